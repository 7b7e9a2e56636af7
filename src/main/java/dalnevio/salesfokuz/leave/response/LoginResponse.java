/*
 * Reply shape shared by the add, delete, cancel and edit calls. Its response_code, response_string
 * and timestamp are all Strings, and Gson leaves any field null when its key is absent.
 */
package dalnevio.salesfokuz.leave.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("response_code")
    private String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getResponse_string() {
        return response_string;
    }

    public void setResponse_string(String response_string) {
        this.response_string = response_string;
    }

    @SerializedName("response_string")
    private String response_string;


    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The annotation still applies across the blank line and binds timestamp to the "timestamp"
     * key.
     */
    @SerializedName("timestamp")

    String timestamp;


}
