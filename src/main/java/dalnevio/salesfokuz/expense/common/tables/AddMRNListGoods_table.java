package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "mrn_lists")
public class AddMRNListGoods_table implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "dealer_name")
    public String dealer_name;

    @ColumnInfo(name = "total")
    public String total;

    @ColumnInfo(name = "timestamp")
    public String timestamp;

    @ColumnInfo(name = "datetime")
    public String datetime;

    @ColumnInfo(name = "mrn_type")
    public String mrn_type;

    /**
     * id is taken as an argument; 0 lets Room assign a new one on insert.
     */
    public AddMRNListGoods_table(@NonNull int id,
                                 String dealer_name,
                                 String total,
                                 String timestamp,
                                 String datetime,
                                 String mrn_type) {
        this.id = id;
        this.dealer_name = dealer_name;
        this.total = total;
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.mrn_type = mrn_type;
    }

    protected AddMRNListGoods_table(Parcel in) {
        // Read order must match writeToParcel: id, dealer_name, total, timestamp, datetime,
        // mrn_type.
        id = in.readInt();
        dealer_name = in.readString();
        total = in.readString();
        timestamp = in.readString();
        datetime = in.readString();
        mrn_type = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects from a Parcel.
     */
    public static final Creator<AddMRNListGoods_table> CREATOR = new Creator<AddMRNListGoods_table>() {
        @Override
        public AddMRNListGoods_table createFromParcel(Parcel in) {
            return new AddMRNListGoods_table(in);
        }

        @Override
        public AddMRNListGoods_table[] newArray(int size) {
            return new AddMRNListGoods_table[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Changing this order without changing the Parcel constructor reads values into the wrong
        // fields.
        parcel.writeInt(id);
        parcel.writeString(dealer_name);
        parcel.writeString(total);
        parcel.writeString(timestamp);
        parcel.writeString(datetime);
        parcel.writeString(mrn_type);

    }
}
