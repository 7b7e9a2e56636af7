package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "all_taluk"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "all_taluk")
public class TalukTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String name;
    public String district;
    public String district_id;
    public String status;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public TalukTable(String w_id, String name, String district, String district_id,
            String status) {
        this.w_id = w_id;
        this.name = name;
        this.district = district;
        this.district_id = district_id;
        this.status = status;
    }
}
