package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "sub_category"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "sub_category")
public class SubCategory_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String cat_name;
    public String sub_cat_name;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public SubCategory_table(String w_id, String cat_name, String sub_cat_name) {
        this.w_id = w_id;
        this.cat_name = cat_name;
        this.sub_cat_name = sub_cat_name;
    }
}
