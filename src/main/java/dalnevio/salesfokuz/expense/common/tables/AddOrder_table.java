package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "add_order"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "add_order")
public class AddOrder_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String name;
    public String quantity;
    public String rate;
    public String timestamp;
    public String value;
    public String delivery_site;
    public String address;
    public String total;
    public String customer_id;
    public String route_id;
    public String order_by;
    public String latitude;
    public String longitude;
    public String unit;

    /**
     * The id is passed in explicitly. Pass 0 to let Room generate it.
     */
    public AddOrder_table(@NonNull int id, String w_id, String name, String quantity, String rate,
            String timestamp, String value, String delivery_site, String address, String total,
            String customer_id, String route_id, String order_by, String latitude,
            String longitude, String unit) {
        this.id = id;
        this.w_id = w_id;
        this.name = name;
        this.quantity = quantity;
        this.rate = rate;
        this.timestamp = timestamp;
        this.value = value;
        this.delivery_site = delivery_site;
        this.address = address;
        this.total = total;
        this.customer_id = customer_id;
        this.route_id = route_id;
        this.order_by = order_by;
        this.latitude = latitude;
        this.longitude = longitude;
        this.unit = unit;
    }
}
