/*
 * Declares Room access to mrn_lists: insert adds one row, and deleteMRNlist removes only rows
 * whose timestamp equals the given string.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import dalnevio.salesfokuz.expense.common.tables.AddMRNListGoods_table;

@Dao
public interface AddMRNListGoodsDao {

    @Insert
    void insert(AddMRNListGoods_table goods_table);

    @Query("DELETE FROM mrn_lists WHERE timestamp = :timestamp")
    void deleteMRNlist(String timestamp);

}
