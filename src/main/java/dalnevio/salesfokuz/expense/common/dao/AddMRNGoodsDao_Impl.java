/*
 * Stores, clears and reads rows of the mrn_goods table through the RoomDatabase passed to the
 * constructor. The constructor prepares two things: a reusable insert adapter that maps 21 entity
 * fields to columns, and a shared statement that deletes every row. insert and deleteMRNgoods each
 * run inside a transaction on that shared database. All four read methods issue the same
 * unfiltered SELECT and rebuild AddMRNGoods_table objects column by column. Two of them wrap the
 * query in LiveData that recomputes whenever the invalidation tracker reports a change to
 * mrn_goods; the other two run it once on the calling thread and return a plain list.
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

import dalnevio.salesfokuz.expense.common.tables.AddMRNGoods_table;

/**
 * Implements AddMRNGoodsDao. Every method reads or writes only the mrn_goods table, and all state
 * is fixed once the constructor returns.
 */
public class AddMRNGoodsDao_Impl implements AddMRNGoodsDao {
  /**
   * Shared database handle used for transactions, queries and the invalidation tracker. Every
   * method depends on it, so it must be the database that owns mrn_goods.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it compiles the INSERT text from createQuery and fills
   * it through bind for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddMRNGoods_table;

  /**
   * Pooled DELETE statement; callers must acquire it and hand it back with release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMRNgoods;

  /**
   * Builds both prepared helpers against the given database. No SQL runs here, since the queries
   * are only compiled when first used.
   */
  public AddMRNGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddMRNGoods_table = new EntityInsertionAdapter<AddMRNGoods_table>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 21 below, so adding or moving a column
        // means changing both together. nullif(?, 0) sends an id of 0 as NULL instead of 0, while
        // any other id is written as given. OR ABORT makes a constraint clash fail this statement
        // rather than replace the existing row.
        return "INSERT OR ABORT INTO `mrn_goods`(`id`,`mrn_type`,`day`,`quantity`,`pro_code`,`cat_name`,`route_id`,`customer_id`,`rate`,`comment`,`timestamp`,`total`,`taluk_id`,`dealer_id2`,`taluk_id2`,`day2`,`value`,`invoice_number`,`invoice_date`,`batch_number`,`datetime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement, one placeholder per field, in the same
      // order as the column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, AddMRNGoods_table value) {
        // The id is bound as a number with no null check; a value of 0 turns into NULL through the
        // nullif in the query.
        stmt.bindLong(1, value.id);
        // Each String field follows this pattern: null becomes SQL NULL through bindNull, and any
        // other value is bound as text. For example, a null mrn_type stores NULL in column 2, and
        // reading the row back gives null again.
        if (value.mrn_type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mrn_type);
        }
        if (value.day == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.day);
        }
        if (value.quantity == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.quantity);
        }
        if (value.pro_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pro_code);
        }
        if (value.cat_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.cat_name);
        }
        if (value.route_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.route_id);
        }
        if (value.customer_id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.customer_id);
        }
        if (value.rate == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.rate);
        }
        if (value.comment == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.comment);
        }
        if (value.timestamp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.timestamp);
        }
        // total is stored as text like every field after id, so any arithmetic on it happens
        // outside this class.
        if (value.total == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.total);
        }
        if (value.taluk_id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.taluk_id);
        }
        if (value.dealer_id2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.dealer_id2);
        }
        if (value.taluk_id2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.taluk_id2);
        }
        if (value.day2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.day2);
        }
        // The field named value is bound to placeholder 17, matching the value column in the
        // query.
        if (value.value == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.value);
        }
        if (value.invoice_number == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.invoice_number);
        }
        if (value.invoice_date == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.invoice_date);
        }
        if (value.batch_number == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.batch_number);
        }
        // datetime is the last placeholder, index 21; the count must match the 21 question marks
        // in the query, or binding goes out of range.
        if (value.datetime == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.datetime);
        }
      }
    };
    // The statement has no WHERE clause, so running it empties mrn_goods entirely.
    this.__preparedStmtOfDeleteMRNgoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mrn_goods";
        return _query;
      }
    };
  }

  /**
   * Runs the single-row insert in a transaction. If the adapter throws, for example on an OR ABORT
   * conflict, setTransactionSuccessful is skipped and endTransaction rolls the insert back before
   * the exception reaches the caller.
   */
  @Override
  public void insert(AddMRNGoods_table goods_table) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddMRNGoods_table.insert(goods_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of mrn_goods inside a transaction, using the pooled statement.
   */
  @Override
  public void deleteMRNgoods() {
    // The statement is taken before the transaction opens and is returned in the finally block, so
    // it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMRNgoods.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; running on an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement stays valid until the transaction has
      // finished.
      __preparedStmtOfDeleteMRNgoods.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every mrn_goods row. The query runs when the LiveData computes, not
   * when this method is called, and reruns after each reported change to the table.
   */
  @Override
  public LiveData<List<AddMRNGoods_table>> getMrngoods() {
    final String _sql = "SELECT * FROM mrn_goods";
    // The query has 0 bind arguments. The acquired statement is kept for the life of the LiveData
    // and only released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddMRNGoods_table>>() {
      // Created on the first compute and kept in this field. The tracker holds it only weakly, so
      // this reference keeps it alive as long as the LiveData is.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddMRNGoods_table> compute() {
        // The observer is registered only once, on the first computation; later recomputes reuse
        // it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("mrn_goods") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the LiveData stale, so ComputableLiveData runs compute again and publishes a
              // fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the SELECT each time compute is called, so each result reflects the table at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name. A missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMrnType = _cursor.getColumnIndexOrThrow("mrn_type");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfProCode = _cursor.getColumnIndexOrThrow("pro_code");
          final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("cat_name");
          final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfTalukId = _cursor.getColumnIndexOrThrow("taluk_id");
          final int _cursorIndexOfDealerId2 = _cursor.getColumnIndexOrThrow("dealer_id2");
          final int _cursorIndexOfTalukId2 = _cursor.getColumnIndexOrThrow("taluk_id2");
          final int _cursorIndexOfDay2 = _cursor.getColumnIndexOrThrow("day2");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
          final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batch_number");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          // The list is sized from the row count; an empty table gives an empty list, never null.
          final List<AddMRNGoods_table> _result = new ArrayList<AddMRNGoods_table>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop stops after the last row.
          while(_cursor.moveToNext()) {
            final AddMRNGoods_table _item;
            final int _tmpId;
            // id is read as an int. A NULL id would come back as 0 here.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMrn_type;
            // getString returns null for SQL NULL, so the null binding in bind round-trips
            // unchanged.
            _tmpMrn_type = _cursor.getString(_cursorIndexOfMrnType);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpPro_code;
            _tmpPro_code = _cursor.getString(_cursorIndexOfProCode);
            final String _tmpCat_name;
            _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
            final String _tmpRoute_id;
            _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpTaluk_id;
            _tmpTaluk_id = _cursor.getString(_cursorIndexOfTalukId);
            final String _tmpDealer_id2;
            _tmpDealer_id2 = _cursor.getString(_cursorIndexOfDealerId2);
            final String _tmpTaluk_id2;
            _tmpTaluk_id2 = _cursor.getString(_cursorIndexOfTalukId2);
            final String _tmpDay2;
            _tmpDay2 = _cursor.getString(_cursorIndexOfDay2);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            final String _tmpInvoice_date;
            _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
            final String _tmpBatch_number;
            _tmpBatch_number = _cursor.getString(_cursorIndexOfBatchNumber);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            // Arguments must follow the entity constructor's order, which matches the column order
            // used for the insert.
            _item = new AddMRNGoods_table(_tmpId,_tmpMrn_type,_tmpDay,_tmpQuantity,_tmpPro_code,_tmpCat_name,_tmpRoute_id,_tmpCustomer_id,_tmpRate,_tmpComment,_tmpTimestamp,_tmpTotal,_tmpTaluk_id,_tmpDealer_id2,_tmpTaluk_id2,_tmpDay2,_tmpValue,_tmpInvoice_number,_tmpInvoice_date,_tmpBatch_number,_tmpDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open for the next recompute.
          _cursor.close();
        }
      }

      // The statement is released only when this LiveData object is garbage collected, since every
      // recompute reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same query and mapping as getMrngoods. Each call builds an independent LiveData with its own
   * observer and pooled statement.
   */
  @Override
  public LiveData<List<AddMRNGoods_table>> getMrngoodss() {
    final String _sql = "SELECT * FROM mrn_goods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddMRNGoods_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddMRNGoods_table> compute() {
        // As above, the invalidation observer is added on the first computation only.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("mrn_goods") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Added as a weak observer, so the tracker does not keep this LiveData from being
          // collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each invalidation reruns the full SELECT and rebuilds every row object.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMrnType = _cursor.getColumnIndexOrThrow("mrn_type");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfProCode = _cursor.getColumnIndexOrThrow("pro_code");
          final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("cat_name");
          final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
          final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfTalukId = _cursor.getColumnIndexOrThrow("taluk_id");
          final int _cursorIndexOfDealerId2 = _cursor.getColumnIndexOrThrow("dealer_id2");
          final int _cursorIndexOfTalukId2 = _cursor.getColumnIndexOrThrow("taluk_id2");
          final int _cursorIndexOfDay2 = _cursor.getColumnIndexOrThrow("day2");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
          final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
          final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batch_number");
          final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
          final List<AddMRNGoods_table> _result = new ArrayList<AddMRNGoods_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddMRNGoods_table _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMrn_type;
            _tmpMrn_type = _cursor.getString(_cursorIndexOfMrnType);
            final String _tmpDay;
            _tmpDay = _cursor.getString(_cursorIndexOfDay);
            final String _tmpQuantity;
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
            final String _tmpPro_code;
            _tmpPro_code = _cursor.getString(_cursorIndexOfProCode);
            final String _tmpCat_name;
            _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
            final String _tmpRoute_id;
            _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
            final String _tmpCustomer_id;
            _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpRate;
            _tmpRate = _cursor.getString(_cursorIndexOfRate);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpTimestamp;
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            final String _tmpTotal;
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            final String _tmpTaluk_id;
            _tmpTaluk_id = _cursor.getString(_cursorIndexOfTalukId);
            final String _tmpDealer_id2;
            _tmpDealer_id2 = _cursor.getString(_cursorIndexOfDealerId2);
            final String _tmpTaluk_id2;
            _tmpTaluk_id2 = _cursor.getString(_cursorIndexOfTalukId2);
            final String _tmpDay2;
            _tmpDay2 = _cursor.getString(_cursorIndexOfDay2);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpInvoice_number;
            _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
            final String _tmpInvoice_date;
            _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
            final String _tmpBatch_number;
            _tmpBatch_number = _cursor.getString(_cursorIndexOfBatchNumber);
            final String _tmpDatetime;
            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
            _item = new AddMRNGoods_table(_tmpId,_tmpMrn_type,_tmpDay,_tmpQuantity,_tmpPro_code,_tmpCat_name,_tmpRoute_id,_tmpCustomer_id,_tmpRate,_tmpComment,_tmpTimestamp,_tmpTotal,_tmpTaluk_id,_tmpDealer_id2,_tmpTaluk_id2,_tmpDay2,_tmpValue,_tmpInvoice_number,_tmpInvoice_date,_tmpBatch_number,_tmpDatetime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when the column lookup throws.
          _cursor.close();
        }
      }

      // The statement's lifetime is tied to this LiveData, not to any single compute call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the SELECT once on the calling thread and returns a snapshot list; later table changes do
   * not update it.
   */
  @Override
  public List<AddMRNGoods_table> getMrnGoods() {
    final String _sql = "SELECT * FROM mrn_goods";
    // The statement is used once, so it is released in the finally block along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMrnType = _cursor.getColumnIndexOrThrow("mrn_type");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfProCode = _cursor.getColumnIndexOrThrow("pro_code");
      final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("cat_name");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfTalukId = _cursor.getColumnIndexOrThrow("taluk_id");
      final int _cursorIndexOfDealerId2 = _cursor.getColumnIndexOrThrow("dealer_id2");
      final int _cursorIndexOfTalukId2 = _cursor.getColumnIndexOrThrow("taluk_id2");
      final int _cursorIndexOfDay2 = _cursor.getColumnIndexOrThrow("day2");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batch_number");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      // The result is sized from the cursor count and is empty when mrn_goods has no rows.
      final List<AddMRNGoods_table> _result = new ArrayList<AddMRNGoods_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddMRNGoods_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMrn_type;
        _tmpMrn_type = _cursor.getString(_cursorIndexOfMrnType);
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final String _tmpPro_code;
        _tmpPro_code = _cursor.getString(_cursorIndexOfProCode);
        final String _tmpCat_name;
        _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
        final String _tmpRoute_id;
        _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpTaluk_id;
        _tmpTaluk_id = _cursor.getString(_cursorIndexOfTalukId);
        final String _tmpDealer_id2;
        _tmpDealer_id2 = _cursor.getString(_cursorIndexOfDealerId2);
        final String _tmpTaluk_id2;
        _tmpTaluk_id2 = _cursor.getString(_cursorIndexOfTalukId2);
        final String _tmpDay2;
        _tmpDay2 = _cursor.getString(_cursorIndexOfDay2);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpInvoice_number;
        _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
        final String _tmpInvoice_date;
        _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
        final String _tmpBatch_number;
        _tmpBatch_number = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        // Every row becomes a new entity object; nothing is cached between calls.
        _item = new AddMRNGoods_table(_tmpId,_tmpMrn_type,_tmpDay,_tmpQuantity,_tmpPro_code,_tmpCat_name,_tmpRoute_id,_tmpCustomer_id,_tmpRate,_tmpComment,_tmpTimestamp,_tmpTotal,_tmpTaluk_id,_tmpDealer_id2,_tmpTaluk_id2,_tmpDay2,_tmpValue,_tmpInvoice_number,_tmpInvoice_date,_tmpBatch_number,_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing the cursor returns the statement to the pool whether mapping
      // succeeded or threw.
      _statement.release();
    }
  }

  /**
   * Returns the full list of rows, the same as getMrnGoods; a caller that wants a number takes the
   * list's size.
   */
  @Override
  public List<AddMRNGoods_table> getCountMRNgoods() {
    final String _sql = "SELECT * FROM mrn_goods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMrnType = _cursor.getColumnIndexOrThrow("mrn_type");
      final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfProCode = _cursor.getColumnIndexOrThrow("pro_code");
      final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("cat_name");
      final int _cursorIndexOfRouteId = _cursor.getColumnIndexOrThrow("route_id");
      final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customer_id");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfTalukId = _cursor.getColumnIndexOrThrow("taluk_id");
      final int _cursorIndexOfDealerId2 = _cursor.getColumnIndexOrThrow("dealer_id2");
      final int _cursorIndexOfTalukId2 = _cursor.getColumnIndexOrThrow("taluk_id2");
      final int _cursorIndexOfDay2 = _cursor.getColumnIndexOrThrow("day2");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfInvoiceNumber = _cursor.getColumnIndexOrThrow("invoice_number");
      final int _cursorIndexOfInvoiceDate = _cursor.getColumnIndexOrThrow("invoice_date");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batch_number");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      // For example, a table holding three rows yields a list of three entities in cursor order.
      final List<AddMRNGoods_table> _result = new ArrayList<AddMRNGoods_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddMRNGoods_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMrn_type;
        _tmpMrn_type = _cursor.getString(_cursorIndexOfMrnType);
        final String _tmpDay;
        _tmpDay = _cursor.getString(_cursorIndexOfDay);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final String _tmpPro_code;
        _tmpPro_code = _cursor.getString(_cursorIndexOfProCode);
        final String _tmpCat_name;
        _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
        final String _tmpRoute_id;
        _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        final String _tmpCustomer_id;
        _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpRate;
        _tmpRate = _cursor.getString(_cursorIndexOfRate);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final String _tmpTotal;
        _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
        final String _tmpTaluk_id;
        _tmpTaluk_id = _cursor.getString(_cursorIndexOfTalukId);
        final String _tmpDealer_id2;
        _tmpDealer_id2 = _cursor.getString(_cursorIndexOfDealerId2);
        final String _tmpTaluk_id2;
        _tmpTaluk_id2 = _cursor.getString(_cursorIndexOfTalukId2);
        final String _tmpDay2;
        _tmpDay2 = _cursor.getString(_cursorIndexOfDay2);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpInvoice_number;
        _tmpInvoice_number = _cursor.getString(_cursorIndexOfInvoiceNumber);
        final String _tmpInvoice_date;
        _tmpInvoice_date = _cursor.getString(_cursorIndexOfInvoiceDate);
        final String _tmpBatch_number;
        _tmpBatch_number = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        _item = new AddMRNGoods_table(_tmpId,_tmpMrn_type,_tmpDay,_tmpQuantity,_tmpPro_code,_tmpCat_name,_tmpRoute_id,_tmpCustomer_id,_tmpRate,_tmpComment,_tmpTimestamp,_tmpTotal,_tmpTaluk_id,_tmpDealer_id2,_tmpTaluk_id2,_tmpDay2,_tmpValue,_tmpInvoice_number,_tmpInvoice_date,_tmpBatch_number,_tmpDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the statement are both released in finally, matching getMrnGoods.
      _statement.release();
    }
  }
}
