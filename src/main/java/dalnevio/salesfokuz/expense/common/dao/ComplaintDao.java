/*
 * Declares the Room operations on the complaint table: insert one row, read all rows as LiveData
 * or as plain lists, fetch one row by dealer_name, and delete every row or the rows with a given
 * timestamp. Several methods run the same SELECT * and differ only in return type.
 */
package dalnevio.salesfokuz.expense.common.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import dalnevio.salesfokuz.expense.common.tables.Complaint_table;

@Dao
public interface ComplaintDao {
    @Insert
    void insert(Complaint_table complaint_table);

    @Query("SELECT * FROM complaint")
    LiveData<List<Complaint_table>> getComplaintid();

    @Query("SELECT * FROM complaint  WHERE dealer_name = :shop_id ")
    Complaint_table getComplaint(String shop_id);

    @Query("SELECT * FROM complaint")
    LiveData<List<Complaint_table>> getComplaint();

    @Query("SELECT * FROM complaint")
    public List<Complaint_table> getComplaints();

    @Query("SELECT * FROM complaint")
    public List<Complaint_table> getCountComplaint();

    @Query("DELETE FROM complaint")
    void deleteComplaints();

    @Query("DELETE FROM complaint WHERE timestamp = :timestamp")
    void deleteComplaint_row(String timestamp);

}
