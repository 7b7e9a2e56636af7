/*
 * Implements the offline collection-list DAO on Room's runtime classes against the
 * collection_list_offline table. Each write (one insert, one update, two deletes) runs inside a
 * database transaction that is marked successful only after its statement completes, so a thrown
 * exception lets endTransaction roll it back. The three update and delete statements are defined
 * once in the constructor and borrowed on each call; the insert goes through an insertion adapter
 * that binds every entity field. All three reads map cursor rows into AddCollectionList_table
 * objects the same way: two wrap the query in LiveData that re-runs whenever the table is
 * invalidated, and one runs once and returns a plain list.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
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

import dalnevio.salesfokuz.expense.common.tables.AddCollectionList_table;

public class AddCollectionListDao_Impl implements AddCollectionListDao {
  /**
   * Database that every statement, transaction and invalidation observer in this class is tied to.
   */
  private final RoomDatabase __db;

  /**
   * Binds an AddCollectionList_table into the INSERT statement below and executes it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddCollectionList_table;

  /**
   * Shared statements keep one compiled SQL statement that later calls can reuse instead of
   * compiling the same text again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement;

  public AddCollectionListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddCollectionList_table = new EntityInsertionAdapter<AddCollectionList_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an entity whose id is still 0 with a NULL id instead of 0; OR ABORT
        // makes a constraint violation throw, which leaves the surrounding transaction unmarked so
        // it rolls back.
        return "INSERT OR ABORT INTO `collection_list_offline`(`id`,`dealer_id`,`dealer_name`,`timestamp`,`total`,`type`,`datetime`,`invoice_number`,`_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddCollectionList_table value) {
        // Placeholders are numbered in the column order of the INSERT: id 1, dealer_id 2 through
        // invoice_number 8, and w_id 9 for the _id column.
        stmt.bindLong(1, value.id);
        // Each nullable string field is bound as SQL NULL when it is null, since bindString would
        // reject a null value.
        if (value.dealer_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dealer_id);
        }
        if (value.dealer_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dealer_name);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.timestamp);
        }
        if (value.total == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.total);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.datetime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.datetime);
        }
        if (value.invoice_number == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.invoice_number);
        }
        // The entity field w_id is stored in the _id column, which is separate from the numeric id
        // column.
        if (value.w_id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.w_id);
        }
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_list_offline";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE collection_list_offline SET total = ?  ,type = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collection_list_offline WHERE id = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(AddCollectionList_table collection_list) {
    // The insert runs inside its own transaction; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction discards the change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddCollectionList_table.insert(collection_list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddcolllectionlistOffline() {
    // The statement is borrowed before the transaction and handed back in finally, so it is
    // released even when executing it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not returned for reuse while this
      // transaction is still open.
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int update_collectionlist(String amount, String collectiondetails_id, String trans_type) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatement.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the placeholder order in the SQL (total, type, then id), not the Java
      // parameter order (amount, id, type).
      int _argIndex = 1;
      if (amount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, amount);
      }
      _argIndex = 2;
      if (trans_type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trans_type);
      }
      _argIndex = 3;
      // A null id is bound as NULL, and WHERE id = NULL matches no row, so the update changes
      // nothing and returns 0.
      if (collectiondetails_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, collectiondetails_id);
      }
      // executeUpdateDelete returns the number of rows changed, which becomes the method's result
      // once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatement.release(_stmt);
    }
  }

  @Override
  public int deletecollectionlistdata(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As with the update, a null id matches no row, so nothing is deleted and 0 is returned.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AddCollectionList_table>> getAllcollectionList() {
    final String _sql = "SELECT * FROM collection_list_offline";
    // The query is taken from Room's pool with 0 bind arguments and is kept for the whole life of
    // the returned LiveData rather than released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() on a background executor when the LiveData becomes active
    // and again after each invalidate(); getLiveData hands out the observable result.
    return new ComputableLiveData<List<AddCollectionList_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddCollectionList_table> compute() {
        // The table observer is registered only on the first compute, so later recomputations do
        // not add duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("collection_list_offline") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to collection_list_offline marks the data stale, and compute() runs
              // again to deliver a fresh list.
              invalidate();
            }
          };
          // The tracker holds this observer only weakly; the _observer field is what keeps it
          // alive as long as this LiveData object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query; a missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealer_id");
          final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          // The list is sized to the row count up front; an empty table yields an empty list,
          // never null.
          final List<AddCollectionList_table> _result = new ArrayList<AddCollectionList_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddCollectionList_table _item;
            final String _tmpDealer_id;
            _tmpDealer_id = _cursor.getString(_cursorIndexOfDealerId);
            final String _tmpDealer_name;
            _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            // The constructor takes seven of the fields; id and invoice_number are not among them,
            // so they are assigned on the new object right after.
            _item = new AddCollectionList_table(_tmpDealer_id,_tmpDealer_name,_tmpTimestamp,_tmpTotal,_tmpType,_tmpDatetime,_tmpW_id);
            final int _tmpId;
            // id is read as an int although the insert binds it as a long, so values beyond the
            // int range would not survive the round trip.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            _item.invoice_number = _tmpInvoice_number;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed mapping still releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query can only go back to the pool once this LiveData object is collected,
        // because every recomputation reuses the same bound statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<AddCollectionList_table>> getcollectionid_offline(String collection_id) {
    final String _sql = "SELECT * FROM collection_list_offline WHERE timestamp = ?";
    // One bind argument, bound once here; every later recomputation of the LiveData reuses this
    // same collection_id value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collection_id binds NULL, and timestamp = NULL is never true, so the LiveData
    // delivers an empty list.
    if (collection_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collection_id);
    }
    // Same lazy observer, invalidation and row mapping as getAllcollectionList, applied to the
    // timestamp-filtered query.
    return new ComputableLiveData<List<AddCollectionList_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddCollectionList_table> compute() {
        if (_observer == null) {
          // The observer watches the whole table, so a change to any row, not only rows with this
          // timestamp, triggers a re-query.
          _observer = new InvalidationTracker.Observer("collection_list_offline") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealer_id");
          final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final List<AddCollectionList_table> _result = new ArrayList<AddCollectionList_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddCollectionList_table _item;
            final String _tmpDealer_id;
            _tmpDealer_id = _cursor.getString(_cursorIndexOfDealerId);
            final String _tmpDealer_name;
            _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            // Same mapping as the other reads: seven fields go through the constructor, then id
            // and invoice_number are set on the object.
            _item = new AddCollectionList_table(_tmpDealer_id,_tmpDealer_name,_tmpTimestamp,_tmpTotal,_tmpType,_tmpDatetime,_tmpW_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            _item.invoice_number = _tmpInvoice_number;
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

  @Override
  public List<AddCollectionList_table> getcollectionist(String collection_id) {
    // Unlike the LiveData reads, this runs the query once on the calling thread and returns its
    // result directly.
    final String _sql = "SELECT * FROM collection_list_offline WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collection_id matches no row, so an empty list is returned.
    if (collection_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collection_id);
    }
    // The cursor must be fully read before it is closed, which is why mapping happens inside the
    // try.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealer_id");
      final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final List<AddCollectionList_table> _result = new ArrayList<AddCollectionList_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddCollectionList_table _item;
        final String _tmpDealer_id;
        _tmpDealer_id = _cursor.getString(_cursorIndexOfDealerId);
        final String _tmpDealer_name;
        _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        _item = new AddCollectionList_table(_tmpDealer_id,_tmpDealer_name,_tmpTimestamp,_tmpTotal,_tmpType,_tmpDatetime,_tmpW_id);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpInvoice_number;
        _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
        _item.invoice_number = _tmpInvoice_number;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after the cursor closes, since nothing reuses it once this
      // call returns.
      _statement.release();
    }
  }
}
