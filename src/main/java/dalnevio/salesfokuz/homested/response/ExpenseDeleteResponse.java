/*
 * Wraps the reply to an expense delete, which carries only a response code that callers compare as
 * text.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class ExpenseDeleteResponse
{
    @SerializedName("response_code")
    String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }
}
