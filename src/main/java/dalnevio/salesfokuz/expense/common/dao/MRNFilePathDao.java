/*
 * Declares the Room operations on the mrn_filepath table: insert a row, delete the rows whose _id
 * matches a given string, and read the whole table either as observable LiveData or as a plain
 * list.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.MRNFilePath_table;

@Dao
public
interface MRNFilePathDao {

    @Insert
    void insert(MRNFilePath_table filePath_table);


    /**
     * The timestamp argument is compared against the _id column, not the id key.
     */
    @Query("DELETE FROM mrn_filepath WHERE _id = :timestamp")
    void deleteMRNFilepath_row(String timestamp);


    @Query("SELECT * FROM mrn_filepath")
    LiveData<List<MRNFilePath_table>> getMrnfilepath();

    @Query("SELECT * FROM mrn_filepath")
    LiveData<List<MRNFilePath_table>> getMrnfilepaths();

    @Query("SELECT * FROM mrn_filepath")
    List<MRNFilePath_table> getMrnFilepaths();

    @Query("SELECT * FROM mrn_filepath")
    List<MRNFilePath_table> getCountMRNFilepath();


}
