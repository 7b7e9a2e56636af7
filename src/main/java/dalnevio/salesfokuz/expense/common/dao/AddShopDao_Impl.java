/*
 * Implements AddShopDao over a Room database for the add_shop table: an insert, a delete of all
 * rows, a keyed update and delete, and four reads of every row. Each write acquires its prepared
 * statement, binds values inside a transaction, and releases the statement in a finally block so
 * the next call can reuse it. Two reads return LiveData that re-run the query whenever the
 * invalidation tracker reports a change to add_shop. The other two run the query once and return a
 * plain list. Every read maps rows to AddShop_table the same way, setting id after construction
 * because the constructor takes only the other nine columns.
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

import dalnevio.salesfokuz.expense.common.tables.AddShop_table;

@SuppressWarnings("unchecked")
public class AddShopDao_Impl implements AddShopDao {
  /**
   * Supplies the transactions, cursors and invalidation tracker used by every method; all
   * statements below are tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for one AddShop_table; it is declared as a raw type and
   * used only by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddShop_table;

  /**
   * Each shared statement holds one compiled SQL string; acquire() hands it out and release()
   * returns it for reuse, which is why every write releases it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteALLshop;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShop;

  private final SharedSQLiteStatement __preparedStmtOfDeleteshop_offline;

  public AddShopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddShop_table = new EntityInsertionAdapter<AddShop_table>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique value is removed and
        // this one takes its place, instead of the insert failing. nullif(?, 0) stores an id of 0
        // as NULL, so a new AddShop_table whose id is still 0 is written with NULL in id.
        return "INSERT OR REPLACE INTO `add_shop`(`id`,`_id`,`name`,`contact_person`,`contact_number`,`landline_number`,`address`,`district`,`datetime`,`GST`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddShop_table value) {
        // Bind positions follow the column list above: 1 is id, 2 is _id taken from w_id, and 3
        // through 10 run from name to GST. Reordering the columns means renumbering these indexes
        // too. Each nullable string binds SQL NULL rather than passing null to bindString.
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
        if (value.contact_person == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.contact_person);
        }
        if (value.contact_number == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contact_number);
        }
        if (value.landline_number == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.landline_number);
        }
        if (value.address == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.address);
        }
        if (value.district == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.district);
        }
        if (value.datetime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.datetime);
        }
        if (value.GST == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.GST);
        }
      }
    };
    this.__preparedStmtOfDeleteALLshop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM add_shop";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The eight SET values come first and the WHERE key comes last, so updateShop binds w_id
        // at position 9 even though it is the first parameter.
        final String _query = "UPDATE add_shop SET name = ?, contact_person = ?, contact_number = ?, landline_number = ?, address = ?, district = ?, datetime = ?, GST = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteshop_offline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM add_shop WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final AddShop_table newUser) {
    // The single insert runs in a transaction so that a failed insert leaves the table unchanged:
    // endTransaction without setTransactionSuccessful rolls back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written, which under OR REPLACE is the new row
      // that took the place of any clashing one.
      long _result = __insertionAdapterOfAddShop_table.insertAndReturnId(newUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteALLshop() {
    // Clears every row of add_shop; the statement is acquired before the transaction opens and
    // released only after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteALLshop.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteALLshop.release(_stmt);
    }
  }

  @Override
  public int updateShop(String w_id, String name, String contact_person, String contact_number,
      String landline_number, String address, String district, String datetime, String GST) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShop.acquire();
    __db.beginTransaction();
    try {
      // Positions 1 to 8 follow the SET order in the query; a null argument is written as SQL
      // NULL, which clears that column rather than leaving it unchanged.
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (contact_person == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contact_person);
      }
      _argIndex = 3;
      if (contact_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contact_number);
      }
      _argIndex = 4;
      if (landline_number == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, landline_number);
      }
      _argIndex = 5;
      if (address == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address);
      }
      _argIndex = 6;
      if (district == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, district);
      }
      _argIndex = 7;
      if (datetime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, datetime);
      }
      _argIndex = 8;
      if (GST == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, GST);
      }
      // A null w_id binds NULL into WHERE _id = ?, and because NULL never compares equal in SQL,
      // no row is updated and the method returns 0.
      _argIndex = 9;
      if (w_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, w_id);
      }
      // Returns the number of rows changed: 0 when no row has that _id, and more than 1 only if
      // several rows share it.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShop.release(_stmt);
    }
  }

  @Override
  public int deleteshop_offline(String wid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteshop_offline.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in updateShop, a null wid matches no row, so nothing is deleted and 0 is returned.
      if (wid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wid);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteshop_offline.release(_stmt);
    }
  }

  /**
   * Returns an observable list of all shop rows. The query runs off the calling thread when the
   * LiveData becomes active, and runs again after each change to add_shop.
   */
  @Override
  public LiveData<List<AddShop_table>> getAllshop_id(
      ) {
    final String _sql = "SELECT * FROM add_shop";
    // The query has no arguments, so it is acquired with 0 bind slots. It stays held for the
    // LiveData's whole lifetime and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddShop_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddShop_table> compute() {
        // The observer is created on the first compute and registered as a weak observer, so the
        // tracker does not keep this LiveData alive once nothing else references it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_shop") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the data stale so that compute runs again and pushes a fresh
              // list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if add_shop lacks any of these ten columns, so renaming a
          // column fails here instead of silently reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
          final int _cursorIndexOfLandlineNumber = _cursor.getColumnIndexOrThrow("landline_number");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
          // getCount presizes the list; an empty table yields an empty list, not null.
          final List<AddShop_table> _result = new ArrayList<AddShop_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddShop_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContact_number;
            _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
            final String _tmpLandline_number;
            _tmpLandline_number = _cursor.getString(_cursorIndexOfLandlineNumber);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpGST;
            _tmpGST = _cursor.getString(_cursorIndexOfGST);
            _item = new AddShop_table(_tmpW_id,_tmpName,_tmpContact_person,_tmpContact_number,_tmpLandline_number,_tmpAddress,_tmpDistrict,_tmpDatetime,_tmpGST);
            // id is not a constructor parameter, so it is read with getInt and assigned after the
            // object is built.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the held query only when this object is collected, because the LiveData may
      // recompute many times and cannot release after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Uses the same query, row mapping and refresh behaviour as getAllshop_id, with its own held
   * statement and its own observer.
   */
  @Override
  public LiveData<List<AddShop_table>> getAllshopss(
      ) {
    final String _sql = "SELECT * FROM add_shop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddShop_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddShop_table> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_shop") {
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
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
          final int _cursorIndexOfLandlineNumber = _cursor.getColumnIndexOrThrow("landline_number");
          final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
          final List<AddShop_table> _result = new ArrayList<AddShop_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddShop_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContact_number;
            _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
            final String _tmpLandline_number;
            _tmpLandline_number = _cursor.getString(_cursorIndexOfLandlineNumber);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpGST;
            _tmpGST = _cursor.getString(_cursorIndexOfGST);
            _item = new AddShop_table(_tmpW_id,_tmpName,_tmpContact_person,_tmpContact_number,_tmpLandline_number,_tmpAddress,_tmpDistrict,_tmpDatetime,_tmpGST);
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

  /**
   * Runs the query once on the calling thread, which blocks until all rows are read. Returns a
   * snapshot list that does not change afterwards.
   */
  @Override
  public List<AddShop_table> getAllShops() {
    final String _sql = "SELECT * FROM add_shop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
      final int _cursorIndexOfLandlineNumber = _cursor.getColumnIndexOrThrow("landline_number");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
      final List<AddShop_table> _result = new ArrayList<AddShop_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddShop_table _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpContact_person;
        _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpContact_number;
        _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        final String _tmpLandline_number;
        _tmpLandline_number = _cursor.getString(_cursorIndexOfLandlineNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpGST;
        _tmpGST = _cursor.getString(_cursorIndexOfGST);
        _item = new AddShop_table(_tmpW_id,_tmpName,_tmpContact_person,_tmpContact_number,_tmpLandline_number,_tmpAddress,_tmpDistrict,_tmpDatetime,_tmpGST);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, the statement is released right after its single use, in
      // finally so that release happens even when mapping throws.
      _statement.release();
    }
  }

  /**
   * Despite its name, this returns every row exactly as getAllShops does, so a count has to come
   * from the size of the list.
   */
  @Override
  public List<AddShop_table> getCountShop() {
    final String _sql = "SELECT * FROM add_shop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfContactPerson = _cursor.getColumnIndexOrThrow("contact_person");
      final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contact_number");
      final int _cursorIndexOfLandlineNumber = _cursor.getColumnIndexOrThrow("landline_number");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfGST = _cursor.getColumnIndexOrThrow("GST");
      final List<AddShop_table> _result = new ArrayList<AddShop_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddShop_table _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpContact_person;
        _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpContact_number;
        _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        final String _tmpLandline_number;
        _tmpLandline_number = _cursor.getString(_cursorIndexOfLandlineNumber);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpGST;
        _tmpGST = _cursor.getString(_cursorIndexOfGST);
        _item = new AddShop_table(_tmpW_id,_tmpName,_tmpContact_person,_tmpContact_number,_tmpLandline_number,_tmpAddress,_tmpDistrict,_tmpDatetime,_tmpGST);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
