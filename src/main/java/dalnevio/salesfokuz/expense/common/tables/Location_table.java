package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "locations"; its hand-kept DAO _Impl reads and writes the public fields.
 */
@Entity(tableName = "locations")
public class Location_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    public String latitude;
    public String longitude;
    public String battery;
    public String datetime;
    public String location_accuracy;
    public String gps;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public Location_table(String latitude, String longitude, String battery, String datetime,
            String location_accuracy, String gps) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.battery = battery;
        this.datetime = datetime;
        this.location_accuracy = location_accuracy;
        this.gps = gps;
    }
}
