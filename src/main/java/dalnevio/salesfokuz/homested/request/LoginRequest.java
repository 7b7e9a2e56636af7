/*
 * Holds the JSON body for a login step carrying device id, organization code, an otp value and two
 * time values; it has no getters or setters, so the constructor fixes every value.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;

    @SerializedName("otp")
    private String otp;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("timestamp")
    private String timestamp;

    public LoginRequest(String device_unique_id, String org_code, String otp, String datetime, String timestamp) {
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.otp = otp;
        this.datetime = datetime;
        this.timestamp = timestamp;
    }
}
