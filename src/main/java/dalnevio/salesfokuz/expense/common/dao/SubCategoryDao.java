/*
 * Declares the Room operations for sub_category: insert one row, observe all rows as LiveData, and
 * delete either every row or the single entity given.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.SubCategory_table;

@Dao
public interface SubCategoryDao
{

    @Insert
    void insert(SubCategory_table sub_category);

    @Query("SELECT * FROM sub_category")
    LiveData<List<SubCategory_table>> getAllSubcategoryList();

    @Query("DELETE FROM sub_category")
    void deleteSubCategory();

    @Delete
    void deleteSubCategory(SubCategory_table sub_category);


}
