/*
 * Room entity for the punch table, storing one record per punch with organisation, device and
 * customer ids, a hash, two time values, latitude, longitude, location accuracy and a punch
 * status, all as text. It also implements Parcelable: writeToParcel writes id followed by the ten
 * strings, and the Parcel constructor reads them back in the same order via CREATOR. Coordinates
 * are kept as strings, so no numeric parsing happens here.
 */
package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "punch")
public class OfflinePunch_table implements Parcelable {

    /**
     * Takes id explicitly; a value of 0 lets Room's autoGenerate assign a key on insert, while a
     * non-zero id is used as given.
     */
    public OfflinePunch_table(@NonNull int id, String org_id, String hash, String timestamp, String device_id, String customer_id, String datetime, String latitude, String longitude, String location_accuracy, String punch_status) {
        this.id = id;
        this.org_id = org_id;
        this.hash = hash;
        this.timestamp = timestamp;
        this.device_id = device_id;
        this.customer_id = customer_id;
        this.datetime = datetime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location_accuracy = location_accuracy;
        this.punch_status = punch_status;
    }

    /**
     * Read order must match writeToParcel exactly; latitude and longitude are adjacent, so
     * swapping that pair on only one side would exchange them without any error.
     */
    protected OfflinePunch_table(Parcel in) {
        id = in.readInt();
        org_id = in.readString();
        hash = in.readString();
        timestamp = in.readString();
        device_id = in.readString();
        customer_id = in.readString();
        datetime = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        location_accuracy = in.readString();
        punch_status = in.readString();
    }

    public static final Creator<OfflinePunch_table> CREATOR = new Creator<OfflinePunch_table>() {
        @Override
        public OfflinePunch_table createFromParcel(Parcel in) {
            return new OfflinePunch_table(in);
        }

        @Override
        public OfflinePunch_table[] newArray(int size) {
            return new OfflinePunch_table[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(org_id);
        dest.writeString(hash);
        dest.writeString(timestamp);
        dest.writeString(device_id);
        dest.writeString(customer_id);
        dest.writeString(datetime);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(location_accuracy);
        dest.writeString(punch_status);
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "org_id")
    public String org_id;

    @ColumnInfo(name = "hash")
    public String hash;

    @ColumnInfo(name = "timestamp")
    public String timestamp;

    @ColumnInfo(name = "device_id")
    public String device_id;

    @ColumnInfo(name = "customer_id")
    public String customer_id;

    @ColumnInfo(name = "datetime")
    public String datetime;

    @ColumnInfo(name = "latitude")
    public String latitude;

    @ColumnInfo(name = "longitude")
    public String longitude;

    @ColumnInfo(name = "location_accuracy")
    public String location_accuracy;

    @ColumnInfo(name = "punch_status")
    public String punch_status;
}
