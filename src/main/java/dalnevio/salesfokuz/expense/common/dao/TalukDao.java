/*
 * Declares Room queries over all_taluk: insert, delete all, and lookups of taluk names by
 * district, name or status. Single-object methods return the first matching row, or null when none
 * match, while List methods return every match.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.TalukNameTuple;
import dalnevio.salesfokuz.expense.common.tables.TalukTable;

@Dao
public interface TalukDao
{
    @Insert
    void insert(TalukTable talukList);

    @Query("DELETE FROM all_taluk ")
    void deleteTaluk();

    @Query("SELECT  name FROM all_taluk WHERE district =:district AND name =:name")
    TalukNameTuple getOfflineTalukNames(String district, String name);

    @Query("SELECT  name,district_id FROM all_taluk WHERE district =:district ")
    List<TalukNameTuple> getOfflineTalukNames(String district);

    @Query("SELECT * FROM all_taluk WHERE status= :status")
    List<TalukTable> getOfflineTaluks(String status);

    /**
     * Returns only the first row's name and district_id for the district, unlike the List overload
     * above, which uses the same query.
     */
    @Query("SELECT  name,district_id FROM all_taluk WHERE district =:district ")
    TalukNameTuple getOfflineTalukNamesAndDistrict(String district);
}
