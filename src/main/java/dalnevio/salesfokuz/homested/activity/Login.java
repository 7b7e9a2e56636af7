/*
 * Decides the launch path from stored Datavalues: a fully set, valid, active device skips to
 * MainActivity. Otherwise login checks the form and calls verify, whose success calls register.
 * Two Retrofit calls run in that order, and the shared pDialog shows progress, turns into the
 * error message, or is dismissed. org_code, otp and device_id are kept in fields between the
 * calls, because register sends them again and stores them.
 */
package dalnevio.salesfokuz.homested.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.request.LoginData;
import dalnevio.salesfokuz.homested.request.LoginRequest;
import dalnevio.salesfokuz.homested.request.LoginUserReg;
import dalnevio.salesfokuz.homested.response.LoginResponse;
import dalnevio.salesfokuz.homested.response.LoginUserData;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * The launcher. A registered device goes straight to the home screen; any other start shows the
 * organization code and OTP form: VerifyUser checks them, UserRegistration registers the device
 * and returns the user's settings, which are stored before the home screen opens.
 */
public class Login extends AppCompatActivity {
    EditText org_code_et, otp_et;
    MyTextView forgot;
    Datavalues dv;
    SweetAlertDialog pDialog;
    /**
     * Filled by login and verify and reused by register's request and stored values.
     */
    String org_code, otp, device_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Datavalues holds the persisted session; the launch check and register both use it.
        dv = new Datavalues(getApplicationContext());
        // Unset values read back as their key names ("hash_trinity", "orgid", "unique").
        if (!dv.gethash().equals("hash_trinity") && !dv.getorg_id().equals("orgid") && !dv.getunique_id().equals("unique")
                && !dv.gettAppValidity().equals("invalid") && !dv.getDevicestatus().equals("removed")) {
            // All five stored values must be set and none may be "invalid" or "removed"; then the
            // form is never shown, and finish drops Login from the back stack.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.login);
        org_code_et = (EditText) findViewById(R.id.input_org_code);
        otp_et = (EditText) findViewById(R.id.input_otp);
        forgot = (MyTextView) findViewById(R.id.forgot_otp_link);
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish means returning from Forgot_otp does not come back to this form.
                startActivity(new Intent(getApplicationContext(), Forgot_otp.class));
                finish();
            }
        });
    }

    /**
     * Time of the last accepted login tap, on the elapsedRealtime clock.
     */
    private long mLastClickTime = 0;

    public void login(View v) {
        // Prevent Double tap
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Taps less than 1000 ms apart are ignored: a tap at 5000 and another at 5600 leave only
        // the first.
        mLastClickTime = SystemClock.elapsedRealtime();
        org_code = org_code_et.getText().toString().trim();
        otp = otp_et.getText().toString().trim();
        // Checks stop at the first failure: code, then OTP, then network.
        if (org_code.isEmpty()) {
            warning("Please enter the Organization Code");
        } else if (otp.isEmpty()) {
            warning("Please enter the OTP");
        } else if (!dv.isNetworkAvailable(getApplicationContext())) {
            warning("No Internet Conncetion");
        } else {
            verify();
        }
    }

    public void warning(String text) {
        SweetAlertDialog alert = new SweetAlertDialog(Login.this, SweetAlertDialog.WARNING_TYPE);
        alert.setCancelable(true);
        alert.setCanceledOnTouchOutside(true);
        alert.setTitleText("Warning!!");
        alert.setContentText(text);
        alert.show();
    }

    public void verify() {
        // The dialog cannot be cancelled and is kept in pDialog, so the callbacks can later turn
        // it into an error or dismiss it.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        pDialog.setTitleText("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();
        // ANDROID_ID is the device id for both requests and is stored as unique_id on success.
        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        LoginRequest request = new LoginRequest(device_id, org_code, otp, new DateUtils().CurrentDateTime(), new DateUtils().getTimeStapp());
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        apiService.postJson(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A non-2xx HTTP status gives the generic message; a response_code of "200" in the
                // body moves on to registration.
                if (!response.isSuccessful()) {
                    failed("");
                } else if (response.body().getResponse_code().equals("200")) {
                    register();
                } else {
                    failed(response.body().getResponse_code());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network failure leaves the dialog showing the error instead of closing it.
                pDialog.setTitleText("Oops..").setContentText("Cannot connect to Server").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });
    }

    public void register() {
        // Version values stay empty if the package lookup fails; the error is only logged.
        String version_code = "", version_name = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version_code = String.valueOf(info.versionCode);
            version_name = info.versionName;
        } catch (Exception e) {
            LogUtils.d(String.valueOf(e));
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Phone number, SIM serial and IMEI need permissions the app does not ask for; they go empty.
        List<LoginData> data = new ArrayList<>();
        // One LoginData entry describes the device; the empty strings are fields left blank.
        data.add(new LoginData("", "Android", Build.VERSION.RELEASE, Build.BOARD, Build.BRAND, device_id, Build.MANUFACTURER,
                Build.MODEL, tm.getNetworkOperator(), tm.getNetworkOperatorName(), "", "", dv.getgcmid(), version_code, version_name));
        LoginUserReg request = new LoginUserReg(org_code, otp, new DateUtils().CurrentDateTime(), data);
        // Final copies so the callback can store the version values.
        final String code = version_code, name = version_name;
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        apiService.postJson(request).enqueue(new Callback<LoginUserData>() {
            @Override
            public void onResponse(Call<LoginUserData> call, Response<LoginUserData> response) {
                if (!response.isSuccessful()) {
                    failed("");
                } else if (response.body().getResponse_code().equals("200")) {
                    LoginUserData user = response.body();
                    // On success the org code, device id and hash are stored, and that makes the
                    // launch check pass on later starts.
                    dv.org_id(org_code);
                    dv.unique_id(device_id);
                    dv.hashvalue(user.getHashvalue());
                    dv.setname(user.getName());
                    dv.setemail(user.getEmail());
                    dv.setph_no(user.getPhone());
                    dv.setposition(user.getPosition());
                    dv.setcurrency(user.getCurrency_type());
                    dv.setTarget_type(user.getTarget_type());
                    dv.num1(user.getPanic_number1());
                    dv.num2(user.getPanic_number2());
                    dv.num3(user.getPanic_number3());
                    dv.setun_code(user.getUninstall_code());
                    dv.setleave(user.getLeave());
                    dv.setexpense(user.getExpense());
                    dv.settracking(user.getTracking());
                    dv.setAppVersionCode(code, code);
                    dv.setAppVersionName(name, name);
                    // Marks the device active and valid, as the launch check requires.
                    dv.setDevicestatus("active");
                    dv.setAppValidity("valid");
                    // The dialog is dismissed before the switch to MainActivity.
                    pDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                } else {
                    failed(response.body().getResponse_code());
                }
            }

            @Override
            public void onFailure(Call<LoginUserData> call, Throwable t) {
                pDialog.setTitleText("Oops..").setContentText("Cannot connect to Server").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });
    }

    /** The loading dialog turns into the message for the code. */
    public void failed(String code) {
        String text;
        // "203", "206" and "210" get their own text; "" and any other code get the generic
        // message.
        if (code.equals("203")) {
            text = "Your organization is not active,please contact with your administrator!";
        } else if (code.equals("206")) {
            text = "Your device removed,please contact with your administrator!";
        } else if (code.equals("210")) {
            text = "Validation Error,Something went wrong!";
        } else {
            text = "Something went wrong!";
        }
        pDialog.setTitleText("Oops...").setContentText(text).changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }
}
