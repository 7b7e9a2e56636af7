package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "mrn_goods")
public class AddMRNGoods_table implements Parcelable {

    /**
     * The constructor takes id too; passing 0 lets Room, with autoGenerate, assign a new id on
     * insert, while any other value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "mrn_type")
    public String mrn_type;

    @ColumnInfo(name = "day")
    public String day;

    /**
     * Quantity, rate, total and value are all Strings, so Room stores them as text; SQLite
     * compares text character by character, so "10" sorts before "9" unless a query casts them.
     */
    @ColumnInfo(name = "quantity")
    public String quantity;

    @ColumnInfo(name = "pro_code")
    public String pro_code;

    @ColumnInfo(name = "cat_name")
    public String cat_name;

    @ColumnInfo(name = "route_id")
    public String route_id;

    @ColumnInfo(name = "customer_id")
    public String customer_id;

    @ColumnInfo(name = "rate")
    public String rate;

    @ColumnInfo(name = "comment")
    public String comment;

    @ColumnInfo(name = "timestamp")
    public String timestamp;

    @ColumnInfo(name = "total")
    public String total;

    @ColumnInfo(name = "taluk_id")
    public String taluk_id;

    /**
     * dealer_id2, taluk_id2 and day2 are separate columns from taluk_id and day and are never
     * derived from them here; each is set only through its own constructor argument or setter.
     */
    @ColumnInfo(name = "dealer_id2")
    public String dealer_id2;

    @ColumnInfo(name = "taluk_id2")
    public String taluk_id2;

    @ColumnInfo(name = "day2")
    public String day2;

    @ColumnInfo(name = "value")
    public String value;

    @ColumnInfo(name = "invoice_number")
    public String invoice_number;

    @ColumnInfo(name = "invoice_date")
    public String invoice_date;

    @ColumnInfo(name = "batch_number")
    public String batch_number;

    @ColumnInfo(name = "datetime")
    public String datetime;

    /**
     * Arguments are assigned one to one in declaration order; with twenty String parameters in a
     * row, the compiler cannot catch two swapped arguments.
     */
    public AddMRNGoods_table(@NonNull int id,
                            String mrn_type,
                            String day,
                            String quantity,
                            String pro_code,
                            String cat_name,
                            String route_id,
                            String customer_id,
                            String rate,
                            String comment,
                            String timestamp,
                            String total,
                            String taluk_id,
                            String dealer_id2,
                            String taluk_id2,
                            String day2,
                            String value,
                            String invoice_number,
                            String invoice_date,
                            String batch_number,
                            String datetime) {
        this.id = id;
        this.mrn_type = mrn_type;
        this.day = day;
        this.quantity = quantity;
        this.pro_code = pro_code;
        this.cat_name = cat_name;
        this.route_id = route_id;
        this.customer_id = customer_id;
        this.rate = rate;
        this.comment = comment;
        this.timestamp = timestamp;
        this.total = total;
        this.taluk_id = taluk_id;
        this.dealer_id2 = dealer_id2;
        this.taluk_id2 = taluk_id2;
        this.day2 = day2;
        this.value = value;
        this.invoice_number = invoice_number;
        this.invoice_date = invoice_date;
        this.batch_number = batch_number;
        this.datetime = datetime;
    }

    /**
     * Reads in exactly the order writeToParcel writes: one int followed by twenty strings.
     */
    protected AddMRNGoods_table(Parcel in) {
        id = in.readInt();
        mrn_type = in.readString();
        day = in.readString();
        quantity = in.readString();
        pro_code = in.readString();
        cat_name = in.readString();
        route_id = in.readString();
        customer_id = in.readString();
        rate = in.readString();
        comment = in.readString();
        timestamp = in.readString();
        total = in.readString();
        taluk_id = in.readString();
        dealer_id2 = in.readString();
        taluk_id2 = in.readString();
        day2 = in.readString();
        value = in.readString();
        invoice_number = in.readString();
        invoice_date = in.readString();
        batch_number = in.readString();
        datetime = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild objects from a Parcel.
     */
    public static final Creator<AddMRNGoods_table> CREATOR = new Creator<AddMRNGoods_table>() {
        @Override
        public AddMRNGoods_table createFromParcel(Parcel in) {
            return new AddMRNGoods_table(in);
        }

        @Override
        public AddMRNGoods_table[] newArray(int size) {
            return new AddMRNGoods_table[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or every later field shifts.
        parcel.writeInt(id);
        parcel.writeString(mrn_type);
        parcel.writeString(day);
        parcel.writeString(quantity);
        parcel.writeString(pro_code);
        parcel.writeString(cat_name);
        parcel.writeString(route_id);
        parcel.writeString(customer_id);
        parcel.writeString(rate);
        parcel.writeString(comment);
        parcel.writeString(timestamp);
        parcel.writeString(total);
        parcel.writeString(taluk_id);
        parcel.writeString(dealer_id2);
        parcel.writeString(taluk_id2);
        parcel.writeString(day2);
        parcel.writeString(value);
        parcel.writeString(invoice_number);
        parcel.writeString(invoice_date);
        parcel.writeString(batch_number);
        parcel.writeString(datetime);

    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
    }

    public String getMrn_type() {
        return mrn_type;
    }

    /**
     * Setters store whatever String they receive, null included, with no checking or conversion.
     */
    public void setMrn_type(String mrn_type) {
        this.mrn_type = mrn_type;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPro_code() {
        return pro_code;
    }

    public void setPro_code(String pro_code) {
        this.pro_code = pro_code;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getTaluk_id() {
        return taluk_id;
    }

    public void setTaluk_id(String taluk_id) {
        this.taluk_id = taluk_id;
    }

    public String getDealer_id2() {
        return dealer_id2;
    }

    public void setDealer_id2(String dealer_id2) {
        this.dealer_id2 = dealer_id2;
    }

    public String getTaluk_id2() {
        return taluk_id2;
    }

    public void setTaluk_id2(String taluk_id2) {
        this.taluk_id2 = taluk_id2;
    }

    public String getDay2() {
        return day2;
    }

    public void setDay2(String day2) {
        this.day2 = day2;
    }

    public String getValue() {
        return value;
    }

    /**
     * The parameter is named total but it sets value; total is left unchanged.
     */
    public void setValue(String total) {
        this.value = total;
    }

    public String getInvoice_number() {
        return invoice_number;
    }

    public void setInvoice_number(String invoice_number) {
        this.invoice_number = invoice_number;
    }

    public String getInvoice_date() {
        return invoice_date;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
