/*
 * Holds a generic reply made of a status code and a status string, both kept as text; its shape
 * matches LoginResponse, but its fields are package-private.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class ResponseData {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("response_string")
    String response_string;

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
