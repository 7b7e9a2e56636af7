/*
 * Holds one sale record as nine strings that the constructor sets together and that the getters
 * and setters read or replace one at a time. It has no @SerializedName annotations, so if Gson
 * handles it, the JSON keys are the field names themselves.
 */
package dalnevio.salesfokuz.homested.pojo;

public class Sales_Pojo {

    /**
     * Fields are package-private, so code in the same package can set them without the setters.
     */
    String datetime;
    String lead_id;
    String status;
    String feedback;
    String loan_required;
    String project_id;
    /**
     * achievement is kept as text, and no numeric parsing happens here.
     */
    String achievement;
    String flat_id;
    String parking_id;

    /**
     * All nine parameters are Strings taken by position, so a call must follow this exact order:
     * datetime, lead_id, status, feedback, loan_required, project_id, achievement, flat_id,
     * parking_id. A swap compiles without error.
     */
    public Sales_Pojo(String datetime, String lead_id, String status, String feedback, String loan_required, String project_id, String achievement, String flat_id, String parking_id) {
        this.datetime = datetime;
        this.lead_id = lead_id;
        this.status = status;
        this.feedback = feedback;
        this.loan_required = loan_required;
        this.project_id = project_id;
        this.achievement = achievement;
        this.flat_id = flat_id;
        this.parking_id = parking_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getLoan_required() {
        return loan_required;
    }

    public void setLoan_required(String loan_required) {
        this.loan_required = loan_required;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getAchievement() {
        return achievement;
    }

    public void setAchievement(String achievement) {
        this.achievement = achievement;
    }

    public String getFlat_id() {
        return flat_id;
    }

    public void setFlat_id(String flat_id) {
        this.flat_id = flat_id;
    }

    public String getParking_id() {
        return parking_id;
    }

    public void setParking_id(String parking_id) {
        this.parking_id = parking_id;
    }
}
