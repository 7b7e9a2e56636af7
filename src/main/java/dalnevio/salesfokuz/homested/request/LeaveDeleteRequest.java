/*
 * Holds the JSON body that asks to delete one leave entry by leave_id, with device, organization,
 * hash and time fields.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class LeaveDeleteRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;

    @SerializedName("hashvalue")
    private String hashvalue;

    @SerializedName("leave_id")
    private String leave_id;
    /**
     * datetime
     */
    @SerializedName("datetime")
    private String datetime;

    /**
     * No getters or setters exist, so this constructor is the only place these values are set.
     */
    public LeaveDeleteRequest(String device_unique_id, String org_code, String hashvalue, String leave_id, String datetime) {
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.leave_id = leave_id;
        this.datetime = datetime;
    }
}
