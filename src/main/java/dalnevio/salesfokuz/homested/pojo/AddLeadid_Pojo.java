/*
 * Wraps one leadid string, set by the constructor and read or replaced through getLeadid and
 * setLeadid.
 */
package dalnevio.salesfokuz.homested.pojo;

public class AddLeadid_Pojo {

    String leadid;

    public AddLeadid_Pojo(String leadid) {
        this.leadid = leadid;
    }

    public String getLeadid() {
        return leadid;
    }

    public void setLeadid(String leadid) {
        this.leadid = leadid;
    }
}
