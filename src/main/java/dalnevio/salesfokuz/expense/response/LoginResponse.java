/*
 * Gson fills this from the replies to the add, edit and delete calls, both the multipart and the
 * plain body variants. It holds a response code, a message and a timestamp.
 */
package dalnevio.salesfokuz.expense.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("response_code")
    private String response_code;
    @SerializedName("response_string")
    private String response_string;
    /**
     * Unlike the two fields above it, this one is package-private. It is kept as a String, so no
     * date parsing happens here.
     */
    @SerializedName("timestamp")
    String timestamp;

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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
