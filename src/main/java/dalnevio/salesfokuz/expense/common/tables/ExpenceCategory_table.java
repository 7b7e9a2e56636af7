package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "exp_category"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "exp_category")
public class ExpenceCategory_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String name;
}
