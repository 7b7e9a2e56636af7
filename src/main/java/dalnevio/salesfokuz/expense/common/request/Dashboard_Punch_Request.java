package dalnevio.salesfokuz.expense.common.request;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a punch event. Fields use the wire keys, not the Java names: org_code goes out as
 * "organization_code" and hash as "hashvalue".
 */
public class Dashboard_Punch_Request {

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("hashvalue")
    private String hash;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("punch_status")
    private String punch_status;

    @SerializedName("location_accuracy")
    private String location_accuracy;

    /**
     * All eight parameters are Strings, so swapped arguments still compile and reach the server
     * under the wrong keys. This order differs from LocationRequest, which puts org_code before
     * device_unique_id and hash before datetime.
     */
    public Dashboard_Punch_Request(String device_unique_id, String org_code, String datetime, String hash, String latitude, String longitude, String punch_status, String location_accuracy) {
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.datetime = datetime;
        this.hash = hash;
        this.latitude = latitude;
        this.longitude = longitude;
        this.punch_status = punch_status;
        this.location_accuracy = location_accuracy;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPunch_status() {
        return punch_status;
    }

    public void setPunch_status(String punch_status) {
        this.punch_status = punch_status;
    }

    public String getLocation_accuracy() {
        return location_accuracy;
    }

    public void setLocation_accuracy(String location_accuracy) {
        this.location_accuracy = location_accuracy;
    }
}
