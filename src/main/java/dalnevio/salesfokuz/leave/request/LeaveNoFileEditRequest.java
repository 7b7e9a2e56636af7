/*
 * JSON body for the non-multipart edit-leave call. It carries the same identifying keys as the
 * other requests, plus the leave's dates, type, session and reason, a datetime value, the leave_id
 * being edited and a file_status value. Every value is a String that Gson sends unchanged, so the
 * date formats are whatever the caller passes. The getters and setters allow single fields to be
 * adjusted before the request is sent.
 */
package dalnevio.salesfokuz.leave.request;

import com.google.gson.annotations.SerializedName;

public class LeaveNoFileEditRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("hashvalue")
    private String hash;

    @SerializedName("from_date")
    private String from_date;

    @SerializedName("to_date")
    private String to_date;

    @SerializedName("leave_type")
    private String leave_type;

    @SerializedName("session")
    private String session;

    @SerializedName("reason")
    private String reason;

    /**
     * Kept apart from from_date and to_date and sent exactly as given.
     */
    @SerializedName("datetime")
    private String datetime;

    @SerializedName("leave_id")
    private String leave_id;

    /**
     * Passed through as given; nothing here checks its value.
     */
    @SerializedName("file_status")
    private String file_status;

    /**
     * Unlike the other request constructors, this one takes device_unique_id before org_code. Both
     * are Strings, so passing them in the usual order still compiles but sends each value under
     * the other key.
     */
    public LeaveNoFileEditRequest(String device_unique_id, String org_code, String hash,String from_date,
                                  String to_date,String leave_type, String session, String reason,
                                  String datetime,String leave_id, String file_status){

        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.hash = hash;
        this.hash = hash;
        this.from_date = from_date;
        this.to_date = to_date;
        this.leave_type = leave_type;
        this.session = session;
        this.reason=reason;
        this.datetime=datetime;
        this.leave_id=leave_id;
        this.file_status=file_status;
    }

    public String getFile_status() {
        return file_status;
    }

    public void setFile_status(String file_status) {
        this.file_status = file_status;
    }

    public String getLeave_id() {
        return leave_id;
    }

    public void setLeave_id(String leave_id) {
        this.leave_id = leave_id;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
