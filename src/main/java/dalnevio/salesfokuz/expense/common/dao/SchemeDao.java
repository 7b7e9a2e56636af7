/*
 * Declares the Room operations for the scheme table: inserting one row, deleting one row matched
 * by primary key, and deleting every row.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import dalnevio.salesfokuz.expense.common.tables.Scheme_table;

@Dao
public interface SchemeDao {
    @Insert
    void insert(Scheme_table schemeTable);
    @Delete
    void deleteScheme(Scheme_table scheme);
    @Query("DELETE FROM scheme")
    void deleteScheme();

}
