/*
 * Display values for one lead, holding nine strings kept as passed. The int delete_status
 * argument, ninth of ten, is accepted but not stored, so an instance can't say whether the lead
 * was deleted.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Details_Lead {

    String pkid;
    String date;
    String time;
    String status;
    String title;
    String phno;
    String email;
    String lead_stage;
    String project;

    /**
     * All arguments but delete_status are Strings taken by position: title is fifth after status
     * and lead_stage is eighth, so swapping two of them compiles without error.
     */
    public Details_Lead(String pkid, String date, String time, String status, String title, String phno, String email, String lead_stage, int delete_status, String project) {
        this.pkid = pkid;
        this.date = date;
        this.time = time;
        this.status = status;
        this.title = title;
        this.phno = phno;
        this.email = email;
        this.lead_stage = lead_stage;
        this.project = project;
    }

    public String getPkid() {
        return pkid;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getPhno() {
        return phno;
    }

    public String getEmail() {
        return email;
    }

    public String getLead_stage() {
        return lead_stage;
    }

    public String getProject() {
        return project;
    }
}
