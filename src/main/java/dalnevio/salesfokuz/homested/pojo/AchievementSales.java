/*
 * Holds one sales achievement record as plain strings. It covers where and what was sold (project,
 * flat, parking slot), the money side (amount, loan requirement, square-feet rate) and the
 * record's state (sale status, status, feedback, timestamps). Every value is set once by the
 * constructor and then read or replaced through the getters and setters. Nothing is parsed,
 * validated or derived, so amounts and dates keep whatever text the caller supplied, and a null
 * argument is stored as null.
 */
package dalnevio.salesfokuz.homested.pojo;

public class AchievementSales {
    /**
     * datetime and timestamp are two separate fields filled from separate constructor arguments,
     * and nothing in this class ties one to the other.
     */
    private String datetime;
    private String project;
    private String flat_name;


    private String parking_slot;
    private String amount;
    private String loan_req;
    /**
     * salestatus and status are kept as independent strings, so changing one through its setter
     * leaves the other as it was.
     */
    private String salestatus;
    private String square_feet_rate;
    private String feedback;
    private String status;
    private String lead_id;
    private String timestamp;


    /**
     * The parameter order differs from the field order: lead_id comes first and timestamp comes
     * last, after status. Callers must follow this signature's order, because all twelve
     * parameters are Strings and a swapped pair still compiles while landing in the wrong field.
     */
    public AchievementSales(String lead_id,String datetime, String project, String flat_name, String parking_slot, String amount, String loan_req, String salestatus, String square_feet_rate, String feedback, String status, String timestamp) {
        this.datetime = datetime;
        this.project = project;
        this.flat_name = flat_name;


        this.parking_slot = parking_slot;
        this.amount = amount;
        this.loan_req = loan_req;
        this.salestatus = salestatus;
        this.square_feet_rate = square_feet_rate;
        this.feedback = feedback;
        this.status = status;
        this.lead_id = lead_id;
        this.timestamp = timestamp;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSalestatus() {
        return salestatus;
    }

    public void setSalestatus(String salestatus) {
        this.salestatus = salestatus;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


}
