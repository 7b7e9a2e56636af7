/*
 * Declares the Retrofit endpoints for leave requests: adding, listing, reading details, deleting,
 * cancelling and editing. Each method returns a Retrofit Call that does nothing until it is
 * executed or enqueued, and each Call can run only once. Adding and editing each come in two forms
 * on the same path. One form sends the request object as the whole body. The other is multipart
 * and sends the text fields from the map plus one file part. Add, delete, cancel and edit replies
 * all decode as LoginResponse, while the list and detail calls have their own response types.
 */
package dalnevio.salesfokuz.leave.interfaces;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import dalnevio.salesfokuz.leave.request.CancelLeaveRequest;
import dalnevio.salesfokuz.leave.request.DeleteLeaveRequest;
import dalnevio.salesfokuz.leave.request.LeaveListRequest;
import dalnevio.salesfokuz.leave.request.LeaveList_details_Request;
import dalnevio.salesfokuz.leave.request.LeaveNoFileEditRequest;
import dalnevio.salesfokuz.leave.request.LeaveNoFileRequest;
import dalnevio.salesfokuz.leave.response.LeaveListDetailsResponse;
import dalnevio.salesfokuz.leave.response.LeaveListResponse;
import dalnevio.salesfokuz.leave.response.LoginResponse;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of the instance
 * that creates this interface.
 */
public interface api_interfaces {

    //no file images upload
    @POST("add-leave")
    Call<LoginResponse> api_leave_add(
            @Body LeaveNoFileRequest leavenofileRequest

    );

    //add - leave with file uploadd...
    @Multipart
    @POST("add-leave")
    Call<LoginResponse> api_add_leave(@PartMap Map<String, RequestBody> map,
                                      @Part MultipartBody.Part file);

    //leave list
    @POST("leave-list")
    Call<LeaveListResponse> api_leave_list(
            @Body LeaveListRequest leavelistRequest

    );

    //leave list details
    @POST("leave-details")
    Call<LeaveListDetailsResponse> api_leave_list_details(
            @Body LeaveList_details_Request list_details_request

    );

    //leave delete
    @POST("delete-leave")
    Call<LoginResponse> api_leave_delete(
            @Body DeleteLeaveRequest delete_leaverequest

    );



    //leave cancel
    @POST("cancel-leave")
    Call<LoginResponse> api_cancel_leave(
            @Body CancelLeaveRequest cancel_leave_request

    );

    //leave edit...
    @POST("edit-leave")
    Call<LoginResponse> api_leave_edit(
            @Body LeaveNoFileEditRequest leave_nofile_edit_request

    );

    //leave edit with file upload...
    @Multipart
    @POST("edit-leave")
    Call<LoginResponse> api_edit_leave(@PartMap Map<String, RequestBody> map,
                                       @Part MultipartBody.Part file);



}
