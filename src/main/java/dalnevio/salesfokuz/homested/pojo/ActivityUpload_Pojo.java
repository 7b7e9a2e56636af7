/*
 * Flattens an Activity_Pojo into an object that Gson turns into JSON. The constructor copies each
 * getter into a field, and each field's @SerializedName fixes its JSON key, so renaming a Java
 * field doesn't change what is sent. Four keys differ from the getter names: type goes out as
 * activity_type, reschedule_reason as sheduled_reason, name as client_name and phno as phone.
 * sync_status is the one Activity_Pojo value not copied.
 */
package dalnevio.salesfokuz.homested.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Element of ActivityListRequest.data (AddActivityOffline): a local Activity row under the keys
 * the activity downloads read back (LeadactivityData; column created goes out as datetime).
 */
public class ActivityUpload_Pojo {
    @SerializedName("timestamp")
    String timestamp;
    @SerializedName("lead_id")
    String lead_id;
    @SerializedName("date")
    String date;
    @SerializedName("time")
    String time;
    @SerializedName("description")
    String description;
    @SerializedName("location")
    String location;
    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;
    @SerializedName("project_id")
    String project_id;
    @SerializedName("activity_type")
    String activity_type;
    @SerializedName("status")
    String status;
    @SerializedName("punch_status")
    String punch_status;
    /**
     * The key keeps this spelling; changing the annotation changes the JSON key the server
     * receives.
     */
    @SerializedName("sheduled_reason")
    String sheduled_reason;
    @SerializedName("feedback")
    String feedback;
    @SerializedName("client_name")
    String client_name;
    @SerializedName("designation")
    String designation;
    @SerializedName("phone")
    String phone;
    @SerializedName("email")
    String email;
    @SerializedName("datetime")
    String datetime;
    @SerializedName("punch_in_datetime")
    String punch_in_datetime;
    @SerializedName("punch_out_datetime")
    String punch_out_datetime;
    @SerializedName("punch_in_latitude")
    String punch_in_latitude;
    @SerializedName("punch_in_longitude")
    String punch_in_longitude;
    @SerializedName("punch_out_latitude")
    String punch_out_latitude;
    @SerializedName("punch_out_longitude")
    String punch_out_longitude;
    /**
     * Null when the source came from the 26-argument Activity_Pojo constructor; by default Gson
     * leaves null fields out, so the key is then absent from the JSON.
     */
    @SerializedName("datetimestamp")
    String datetimestamp;

    /**
     * a must not be null; each value is copied as is, with no formatting, trimming or defaults, so
     * a null getter result stays null here.
     */
    public ActivityUpload_Pojo(Activity_Pojo a) {
        timestamp = a.getTimestamp();
        lead_id = a.getLead_id();
        date = a.getDate();
        time = a.getTime();
        description = a.getDescription();
        location = a.getLocation();
        latitude = a.getLatitude();
        longitude = a.getLongitude();
        project_id = a.getProject_id();
        activity_type = a.getType();
        status = a.getStatus();
        punch_status = a.getPunch_status();
        sheduled_reason = a.getReschedule_reason();
        feedback = a.getFeedback();
        client_name = a.getName();
        designation = a.getDesignation();
        phone = a.getPhno();
        email = a.getEmail();
        datetime = a.getCreated();
        punch_in_datetime = a.getPunch_in_datetime();
        punch_out_datetime = a.getPunch_out_datetime();
        punch_in_latitude = a.getPunch_in_latitude();
        punch_in_longitude = a.getPunch_in_longitude();
        punch_out_latitude = a.getPunch_out_latitude();
        punch_out_longitude = a.getPunch_out_longitude();
        datetimestamp = a.getDatetimestamp();
    }
}
