/*
 * Holds one location sample (coordinates, time, battery, accuracy and GPS-related flags) as
 * strings mapped to JSON keys by Gson @SerializedName. Three constructors cover growing sets of
 * fields: six values, then mock_location_flag, then gps_enabled. Any field that a constructor
 * skips stays null until its setter is called.
 */
package dalnevio.salesfokuz.homested.pojo;

import com.google.gson.annotations.SerializedName;

public class Locations {
    /**
     * Coordinates are Strings, so no numeric range is enforced here and any text the caller
     * supplies is kept as is.
     */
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

    /**
     * mock_location_flag and gps_enabled are set only by the longer constructors or by their
     * setters.
     */
    @SerializedName("mock_location_flag")
    private String mock_location_flag;


    @SerializedName("gps_enabled")
    private String gps_enabled;

    public String getMock_location_flag() {
        return mock_location_flag;
    }

    public void setMock_location_flag(String mock_location_flag) {
        this.mock_location_flag = mock_location_flag;
    }

    /**
     * Six-argument form: mock_location_flag and gps_enabled remain null.
     */
    public Locations(String latitude, String longitude, String datetime, String battery, String location_accuracy, String gps) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.datetime = datetime;
        this.battery = battery;
        this.location_accuracy = location_accuracy;
        this.gps = gps;
    }

    /**
     * Seven-argument form: repeats the six assignments and adds mock_location_flag, while
     * gps_enabled remains null.
     */
    public Locations(String latitude, String longitude, String datetime, String battery, String location_accuracy, String gps, String mock_location_flag) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.datetime = datetime;
        this.battery = battery;
        this.location_accuracy = location_accuracy;
        this.gps = gps;
        this.mock_location_flag=mock_location_flag;
    }

    /**
     * Eight-argument form sets every field. The three constructors repeat their assignments
     * instead of chaining, so a new field has to be added to each constructor that should set it.
     */
    public Locations(String latitude, String longitude, String datetime, String battery, String location_accuracy, String gps, String mock_location_flag, String gps_enabled) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.datetime = datetime;
        this.battery = battery;
        this.location_accuracy = location_accuracy;
        this.gps = gps;
        this.mock_location_flag=mock_location_flag;
        this.gps_enabled=gps_enabled;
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

   /**
    * Returns the string as stored; nothing here converts it to a boolean.
    */
   public String getGps_enabled() {
        return gps_enabled;
    }

    public void setGps_enabled(String gps_enabled) {
        this.gps_enabled = gps_enabled;
    }
}
