/*
 * Sends a batch of edited activity records with device, organisation and hash values; it has the
 * same shape as ActivityListRequest, but its list holds ActivityUploadEdit_Pojo elements.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.ActivityUploadEdit_Pojo;

public class EditActivityListRequest {

    @SerializedName("hashvalue")
    String hash;
    @SerializedName("device_unique_id")
    private String device_unique_id;
    @SerializedName("org_code")
    private String org_code;


    /**
     * Every element becomes one JSON object in the "data" array in list order; an empty list gives
     * [], and a null one is dropped under Gson defaults.
     */
    @SerializedName("data")
    ArrayList<ActivityUploadEdit_Pojo> activitydata;

    public EditActivityListRequest(String hash, String device_unique_id, String org_code, ArrayList<ActivityUploadEdit_Pojo> activitydata) {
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

    public ArrayList<ActivityUploadEdit_Pojo> getActivitydata() {
        return activitydata;
    }

    /**
     * Replacing the list swaps the reference only; the previous list object is left as it was.
     */
    public void setActivitydata(ArrayList<ActivityUploadEdit_Pojo> activitydata) {
        this.activitydata = activitydata;
    }
}
