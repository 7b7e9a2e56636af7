/*
 * Declares the Room insert for OfflinePunch_table rows; a constraint conflict aborts it.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import dalnevio.salesfokuz.expense.common.tables.OfflinePunch_table;

@Dao
public interface OfflinePunchDao {

    @Insert
    void insert(OfflinePunch_table offlinePunch_table);
}
