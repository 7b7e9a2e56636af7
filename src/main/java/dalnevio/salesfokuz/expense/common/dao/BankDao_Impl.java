/*
 * Stores and reads rows of the bank table through the Room database passed to the constructor. The
 * constructor builds three reusable statements: an insert, a delete by primary id, and a delete of
 * every row. insert and both deleteBank methods each wrap one of these in a transaction, so a
 * failure rolls the change back. The two column reads build a plain list on each call, while
 * getAllbankDetails returns LiveData that runs its query again whenever the bank table is written
 * through the same database.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dalnevio.salesfokuz.expense.common.tables.Bank_table;

public class BankDao_Impl implements BankDao {
  /**
   * Every statement and query below runs against this database, and its invalidation tracker links
   * the writes to the LiveData read.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBank_table;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBank_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBank;

  public BankDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id, w_id and name to the three placeholders in that order; a null string becomes SQL
    // NULL instead of being bound as text.
    this.__insertionAdapterOfBank_table = new EntityInsertionAdapter<Bank_table>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and passes any other id through unchanged, so 0
        // becomes NULL and 7 stays 7. OR ABORT makes a constraint violation throw, which skips
        // setTransactionSuccessful in insert and so rolls the row back.
        return "INSERT OR ABORT INTO `bank`(`id`,`_id`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bank_table value) {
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
      }
    };
    // Only value.id is bound, so the other fields of the passed object do not affect which row is
    // removed; an id with no matching row deletes nothing.
    this.__deletionAdapterOfBank_table = new EntityDeletionOrUpdateAdapter<Bank_table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bank` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bank_table value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Compiled once and shared, so each caller must acquire it and then release it for reuse.
    this.__preparedStmtOfDeleteBank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bank";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Bank_table bank) {
    // The transaction is marked successful only after the insert returns, so an exception leaves
    // endTransaction to roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBank_table.insert(bank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBank(final Bank_table bank) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBank_table.handle(bank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBank() {
    // The statement is acquired before the transaction opens and released after endTransaction in
    // finally, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBank.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBank.release(_stmt);
    }
  }

  @Override
  public List<String> getallBankName() {
    // Each call queries afresh. A NULL name arrives as a null list element, and an empty table
    // gives an empty list.
    final String _sql = "SELECT name FROM bank  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The cursor's row count only sets the starting size of the list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released only after the list is filled, so the
      // returned list does not depend on either.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getallBankId() {
    // Same steps as getallBankName but reads the _id column, which insert fills from w_id.
    final String _sql = "SELECT _id FROM bank  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Bank_table>> getAllbankDetails() {
    final String _sql = "SELECT * FROM bank ";
    // This query object is held for the life of the returned LiveData and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Bank_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Bank_table> compute() {
        // The observer is created and registered on the first compute only, and later computes
        // reuse it. It is added weakly, so it stays alive only while this LiveData holds it in
        // _observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("bank") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to bank through this database marks the value stale, and the next
              // compute runs the query again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final List<Bank_table> _result = new ArrayList<Bank_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bank_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // The constructor takes _id and name; id is set afterwards from its own column, read
            // as an int.
            _item = new Bank_table(_tmpW_id,_tmpName);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
