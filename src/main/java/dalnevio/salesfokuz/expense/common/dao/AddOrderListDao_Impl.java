/*
 * Stores and reads rows of the add_order_list table through a Room database, and in practice each
 * order is found by its timestamp column. The constructor builds one insertion adapter and four
 * reusable statements. Each write method acquires its statement, binds its arguments, runs it
 * inside a transaction and then releases the statement. Point reads build a one-off
 * RoomSQLiteQuery, map the first row and release the query, while getOrderList wraps its query in
 * a LiveData that runs again whenever the table changes. Null string arguments are bound as SQL
 * NULL, and because "timestamp = NULL" is never true, a null timestamp matches no rows.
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

import dalnevio.salesfokuz.expense.common.tablePojo.AddOderListTablePojo;
import dalnevio.salesfokuz.expense.common.tables.AddOrderList_table;

@SuppressWarnings("unchecked")
public class AddOrderListDao_Impl implements AddOrderListDao {
  /**
   * Every statement, query and invalidation observer in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a table constraint makes the insert throw rather
   * than replace the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddOrderList_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddOrderList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddOrderListOffline;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAddOrderList;

  private final SharedSQLiteStatement __preparedStmtOfUpdate_total_order;

  public AddOrderListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddOrderList_table = new EntityInsertionAdapter<AddOrderList_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL whenever the bound id is 0, so an id of 0 becomes NULL and an
        // id of 5 stays 5.
        return "INSERT OR ABORT INTO `add_order_list`(`id`,`dealer_id`,`dealer_name`,`timestamp`,`total`,`datetime`,`_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddOrderList_table value) {
        // id is bound without a null check because it is read back with getInt and assigned as a
        // plain number, never as an object.
        stmt.bindLong(1, value.id);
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
        if (value.datetime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.datetime);
        }
        // The entity's w_id field is written to the `_id` column, which is the seventh
        // placeholder.
        if (value.w_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.w_id);
        }
      }
    };
    // This statement has no WHERE clause, so it empties the whole table.
    this.__preparedStmtOfDeleteAddOrderList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM add_order_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAddOrderListOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM add_order_list  WHERE timestamp = ?";
        return _query;
      }
    };
    // This statement and the next one hold the same UPDATE text, and each method uses its own
    // shared statement object.
    this.__preparedStmtOfUpdateAddOrderList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE add_order_list SET total = ? WHERE timestamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_total_order = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE add_order_list SET total = ? WHERE timestamp = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AddOrderList_table addOrderList) {
    // The insert runs in a transaction, so a failed insert is rolled back when endTransaction runs
    // without a successful mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddOrderList_table.insert(addOrderList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddOrderList() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddOrderList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAddOrderList.release(_stmt);
    }
  }

  @Override
  public int deleteAddOrderListOffline(String timestamp) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddOrderListOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      // The result is the number of deleted rows, which is 0 when no row has that timestamp or
      // when the timestamp is null.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAddOrderListOffline.release(_stmt);
    }
  }

  @Override
  public int updateAddOrderList(String totalValue, String timestamp) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddOrderList.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (totalValue == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalValue);
      }
      // The binding order follows the SQL, with the new total at index 1 and the timestamp at
      // index 2, and swapping them would write the timestamp into total.
      _argIndex = 2;
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAddOrderList.release(_stmt);
    }
  }

  @Override
  public int update_total_order(String totalValue, String timestamp) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_total_order.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (totalValue == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, totalValue);
      }
      _argIndex = 2;
      if (timestamp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, timestamp);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_total_order.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AddOrderList_table>> getOrderList() {
    final String _sql = "SELECT * FROM add_order_list";
    // The query takes no arguments, and it is released only in finalize because the LiveData may
    // run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddOrderList_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddOrderList_table> compute() {
        // The observer is registered on the first compute only and is held weakly by the tracker,
        // so the tracker alone does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_order_list") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to add_order_list marks the data stale, which makes compute run again
              // and publish a fresh list.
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
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          // The list is sized to the row count before it is filled.
          final List<AddOrderList_table> _result = new ArrayList<AddOrderList_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDealer_id;
            _tmpDealer_id = _cursor.getString(_cursorIndexOfDealerId);
            final String _tmpDealer_name;
            _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            // The constructor takes the six non-id columns, so id is read and assigned to the item
            // after it is built.
            final AddOrderList_table _item = new AddOrderList_table(_tmpDealer_id,_tmpDealer_name,_tmpTimestamp,_tmpTotal,_tmpDatetime,_tmpW_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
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
  public AddOderListTablePojo getAddOrderListTable(String timestamp) {
    // Returns only the dealer name, dealer id and datetime of the first row matching the
    // timestamp, or null when no row matches.
    final String _sql = "SELECT  dealer_name,dealer_id,datetime FROM  add_order_list  WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDealerName = _cursor.getColumnIndexOrThrow("dealer_name");
      final int _cursorIndexOfDealerId = _cursor.getColumnIndexOrThrow("dealer_id");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final AddOderListTablePojo _result;
      // Without an ORDER BY, the database picks which row comes first when several rows share a
      // timestamp.
      if(_cursor.moveToFirst()) {
        final String _tmpDealer_name;
        _tmpDealer_name = _cursor.getString(_cursorIndexOfDealerName);
        final String _tmpDealer_id;
        _tmpDealer_id = _cursor.getString(_cursorIndexOfDealerId);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        _result = new AddOderListTablePojo(_tmpDealer_id,_tmpDealer_name,_tmpDatetime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, on both the success path and the
      // exception path.
      _statement.release();
    }
  }

  @Override
  public String getAddOrderTotal(String order_id_timestamp) {
    final String _sql = "SELECT  total FROM  add_order_list  WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_id_timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_id_timestamp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is used because total is the only selected column, and null comes back both when
        // no row matches and when the stored total is NULL.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getorder_total(String order_id_timestamp) {
    final String _sql = "SELECT  total FROM  add_order_list  WHERE timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_id_timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_id_timestamp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
