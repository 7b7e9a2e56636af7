/*
 * Carries one lead's summary for a list: id, date and time, status, stage, client name, phone,
 * email and product name. All are strings set once by the constructor and read through getters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class LeadListPojo {

    String lead_id;
    String date;
    String time;
    String lead_status;
    String client_name;
    String phno;
    String email;
    String lead_stage;
    String productname;

    /**
     * The timestamp argument is taken but not kept, so getDate and getTime are the only time
     * values a caller can read back.
     */
    public LeadListPojo(String lead_id, String timestamp, String date, String time, String lead_status, String client_name, String phno, String email, String lead_stage, String productname) {
        this.lead_id = lead_id;
        this.date = date;
        this.time = time;
        this.lead_status = lead_status;
        this.client_name = client_name;
        this.phno = phno;
        this.email = email;
        this.lead_stage = lead_stage;
        this.productname = productname;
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

    public String getLead_status() {
        return lead_status;
    }

    public String getClient_name() {
        return client_name;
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

    public String getProductname() {
        return productname;
    }
}
