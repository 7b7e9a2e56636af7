/*
 * Declares the Room queries for the collection_list_offline table: inserting an entry, updating an
 * entry's total and type by id, deleting one or all entries, and selecting entries by timestamp or
 * in full. Both LiveData and plain-list forms of the timestamp lookup are offered.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.AddCollectionList_table;

@Dao
public interface AddCollectionListDao {

    @Insert
    void insert(AddCollectionList_table collection_list);



   /**
    * amount fills total and trans_type fills type, while collectiondetails_id selects the row;
    * binding follows the names, not the parameter order.
    */
   @Query("UPDATE collection_list_offline SET total = :amount  ,type = :trans_type  WHERE id = :collectiondetails_id")
   int update_collectionlist(String amount,String collectiondetails_id,String trans_type);

   @Query("DELETE FROM collection_list_offline")
   void deleteAddcolllectionlistOffline();

   @Query("DELETE FROM collection_list_offline WHERE id = :id ")
   int deletecollectionlistdata(String id);

   @Query("SELECT * FROM collection_list_offline")
   LiveData<List<AddCollectionList_table>> getAllcollectionList();

   /**
    * The collection_id argument is matched against the timestamp column, not against id.
    */
   @Query("SELECT * FROM collection_list_offline WHERE timestamp = :collection_id")
   LiveData<List<AddCollectionList_table>> getcollectionid_offline(String collection_id);

   @Query("SELECT * FROM collection_list_offline WHERE timestamp = :collection_id")
   List<AddCollectionList_table>  getcollectionist(String collection_id);

}
