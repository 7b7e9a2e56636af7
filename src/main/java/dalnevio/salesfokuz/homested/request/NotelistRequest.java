/*
 * Packs a list of NoteUpload_pojo notes with device, hash and organization fields into one upload
 * body, and Gson writes the list under the key data. Unlike most bodies in this package, it
 * carries no datetime or timestamp field.
 */
package dalnevio.salesfokuz.homested.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.pojo.NoteUpload_pojo;

public class NotelistRequest {


    /**
     * The Java name is notedata but the JSON key is data; an empty list is sent as an empty array,
     * and a null list is left out under Gson's default settings.
     */
    @SerializedName("data")
    ArrayList<NoteUpload_pojo> notedata;


    @SerializedName("device_unique_id")
    private String device_unique_id;

    @SerializedName("hashvalue")
    String hash;

    @SerializedName("org_code")
    private String org_code;

    public NotelistRequest(ArrayList<NoteUpload_pojo> notedata, String device_unique_id, String hash, String org_code) {
        this.notedata = notedata;
        this.device_unique_id = device_unique_id;
        this.hash = hash;
        this.org_code = org_code;
    }

    public ArrayList<NoteUpload_pojo> getNotedata() {
        return notedata;
    }

    public void setNotedata(ArrayList<NoteUpload_pojo> notedata) {
        this.notedata = notedata;
    }

    public String getDevice_unique_id() {
        return device_unique_id;
    }

    public void setDevice_unique_id(String device_unique_id) {
        this.device_unique_id = device_unique_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }
}
