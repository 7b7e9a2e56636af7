/*
 * Retrofit service contract for three POST endpoints, with paths resolved against the Retrofit
 * base URL. Each method sends its request object as the body and returns an unexecuted Call that
 * the caller must execute or enqueue. The online tracking call parses a LoginResponse, while the
 * offline and punch calls parse a TrackerResponse.
 */
package dalnevio.salesfokuz.expense.common.interfaces;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import dalnevio.salesfokuz.expense.common.request.Dashboard_Punch_Request;
import dalnevio.salesfokuz.expense.common.request.LocationOfflineRequest;
import dalnevio.salesfokuz.expense.common.request.LocationRequest;
import dalnevio.salesfokuz.expense.common.response.LoginResponse;
import dalnevio.salesfokuz.expense.common.response.TrackerResponse;

public interface api_interfaces {

    /*******Online Tracking*****/
    @POST("location-track")
    Call<LoginResponse> tracking_online(@Body LocationRequest input);

    /*******Offline Tracking*****/
    @POST("location-track-offline")
    Call<TrackerResponse> tracker_offline(@Body LocationOfflineRequest input);

    /*******Dashboard_Punch*****/
    @POST("user-punch")
    Call<TrackerResponse> dashboard_punch(@Body Dashboard_Punch_Request input);



}
