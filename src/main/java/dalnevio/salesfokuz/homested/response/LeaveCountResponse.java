/*
 * Wraps a leave-count reply: the nested "leave_details" object becomes a LeaveCountModel and
 * "response_code" stays as text.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LeaveCountResponse {

    @SerializedName("response_code")
    String response_code;

    /**
     * Stays null if the reply lacks "leave_details", so check it before reading the counts.
     */
    @SerializedName("leave_details")
    LeaveCountModel get_leavecountmodel;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public LeaveCountModel getGet_leavecountmodel() {
        return get_leavecountmodel;
    }

    public void setGet_leavecountmodel(LeaveCountModel get_leavecountmodel) {
        this.get_leavecountmodel = get_leavecountmodel;
    }
}
