/*
 * Describes one activity on a lead: its own pk_id, a description, datetime and type, the lead_id,
 * the project and client names, a punch status and an optional time. Both constructors set the
 * same eight fields, and only the nine-argument one also fills time, which otherwise stays null.
 * Every value is kept as the given string and is read or replaced through plain getters and
 * setters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class LeadActivity_pojo {

    private String pk_id;
    private String desc;
    private String datetime;
    private String activity_type;
    private String lead_id;
    private String project_name;
    private String client_name;
    private String punch_status;
    /**
     * time is set only by the nine-argument constructor or by setTime. getTime returns null for
     * objects built with the eight-argument constructor.
     */
    private String time;


    /**
     * Takes pk_id first and punch_status last. Calls are told apart from the other constructor
     * purely by passing eight String arguments instead of nine.
     */
    public LeadActivity_pojo(String pk_id, String desc, String datetime, String activity_type, String lead_id, String project_name, String client_name, String punch_status) {
        this.pk_id = pk_id;
        this.desc = desc;
        this.datetime = datetime;
        this.activity_type = activity_type;
        this.lead_id = lead_id;
        this.project_name = project_name;
        this.client_name =client_name;
        this.punch_status=punch_status;
    }

    /**
     * Assigns the same eight fields as the shorter constructor and then stores the ninth argument
     * in time. Dropping that argument at a call site quietly switches to the other constructor,
     * which leaves time null.
     */
    public LeadActivity_pojo(String pk_id, String desc, String datetime, String activity_type, String lead_id, String project_name, String client_name, String punch_status, String time) {
        this.pk_id = pk_id;
        this.desc = desc;
        this.datetime = datetime;
        this.activity_type = activity_type;
        this.lead_id = lead_id;
        this.project_name = project_name;
        this.client_name =client_name;
        this.punch_status=punch_status;
        this.time=time;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPunch_status() {
        return punch_status;
    }

    public void setPunch_status(String punch_status) {
        this.punch_status = punch_status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
