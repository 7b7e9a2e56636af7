/*
 * Holds an achievement entry as eleven plain strings: date, project, flat, parking slot, amount,
 * loan requirement, status, square-feet rate, a comment and two underscore-suffixed name fields.
 * Unlike AchievementSales, it has no lead id, feedback or timestamp. Values enter through the
 * constructor in signature order, and getters and setters read and replace them one at a time
 * without any checks.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Achievements {

    private  String datetime;
    private  String project;
    private  String flat_name;
    private  String parking_slot;
    private  String amount;
    private  String loan_req;
    private  String status;
    private  String square_feet_rate;
    private  String comment;
    /**
     * flat_name_ and parking_name_ are held apart from flat_name and parking_slot. The constructor
     * fills each from its own argument, and no method here relates one pair to the other.
     */
    private String flat_name_;
    private String parking_name_;



    /**
     * All eleven parameters are Strings taken in this exact order, with comment, flat_name_ and
     * parking_name_ last. Mixing up two neighbouring arguments still compiles, so check call sites
     * whenever this signature changes.
     */
    public Achievements(String datetime, String project, String flat_name, String parking_slot, String amount, String loan_req, String status, String square_feet_rate, String comment,String flat_name_, String parking_name_) {
        this.datetime = datetime;
        this.project = project;
        this.flat_name = flat_name;
        this.parking_slot = parking_slot;
        this.amount = amount;
        this.loan_req = loan_req;
        this.status = status;
        this.square_feet_rate = square_feet_rate;
        this.comment=comment;
        this.flat_name_=flat_name_;
        this.parking_name_=parking_name_;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getSquare_feet_rate() {
        return square_feet_rate;
    }

    public void setSquare_feet_rate(String square_feet_rate) {
        this.square_feet_rate = square_feet_rate;
    }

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
