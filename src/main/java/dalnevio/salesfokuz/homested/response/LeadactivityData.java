/*
 * Gson fills one lead activity from a server reply, matching the JSON names in its annotations.
 * DataSync passes each instance to Insert_Activity_download. On an incremental download it first
 * deletes the stored copy by getLeadactivity_id. Every field is a string and there are no setters.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class LeadactivityData {

    /**
     * The server's _id lands in leadactivity_id. DataSync deletes by this key before it re-inserts
     * an updated activity, so a change here alters which stored row gets replaced.
     */
    @SerializedName("_id")
    String leadactivity_id;
    @SerializedName("lead_id")
    String lead_id;
    @SerializedName("datetime")
    String datetime;
    @SerializedName("description")
    String description;
    @SerializedName("location")
    String location;
    /**
     * The punch-in coordinates arrive as strings, not numbers, so a caller must parse them before
     * any arithmetic.
     */
    @SerializedName("punch_in_latitude")
    String punch_in_latitude;
    @SerializedName("punch_in_longitude")
    String punch_in_longitude;
    @SerializedName("project_id")
    String project_id;
    @SerializedName("activity_type")
    String activity_type;
    @SerializedName("status")
    String status;
    @SerializedName("punch_status")
    String punch_status;
    /**
     * The annotation must match the JSON key exactly as spelled, sheduled_reason; with any other
     * spelling Gson leaves this field null.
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
    @SerializedName("update_status")
    String update_status;
    /**
     * datetimestamp and created are separate keys from datetime, and each fills only its own
     * field.
     */
    @SerializedName("datetimestamp")
    String datetimestamp;
    @SerializedName("created")
    String created;

    public String getLeadactivity_id() {
        return leadactivity_id;
    }

    public String getLead_id() {
        return lead_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getPunch_in_latitude() {
        return punch_in_latitude;
    }

    public String getPunch_in_longitude() {
        return punch_in_longitude;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getStatus() {
        return status;
    }

    public String getPunch_status() {
        return punch_status;
    }

    public String getSheduled_reason() {
        return sheduled_reason;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getDatetimestamp() {
        return datetimestamp;
    }

    public String getCreated() {
        return created;
    }
}
