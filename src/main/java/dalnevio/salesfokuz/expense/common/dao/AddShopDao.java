/*
 * Room data-access interface over add_shop. Inserts replace any row with a conflicting key, reads
 * return every shop either once or as LiveData, and updates and deletes target one shop by its
 * `_id` column.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.AddShop_table;

@Dao
public interface AddShopDao {
    /**
     * With REPLACE, a conflicting row is deleted and the new one inserted, and the returned Long
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(AddShop_table addShop);

    @Query("SELECT * FROM add_shop")
    List<AddShop_table> getCountShop();

    @Query("SELECT * FROM add_shop")
    LiveData<List<AddShop_table>> getAllshopss();

    @Query("SELECT * FROM add_shop")
    LiveData<List<AddShop_table>> getAllshop_id();

    @Query("SELECT * FROM add_shop")
    List<AddShop_table> getAllShops();

    /**
     * Overwrites eight columns of the shop whose _id equals shop_id and returns the number of rows
     * changed, which is 0 when no shop matches.
     */
    @Query("UPDATE add_shop SET name = :shop_name ," +
            " contact_person = :contact_person," +
            " contact_number= :phone_number," +
            " landline_number= :land_number," +
            " address= :address," +
            " district= :district," +
            " datetime= :datetime," +
            " GST= :gstno" +
            " WHERE _id = :shop_id")
    int updateShop(String shop_name,
                   String contact_person,
                   String phone_number,
                   String land_number,
                   String address,
                   String district,
                   String datetime,
                   String gstno,
                   String shop_id);


    /**
     * This has no WHERE clause, so it removes every shop.
     */
    @Query("DELETE FROM add_shop")
    void deleteALLshop();

    @Query("DELETE FROM add_shop WHERE _id = :shop_id")
    int deleteshop_offline(String shop_id);

}
