/*
 * Holds the details of one leave, filled by Gson from the keys in each annotation. The fields have
 * no setters, and every value, dates and flags included, is kept as a String.
 */
package dalnevio.salesfokuz.leave.response;

import com.google.gson.annotations.SerializedName;

/**
 * The "Results" object of leave-details. doc is the text "true" when a file is attached.
 */
public class LeaveListDtailsModel {

    @SerializedName("leave_id")
    String leave_id;

    @SerializedName("from_date")
    String from_date;

    @SerializedName("to_date")
    String to_date;

    @SerializedName("reason")
    String reason;

    @SerializedName("status")
    String status;

    @SerializedName("leave_type")
    String leave_type;

    @SerializedName("comment")
    String comment;

    /**
     * This is a String, not a boolean, so callers must compare its text.
     */
    @SerializedName("doc")
    String doc;

    @SerializedName("session")
    String session;

    /**
     * path and file stay null when the reply omits them, since Gson leaves unmatched fields at
     * their defaults.
     */
    @SerializedName("path")
    String path;

    @SerializedName("file")
    String file;

    @SerializedName("created")
    String created;

    public String getLeave_id() {
        return leave_id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public String getComment() {
        return comment;
    }

    public String getDoc() {
        return doc;
    }

    public String getSession() {
        return session;
    }

    public String getPath() {
        return path;
    }

    public String getFile() {
        return file;
    }

    public String getCreated() {
        return created;
    }
}
