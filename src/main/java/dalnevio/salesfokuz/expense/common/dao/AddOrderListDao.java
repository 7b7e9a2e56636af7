/*
 * Declares Room access to add_order_list, where every filtered query selects rows by the timestamp
 * column. It can insert a row, observe all rows as LiveData, read or overwrite one order's total,
 * read dealer fields into AddOderListTablePojo, and delete one order or the whole table.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tablePojo.AddOderListTablePojo;
import dalnevio.salesfokuz.expense.common.tables.AddOrderList_table;

@Dao
public interface AddOrderListDao {

    @Insert
    void insert(AddOrderList_table addOrderList_tables);

    @Query("SELECT * FROM add_order_list")
    LiveData<List<AddOrderList_table>> getOrderList();


    /**
     * Same UPDATE as update_total_order. The int result is the number of rows changed, 0 when no
     * row has that timestamp.
     */
    @Query("UPDATE add_order_list SET total = :totalValue WHERE timestamp = :orderId")
    int updateAddOrderList(String totalValue,String orderId);

    /**
     * Returns the number of rows removed, 0 when the timestamp matches nothing.
     */
    @Query("DELETE FROM add_order_list  WHERE timestamp = :orderId")
    int deleteAddOrderListOffline(String orderId);

    @Query("SELECT  total FROM  add_order_list  WHERE timestamp = :orderId")
    String getAddOrderTotal(String orderId);

    /**
     * Only dealer_name, dealer_id and datetime are selected; Room returns null when no row
     * matches.
     */
    @Query("SELECT  dealer_name,dealer_id,datetime FROM  add_order_list  WHERE timestamp = :orderId")
    AddOderListTablePojo getAddOrderListTable(String orderId);

    @Query("UPDATE add_order_list SET total = :total WHERE timestamp = :order_id_timestamp")
    int update_total_order(String total,String order_id_timestamp);

    @Query("SELECT  total FROM  add_order_list  WHERE timestamp = :order_id_timestamp")
    String getorder_total(String order_id_timestamp);

    /**
     * No WHERE clause, so every order row is removed.
     */
    @Query("DELETE FROM add_order_list")
    void deleteAddOrderList();
}
