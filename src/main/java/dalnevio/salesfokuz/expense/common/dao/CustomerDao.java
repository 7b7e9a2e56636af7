/*
 * Declares Room database access for the customer table: one blocking read of all rows, two
 * observable reads of the same rows, a single-row insert, and a delete that empties the table.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Customer_table;

/**
 *  Queries For Customer Database Table
 */

@Dao
public interface CustomerDao {

    /**
     * Runs on the calling thread and returns every row, so a count is the size of the returned
     * list.
     */
    @Query("SELECT * FROM customer")
    List<Customer_table> getCountCustomer();

    @Query("SELECT * FROM customer")
    LiveData<List<Customer_table>> getcustomername();

    @Query("SELECT * FROM customer")
    LiveData<List<Customer_table>> getcustomernames();

    @Insert
    void insert(Customer_table customer_table);

    @Query("DELETE FROM customer")
    void deleteCustomer();


}
