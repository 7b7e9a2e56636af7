package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

@Entity(tableName = "add_order_new")
public class AddOrderNew_table implements Parcelable {

    /**
     * Takes every column except id, which stays 0 so Room generates it on insert; total and value
     * are stored as passed, since the class does not derive them from rate or size.
     */
    public AddOrderNew_table(String w_id, String shop_id, String size, String rate, String unit, String total, String product_id, String order_by, String datetime, String pro_cat_id, String pro_sub_cat_id, String value, String scheme) {

        this.w_id = w_id;
        this.shop_id = shop_id;
        this.size = size;
        this.rate = rate;
        this.unit = unit;
        this.total = total;
        this.product_id = product_id;
        this.order_by = order_by;
        this.datetime = datetime;
        this.pro_cat_id = pro_cat_id;
        this.pro_sub_cat_id = pro_sub_cat_id;
        this.value = value;
        this.scheme = scheme;
    }

    /**
     * Must mirror writeToParcel field for field: fourteen reads in the same order, id first; a
     * mismatch silently shifts strings between fields rather than failing.
     */
    protected AddOrderNew_table(Parcel in) {
        id = in.readInt();
        w_id = in.readString();
        shop_id = in.readString();
        size = in.readString();
        rate = in.readString();
        unit = in.readString();
        total = in.readString();
        product_id = in.readString();
        order_by = in.readString();
        datetime = in.readString();
        pro_cat_id = in.readString();
        pro_sub_cat_id = in.readString();
        value = in.readString();
        scheme = in.readString();
    }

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

    public String getScheme() {
        return scheme;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getPro_cat_id() {
        return pro_cat_id;
    }

    public void setPro_cat_id(String pro_cat_id) {
        this.pro_cat_id = pro_cat_id;
    }

    public String getPro_sub_cat_id() {
        return pro_sub_cat_id;
    }

    public void setPro_sub_cat_id(String pro_sub_cat_id) {
        this.pro_sub_cat_id = pro_sub_cat_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Lets the framework rebuild objects from a Parcel; newArray returns an array of nulls sized
     * for the framework to fill.
     */
    public static final Creator<AddOrderNew_table> CREATOR = new Creator<AddOrderNew_table>() {
        @Override
        public AddOrderNew_table createFromParcel(Parcel in) {
            return new AddOrderNew_table(in);
        }

        @Override
        public AddOrderNew_table[] newArray(int size) {
            return new AddOrderNew_table[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so fields left unset round-trip as null through the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(w_id);
        dest.writeString(shop_id);
        dest.writeString(size);
        dest.writeString(rate);
        dest.writeString(unit);
        dest.writeString(total);
        dest.writeString(product_id);
        dest.writeString(order_by);
        dest.writeString(datetime);
        dest.writeString(pro_cat_id);
        dest.writeString(pro_sub_cat_id);
        dest.writeString(value);
        dest.writeString(scheme);
    }

    /**
     * With autoGenerate, Room assigns this key on insert whenever the field is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    /**
     * Stored under column _id, not id, so the two are distinct columns in queries.
     */
    @ColumnInfo(name = "_id")
    public String w_id;

    @ColumnInfo(name = "shop_id")
    public String shop_id;

    @ColumnInfo(name = "size")
    public String size;

    @ColumnInfo(name = "rate")
    public String rate;

    @ColumnInfo(name = "unit")
    public String unit;

    @ColumnInfo(name = "total")
    public String total;

    @ColumnInfo(name = "product_id")
    public String product_id;

    @ColumnInfo(name = "order_by")
    public String order_by;

    @ColumnInfo(name = "datetime")
    public String datetime;

    @ColumnInfo(name = "pro_cat_id")
    public String pro_cat_id;

    @ColumnInfo(name = "pro_sub_cat_id")
    public String pro_sub_cat_id;

    @ColumnInfo(name = "value")
    public String value;

    @ColumnInfo(name = "scheme")
    public String scheme;
}
