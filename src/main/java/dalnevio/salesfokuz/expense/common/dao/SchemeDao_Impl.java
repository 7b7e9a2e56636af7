/*
 * Implements SchemeDao on a Room database for the scheme table. It can insert a row, delete a
 * single row by its id, or clear the table. The constructor creates each adapter and the shared
 * clear statement once. Every method wraps its write in a transaction that commits only after the
 * statement runs without throwing.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import dalnevio.salesfokuz.expense.common.tables.Scheme_table;

@SuppressWarnings("unchecked")
public class SchemeDao_Impl implements SchemeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfScheme_table;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfScheme_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScheme;

  public SchemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheme_table = new EntityInsertionAdapter<Scheme_table>(__db) {
      @Override
      public String createQuery() {
        // Positional values are id, w_id into `_id`, scheme, start_date and end_date. The dates
        // are bound as plain strings, with nulls stored as NULL. nullif maps an id of 0 to NULL so
        // SQLite assigns one.
        return "INSERT OR ABORT INTO `scheme`(`id`,`_id`,`scheme`,`start_date`,`end_date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scheme_table value) {
        stmt.bindLong(1, value.id);
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.w_id);
        }
        if (value.scheme == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.scheme);
        }
        if (value.start_date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.start_date);
        }
        if (value.end_date == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.end_date);
        }
      }
    };
    this.__deletionAdapterOfScheme_table = new EntityDeletionOrUpdateAdapter<Scheme_table>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the other fields of the passed entity do not affect which
        // row is removed.
        return "DELETE FROM `scheme` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Scheme_table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteScheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scheme";
        return _query;
      }
    };
  }

  @Override
  public void insert(Scheme_table schemeTable) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheme_table.insert(schemeTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteScheme(Scheme_table scheme) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE inside the open transaction.
      __deletionAdapterOfScheme_table.handle(scheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteScheme() {
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheme.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScheme.release(_stmt);
    }
  }
}
