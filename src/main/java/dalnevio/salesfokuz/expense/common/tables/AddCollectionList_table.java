/*
 * A Room entity for rows of the collection_list_offline table that can also be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * nine fields in the same order, id first and w_id last, or values land in the wrong fields when
 * read back. The public constructor sets neither id nor invoice_number, so id stays 0 and
 * invoice_number stays null until set.
 */
package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "collection_list_offline")
public class AddCollectionList_table implements Parcelable {

    /**
     * With autoGenerate, Room treats 0 as unset and assigns a new id on insert, which is why a
     * fresh object can leave it at 0.
     */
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

    @ColumnInfo(name = "type")
    public String type;

    @ColumnInfo(name = "datetime")
    public String datetime;

    @ColumnInfo(name = "invoice_number")
    public String invoice_number;

    /**
     * Maps to the column named _id, a separate column from id.
     */
    @ColumnInfo(name = "_id")
    public String w_id;

    /**
     * invoice_number has no parameter here; it is filled only through setInvoice_number or the
     * public field.
     */
    public AddCollectionList_table(String dealer_id,
                                   String dealer_name,
                                   String timestamp,
                                   String total, String type, String datetime,
                                   String w_id) {
        this.dealer_id = dealer_id;
        this.dealer_name = dealer_name;
        this.timestamp = timestamp;
        this.total = total;
        this.type = type;
        this.datetime = datetime;
        this.w_id = w_id;
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected AddCollectionList_table(Parcel in) {
        id = in.readInt();
        dealer_id = in.readString();
        dealer_name = in.readString();
        timestamp = in.readString();
        total = in.readString();
        type = in.readString();
        datetime = in.readString();
        invoice_number = in.readString();
        w_id = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects from a Parcel.
     */
    public static final Creator<AddCollectionList_table> CREATOR = new Creator<AddCollectionList_table>() {
        @Override
        public AddCollectionList_table createFromParcel(Parcel in) {
            return new AddCollectionList_table(in);
        }

        @Override
        public AddCollectionList_table[] newArray(int size) {
            return new AddCollectionList_table[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position.
        parcel.writeInt(id);
        parcel.writeString(dealer_id);
        parcel.writeString(dealer_name);
        parcel.writeString(timestamp);
        parcel.writeString(total);
        parcel.writeString(type);
        parcel.writeString(datetime);
        parcel.writeString(invoice_number);
        parcel.writeString(w_id);
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }

    /**
     * Returns the same static instance as CREATOR.
     */
    public static Creator<AddCollectionList_table> getCREATOR() {
        return CREATOR;
    }
}
