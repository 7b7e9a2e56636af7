/*
 * Holds the JSON body for a panic alert: the device's position plus organization, hash, device and
 * time fields. With no getters or setters, the constructor is the only way to set them.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class PanicRequest {
//org_code,hashvalue,device_unique_id,timestamp,longitude,latitude,datetime
    @SerializedName("org_code")
    String org_code;

    @SerializedName("hashvalue")
    String hashvalue;

    @SerializedName("device_unique_id")
    String device_unique_id;

    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("longitude")
    String longitude;

    @SerializedName("latitude")
    String latitude;

    @SerializedName("datetime")
    String datetime;

    /**
     * Longitude comes before latitude in the parameter list; both are strings, so swapping them
     * compiles but reverses the position.
     */
    public PanicRequest(String org_code, String hashvalue, String device_unique_id, String timestamp, String longitude, String latitude, String datetime) {
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.device_unique_id = device_unique_id;
        this.timestamp = timestamp;
        this.longitude = longitude;
        this.latitude = latitude;
        this.datetime = datetime;
    }
}
