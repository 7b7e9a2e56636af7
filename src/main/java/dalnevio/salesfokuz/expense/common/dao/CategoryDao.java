/*
 * Declares the Room operations on the category table: insert and delete of one row, removal of
 * every row, and a read of all rows sorted by cat_name ascending.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Category_table;

@Dao
public interface CategoryDao {

    @Insert
    void insert(Category_table category_table);

    @Query("SELECT  * FROM  category ORDER BY cat_name ASC")
    public List<Category_table> selectCategory();


    @Delete
    void deleteCategory(Category_table category_table);


    @Query("DELETE FROM category")
    void deleteCategory();

}
