/*
 * Wraps one lead id so that Gson writes it as {"lead_id":"42"}, the element form
 * ActivitycontactRequest puts in its "lead_ids" list.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class LeadIdData {

    public LeadIdData(String lead_id) {
        this.lead_id = lead_id;
    }

    @SerializedName("lead_id")
    String lead_id;

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }
}
