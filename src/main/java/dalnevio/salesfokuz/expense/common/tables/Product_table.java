package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "product")
public class Product_table implements Parcelable {

    /**
     * Omits id so it remains 0 and Room generates it on insert; w_id is stored separately in the
     * _id column.
     */
    public Product_table(String w_id, String name, String pro_cat_id) {

        this.w_id = w_id;
        this.name = name;
        this.pro_cat_id = pro_cat_id;
    }

    protected Product_table(Parcel in) {
        id = in.readInt();
        w_id = in.readString();
        name = in.readString();
        pro_cat_id = in.readString();
    }

    public static final Creator<Product_table> CREATOR = new Creator<Product_table>() {
        @Override
        public Product_table createFromParcel(Parcel in) {
            return new Product_table(in);
        }

        @Override
        public Product_table[] newArray(int size) {
            return new Product_table[size];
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
        dest.writeString(pro_cat_id);
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    /**
     * Field w_id maps to column _id while the primary key column is id, so lookups by this string
     * must filter on _id.
     */
    @ColumnInfo(name = "_id")
    public String w_id;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "pro_cat_id")
    public String pro_cat_id;

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPro_cat_id() {
        return pro_cat_id;
    }

    public void setPro_cat_id(String pro_cat_id) {
        this.pro_cat_id = pro_cat_id;
    }
}
