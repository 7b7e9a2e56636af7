package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "bank"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "bank")
public class Bank_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String name;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public Bank_table(String w_id, String name) {
        this.w_id = w_id;
        this.name = name;
    }
}
