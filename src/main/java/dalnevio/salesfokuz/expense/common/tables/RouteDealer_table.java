package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "route_dealer")
public class RouteDealer_table implements Parcelable {

    /**
     * Accepts id directly: 0 leaves key assignment to Room on insert, and any other value is
     * inserted as the key.
     */
    public RouteDealer_table(@NonNull int id, String w_id, String route_id, String dealer_id, String taluk, String customer_name) {
        this.id = id;
        this.w_id = w_id;
        this.route_id = route_id;
        this.dealer_id = dealer_id;
        this.taluk = taluk;
        this.customer_name = customer_name;
    }

    /**
     * Reads six values in the order writeToParcel writes them; the two must change together.
     */
    protected RouteDealer_table(Parcel in) {
        id = in.readInt();
        w_id = in.readString();
        route_id = in.readString();
        dealer_id = in.readString();
        taluk = in.readString();
        customer_name = in.readString();
    }

    public static final Creator<RouteDealer_table> CREATOR = new Creator<RouteDealer_table>() {
        @Override
        public RouteDealer_table createFromParcel(Parcel in) {
            return new RouteDealer_table(in);
        }

        @Override
        public RouteDealer_table[] newArray(int size) {
            return new RouteDealer_table[size];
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
        dest.writeString(route_id);
        dest.writeString(dealer_id);
        dest.writeString(taluk);
        dest.writeString(customer_name);
    }

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;

    @ColumnInfo(name = "route_id")
    public String route_id;

    @ColumnInfo(name = "dealer_id")
    public String dealer_id;

    @ColumnInfo(name = "taluk")
    public String taluk;

    @ColumnInfo(name = "customer_name")
    public String customer_name;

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

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getTaluk() {
        return taluk;
    }

    public void setTaluk(String taluk) {
        this.taluk = taluk;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    /**
     * Returns the static CREATOR itself, the same object the framework looks up when rebuilding
     * from a Parcel.
     */
    public static Creator<RouteDealer_table> getCREATOR() {
        return CREATOR;
    }
}
