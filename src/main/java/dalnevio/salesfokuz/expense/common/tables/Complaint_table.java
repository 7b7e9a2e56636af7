package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "complaint"; its hand-kept DAO _Impl reads and writes the public fields.
 */
@Entity(tableName = "complaint")
public class Complaint_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    public String dealer_name;
    public String complaint;
    public String timestamp;
    public String file_path;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public Complaint_table(String dealer_name, String complaint, String timestamp,
            String file_path) {
        this.dealer_name = dealer_name;
        this.complaint = complaint;
        this.timestamp = timestamp;
        this.file_path = file_path;
    }
}
