/*
 * Shows the user's monthly sales target. Each resume binds the views and, when a network is
 * available, sends a request built from stored credentials. A successful reply fills the counters
 * and a circular progress bar; other reply codes lead to alerts, back to the main screen, or to
 * login. The activity also reacts to connectivity changes by starting an offline upload service
 * when locations are stored locally. It also runs a cancellable panic-alert countdown, keeps a
 * message badge in the menu, and schedules location tracking while the user is punched in. The
 * loading dialog made in resmapping is shared with the network callback, and onResume must assign
 * swipe before resmapping starts the fetch, because a successful reply disables it.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Config;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.request.DataRequest;
import dalnevio.salesfokuz.homested.response.TargetResponse;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Target extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Stored preferences wrapper, recreated in onCreate and again in each onResume; it supplies
     * the credentials, target type, currency and punch status read throughout.
     */
    Datavalues dv;
    DatabaseHandler db;
    CircularProgressBar circular;
    /**
     * pDialog is the loading dialog that the network callback later turns into an error dialog;
     * no_internet is the warning shown when connectivity is lost, and it is replaced whenever it
     * is dismissed.
     */
    SweetAlertDialog pDialog, no_internet;
    MyTextView dollar_one, target_txt, month_txt, total_lead_txt, achieved_total_txt, achieved_target_txt;
    MenuItem menuitem;
    MyTextView tv;
    ImageView img;
    RelativeLayout relative;
    SwipeRefreshLayout swipe;
    /**
     * Copies of the latest successful target reply, kept only to fill the text views and compute
     * the progress.
     */
    int lead_completed, target_achieved, lead_count,
            target, year;
    String currency_type, target_type, month;
    /**
     * Achieved amount as a percentage of the target, passed to the circular bar.
     */
    float progress;
    /**
     * Panic countdown, kept as a field so the dialog's confirm and cancel handlers, a new
     * countdown and onDestroy can all cancel it.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.target);

        Typeface Face;
        // Get the custom font  : Typeface.createFromAsset(Context.getAssets(), path to font);
        Face = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        // Applies the asset font to the action bar title across the whole string.
        SpannableString s = new SpannableString("Target");
        s.setSpan(new CustomTypefaceSpan("", Face), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(s);
            toolbar.setDisplayHomeAsUpEnabled(true);


        }
        // Helpers are built on the application context, so they do not hold a reference to this
        // activity.
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
    }

    /**
     * Called from onResume, so views and dialogs are bound again on every return to the screen,
     * and then one fetch starts.
     */
    public void resmapping() {
        LogUtils.d("1");
        circular = findViewById(R.id.circularProgressbar);
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        // Any earlier warning is dismissed before the field is overwritten, so an old dialog is
        // not left on screen with no reference to it.
        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dollar_one = findViewById(R.id.dollar_exp_tar);
        target_txt = findViewById(R.id.dollar_txt_tar);
        LogUtils.d("2");
        month_txt = findViewById(R.id.mnth_yr_txt);
        total_lead_txt = findViewById(R.id.total_leadnum_txt);
        achieved_total_txt = findViewById(R.id.lead_completed_num_txt);
        // The currency prefix depends on the stored target type, not on the reply, so it is set
        // before any data arrives.
        if (dv.getTarget_type().equals("Money")) {
            dollar_one.setText(dv.getcurrency() + " ");
        } else {
            dollar_one.setText(" ");
        }
        achieved_target_txt = findViewById(R.id.converted_txt);
        relative = findViewById(R.id.relative_targets);
        // The target panel stays hidden until a reply with code 200 makes it visible.
        relative.setVisibility(View.GONE);
        LogUtils.d("3");
        getdata();
    }

    public void getdata() {
        // Offline, a separate one-off warning is shown and no request is made, so the loading
        // dialog never opens.
        if (dv.isNetworkAvailable(getApplicationContext())) {
            pDialog.setTitleText("Loading...");
            pDialog.show();
            // The loading dialog cannot be dismissed by the user, so it stays up until the
            // callback dismisses it or turns it into an error.
            pDialog.setCancelable(false);
            displayTargets();
        } else {
            SweetAlertDialog noInternetAlert = new SweetAlertDialog(Target.this, SweetAlertDialog.WARNING_TYPE);
            noInternetAlert.setTitleText("No Internet Connection")
                    .setConfirmText("OK")
                    .show();
        }
    }

    public void displayTargets() {
        String org_id = dv.getorg_id();
        String hash = dv.gethash();
        String unique_id = dv.getunique_id();
        String request_time_stamp = new DateUtils().getTimeStapp();
        String request_datetime = new DateUtils().CurrentDateTime();

        // The request carries the organisation id, hash and unique id from preferences, plus a
        // timestamp and a date-time taken at the moment of the call.
        DataRequest request1 = new DataRequest(org_id, hash, unique_id, request_time_stamp, request_datetime);
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        Call<TargetResponse> call1 = apiService.target(request1);
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, which lets them touch views directly.
        call1.enqueue(new Callback<TargetResponse>() {
            @Override
            public void onResponse(Call<TargetResponse> call, Response<TargetResponse> response) {
                if (response.isSuccessful()) {
                    pDialog.dismiss();
                    // Reply codes are compared as strings; any code other than 200, 217, 203, 206
                    // and 210 leaves the screen with the loading dialog already dismissed and
                    // nothing shown.
                    if (response.body().getResponse_code().equals("200")) {
                        relative.setVisibility(View.VISIBLE);
                        // After one successful load, pull-to-refresh is turned off; onResume does
                        // not turn it back on.
                        swipe.setEnabled(false);
                        dv.setAppValidity("valid");
                        LogUtils.d("4");
                        lead_completed = response.body().getLead_completed_count();
                        lead_count = response.body().getLead_count();
                        year = response.body().getYear();
                        target = response.body().getTarget();
                        LogUtils.d("5");
                        target_achieved = response.body().getAchieved_total();
                        month = response.body().getMonth();
                        target_type = response.body().getTarget_type();
                        currency_type = response.body().getCurrency_type();
                        LogUtils.d("6");
                        // The reply's own type can hide the currency prefix even when the stored
                        // type chose to show it.
                        if (target_type.equals("Number")) {
                            dollar_one.setVisibility(View.GONE);
                        }
                        LogUtils.d("7");
                        target_txt.setText(target + "");
                        LogUtils.d("7.1");
                        if (dv.getTarget_type().equals("Money")) {
                            achieved_target_txt.setText(dv.getcurrency() + target_achieved);
                        } else {
                            achieved_target_txt.setText(target_achieved + "");
                        }
                        // The check counts characters, so 12345 (five digits) gets the smaller
                        // text size while 9999 keeps the default; a minus sign also counts, so
                        // -1234 is shrunk too.
                        if (String.valueOf(target_achieved).length() >= 5) {
                            achieved_target_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_xxlarge_smallx));
                        }
                        LogUtils.d("7.2");
                        month_txt.setText(month + " " + year);
                        LogUtils.d("7.3");
                        total_lead_txt.setText(lead_count + "");
                        LogUtils.d("8");
                        achieved_total_txt.setText(lead_completed + "");
                        // Float division, for example 750 achieved of a 1000 target gives 75.0;
                        // with a target of 0 the result is Infinity, or NaN when the achieved
                        // amount is also 0, and no exception is thrown.
                        progress = target_achieved * 100.0F / target;
                        LogUtils.d(String.valueOf(progress));
                        circular.setProgressWithAnimation(progress);
                    } else if (response.body().getResponse_code().equals("217")) {
                        dv.setAppValidity("valid");
                        SweetAlertDialog noTargetsAlert = new SweetAlertDialog(Target.this, SweetAlertDialog.WARNING_TYPE);
                        noTargetsAlert.setTitleText("No Targets Assigned!")
                                .setConfirmText("OK")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(i);
                                        finish();
                                    }
                                })
                                .show();
                    } else if (response.body().getResponse_code().equals("203")) {
                        // Marks the app as invalid in preferences before the user confirms, so the
                        // state is stored even if the dialog is never acted on.
                        dv.setAppValidity("invalid");
                        pDialog.setTitleText("Alert!")
                                .setContentText("Your App validity has been expired,please contact with your administrator!")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        // Tracking is stopped only when the stored status says the
                                        // user is punched in, and then the login screen is opened.
                                        if (dv.getstatus_dashboard().equals("Punched In")) {
                                            stopService(new Intent(Target.this, Location_Tracker.class));
                                        }
                                        Intent intent = new Intent(Target.this, Login.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    } else if (response.body().getResponse_code().equals("206")) {
                        // Code 206 stores the device as removed and follows the same
                        // stop-tracking-then-login path as code 203.
                        dv.setDevicestatus("removed");
                        pDialog.setTitleText("Alert!")
                                .setContentText("Your device removed,please contact with your administrator!")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        if (dv.getstatus_dashboard().equals("Punched In")) {
                                            stopService(new Intent(Target.this, Location_Tracker.class));
                                        }
                                        Intent intent = new Intent(Target.this, Login.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    } else if (response.body().getResponse_code().equals("210")) {
                        pDialog.setTitleText("Oops..").setContentText("Validation error,Something went wrong!")
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                } else {
                    // Reached for non-2xx HTTP replies; the body is not read in this case.
                    pDialog.setTitleText("Oops..").setContentText("An error occurred!")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<TargetResponse> call, Throwable t) {
                // Called for transport failures or when the reply cannot be converted into a
                // TargetResponse.
                pDialog.setTitleText("Oops..").setContentText("Cannot connect to Server")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

        });
    }

    @Override
    public void onBackPressed() {
        // Back always restarts MainActivity with a cleared task rather than popping the stack.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        // The menu item uses a custom layout so it can show a count badge; clicks on that layout
        // go to the listener below rather than through onOptionsItemSelected.
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout relaltiveLayout = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = relaltiveLayout.findViewById(R.id.image_view);
        tv = relaltiveLayout.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count is kept as a string, so it must parse as an integer, or
        // Integer.parseInt throws NumberFormatException.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        relaltiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
            }
        });
        return true;
    }

    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        // Does nothing until the menu has been created and tv is bound.
        if (tv == null) return;
        // Posted to the UI thread so the badge can be updated from any thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // 0 hides the badge, 1 to 9 show the number, and anything above 9, for example 14,
                // shows "9+"; negative numbers fall to the last branch and are shown as they are.
                if (new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number));
                } else if (new_hot_number > 9) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            // Opening messages from this menu item also finishes this activity, whereas a tap on
            // the badge layout leaves it on the stack.
            startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
            finish();
        } else if (id == R.id.aboutus) {
            new AboutUs(Target.this).getAlert();
        }
        return super.onOptionsItemSelected(item);
    }

    //panic bell method
    public void alertdialog() {
        // This local dialog shadows the loading-dialog field of the same name; only the countdown
        // and its handlers use it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(Target.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Confirming before the countdown ends cancels the timer, so onFinish
                        // never runs and no panic alert is sent.
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Cancelling the dialog, for example with Back, also stops the countdown.
                if (timer != null) timer.cancel();
            }
        });
        pDialog.show();

        // Any countdown still running is cancelled first, so only one pending panic alert can
        // exist.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left by integer division, for example 2500 ms remaining
                // gives "00:2".
                pDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // The alert is sent only when the full three seconds pass without the dialog being
                // confirmed or cancelled.
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }

        }.start();


    }

    @Override
    protected void onDestroy() {
        pDialog.dismiss();
        // Cancels a pending countdown so no panic alert is sent after the screen is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    public void nointernet(boolean isConnected) {
        if (isConnected){
            // Starts the offline upload service only if it is not already running and the local
            // location table has rows.
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (!(db.getAllLocations().isEmpty())) {
                    startService(new Intent(getBaseContext(), OfflineDB.class));
                }else {
                    LogUtils.d("DATABASE","Empty");
                }

            } else {
                LogUtils.d("Service already running");
            }
            if (no_internet != null && no_internet.isShowing()) {
                no_internet.dismiss();
            }
            // A fresh warning dialog is prepared so the next disconnect shows a new instance.
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        } else{
            // On disconnect, the loading dialog is dismissed so it does not stay up waiting for a
            // reply.
            if (pDialog != null) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                pDialog.dismiss();
            }
            // Reuses the prepared warning dialog, filling in its text and showing it.
            if (no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }

        }}

    @Override
    protected void onResume() {
        // Registers for connectivity callbacks each time the screen returns to the foreground.
        AppController.getInstance().setConnectivityListener(this);
        dv =  new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        // swipe must be set before resmapping, because the fetch it starts disables swipe on
        // success.
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_targets);
        swipe.setColorSchemeResources(R.color.colorPrimary, R.color.Rejected, R.color.Approved);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once; the loading dialog shows progress instead.
                swipe.setRefreshing(false);
                getdata();
            }
        });
        resmapping();
        // Starts tracking again only when the service is not running and the stored status is
        // "Punched In".
        if (!isMyServiceRunning(Location_Tracker.class) && dv.getstatus_dashboard().equals("Punched In")) {
            tracking();
        }
        super.onResume();
    }
    /**
     * Compares the given class name with every running service known to ActivityManager; it
     * returns false if none match.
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
    public  void  tracking(){
        LogUtils.d("TRACKING ONE");
        Intent myIntent = new Intent(getApplicationContext(), Location_Tracker.class);
        // The fixed request code together with FLAG_UPDATE_CURRENT makes repeated calls reuse the
        // same PendingIntent, so the repeating alarm is replaced rather than duplicated.
        PendingIntent pendingIntent =PendingIntent.getService(getApplicationContext(), 14562, myIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        new Config();
        // ELAPSED_REALTIME repeats every 900000 ms (15 minutes) from now and does not wake the
        // device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime(),
                900000L, pendingIntent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Fires the service once right away, without waiting for the first alarm.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

}
