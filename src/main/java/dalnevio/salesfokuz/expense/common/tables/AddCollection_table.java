/*
 * Room entity for one collection entry, holding amount, invoice, cheque and transfer details, the
 * collector, the time and the coordinates. Every column except the key is text, so this class
 * never checks amounts, dates or coordinates and stores them as given.
 */
package dalnevio.salesfokuz.expense.common.tables;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table "add_collection"; its hand-kept DAO _Impl reads and writes the public fields.
 */
@Entity(tableName = "add_collection")
public class AddCollection_table {

    /**
     * With autoGenerate, Room treats a 0 in this int as unset, so each insert gets a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    public int id;

    public String customer_id;
    public String route_id;
    public String type;
    public String amount;
    public String comment;
    public String invoice_number;
    public String invoice_date;
    public String cash_discount;
    public String bankers_name;
    public String cheque_date;
    public String cheque_no;
    public String utr_no;
    public String datetime;
    public String receipt;
    public String collection_by;
    public String timestamp;
    /**
     * Coordinates are strings, so their precision is whatever text the caller formats.
     */
    public String latitude;
    public String longitude;

    /**
     * There is no id parameter, so id stays 0 and Room generates the key on insert.
     */
    public AddCollection_table(String customer_id, String route_id, String type, String amount,
            String comment, String invoice_number, String invoice_date, String cash_discount,
            String bankers_name, String cheque_date, String cheque_no, String utr_no,
            String datetime, String receipt, String collection_by, String timestamp,
            String latitude, String longitude) {
        // Each argument lands in the same-named field. Order matters: all eighteen are Strings, so
        // a swapped pair still compiles.
        this.customer_id = customer_id;
        this.route_id = route_id;
        this.type = type;
        this.amount = amount;
        this.comment = comment;
        this.invoice_number = invoice_number;
        this.invoice_date = invoice_date;
        this.cash_discount = cash_discount;
        this.bankers_name = bankers_name;
        this.cheque_date = cheque_date;
        this.cheque_no = cheque_no;
        this.utr_no = utr_no;
        this.datetime = datetime;
        this.receipt = receipt;
        this.collection_by = collection_by;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
