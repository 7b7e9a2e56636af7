package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "dealer_offline"; its hand-kept DAO _Impl reads and writes the public fields.
 */
@Entity(tableName = "dealer_offline")
public class DealerOffline_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    public String latitude;
    public String longitude;
    public String customer_id;
    public String datetime;
    public String location_accuracy;
    public String punch_status;
    public String taluk;
    public String district;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public DealerOffline_table(String latitude, String longitude, String customer_id,
            String datetime, String location_accuracy, String punch_status, String taluk,
            String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.customer_id = customer_id;
        this.datetime = datetime;
        this.location_accuracy = location_accuracy;
        this.punch_status = punch_status;
        this.taluk = taluk;
        this.district = district;
    }
}
