/*
 * Gson fills one downloaded note, and DataSync's notes method hands each one to
 * Insert_Note_download. Its keys are the ones NoteUpload_pojo sends: lead_id, meeting_id, title,
 * description, datetime and timestamp. It also has update_status, which the upload class does not
 * carry. Every field is a read-only string.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class NotesData {

    @SerializedName("lead_id")
    String lead_id;
    @SerializedName("meeting_id")
    String meeting_id;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("datetime")
    String datetime;
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("update_status")
    String update_status;

    public String getLead_id() {
        return lead_id;
    }

    public String getMeeting_id() {
        return meeting_id;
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

    public String getTimestamp() {
        return timestamp;
    }

    public String getUpdate_status() {
        return update_status;
    }
}
