/*
 * Implements the complaint operations on the Room database passed to the constructor. Writes go
 * through three statements prepared once: an insert of all five columns, a delete of every row,
 * and a delete keyed on timestamp. Each write runs in its own transaction, so a failure rolls
 * back. Reads run SELECT * FROM complaint either once per call, returning a list or the first
 * matching row, or inside ComputableLiveData, which queries again whenever the complaint table
 * changes through this database. Every read maps the columns the same way: the four strings go to
 * the Complaint_table constructor and id is set afterwards.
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

import dalnevio.salesfokuz.expense.common.tables.Complaint_table;

public class ComplaintDao_Impl implements ComplaintDao {
  /**
   * Provides the transactions and queries, and the invalidation tracker used by the two LiveData
   * reads.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfComplaint_table;

  /**
   * Shared statements are compiled once and lent out by acquire, and each caller gives them back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteComplaints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComplaint_row;

  public ComplaintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComplaint_table = new EntityInsertionAdapter<Complaint_table>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL and any other id unchanged. OR ABORT makes a constraint
        // violation throw, which leaves the transaction in insert unmarked so it rolls back.
        return "INSERT OR ABORT INTO `complaint`(`id`,`dealer_name`,`complaint`,`timestamp`,`file_path`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Complaint_table value) {
        // Values are bound in column order: id, dealer_name, complaint, timestamp, file_path. Each
        // null string becomes SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.dealer_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dealer_name);
        }
        if (value.complaint == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.complaint);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.timestamp);
        }
        if (value.file_path == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.file_path);
        }
      }
    };
    // Has no placeholders and removes every complaint row in a single statement.
    this.__preparedStmtOfDeleteComplaints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM complaint";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComplaint_row = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one placeholder is bound on each call to deleteComplaint_row. Every row whose
        // timestamp equals it is removed, so rows sharing a timestamp are deleted together.
        final String _query = "DELETE FROM complaint WHERE timestamp = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Complaint_table complaint_table) {
    // The transaction is marked successful only after the insert returns; otherwise endTransaction
    // discards the row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfComplaint_table.insert(complaint_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteComplaints() {
    // The statement is acquired before the transaction opens and, through finally, released after
    // it closes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComplaints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComplaints.release(_stmt);
    }
  }

  @Override
  public void deleteComplaint_row(String timestamp) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComplaint_row.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null timestamp binds NULL. Because timestamp = NULL is never true in SQL, such a call
      // deletes nothing.
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      // Binding on each call replaces the argument left on the shared statement by the previous
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteComplaint_row.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Complaint_table>> getComplaintid() {
    final String _sql = "SELECT * FROM complaint";
    // This zero-argument query is kept for the lifetime of the LiveData and released only in
    // finalize, not after each compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Complaint_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Complaint_table> compute() {
        // The first compute registers a weak observer on complaint, and later computes reuse it,
        // so at most one observer is registered per LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("complaint") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to complaint through this database flags the value stale, and compute runs
              // again to publish a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reads the table's current contents through the same retained query.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
          final int _cursorIndexOfComplaint = _cursor.getColumnIndexOrThrow("complaint");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
          // The cursor count only sets the starting size of the list; an empty table yields an
          // empty list, not null.
          final List<Complaint_table> _result = new ArrayList<Complaint_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Complaint_table _item;
            final String _tmpDealer_name;
            _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            final String _tmpComplaint;
            _tmpComplaint = _cursor.getString(_cursorIndexOfComplaint);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpFile_path;
            _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            // The constructor takes dealer_name, complaint, timestamp and file_path in that order;
            // id is read as an int and set afterwards.
            _item = new Complaint_table(_tmpDealer_name,_tmpComplaint,_tmpTimestamp,_tmpFile_path);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query stays acquired for the next compute.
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
  public Complaint_table getComplaint(String shop_id) {
    final String _sql = "SELECT * FROM complaint  WHERE dealer_name = ? ";
    // The pooled query is acquired for one argument, which shop_id fills below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null shop_id binds NULL, which never equals any dealer_name, so the method then returns
    // null.
    if (shop_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shop_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
      final int _cursorIndexOfComplaint = _cursor.getColumnIndexOrThrow("complaint");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final Complaint_table _result;
      // Only the first matching row is read. If several rows share the same dealer_name, which one
      // comes first is not fixed because there is no ORDER BY, and no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpDealer_name;
        _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
        final String _tmpComplaint;
        _tmpComplaint = _cursor.getString(_cursorIndexOfComplaint);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpFile_path;
        _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        _result = new Complaint_table(_tmpDealer_name,_tmpComplaint,_tmpTimestamp,_tmpFile_path);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Complaint_table>> getComplaint() {
    // Runs the same query and mapping as getComplaintid. Each call returns a separate LiveData
    // with its own observer and statement.
    final String _sql = "SELECT * FROM complaint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Complaint_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Complaint_table> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("complaint") {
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
          final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
          final int _cursorIndexOfComplaint = _cursor.getColumnIndexOrThrow("complaint");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
          final List<Complaint_table> _result = new ArrayList<Complaint_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Complaint_table _item;
            final String _tmpDealer_name;
            _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            final String _tmpComplaint;
            _tmpComplaint = _cursor.getString(_cursorIndexOfComplaint);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpFile_path;
            _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            _item = new Complaint_table(_tmpDealer_name,_tmpComplaint,_tmpTimestamp,_tmpFile_path);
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

  @Override
  public List<Complaint_table> getComplaints() {
    // One-shot read of every complaint row, mapped as in the LiveData variants but returned
    // directly to the caller.
    final String _sql = "SELECT * FROM complaint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
      final int _cursorIndexOfComplaint = _cursor.getColumnIndexOrThrow("complaint");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      // Sized from the row count; an empty table gives an empty list.
      final List<Complaint_table> _result = new ArrayList<Complaint_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Complaint_table _item;
        final String _tmpDealer_name;
        _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
        final String _tmpComplaint;
        _tmpComplaint = _cursor.getString(_cursorIndexOfComplaint);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpFile_path;
        _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        _item = new Complaint_table(_tmpDealer_name,_tmpComplaint,_tmpTimestamp,_tmpFile_path);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Complaint_table> getCountComplaint() {
    // Returns the full complaint rows rather than a number, so a count is the size of this list;
    // three stored complaints give a list of size 3.
    final String _sql = "SELECT * FROM complaint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
      final int _cursorIndexOfComplaint = _cursor.getColumnIndexOrThrow("complaint");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final List<Complaint_table> _result = new ArrayList<Complaint_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Complaint_table _item;
        final String _tmpDealer_name;
        _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
        final String _tmpComplaint;
        _tmpComplaint = _cursor.getString(_cursorIndexOfComplaint);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpFile_path;
        _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        _item = new Complaint_table(_tmpDealer_name,_tmpComplaint,_tmpTimestamp,_tmpFile_path);
        // id is assigned after construction, as in every other read here.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally, so the pooled query is returned even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
