package dalnevio.salesfokuz.expense.common.request;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a single live point. It carries the same per-point keys as Locations, plus
 * "organization_code", "device_unique_id" and "hashvalue", all as Strings.
 */
public class LocationRequest {

    @SerializedName("organization_code")
    private String org_code;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("hashvalue")
    String hash;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("latitude")
    String latitude;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("location_accuracy")
    String location_accuracy;

    @SerializedName("battery")
    String battery;

    @SerializedName("gps")
    String gps;

    /**
     * Argument order is org_code, device_unique_id, hash, datetime, which is not the order used by
     * Dashboard_Punch_Request or LocationOfflineRequest. Every parameter is a String, so a mix-up
     * compiles and sends values under the wrong keys.
     */
    public LocationRequest(String org_code, String device_unique_id, String hash, String datetime, String latitude,
                           String longitude, String location_accuracy, String battery, String gps) {
        this.org_code = org_code;
        this.device_unique_id = device_unique_id;
        this.hash = hash;
        this.datetime = datetime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location_accuracy = location_accuracy;
        this.battery = battery;
        this.gps = gps;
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

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public String getLocation_accuracy() {
        return location_accuracy;
    }

    public void setLocation_accuracy(String location_accuracy) {
        this.location_accuracy = location_accuracy;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }
}
