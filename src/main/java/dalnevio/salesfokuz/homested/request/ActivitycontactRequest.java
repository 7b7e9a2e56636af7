/*
 * Asks for contact data for a set of leads: credentials plus a list of LeadIdData wrappers,
 * serialized by Gson under the annotated keys.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivitycontactRequest {
    @SerializedName("hashvalue")

    String hash;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;


    /**
     * Because each element is a LeadIdData, ids "5" and "7" serialize as
     * "lead_ids":[{"lead_id":"5"},{"lead_id":"7"}], unlike a plain string list.
     */
    @SerializedName("lead_ids")
    ArrayList<LeadIdData>leadiddata;

    /**
     * The list is kept by reference rather than copied, so the caller should finish filling it
     * before serialization.
     */
    public ActivitycontactRequest(String hash, String device_unique_id, String org_code, ArrayList<LeadIdData> leadiddata) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.leadiddata = leadiddata;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public ArrayList<LeadIdData> getLeadiddata() {
        return leadiddata;
    }

    public void setLeadiddata(ArrayList<LeadIdData> leadiddata) {
        this.leadiddata = leadiddata;
    }
}
