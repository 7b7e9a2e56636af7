/*
 * Declares Room access to the add_order table: one insert, an observable query for rows matching a
 * name and timestamp, and a one-off lookup of the _id column for the same pair.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.AddOrder_table;

@Dao
public interface AddOrderDao {
    @Insert
    void insert(AddOrder_table addOrder_tables);

    /**
     * The order_db_id parameter is compared with the name column, not with an id column.
     */
    @Query("SELECT  * FROM  add_order  WHERE name = :order_db_id  AND timestamp = :order_id_timestamp")
    LiveData<List<AddOrder_table>> getOrderids(String order_db_id, String order_id_timestamp);

    @Query("SELECT  _id FROM  add_order  WHERE name = :Name  AND timestamp = :timestamp")
    String getOrderId(String Name,String timestamp);
}
