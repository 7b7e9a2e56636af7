/*
 * Five string fields with getters and no constructor or setters; with only the default
 * constructor, every getter returns null unless code in this package assigns the fields.
 */
package dalnevio.salesfokuz.homested.pojo;

/**
 * Read by DatabaseHandler.add_closelead, which nothing calls yet; no caller builds one.
 */
public class CloseLead_Pojo {

    String lead_id;
    String timestamp;
    String datetime;
    String status;
    String sale_status;

    public String getLead_id() {
        return lead_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getStatus() {
        return status;
    }

    public String getSale_status() {
        return sale_status;
    }
}
