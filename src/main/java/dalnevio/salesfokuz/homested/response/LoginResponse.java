/*
 * Holds a reply that carries only a status code and a status string; both fields are private, and
 * Gson still fills them by reflection without using the setters.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("response_code")
    private String response_code;
    @SerializedName("response_string")
    private String response_string;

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
}
