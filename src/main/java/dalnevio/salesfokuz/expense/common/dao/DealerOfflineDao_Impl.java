/*
 * Implements DealerOfflineDao on a RoomDatabase by running SQL against the dealer_offline table.
 * The constructor builds two write helpers: an insertion adapter that binds the nine columns of a
 * DealerOffline_table, and a shared statement that deletes every row. Each write runs in its own
 * transaction, so a failure rolls it back. Reads turn each cursor row back into a
 * DealerOffline_table, either once on the caller's thread or inside a ComputableLiveData that
 * queries again whenever the invalidation tracker reports a change to dealer_offline. The
 * observable reads keep their query object for the life of the LiveData, while the blocking reads
 * release it before returning.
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

import dalnevio.salesfokuz.expense.common.tables.DealerOffline_table;

@SuppressWarnings({"unchecked", "deprecation"})
public class DealerOfflineDao_Impl implements DealerOfflineDao {
  // Database that every statement, transaction and cursor in this class runs on; it is set once in
  // the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT for DealerOffline_table and binds an entity's fields to it on each call; only
  // insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfDealerOffline_table;

  // Reusable delete-all statement; each acquire must be paired with a release so the next caller
  // can use it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDealerOffline;

  // Builds both write helpers from the given database; the read methods build their queries on
  // each call instead.
  public DealerOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealerOffline_table = new EntityInsertionAdapter<DealerOffline_table>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict abort the statement with an exception rather
        // than replace or skip the row. nullif(?, 0) turns an id of 0 into NULL, so an entity with
        // id 0 leaves the key to the database, while an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `dealer_offline`(`id`,`latitude`,`longitude`,`customer_id`,`datetime`,`location_accuracy`,`punch_status`,`taluk`,`district`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealerOffline_table value) {
        // id is bound as a number with no null check; a 0 here becomes NULL through nullif in the
        // SQL.
        stmt.bindLong(1, value.id);
        // Each string field is checked so that a Java null is written as SQL NULL through
        // bindNull; the same pattern repeats for positions 3 to 9.
        if (value.latitude == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.longitude);
        }
        if (value.customer_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.customer_id);
        }
        if (value.datetime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.datetime);
        }
        if (value.location_accuracy == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.location_accuracy);
        }
        if (value.punch_status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.punch_status);
        }
        if (value.taluk == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.taluk);
        }
        if (value.district == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.district);
        }
      }
    };
    // Delete-all statement with no arguments, so the same prepared statement can be reused across
    // calls.
    this.__preparedStmtOfDeleteDealerOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dealer_offline";
        return _query;
      }
    };
  }

  @Override
  public Long insert(DealerOffline_table dealerOffline_table) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // Returns the row id the database assigned to the new row.
      final Long _result = __insertionAdapterOfDealerOffline_table.insertAndReturnId(dealerOffline_table);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDealerOffline() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDealerOffline.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; running it on an empty table is not an error and leaves the table
      // empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDealerOffline.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DealerOffline_table>> getDealeroffline() {
    // The query has no arguments, so acquire is asked for 0 bind slots.
    final String _sql = "SELECT * FROM dealer_offline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned LiveData computes its list away from the caller's thread while it is observed,
    // and computes it again after each invalidation.
    return new ComputableLiveData<List<DealerOffline_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DealerOffline_table> compute() {
        // The observer is created and registered only on the first compute, so later computes do
        // not stack extra observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("dealer_offline") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to dealer_offline marks this LiveData stale; invalidate schedules a new
              // compute, which then delivers the fresh list.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a new cursor and closes it in finally, while the statement is kept
        // for the next compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; a missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong field.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfLocationAccuracy = _cursor.getColumnIndexOrThrow("location_accuracy");
          final int _cursorIndexOfPunchStatus = _cursor.getColumnIndexOrThrow("punch_status");
          final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          // getCount sets the list's starting capacity; an empty table yields an empty list, never
          // null.
          final List<DealerOffline_table> _result = new ArrayList<DealerOffline_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerOffline_table _item;
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpLocation_accuracy;
            _tmpLocation_accuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
            final String _tmpPunch_status;
            _tmpPunch_status = _cursor.getString(_cursorIndexOfPunchStatus);
            final String _tmpTaluk;
            _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            // The constructor takes only the eight string columns, so id is read with getInt and
            // set on the new object afterwards.
            _item = new DealerOffline_table(_tmpLatitude,_tmpLongitude,_tmpCustomer_id,_tmpDatetime,_tmpLocation_accuracy,_tmpPunch_status,_tmpTaluk,_tmpDistrict);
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
        // The statement stays tied to this LiveData because every compute reuses it; it is
        // released only when the object is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  // Runs the same query and row mapping as getDealeroffline, but returns a separate LiveData with
  // its own observer and statement.
  @Override
  public LiveData<List<DealerOffline_table>> getDealerofflines() {
    final String _sql = "SELECT * FROM dealer_offline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DealerOffline_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DealerOffline_table> compute() {
        // The observer is registered once for each LiveData instance, as in getDealeroffline.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("dealer_offline") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is reopened on each compute, so each delivered list reflects the table at
        // that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfLocationAccuracy = _cursor.getColumnIndexOrThrow("location_accuracy");
          final int _cursorIndexOfPunchStatus = _cursor.getColumnIndexOrThrow("punch_status");
          final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final List<DealerOffline_table> _result = new ArrayList<DealerOffline_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealerOffline_table _item;
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpLocation_accuracy;
            _tmpLocation_accuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
            final String _tmpPunch_status;
            _tmpPunch_status = _cursor.getString(_cursorIndexOfPunchStatus);
            final String _tmpTaluk;
            _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            // Same mapping as the other reads: the eight strings go through the constructor and id
            // is assigned next.
            _item = new DealerOffline_table(_tmpLatitude,_tmpLongitude,_tmpCustomer_id,_tmpDatetime,_tmpLocation_accuracy,_tmpPunch_status,_tmpTaluk,_tmpDistrict);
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
        // Released at finalization for the same reason as in getDealeroffline.
        _statement.release();
      }
    }.getLiveData();
  }

  // Blocking read on the calling thread with no invalidation tracking, so the list is a snapshot
  // that later writes do not update.
  @Override
  public List<DealerOffline_table> getDealerOffline() {
    final String _sql = "SELECT * FROM dealer_offline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfLocationAccuracy = _cursor.getColumnIndexOrThrow("location_accuracy");
      final int _cursorIndexOfPunchStatus = _cursor.getColumnIndexOrThrow("punch_status");
      final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      // Empty table gives an empty list, not null.
      final List<DealerOffline_table> _result = new ArrayList<DealerOffline_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DealerOffline_table _item;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpLocation_accuracy;
        _tmpLocation_accuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
        final String _tmpPunch_status;
        _tmpPunch_status = _cursor.getString(_cursorIndexOfPunchStatus);
        final String _tmpTaluk;
        _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        // id is read after construction because the constructor does not take it.
        _item = new DealerOffline_table(_tmpLatitude,_tmpLongitude,_tmpCustomer_id,_tmpDatetime,_tmpLocation_accuracy,_tmpPunch_status,_tmpTaluk,_tmpDistrict);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are both released here, since nothing uses the query after
      // the method returns.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as getDealerOffline; a caller that wants a count takes the size of the
  // returned list.
  @Override
  public List<DealerOffline_table> getCountDealeroffline() {
    final String _sql = "SELECT * FROM dealer_offline";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfLocationAccuracy = _cursor.getColumnIndexOrThrow("location_accuracy");
      final int _cursorIndexOfPunchStatus = _cursor.getColumnIndexOrThrow("punch_status");
      final int _cursorIndexOfTaluk = _cursor.getColumnIndexOrThrow("taluk");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      // Every row is loaded, so the cost grows with the number of stored rows even when only the
      // count is used.
      final List<DealerOffline_table> _result = new ArrayList<DealerOffline_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DealerOffline_table _item;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpLocation_accuracy;
        _tmpLocation_accuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
        final String _tmpPunch_status;
        _tmpPunch_status = _cursor.getString(_cursorIndexOfPunchStatus);
        final String _tmpTaluk;
        _tmpTaluk = _cursor.getString(_cursorIndexOfTaluk);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item = new DealerOffline_table(_tmpLatitude,_tmpLongitude,_tmpCustomer_id,_tmpDatetime,_tmpLocation_accuracy,_tmpPunch_status,_tmpTaluk,_tmpDistrict);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in finally, so it is freed even when reading a column throws.
      _statement.release();
    }
  }
}
