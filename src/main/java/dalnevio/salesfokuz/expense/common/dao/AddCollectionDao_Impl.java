/*
 * Stores and reads payment collection records (amount, invoice, cheque, transfer and location
 * details) in the `add_collection` table through Room, mapping each row to an AddCollection_table
 * object. Writes go through one insertion adapter and three reusable shared statements, each built
 * once in the constructor against the same RoomDatabase and each run inside its own transaction.
 * Reads either query once on the caller's thread and return plain lists or a single row, or return
 * LiveData that re-runs its query whenever Room reports a change to `add_collection`. Every read
 * converts rows with the same column-lookup-then-construct steps, so the entity's 18-argument
 * constructor order is shared by all of them.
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

import dalnevio.salesfokuz.expense.common.tables.AddCollection_table;

@SuppressWarnings("unchecked")
public class AddCollectionDao_Impl implements AddCollectionDao {
  /**
   * Database every statement, query and transaction below goes through; the shared statements and
   * the insertion adapter are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds an AddCollection_table's 19 fields into it on each insert
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddCollectionTable;

  /**
   * Reusable statement that empties the whole table; acquire must be paired with release so the
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddcollection;

  /**
   * Reusable UPDATE statement with 13 placeholders, the first and last both taking the record id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate_collectionnew;

  /**
   * Reusable statement that deletes a single row matched by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletecollectionlist;

  /**
   * Builds all write statements up front; their SQL is compiled lazily by Room on first acquire,
   * so constructing this object does not touch the database file.
   */
  public AddCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddCollectionTable = new EntityInsertionAdapter<AddCollection_table>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is still 0 stores
        // NULL in id; if id is the table's integer primary key, SQLite then assigns the next
        // rowid. OR ABORT makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `add_collection`(`id`,`customer_id`,`route_id`,`type`,`amount`,`comment`,`invoice_number`,`invoice_date`,`cash_discount`,`bankers_name`,`cheque_date`,`cheque_no`,`utr_no`,`datetime`,`receipt`,`collection_by`,`timestamp`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddCollection_table value) {
        // Placeholder positions follow the column list in the INSERT text exactly, so adding or
        // reordering a column means changing both together. Id is bound as a number; every other
        // field is bound as text.
        stmt.bindLong(1, value.id);
        // Each String field is checked for null because bindString rejects null; a null field is
        // stored as SQL NULL rather than the text "null".
        if (value.customer_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.customer_id);
        }
        if (value.route_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.route_id);
        }
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        if (value.amount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.amount);
        }
        if (value.comment == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.comment);
        }
        if (value.invoice_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.invoice_number);
        }
        if (value.invoice_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.invoice_date);
        }
        if (value.cash_discount == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.cash_discount);
        }
        if (value.bankers_name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bankers_name);
        }
        if (value.cheque_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cheque_date);
        }
        if (value.cheque_no == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.cheque_no);
        }
        if (value.utr_no == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.utr_no);
        }
        if (value.datetime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.datetime);
        }
        if (value.receipt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.receipt);
        }
        if (value.collection_by == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.collection_by);
        }
        if (value.timestamp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.timestamp);
        }
        if (value.latitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.longitude);
        }
      }
    };
    // Clears every row with no WHERE clause; used by deleteAddcollection.
    this.__preparedStmtOfDeleteAddcollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM add_collection";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate_collectionnew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites twelve columns of the row found by id. customer_id, route_id, datetime,
        // collection_by, timestamp, latitude and longitude are not in the SET list, so they keep
        // their inserted values.
        final String _query = "UPDATE add_collection SET id = ?  ,amount = ?,type = ?  ,invoice_number = ?, invoice_date = ?  ,cash_discount = ?,bankers_name = ?  ,cheque_date = ?,cheque_no = ?  ,utr_no = ?,receipt = ?  ,comment = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletecollectionlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose id equals the single bound value.
        final String _query = "DELETE FROM add_collection WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one record and returns the new row's id as reported by the insertion adapter. For
   * example, inserting an entity with id 0 into a table holding ids 1 to 4 lets the database
   * choose the key, and the returned value is that chosen rowid.
   */
  @Override
  public Long insert(final AddCollection_table collectionTable) {
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, setTransactionSuccessful below
      // is skipped and endTransaction rolls the insert back before the exception reaches the
      // caller.
      Long _result = __insertionAdapterOfAddCollectionTable.insertAndReturnId(collectionTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the outermost transaction is also where Room checks for changed tables, which is
      // what wakes the LiveData queries further down.
      __db.endTransaction();
    }
  }

  /**
   * Deletes every collection row in one transaction; LiveData from the list queries is recomputed
   * afterwards and will emit an empty list.
   */
  @Override
  public void deleteAddcollection() {
    // The acquired statement is shared, so it is released in the finally block below even when the
    // delete fails; otherwise the next caller would have to compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddcollection.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteAddcollection.release(_stmt);
    }
  }

  /**
   * Updates the row matching id and returns how many rows changed, 0 when no row has that id.
   * Every argument is written as is, so passing null for a field clears that column rather than
   * leaving it unchanged.
   */
  @Override
  public int update_collectionnew(final String id, final String amount, final String type,
      final String invoiceNumber, final String invoiceDate, final String cashDiscount,
      final String bankersName, final String chequeDate, final String chequeNo,
      final String utrNo, final String receipt, final String comment) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate_collectionnew.acquire();
    __db.beginTransaction();
    try {
      // Positions 1 to 12 follow the SET list order (id, amount, type, invoice_number,
      // invoice_date, cash_discount, bankers_name, cheque_date, cheque_no, utr_no, receipt,
      // comment); the parameter order of this method differs from nothing else, but a swap here
      // would write values silently into the wrong columns since all are strings.
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex = 2;
      if (amount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, amount);
      }
      _argIndex = 3;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _argIndex = 4;
      if (invoiceNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, invoiceNumber);
      }
      _argIndex = 5;
      if (invoiceDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, invoiceDate);
      }
      _argIndex = 6;
      if (cashDiscount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cashDiscount);
      }
      _argIndex = 7;
      if (bankersName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, bankersName);
      }
      _argIndex = 8;
      if (chequeDate == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chequeDate);
      }
      _argIndex = 9;
      if (chequeNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, chequeNo);
      }
      _argIndex = 10;
      if (utrNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, utrNo);
      }
      _argIndex = 11;
      if (receipt == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, receipt);
      }
      _argIndex = 12;
      if (comment == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, comment);
      }
      // The id is bound a second time for the WHERE clause. With id "7", position 1 sets id to "7"
      // and position 13 selects the row by "7", so the key is written back with the same value
      // used to find it.
      _argIndex = 13;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // executeUpdateDelete returns the number of rows the UPDATE touched; a failure before this
      // point skips setTransactionSuccessful and the transaction is rolled back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate_collectionnew.release(_stmt);
    }
  }

  /**
   * Deletes the row with the given id and returns the number of rows removed, normally 0 or 1.
   */
  @Override
  public int deletecollectionlist(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletecollectionlist.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds SQL NULL, and the comparison id = NULL is never true in SQL, so a null
      // argument deletes nothing and returns 0.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletecollectionlist.release(_stmt);
    }
  }

  /**
   * Returns every row as observable data; the list is rebuilt each time `add_collection` changes
   * while the LiveData is active, and each emission is a new list, not an updated one.
   */
  @Override
  public LiveData<List<AddCollection_table>> getAllcollection() {
    final String _sql = "SELECT * FROM add_collection";
    // The query object is acquired once here and reused by every recompute, so it is released only
    // in finalize instead of after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddCollection_table>>() {
      // Kept as a field so the observer stays strongly reachable for as long as this LiveData is;
      // the tracker only holds it weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddCollection_table> compute() {
        // The observer is registered on the first compute only; later recomputes reuse it, so one
        // LiveData never registers twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_collection") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() marks the current value stale and schedules compute again, which
              // re-reads the whole table.
              invalidate();
            }
          };
          // Registered weakly so the tracker does not keep this LiveData alive; once nothing
          // references the LiveData, it and its observer can be collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute opens a fresh cursor over the current table contents and closes it in the
        // finally block below, even if row mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
          final int _cursorIndexOfCashDiscount = _cursor.getColumnIndexOrThrow("cash_discount");
          final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
          final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_date");
          final int _cursorIndexOfChequeNo = _cursor.getColumnIndexOrThrow("cheque_no");
          final int _cursorIndexOfUtrNo = _cursor.getColumnIndexOrThrow("utr_no");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
          final int _cursorIndexOfCollectionBy = _cursor.getColumnIndexOrThrow("collection_by");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          // The list is sized to the cursor's row count up front; an empty table yields an empty
          // list, never null.
          final List<AddCollection_table> _result = new ArrayList<AddCollection_table>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // returns false immediately on an empty cursor.
          while(_cursor.moveToNext()) {
            final AddCollection_table _item;
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpRoute_id;
            _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            final String _tmpInvoice_date;
            _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
            final String _tmpCash_discount;
            _tmpCash_discount = _cursor.getString(_cursorIndexOfCashDiscount);
            final String _tmpBankers_name;
            _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
            final String _tmpCheque_date;
            _tmpCheque_date = _cursor.getString(_cursorIndexOfChequeDate);
            final String _tmpCheque_no;
            _tmpCheque_no = _cursor.getString(_cursorIndexOfChequeNo);
            final String _tmpUtr_no;
            _tmpUtr_no = _cursor.getString(_cursorIndexOfUtrNo);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            final String _tmpCollection_by;
            _tmpCollection_by = _cursor.getString(_cursorIndexOfCollectionBy);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            // The constructor takes the 18 text columns positionally in this order; since all are
            // Strings, swapping two would compile and silently mix up fields.
            _item = new AddCollection_table(_tmpCustomer_id,_tmpRoute_id,_tmpType,_tmpAmount,_tmpComment,_tmpInvoice_number,_tmpInvoice_date,_tmpCash_discount,_tmpBankers_name,_tmpCheque_date,_tmpCheque_no,_tmpUtr_no,_tmpDatetime,_tmpReceipt,_tmpCollection_by,_tmpTimestamp,_tmpLatitude,_tmpLongitude);
            // Id is not a constructor argument, so it is filled in after construction from the id
            // column; a NULL id reads back as 0 through getInt.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the reused query object to Room's pool once this LiveData is garbage collected,
        // since no single compute owns it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up a record by customer_id on the calling thread and returns it, or null when no row
   * matches.
   */
  @Override
  public AddCollection_table getCollection(final String customerId) {
    final String _sql = "SELECT * FROM add_collection WHERE customer_id = ?";
    // The query object is acquired from Room's pool with room for one argument and released in the
    // finally block below after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customerId binds SQL NULL; customer_id = NULL never matches, so the method then
    // returns null.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
      final int _cursorIndexOfCashDiscount = _cursor.getColumnIndexOrThrow("cash_discount");
      final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
      final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_date");
      final int _cursorIndexOfChequeNo = _cursor.getColumnIndexOrThrow("cheque_no");
      final int _cursorIndexOfUtrNo = _cursor.getColumnIndexOrThrow("utr_no");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
      final int _cursorIndexOfCollectionBy = _cursor.getColumnIndexOrThrow("collection_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final AddCollection_table _result;
      // Only the first row is read. If several rows share the customer_id, the rest are ignored,
      // and with no ORDER BY the database decides which row comes first.
      if(_cursor.moveToFirst()) {
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpRoute_id;
        _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpInvoice_number;
        _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
        final String _tmpInvoice_date;
        _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
        final String _tmpCash_discount;
        _tmpCash_discount = _cursor.getString(_cursorIndexOfCashDiscount);
        final String _tmpBankers_name;
        _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
        final String _tmpCheque_date;
        _tmpCheque_date = _cursor.getString(_cursorIndexOfChequeDate);
        final String _tmpCheque_no;
        _tmpCheque_no = _cursor.getString(_cursorIndexOfChequeNo);
        final String _tmpUtr_no;
        _tmpUtr_no = _cursor.getString(_cursorIndexOfUtrNo);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpReceipt;
        _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
        final String _tmpCollection_by;
        _tmpCollection_by = _cursor.getString(_cursorIndexOfCollectionBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _result = new AddCollection_table(_tmpCustomer_id,_tmpRoute_id,_tmpType,_tmpAmount,_tmpComment,_tmpInvoice_number,_tmpInvoice_date,_tmpCash_discount,_tmpBankers_name,_tmpCheque_date,_tmpCheque_no,_tmpUtr_no,_tmpDatetime,_tmpReceipt,_tmpCollection_by,_tmpTimestamp,_tmpLatitude,_tmpLongitude);
        _result.id = _cursor.getInt(_cursorIndexOfId);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, since the cursor was produced from it.
      _statement.release();
    }
  }

  /**
   * Same query, mapping and refresh behaviour as getAllcollection; the trailing spaces in the SQL
   * do not change the result, and each call returns a separate LiveData with its own observer.
   */
  @Override
  public LiveData<List<AddCollection_table>> getAllcollections() {
    final String _sql = "SELECT * FROM add_collection  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddCollection_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddCollection_table> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_collection") {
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
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
          final int _cursorIndexOfCashDiscount = _cursor.getColumnIndexOrThrow("cash_discount");
          final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
          final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_date");
          final int _cursorIndexOfChequeNo = _cursor.getColumnIndexOrThrow("cheque_no");
          final int _cursorIndexOfUtrNo = _cursor.getColumnIndexOrThrow("utr_no");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
          final int _cursorIndexOfCollectionBy = _cursor.getColumnIndexOrThrow("collection_by");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<AddCollection_table> _result = new ArrayList<AddCollection_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddCollection_table _item;
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpRoute_id;
            _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            final String _tmpInvoice_date;
            _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
            final String _tmpCash_discount;
            _tmpCash_discount = _cursor.getString(_cursorIndexOfCashDiscount);
            final String _tmpBankers_name;
            _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
            final String _tmpCheque_date;
            _tmpCheque_date = _cursor.getString(_cursorIndexOfChequeDate);
            final String _tmpCheque_no;
            _tmpCheque_no = _cursor.getString(_cursorIndexOfChequeNo);
            final String _tmpUtr_no;
            _tmpUtr_no = _cursor.getString(_cursorIndexOfUtrNo);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            final String _tmpCollection_by;
            _tmpCollection_by = _cursor.getString(_cursorIndexOfCollectionBy);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item = new AddCollection_table(_tmpCustomer_id,_tmpRoute_id,_tmpType,_tmpAmount,_tmpComment,_tmpInvoice_number,_tmpInvoice_date,_tmpCash_discount,_tmpBankers_name,_tmpCheque_date,_tmpCheque_no,_tmpUtr_no,_tmpDatetime,_tmpReceipt,_tmpCollection_by,_tmpTimestamp,_tmpLatitude,_tmpLongitude);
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
   * Returns, on the calling thread, every row whose timestamp and id both equal the given values;
   * the list is empty, not null, when nothing matches.
   */
  @Override
  public List<AddCollection_table> getcollectionlist_offlines(final String timestamp,
      final String id) {
    // Both conditions must hold; with a null for either argument the comparison to NULL is never
    // true and the result is empty.
    final String _sql = "SELECT * FROM add_collection WHERE timestamp = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs immediately against the current data, so later table changes are not
    // reflected in the returned list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
      final int _cursorIndexOfCashDiscount = _cursor.getColumnIndexOrThrow("cash_discount");
      final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
      final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_date");
      final int _cursorIndexOfChequeNo = _cursor.getColumnIndexOrThrow("cheque_no");
      final int _cursorIndexOfUtrNo = _cursor.getColumnIndexOrThrow("utr_no");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
      final int _cursorIndexOfCollectionBy = _cursor.getColumnIndexOrThrow("collection_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // Sized from the row count; rows are added in cursor order, which is unspecified because the
      // SQL has no ORDER BY.
      final List<AddCollection_table> _result = new ArrayList<AddCollection_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddCollection_table _item;
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpRoute_id;
        _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpInvoice_number;
        _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
        final String _tmpInvoice_date;
        _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
        final String _tmpCash_discount;
        _tmpCash_discount = _cursor.getString(_cursorIndexOfCashDiscount);
        final String _tmpBankers_name;
        _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
        final String _tmpCheque_date;
        _tmpCheque_date = _cursor.getString(_cursorIndexOfChequeDate);
        final String _tmpCheque_no;
        _tmpCheque_no = _cursor.getString(_cursorIndexOfChequeNo);
        final String _tmpUtr_no;
        _tmpUtr_no = _cursor.getString(_cursorIndexOfUtrNo);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpReceipt;
        _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
        final String _tmpCollection_by;
        _tmpCollection_by = _cursor.getString(_cursorIndexOfCollectionBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item = new AddCollection_table(_tmpCustomer_id,_tmpRoute_id,_tmpType,_tmpAmount,_tmpComment,_tmpInvoice_number,_tmpInvoice_date,_tmpCash_discount,_tmpBankers_name,_tmpCheque_date,_tmpCheque_no,_tmpUtr_no,_tmpDatetime,_tmpReceipt,_tmpCollection_by,_tmpTimestamp,_tmpLatitude,_tmpLongitude);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getcollectionlist_offlines: the list is recomputed whenever
   * `add_collection` changes while the LiveData is active.
   */
  @Override
  public LiveData<List<AddCollection_table>> getcollectionlist_offliness(final String timestamp,
      final String id) {
    final String _sql = "SELECT * FROM add_collection WHERE timestamp = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound once, before the LiveData exists, so every recompute reuses the same
    // timestamp and id; a different filter needs a new call.
    int _argIndex = 1;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The observer watches the whole table, so any change to `add_collection`, even to rows
    // outside this filter, triggers a full re-query.
    return new ComputableLiveData<List<AddCollection_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddCollection_table> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("add_collection") {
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
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
          final int _cursorIndexOfCashDiscount = _cursor.getColumnIndexOrThrow("cash_discount");
          final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
          final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_date");
          final int _cursorIndexOfChequeNo = _cursor.getColumnIndexOrThrow("cheque_no");
          final int _cursorIndexOfUtrNo = _cursor.getColumnIndexOrThrow("utr_no");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
          final int _cursorIndexOfCollectionBy = _cursor.getColumnIndexOrThrow("collection_by");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final List<AddCollection_table> _result = new ArrayList<AddCollection_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddCollection_table _item;
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpRoute_id;
            _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            final String _tmpInvoice_date;
            _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
            final String _tmpCash_discount;
            _tmpCash_discount = _cursor.getString(_cursorIndexOfCashDiscount);
            final String _tmpBankers_name;
            _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
            final String _tmpCheque_date;
            _tmpCheque_date = _cursor.getString(_cursorIndexOfChequeDate);
            final String _tmpCheque_no;
            _tmpCheque_no = _cursor.getString(_cursorIndexOfChequeNo);
            final String _tmpUtr_no;
            _tmpUtr_no = _cursor.getString(_cursorIndexOfUtrNo);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            final String _tmpReceipt;
            _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            final String _tmpCollection_by;
            _tmpCollection_by = _cursor.getString(_cursorIndexOfCollectionBy);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpLatitude;
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            final String _tmpLongitude;
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            _item = new AddCollection_table(_tmpCustomer_id,_tmpRoute_id,_tmpType,_tmpAmount,_tmpComment,_tmpInvoice_number,_tmpInvoice_date,_tmpCash_discount,_tmpBankers_name,_tmpCheque_date,_tmpCheque_no,_tmpUtr_no,_tmpDatetime,_tmpReceipt,_tmpCollection_by,_tmpTimestamp,_tmpLatitude,_tmpLongitude);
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
        // Release happens only when this LiveData is collected, because every recompute reuses the
        // bound query above.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Reads every row on the calling thread and returns them as full entities rather than a number;
   * a caller wanting the row count uses the list's size, which is 0 for an empty table.
   */
  @Override
  public List<AddCollection_table> getCountCollection() {
    final String _sql = "SELECT * FROM add_collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
      final int _cursorIndexOfCashDiscount = _cursor.getColumnIndexOrThrow("cash_discount");
      final int _cursorIndexOfBankersName = _cursor.getColumnIndexOrThrow("bankers_name");
      final int _cursorIndexOfChequeDate = _cursor.getColumnIndexOrThrow("cheque_date");
      final int _cursorIndexOfChequeNo = _cursor.getColumnIndexOrThrow("cheque_no");
      final int _cursorIndexOfUtrNo = _cursor.getColumnIndexOrThrow("utr_no");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfReceipt = _cursor.getColumnIndexOrThrow("receipt");
      final int _cursorIndexOfCollectionBy = _cursor.getColumnIndexOrThrow("collection_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // Sizing the list to getCount makes the returned list's size equal the table's row count at
      // the moment of the query.
      final List<AddCollection_table> _result = new ArrayList<AddCollection_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddCollection_table _item;
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpRoute_id;
        _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpInvoice_number;
        _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
        final String _tmpInvoice_date;
        _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
        final String _tmpCash_discount;
        _tmpCash_discount = _cursor.getString(_cursorIndexOfCashDiscount);
        final String _tmpBankers_name;
        _tmpBankers_name = _cursor.getString(_cursorIndexOfBankersName);
        final String _tmpCheque_date;
        _tmpCheque_date = _cursor.getString(_cursorIndexOfChequeDate);
        final String _tmpCheque_no;
        _tmpCheque_no = _cursor.getString(_cursorIndexOfChequeNo);
        final String _tmpUtr_no;
        _tmpUtr_no = _cursor.getString(_cursorIndexOfUtrNo);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        final String _tmpReceipt;
        _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
        final String _tmpCollection_by;
        _tmpCollection_by = _cursor.getString(_cursorIndexOfCollectionBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item = new AddCollection_table(_tmpCustomer_id,_tmpRoute_id,_tmpType,_tmpAmount,_tmpComment,_tmpInvoice_number,_tmpInvoice_date,_tmpCash_discount,_tmpBankers_name,_tmpCheque_date,_tmpCheque_no,_tmpUtr_no,_tmpDatetime,_tmpReceipt,_tmpCollection_by,_tmpTimestamp,_tmpLatitude,_tmpLongitude);
        // Id is set from the id column after construction, as in the other readers, so the
        // returned entity can be passed back to update or delete by id.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released on every path, so repeated calls do not exhaust
      // Room's query pool or leave cursors open.
      _statement.release();
    }
  }
}
