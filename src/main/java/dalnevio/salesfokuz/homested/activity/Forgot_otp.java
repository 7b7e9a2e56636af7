/*
 * Sends a forgotten-credential request for an email address. send_otp, which takes a View as click
 * handlers do, ignores quick repeat taps and checks in turn for empty input, network access and
 * email format before calling forgot_otp. forgot_otp posts the email and the current date-time as
 * JSON through Volley to ApiUrl.base_url plus forgetpassword. The response listener turns the
 * shared progress dialog into a success or error dialog according to response_code, and the error
 * listener maps Volley error types to toasts. Both the back link and the success confirm button
 * open Login and finish this activity.
 */
package dalnevio.salesfokuz.homested.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Forgot_otp extends AppCompatActivity {
    EditText emaile_et;
    MyTextView login;
    String email;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
    Datavalues dv;
    /**
     * Replaced on each forgot_otp call. The listeners read this field, so they change the latest
     * progress dialog.
     */
    SweetAlertDialog pDialog;
    JSONObject res;
    @Override
    protected  void  onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_otp);
        emaile_et = (EditText)findViewById(R.id.input_email);
        dv = new Datavalues(getApplicationContext());
        // Only a placeholder: forgot_otp builds a fresh dialog before each request.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        login = (MyTextView) findViewById(R.id.login_back);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Login.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Time of the last accepted tap on the elapsedRealtime clock. Starting at 0 lets the first tap
     * pass, because that clock counts from boot.
     */
    private long mLastClickTime = 0;
    public void send_otp(View v)
    {
        // Prevent Double tap
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        email = emaile_et.getText().toString();
        // These local warning dialogs shadow the field, so they never replace the progress dialog
        // used by a request.
        if (email.isEmpty()) {
            SweetAlertDialog pDialog  = new SweetAlertDialog(Forgot_otp.this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.setTitleText("Warning!!");
            pDialog.setContentText("Please enter an email");
            pDialog.show();
        } else {
            if (!dv.isNetworkAvailable(getApplicationContext())) {
                SweetAlertDialog pDialog  = new SweetAlertDialog(Forgot_otp.this, SweetAlertDialog.WARNING_TYPE);
                pDialog.setCancelable(true);
                pDialog.setCanceledOnTouchOutside(true);
                pDialog.setTitleText("Warning!!");
                pDialog.setContentText("No Internet Conncetion");
                pDialog.show();
            } else {
                if (email.matches(emailPattern)) {
                    forgot_otp();
                } else {
                    // A badly formed address shows an inline error on the field instead of a
                    // dialog, and no request is sent.
                    emaile_et.setError(getResources().getString(R.string.valid_mail));
                }
            }
        }
    }
    /**
     * Shows a blocking progress dialog, builds the JSON body and queues the POST. The same dialog
     * later changes in place into the result dialog.
     */
    public void forgot_otp() {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        pDialog.setTitleText("Loading...");
        pDialog.showCancelButton(false);
        pDialog.show();
        // Not cancelable, so the user cannot dismiss it while the request is pending. Every
        // outcome below either changes it or dismisses it.
        pDialog.setCancelable(false);
        JSONObject json_request = new JSONObject();
        try {
            json_request.put("email",email);
            json_request.put("datetime", new DateUtils().CurrentDateTime());
            LogUtils.d("SEND URL:::", ApiUrl.base_url + new ApiUrl().forgetpassword);
            String scrollJob_URL = ApiUrl.base_url + new ApiUrl().forgetpassword;
            Response.Listener<JSONObject> response_listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LogUtils.d("JSON OBJECT RESPONSE", response.toString());
                    res = response;
                    if (res.toString().equals("") && res.toString().equals("null")) {
                        pDialog.dismiss();
                        LogUtils.d("Step 3");
                    } else {
                        try {
                            // getString throws if response_code is missing. The catch below then
                            // dismisses the dialog and shows a toast.
                            String response_code = res.getString("response_code");
                            LogUtils.d("RESONSE CODE::", response_code);
                            // 200 shows success, and its confirm button goes to Login. 221, 210
                            // and 220 show specific errors. Any other code stores "valid" as the
                            // app validity and shows a generic error.
                            switch (response_code) {
                                case "200":
                                    pDialog.setTitleText(getResources().getString(R.string.success)).setContentText("User Credential sent to your Email ID").setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            Intent intent = new Intent(getApplicationContext(), Login.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    break;
                                case "221":
                                    pDialog.setTitleText("Oops...").setContentText("Could not find the Email ID given").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                    break;
                                case "210":
                                    pDialog.setTitleText("Oops...").setContentText("Validation Error").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                    break;
                                case "220":
                                    pDialog.setTitleText("Oops...").setContentText("Please try again after some time").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                    break;
                                default:
                                    dv.setAppValidity("valid");
                                    pDialog.setTitleText("Oops...").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                    break;
                            }
                        } catch (Exception e) {
                            pDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Something went wrong! Please try again after some time!!", Toast.LENGTH_SHORT).show();
                            LogUtils.d("Step 2");
                            e.printStackTrace();
                        }
                    }
                }
            };

            Response.ErrorListener response_error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Checks run in order and the first match wins. Because Volley's
                    // NoConnectionError extends NetworkError, a missing connection is caught by
                    // the first branch. Both branches give the same text.
                    String message = null;
                    if (error instanceof NetworkError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        message = "The server could not be found. Please try again after some time!!";
                    } else if (error instanceof AuthFailureError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ParseError) {
                        message = "Parsing error! Please try again after some time!!";
                    } else if (error instanceof NoConnectionError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof TimeoutError) {
                        message = "Connection TimeOut! Please check your internet connection.";
                    }
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    // Every Volley error ends the progress dialog, so the user can retry.
                    pDialog.dismiss();
                }
            };
            // The request goes to AppController's shared queue, and Volley delivers both listeners
            // on the main thread.
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, scrollJob_URL, json_request, response_listener, response_error);
            AppController.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            // Reached if building the JSON or the request fails, so the blocking dialog is not
            // left open.
            pDialog.dismiss();
            e.printStackTrace();
            LogUtils.d(String.valueOf(e));
        }
    }
}
