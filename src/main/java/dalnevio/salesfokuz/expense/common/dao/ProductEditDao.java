/*
 * Declares the Room operations for the product_edit table: clearing every row and inserting a
 * single ProductEdit_table record.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import dalnevio.salesfokuz.expense.common.tables.ProductEdit_table;

@Dao
public interface ProductEditDao {
    @Query("DELETE FROM product_edit ")
    void deleteEditProductDetails();

    @Insert
    void insert(ProductEdit_table productEdit_table);
}
