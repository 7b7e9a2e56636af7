/*
 * Implements RouteDao with a single insert into the route table. The adapter is built once in the
 * constructor, and each insert runs in its own transaction that commits only on success.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dalnevio.salesfokuz.expense.common.tables.Route_table;

@SuppressWarnings("unchecked")
public class RouteDao_Impl implements RouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRoute_table;

  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute_table = new EntityInsertionAdapter<Route_table>(__db) {
      @Override
      public String createQuery() {
        // Values bind by position: id, w_id into `_id`, day, name. nullif(?, 0) turns an id of 0
        // into NULL so SQLite picks the rowid.
        return "INSERT OR ABORT INTO `route`(`id`,`_id`,`day`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route_table value) {
        stmt.bindLong(1, value.id);
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.w_id);
        }
        if (value.day == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.day);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
  }

  @Override
  public void insert(Route_table routeTable) {
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfRoute_table.insert(routeTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
