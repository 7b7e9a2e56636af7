/*
 * Declares the Room queries for the add_collection table: inserting a record, reading it by
 * customer, by timestamp plus id, or in full, editing a record's fields by id, and deleting one
 * row or all rows. Methods returning LiveData let Room re-run the query when the table changes;
 * the others run once on the calling thread.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.AddCollection_table;

@Dao
public interface AddCollectionDao {

    /**
     * Returns the row id that Room reports for the newly inserted record.
     */
    @Insert
    Long insert(AddCollection_table collection);


    /**
     * Returns a single row; when several rows share the customer_id, only one of them is returned,
     * and when none matches the result is null.
     */
    @Query("SELECT * FROM add_collection WHERE customer_id = :shop_id")
    AddCollection_table getCollection(String shop_id);

    /**
     * Parameters are bound by name, so their order in the Java signature need not follow the SQL;
     * the return value is the number of rows changed, 0 when the id matches nothing.
     */
    @Query("UPDATE add_collection SET id = :collectiondetails_id  ,amount = :amount,type = :trans_type  ,invoice_number = :invoice_no," +
            " invoice_date = :startday  ,cash_discount = :discount,bankers_name = :bank_name  ,cheque_date = :chequeday," +
            "cheque_no = :cheque_no  ,utr_no = :utr_no,receipt = :receipt_num  ,comment = :comment WHERE id = :collectiondetails_id")
    int update_collectionnew (String collectiondetails_id,String amount,String trans_type,String invoice_no,String startday,
                           String discount,String bank_name,String chequeday,String cheque_no,String utr_no,
                           String receipt_num,String comment);

    @Query("DELETE FROM add_collection")
    void deleteAddcollection();

    /**
     * Returns how many rows were deleted, so 0 tells the caller the id was not found.
     */
    @Query("DELETE FROM add_collection WHERE id = :id")
    int deletecollectionlist(String  id);

    @Query("SELECT * FROM add_collection  ")
    LiveData<List<AddCollection_table>> getAllcollections();

    /**
     * collection_id is compared with the timestamp column and receipt_num with the id column; both
     * must match for a row to be returned.
     */
    @Query("SELECT * FROM add_collection WHERE timestamp = :collection_id AND id = :receipt_num")
     List<AddCollection_table>  getcollectionlist_offlines(String collection_id,String receipt_num);

    @Query("SELECT * FROM add_collection WHERE timestamp = :collection_id AND id = :receipt_num")
    LiveData<List<AddCollection_table>>  getcollectionlist_offliness(String collection_id, String receipt_num);

    @Query("SELECT * FROM add_collection")
    List<AddCollection_table> getCountCollection();


    @Query("SELECT * FROM add_collection")
    LiveData<List<AddCollection_table>> getAllcollection();


}
