/*
 * Declares the Room queries for the mrn_goods table: inserting one goods row, deleting every row,
 * and reading all rows either once as a list or as LiveData that refreshes when the table changes.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.AddMRNGoods_table;

@Dao
public interface AddMRNGoodsDao {

    @Insert
    void insert(AddMRNGoods_table goods);

    @Query("DELETE FROM mrn_goods")
    void deleteMRNgoods();

   /**
    * getMrngoodss and getMrngoods run the same query; both return LiveData that re-emits after
    * each change to mrn_goods.
    */
   @Query("SELECT * FROM mrn_goods")
    LiveData<List<AddMRNGoods_table>> getMrngoodss();

    /**
     * getCountMRNgoods returns the full rows, not a number; callers take the list size as the
     * count.
     */
    @Query("SELECT * FROM mrn_goods")
    List<AddMRNGoods_table> getCountMRNgoods();

    @Query("SELECT * FROM mrn_goods")
    LiveData<List<AddMRNGoods_table>> getMrngoods();

    @Query("SELECT * FROM mrn_goods")
    List<AddMRNGoods_table> getMrnGoods();


}
