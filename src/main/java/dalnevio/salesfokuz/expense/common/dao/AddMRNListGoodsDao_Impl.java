/*
 * Inserts rows into the mrn_lists table and deletes them by their timestamp column through Room.
 * The constructor builds one insertion adapter and one shared delete statement, both tied to the
 * same RoomDatabase. Each public method runs its statement inside a transaction, which commits
 * only if no exception escapes before endTransaction.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import dalnevio.salesfokuz.expense.common.tables.AddMRNListGoods_table;

public class AddMRNListGoodsDao_Impl implements AddMRNListGoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAddMRNListGoods_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMRNlist;

  public AddMRNListGoodsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddMRNListGoods_table = new EntityInsertionAdapter<AddMRNListGoods_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id; any other id
        // is stored as given, and INSERT OR ABORT aborts the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `mrn_lists`(`id`,`dealer_name`,`total`,`timestamp`,`datetime`,`mrn_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddMRNListGoods_table value) {
        // Bind indexes follow the column order in the query above: id first, then the five
        // strings, each written as SQL NULL when the field is null.
        stmt.bindLong(1, value.id);
        if (value.dealer_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dealer_name);
        }
        if (value.total == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.total);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.timestamp);
        }
        if (value.datetime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.datetime);
        }
        if (value.mrn_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mrn_type);
        }
      }
    };
    this.__preparedStmtOfDeleteMRNlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM mrn_lists WHERE timestamp = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AddMRNListGoods_table addMRNListGoods_tables) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddMRNListGoods_table.insert(addMRNListGoods_tables);
      // Marking success before endTransaction commits the row; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMRNlist(String order_id) {
    // The shared statement is compiled once and reused, so it must be released in the finally
    // block on every path, including when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMRNlist.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null order_id binds NULL, and since "timestamp = NULL" is never true in SQL, no rows are
      // deleted.
      if (order_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, order_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMRNlist.release(_stmt);
    }
  }
}
