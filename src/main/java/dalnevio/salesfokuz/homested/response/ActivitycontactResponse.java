/*
 * Wraps a reply listing lead id pairs: the response code and the ActivitycontactData entries found
 * under the JSON key "lead_ids".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivitycontactResponse
{
    @SerializedName("response_code")
    String response_code;

    @SerializedName("lead_ids")
    ArrayList<ActivitycontactData> activitycontactdatalist;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    /**
     * Returns the stored list itself. Changes made through it affect this response, and the result
     * is null if the key was absent.
     */
    public ArrayList<ActivitycontactData> getActivitycontactdatalist() {
        return activitycontactdatalist;
    }

    public void setActivitycontactdatalist(ArrayList<ActivitycontactData> activitycontactdatalist) {
        this.activitycontactdatalist = activitycontactdatalist;
    }
}
