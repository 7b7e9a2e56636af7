/*
 * Holds one message: its pkid, datetime, sender, text and status. All are strings set by the
 * constructor and exposed through getters with no setters, so no method here changes an instance
 * after it is built.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Message_pojo {

    String pkid;
    String datetime;
    String sendby;
    String message;
    String status;

    public Message_pojo(String pkid, String datetime, String sendby, String message, String status) {
        this.pkid = pkid;
        this.datetime = datetime;
        this.sendby = sendby;
        this.message = message;
        this.status = status;
    }

    public String getPkid() {
        return pkid;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getSendby() {
        return sendby;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
