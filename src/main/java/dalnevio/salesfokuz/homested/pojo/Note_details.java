/*
 * Holds one note: lead id, meeting id, title, description, datetime and update status, all read
 * through getters after construction.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Note_details {

    String leadid;
    String meet_id;
    String title;
    String description;
    String datetime;
    String update_status;

    /**
     * The timestamp argument is accepted but not stored, so no getter returns it; the other six
     * arguments map one to one onto fields.
     */
    public Note_details(String leadid, String meet_id, String title, String description, String datetime, String timestamp, String update_status) {
        this.leadid = leadid;
        this.meet_id = meet_id;
        this.title = title;
        this.description = description;
        this.datetime = datetime;
        this.update_status = update_status;
    }

    public String getLeadid() {
        return leadid;
    }

    public String getMeet_id() {
        return meet_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getUpdate_status() {
        return update_status;
    }
}
