/*
 * Declares Room access to the exp_category table, offering only a single-row insert.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import dalnevio.salesfokuz.expense.common.tables.ExpenceCategory_table;

/**
 * Expence category table
 */
@Dao
public interface ExpenceCategoryDao {

    @Insert
    void insert(ExpenceCategory_table expenceCategory_table);
}
