/*
 * Holds one parsed lead-list reply: Gson fills the list from the JSON key "data" and the status
 * text from "response_code".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeadListResponse {
    @SerializedName("data")
    ArrayList<LeadlistData> leadlistdata;
    @SerializedName("response_code")
    String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    /**
     * Hands back the stored list itself, not a copy, and null when the reply had no "data" key.
     */
    public ArrayList<LeadlistData> getLeadlistdata() {
        return leadlistdata;
    }

    public void setLeadlistdata(ArrayList<LeadlistData> leadlistdata) {
        this.leadlistdata = leadlistdata;
    }
}
