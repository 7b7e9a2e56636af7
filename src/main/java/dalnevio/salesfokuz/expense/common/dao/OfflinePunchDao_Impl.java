/*
 * Implements the single insert of the punch DAO. An insertion adapter built in the constructor
 * binds an OfflinePunch_table into an eleven-column INSERT on the punch table, and insert runs it
 * inside its own transaction.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dalnevio.salesfokuz.expense.common.tables.OfflinePunch_table;

@SuppressWarnings("unchecked")
public class OfflinePunchDao_Impl implements OfflinePunchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOfflinePunch_table;

  public OfflinePunchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert.
    this.__insertionAdapterOfOfflinePunch_table = new EntityInsertionAdapter<OfflinePunch_table>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, so new rows carry no explicit key 0; OR ABORT makes a
        // constraint conflict throw out of insert.
        return "INSERT OR ABORT INTO `punch`(`id`,`org_id`,`hash`,`timestamp`,`device_id`,`customer_id`,`datetime`,`latitude`,`longitude`,`location_accuracy`,`punch_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflinePunch_table value) {
        // Indexes 1 to 11 follow the column list of the INSERT exactly, so adding a column means
        // updating both the query and these indexes; each null string is stored as SQL NULL
        // through bindNull.
        stmt.bindLong(1, value.id);
        if (value.org_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.org_id);
        }
        if (value.hash == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.hash);
        }
        if (value.timestamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.timestamp);
        }
        if (value.device_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.device_id);
        }
        if (value.customer_id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.customer_id);
        }
        if (value.datetime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.datetime);
        }
        if (value.latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.longitude);
        }
        if (value.location_accuracy == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.location_accuracy);
        }
        if (value.punch_status == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.punch_status);
        }
      }
    };
  }

  @Override
  public void insert(OfflinePunch_table offlinePunch_table) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflinePunch_table.insert(offlinePunch_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
