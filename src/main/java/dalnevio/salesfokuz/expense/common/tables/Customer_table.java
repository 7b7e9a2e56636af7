/*
 * Room entity that keeps one customer profile in a single wide row: address parts, contacts, tax
 * number, delivery and credit terms, and notes about the shop and its surroundings. Apart from the
 * int key, every column is a String. Numbers such as pincode, distance or monthly purchase are
 * therefore kept as text, and any parsing happens outside this class.
 */
package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "customer"; its hand-kept DAO _Impl reads and writes the public fields.
 */
@Entity(tableName = "customer")
public class Customer_table {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns the next row id. A non-zero
     * id passed to the constructor is stored as given, so it can collide with an existing row, and
     * the DAO's conflict strategy then decides the outcome.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    public String name;
    public String building_no;
    public String street_no;
    public String place;
    public String state;
    public String district;
    /**
     * The place hierarchy of state, district, taluk and city is kept as free text, not as keys
     * into the districts or all_taluk tables.
     */
    public String taluk;
    public String city;
    public String landmark;
    public String pincode;
    /**
     * highway through pocketroad are five separate text columns, and none is required; a null
     * argument stays null in the row.
     */
    public String highway;
    public String mainroad;
    public String subroad;
    public String crossroad;
    public String pocketroad;
    public String ownername;
    public String address;
    public String contact_person;
    public String contact_number;
    public String mail;
    public String sms_number;
    public String GST;
    public String category;
    public String visit_day;
    public String delivery_time;
    public String delivery_site;
    public String reference;
    public String credit_period;
    public String payment_mode;
    public String bankers_name;
    public String credit_worthness;
    public String monthly_purchase;
    public String noc;
    public String bpc_nearby;
    public String before_newshop;
    public String after_newshop;
    public String distance;
    public String popularity;
    public String construction_type;
    public String problem;
    public String merchandise;
    /**
     * Stored as text, so SQL ordering by this column is lexical. For example, '9' sorts after
     * '10'.
     */
    public String timestamp;

    /**
     * The id is passed in explicitly. Pass 0 to let Room generate it.
     */
    public Customer_table(@NonNull int id, String name, String building_no, String street_no,
            String place, String state, String district, String taluk, String city,
            String landmark, String pincode, String highway, String mainroad, String subroad,
            String crossroad, String pocketroad, String ownername, String address,
            String contact_person, String contact_number, String mail, String sms_number,
            String GST, String category, String visit_day, String delivery_time,
            String delivery_site, String reference, String credit_period, String payment_mode,
            String bankers_name, String credit_worthness, String monthly_purchase, String noc,
            String bpc_nearby, String before_newshop, String after_newshop, String distance,
            String popularity, String construction_type, String problem, String merchandise,
            String timestamp) {
        // Forty-three arguments, all but the first of them Strings, are copied in declaration
        // order. Because the types match, a misplaced argument still compiles and silently lands
        // in the wrong column.
        this.id = id;
        this.name = name;
        this.building_no = building_no;
        this.street_no = street_no;
        this.place = place;
        this.state = state;
        this.district = district;
        this.taluk = taluk;
        this.city = city;
        this.landmark = landmark;
        this.pincode = pincode;
        this.highway = highway;
        this.mainroad = mainroad;
        this.subroad = subroad;
        this.crossroad = crossroad;
        this.pocketroad = pocketroad;
        this.ownername = ownername;
        this.address = address;
        this.contact_person = contact_person;
        this.contact_number = contact_number;
        this.mail = mail;
        this.sms_number = sms_number;
        this.GST = GST;
        this.category = category;
        this.visit_day = visit_day;
        this.delivery_time = delivery_time;
        this.delivery_site = delivery_site;
        this.reference = reference;
        this.credit_period = credit_period;
        this.payment_mode = payment_mode;
        this.bankers_name = bankers_name;
        this.credit_worthness = credit_worthness;
        this.monthly_purchase = monthly_purchase;
        this.noc = noc;
        this.bpc_nearby = bpc_nearby;
        this.before_newshop = before_newshop;
        this.after_newshop = after_newshop;
        this.distance = distance;
        this.popularity = popularity;
        this.construction_type = construction_type;
        this.problem = problem;
        this.merchandise = merchandise;
        this.timestamp = timestamp;
    }
}
