/*
 * Carries a reply to one message, naming it by message_id and adding the reply text and a status,
 * plus the organization, hash, device and time fields. Gson serializes the fields under their
 * @SerializedName keys, and every field has a getter and setter.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

public class MessageSendRequest {

    //hashvalue,org_code,device_unique_id,datetime,message_id,status,reply
    @SerializedName("org_code")
    String org_code;

    @SerializedName("hashvalue")
    String hashvalue;

    @SerializedName("device_unique_id")
    String device_unique_id;

    @SerializedName("datetime")
    String datetime;

    @SerializedName("message_id")
    String message_id;

    /**
     * The reply text is sent as given, with no length or empty check.
     */
    @SerializedName("reply")
    String reply;

    /**
     * status is a free string; no allowed values are checked here.
     */
    @SerializedName("status")
    String status;

    /**
     * The constructor takes reply before status, while the comment above the fields lists status
     * before reply; both are strings, so a swapped call compiles and puts each value under the
     * other's key.
     */
    public MessageSendRequest(String org_code, String hashvalue, String device_unique_id, String datetime, String message_id, String reply, String status) {
        this.org_code = org_code;
        this.hashvalue = hashvalue;
        this.device_unique_id = device_unique_id;
        this.datetime = datetime;
        this.message_id = message_id;
        this.reply = reply;
        this.status = status;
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

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
