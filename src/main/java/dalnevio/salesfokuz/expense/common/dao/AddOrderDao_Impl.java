/*
 * Implements AddOrderDao on a RoomDatabase. insert writes one add_order row through an insertion
 * adapter built in the constructor, inside a transaction. getOrderids returns LiveData that
 * re-runs the name-and-timestamp query whenever the invalidation tracker reports a change to
 * add_order. getOrderId runs the same filter once on the calling thread and reads only _id. Null
 * arguments are bound as SQL NULL, which matches no row under "=".
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dalnevio.salesfokuz.expense.common.tables.AddOrder_table;

public class AddOrderDao_Impl implements AddOrderDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddOrder_table;

  public AddOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddOrder_table = new EntityInsertionAdapter<AddOrder_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns a new row id; the 16
        // placeholders follow this column list, which the bind method below must keep in step
        // with.
        return "INSERT OR ABORT INTO `add_order`(`id`,`_id`,`name`,`quantity`,`rate`,`timestamp`,`value`,`delivery_site`,`address`,`total`,`customer_id`,`route_id`,`order_by`,`latitude`,`longitude`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddOrder_table value) {
        stmt.bindLong(1, value.id);
        // The entity field w_id is written to the `_id` column, which getOrderId later reads back.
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
        if (value.quantity == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.quantity);
        }
        if (value.rate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rate);
        }
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timestamp);
        }
        if (value.value == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.value);
        }
        if (value.delivery_site == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.delivery_site);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        if (value.total == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.total);
        }
        if (value.customer_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.customer_id);
        }
        if (value.route_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.route_id);
        }
        if (value.order_by == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.order_by);
        }
        if (value.latitude == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.longitude);
        }
        if (value.unit == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.unit);
        }
      }
    };
  }

  @Override
  public void insert(AddOrder_table addOrder_tables) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfAddOrder_table.insert(addOrder_tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AddOrder_table>> getOrderids(String order_db_id, String order_id_timestamp) {
    // The arguments are bound once here, and the same statement is re-executed on every recompute.
    // For that reason it is released only in finalize, not after the first query.
    final String _sql = "SELECT  * FROM  add_order  WHERE name = ?  AND timestamp = ?";
    // Takes a pooled query object sized for the two arguments bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (order_db_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_db_id);
    }
    _argIndex = 2;
    if (order_id_timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_id_timestamp);
    }
    // ComputableLiveData calls compute when the LiveData becomes active and again after each
    // invalidate, and publishes each returned list to observers.
    return new ComputableLiveData<List<AddOrder_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddOrder_table> compute() {
        // The observer is created on the first compute and registered once. It is kept in a field
        // because addWeakObserver holds only a weak reference, so without the field it could be
        // collected and updates would stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_order") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Called when add_order changes; marks the data stale so compute runs again and
              // publishes a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once per compute; getColumnIndexOrThrow throws
          // if the result lacks a column, for example after the table schema changes.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfDeliverySite = _cursor.getColumnIndexOrThrow("delivery_site");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
          final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
          // Sized from the row count. With no matching rows the loop never runs and an empty list
          // is returned, not null.
          final List<AddOrder_table> _result = new ArrayList<AddOrder_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddOrder_table _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpDelivery_site;
            _tmpDelivery_site = _cursor.getString(_cursorIndexOfDeliverySite);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpRoute_id;
            _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
            final String _tmpOrder_by;
            _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            // The arguments must follow the parameter order of the AddOrder_table constructor;
            // swapping two String columns here would compile but store values in the wrong fields.
            _item = new AddOrder_table(_tmpId,_tmpW_id,_tmpName,_tmpQuantity,_tmpRate,_tmpTimestamp,_tmpValue,_tmpDelivery_site,_tmpAddress,_tmpTotal,_tmpCustomer_id,_tmpRoute_id,_tmpOrder_by,_tmpLatitude,_tmpLongitude,_tmpUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every compute, even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs only when this LiveData wrapper is garbage-collected, which returns the pooled
        // statement that compute kept reusing.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getOrderId(String Name, String timestamp) {
    final String _sql = "SELECT  _id FROM  add_order  WHERE name = ?  AND timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (Name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Name);
    }
    _argIndex = 2;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    // Runs synchronously on the caller's thread, unlike getOrderids.
    final Cursor _cursor = __db.query(_statement);
    try {
      String _result = null;
      // With no match, moveToFirst returns false and null is returned. With several matches, only
      // the first row's _id is returned, in whatever order SQLite yields the rows.
      if(_cursor.moveToFirst()) {
        final String _tmpResult;
        // Index 0 is _id, the only selected column.
        _tmpResult = _cursor.getString(0);
        _result = _tmpResult;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it is released together with the cursor.
      _statement.release();
    }
  }
}
