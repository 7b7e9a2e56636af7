/*
 * Display values for one activity. The ten-argument constructor stores nine of its values and
 * drops punch_status. The eleven-argument constructor chains to it and adds name, which otherwise
 * stays null.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Details_Activity {

    String pk_id;
    String title;
    String loc;
    String datetime;
    String activity_type;
    String status;
    String phno;
    String email;
    String project;
    String name;

    /**
     * punch_status sits ninth, between email and project; it is read but not kept, so no getter
     * reports a punch state.
     */
    public Details_Activity(String pk_id, String title, String loc, String datetime, String activity_type, String status, String phno, String email, String punch_status, String project) {
        this.pk_id = pk_id;
        this.title = title;
        this.loc = loc;
        this.datetime = datetime;
        this.activity_type = activity_type;
        this.status = status;
        this.phno = phno;
        this.email = email;
        this.project = project;
    }

    /**
     * name is the eleventh argument; only this form sets it, so getName returns null for objects
     * built with ten arguments.
     */
    public Details_Activity(String pk_id, String title, String loc, String datetime, String activity_type, String status, String phno, String email, String punch_status, String project, String name) {
        this(pk_id, title, loc, datetime, activity_type, status, phno, email, punch_status, project);
        this.name = name;
    }

    public String getPk_id() {
        return pk_id;
    }

    public String getTitle() {
        return title;
    }

    public String getLoc() {
        return loc;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getStatus() {
        return status;
    }

    public String getPhno() {
        return phno;
    }

    public String getEmail() {
        return email;
    }

    public String getProject() {
        return project;
    }

    public String getName() {
        return name;
    }
}
