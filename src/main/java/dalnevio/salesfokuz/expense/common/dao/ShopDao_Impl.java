/*
 * Implements ShopDao with Room for the shop_list table. It covers inserts, three kinds of delete,
 * live lists of shops and districts, and single-value lookups by _id or by name, district and
 * address. The constructor builds the insertion adapter and the three shared delete statements
 * once. Each write method acquires its statement, runs it inside a database transaction and
 * releases it afterwards. The two LiveData queries re-run whenever the invalidation tracker
 * reports a change to shop_list, so writes through this class refresh their observers. The string
 * lookups run synchronously on the calling thread and return the first matching value or null.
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

import dalnevio.salesfokuz.expense.common.tables.DistrictPojo;
import dalnevio.salesfokuz.expense.common.tables.ShopTuple;
import dalnevio.salesfokuz.expense.common.tables.Shop_table;

public class ShopDao_Impl implements ShopDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShop_table;

  /**
   * Shared, reusable statement that empties shop_list. It is compiled once and handed out by
   * acquire for each deleteShop call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShop;

  private final SharedSQLiteStatement __preparedStmtOfDeleteshopOfflineShoptable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteShopoffline;

  public ShopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShop_table = new EntityInsertionAdapter<Shop_table>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation throw and undo this statement. nullif sends
        // an id of 0 as NULL, so an entity whose id is 0 is not stored with 0 as its id.
        return "INSERT OR ABORT INTO `shop_list`(`id`,`_id`,`name`,`state_num`,`district`,`status`,`address`,`download_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shop_table value) {
        // Parameters 1 to 8 follow the column order of the query. Each string that may be null is
        // bound with bindNull, because bindString rejects null.
        stmt.bindLong(1, value.id);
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
        if (value.district == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.district);
        }
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        if (value.download_status == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.download_status);
        }
      }
    };
    this.__preparedStmtOfDeleteShop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteshopOfflineShoptable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_list WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShopoffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_list WHERE download_status = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(Shop_table entity) {
    // setTransactionSuccessful is reached only if the insert returns. endTransaction in finally
    // then commits, or rolls back when an exception skipped that step.
    __db.beginTransaction();
    try {
      // Returns the new row's rowid, boxed into the Long result.
      long _result = __insertionAdapterOfShop_table.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShop() {
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShop.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of shop_list; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShop.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose _id equals shopId and returns how many were removed, 0 when none match.
   * A null shopId is bound as NULL, and since = NULL is never true in SQL, it deletes nothing.
   */
  @Override
  public int deleteshop_offline_shoptable(String shopId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteshopOfflineShoptable.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (shopId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, shopId);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteshopOfflineShoptable.release(_stmt);
    }
  }

  /**
   * Deletes every row whose download_status equals the given value in one statement. A null value
   * matches no row.
   */
  @Override
  public void deleteShopoffline(String download_status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShopoffline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (download_status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, download_status);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShopoffline.release(_stmt);
    }
  }

  /**
   * Returns the name and _id of the shops in one district, highest id first, as LiveData that
   * re-queries after each change to shop_list.
   */
  @Override
  public LiveData<List<ShopTuple>> getAllShopList(String distName) {
    final String _sql = "SELECT name,_id FROM shop_list WHERE district = ?  ORDER BY id DESC ";
    // The pooled query has one bind slot. It is bound here once, reused by every recompute, and
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (distName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distName);
    }
    return new ComputableLiveData<List<ShopTuple>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ShopTuple> compute() {
        // The observer is created on the first compute and registered weakly, so the tracker does
        // not keep this LiveData alive. onInvalidated calls invalidate, which schedules compute
        // again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("shop_list") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens a fresh cursor over the same bound statement and closes it in
        // finally.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from the
          // result.
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
          final List<ShopTuple> _result = new ArrayList<ShopTuple>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShopTuple _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOf_id);
            // ShopTuple takes _id first and name second, the reverse of the SELECT order.
            _item = new ShopTuple(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives each compute, so it returns to the pool only when this object is
        // garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * GROUP BY gives one row per distinct district. SQLite takes the bare _id column from one of
   * that district's rows. The list refreshes after any shop_list change.
   */
  @Override
  public LiveData<List<DistrictPojo>> getAllDistrict() {
    final String _sql = "SELECT _id ,district FROM shop_list GROUP BY district";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<DistrictPojo>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<DistrictPojo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("shop_list") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final List<DistrictPojo> _result = new ArrayList<DistrictPojo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DistrictPojo _item;
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            _item = new DistrictPojo(_tmp_id,_tmpDistrict);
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

  /**
   * Returns the stored name of the first shop whose name, district and address all match, or null
   * when there is none. A null argument matches no row.
   */
  @Override
  public String CheckDuplicateShopName(String ShopName, String districtName, String shopAddtess) {
    final String _sql = "SELECT name FROM shop_list WHERE name =? AND district = ? AND address= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ShopName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ShopName);
    }
    _argIndex = 2;
    if (districtName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, districtName);
    }
    _argIndex = 3;
    if (shopAddtess == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopAddtess);
    }
    // Synchronous query on the caller's thread. The cursor and the pooled statement are both freed
    // in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // moveToFirst is false on an empty result, which yields null. Only column 0, the name, is
      // read.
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

  /**
   * Returns the name of the first shop whose _id matches, or null when none does.
   */
  @Override
  public String getShopName(String _id) {
    final String _sql = "SELECT name FROM shop_list WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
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

  /**
   * Same lookup as getShopName but reads the address column. A stored NULL address and a missing
   * row both come back as null.
   */
  @Override
  public String getShopAddress(String _id) {
    final String _sql = "SELECT address FROM shop_list WHERE _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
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
