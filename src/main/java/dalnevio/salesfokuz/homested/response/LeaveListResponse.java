/*
 * Wraps a leave-list reply as a status code plus one LeaveData object read by Gson.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LeaveListResponse {
    @SerializedName("response_code")
    String response_code;

    /**
     * One object under the singular key "result", not a list; it stays null if the key is absent.
     */
    @SerializedName("result")
    LeaveData resultData;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public LeaveData getResultData() {
        return resultData;
    }

    public void setResultData(LeaveData resultData) {
        this.resultData = resultData;
    }
}
