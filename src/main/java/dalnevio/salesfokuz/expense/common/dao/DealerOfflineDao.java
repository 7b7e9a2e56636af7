/*
 * Declares Room access to the dealer_offline table: an insert that returns the new row id, a
 * delete of all rows, and two observable and two blocking reads that each select every row.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.DealerOffline_table;

/**
 * Queries For Offline Dealer Lat Long Add Database Table
 */

@Dao
public interface DealerOfflineDao {
    /**
     * The returned value is the row id the database gave the inserted row.
     */
    @Insert
    Long insert(DealerOffline_table dealerOffline_table);

    @Query("DELETE FROM dealer_offline")
    void deleteDealerOffline();
    @Query("SELECT * FROM dealer_offline")
    LiveData<List<DealerOffline_table>> getDealeroffline();
    @Query("SELECT * FROM dealer_offline")
    LiveData<List<DealerOffline_table>> getDealerofflines();
    @Query("SELECT * FROM dealer_offline")
    List<DealerOffline_table> getDealerOffline();

    @Query("SELECT * FROM dealer_offline")
    List<DealerOffline_table> getCountDealeroffline();

}
