package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "add_shop"; its hand-kept DAO _Impl reads and writes the public fields.
 * Here id is the local key, while w_id is stored in column "_id".
 */
@Entity(tableName = "add_shop")
public class AddShop_table {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    @ColumnInfo(name = "_id")
    public String w_id;
    public String name;
    public String contact_person;
    public String contact_number;
    public String landline_number;
    public String address;
    public String district;
    public String datetime;
    public String GST;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public AddShop_table(String w_id, String name, String contact_person, String contact_number,
            String landline_number, String address, String district, String datetime, String GST) {
        this.w_id = w_id;
        this.name = name;
        this.contact_person = contact_person;
        this.contact_number = contact_number;
        this.landline_number = landline_number;
        this.address = address;
        this.district = district;
        this.datetime = datetime;
        this.GST = GST;
    }
}
