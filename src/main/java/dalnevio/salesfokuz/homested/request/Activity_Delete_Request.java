/*
 * Carries the ids of activities to delete together with the device, organisation and hash values,
 * as one Gson-serializable request.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Activity_Delete_Request {
    @SerializedName("hashvalue")

    String hash;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;


    /**
     * Ids are plain strings, so two ids "5" and "7" serialize as "activity_ids":["5","7"] rather
     * than as objects; duplicates are sent as given.
     */
    @SerializedName("activity_ids")
    ArrayList<String> leadiddata;

    /**
     * The list is stored by reference, so changes the caller makes to it later appear in any JSON
     * produced afterwards.
     */
    public Activity_Delete_Request(String hash, String device_unique_id, String org_code, ArrayList<String> leadiddata) {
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

    public ArrayList<String> getLeadiddata() {
        return leadiddata;
    }

    public void setLeadiddata(ArrayList<String> leadiddata) {
        this.leadiddata = leadiddata;
    }
}
