/*
 * Builds the JSON body for a profile update that sends a name, phone number and a file value with
 * its file_status, together with organization, hash, device and time fields. Gson writes each
 * field under its @SerializedName key. The constructor sets all nine, and every field has a getter
 * and setter.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class Profile_Request {

    @SerializedName("org_code")
    String org_code;

    @SerializedName("hashvalue")
    String hashvalue;

    @SerializedName("device_unique_id")
    String device_unique_id;

    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("datetime")
    String datetime;

    @SerializedName("name")
    String name;

    @SerializedName("phone")
    String phone;

    /**
     * file_status travels beside file as a separate string; nothing in this class ties the two
     * together, so the caller has to keep them consistent.
     */
    @SerializedName("file_status")
    String file_status;

    /**
     * file is a plain string, so any file content sent here has to be put into text form by the
     * caller first.
     */
    @SerializedName("file")
    String file;

    /**
     * Nine string parameters in a fixed order; name and phone, or timestamp and datetime, can be
     * swapped without a compile error.
     */
    public Profile_Request(String org_code, String hashvalue, String device_unique_id, String timestamp, String datetime, String name, String phone, String file_status, String file) {
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.device_unique_id = device_unique_id;
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.name = name;
        this.phone = phone;
        this.file_status = file_status;
        this.file = file;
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

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFile_status() {
        return file_status;
    }

    public void setFile_status(String file_status) {
        this.file_status = file_status;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
