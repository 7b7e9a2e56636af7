/*
 * Implements the category operations against the Room database passed to the constructor. The
 * constructor prepares an insert, a delete by id and a delete of all rows, and each write runs
 * inside its own transaction so a failure is rolled back. selectCategory runs a one-shot sorted
 * query and maps each row into a Category_table.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Category_table;

public class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategory_table;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategory_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory_table = new EntityInsertionAdapter<Category_table>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL and any other id as given. OR ABORT turns a conflict
        // into an exception, which rolls back the surrounding transaction.
        return "INSERT OR ABORT INTO `category`(`id`,`_id`,`cat_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category_table value) {
        // Placeholders are filled in column order id, _id, cat_name, with w_id going into the _id
        // column.
        stmt.bindLong(1, value.id);
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.w_id);
        }
        if (value.cat_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cat_name);
        }
      }
    };
    this.__deletionAdapterOfCategory_table = new EntityDeletionOrUpdateAdapter<Category_table>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so only the id of the passed object decides which row is removed.
        return "DELETE FROM `category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category_table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Category_table category_table) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory_table.insert(category_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory(final Category_table category_table) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory_table.handle(category_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategory() {
    // The shared statement is released in finally after endTransaction, so a failed delete still
    // returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public List<Category_table> selectCategory() {
    // Matches the query declared on CategoryDao.selectCategory. Rows with equal cat_name have no
    // defined order among themselves, and SQLite places NULL names first in ascending order.
    final String _sql = "SELECT  * FROM  category ORDER BY cat_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("cat_name");
      final List<Category_table> _result = new ArrayList<Category_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category_table _item;
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        final String _tmpCat_name;
        _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
        // The constructor receives _id and cat_name; id is assigned after construction, read as an
        // int.
        _item = new Category_table(_tmpW_id,_tmpCat_name);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
