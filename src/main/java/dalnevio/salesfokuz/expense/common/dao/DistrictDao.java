/*
 * Declares Room access to the districts table: an insert, a delete of one row by its local id, a
 * delete of all rows, an observable list of each district's _id and name, and a lookup of _id by
 * exact name.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.DistrictIdTuple;
import dalnevio.salesfokuz.expense.common.tables.DistrictTablePojo;
import dalnevio.salesfokuz.expense.common.tables.District_table;

@Dao
public interface DistrictDao {

    @Insert
    void insert(District_table district_table);
    @Delete
    void deleteDistrict(District_table district_table);
    @Query("DELETE FROM districts")
    void deleteDistrict();
    @Query("SELECT _id ,name FROM districts ")
    LiveData<List<DistrictTablePojo>> getAllDistrict();
    /**
     * Returns null when no district has exactly that name.
     */
    @Query("SELECT  _id FROM districts WHERE name =:district ")
    DistrictIdTuple getOfflineDistrictId(String district);

}
