/*
 * Declares the Room operations on the locations table: insert rows, delete every row, and observe
 * the whole table as LiveData.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Location_table;

@Dao
public
interface LocationDao {
    @Query("SELECT * FROM locations")
    LiveData<List<Location_table>> getLattitude();

    @Insert
    void insert(Location_table location_table);

    @Insert
    void inserLocation_offline(Location_table location_table);

    @Query("DELETE FROM locations")
    void deleteLocation();

    /**
     * Runs the same SELECT as getLattitude; each call returns its own LiveData over the full
     * table.
     */
    @Query("SELECT * FROM locations")
    LiveData<List<Location_table>>  gettrackeroffline();
}
