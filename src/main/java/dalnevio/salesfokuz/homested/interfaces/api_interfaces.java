/*
 * Declares the Retrofit service for the app's backend. Each method maps one POST endpoint to a
 * request type and to the response type that the reply body is converted into. The endpoint is
 * given as a path relative to the base URL. A Retrofit instance built elsewhere turns this
 * interface into an implementation. Each method only returns a Call, and nothing is sent until the
 * caller executes or enqueues it. Plain methods send one object as the body through the configured
 * converter. Multipart methods send a map of text parts plus one file part.
 */
package dalnevio.salesfokuz.homested.interfaces;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import dalnevio.salesfokuz.homested.request.ActivityListRequest;
import dalnevio.salesfokuz.homested.request.Activity_Delete_Request;
import dalnevio.salesfokuz.homested.request.ActivitycontactRequest;
import dalnevio.salesfokuz.homested.request.AddLeaveRequest;
import dalnevio.salesfokuz.homested.request.DashboardRequest;
import dalnevio.salesfokuz.expense.common.request.Dashboard_Punch_Request;
import dalnevio.salesfokuz.homested.request.DataRequest;
import dalnevio.salesfokuz.homested.request.EditActivityListRequest;
import dalnevio.salesfokuz.homested.request.EditExpenseNoFileRequest;
import dalnevio.salesfokuz.homested.request.EditLeaveRequest;
import dalnevio.salesfokuz.homested.request.ExpenseDeleteRequest;
import dalnevio.salesfokuz.homested.request.ExpenseDetailsRequest;
import dalnevio.salesfokuz.homested.request.ExpenseListRequest;
import dalnevio.salesfokuz.homested.request.ExpenseNoFileRequest;
import dalnevio.salesfokuz.homested.request.Feature_request;
import dalnevio.salesfokuz.homested.request.LeadListRequest;
import dalnevio.salesfokuz.homested.request.LeaveCountRequest;
import dalnevio.salesfokuz.homested.request.LeaveDeleteRequest;
import dalnevio.salesfokuz.homested.request.LocationOfflineRequest;
import dalnevio.salesfokuz.homested.request.LocationProviderRequest;
import dalnevio.salesfokuz.homested.request.LocationRequest;
import dalnevio.salesfokuz.homested.request.LoginRequest;
import dalnevio.salesfokuz.homested.request.LoginUserReg;
import dalnevio.salesfokuz.homested.request.MessageList_Request;
import dalnevio.salesfokuz.homested.request.MessageRequest;
import dalnevio.salesfokuz.homested.request.MessageSendRequest;
import dalnevio.salesfokuz.homested.request.NotelistRequest;
import dalnevio.salesfokuz.homested.request.PanicRequest;
import dalnevio.salesfokuz.homested.request.Profile_Request;
import dalnevio.salesfokuz.homested.request.Project_Request;
import dalnevio.salesfokuz.homested.request.SalesListRequest;
import dalnevio.salesfokuz.homested.request.TotalExpenseRequest;
import dalnevio.salesfokuz.homested.request.UpdateRequest;
import dalnevio.salesfokuz.homested.response.ActivityListResponse;
import dalnevio.salesfokuz.homested.response.ActivitycontactResponse;
import dalnevio.salesfokuz.homested.response.BlockListResponse;
import dalnevio.salesfokuz.homested.response.BudgetListResponse;
import dalnevio.salesfokuz.homested.response.CarBlockListResponse;
import dalnevio.salesfokuz.homested.response.CountryListResponse;
import dalnevio.salesfokuz.homested.response.DashboardResponse;
import dalnevio.salesfokuz.homested.response.ExpenseDeleteResponse;
import dalnevio.salesfokuz.homested.response.ExpenseDetailsResponse;
import dalnevio.salesfokuz.homested.response.ExpenseListResponse;
import dalnevio.salesfokuz.homested.response.LeadListResponse;
import dalnevio.salesfokuz.homested.response.LeaveCountResponse;
import dalnevio.salesfokuz.homested.response.LeaveDetailsResponse;
import dalnevio.salesfokuz.homested.response.LeaveListResponse;
import dalnevio.salesfokuz.homested.response.LoginResponse;
import dalnevio.salesfokuz.homested.response.LoginUserData;
import dalnevio.salesfokuz.homested.response.MessageDetails_Response;
import dalnevio.salesfokuz.homested.response.MessageList_Response;
import dalnevio.salesfokuz.homested.response.NoteListResponse;
import dalnevio.salesfokuz.homested.response.ProfileResponse;
import dalnevio.salesfokuz.homested.response.ProjectResponse;
import dalnevio.salesfokuz.homested.response.Projects_Response;
import dalnevio.salesfokuz.homested.response.ResponseData;
import dalnevio.salesfokuz.homested.response.SalesListResponse;
import dalnevio.salesfokuz.homested.response.SourceResponse;
import dalnevio.salesfokuz.homested.response.StateListResponse;
import dalnevio.salesfokuz.homested.response.SubSourceResponse;
import dalnevio.salesfokuz.homested.response.TargetResponse;
import dalnevio.salesfokuz.homested.response.TotalExpenseResponse;
import dalnevio.salesfokuz.homested.response.TrackerResponse;

public interface api_interfaces {

    /**
     * postJson is overloaded. The compile-time type of the argument picks the endpoint:
     * LoginRequest posts to VerifyUser and LoginUserReg posts to UserRegistration. The argument
     * type also fixes whether a LoginResponse or a LoginUserData comes back.
     */
    @POST("VerifyUser")
    Call<LoginResponse> postJson(@Body LoginRequest request);

    @POST("UserRegistration")
    Call<LoginUserData> postJson(@Body LoginUserReg request);

    /**
     * The version check parses its reply into the same LoginResponse type as login, so callers
     * read it through that type's fields.
     */
    @POST("version-update")
    Call<LoginResponse> checkupdate(@Body UpdateRequest request);


    /**
     * The country, state and budget lookups all post a DataRequest and differ only in path and in
     * the list type the reply is parsed into.
     */
    @POST("get-country")
    Call<CountryListResponse> login_country_api(@Body DataRequest request);

    @POST("get-state")
    Call<StateListResponse> login_state_api(@Body DataRequest request);

    @POST("get-budget")
    Call<BudgetListResponse> login_budget_api(@Body DataRequest request);

    //project list
    @POST("ProductList")
    Call<Projects_Response> projects_res(@Body Project_Request request);

    /**
     * ProductList and ProductSearch take the same Project_Request and return Projects_Response, so
     * a screen can switch between listing and searching without changing how it reads results.
     * ProductOffline instead returns the separate ProjectResponse type.
     */
    @POST("ProductSearch")
    Call<Projects_Response> projects_search(@Body Project_Request request);

    @POST("ProductOffline")
    Call<ProjectResponse> projects_api(@Body DataRequest request);

    @POST("Target")
    Call<TargetResponse> target(@Body DataRequest request);

    //Tracker
    @POST("PunchInOut")
    Call<TrackerResponse> dashboard_punch(@Body Dashboard_Punch_Request request);

    //send lead
    @POST("edit-lead-offline")
    Call<LoginResponse> edit_leadUpload_api(@Body LeadListRequest leadListRequest);

    /**
     * Adding and editing offline leads both send a LeadListRequest, so only the chosen path tells
     * the server whether the records are new or edits.
     */
    @POST("add-lead-offline")
    Call<LoginResponse> leadlistUpload_api(@Body LeadListRequest leadListRequest);

    //send sales
    @POST("addSalesOffline")
    Call<LoginResponse> sales_upload_api(@Body SalesListRequest salesListRequest);


    //get data
    @POST("all-car-block-list")
    Call<CarBlockListResponse> carblocklist_api(@Body DataRequest Request);

    @POST("all-block-list")
    Call<BlockListResponse> blocklist_api(@Body DataRequest Request);

    @POST("all-activities")
    Call<ActivityListResponse> login_activitylist_api(@Body DataRequest Request);

    /**
     * allLeadList and deleted-leads both parse into LeadListResponse, so deleted leads arrive in
     * the same shape as live ones.
     */
    @POST("allLeadList")
        //post call
    Call<LeadListResponse> leadlist_api(@Body DataRequest Request);

    @POST("deleted-leads")
        //post call
    Call<LeadListResponse> leadlist_api_delete(@Body DataRequest Request);

    @POST("allSalesList")
        //post call
    Call<SalesListResponse> saleslist_api(@Body DataRequest Request);

    /**
     * deleted-sales is parsed as LeadListResponse, not as the SalesListResponse used by
     * allSalesList, so its items carry the lead list type's fields.
     */
    @POST("deleted-sales")
        //post call
    Call<LeadListResponse> saleslist_api_delete(@Body DataRequest Request);


    //New Source
    @POST("all-source")
        //post call
    Call<SourceResponse> source_api(@Body DataRequest Request);

    /**
     * LeadSourceOffline returns SubSourceResponse, while all-source above returns SourceResponse,
     * even though both post the same DataRequest.
     */
    @POST("LeadSourceOffline")
        //post call
    Call<SubSourceResponse> subsource_api(@Body DataRequest Request);

    //note data
    @POST("add-lead-note")
    Call<LoginResponse> note_Upload_api(@Body NotelistRequest listRequest);

    @POST("allLeadNoteList")
        //post call
    Call<NoteListResponse> notelist_api(@Body DataRequest Request);


    @POST("all-lead-notes")
        //post call
    Call<NoteListResponse> login_notelist_api(@Body DataRequest Request);

    @POST("all-sales")
        //post call
    Call<SalesListResponse> login_saleslist_api(@Body DataRequest Request);

    @POST("all-leads")
        //post call
    Call<LeadListResponse> login_leadlist_api(@Body DataRequest Request);


    //Activity Data Post Api
    @POST("AddActivityOffline")
    Call<LoginResponse> activity_Upload_api(@Body ActivityListRequest loaderRequest);

    //Activity Delete Data Post Api
    @POST("delete-activities")
    Call<LoginResponse> activitycontact_api(@Body Activity_Delete_Request loaderRequest);

    /**
     * activitycontact_api is overloaded. An Activity_Delete_Request argument posts to
     * delete-activities and returns LoginResponse. An ActivitycontactRequest argument posts to
     * get-contact-ids and returns ActivitycontactResponse.
     */
    @POST("get-contact-ids")
    Call<ActivitycontactResponse> activitycontact_api(@Body ActivitycontactRequest loaderRequest);

    //edit data
    //Activity Data Edit Post Api
    @POST("EditActivityOffline")
    Call<LoginResponse> activity_Edit_Upload_api(@Body EditActivityListRequest loaderRequest);

    @POST("allActivityList")
    Call<ActivityListResponse> activitylist_api(@Body DataRequest request);

    /**
     * Deleted activities are also parsed as LeadListResponse, the same type used for deleted leads
     * and sales.
     */
    @POST("deleted-activities")
    Call<LeadListResponse> activitylist_api_delete(@Body DataRequest request);
    @POST("update-download-status")
    Call<LoginResponse> update_status(@Body DataRequest dataRequest);


    @POST("get_gps_status")
    Call<LoginResponse> provider_enabled_or_disabled(@Body LocationProviderRequest Request);


    @POST("FeatureRequest")
    Call<ResponseData> requestfeature(@Body Feature_request loginRequest);

    @POST("MessageList")
    Call<MessageList_Response> message_list(@Body MessageList_Request request);


    @POST("MessageDetails")
    Call<MessageDetails_Response> msg_details(@Body MessageRequest sendRequest);

    /**
     * Sending a reply returns only the generic LoginResponse, so a caller must call MessageDetails
     * again to see the updated thread.
     */
    @POST("MessageReply")
    Call<LoginResponse> msg_send(@Body MessageSendRequest sendRequest);

    @POST("UserProfile")
    Call<LoginResponse> profile_send(@Body Profile_Request sendRequest);

    /**
     * UserProfile is mapped twice. Sending a Profile_Request parses a LoginResponse, while sending
     * a DataRequest parses a ProfileResponse. The caller picks the method, and so the reply type.
     */
    @POST("UserProfile")
    Call<ProfileResponse> profileresponse(@Body DataRequest loginRequest);


    /**
     * In every multipart method, each map key becomes a part name with its RequestBody as the
     * value. The file part carries its own form name and filename, so the server's field name for
     * the file is set where the MultipartBody.Part is built.
     */
    @Multipart
    @POST("ProfileUpdate")
    Call<LoginResponse> profile_send_withfile(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    /**
     * AddExpense has two forms on one path. This multipart form is for when a file is attached.
     * The next method sends a single converted ExpenseNoFileRequest when there is no file. Both
     * return LoginResponse.
     */
    @Multipart
    @POST("AddExpense")
    Call<LoginResponse> addExpensewithFile(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);

    @POST("AddExpense")
    Call<LoginResponse> addExpensewithoutFile(@Body ExpenseNoFileRequest expenseNoFileRequest);


    /**
     * EditExpense follows the same split as AddExpense: multipart with a file, or an
     * EditExpenseNoFileRequest body without one.
     */
    @Multipart
    @POST("EditExpense")
    Call<LoginResponse> editExpensewithFile(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);

    @POST("EditExpense")
    Call<LoginResponse> editExpensewithoutFile(@Body EditExpenseNoFileRequest expenseNoFileRequest);

    @POST("ExpenseList")
    Call<ExpenseListResponse> expense_list(@Body ExpenseListRequest loaderRequest);

    @POST("DeleteExpense")
    Call<ExpenseDeleteResponse> expense_delete(@Body ExpenseDeleteRequest request);

    @POST("ExpenseDetails")
    Call<ExpenseDetailsResponse> expense_details(@Body ExpenseDetailsRequest request);

    @POST("TotalExpense")
    Call<TotalExpenseResponse> total_expense(@Body TotalExpenseRequest total_expenseRequest);


    //    Leave api
    @POST("LeaveCount")
    Call<LeaveCountResponse> api_leave_count(@Body LeaveCountRequest request);

    /**
     * Deleting a leave parses its reply as ExpenseDeleteResponse, the same type the expense delete
     * returns.
     */
    @POST("DeleteLeave")
    Call<ExpenseDeleteResponse> delete_leave(@Body LeaveDeleteRequest request);

    /**
     * LeaveList reuses ExpenseListRequest as its body, so the same request type drives both the
     * expense list and the leave list.
     */
    @POST("LeaveList")
    Call<LeaveListResponse> leave_list(@Body ExpenseListRequest loaderRequest);

    /**
     * LeaveDetails sends the same LeaveDeleteRequest type that DeleteLeave uses.
     */
    @POST("LeaveDetails")
    Call<LeaveDetailsResponse> leave_details(@Body LeaveDeleteRequest request);

    @POST("AddLeave")
    Call<LoginResponse> AddLeave_api(@Body AddLeaveRequest addLeaveRequest);

    /**
     * AddLeave is also mapped twice: this multipart form carries an attachment, while AddLeave_api
     * above sends a plain AddLeaveRequest.
     */
    @Multipart
    @POST("AddLeave")
    Call<LoginResponse> uploadFileWithPartMap_Exp(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);

    @POST("EditLeave")
    Call<LoginResponse> EditLeave_api(@Body EditLeaveRequest editLeaveRequest);
    /**
     * The multipart form of EditLeave pairs with EditLeave_api above in the same way as the
     * AddLeave pair.
     */
    @Multipart
    @POST("EditLeave")
    Call<LoginResponse> uploadFileWithPartMap_Exp_Edit(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);

    //    Dashboard
    @POST("Dashboard")
        //post call
    Call<DashboardResponse> dashboard(@Body DashboardRequest Request);

    /**
     * Live tracking posts a LocationRequest and returns LoginResponse. Stored points go to
     * UserTrackingDb as a LocationOfflineRequest and return TrackerResponse, the same type
     * PunchInOut returns.
     */
    @POST("UserTracking")
        //post call
    Call<LoginResponse> tracking_online(@Body LocationRequest Request);
    @POST("UserTrackingDb")
    Call<TrackerResponse> usertracking_offline(@Body LocationOfflineRequest Request);

    /**
     * Panic parses its reply as ResponseData, like FeatureRequest, rather than as LoginResponse.
     */
    @POST("Panic")
        //post call
    Call<ResponseData> panic(@Body PanicRequest Request);

    /**
     * upload-documents follows the multipart pattern: text fields come from the map and exactly
     * one file part is sent per call.
     */
    @Multipart
    @POST("upload-documents")
        //post call
    Call<LoginResponse> uploadFileDbWithPartMap_Exp(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);
}
