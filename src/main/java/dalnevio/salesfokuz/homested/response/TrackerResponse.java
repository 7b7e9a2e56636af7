/*
 * Gson maps response_code, and the JSON key UserStatus into userStatus. The capitalised key must
 * match the reply exactly, or the field stays null.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of PunchInOut (dashboard_punch) and UserTrackingDb (usertracking_offline).
 */
public class TrackerResponse {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("UserStatus")
    String userStatus;

    public String getResponse_code() {
        return response_code;
    }

    public String getUserStatus() {
        return userStatus;
    }
}
