/*
 * Wraps an expense list reply: a response code and one nested ResultData value read from the JSON
 * key "result".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class ExpenseListResponse {
    @SerializedName("response_code")
    String response_code;

    /**
     * The key "result" maps to resultData. This field is null if the reply omits that key.
     */
    @SerializedName("result")
    ResultData resultData;

    public String getResponse_code()
    {
        return response_code;
    }

    public void setResponse_code(String response_code)
    {
        this.response_code = response_code;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }
}
