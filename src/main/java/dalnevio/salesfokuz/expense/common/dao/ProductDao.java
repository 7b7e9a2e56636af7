/*
 * Declares the Room operations on the product table: insert a row, delete one entity or every row,
 * list one category's products as LiveData, and look up a single name by _id.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Product_table;

@Dao
public
interface ProductDao {
    @Insert
    void insert(Product_table product_table);

    @Delete
    void deleteProduct(Product_table product_table);

    @Query("DELETE FROM product")
    void deleteProduct();


    @Query("SELECT * FROM product WHERE pro_cat_id = :categoryId  ")
    LiveData<List<Product_table>> getAllProductList(String categoryId);

    /**
     * Room returns the name from the first matching row, or null when no row matches.
     */
    @Query("SELECT  name FROM product WHERE _id =:id ")
    String getProductName(String id);
}
