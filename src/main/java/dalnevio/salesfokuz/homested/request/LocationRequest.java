/*
 * Carries a single location fix as a JSON upload: coordinates, accuracy, battery level, GPS state,
 * device and organization identity, time values and a mock-location flag. Gson reads the fields
 * directly and writes them under their @SerializedName keys. The two constructors differ only in
 * whether punch_status is set; with the shorter one it stays null, which Gson leaves out by
 * default. Getters and setters let any constructor-set field be changed after building.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class LocationRequest {

    @SerializedName("accuracy")
    private String accuracy;
    @SerializedName("altitude")
    private String altitude;
    @SerializedName("last_known_location_status")
    private String last_known_location_status;
    @SerializedName("location_fix_time")
    private String location_fix_time;
    @SerializedName("provider")
    private String provider;

    @SerializedName("hashvalue")
    String hash;

    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;

    /**
     * location_accuracy is the accuracy value that each constructor sets, written under the
     * location_accuracy key.
     */
    @SerializedName("location_accuracy")
    String location_accuracy;

    /**
     * The Java field is named battery but the JSON key is percentage, so anything reading the JSON
     * must look for percentage.
     */
    @SerializedName("percentage")
    String battery;

    @SerializedName("gps")
    String gps;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("org_code")
    private String org_code;

    /**
     * datetime and timestamp are both plain strings taken from the constructor; nothing here
     * formats or checks them, so the caller decides their format.
     */
    @SerializedName("datetime")
    private String datetime;

    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Also a string, so the caller picks how the flag is written; no conversion from a boolean
     * happens here.
     */
    @SerializedName("mock_location_flag")
    private String mock_location_flag;

    /**
     * Only the twelve-argument constructor sets this; the eleven-argument one leaves it null.
     */
    @SerializedName("punch_status")
    private String punch_status;

    /**
     * Arguments must come in this exact order; because all are strings, swapping latitude and
     * longitude or datetime and timestamp still compiles.
     */
    public LocationRequest(String hash, String latitude, String longitude, String location_accuracy, String battery, String gps, String device_unique_id, String org_code, String datetime, String timestamp,String mock_location_flag) {
        this.hash = hash;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location_accuracy = location_accuracy;
        this.battery = battery;
        this.gps = gps;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.datetime = datetime;
        this.timestamp = timestamp;
        this.mock_location_flag = mock_location_flag;
    }

    /**
     * Same as the eleven-argument constructor, plus punch_status as the last argument.
     */
    public LocationRequest(String hash, String latitude, String longitude, String location_accuracy,
                           String battery, String gps, String device_unique_id, String org_code,
                           String datetime, String timestamp, String mock_location_flag,
                           String punch_status) {
        this.hash = hash;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location_accuracy = location_accuracy;
        this.battery = battery;
        this.gps = gps;
        this.device_unique_id = device_unique_id;
        this.org_code = org_code;
        this.datetime = datetime;
        this.timestamp = timestamp;
        this.mock_location_flag = mock_location_flag;
        this.punch_status = punch_status;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMock_location_flag() {
        return mock_location_flag;
    }

    public void setMock_location_flag(String mock_location_flag) {
        this.mock_location_flag = mock_location_flag;
    }

    public String getPunch_status() {
        return punch_status;
    }

    public void setPunch_status(String punch_status) {
        this.punch_status = punch_status;
    }
}
