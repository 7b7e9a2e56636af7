/*
 * Holds nine of the eighteen constructor arguments of an activity: timestamp, date, time,
 * location, project, type, name, phone and email. The other nine (lead_id, description, latitude,
 * longitude, status, punch_status, sheduled_reason, feedback, designation) are accepted and
 * dropped, so no getter returns them.
 */
package dalnevio.salesfokuz.homested.pojo;

public class ActivityNew_Pojo {

    String timestamp;
    String date;
    String time;
    String location;
    String project_id;
    String type;
    String name;
    String phno;
    String email;

    /**
     * Arguments follow the same order as the first eighteen of Activity_Pojo's constructors, so
     * the same values can be passed to both in one order.
     */
    public ActivityNew_Pojo(String timestamp, String lead_id, String date, String time, String description, String location, String latitude, String longitude, String project_id, String type, String status, String punch_status, String sheduled_reason, String feedback, String name, String designation, String phno, String email) {
        this.timestamp = timestamp;
        this.date = date;
        this.time = time;
        this.location = location;
        this.project_id = project_id;
        this.type = type;
        this.name = name;
        this.phno = phno;
        this.email = email;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getLocation() {
        return location;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhno() {
        return phno;
    }

    public String getEmail() {
        return email;
    }
}
