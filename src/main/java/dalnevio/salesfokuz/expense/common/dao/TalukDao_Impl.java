/*
 * Room-style data access for the all_taluk table, with every operation going through the
 * RoomDatabase passed to the constructor. The constructor prepares an insertion adapter and a
 * shared delete-all statement once. insert and deleteTaluk each wrap their statement in a
 * transaction that is marked successful only after the write returns. The four queries bind their
 * string arguments, read rows through a Cursor located by column name, and map them to TalukTable
 * or TalukNameTuple objects, closing the cursor and releasing the pooled query in finally blocks.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.TalukNameTuple;
import dalnevio.salesfokuz.expense.common.tables.TalukTable;

@SuppressWarnings("unchecked")
public class TalukDao_Impl implements TalukDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTalukTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaluk;

  public TalukDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT's column order fixes the bind positions below: 1 id, 2 _id, 3 name, 4 district, 5
    // district_id, 6 status. nullif(?, 0) writes an id of 0 as NULL and any other id as given; OR
    // ABORT makes a constraint conflict fail the statement instead of replacing a row.
    this.__insertionAdapterOfTalukTable = new EntityInsertionAdapter<TalukTable>(__db) {
      public String createQuery() {
        return "INSERT OR ABORT INTO `all_taluk`(`id`,`_id`,`name`,`district`,`district_id`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, TalukTable value) {
        stmt.bindLong(1, value.id);
        // Null fields go through bindNull so the column is stored as SQL NULL; the same pattern
        // repeats for positions 3 to 6.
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
        if (value.district_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.district_id);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
      }
    };
    // The shared statement is compiled once and handed out through acquire and release; its query
    // has no WHERE clause, so it removes every row of all_taluk.
    this.__preparedStmtOfDeleteTaluk = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM all_taluk ";
        return _query;
      }
    };
  }

  @Override
  public void insert(TalukTable taluk) {
    // If setTransactionSuccessful is not reached, endTransaction rolls the insert back, so an
    // aborted INSERT leaves the table unchanged and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTalukTable.insert(taluk);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaluk() {
    // The statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaluk.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaluk.release(_stmt);
    }
  }

  @Override
  public List<TalukTable> getOfflineTaluks(String status_active) {
    final String _sql = "SELECT * FROM all_taluk WHERE status= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status is bound as NULL; since status = NULL is never true in SQL, that call returns
    // an empty list rather than the rows whose status is null.
    if (status_active == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status_active);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the SELECT * result lacks one of
      // these columns, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("district_id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // The list is sized from the row count up front; an empty result gives an empty list, never
      // null.
      final List<TalukTable> _result = new ArrayList<TalukTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalukTable _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpDistrict_id;
        _tmpDistrict_id = _cursor.getString(_cursorIndexOfDistrictId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        // The constructor takes only the five string columns, so the integer id is assigned to the
        // field afterwards.
        _item = new TalukTable(_tmpW_id,_tmpName,_tmpDistrict,_tmpDistrict_id,_tmpStatus);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query happen on every exit, including when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one TalukNameTuple per row in the given district, with name passed to the constructor
   * and district_id set afterwards; a null district matches nothing.
   */
  @Override
  public List<TalukNameTuple> getOfflineTalukNames(String districtName) {
    final String _sql = "SELECT  name,district_id FROM all_taluk WHERE district =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (districtName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("district_id");
      final List<TalukNameTuple> _result = new ArrayList<TalukNameTuple>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TalukNameTuple _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new TalukNameTuple(_tmpName);
        _item.district_id = _cursor.getString(_cursorIndexOfDistrictId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same district filter as getOfflineTalukNames(String), with the argument bound to
   * district, but reads only the first row. For three matching rows it returns the first one's
   * name and district_id, and for none it returns null.
   */
  @Override
  public TalukNameTuple getOfflineTalukNamesAndDistrict(String talukName) {
    final String _sql = "SELECT  name,district_id FROM all_taluk WHERE district =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (talukName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, talukName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("district_id");
      final TalukNameTuple _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new TalukNameTuple(_tmpName);
        _result.district_id = _cursor.getString(_cursorIndexOfDistrictId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects only name for rows matching both district and name, so district_id is never read here;
   * a non-null result means at least one such row exists, and null means none does.
   */
  @Override
  public TalukNameTuple getOfflineTalukNames(String district_name, String name) {
    final String _sql = "SELECT  name FROM all_taluk WHERE district =? AND name =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (district_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, district_name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final TalukNameTuple _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new TalukNameTuple(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
