/*
 * Wraps a leave-details reply as a status code plus one nested LeaveDetailsData object.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LeaveDetailsResponse {

    @SerializedName("response_code")
    String response_code;

    /**
     * The key is "Results" with a capital R; Gson matches keys by exact case, so "results" would
     * leave this null.
     */
    @SerializedName("Results")
    LeaveDetailsData Results;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public LeaveDetailsData getResults() {
        return Results;
    }

    public void setResults(LeaveDetailsData results) {
        Results = results;
    }
}
