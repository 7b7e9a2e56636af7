/*
 * Wraps a lead activity list reply: a response code plus the LeadactivityData entries found under
 * the "leads_activity" key.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivityListResponse
{
    @SerializedName("response_code")
    String response_code;

    /**
     * The list field is null, not empty, when the reply has no "leads_activity" key. Callers
     * should check for null before iterating.
     */
    @SerializedName("leads_activity")
    ArrayList<LeadactivityData> leads_activitydata;


    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<LeadactivityData> getLeads_activitydata() {
        return leads_activitydata;
    }

    public void setLeads_activitydata(ArrayList<LeadactivityData> leads_activitydata) {
        this.leads_activitydata = leads_activitydata;
    }
}
