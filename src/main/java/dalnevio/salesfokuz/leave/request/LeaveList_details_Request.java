/*
 * JSON body for leave-details that names one leave by leave_id, along with the organization,
 * device and hash keys shared with the other requests. Unlike the cancel and delete bodies, it has
 * getters and setters.
 */
package dalnevio.salesfokuz.leave.request;

import com.google.gson.annotations.SerializedName;

public class LeaveList_details_Request {


    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("hashvalue")
    private String hash;

    /**
     * Sent as a JSON string even when the id is numeric, e.g. "42".
     */
    @SerializedName("leave_id")
    private String leave_id;

    public LeaveList_details_Request(String org_code, String device_unique_id, String hash,String leave_id){
        this.org_code = org_code;
        this.device_unique_id = device_unique_id;
        this.hash = hash;
        this.leave_id = leave_id;
    }

    public String getLeave_id() {
        return leave_id;
    }

    public void setLeave_id(String leave_id) {
        this.leave_id = leave_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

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
}
