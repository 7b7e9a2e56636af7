package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "product_edit")
public class ProductEdit_table implements Parcelable {

    /**
     * id stays 0 here, which Room's autoGenerate treats as unset and replaces with a new key on
     * insert.
     */
    public ProductEdit_table(String product_id, String product_name) {
        this.product_id = product_id;
        this.product_name = product_name;
    }

    protected ProductEdit_table(Parcel in) {
        id = in.readInt();
        product_id = in.readString();
        product_name = in.readString();
    }

    public static final Creator<ProductEdit_table> CREATOR = new Creator<ProductEdit_table>() {
        @Override
        public ProductEdit_table createFromParcel(Parcel in) {
            return new ProductEdit_table(in);
        }

        @Override
        public ProductEdit_table[] newArray(int size) {
            return new ProductEdit_table[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(product_id);
        dest.writeString(product_name);
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "product_id")
    public String product_id;

    @ColumnInfo(name = "product_name")
    public String product_name;

}
