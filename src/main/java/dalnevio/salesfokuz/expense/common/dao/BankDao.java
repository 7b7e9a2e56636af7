/*
 * Declares Room access to the bank table: insert, delete one entity or all rows, read ids or names
 * as separate lists, and observe all rows as LiveData.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Bank_table;

@Dao
public interface BankDao {
    @Insert
    void insert(Bank_table bank_table);

    @Delete
    void deleteBank(Bank_table bank_table);

    /**
     * Without ORDER BY, row order is not guaranteed, so this list may not line up with
     * getallBankName.
     */
    @Query("SELECT _id FROM bank  ")
    List<String> getallBankId();

    @Query("SELECT name FROM bank  ")
    List<String> getallBankName();

    @Query("DELETE FROM bank")
    void deleteBank();

    @Query("SELECT * FROM bank ")
    LiveData<List<Bank_table>> getAllbankDetails();
}
