/*
 * Declares the Retrofit service for the expense screens, where each method sends a POST to a path
 * relative to the base URL of the Retrofit instance that creates it and returns a Call the caller
 * must execute or enqueue. Methods marked @Body send one request object, serialized by the
 * configured converter. Multipart methods send text parts plus one file part. Adding and editing
 * each have two methods on the same path: one multipart method that carries a file, and one plain
 * body method without a file.
 */
package dalnevio.salesfokuz.expense.interfaces;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import dalnevio.salesfokuz.expense.request.ExpenseDelete_Request;
import dalnevio.salesfokuz.expense.request.ExpenseList_Request;
import dalnevio.salesfokuz.expense.request.ExpenseNoFileRequest;
import dalnevio.salesfokuz.expense.request.ExpenseOverviewRequest;
import dalnevio.salesfokuz.expense.request.Expense_Cat_Request;
import dalnevio.salesfokuz.expense.response.Exp_Cat_Response;
import dalnevio.salesfokuz.expense.response.ExpenseOverviewResponse;
import dalnevio.salesfokuz.expense.response.LoginResponse;
import dalnevio.salesfokuz.expense.response.Recycledata_Response;

public interface api_interfaces {

    @POST("expense-overview")
    Call<ExpenseOverviewResponse> exp_overview(@Body ExpenseOverviewRequest overviewRequest);

    //Expense

    @Multipart
    @POST("add-expense")
    Call<LoginResponse> uploadFileWithPartMap_Exp(@PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    /**
     * Same part layout as the add upload, but sent to the edit path. Which expense gets changed
     * depends on what the caller puts in the part map.
     */
    @Multipart
    @POST("edit-expense")
    Call<LoginResponse> uploadFileWithPartMap_Exp_Edit(@PartMap() Map<String, RequestBody> partMap, @Part MultipartBody.Part file);

    @POST("expense-list")
    Call<Recycledata_Response> exp_list(@Body ExpenseList_Request expenseList_request);

    //Expense Category-wise
    @POST("expense-category")
    Call<Exp_Cat_Response> exp_cat(@Body Expense_Cat_Request expense_cat_request);


    @POST("expense-delete")
    Call<LoginResponse> exp_delete(@Body ExpenseDelete_Request deleteRequest);

    /**
     * Shares the "add-expense" path with the multipart upload, but sends a JSON body built from
     * ExpenseNoFileRequest and no file part.
     */
    @POST("add-expense")
    Call<LoginResponse> exp_add(@Body ExpenseNoFileRequest file_request);

    @POST("edit-expense")
    Call<LoginResponse> exp_edit(@Body ExpenseNoFileRequest expense_id);

}
