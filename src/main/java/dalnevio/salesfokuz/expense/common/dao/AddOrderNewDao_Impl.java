/*
 * Stores, changes and reads order lines in the add_order_new table through the Room persistence
 * library, mapping each row to AddOrderNew_table with every column except id held as a string. The
 * constructor builds one insertion adapter and five reusable write statements tied to the same
 * database; each write method borrows its statement, runs it inside its own transaction and hands
 * it back. Reads either run at once on the calling thread and return plain lists or single values,
 * or return LiveData that re-runs its query whenever the invalidation tracker reports a change to
 * add_order_new. Most lookups filter by the _id column and a few by id or shop_id, so callers must
 * pass the key that matches the column named in each method's SQL.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker.Observer;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dalnevio.salesfokuz.expense.common.tablePojo.AddOrderNewTablePojo;
import dalnevio.salesfokuz.expense.common.tables.AddOrderNew_table;

public class AddOrderNewDao_Impl implements AddOrderNewDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker used by every
   * method here.
   */
  private final RoomDatabase __db;

  /**
   * Binds the fourteen columns of one AddOrderNew_table and runs the insert; only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddOrderNew_table;

  /**
   * Empties the whole table with a single statement that takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALLOrderNew;

  /**
   * Deletes rows by the id column; used by deleteOrder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

  /**
   * Deletes rows by the _id column, which removes every row sharing that _id in one call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderOffline;

  /**
   * Rewrites only the total column of the rows with a given _id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddOrderNew;

  /**
   * Rewrites six columns of the rows picked by id; its placeholder order decides the bind order in
   * update_quatity_rates.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_quatity_rates;

  /**
   * Only records the database and creates the statement holders; each createQuery below returns
   * the SQL a holder compiles when its statement is acquired. Those SQL strings fix the
   * placeholder numbers that every bind call in this class must follow.
   */
  public AddOrderNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddOrderNew_table = new EntityInsertionAdapter<AddOrderNew_table>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement with an exception, so
        // insert's transaction ends without being marked successful and is rolled back. nullif(?,
        // 0) sends NULL instead of 0 for the id placeholder, so an object whose id is still 0 does
        // not store a literal 0 key. Placeholders 1 to 14 follow the column list left to right.
        return "INSERT OR ABORT INTO `add_order_new`(`id`,`_id`,`shop_id`,`size`,`rate`,`unit`,`total`,`product_id`,`order_by`,`datetime`,`pro_cat_id`,`pro_sub_cat_id`,`value`,`scheme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddOrderNew_table value) {
        // id is a primitive and is always bound; a 0 here becomes NULL through nullif in the SQL.
        stmt.bindLong(1, value.id);
        // Each string field is bound as SQL NULL when absent rather than skipped, because a
        // placeholder left unbound keeps no defined value; the same pattern repeats for every
        // field below.
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          // The w_id field is stored in the _id column, the key most of the reads and updates
          // below filter on.
          stmt.bindString(2, value.w_id);
        }
        if (value.shop_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shop_id);
        }
        if (value.size == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.size);
        }
        if (value.rate == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rate);
        }
        if (value.unit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.unit);
        }
        if (value.total == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.total);
        }
        if (value.product_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.product_id);
        }
        if (value.order_by == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.order_by);
        }
        if (value.datetime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.datetime);
        }
        if (value.pro_cat_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pro_cat_id);
        }
        if (value.pro_sub_cat_id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pro_sub_cat_id);
        }
        if (value.value == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.value);
        }
        if (value.scheme == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.scheme);
        }
      }
    };
    this.__preparedStmtOfDeleteALLOrderNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes regardless of _id or shop_id.
        final String _query = "DELETE FROM add_order_new";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is bound as text and compared with id; a null argument becomes id = NULL,
        // which SQL never treats as true, so nothing is deleted.
        final String _query = "DELETE FROM add_order_new WHERE  id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the id delete, but on _id, which several rows may share.
        final String _query = "DELETE FROM add_order_new WHERE  _id  = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddOrderNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only total changes; size, rate, value and the other columns keep their stored strings.
        final String _query = "UPDATE add_order_new SET total = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_quatity_rates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The six SET placeholders come first and the id in the WHERE clause is placeholder 7,
        // which is why update_quatity_rates binds id last.
        final String _query = "UPDATE add_order_new SET size = ?, total = ?, value = ?, product_id = ?, unit = ?, rate = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(AddOrderNew_table addOrderList) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row as a long, boxed into the Long result.
      long _result = __insertionAdapterOfAddOrderNew_table.insertAndReturnId(addOrderList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteALLOrderNew() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back on success and on failure alike; without release it
    // would stay marked in use and later calls would compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLOrderNew.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction is also when observers of add_order_new, such as the LiveData
      // queries below, are told the table changed.
      __db.endTransaction();
      __preparedStmtOfDeleteALLOrderNew.release(_stmt);
    }
  }

  @Override
  public int deleteOrder(String order_by) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument is bound as NULL so the statement has a defined value; the comparison then
      // matches nothing.
      if (order_by == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, order_by);
      }
      // executeUpdateDelete returns the count of affected rows, which is passed back after the
      // commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrder.release(_stmt);
    }
  }

  @Override
  public int deleteOrderOffline(String orderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderOffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (orderId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderOffline.release(_stmt);
    }
  }

  @Override
  public int updateAddOrderNew(String total, String Id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddOrderNew.acquire();
    __db.beginTransaction();
    try {
      // Index 1 is the SET placeholder and index 2 the WHERE placeholder, so the call's argument
      // order total then Id matches the SQL.
      int _argIndex = 1;
      if (total == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, total);
      }
      _argIndex = 2;
      if (Id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAddOrderNew.release(_stmt);
    }
  }

  @Override
  public int update_quatity_rates(String size, String total, String id, String value, String product_id, String unit, String rate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_quatity_rates.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument stores SQL NULL in that column rather than leaving the old value in place.
      if (size == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, size);
      }
      _argIndex = 2;
      if (total == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, total);
      }
      _argIndex = 3;
      if (value == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, value);
      }
      _argIndex = 4;
      if (product_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, product_id);
      }
      _argIndex = 5;
      if (unit == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, unit);
      }
      _argIndex = 6;
      if (rate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rate);
      }
      // id is bound last although it is the third parameter, because it fills the WHERE
      // placeholder.
      _argIndex = 7;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // With id null the WHERE clause matches nothing, so the result is 0 and no column changes.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_quatity_rates.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AddOrderNew_table>> getAllAddordernew() {
    final String _sql = "SELECT * FROM add_order_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddOrderNew_table>>() {
      // Created on the first compute and then kept, so the table observer is registered only once
      // per LiveData.
      private Observer _observer;

      @Override
      protected List<AddOrderNew_table> compute() {
        // Registration happens inside compute, on the first run after the LiveData becomes active;
        // the tracker holds the observer weakly, so it stays registered only while this object is
        // reachable.
        if (_observer == null) {
          _observer = new Observer("add_order_new") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the cached list stale, which re-runs compute and the same SELECT
              // when the LiveData has active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs a fresh query on each recompute; the cursor is closed in finally while the
        // statement is kept for the next run.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are found by name once per cursor; getColumnIndexOrThrow throws
          // IllegalArgumentException when a column is absent, so renaming a column in the table
          // breaks this read until the names here follow.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
          final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
          final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
          // getCount presizes the list; an empty table yields an empty list, not null.
          final List<AddOrderNew_table> _result = new ArrayList<AddOrderNew_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddOrderNew_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpShop_id;
            _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpProduct_id;
            _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpOrder_by;
            _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpPro_cat_id;
            _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
            final String _tmpPro_sub_cat_id;
            _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpScheme;
            _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            // The constructor takes the thirteen string columns in table order after id; id is not
            // one of its arguments and is assigned on the next line.
            _item = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
            // getInt reads the id into the int field, while insert reports new ids as long.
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
        // Hands the pooled query object back if this LiveData wrapper is garbage-collected; until
        // then it stays reserved for recomputes.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public AddOrderNew_table getAddordernew(String shop_id) {
    final String _sql = "SELECT * FROM add_order_new WHERE shop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shop_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shop_id);
    }
    // Runs synchronously on the calling thread and returns a fresh object not tied to later table
    // changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
      final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
      final AddOrderNew_table _result;
      // moveToFirst is false on an empty result, which leads to the null return below; any rows
      // after the first are never read.
      if(_cursor.moveToFirst()) {
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpShop_id;
        _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpProduct_id;
        _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpOrder_by;
        _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpPro_cat_id;
        _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
        final String _tmpPro_sub_cat_id;
        _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpScheme;
        _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
        _result = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
        // id is filled after construction, as in every full-row read in this class.
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal return and an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<String>> getTotalValue(String order_by) {
    final String _sql = "SELECT value FROM add_order_new WHERE _id  = ?  ";
    // The argument is bound once here, before the LiveData exists, so every recompute reuses the
    // same _id filter; a different _id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_by == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_by);
    }
    return new ComputableLiveData<List<String>>() {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new Observer("add_order_new") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is value, the only column selected, so no lookup by name is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the wrapper is collected, because each recompute re-runs this bound
        // statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<String>> getOrderIdList() {
    final String _sql = "SELECT _id FROM add_order_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<String>>() {
      private Observer _observer;

      @Override
      protected List<String> compute() {
        if (_observer == null) {
          _observer = new Observer("add_order_new") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each table change re-runs this query and delivers the full list again, not only the
        // changed ids.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<AddOrderNew_table> getOderListOfflines(String Order_by) {
    final String _sql = "SELECT * FROM  add_order_new WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Order_by == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Order_by);
    }
    // A null or unknown _id gives an empty list, since NULL never equals a stored _id.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
      final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
      final List<AddOrderNew_table> _result = new ArrayList<AddOrderNew_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddOrderNew_table _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpShop_id;
        _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpProduct_id;
        _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpOrder_by;
        _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpPro_cat_id;
        _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
        final String _tmpPro_sub_cat_id;
        _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpScheme;
        _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
        _item = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
        // id comes from the cursor after construction because the constructor does not take it.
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
  public LiveData<List<AddOrderNew_table>> getOderListOffline(String order_By) {
    final String _sql = "SELECT * FROM  add_order_new WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_By == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_By);
    }
    return new ComputableLiveData<List<AddOrderNew_table>>() {
      private Observer _observer;

      @Override
      protected List<AddOrderNew_table> compute() {
        if (_observer == null) {
          _observer = new Observer("add_order_new") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Only the cursor is closed per recompute; the statement must stay open for the next
        // invalidation.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
          final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
          final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
          final List<AddOrderNew_table> _result = new ArrayList<AddOrderNew_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddOrderNew_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpShop_id;
            _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpProduct_id;
            _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpOrder_by;
            _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpPro_cat_id;
            _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
            final String _tmpPro_sub_cat_id;
            _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpScheme;
            _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            _item = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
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
        // Same lifetime rule as the other LiveData reads: the bound statement is given back only
        // on collection.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<AddOrderNewTablePojo> getOderValueAndTotal(String order_by) {
    final String _sql = "SELECT value,total FROM  add_order_new WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_by == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_by);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Names are looked up because two columns are selected; the order of arguments to the
      // constructor below must keep value before total.
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final List<AddOrderNewTablePojo> _result = new ArrayList<AddOrderNewTablePojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddOrderNewTablePojo _item;
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        _item = new AddOrderNewTablePojo(_tmpValue,_tmpTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getOderValue(String order_ById) {
    final String _sql = "SELECT value FROM  add_order_new WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_ById == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_ById);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is value, the single selected column.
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
  public String getOderTotal(String order_by_id) {
    final String _sql = "SELECT total FROM  add_order_new WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_by_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_by_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An empty cursor leaves the result null rather than an empty string.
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

  @Override
  public LiveData<List<AddOrderNew_table>> getAllAddordernews() {
    final String _sql = "SELECT * FROM add_order_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddOrderNew_table>>() {
      private Observer _observer;

      @Override
      protected List<AddOrderNew_table> compute() {
        if (_observer == null) {
          _observer = new Observer("add_order_new") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Every recompute reads the whole table again, so the cost grows with the row count on
        // each change.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
          final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
          final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
          final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
          final List<AddOrderNew_table> _result = new ArrayList<AddOrderNew_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddOrderNew_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpShop_id;
            _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpProduct_id;
            _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpOrder_by;
            _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpPro_cat_id;
            _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
            final String _tmpPro_sub_cat_id;
            _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpScheme;
            _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            _item = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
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
  public List<AddOrderNew_table> getAllAddOrdernews() {
    final String _sql = "SELECT * FROM add_order_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
      final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
      final List<AddOrderNew_table> _result = new ArrayList<AddOrderNew_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddOrderNew_table _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpShop_id;
        _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpProduct_id;
        _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpOrder_by;
        _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpPro_cat_id;
        _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
        final String _tmpPro_sub_cat_id;
        _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpScheme;
        _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
        _item = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes since nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public List<String> getorder_ids() {
    final String _sql = "SELECT  shop_id FROM  add_order_new ";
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
  public float get_order_value(String Id) {
    final String _sql = "SELECT  value FROM  add_order_new WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final float _result;
      // When no row matches or Id is null, the result is 0.0f, which a caller cannot tell apart
      // from a stored value of zero.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        _result = 0.0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> get_addorder_total(String order_by_id) {
    final String _sql = "SELECT  value FROM  add_order_new WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (order_by_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_by_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is value, the only column selected.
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
  public List<AddOrderNew_table> getCountaddordernew() {
    final String _sql = "SELECT * FROM add_order_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfShopId = _cursor.getColumnIndexOrThrow("shop_id");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("order_by");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
      final int _cursorIndexOfProSubCatId = _cursor.getColumnIndexOrThrow("pro_sub_cat_id");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
      final List<AddOrderNew_table> _result = new ArrayList<AddOrderNew_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddOrderNew_table _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpShop_id;
        _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpProduct_id;
        _tmpProduct_id = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpOrder_by;
        _tmpOrder_by = _cursor.getString(_cursorIndexOfOrderBy);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpPro_cat_id;
        _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
        final String _tmpPro_sub_cat_id;
        _tmpPro_sub_cat_id = _cursor.getString(_cursorIndexOfProSubCatId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpScheme;
        _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
        _item = new AddOrderNew_table(_tmpW_id,_tmpShop_id,_tmpSize,_tmpRate,_tmpUnit,_tmpTotal,_tmpProduct_id,_tmpOrder_by,_tmpDatetime,_tmpPro_cat_id,_tmpPro_sub_cat_id,_tmpValue,_tmpScheme);
        // id is assigned last because the constructor takes only the string columns.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both released here, so nothing stays held once the list is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
