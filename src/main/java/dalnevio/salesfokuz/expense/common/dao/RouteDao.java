/*
 * Declares one Room operation that inserts a Route_table row.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;

import dalnevio.salesfokuz.expense.common.tables.Route_table;

@Dao
public  interface RouteDao {
    @Insert
    void insert(Route_table routeTable);
}
