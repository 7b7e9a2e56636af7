/*
 * Uploads a batch of leads with device, organisation and hash values as one Gson request body; the
 * constructor sets all four fields.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.LeadUPload_Pojo;

public class LeadListRequest {
    @SerializedName("hashvalue")

    String hash;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;


    /**
     * Each LeadUPload_Pojo turns into one JSON object inside the "leads" array; the list is read
     * when Gson serializes, not when it is passed in, so items added to it later are included.
     */
    @SerializedName("leads")
    ArrayList<LeadUPload_Pojo> leadlistdata;

    public LeadListRequest(String hash, String device_unique_id, String org_code, ArrayList<LeadUPload_Pojo> leadlistdata) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.leadlistdata = leadlistdata;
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
}
