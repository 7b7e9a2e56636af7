/*
 * Asks for leave counts for the device and organisation at a given datetime and timestamp; the
 * constructor sets all five fields, and the getters and setters let callers read or change them
 * before Gson writes the JSON.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class LeaveCountRequest {

    @SerializedName("device_unique_id")
    private String device_unique_id;
    @SerializedName("org_code")
    private String org_code;
    @SerializedName("hashvalue")
    private String hashvalue;
    /**
     * Both datetime and timestamp are sent; they are separate strings, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("datetime")
    private String datetime;
    @SerializedName("timestamp")
    private String timestamp;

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

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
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

    /**
     * Arguments run device id, org code, hash, datetime, timestamp; all are Strings, so swapping
     * datetime and timestamp compiles silently.
     */
    public LeaveCountRequest(String device_unique_id, String org_code, String hashvalue, String datetime, String timestamp) {
        this.device_unique_id=device_unique_id;
        this.org_code=org_code;
        this.hashvalue=hashvalue;
        this.datetime=datetime;
        this.timestamp=timestamp;

    }



}
