/*
 * Holds one message and its reply as Gson reads them, with status, creator and timestamps all kept
 * as text and the response code in the same object. The accessors only read and replace fields.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class MessageDetails_Response {
    @SerializedName("message_id")
    String message_id;
    @SerializedName("message")
    String message;
    @SerializedName("created")
    String created;
    @SerializedName("created_by")
    String created_by;
    /**
     * read_status and reply_status stay as the server's text; nothing here maps them to booleans.
     */
    @SerializedName("read_status")
    String read_status;
    @SerializedName("response_code")
    String response_code;
    @SerializedName("reply_status")
    String reply_status;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getReply_status() {
        return reply_status;
    }

    public void setReply_status(String reply_status) {
        this.reply_status = reply_status;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReply_created() {
        return reply_created;
    }

    public void setReply_created(String reply_created) {
        this.reply_created = reply_created;
    }

    /**
     * Declared after the accessors but still filled, since Gson maps fields by reflection
     * regardless of order; both stay null when their keys are absent.
     */
    @SerializedName("reply")
    String reply;
    @SerializedName("reply_created")
    String reply_created;


}
