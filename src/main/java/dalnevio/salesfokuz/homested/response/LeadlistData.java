/*
 * Carries one lead record as Gson reads it from JSON, one field per key named in its
 * @SerializedName tag, with the three nested arrays turned into lists of PhoneData, EmailsData and
 * ProjectsData. Every scalar value, dates and budget included, is kept as raw text, so parsing and
 * formatting fall to whoever reads it. The getters and setters only read and replace fields, and
 * none of them checks or converts a value.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeadlistData {
    /**
     * Gson matches the JSON key "_id", so the Java field can be renamed freely but the tag must
     * keep the underscore.
     */
    @SerializedName("_id")
    String id;
    /**
     * Each of the three lists stays null when its key is missing and is empty for an empty JSON
     * array, so callers must handle both cases before looping.
     */
    @SerializedName("phones")
    ArrayList<PhoneData> phonesdata;
    @SerializedName("emails")
    ArrayList<EmailsData> emailsData;
    @SerializedName("projects")
    ArrayList<ProjectsData> projectsData;
    /**
     * A single project id kept beside the projects list; nothing in this class keeps the two in
     * step.
     */
    @SerializedName("project_id")
    String project_id;
    @SerializedName("expected_target")
    String expected_target;
    @SerializedName("lead_status")
    String lead_status;
    @SerializedName("client_name")
    String client_name;
    /**
     * Kept as the server's text; no date parsing happens here, so a malformed value only fails
     * where a caller parses it.
     */
    @SerializedName("expected_closedate")
    String expected_closedate;
    @SerializedName("lead_stage")
    String lead_stage;
    @SerializedName("lead_source")
    String lead_source;
    @SerializedName("leadsource_subcategory")
    String leadsource_subcategory;
    /**
     * LeadsData has no fields for country and state, nor for created, feedback, timestamp and
     * budget, so only this class holds them.
     */
    @SerializedName("country")
    String country;
    @SerializedName("state")
    String state;
    @SerializedName("address")
    String address;
    @SerializedName("description")
    String description;
    @SerializedName("profession")
    String profession;
    @SerializedName("residential_status")
    String residential_status;
    @SerializedName("created")
    String created;
    @SerializedName("feedback")
    String feedback;
    @SerializedName("timestamp")
    String timestamp;
    /**
     * Budget is text too; Gson also accepts a JSON number for a String field and keeps its digits,
     * so 2500000 arrives as "2500000" and callers parse it before any arithmetic.
     */
    @SerializedName("budget")
    String budget;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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




    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpected_target() {
        return expected_target;
    }

    public void setExpected_target(String expected_target) {
        this.expected_target = expected_target;
    }

    public String getLead_status() {
        return lead_status;
    }

    public void setLead_status(String lead_status) {
        this.lead_status = lead_status;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getExpected_closedate() {
        return expected_closedate;
    }

    public void setExpected_closedate(String expected_closedate) {
        this.expected_closedate = expected_closedate;
    }

    public String getLead_stage() {
        return lead_stage;
    }

    public void setLead_stage(String lead_stage) {
        this.lead_stage = lead_stage;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    /**
     * Returns the held list reference rather than a copy, so adding or removing phones through it
     * changes this record.
     */
    public ArrayList<PhoneData> getPhonesdata() {
        return phonesdata;
    }

    /**
     * Stores the caller's list as is; passing null clears the phones, and later changes to the
     * passed list show through this record.
     */
    public void setPhonesdata(ArrayList<PhoneData> phonesdata) {
        this.phonesdata = phonesdata;
    }

    public ArrayList<EmailsData> getEmailsData() {
        return emailsData;
    }

    public void setEmailsData(ArrayList<EmailsData> emailsData) {
        this.emailsData = emailsData;
    }

    public ArrayList<ProjectsData> getProjectsData() {
        return projectsData;
    }

    public void setProjectsData(ArrayList<ProjectsData> projectsData) {
        this.projectsData = projectsData;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }
}
