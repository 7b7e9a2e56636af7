/*
 * Implements ProductEditDao on a Room database with two writes: inserting a ProductEdit_table row
 * and deleting every product_edit row. The constructor builds the insert adapter and the shared
 * delete statement once. Each method opens a transaction and commits only after the statement has
 * run.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import dalnevio.salesfokuz.expense.common.tables.ProductEdit_table;

@SuppressWarnings("unchecked")
public class ProductEditDao_Impl implements ProductEditDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProductEdit_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEditProductDetails;

  public ProductEditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEdit_table = new EntityInsertionAdapter<ProductEdit_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a zero id as NULL so SQLite assigns the rowid. A nonzero id that
        // already exists makes OR ABORT reject the insert.
        return "INSERT OR ABORT INTO `product_edit`(`id`,`product_id`,`product_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductEdit_table value) {
        stmt.bindLong(1, value.id);
        // product_id and product_name are optional; a null value is bound as SQL NULL instead of a
        // string.
        if (value.product_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.product_id);
        }
        if (value.product_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.product_name);
        }
      }
    };
    this.__preparedStmtOfDeleteEditProductDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_edit ";
        return _query;
      }
    };
  }

  @Override
  public void insert(ProductEdit_table productEdit_table) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEdit_table.insert(productEdit_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEditProductDetails() {
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so a failed delete does not keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEditProductDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEditProductDetails.release(_stmt);
    }
  }
}
