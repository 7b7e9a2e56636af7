/*
 * Activity where a user types a feature request and sends it to the server with Retrofit. onCreate
 * only sets the layout and the action bar title. onResume registers the connectivity listener,
 * builds the helpers and dialogs in datainit, and binds views in resmapping, so a send only works
 * after the first resume. A tap runs send_request, then senddata (validation), then request_send
 * (network), and the reply is shown by changing the type of the shared pDialog. The menu adds a
 * message-count badge and a panic alert that sends after a three-second countdown unless the user
 * dismisses it.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.request.Feature_request;
import dalnevio.salesfokuz.homested.response.ResponseData;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Once onResume passes this activity to AppController as the listener, connectivity changes arrive
 * through onNetworkConnectionChanged.
 */
public class RequestFeature extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Countdown for the panic alert. It is cancelled when the dialog is dismissed or cancelled,
     * when a new alert starts, and in onDestroy.
     */
    CountDownTimer timer;
    ImageView img;
    MyTextView tv;
    EditText ed_request_feature1,ed_request_feature2;
    /**
     * The two request texts are captured in senddata and read by request_send. The org id, hash,
     * unique id and timestamp are read again from Datavalues on every send.
     */
    String request_feature1,request_feature2,orgid,hash,uniqueid,timestamp;
    Datavalues dv;
    Button send;
    JSONObject res;
    DatabaseHandler db;
    /**
     * pDialog is one dialog that shows progress and then turns into the success or error message.
     * no_internet is the offline warning, rebuilt whenever it may have been shown.
     */
    SweetAlertDialog no_internet,pDialog;
    TextInputLayout textinput1,textinput2;
    MenuItem menuitem;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted tap. Starting at 0 lets the first
     * tap through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.requestfeature);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");

        // The span covers the whole title, so every character of "Request" is drawn in the asset
        // font.
        SpannableString s = new SpannableString("Request");
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    /**
     * Runs on every resume, so Datavalues and DatabaseHandler are rebuilt each time. pDialog is
     * replaced only when it is not showing, so a request still in flight keeps its dialog. The old
     * warning is dismissed before a new one replaces it, which keeps an unreferenced window from
     * staying on screen.
     */
    public void datainit(){
        dv=new Datavalues(this);
        if (pDialog == null || !pDialog.isShowing()) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        }
        db = new DatabaseHandler(getApplicationContext());
        if (no_internet!=null){
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
    }

    /**
     * Looks up the input fields and send button. senddata reads these fields, so this must run
     * first, which onResume does.
     */
    public void resmapping()
    {
        ed_request_feature1= findViewById(R.id.feature_edit1);
        ed_request_feature2= findViewById(R.id.feature_edit2);
        textinput1= findViewById(R.id.textinput1);
        textinput2= findViewById(R.id.textinput2);
        send= findViewById(R.id.send_request);
    }

    /**
     * Takes a View so it can serve as a click handler. Example: taps at 5000 ms and 5600 ms differ
     * by 600, which is under 1000, so the second is dropped; a tap at 6100 ms is accepted.
     */
    public void send_request(View v){
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        // Only accepted taps update the time, so the one-second window counts from the last tap
        // that really sent.
        mLastClickTime = SystemClock.elapsedRealtime();
        senddata();
    }

    /**
     * Validates the first field and sends only when it has non-blank text. The second field is
     * optional and never checked.
     */
    public void senddata() {
        textinput1.setError("");
        textinput1.setError("");
        // Each attempt gets a fresh dialog, so the success or error look of a previous attempt
        // does not carry over. request_send then sets it to progress type.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        request_feature1 = ed_request_feature1.getText().toString();
        request_feature2 = ed_request_feature2.getText().toString();

        // Trimming rejects whitespace-only input. For example, "   " trims to length 0, so the
        // field shows the error and nothing is sent.
        if (!(request_feature1.trim().length()==0)) {
            if(!request_feature1.isEmpty()) {
                request_send();
            }
            else
            {
                textinput1.setError("Please enter a Feature");
            }
        }
        else
        {
            textinput1.setError("Please enter a Feature");
        }

    }
   /**
    * Clears the task and starts MainActivity, so back always lands on the main screen rather than
    * whatever was below this activity.
    */
   @Override
    public void onBackPressed() {
        Intent i=new Intent(getApplicationContext(),MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        // The message item gets a custom action view holding an icon and a count badge.
        menuitem = menu.findItem(R.id.msg);

        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout)     MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count is a String parsed to int. A non-numeric value would throw
        // NumberFormatException here, while the menu is being built.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        // The custom action view handles its own clicks: it opens the messages screen and finishes
        // this activity.
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
                finish();
            }
        });
        return true;
    }
    /**
     * Sets the badge from a count: 0 hides it, 1 to 9 show the digit, and anything above 9 shows
     * "9+" (12 gives "9+"). It returns at once while tv is null, that is before the menu exists.
     * The update is posted through runOnUiThread, so it may be called from any thread.
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }
                else if(new_hot_number > 9){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9"+"+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
                else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
            }
        });
    }
    /**
     * The home (up) arrow behaves like back. Every case still falls through to super after being
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i=new Intent(getApplicationContext(),MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(RequestFeature.this);
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            case R.id.msg:
                startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
                finish();
                break;
            case R.id.aboutus:
                AboutUs aboutus=new AboutUs(this);
                aboutus.getAlert();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows a panic dialog and starts a 3 s countdown. Unless Dismiss is pressed or the dialog is
     * cancelled first, onFinish calls dv.panic_alert and closes the dialog.
     */
    public void alertdialog(){
        final SweetAlertDialog dialog=new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        timer.cancel();
                        sDialog.dismissWithAnimation();
                    }
                });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        dialog.show();
        // Cancels any earlier countdown so two alerts cannot both reach onFinish and send twice.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, by integer division: 2999 ms left gives 2, shown as "00:2".
                dialog.setContentText("Alert have been send in 00:"+millisUntilFinished/1000);
            }

            public void onFinish() {
                dv.panic_alert();
                dialog.dismissWithAnimation();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown, so no panic alert is sent and no dialog is touched after the
        // activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
    /**
     * Shows pDialog as a non-cancelable progress dialog and builds a Feature_request from the
     * stored org id, hash and unique id, both texts and two time values. It then enqueues the call
     * asynchronously. Retrofit on Android delivers the callbacks on the main thread, where the
     * same dialog is changed into the result.
     */
    public void request_send(){
        pDialog.changeAlertType( SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        pDialog.setTitleText("Loading...");
        pDialog.showCancelButton(false);
        pDialog.show();
        pDialog.setCancelable(false);
        orgid= dv.getorg_id();
        hash = dv.gethash();
        uniqueid= dv.getunique_id();
        DateUtils dUtils=new DateUtils();
        timestamp=dUtils.getTimeStapp();
        String CurrentDateTime=dUtils.CurrentDateTime();
        Feature_request rf = new Feature_request(orgid,hash,uniqueid,timestamp,request_feature1,request_feature2,CurrentDateTime);
        retrofit2.Call<ResponseData> call = ApiClient.getClient().create(api_interfaces.class).requestfeature(rf);
        call.enqueue(new retrofit2.Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                if (response.isSuccessful() && response.body() != null){
                    // The numeric response code is turned into a String for the switch; for
                    // example 200 becomes "200".
                    switch (String.valueOf(response.body().getResponse_code())) {
                        // On success both fields are cleared, so the same text is not sent again
                        // by accident.
                        case "200": ed_request_feature1.setText("");
                            ed_request_feature2.setText("");
                            pDialog.setTitleText(getResources().getString(R.string.success))
                                    .setContentText("Request Sent")
                                    .setConfirmText("OK")
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            break;
                        case "203":
                            // Code 203 marks the app invalid. Confirming stops Location_Tracker if
                            // the dashboard status is "Punched In", then opens Login and finishes
                            // this activity.
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().
                                                    equals("Punched In")) {

                                                Intent serviceIntent = new Intent(RequestFeature.this, Location_Tracker.class);
                                                stopService(serviceIntent);
                                            }
                                            sDialog.dismiss();
                                            Intent ii = new Intent(RequestFeature.this, Login.class);
                                            startActivity(ii);
                                            finish();
                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "206":
                            // Code 206 records the device as removed and goes through the same
                            // confirm path to Login.
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().
                                                    equals("Punched In")) {

                                                Intent serviceIntent = new Intent(RequestFeature.this, Location_Tracker.class);
                                                stopService(serviceIntent);
                                            }
                                            sDialog.dismiss();
                                            Intent ii = new Intent(RequestFeature.this, Login.class);
                                            startActivity(ii);
                                            finish();
                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Code 210 and any unlisted code show the same generic error.
                        case "210":
                            pDialog.setTitleText("Oops...").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        default:
                            pDialog.setTitleText("Oops...").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                }
                else {
                    // An HTTP error or an empty body sets the app validity to "valid" and shows a
                    // generic error.
                    dv.setAppValidity("valid");
                    pDialog.setTitleText("Oops...").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // A transport failure, such as no route to the server, also sets validity to
                // "valid" but shows a server-contact message instead.
                dv.setAppValidity("valid");
                pDialog.setTitleText("Oops...").setContentText("Cannot contact to Server!").changeAlertType(SweetAlertDialog.ERROR_TYPE);

            }
        });
    }



    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * When connected, starts OfflineDB to upload stored locations only if it is not already
     * running and the location table has rows, then swaps in a fresh warning dialog. When offline,
     * it closes the progress dialog and shows the no-connection warning.
     */
    public void nointernet(boolean isConnected) {
        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if(db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                }
                else {
                    startService(new Intent(getBaseContext(), OfflineDB.class));
                }
            }
            else{
                LogUtils.d("Service already running");
            }

            if (no_internet != null && no_internet.isShowing()) {
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        } else {

            if (pDialog != null) {
                pDialog.dismiss();
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
            if (no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK").show();
            }
        }
    }
    @Override
    protected void onResume() {
        // Registers for connectivity changes before datainit, whose db field nointernet reads once
        // connected.
        AppController.getInstance().setConnectivityListener(this);
        datainit();
        resmapping();
        // Checks the network right away, so the warning appears on resume without waiting for a
        // connectivity change.
        if (dv.isNetworkAvailable(this)) {
            if (no_internet != null && no_internet.isShowing()) {
                no_internet.dismiss();
            }
        } else {
            if (no_internet != null) {
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            no_internet.setTitleText("No Internet Connection")
                    .setConfirmText("OK").show();
        }
        super.onResume();
    }
    /**
     * Scans the running services and returns true when any of them has the given class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
