/*
 * Bundles a batch of activity records with the device and organisation credentials into one Gson
 * request body; the constructor sets all four fields, and the accessors let callers read or swap
 * them before serialization.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.ActivityUpload_Pojo;

public class ActivityListRequest {
    @SerializedName("hashvalue")

    String hash;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;


    /**
     * Each ActivityUpload_Pojo in the list becomes one JSON object inside the "data" array, in
     * list order; an empty list serializes as [], and with Gson's default settings a null list
     * leaves the key out.
     */
    @SerializedName("data")
    ArrayList<ActivityUpload_Pojo> activitydata;

    public ActivityListRequest(String hash, String device_unique_id, String org_code, ArrayList<ActivityUpload_Pojo> activitydata) {
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.activitydata = activitydata;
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

    public ArrayList<ActivityUpload_Pojo> getActivitydata() {
        return activitydata;
    }

    public void setActivitydata(ArrayList<ActivityUpload_Pojo> activitydata) {
        this.activitydata = activitydata;
    }
}
