/*
 * Room implementation of SubCategoryDao for the sub_category table. The constructor prepares an
 * insertion adapter, a deletion adapter keyed on id and a shared delete-all statement. Each write
 * runs in its own transaction, which commits only when the statement returns.
 * getAllSubcategoryList returns LiveData that registers an invalidation observer on sub_category
 * and re-reads the whole table after each change, including writes made here.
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

import dalnevio.salesfokuz.expense.common.tables.SubCategory_table;

public class SubCategoryDao_Impl implements SubCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSubCategory_table;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSubCategory_table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubCategory;

  public SubCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubCategory_table = new EntityInsertionAdapter<SubCategory_table>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL. OR ABORT turns a constraint violation into an
        // exception, and the surrounding transaction in insert then rolls back.
        return "INSERT OR ABORT INTO `sub_category`(`id`,`_id`,`cat_name`,`sub_cat_name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory_table value) {
        // Bind order matches the column list; null strings go in through bindNull.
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
        if (value.sub_cat_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sub_cat_name);
        }
      }
    };
    this.__deletionAdapterOfSubCategory_table = new EntityDeletionOrUpdateAdapter<SubCategory_table>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so only the id of the entity passed to deleteSubCategory decides
        // which row goes; its other fields are ignored.
        return "DELETE FROM `sub_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory_table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteSubCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sub_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(SubCategory_table sub_category) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfSubCategory_table.insert(sub_category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubCategory(SubCategory_table sub_category) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. An id that matches no row deletes
      // nothing and does not throw.
      __deletionAdapterOfSubCategory_table.handle(sub_category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubCategory() {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubCategory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SubCategory_table>> getAllSubcategoryList() {
    final String _sql = "SELECT * FROM sub_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SubCategory_table>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SubCategory_table> compute() {
        // Lazily registered weak observer. Any write to sub_category triggers invalidate and a
        // fresh compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sub_category") {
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
          final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfCatName = _cursor.getColumnIndexOrThrow("cat_name");
          final int _cursorIndexOfSubCatName = _cursor.getColumnIndexOrThrow("sub_cat_name");
          final List<SubCategory_table> _result = new ArrayList<SubCategory_table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubCategory_table _item;
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            final String _tmpCat_name;
            _tmpCat_name = _cursor.getString(_cursorIndexOfCatName);
            final String _tmpSub_cat_name;
            _tmpSub_cat_name = _cursor.getString(_cursorIndexOfSubCatName);
            // The constructor takes _id, cat_name and sub_cat_name. id is set afterwards from the
            // cursor, so deleteSubCategory(entity), which matches on id, finds this row.
            _item = new SubCategory_table(_tmp_id,_tmpCat_name,_tmpSub_cat_name);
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
        // Every recompute reuses the pooled query, so it is released only when this holder is
        // garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
