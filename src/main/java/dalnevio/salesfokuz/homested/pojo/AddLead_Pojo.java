/*
 * Carries the data for one lead: identifiers and times, client contact details, the projects of
 * interest, the lead's status, stage and source, a target and close date, and optional country,
 * state and budget ids. Phones, emails and projects are each held in a single String, so a caller
 * with several values must join them before passing them in. Both constructors fill the shared
 * nineteen fields the same way, but only the longer one also sets the three ids, which otherwise
 * stay null. The fields are package-private, so classes in the same package can read them directly
 * without the getters.
 */
package dalnevio.salesfokuz.homested.pojo;

public class AddLead_Pojo {

    String leadid;
    String timestamp;
    String datetime;
    String client_name;
    String profession;
    /**
     * phones and emails are single strings, and nothing here splits, checks or normalises their
     * contents.
     */
    String phones;
    String emails;

    String residential_status;
    String description;
    String address;
    /**
     * projects is one string, not a list, and is stored and returned exactly as passed.
     */
    String projects;
    String lead_status;
    String expected_target;
    /**
     * expected_target and expected_closedate are kept as text. No number or date parsing happens
     * in this class, so their format depends entirely on the caller.
     */
    String expected_closedate;
    String lead_source;
    String leadsource_subcategory;
    String lead_stage;
    String update_status;
    String feedback;
    /**
     * These three ids are set only by the 22-argument constructor or by their setters. An object
     * built with the 19-argument constructor returns null from their getters.
     */
    String country_id;
    String state_id;
    String budget_id;

    /**
     * Takes nineteen String parameters in this fixed order. Because every one is a String,
     * swapping two neighbours such as lead_source and leadsource_subcategory still compiles and
     * stores the values in the wrong fields.
     */
    public AddLead_Pojo(String leadid, String timestamp, String datetime, String client_name, String profession, String phones, String emails, String residential_status, String description, String address, String projects, String lead_status, String expected_target, String expected_closedate, String lead_source, String leadsource_subcategory, String lead_stage, String update_status, String feedback) {
        this.leadid = leadid;
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.client_name = client_name;
        this.profession = profession;
        this.phones = phones;
        this.emails = emails;
        this.residential_status = residential_status;
        this.description = description;
        this.address = address;
        this.projects = projects;
        this.lead_status = lead_status;
        this.expected_target = expected_target;
        this.expected_closedate = expected_closedate;
        this.lead_source = lead_source;
        this.leadsource_subcategory = leadsource_subcategory;
        this.lead_stage = lead_stage;
        this.update_status = update_status;
        this.feedback = feedback;
    }

    /**
     * Repeats the nineteen assignments of the shorter constructor, then sets country_id, state_id
     * and budget_id, in that order, from the three trailing arguments. Java chooses between the
     * two constructors by argument count alone: 22 here against 19.
     */
    public AddLead_Pojo(String leadid, String timestamp, String datetime, String client_name, String profession, String phones, String emails, String residential_status, String description, String address, String projects, String lead_status, String expected_target, String expected_closedate, String lead_source, String leadsource_subcategory, String lead_stage, String update_status, String feedback, String country_id, String state_id, String budget_id) {
        this.leadid = leadid;
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.client_name = client_name;
        this.profession = profession;
        this.phones = phones;
        this.emails = emails;
        this.residential_status = residential_status;
        this.description = description;
        this.address = address;
        this.projects = projects;
        this.lead_status = lead_status;
        this.expected_target = expected_target;
        this.expected_closedate = expected_closedate;
        this.lead_source = lead_source;
        this.leadsource_subcategory = leadsource_subcategory;
        this.lead_stage = lead_stage;
        this.update_status = update_status;
        this.feedback = feedback;
        this.country_id=country_id;
        this.state_id=state_id;
        this.budget_id=budget_id;
    }

    public String getLeadid() {
        return leadid;
    }

    public void setLeadid(String leadid) {
        this.leadid = leadid;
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

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getResidential_status() {
        return residential_status;
    }

    public void setResidential_status(String residential_status) {
        this.residential_status = residential_status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLead_status() {
        return lead_status;
    }

    public void setLead_status(String lead_status) {
        this.lead_status = lead_status;
    }

    public String getExpected_target() {
        return expected_target;
    }

    public void setExpected_target(String expected_target) {
        this.expected_target = expected_target;
    }

    public String getExpected_closedate() {
        return expected_closedate;
    }

    public void setExpected_closedate(String expected_closedate) {
        this.expected_closedate = expected_closedate;
    }

    public String getLead_source() {
        return lead_source;
    }

    public void setLead_source(String lead_source) {
        this.lead_source = lead_source;
    }

    public String getLeadsource_subcategory() {
        return leadsource_subcategory;
    }

    public void setLeadsource_subcategory(String leadsource_subcategory) {
        this.leadsource_subcategory = leadsource_subcategory;
    }

    public String getLead_stage() {
        return lead_stage;
    }

    public void setLead_stage(String lead_stage) {
        this.lead_stage = lead_stage;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getProjects() {
        return projects;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(String update_status) {
        this.update_status = update_status;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getBudget_id() {
        return budget_id;
    }

    public void setBudget_id(String budget_id) {
        this.budget_id = budget_id;
    }
}
