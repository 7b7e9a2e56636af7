/*
 * Wraps a note-list reply: a list of NotesData and a status code, both read by Gson.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoteListResponse {
    /**
     * The list comes from "leads_notes", not "data" as in LeadListResponse, and stays null if the
     * key is missing.
     */
    @SerializedName("leads_notes")
    ArrayList<NotesData> notesdata;
    @SerializedName("response_code")
    String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<NotesData> getNotesdata() {
        return notesdata;
    }

    public void setNotesdata(ArrayList<NotesData> notesdata) {
        this.notesdata = notesdata;
    }
}
