/*
 * Implements ProductDao against a Room database for the product table. It inserts a row, deletes
 * one row by primary key, clears the table, lists a category's products as observable LiveData,
 * and looks up one product name by `_id`. The constructor builds the insert adapter, the delete
 * adapter and the shared clear statement once, and every method reuses them. Each write runs in
 * its own transaction and commits only if setTransactionSuccessful is reached before
 * endTransaction. The category list re-runs its query whenever the invalidation tracker reports a
 * change to the product table.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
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

import dalnevio.salesfokuz.expense.common.tables.Product_table;

@SuppressWarnings("unchecked")
public class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProduct_table;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct_table = new EntityInsertionAdapter<Product_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id
        // is stored as given. Example: id 0 becomes a new rowid, while id 5, if it already exists,
        // makes OR ABORT fail the insert with a constraint error.
        return "INSERT OR ABORT INTO `product`(`id`,`_id`,`name`,`pro_cat_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product_table value) {
        stmt.bindLong(1, value.id);
        // The w_id field goes into the `_id` column. Null strings are bound explicitly with
        // bindNull so the column stores SQL NULL.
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
        if (value.pro_cat_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pro_cat_id);
        }
      }
    };
    this.__deletionAdapterOfProduct_table = new EntityDeletionOrUpdateAdapter<Product_table>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key alone, so an entity whose id was never read back from the
        // database (still 0) removes nothing unless a row with id 0 exists.
        return "DELETE FROM `product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product_table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  @Override
  public void insert(Product_table productTable) {
    // If the adapter throws before setTransactionSuccessful, the endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct_table.insert(productTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProduct(Product_table productTable) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the DELETE and executes it inside the open transaction.
      __deletionAdapterOfProduct_table.handle(productTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProduct() {
    // The shared statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Product_table>> getAllProductList(String catId) {
    // A null catId is bound as NULL, and `pro_cat_id = NULL` is never true in SQL, so a null
    // category yields an empty list.
    final String _sql = "SELECT * FROM product WHERE pro_cat_id = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    // compute runs the first time the LiveData becomes active and again after each invalidate().
    // Every run reuses the same bound _statement, which is why the statement is not released after
    // a query.
    return new ComputableLiveData<List<Product_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Product_table> compute() {
        // The observer is created and registered only on the first compute. It is kept in a field
        // because addWeakObserver holds it only weakly, and the field keeps it alive as long as
        // this object.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("product") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow fails the
          // query if a column is missing from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfProCatId = _cursor.getColumnIndexOrThrow("pro_cat_id");
          // Sizing the list to the cursor's row count avoids regrowing it while rows are copied.
          final List<Product_table> _result = new ArrayList<Product_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product_table _item;
            final String _tmpW_id;
            _tmpW_id = _cursor.getString(_cursorIndexOfWId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPro_cat_id;
            _tmpPro_cat_id = _cursor.getString(_cursorIndexOfProCatId);
            _item = new Product_table(_tmpW_id,_tmpName,_tmpPro_cat_id);
            // The id is not a constructor argument, so it is assigned after construction from the
            // `id` column.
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
        // The statement is released back to its pool only when this object is finalized, because
        // every compute run needs it still bound.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String getProductName(String proId) {
    // Returns the name from the first matching row, or null when no row matches; a null proId
    // matches nothing.
    final String _sql = "SELECT  name FROM product WHERE _id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (proId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proId);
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
      // The query statement is released after the cursor closes, on both the normal and the
      // exception path.
      _statement.release();
    }
  }
}
