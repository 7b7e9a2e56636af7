/*
 * Holds a note linked to a lead and a meeting: its title, description, datetime, timestamp and an
 * update status, all as strings stored exactly as given. The constructor takes all seven values in
 * field order, and each value has its own getter and setter.
 */
package dalnevio.salesfokuz.homested.pojo;

public class AddNote_Pojo {

    /**
     * The fields are package-private and declared in one statement, in the same order the
     * constructor takes them.
     */
    String leadid, meet_id, note_title, note_description, datetime, timestamp, update_status;

    public AddNote_Pojo(String leadid, String meet_id, String note_title, String note_description, String datetime, String timestamp, String update_status) {
        this.leadid=leadid;
        this.meet_id=meet_id;
        this.note_title=note_title;
        this.note_description=note_description;
        this.datetime=datetime;
        this.timestamp=timestamp;
        this.update_status=update_status;
    }

    public String getLeadid() {
        return leadid;
    }

    public void setLeadid(String leadid) {
        this.leadid = leadid;
    }

    public String getMeet_id() {
        return meet_id;
    }

    public void setMeet_id(String meet_id) {
        this.meet_id = meet_id;
    }

    public String getNote_title() {
        return note_title;
    }

    public void setNote_title(String note_title) {
        this.note_title = note_title;
    }

    public String getNote_description() {
        return note_description;
    }

    /**
     * Writes note_description. Callers must use the name setNote_descriptio as it stands, while
     * the matching reader is getNote_description.
     */
    public void setNote_descriptio(String note_description) {
        this.note_description = note_description;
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

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }
}
