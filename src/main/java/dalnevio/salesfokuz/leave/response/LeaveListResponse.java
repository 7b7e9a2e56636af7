/*
 * Wraps the leave list reply, holding a response code, a message string and the nested page model.
 */
package dalnevio.salesfokuz.leave.response;

import com.google.gson.annotations.SerializedName;

public class LeaveListResponse {

    @SerializedName("response_code")
    String response_code;

    @SerializedName("response_string")
    String response_string;

    /**
     * This is null when the reply omits the key, so callers must check it before reading the list.
     */
    @SerializedName("get_leavelistmodel")
    LeaveListModel get_leavelistmodel;

    public String getResponse_code() {
        return response_code;
    }

    public String getResponse_string() {
        return response_string;
    }

    public LeaveListModel getGet_leavelistmodel() {
        return get_leavelistmodel;
    }
}
