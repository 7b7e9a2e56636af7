/*
 * Pairs a local lead id with an online lead id, both held as Strings read from "lead_id" and
 * "online_lead_id".
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class ActivitycontactData
{
    @SerializedName("lead_id")
    String lead_id;
    @SerializedName("online_lead_id")
    String online_lead_id;

    /**
     * Both ids are stored exactly as given, and the constructor does no null check.
     */
    public ActivitycontactData(String lead_id, String online_lead_id) {
        this.lead_id = lead_id;
        this.online_lead_id = online_lead_id;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getOnline_lead_id() {
        return online_lead_id;
    }

    public void setOnline_lead_id(String online_lead_id) {
        this.online_lead_id = online_lead_id;
    }
}
