/*
 * Implements RouteDealerDao with a single insert into the route_dealer table. The adapter is built
 * once in the constructor and reused for every call, and each call commits its own transaction.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import dalnevio.salesfokuz.expense.common.tables.RouteDealer_table;

@SuppressWarnings("unchecked")
public class RouteDealerDao_Impl implements RouteDealerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRouteDealer_table;

  public RouteDealerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteDealer_table = new EntityInsertionAdapter<RouteDealer_table>(__db) {
      @Override
      public String createQuery() {
        // Six positional values: id, w_id into `_id`, route_id, dealer_id, taluk, customer_name. A
        // zero id becomes NULL through nullif, so the rowid is assigned automatically; a duplicate
        // nonzero id aborts the insert.
        return "INSERT OR ABORT INTO `route_dealer`(`id`,`_id`,`route_id`,`dealer_id`,`taluk`,`customer_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteDealer_table value) {
        stmt.bindLong(1, value.id);
        // Every string field is optional; null values are stored as SQL NULL.
        if (value.w_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.w_id);
        }
        if (value.route_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.route_id);
        }
        if (value.dealer_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dealer_id);
        }
        if (value.taluk == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.taluk);
        }
        if (value.customer_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.customer_name);
        }
      }
    };
  }

  @Override
  public void insert(RouteDealer_table routeDealer_table) {
    __db.beginTransaction();
    try {
      // endTransaction in finally commits only when setTransactionSuccessful was reached.
      __insertionAdapterOfRouteDealer_table.insert(routeDealer_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
