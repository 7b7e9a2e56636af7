package dalnevio.salesfokuz.expense.common.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload for one tracked point, sent as an element of LocationOfflineRequest's data list.
 * Every value is a String, so numbers and timestamps travel as text. The SerializedName keys are
 * the wire contract: Java fields may be renamed, but the keys must not change.
 */
public class Locations {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("battery")
    private String battery;

    @SerializedName("location_accuracy")
    private String location_accuracy;

    @SerializedName("gps")
    private String gps;

    public Locations(String latitude, String longitude, String datetime, String battery,
                     String location_accuracy, String gps) {

        this.latitude = latitude;
        this.longitude = longitude;
        this.datetime = datetime;
        this.battery = battery;
        this.location_accuracy = location_accuracy;
        this.gps = gps;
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

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getLocation_accuracy() {
        return location_accuracy;
    }

    public void setLocation_accuracy(String location_accuracy) {
        this.location_accuracy = location_accuracy;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }
}
