/*
 * Carries one lead record parsed by Gson, using the same JSON keys as LeadlistData but without
 * country, state, created, feedback, timestamp and budget. Gson skips JSON keys that have no
 * matching field, so if a reply contains those keys their values are silently lost when read into
 * this class. All accessors simply read or replace a field with no checks or conversion, and every
 * scalar stays as text.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeadsData {
    /**
     * Filled from "_id"; it stays null when the key is absent, as does every other field here.
     */
    @SerializedName("_id")
    String id;
    /**
     * Lists stay null when their key is missing and become empty for an empty JSON array; callers
     * have to handle both.
     */
    @SerializedName("phones")
    ArrayList<PhoneData> phonesdata;
    @SerializedName("emails")
    ArrayList<EmailsData> emailsData;
    @SerializedName("projects")
    ArrayList<ProjectsData> projectsData;
    @SerializedName("project_id")
    String project_id;
    /**
     * Kept as text even when the server sends a number; Gson keeps the number's digits as a
     * string.
     */
    @SerializedName("expected_target")
    String expected_target;
    @SerializedName("lead_status")
    String lead_status;
    @SerializedName("client_name")
    String client_name;
    /**
     * The close date is kept as raw text; any parsing happens in callers.
     */
    @SerializedName("expected_closedate")
    String expected_closedate;
    @SerializedName("lead_stage")
    String lead_stage;
    @SerializedName("lead_source")
    String lead_source;
    @SerializedName("leadsource_subcategory")
    String leadsource_subcategory;
    @SerializedName("address")
    String address;
    @SerializedName("description")
    String description;
    @SerializedName("profession")
    String profession;
    @SerializedName("residential_status")
    String residential_status;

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
     * Returns the live list, not a copy, so changes made through it alter this record.
     */
    public ArrayList<PhoneData> getPhonesdata() {
        return phonesdata;
    }

    /**
     * Keeps the caller's list reference; null is accepted and clears the phones.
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
}
