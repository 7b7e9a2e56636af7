package dalnevio.salesfokuz.homested.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Element of NotelistRequest.data (add-lead-note): a local Add_note row under the keys the note
 * downloads read back (NotesData).
 */
public class NoteUpload_pojo {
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

    public NoteUpload_pojo(AddNote_Pojo a) {
        lead_id = a.getLeadid();
        meeting_id = a.getMeet_id();
        title = a.getNote_title();
        description = a.getNote_description();
        datetime = a.getDatetime();
        timestamp = a.getTimestamp();
    }
}
