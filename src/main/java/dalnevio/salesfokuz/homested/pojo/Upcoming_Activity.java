/*
 * Holds one scheduled activity (its id, type, time, lead, client, project and status) as strings,
 * filled by a single constructor and exposed through plain getters and setters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Upcoming_Activity {

    String _id;
    String activity_type;
    String datetime;
    String lead_id;
    String client_name;
    String project_name;
    String status;

    /**
     * Takes seven positional Strings, and since every argument has the same type, the call must
     * match this parameter order.
     */
    public Upcoming_Activity(String id, String activity_type, String datetime,
                             String lead_id, String client_name, String project_name, String status) {
        _id = id;
        this.activity_type = activity_type;
        this.datetime = datetime;
        this.lead_id = lead_id;
        this.client_name = client_name;
        this.project_name = project_name;
        this.status=status;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * status is set last by the constructor and stored as given, with no check on its value.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
