/*
 * A plain record of one activity row, built through three constructors that all chain into the
 * 26-argument one. The number of arguments decides whether datetimestamp is set: 26 leaves it
 * null, while 27 or 28 set it from the last argument. Values are kept as strings exactly as
 * passed, with no parsing or checks. They are read only through getters, so an instance stays as
 * built unless code in this package writes its package-private fields. ActivityUpload_Pojo reads
 * every getter except getSync_status.
 */
package dalnevio.salesfokuz.homested.pojo;

/**
 * name is the contact person, phno the phone, reschedule_reason the reason column (Insert_Activity).
 * reschedule_date of the 28-argument form is not kept: nothing reads it.
 */
public class Activity_Pojo {

    String timestamp;
    String lead_id;
    String date;
    String time;
    String description;
    String location;
    String latitude;
    String longitude;
    String project_id;
    String type;
    String status;
    String punch_status;
    /**
     * Filled from the reschedule_reason argument only, never from reschedule_date.
     */
    String reschedule_reason;
    String feedback;
    String name;
    String designation;
    String phno;
    String email;
    /**
     * Held for local use; the upload object does not carry it.
     */
    String sync_status;
    /**
     * Passed in as its own argument, distinct from date and time, which are separate strings.
     */
    String created;
    String punch_in_datetime;
    String punch_out_datetime;
    String punch_in_latitude;
    String punch_in_longitude;
    String punch_out_latitude;
    String punch_out_longitude;
    /**
     * Stays null unless the 27- or 28-argument constructor is used.
     */
    String datetimestamp;

    /**
     * Base form that sets 26 of the 27 fields and leaves datetimestamp null. Every argument is a
     * String taken by position, so swapping two of them, such as latitude and longitude or the
     * punch-in and punch-out pairs, compiles and goes unnoticed. The order is: row data, then
     * sync_status and created, then the punch times and the punch coordinates as in-latitude,
     * in-longitude, out-latitude, out-longitude.
     */
    public Activity_Pojo(String timestamp, String lead_id, String date, String time, String description, String location, String latitude, String longitude, String project_id, String type, String status, String punch_status, String reschedule_reason, String feedback, String name, String designation, String phno, String email, String sync_status, String created, String punch_in_datetime, String punch_out_datetime, String punch_in_latitude, String punch_in_longitude, String punch_out_latitude, String punch_out_longitude) {
        this.timestamp = timestamp;
        this.lead_id = lead_id;
        this.date = date;
        this.time = time;
        this.description = description;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.project_id = project_id;
        this.type = type;
        this.status = status;
        this.punch_status = punch_status;
        this.reschedule_reason = reschedule_reason;
        this.feedback = feedback;
        this.name = name;
        this.designation = designation;
        this.phno = phno;
        this.email = email;
        this.sync_status = sync_status;
        this.created = created;
        this.punch_in_datetime = punch_in_datetime;
        this.punch_out_datetime = punch_out_datetime;
        this.punch_in_latitude = punch_in_latitude;
        this.punch_in_longitude = punch_in_longitude;
        this.punch_out_latitude = punch_out_latitude;
        this.punch_out_longitude = punch_out_longitude;
    }

    /**
     * Chains to the base form, then sets datetimestamp from the 27th argument.
     */
    public Activity_Pojo(String timestamp, String lead_id, String date, String time, String description, String location, String latitude, String longitude, String project_id, String type, String status, String punch_status, String reschedule_reason, String feedback, String name, String designation, String phno, String email, String sync_status, String created, String punch_in_datetime, String punch_out_datetime, String punch_in_latitude, String punch_in_longitude, String punch_out_latitude, String punch_out_longitude, String datetimestamp) {
        this(timestamp, lead_id, date, time, description, location, latitude, longitude, project_id, type, status, punch_status, reschedule_reason, feedback, name, designation, phno, email, sync_status, created, punch_in_datetime, punch_out_datetime, punch_in_latitude, punch_in_longitude, punch_out_latitude, punch_out_longitude);
        this.datetimestamp = datetimestamp;
    }

    /**
     * reschedule_date sits 27th and datetimestamp 28th, so datetimestamp must come last; for
     * example, passing "A" then "B" in those places stores "B" as datetimestamp and drops "A".
     */
    public Activity_Pojo(String timestamp, String lead_id, String date, String time, String description, String location, String latitude, String longitude, String project_id, String type, String status, String punch_status, String reschedule_reason, String feedback, String name, String designation, String phno, String email, String sync_status, String created, String punch_in_datetime, String punch_out_datetime, String punch_in_latitude, String punch_in_longitude, String punch_out_latitude, String punch_out_longitude, String reschedule_date, String datetimestamp) {
        this(timestamp, lead_id, date, time, description, location, latitude, longitude, project_id, type, status, punch_status, reschedule_reason, feedback, name, designation, phno, email, sync_status, created, punch_in_datetime, punch_out_datetime, punch_in_latitude, punch_in_longitude, punch_out_latitude, punch_out_longitude, datetimestamp);
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getLead_id() {
        return lead_id;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getPunch_status() {
        return punch_status;
    }

    /**
     * Keeps the Java name reschedule_reason, while the upload sends this value under the key
     * sheduled_reason.
     */
    public String getReschedule_reason() {
        return reschedule_reason;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPhno() {
        return phno;
    }

    public String getEmail() {
        return email;
    }

    public String getSync_status() {
        return sync_status;
    }

    public String getCreated() {
        return created;
    }

    public String getPunch_in_datetime() {
        return punch_in_datetime;
    }

    public String getPunch_out_datetime() {
        return punch_out_datetime;
    }

    public String getPunch_in_latitude() {
        return punch_in_latitude;
    }

    public String getPunch_in_longitude() {
        return punch_in_longitude;
    }

    public String getPunch_out_latitude() {
        return punch_out_latitude;
    }

    public String getPunch_out_longitude() {
        return punch_out_longitude;
    }

    public String getDatetimestamp() {
        return datetimestamp;
    }
}
