/*
 * Carries the fields of an add-leave request without a file, for Gson to write. It sends each
 * field under the key in its annotation, not under the Java field name.
 */
package dalnevio.salesfokuz.leave.request;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for add-leave without a file; the same keys as LeaveNoFileEditRequest, less leave_id
 * and file_status. The device id comes before the organization code.
 */
public class LeaveNoFileRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;

    /**
     * The JSON key is organization_code, though the field is named org_code.
     */
    @SerializedName("organization_code")
    private String org_code;

    /**
     * Sent as hashvalue.
     */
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

    @SerializedName("datetime")
    private String datetime;

    /**
     * The nine arguments are all Strings in fixed order: device id, organization code, hash, then
     * the leave data, ending with datetime. A swap compiles and sends the wrong values.
     */
    public LeaveNoFileRequest(String device_unique_id, String org_code, String hash, String from_date,
                              String to_date, String leave_type, String session, String reason,
                              String datetime) {

        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.hash = hash;
        this.from_date = from_date;
        this.to_date = to_date;
        this.leave_type = leave_type;
        this.session = session;
        this.reason = reason;
        this.datetime = datetime;
    }
}
