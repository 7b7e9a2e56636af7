/*
 * Wraps a single activity_id string, and the accessors named getLeadid and setLeadid read and
 * write that same field.
 */
package dalnevio.salesfokuz.homested.pojo;

public class ActivityID_pojo {

    String activity_id;

    public ActivityID_pojo(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getLeadid() {
        return activity_id;
    }

    public void setLeadid(String activity_id) {
        this.activity_id = activity_id;
    }
}
