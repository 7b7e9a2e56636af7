/*
 * Gson maps a JSON reply onto three String fields by their SerializedName keys. response_code
 * stays text, so any numeric check on it must parse it first.
 */
package dalnevio.salesfokuz.expense.common.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the api_interfaces tracking calls; same shape as expense.response.LoginResponse.
 */
public class LoginResponse {

    @SerializedName("response_code")
    private String response_code;
    @SerializedName("response_string")
    private String response_string;
    @SerializedName("timestamp")
    String timestamp;

    public String getResponse_code() {
        return response_code;
    }

    public String getResponse_string() {
        return response_string;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
