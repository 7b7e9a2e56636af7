/*
 * Holds one leave entry as Gson reads it, with each field bound to the JSON key in its annotation.
 * Every value is a String, dates included. There are no setters, so a changed value needs a new
 * instance through the constructor.
 */
package dalnevio.salesfokuz.leave.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One leave of the leave-list reply. The fragments rebuild each row with created already
 * formatted as "dd MMM yyyy".
 */
public class Leavelist_Pojo {

    /**
     * Its value is what a row tap sends on as "leave_id".
     */
    @SerializedName("_id")
    private String _id;

    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    @SerializedName("status")
    private String status;

    @SerializedName("leave_type")
    private String leave_type;

    @SerializedName("reason")
    private String reason;

    @SerializedName("image")
    private String image;

    /**
     * Shown unchanged as the row date; from_date and to_date are formatted by the adapter instead.
     */
    @SerializedName("created")
    private String created;

    /**
     * The arguments follow the field order, and all are Strings, so a swapped argument still
     * compiles.
     */
    public Leavelist_Pojo(String _id, String from_date, String to_date, String status, String leave_type,
                          String reason, String image, String created) {
        this._id = _id;
        this.from_date = from_date;
        this.to_date = to_date;
        this.status = status;
        this.leave_type = leave_type;
        this.reason = reason;
        this.image = image;
        this.created = created;
    }

    public String get_id() {
        return _id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getStatus() {
        return status;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getReason() {
        return reason;
    }

    public String getImage() {
        return image;
    }

    public String getCreated() {
        return created;
    }
}
