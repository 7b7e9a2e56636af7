/*
 * Holds one message entry (its id, text, creation time, read status and author), all as strings
 * under the Gson keys given in @SerializedName.
 */
package dalnevio.salesfokuz.homested.pojo;

import com.google.gson.annotations.SerializedName;

public class MessageList_Pojo {

    @SerializedName("message_id")
    String message_id;
    @SerializedName("message")
    String message;
    @SerializedName("created")
    String created;
    /**
     * read_status is text, not a boolean; this class does not interpret it and keeps whatever
     * value the JSON carries.
     */
    @SerializedName("read_status")
    String read_status;
    @SerializedName("created_by")
    String created_by;

    /**
     * Arguments are positional Strings assigned in the order message_id, message, created,
     * read_status, created_by.
     */
    public MessageList_Pojo(String message_id, String message, String created, String read_status, String created_by) {
        this.message_id = message_id;
        this.message = message;
        this.created = created;
        this.read_status = read_status;
        this.created_by = created_by;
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

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }


}
