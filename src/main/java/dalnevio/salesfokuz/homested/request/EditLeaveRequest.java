/*
 * Request body for changing an existing leave: it carries the credentials, the new dates, reason
 * and type, plus the id of the leave being edited and a file status. Fields are declared after
 * their accessors and the constructor comes last, but Gson only looks at the fields and their
 * annotated keys. Each setter replaces one value, so callers can adjust the object after
 * construction, and JSON produced later uses the new values.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class EditLeaveRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getLeave_id() {
        return leave_id;
    }

    public void setLeave_id(String leave_id) {
        this.leave_id = leave_id;
    }

    public String getFile_status() {
        return file_status;
    }

    public void setFile_status(String file_status) {
        this.file_status = file_status;
    }

    @SerializedName("org_code")
    private String org_code;
    /**
     * Serialized under "hashvalue" even though the field and its accessors use the name hash.
     */
    @SerializedName("hashvalue")
    private String hash;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * from_date and to_date are plain strings; no date format, and no check that one comes before
     * the other, is applied here.
     */
    @SerializedName("from_date")
    private String from_date;
    @SerializedName("to_date")
    private String to_date;
    @SerializedName("reason")
    private String reason;
    @SerializedName("leave_type")
    private String leave_type;

    @SerializedName("datetime")
    private String datetime;
    @SerializedName("leave_id")
    private String leave_id;

    @SerializedName("file_status")
    private String file_status;

    /**
     * Eleven String parameters: device id, org code and hash first, then timestamp, from_date,
     * to_date, reason, leave_type, datetime, leave_id and file_status; since all share one type, a
     * misordered call compiles and sends the values under the wrong keys.
     */
    public EditLeaveRequest(String device_unique_id, String org_code, String hash, String timestamp, String from_date, String to_date, String reason, String leave_type, String datetime, String leave_id,String file_status) {
        this.device_unique_id=device_unique_id;
        this.org_code=org_code;
        this.hash=hash;
        this.timestamp=timestamp;
        this.from_date=from_date;
        this.to_date=to_date;
        this.reason=reason;
        this.leave_type=leave_type;
        this.datetime=datetime;
        this.leave_id=leave_id;
        this.file_status=file_status;
    }




}
