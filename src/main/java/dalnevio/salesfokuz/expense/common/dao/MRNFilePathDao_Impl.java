/*
 * Implements the mrn_filepath DAO on a RoomDatabase. Writes go through an insertion adapter and a
 * shared DELETE statement, both built once in the constructor, and each call runs in its own
 * transaction. Two reads return ComputableLiveData that re-runs the SELECT whenever mrn_filepath
 * is invalidated. The other two query immediately and return a one-time list. All four reads use
 * the same SELECT and map rows the same way.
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

import dalnevio.salesfokuz.expense.common.tables.MRNFilePath_table;

@SuppressWarnings("unchecked")
public class MRNFilePathDao_Impl implements MRNFilePathDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT that binds id, w_id and file_path into three placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMRNFilePath_table;

  /**
   * Holds a single prepared DELETE with one placeholder, shared between calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMRNFilepath_row;

  public MRNFilePathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMRNFilePath_table = new EntityInsertionAdapter<MRNFilePath_table>(__db) {
      @Override
      public String createQuery() {
        // The entity field w_id is written to the _id column. nullif stores an id of 0 as NULL, so
        // no explicit key 0 is inserted, and OR ABORT raises on a constraint conflict.
        return "INSERT OR ABORT INTO `mrn_filepath`(`id`,`_id`,`file_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MRNFilePath_table value) {
        stmt.bindLong(1, value.id);
        // Null strings are bound with bindNull; for example, a row with w_id null and file_path
        // set stores NULL in _id.
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.w_id);
        }
        if (value.file_path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.file_path);
        }
      }
    };
    this.__preparedStmtOfDeleteMRNFilepath_row = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mrn_filepath WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MRNFilePath_table filePath_table) {
    // The insert runs alone in a transaction; a failed insert leaves setTransactionSuccessful
    // uncalled, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMRNFilePath_table.insert(filePath_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMRNFilepath_row(String timestamp) {
    // The statement is acquired before the transaction and released after endTransaction, in that
    // order inside finally, so it is returned to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMRNFilepath_row.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null timestamp is bound as NULL; since = never matches NULL in SQL, such a call deletes
      // no rows.
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      // Deletes every row whose _id equals the argument; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMRNFilepath_row.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MRNFilePath_table>> getMrnfilepath() {
    final String _sql = "SELECT * FROM mrn_filepath";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MRNFilePath_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MRNFilePath_table> compute() {
        // The observer is created and registered once, on the first compute; it is held weakly, so
        // it does not keep this LiveData reachable.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("mrn_filepath") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to mrn_filepath makes compute run again for active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name; getColumnIndexOrThrow throws if a column is
          // absent.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
          final List<MRNFilePath_table> _result = new ArrayList<MRNFilePath_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MRNFilePath_table _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpFile_path;
            _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            // id is passed to the constructor together with _id and file_path, in that order.
            _item = new MRNFilePath_table(_tmpId,_tmpW_id,_tmpFile_path);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this LiveData is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<MRNFilePath_table>> getMrnfilepaths() {
    // Same SQL and mapping as getMrnfilepath; each call creates a separate LiveData and observer.
    final String _sql = "SELECT * FROM mrn_filepath";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<MRNFilePath_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MRNFilePath_table> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("mrn_filepath") {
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
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
          final List<MRNFilePath_table> _result = new ArrayList<MRNFilePath_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MRNFilePath_table _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpFile_path;
            _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
            _item = new MRNFilePath_table(_tmpId,_tmpW_id,_tmpFile_path);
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
  public List<MRNFilePath_table> getMrnFilepaths() {
    final String _sql = "SELECT * FROM mrn_filepath";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at once, with no LiveData and no invalidation observer, so the result is a
    // snapshot that later writes do not update.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      // An empty table gives an empty list, not null.
      final List<MRNFilePath_table> _result = new ArrayList<MRNFilePath_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MRNFilePath_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpFile_path;
        _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        _item = new MRNFilePath_table(_tmpId,_tmpW_id,_tmpFile_path);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in the LiveData reads, the query object is released right after the cursor closes,
      // because nothing holds it afterwards.
      _statement.release();
    }
  }

  @Override
  public List<MRNFilePath_table> getCountMRNFilepath() {
    // Same query and result as getMrnFilepaths: the full list of rows, whose size gives the row
    // count.
    final String _sql = "SELECT * FROM mrn_filepath";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("file_path");
      final List<MRNFilePath_table> _result = new ArrayList<MRNFilePath_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MRNFilePath_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpFile_path;
        _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        _item = new MRNFilePath_table(_tmpId,_tmpW_id,_tmpFile_path);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
