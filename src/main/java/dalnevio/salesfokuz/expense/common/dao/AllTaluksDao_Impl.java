/*
 * Implements AllTaluksDao by writing AllTaluks_table rows into all_taluks, one row per call, each
 * inside its own transaction.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dalnevio.salesfokuz.expense.common.tables.AllTaluks_table;

@SuppressWarnings("unchecked")
public class AllTaluksDao_Impl implements AllTaluksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAllTaluks_table;

  public AllTaluksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllTaluks_table = new EntityInsertionAdapter<AllTaluks_table>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on a key or unique column throw instead of replacing the existing
        // row; nullif(?, 0) stores an id of 0 as NULL.
        return "INSERT OR ABORT INTO `all_taluks`(`id`,`_id`,`name`,`district`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllTaluks_table value) {
        // Bind positions follow the column list: 1 is id, 2 is _id from w_id, 3 is name and 4 is
        // district; null strings bind SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.w_id);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.district == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.district);
        }
      }
    };
  }

  @Override
  public void insert(final AllTaluks_table newUser) {
    // If the insert throws, endTransaction runs without setTransactionSuccessful, so the row is
    // rolled back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAllTaluks_table.insert(newUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
