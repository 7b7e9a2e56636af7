/*
 * Gson maps response_code and the state array. On a 200 code DataSync clears the local states and
 * inserts each StateData.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of get-state (login_state_api).
 */
public class StateListResponse {
    @SerializedName("response_code")
    String response_code;
    @SerializedName("state")
    ArrayList<StateData> stateData;

    public String getResponse_code() {
        return response_code;
    }

    public ArrayList<StateData> getStateData() {
        return stateData;
    }
}
