/*
 * Room data-access interface over the add_order_new table, whose rows are filtered by one of three
 * keys: shop_id, the `_id` column that most parameters call orderId, or the `id` column. Several
 * methods run identical SQL and differ only in return type. LiveData variants emit again when the
 * table changes, while List and scalar variants run once on the calling thread. Update and delete
 * methods return the number of rows they affected.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tablePojo.AddOrderNewTablePojo;
import dalnevio.salesfokuz.expense.common.tables.AddOrderNew_table;

@Dao
public interface AddOrderNewDao {

    /**
     * Uses the default abort strategy and returns the row id of the new row.
     */
    @Insert
    Long insert(AddOrderNew_table addOrderNew);

    /**
     * When several rows share the shop_id, only the first is returned, and null is returned when
     * none match.
     */
    @Query("SELECT * FROM add_order_new WHERE shop_id = :shop_id")
    AddOrderNew_table getAddordernew(String shop_id);

    @Query("SELECT * FROM add_order_new")
    LiveData<List<AddOrderNew_table>> getAllAddordernew();

    @Query("SELECT * FROM add_order_new")
    LiveData<List<AddOrderNew_table>> getAllAddordernews();

    @Query("SELECT * FROM add_order_new")
    List<AddOrderNew_table> getAllAddOrdernews();

    @Query("SELECT * FROM add_order_new")
    List<AddOrderNew_table> getCountaddordernew();

    @Query("SELECT value FROM add_order_new WHERE _id  = :orderId  ")
    LiveData<List<String>> getTotalValue(String orderId);

    @Query("SELECT value FROM  add_order_new WHERE _id = :orderId")
    List<String> getOderValue(String orderId);

    /**
     * Each result row fills an AddOrderNewTablePojo from the value and total columns.
     */
    @Query("SELECT value,total FROM  add_order_new WHERE _id = :orderId")
    List<AddOrderNewTablePojo> getOderValueAndTotal(String orderId);

    @Query("SELECT  value FROM  add_order_new WHERE _id = :order_id_timestamp")
    List<String> get_addorder_total(String order_id_timestamp);

    @Query("SELECT total FROM  add_order_new WHERE _id = :orderId")
    String getOderTotal(String orderId);

    @Query("SELECT  shop_id FROM  add_order_new ")
    List<String> getorder_ids();

    /**
     * This lookup filters by the `id` column rather than `_id`, and it returns a primitive float.
     */
    @Query("SELECT  value FROM  add_order_new WHERE id = :order_db_id")
    float get_order_value(String order_db_id);

    @Query("SELECT * FROM  add_order_new WHERE _id = :orderId")
    LiveData<List<AddOrderNew_table>> getOderListOffline(String orderId);

    @Query("SELECT * FROM  add_order_new WHERE _id = :orderId")
    List<AddOrderNew_table> getOderListOfflines(String orderId);


    @Query("SELECT _id FROM add_order_new")
    LiveData<List<String>> getOrderIdList();

    @Query("DELETE FROM add_order_new")
    void deleteALLOrderNew();

    /**
     * deleteOrder matches on `id`, while deleteOrderOffline below matches on `_id`, so the same
     * string removes different rows in each.
     */
    @Query("DELETE FROM add_order_new WHERE  id  = :orderId")
    int deleteOrder(String orderId);

    @Query("DELETE FROM add_order_new WHERE  _id  = :orderId")
    int deleteOrderOffline(String orderId);

    /**
     * Parameters are bound by name, not by position, so total_item goes into value and total goes
     * into total on the row whose id is order_db_id.
     */
    @Query("UPDATE add_order_new SET size = :product_size, total = :total, value = :total_item," +
            " product_id = :pro_id, unit = :unit," +
            " rate = :product_rate WHERE id = :order_db_id")
    int update_quatity_rates(String product_size, String total, String total_item,
                             String pro_id, String unit, String product_rate,String order_db_id);

    @Query("UPDATE add_order_new SET total = :totalValue WHERE _id = :orderId")
    int updateAddOrderNew(String totalValue ,String orderId);
}
