/*
 * Implements the location DAO on a RoomDatabase. The constructor builds one insertion adapter and
 * one shared delete statement, and the write methods reuse them, each inside its own transaction.
 * Both read methods run the same SELECT and wrap it in ComputableLiveData. That wrapper registers
 * a weak invalidation observer on the locations table during its first compute, so every later
 * write to the table makes it query again and deliver a new list to active observers.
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

import dalnevio.salesfokuz.expense.common.tables.Location_table;

@SuppressWarnings("unchecked")
public class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT that both insert methods reuse; it binds a Location_table into seven
   * placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLocation_table;

  /**
   * Holds a single prepared DELETE; acquire hands it out for reuse when it is free, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocation;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation_table = new EntityInsertionAdapter<Location_table>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Location_table with id 0 is inserted without
        // an explicit key 0, while any nonzero id is written as given; OR ABORT makes a constraint
        // conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `locations`(`id`,`latitude`,`longitude`,`battery`,`datetime`,`location_accuracy`,`gps`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location_table value) {
        // Placeholders are bound in the column order of the INSERT, and each null string field is
        // bound with bindNull so the column stores SQL NULL.
        stmt.bindLong(1, value.id);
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
        if (value.battery == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.battery);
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
        if (value.gps == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gps);
        }
      }
    };
    this.__preparedStmtOfDeleteLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  @Override
  public void insert(Location_table location_table) {
    // The insert runs in its own transaction: if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation_table.insert(location_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserLocation_offline(Location_table location_table) {
    // Identical to insert, including the transaction handling and the abort on conflict.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation_table.insert(location_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocation() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocation.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of locations; the number of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocation.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Location_table>> getLattitude() {
    final String _sql = "SELECT * FROM locations";
    // The query has no arguments, hence 0 bindings; the acquired query object lives as long as the
    // LiveData and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Location_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Location_table> compute() {
        // The observer is created on the first compute only, so it is registered once per
        // LiveData; it is held weakly, so the tracker does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("locations") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to locations marks the data stale, which makes ComputableLiveData run
              // compute again.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; a missing column throws instead
          // of reading a wrong index.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfLocationAccuracy = _cursor.getColumnIndexOrThrow("location_accuracy");
          final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<Location_table> _result = new ArrayList<Location_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location_table _item;
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpBattery;
            _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpLocation_accuracy;
            _tmpLocation_accuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
            final String _tmpGps;
            _tmpGps = _cursor.getString(_cursorIndexOfGps);
            // The constructor takes the six string columns in table order; id is set afterwards
            // straight from the cursor.
            _item = new Location_table(_tmpLatitude,_tmpLongitude,_tmpBattery,_tmpDatetime,_tmpLocation_accuracy,_tmpGps);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object goes back to RoomSQLiteQuery's pool only when this LiveData is
        // garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Location_table>> gettrackeroffline() {
    // Same SQL and row mapping as getLattitude, but each call builds its own LiveData, query
    // object and observer.
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Location_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Location_table> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("locations") {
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
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfBattery = _cursor.getColumnIndexOrThrow("battery");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfLocationAccuracy = _cursor.getColumnIndexOrThrow("location_accuracy");
          final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("gps");
          final List<Location_table> _result = new ArrayList<Location_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location_table _item;
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpBattery;
            _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpLocation_accuracy;
            _tmpLocation_accuracy = _cursor.getString(_cursorIndexOfLocationAccuracy);
            final String _tmpGps;
            _tmpGps = _cursor.getString(_cursorIndexOfGps);
            _item = new Location_table(_tmpLatitude,_tmpLongitude,_tmpBattery,_tmpDatetime,_tmpLocation_accuracy,_tmpGps);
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
