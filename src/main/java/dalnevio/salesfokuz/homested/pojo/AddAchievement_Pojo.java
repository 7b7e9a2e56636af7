/*
 * Carries one achievement to be added, keyed by _id and lead_id, together with the sale details
 * (project, flat, parking, amount, loan, rate), several status strings and feedback. Both
 * constructors fill the same fields and differ only in whether a comment string is taken. An
 * object built with the shorter constructor therefore keeps comment as null until setComment is
 * called. All values are stored as given, without parsing or checks, and each field is exposed
 * through a getter and setter pair.
 */
package dalnevio.salesfokuz.homested.pojo;

public class AddAchievement_Pojo {

    /**
     * _id is filled from the constructor parameter named id and read back with get_id; it is a
     * separate value from lead_id.
     */
    private String _id;
    private String lead_id;
    private String timestamp;
    private String datetime;
    private String loan_req;
    private String amount;
    private String project;
    private String flat_name;
    private String parking_slot;
    private String square_feet_rate;
    /**
     * update_status, lead_status and sale_status are three independent strings, and nothing here
     * derives one from another.
     */
    private String update_status;
    private String lead_status;
    private String feedback;
    private String sale_status;
    private String flat_name_;
    private String parking_name_;



    /**
     * This constructor takes 17 String arguments, with comment placed between sale_status and
     * flat_name_. The two constructors differ only by that one extra String, so a 17-argument call
     * selects this one and a 16-argument call selects the other. Adding or dropping a single
     * argument at a call site therefore shifts which fields receive which values.
     */
    public AddAchievement_Pojo(String id, String lead_id, String timestamp, String datetime, String loan_req, String amount, String project, String flat_name, String parking_slot, String square_feet_rate, String update_status, String lead_status, String feedback,String sale_status,String comment,String flat_name_,String parking_name_) {
        this._id=id;
        this.lead_id = lead_id;
        this.timestamp = timestamp;
        this.datetime=datetime;
        this.loan_req = loan_req;
        this.amount = amount;
        this.project = project;
        this.flat_name = flat_name;
        this.parking_slot = parking_slot;
        this.square_feet_rate = square_feet_rate;
        this.update_status = update_status;
        this.lead_status = lead_status;
        this.feedback = feedback;
        this.sale_status=sale_status;
        this.comment=comment;
        this.flat_name_ = flat_name_;
        this.parking_name_ = parking_name_;
    }

    /**
     * Makes the same assignments as the 17-argument constructor except comment, which keeps its
     * default of null. Here flat_name_ and parking_name_ follow directly after sale_status.
     */
    public AddAchievement_Pojo(String id, String lead_id, String timestamp, String datetime, String loan_req, String amount, String project, String flat_name, String parking_slot, String square_feet_rate, String update_status, String lead_status, String feedback, String sale_status, String flat_name_, String parking_name_) {
        this._id=id;
        this.lead_id = lead_id;
        this.timestamp = timestamp;
        this.datetime=datetime;
        this.loan_req = loan_req;
        this.amount = amount;
        this.project = project;
        this.flat_name = flat_name;
        this.parking_slot = parking_slot;
        this.square_feet_rate = square_feet_rate;
        this.update_status = update_status;
        this.lead_status = lead_status;
        this.feedback = feedback;
        this.sale_status=sale_status;
        this.flat_name_ = flat_name_;
        this.parking_name_ = parking_name_;
    }


    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getLoan_req() {
        return loan_req;
    }

    public void setLoan_req(String loan_req) {
        this.loan_req = loan_req;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getFlat_name() {
        return flat_name;
    }

    public void setFlat_name(String flat_name) {
        this.flat_name = flat_name;
    }

    public String getParking_slot() {
        return parking_slot;
    }

    public void setParking_slot(String parking_slot) {
        this.parking_slot = parking_slot;
    }

    public String getSquare_feet_rate() {
        return square_feet_rate;
    }

    public void setSquare_feet_rate(String square_feet_rate) {
        this.square_feet_rate = square_feet_rate;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }



    public String getLead_status() {
        return lead_status;
    }

    public void setLead_status(String lead_status) {
        this.lead_status = lead_status;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
    /**
     * comment is declared here rather than with the other fields. As a field, it is still visible
     * to both constructors wherever it is declared, and only the longer constructor assigns it.
     */
    private String comment;
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFlat_name_() {
        return flat_name_;
    }

    public void setFlat_name_(String flat_name_) {
        this.flat_name_ = flat_name_;
    }

    public String getParking_name_() {
        return parking_name_;
    }

    public void setParking_name_(String parking_name_) {
        this.parking_name_ = parking_name_;
    }
}
