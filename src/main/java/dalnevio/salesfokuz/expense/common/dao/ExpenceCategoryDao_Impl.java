/*
 * Implements ExpenceCategoryDao with one insertion adapter, built in the constructor, that writes
 * an ExpenceCategory_table row into exp_category inside a transaction.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dalnevio.salesfokuz.expense.common.tables.ExpenceCategory_table;

@SuppressWarnings({"unchecked", "deprecation"})
public class ExpenceCategoryDao_Impl implements ExpenceCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfExpenceCategory_table;

  public ExpenceCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenceCategory_table = new EntityInsertionAdapter<ExpenceCategory_table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database can assign the key, while INSERT
        // OR ABORT turns a constraint conflict into an exception.
        return "INSERT OR ABORT INTO `exp_category`(`id`,`_id`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenceCategory_table value) {
        stmt.bindLong(1, value.id);
        // w_id is written to the _id column, which is separate from the local id column; a null
        // value becomes SQL NULL.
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
      }
    };
  }

  @Override
  public void insert(ExpenceCategory_table expenceCategory_table) {
    // If the insert throws, the transaction is never marked successful and endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenceCategory_table.insert(expenceCategory_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
