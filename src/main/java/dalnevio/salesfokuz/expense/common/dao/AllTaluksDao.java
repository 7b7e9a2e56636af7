/*
 * Declares a Room insert for taluk rows, which AllTaluksDao_Impl carries out with an
 * abort-on-conflict insert.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import dalnevio.salesfokuz.expense.common.tables.AllTaluks_table;

@Dao
public interface AllTaluksDao {
    @Insert
    void insert(AllTaluks_table taluks_table);
}
