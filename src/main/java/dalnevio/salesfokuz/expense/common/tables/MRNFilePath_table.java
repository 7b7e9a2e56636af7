package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "mrn_filepath"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "mrn_filepath")
public class MRNFilePath_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String file_path;

    /**
     * The id is passed in explicitly. Pass 0 to let Room generate it.
     */
    public MRNFilePath_table(@NonNull int id, String w_id, String file_path) {
        this.id = id;
        this.w_id = w_id;
        this.file_path = file_path;
    }
}
