package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "add_order_list")
public class AddOrderList_table implements Parcelable {

    /**
     * Leaves id at 0; with autoGenerate, Room treats 0 as unset and assigns a new key when the row
     * is inserted, so id need not be set before insertion.
     */
    public AddOrderList_table(String dealer_id, String dealer_name, String timestamp, String total, String datetime, String w_id) {
        this.dealer_id = dealer_id;
        this.dealer_name = dealer_name;
        this.timestamp = timestamp;
        this.total = total;
        this.datetime = datetime;
        this.w_id = w_id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one without the other shifts every later value into the wrong field without raising an
     * error.
     */
    protected AddOrderList_table(Parcel in) {
        id = in.readInt();
        dealer_id = in.readString();
        dealer_name = in.readString();
        timestamp = in.readString();
        total = in.readString();
        datetime = in.readString();
        w_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(dealer_id);
        dest.writeString(dealer_name);
        dest.writeString(timestamp);
        dest.writeString(total);
        dest.writeString(datetime);
        dest.writeString(w_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;



    @ColumnInfo(name = "dealer_id")
    public String dealer_id;

    @ColumnInfo(name = "dealer_name")
    public String dealer_name;

    @ColumnInfo(name = "timestamp")
    public String timestamp;

    @ColumnInfo(name = "total")
    public String total;

    @ColumnInfo(name = "datetime")
    public String datetime;

    /**
     * Column name _id differs from both the field name and the primary key column id, so queries
     * on this value must use _id.
     */
    @ColumnInfo(name = "_id")
    public String w_id;

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public void setDealer_name(String dealer_name) {
        this.dealer_name = dealer_name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }

    /**
     * Returns the same static CREATOR instance the framework uses to rebuild this class from a
     * Parcel.
     */
    public static Creator<AddOrderList_table> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<AddOrderList_table> CREATOR = new Creator<AddOrderList_table>() {
        @Override
        public AddOrderList_table createFromParcel(Parcel in) {
            return new AddOrderList_table(in);
        }

        @Override
        public AddOrderList_table[] newArray(int size) {
            return new AddOrderList_table[size];
        }
    };
}
