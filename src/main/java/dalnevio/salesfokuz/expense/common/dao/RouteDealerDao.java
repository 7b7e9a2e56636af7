/*
 * Declares one Room operation that inserts a RouteDealer_table row.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import dalnevio.salesfokuz.expense.common.tables.RouteDealer_table;

@Dao
public interface RouteDealerDao {
    @Insert
    void insert(RouteDealer_table routeDealer_table);
}
