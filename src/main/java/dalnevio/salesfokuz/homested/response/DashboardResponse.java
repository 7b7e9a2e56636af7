/*
 * Holds the dashboard reply: the response code and text, user name, target and achieved target,
 * punch state, message count, a nested PanicNumbers value, and many per-entity download status
 * flags. It also carries app and version fields, a profile path and several device setting flags.
 * Gson fills each field from the JSON key in its annotation. Keys absent from the reply leave
 * their fields null. The class only stores values and interprets none of them, so the meaning of
 * each status string is decided by the code that reads it.
 */
package dalnevio.salesfokuz.homested.response;

import com.google.gson.annotations.SerializedName;

public class DashboardResponse
{

    /**
     * The response code is a String, so callers compare it as text. Gson's String adapter also
     * accepts a JSON number here and keeps its digits.
     */
    @SerializedName("response_code")
    private String response_code;
    /**
     * The response string is held exactly as received, with no trimming or checking.
     */
    @SerializedName("response_string")
    private String response_string;
    /**
     * The name is kept exactly as sent, and it may be null when the key is absent.
     */
    @SerializedName("name")
    String name;
    /**
     * The target and achieved_target are both Strings. Any progress figure needs both parsed, with
     * a null or non-numeric value handled first.
     */
    @SerializedName("target")
    String target;
    /**
     * This status and each *_download_status field below are independent Strings. Setting one
     * never changes another, so callers must check each flag they rely on.
     */
    @SerializedName("download_status")
    String download_status;
    @SerializedName("activity_download_status")
    String activity_download_status;
    @SerializedName("sales_download_status")
    String sales_download_status;
    @SerializedName("lead_download_status")
    String lead_download_status;
    @SerializedName("source_download_status")
    String source_download_status;
    @SerializedName("subsource_download_status")
    String subsource_download_status;
    /**
     * The message count is kept as text and must be parsed before any arithmetic. A missing key
     * gives null, not zero.
     */
    @SerializedName("message_count")
    String message_count;
    /**
     * The panic change status is kept as a raw String, and its values are defined by the reader.
     */
    @SerializedName("panic_change_status")
    String panic_change_status;
    /**
     * The punch status and punch_time are separate fields. A reply may fill one and leave the
     * other null, so read them independently.
     */
    @SerializedName("punch_status")
    String punch_status;
    @SerializedName("punch_time")
    private String punch_time;
    @SerializedName("project_download_status")
    String project_download_status;
    /**
     * Gson reads this from a nested JSON object under "panic_numbers". It is null when the key is
     * absent.
     */
    @SerializedName("panic_numbers")
    PanicNumbers panicnumberData;

    /**
     * The delete_* status flags are stored separately from the matching plain and all_* flags for
     * the same entity.
     */
    @SerializedName("delete_lead_download_status")
    String delete_lead_download_status;

    @SerializedName("delete_activity_download_status")
    String delete_activity_download_status;

    @SerializedName("delete_sales_download_status")
    String delete_sales_download_status;

    /**
     * The all_* flags are distinct keys from the plain flags above, such as
     * "lead_download_status", so both can be present in one reply.
     */
    @SerializedName("all_lead_download_status")
    String all_lead_download_status;

    /**
     * This key, "all_lead_notes_download_status", is different from "lead_note_download_status"
     * below. The two are independent fields.
     */
    @SerializedName("all_lead_notes_download_status")
    String all_lead_notes_download_status;
    @SerializedName("all_activity_download_status")
    String all_activity_download_status;
    @SerializedName("all_sales_download_status")
    String all_sales_download_status;
    /**
     * The achieved target is held as text, the same as target.
     */
    @SerializedName("achieved_target")
    String achieved_target;
    /**
     * The JSON key is "country_download_status", while the Java name adds an all_ prefix. The
     * getter and setter use the Java name.
     */
    @SerializedName("country_download_status")
    String all_country_download_status;

    /**
     * The key "state_download_status" is read into a field whose Java name starts with all_.
     */
    @SerializedName("state_download_status")
    String all_state_download_status;

    /**
     * The key "budget_download_status" is read into all_budgets_download_status, so the Java name
     * adds both a prefix and a plural.
     */
    @SerializedName("budget_download_status")
    String all_budgets_download_status;


    /**
     * The profile path is stored as received, with no validation of its form.
     */
    @SerializedName("profile_path")
    private String profile_path;


    /**
     * The app update value is kept as a raw String, with version_code alongside it.
     */
    @SerializedName("app_update")
    String app_update;

    @SerializedName("lead_note_download_status")
    String lead_note_download_status;

    /**
     * This getter comes before the version_code field in the source. Java allows that, and Gson
     * maps the field no matter where it is declared.
     */
    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    @SerializedName("version_code")
    String version_code;

    public String getApp_update() {
        return app_update;
    }

    public void setApp_update(String app_update) {
        this.app_update = app_update;
    }

    public String getLead_note_download_status() {
        return lead_note_download_status;
    }

    public void setLead_note_download_status(String lead_note_download_status) {
        this.lead_note_download_status = lead_note_download_status;
    }

    public String getAll_lead_notes_download_status() {
        return all_lead_notes_download_status;
    }

    public void setAll_lead_notes_download_status(String all_lead_notes_download_status) {
        this.all_lead_notes_download_status = all_lead_notes_download_status;
    }

    /**
     * The block and car block statuses come from separate keys, "block_download_status" and
     * "carblock_download_status".
     */
    @SerializedName("block_download_status")
    String block_download_status;

    @SerializedName("carblock_download_status")
    String carblock_download_status;

    public String getBlock_download_status() {
        return block_download_status;
    }

    public void setBlock_download_status(String block_download_status) {
        this.block_download_status = block_download_status;
    }

    public String getCarblock_download_status() {
        return carblock_download_status;
    }

    public void setCarblock_download_status(String carblock_download_status) {
        this.carblock_download_status = carblock_download_status;
    }

    /**
     * Returns the stored text unchanged. No date parsing happens here.
     */
    public String getPunch_time() {
        return punch_time;
    }

    public void setPunch_time(String punch_time) {
        this.punch_time = punch_time;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPunch_status() {
        return punch_status;
    }

    public void setPunch_status(String punch_status) {
        this.punch_status = punch_status;
    }

    public String getPanic_change_status() {
        return panic_change_status;
    }

    public void setPanic_change_status(String panic_change_status) {
        this.panic_change_status = panic_change_status;
    }

    public String getMessage_count() {
        return message_count;
    }

    public void setMessage_count(String message_count) {
        this.message_count = message_count;
    }

    public String getDownload_status() {
        return download_status;
    }

    public void setDownload_status(String download_status) {
        this.download_status = download_status;
    }

    public String getActivity_download_status() {
        return activity_download_status;
    }

    public void setActivity_download_status(String activity_download_status) {
        this.activity_download_status = activity_download_status;
    }

    public String getSales_download_status() {
        return sales_download_status;
    }

    public void setSales_download_status(String sales_download_status) {
        this.sales_download_status = sales_download_status;
    }

    public String getLead_download_status() {
        return lead_download_status;
    }

    public void setLead_download_status(String lead_download_status) {
        this.lead_download_status = lead_download_status;
    }

    public String getSource_download_status() {
        return source_download_status;
    }

    public void setSource_download_status(String source_download_status) {
        this.source_download_status = source_download_status;
    }

    public String getSubsource_download_status() {
        return subsource_download_status;
    }

    public void setSubsource_download_status(String subsource_download_status) {
        this.subsource_download_status = subsource_download_status;
    }

    public String getProject_download_status() {
        return project_download_status;
    }

    public void setProject_download_status(String project_download_status) {
        this.project_download_status = project_download_status;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getResponse_string() {
        return response_string;
    }

    public void setResponse_string(String response_string) {
        this.response_string = response_string;
    }

    /**
     * Returns the nested object itself, so changes to it affect this response.
     */
    public PanicNumbers getPanicnumberData() {
        return panicnumberData;
    }

    public void setPanicnumberData(PanicNumbers panicnumberData) {
        this.panicnumberData = panicnumberData;
    }

    public String getDelete_lead_download_status() {
        return delete_lead_download_status;
    }

    public void setDelete_lead_download_status(String delete_lead_download_status) {
        this.delete_lead_download_status = delete_lead_download_status;
    }

    public String getDelete_activity_download_status() {
        return delete_activity_download_status;
    }

    public void setDelete_activity_download_status(String delete_activity_download_status) {
        this.delete_activity_download_status = delete_activity_download_status;
    }

    public String getDelete_sales_download_status() {
        return delete_sales_download_status;
    }

    public void setDelete_sales_download_status(String delete_sales_download_status) {
        this.delete_sales_download_status = delete_sales_download_status;
    }

    public String getAll_lead_download_status() {
        return all_lead_download_status;
    }

    public void setAll_lead_download_status(String all_lead_download_status) {
        this.all_lead_download_status = all_lead_download_status;
    }

    public String getAll_activity_download_status() {
        return all_activity_download_status;
    }

    public void setAll_activity_download_status(String all_activity_download_status) {
        this.all_activity_download_status = all_activity_download_status;
    }

    public String getAll_sales_download_status() {
        return all_sales_download_status;
    }

    public void setAll_sales_download_status(String all_sales_download_status) {
        this.all_sales_download_status = all_sales_download_status;
    }

    public String getAchieved_target() {
        return achieved_target;
    }

    public void setAchieved_target(String achieved_target) {
        this.achieved_target = achieved_target;
    }

    public String getAll_country_download_status() {
        return all_country_download_status;
    }

    public void setAll_country_download_status(String all_country_download_status) {
        this.all_country_download_status = all_country_download_status;
    }

    public String getAll_state_download_status() {
        return all_state_download_status;
    }

    public void setAll_state_download_status(String all_state_download_status) {
        this.all_state_download_status = all_state_download_status;
    }

    public String getAll_budgets_download_status() {
        return all_budgets_download_status;
    }

    public void setAll_budgets_download_status(String all_budgets_download_status) {
        this.all_budgets_download_status = all_budgets_download_status;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public void setProfile_path(String profile_path) {
        this.profile_path = profile_path;
    }

    public String getPro_doc() {
        return pro_doc;
    }

    public void setPro_doc(String pro_doc) {
        this.pro_doc = pro_doc;
    }

    public String getShow_auto_start() {
        return show_auto_start;
    }

    public void setShow_auto_start(String show_auto_start) {
        this.show_auto_start = show_auto_start;
    }

    public String getLocation_fetch() {
        return location_fetch;
    }

    public void setLocation_fetch(String location_fetch) {
        this.location_fetch = location_fetch;
    }

    public String getTracker_service() {
        return tracker_service;
    }

    public void setTracker_service(String tracker_service) {
        this.tracker_service = tracker_service;
    }

    /**
     * These private fields are declared after their getters. They still map to the keys "pro_doc",
     * "show_auto_start", "location_fetch" and "tracker_service".
     */
    @SerializedName("pro_doc")
    private String pro_doc;

    @SerializedName("show_auto_start")
    private String show_auto_start;
    @SerializedName("location_fetch")
    private String location_fetch;
    @SerializedName("tracker_service")
    private String tracker_service;

    public String getDb_backup() {
        return db_backup;
    }

    public void setDb_backup(String db_backup) {
        this.db_backup = db_backup;
    }

    /**
     * The db backup value is a plain String, set only by Gson or by setDb_backup.
     */
    @SerializedName("db_backup")
    private String db_backup;
}
