/*
 * Implements DistrictDao on a RoomDatabase for the districts table. The constructor builds three
 * write helpers: an insertion adapter, a deletion adapter keyed on the local id column, and a
 * shared delete-all statement; every write runs inside its own transaction. getAllDistrict returns
 * a LiveData that queries _id and name again whenever the tracker reports a change to districts.
 * getOfflineDistrictId is a one-time blocking lookup that returns the first matching _id or null.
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

import dalnevio.salesfokuz.expense.common.tables.DistrictIdTuple;
import dalnevio.salesfokuz.expense.common.tables.DistrictTablePojo;
import dalnevio.salesfokuz.expense.common.tables.District_table;

@SuppressWarnings({"unchecked", "deprecation"})
public class DistrictDao_Impl implements DistrictDao {
  private final RoomDatabase __db;

  // Holds the INSERT for District_table; used only by insert.
  private final EntityInsertionAdapter __insertionAdapterOfDistrict_table;

  // Deletes a single row matched on the entity's local id; used only by
  // deleteDistrict(District_table).
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDistrict_table;

  // Reusable delete-all statement; each acquire is paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDistrict;

  public DistrictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrict_table = new EntityInsertionAdapter<District_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database can choose the key; INSERT OR
        // ABORT throws on a constraint conflict instead of replacing the row.
        return "INSERT OR ABORT INTO `districts`(`id`,`_id`,`name`,`state_num`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District_table value) {
        stmt.bindLong(1, value.id);
        // w_id goes into the _id column, which is separate from the local id bound at position 1;
        // a null w_id is stored as SQL NULL.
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
        if (value.state_num == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.state_num);
        }
      }
    };
    this.__deletionAdapterOfDistrict_table = new EntityDeletionOrUpdateAdapter<District_table>(__db) {
      @Override
      public String createQuery() {
        // The match is on id, not _id, so the entity passed in must carry the local id it was
        // stored with; an entity with id 0 matches only a row whose id is 0.
        return "DELETE FROM `districts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District_table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteDistrict = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM districts";
        return _query;
      }
    };
  }

  @Override
  public void insert(District_table district_table) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistrict_table.insert(district_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDistrict(District_table district_table) {
    __db.beginTransaction();
    try {
      // If no row has that id, nothing is deleted and no error is raised; the affected-row count
      // is not returned.
      __deletionAdapterOfDistrict_table.handle(district_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDistrict() {
    // Acquired before the transaction and released after endTransaction, so the statement returns
    // to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDistrict.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDistrict.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DistrictTablePojo>> getAllDistrict() {
    // Selects only _id and name, which are the two values DistrictTablePojo is built from.
    final String _sql = "SELECT _id ,name FROM districts ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DistrictTablePojo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DistrictTablePojo> compute() {
        // The observer is registered on the first compute only; later writes to districts call
        // invalidate, which triggers a new query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("districts") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A fresh cursor is opened on each compute and closed in finally, while the statement is
        // kept for later computes.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final List<DistrictTablePojo> _result = new ArrayList<DistrictTablePojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DistrictTablePojo _item;
            final String __id;
            // _id is read as a string and passed with name to the DistrictTablePojo constructor.
            __id = _cursor.getString(_cursorIndexOf_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new DistrictTablePojo(__id,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this LiveData is finalized, because every compute reuses the
        // statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public DistrictIdTuple getOfflineDistrictId(String district) {
    final String _sql = "SELECT  _id FROM districts WHERE name =? ";
    // One bind slot, for the name placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null district is bound as SQL NULL, and name = NULL is never true in SQL, so a null
    // argument always produces a null result.
    if (district == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, district);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final DistrictIdTuple _result;
      // Only the first row is read, so when several districts share a name, the _id of whichever
      // row the cursor returns first is used.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOf_id);
        _result = new DistrictIdTuple(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are released together, since the lookup is not kept after it
      // returns.
      _statement.release();
    }
  }
}
