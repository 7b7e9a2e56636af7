/*
 * Holds one lead record as a set of strings plus three lists, with Gson @SerializedName keys that
 * fix the JSON names (for example "lead_id", "phones", "emails", "projects") independently of the
 * Java field names. A caller fills it through one of two constructors, which differ only in
 * whether country, state and budget are set, and can then change single fields through the
 * setters. The class holds no logic of its own: each getter returns the stored reference and each
 * setter replaces it, so the lists are shared with whoever passed them in or fetched them.
 */
package dalnevio.salesfokuz.homested.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.response.EmailsData;
import dalnevio.salesfokuz.homested.response.PhoneData;
import dalnevio.salesfokuz.homested.response.ProjectsData;

/**
 * Fields are package-private, so other classes in this package can read or write them directly
 * without going through the setters.
 */
public class LeadUPload_Pojo {
    /**
     * Every scalar value, including ones such as order, timestamp, expected_target and budget, is
     * kept as a String, so nothing here parses or checks a format; whatever text the caller passes
     * is what Gson writes under the key.
     */
    @SerializedName("order")
    String order;

    @SerializedName("lead_id")
    String lead_id;

    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("datetime")
    String datetime;
    @SerializedName("lead_stage")
    String lead_stage;
    @SerializedName("description")
    String description;
    @SerializedName("client_name")
    String client_name;
    @SerializedName("profession")
    String profession;
    @SerializedName("address")
    String address;
    @SerializedName("lead_source")
    String lead_source;
    @SerializedName("expected_target")
    String expected_target;
    @SerializedName("leadsource_subcategory")
    String leadsource_subcategory;
    @SerializedName("expected_closedate")
    String expected_closedate;

    @SerializedName("lead_status")
    String lead_status;

    @SerializedName("residential_status")
    String residential_status;

    @SerializedName("feedback")
    String feedback;

    /**
     * The Java field is phonesdata but the JSON key is "phones"; renaming the field leaves the key
     * unchanged, while editing the annotation changes it.
     */
    @SerializedName("phones")
    ArrayList<PhoneData> phonesdata;

    /**
     * Same split as above: the field emailsData maps to the key "emails".
     */
    @SerializedName("emails")
    ArrayList<EmailsData> emailsData;

    /**
     * The field projectsData maps to the key "projects".
     */
    @SerializedName("projects")
    ArrayList<ProjectsData> projectsData;

    /**
     * country, state and budget are set only by the longer constructor or by their setters; an
     * object built with the shorter constructor keeps them null.
     */
    @SerializedName("country")
    String country;

    @SerializedName("state")
    String state;

    @SerializedName("budget")
    String budget;


    /**
     * Shorter constructor: assigns the first nineteen fields in the order listed and leaves
     * country, state and budget null. Every parameter is positional, and most are Strings, so
     * swapping two String arguments compiles without error and puts a value under the wrong key.
     */
    public LeadUPload_Pojo(String order, String lead_id, String timestamp, String datetime,
                           String lead_stage, String description, String client_name, String profession,
                           String address, String lead_source, String expected_target, String leadsource_subcategory,
                           String expected_closedate, String lead_status, String residential_status,
                           String feedback, ArrayList<PhoneData> phonesdata, ArrayList<EmailsData> emailsData,
                           ArrayList<ProjectsData> projectsData) {
        this.order = order;
        this.lead_id = lead_id;
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.lead_stage = lead_stage;
        this.description = description;
        this.client_name = client_name;
        this.profession = profession;
        this.address = address;
        this.lead_source = lead_source;
        this.expected_target = expected_target;
        this.leadsource_subcategory = leadsource_subcategory;
        this.expected_closedate = expected_closedate;
        this.lead_status = lead_status;
        this.residential_status = residential_status;
        this.feedback = feedback;
        // The three lists are stored by reference, not copied, so adding to the caller's list
        // after construction also changes this object's phones, emails and projects.
        this.phonesdata = phonesdata;
        this.emailsData = emailsData;
        this.projectsData = projectsData;
    }

    /**
     * Longer constructor: the same nineteen assignments as the shorter one, then country, state
     * and budget from the last three arguments. Null is accepted for any argument; with Gson's
     * default settings a null field is left out of the JSON rather than written as null.
     */
    public LeadUPload_Pojo(String order, String lead_id, String timestamp, String datetime,
                           String lead_stage, String description, String client_name, String profession,
                           String address, String lead_source, String expected_target, String leadsource_subcategory,
                           String expected_closedate, String lead_status, String residential_status,
                           String feedback, ArrayList<PhoneData> phonesdata, ArrayList<EmailsData> emailsData,
                           ArrayList<ProjectsData> projectsData, String country, String state, String budget) {
        this.order = order;
        this.lead_id = lead_id;
        this.timestamp = timestamp;
        this.datetime = datetime;
        this.lead_stage = lead_stage;
        this.description = description;
        this.client_name = client_name;
        this.profession = profession;
        this.address = address;
        this.lead_source = lead_source;
        this.expected_target = expected_target;
        this.leadsource_subcategory = leadsource_subcategory;
        this.expected_closedate = expected_closedate;
        this.lead_status = lead_status;
        this.residential_status = residential_status;
        this.feedback = feedback;
        this.phonesdata = phonesdata;
        this.emailsData = emailsData;
        this.projectsData = projectsData;
        this.country=country;
        this.state=state;
        this.budget=budget;

    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object; the
     * result is null if null was passed in.
     */
    public ArrayList<ProjectsData> getProjectsData() {
        return projectsData;
    }

    public void setProjectsData(ArrayList<ProjectsData> projectsData) {
        this.projectsData = projectsData;
    }

    public String getLeadsource_subcategory() {
        return leadsource_subcategory;
    }

    public void setLeadsource_subcategory(String leadsource_subcategory) {
        this.leadsource_subcategory = leadsource_subcategory;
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

    public String getLead_stage() {
        return lead_stage;
    }

    public void setLead_stage(String lead_stage) {
        this.lead_stage = lead_stage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLead_source() {
        return lead_source;
    }

    public void setLead_source(String lead_source) {
        this.lead_source = lead_source;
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

    public String getLead_status() {
        return lead_status;
    }

    public void setLead_status(String lead_status) {
        this.lead_status = lead_status;
    }

    public String getResidential_status() {
        return residential_status;
    }

    public void setResidential_status(String residential_status) {
        this.residential_status = residential_status;
    }

    public ArrayList<PhoneData> getPhonesdata() {
        return phonesdata;
    }

    public void setPhonesdata(ArrayList<PhoneData> phonesdata) {
        this.phonesdata = phonesdata;
    }

    public ArrayList<EmailsData> getEmailsData() {
        return emailsData;
    }

    public void setEmailsData(ArrayList<EmailsData> emailsData) {
        this.emailsData = emailsData;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * Null unless the longer constructor or setCountry supplied a value.
     */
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

    /**
     * budget is text, so a caller that compares or adds budgets must parse it first.
     */
    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }
}
