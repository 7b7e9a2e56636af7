package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "all_taluks")
public class AllTaluks_table implements Parcelable {

    /**
     * Unlike the order entities, this constructor accepts id: passing 0 lets Room generate the key
     * on insert, while any other value is inserted as that key.
     */
    public AllTaluks_table(@NonNull int id, String w_id, String name, String district) {
        this.id = id;
        this.w_id = w_id;
        this.name = name;
        this.district = district;
    }

    protected AllTaluks_table(Parcel in) {
        id = in.readInt();
        w_id = in.readString();
        name = in.readString();
        district = in.readString();
    }

    public static final Creator<AllTaluks_table> CREATOR = new Creator<AllTaluks_table>() {
        @Override
        public AllTaluks_table createFromParcel(Parcel in) {
            return new AllTaluks_table(in);
        }

        @Override
        public AllTaluks_table[] newArray(int size) {
            return new AllTaluks_table[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(w_id);
        dest.writeString(name);
        dest.writeString(district);
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "district")
    public String district;
}
