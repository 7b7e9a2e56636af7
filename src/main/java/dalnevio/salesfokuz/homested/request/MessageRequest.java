/*
 * Identifies one message by its message_id, along with the organization, hash, device and time
 * fields, as a Gson-serialized JSON body. The constructor sets all five values, and each one has a
 * getter and setter.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class MessageRequest {

    //hashvalue,org_code,device_unique_id,message_id,datetime
    @SerializedName("org_code")
    private String org_code;

    /**
     * The field is named hash but is written under the key hashvalue, so callers use getHash and
     * setHash while the JSON says hashvalue.
     */
    @SerializedName("hashvalue")
    String hash;

    @SerializedName("device_unique_id")
    private String device_unique_id;

    /**
     * message_id is a string; it is passed through as given and never parsed here.
     */
    @SerializedName("message_id")
    String message_id;

    @SerializedName("datetime")
    String datetime;

    public MessageRequest(String org_code, String hash, String device_unique_id, String message_id, String datetime) {
        this.org_code = org_code;
        this.hash = hash;
        this.device_unique_id = device_unique_id;
        this.message_id = message_id;
        this.datetime = datetime;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }
}
