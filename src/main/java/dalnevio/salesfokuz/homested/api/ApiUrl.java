/*
 * Holds a base address and a set of endpoint name strings, one per server operation, covering
 * login, leave and expense records, profile, tracking, leads, activities, messages and flat stock.
 * The base address is static and final, but each endpoint name is an instance field, so code must
 * create an ApiUrl to read the names.
 */
package dalnevio.salesfokuz.homested.api;

public class ApiUrl {
	
	/**
	 * Read once, when the class loads: the JVM system property salesfokuz.base_url is used if it
	 * is set, otherwise the built-in default, which ends in a slash.
	 */
	public	static final String base_url = System.getProperty("salesfokuz.base_url", "https://api.crm.example/api/v2/");
	
	//*********************** API'S *************************/
    public String verifyuser = "VerifyUser";
    /**
     * These names are public, non-final instance fields rather than constants, so each new
     * instance starts with the values shown here.
     */
    public String login = "UserRegistration";
	public String leave_request = "AddLeave";
	public String leave_list = "LeaveList";
	public String leave_details = "LeaveDetails";
	public String leave_edit = "EditLeave";
	public String expense_add = "AddExpense";
	public String expense_list = "ExpenseList";
	public String expense_details = "ExpenseDetails";
	public String exp_edit = "EditExpense";
	public String profiledisplay = "UserProfile";
	public String profile_send = "ProfileUpdate";
	public String product_list = "ProductList";
	public String tracker = "UserTracking";
	public String punch_url = "PunchInOut";
    public String punch_url_svisit = "PunchSiteVisit";
	public String target = "Target";
    public String usertracking_offline  = "UserTrackingDb";
    public String requestfornewfeature  = "FeatureRequest";
    public	String product_search = "ProductSearch";
    public	String panic_url     = "Panic";
    public	String add_lead = "AddLead";
	public	String leadlist     = "LeadList";
	public	String lead_details ="LeadDetails";
    public	String addactivity = "AddActivity";
    public	String editactivity = "EditActivity";
    public	String activity_list = "ActivityList";
    public	String meeting_details = "ActivityDetails";
    public	String leave_count = "LeaveCount";
	public	String expense_count = "TotalExpense";
	public  String delete_leave = "DeleteLeave";
	public	String delete_exp = "DeleteExpense";
	public String punch_meeting = "PunchMeeting";
    public	String activity_count = "ActivityCount";
	public	String completeactivity = "CompleteActivity";
	public	String completelead = "CompleteLead";
	public	String editlead = "EditLead";
	public	String delactivity = "DeleteActivity";
	public	String forgetpassword = "ForgetPassword";
	public	String version_api = "VersionChange";
	public	String dashboard = "Dashboard";
	public	String add_achievements = "AddAchievement";
	public	String leadsearch = "LeadSearch";
	public	String leadallsearch = "AllLeadSearch";
	public	String msglist = "MessageList";
	public	String msgdetails = "MessageDetails";
	public	String msgreply = "MessageReply";
	public	String lead_source_sub = "LeadSource";
	public	String upcoming_activity = "UpcommingActivity";
    /**
     * getflats_chart below is the only name in this class that begins with a slash; the others are
     * bare words.
     */
    public	String getflats = "GetFlats";

	// Stock Flat API
    public	String flatdetails = "FlatDetails";

	//stock chart Url
	public	String getflats_chart = "/AvailabilityChart";
}
