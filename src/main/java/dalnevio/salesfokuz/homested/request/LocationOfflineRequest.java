/*
 * Bundles a batch of stored Locations records into one upload body, together with device,
 * organization, time and hash fields. Gson turns the object into JSON using the @SerializedName
 * keys. The constructor fills every field, and the getters and setters let a caller read or
 * replace any of them before the request is sent.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.Locations;

public class LocationOfflineRequest {
    @SerializedName("device_unique_id")
    private String device_unique_id;

    /**
     * The key is organization_code here, while several other request bodies in this package use
     * org_code for the same value.
     */
    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("hashvalue")
    String hash;

    @SerializedName("data")
    ArrayList<Locations> data;

    public LocationOfflineRequest(String device_unique_id, String org_code, String datetime, String hash, ArrayList<Locations> data) {
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.datetime = datetime;
        this.hash = hash;
        this.data = data;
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

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public ArrayList<Locations> getData() {
        return data;
    }

    public void setData(ArrayList<Locations> data) {
        this.data = data;
    }
}
