/*
 * Shows one server-side message, chosen by the pk_id in the intent's "messages" bundle, together
 * with any reply to it, and lets the user send one reply. onResume drives each visit: it registers
 * the connectivity listener, runs init() to build the database, Datavalues and dialogs and to read
 * pk_id, and runs resmap() to bind and hide the views. Unless the stored app validity is "invalid"
 * or the device status is "removed", it then calls getData(). getData and send_Reply share the
 * pdialog instance and turn it from progress into success or error, and both send the user to
 * Login on codes 203 and 206. The options menu also offers a panic alert that fires after a
 * three-second countdown.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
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

import cn.pedant.SweetAlert.ProgressHelper;
import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.request.MessageRequest;
import dalnevio.salesfokuz.homested.request.MessageSendRequest;
import dalnevio.salesfokuz.homested.response.LoginResponse;
import dalnevio.salesfokuz.homested.response.MessageDetails_Response;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Registered with AppController as the connectivity listener in onResume, but its
 * onNetworkConnectionChanged callback has an empty body.
 */
public class Message_Noti_Detailed extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Built in init from the application context; supplies org id, hash, unique id and user name
     * for requests, and stores the validity, device and punch statuses that this screen reads and
     * writes.
     */
    Datavalues dv;
    /**
     * The views without a suffix show the original message (sender, date, body); the views ending
     * in 2 show the reply panel.
     */
    MyTextView sendby_txt,date_mess_text,main_msg_txt,date_mess_text2,main_msg_txt2,sendby_txt2;
    /**
     * pk_id comes from the intent in init and goes into both requests; reply keeps the text read
     * in send_reply so the success branch can display it.
     */
    String pk_id,datetime,reply;
    /**
     * relative_reply_one displays a reply, either loaded or just sent; relative_reply_two is the
     * compose area that the fab toggles.
     */
    RelativeLayout relative_reply_one,relative_reply_two;
    Intent inc;
    FloatingActionButton fab;
    Button msg_send_but;
    EditText reply_edittext;
    DatabaseHandler db;
    ImageView img;
    JSONObject res;
    CoordinatorLayout coordinatorLayout;
    SweetAlertDialog pdialog,no_internet;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Counts fab taps for the life of the activity, since neither init nor resmap resets it: an
     * odd count shows the compose area and an even count hides it. For example, tap 1 shows it and
     * tap 2 hides it.
     */
    int ed_count=0;
    /**
     * Panic countdown. It is cancelled before a new one starts, when the panic dialog is dismissed
     * or cancelled, and in onDestroy.
     */
    CountDownTimer timer;
    /**
     * Badge view for updateHotCount, which returns early while this is null.
     */
    MyTextView tv;
    MenuItem menuitem;


    /**
     * Only sets the layout and styles the action bar. View binding and data loading happen in
     * onResume, so they run again each time the screen returns to the foreground.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mess_layout);

        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString mNewTitle = new SpannableString("Messages");
        // The span runs from 0 to the full length, so the custom font covers the whole "Messages"
        // title.
        mNewTitle.setSpan(new CustomTypefaceSpan("", typeface), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so the title and
        // up arrow are set only when one exists.
        if (actionBar != null){
            actionBar.setTitle(mNewTitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Needs setContentView to have run first. It must run before getData or send_Reply, because
     * their callbacks write to these fields. The swipe layout (INVISIBLE, so it keeps its space),
     * the coordinator and the fab start hidden until a successful getData reveals them.
     */
    public void resmap() {
        mSwipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.mSwipe_Refresh);
        mSwipeRefreshLayout.setVisibility(View.INVISIBLE);
        coordinatorLayout=(CoordinatorLayout)findViewById(R.id.coordinator_Layout);
        coordinatorLayout.setVisibility(View.GONE);
        sendby_txt=(MyTextView)findViewById(R.id.sendby_txt);
        date_mess_text=(MyTextView)findViewById(R.id.date_mess_text);
        main_msg_txt=(MyTextView)findViewById(R.id.main_msg_txt);
        date_mess_text2=(MyTextView)findViewById(R.id.date_mess_text2);
        main_msg_txt2=(MyTextView)findViewById(R.id.main_msg_txt2);
        sendby_txt2=(MyTextView)findViewById(R.id.sendby_txt2);
        relative_reply_one=(RelativeLayout)findViewById(R.id.relative_reply_one);
        fab=(FloatingActionButton) findViewById(R.id.reply);
        fab.setVisibility(View.GONE);
        relative_reply_two=(RelativeLayout)findViewById(R.id.relative_reply_two);
        msg_send_but=(Button)findViewById(R.id.msg_send_but);
        reply_edittext=(EditText)findViewById(R.id.reply_edittext);
    }

    public void init() {

        // Recreated on every onResume because init is called from there.
        db=new DatabaseHandler(getApplicationContext());
        dv = new Datavalues(getApplicationContext());
        // Existing dialogs are dismissed before they are replaced, so a repeated onResume does not
        // leave an old dialog window showing.
        if (pdialog != null)
        {
            pdialog.dismiss();
        }
        pdialog = new SweetAlertDialog(Message_Noti_Detailed.this, SweetAlertDialog.PROGRESS_TYPE);
        if (no_internet != null)
        {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(Message_Noti_Detailed.this, SweetAlertDialog.WARNING_TYPE);
        inc=getIntent();
        // If the intent carries no "messages" bundle, MyBundle is null and the next line throws a
        // NullPointerException.
        Bundle MyBundle = inc.getBundleExtra("messages");
        pk_id=MyBundle.getString("pk_id");
    }

    /**
     * Takes a View so it can act as a click handler. Only an empty string is rejected: whitespace
     * such as "  " (length 2) is not empty and is sent.
     */
    public void send_reply(View view){
        reply= reply_edittext.getText().toString();
        if(reply.isEmpty()){
            SweetAlertDialog pDialog = new SweetAlertDialog(Message_Noti_Detailed.this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setTitleText("Enter a message!")
                    .setConfirmText("OK")
                    .show();
        }else{
            send_Reply();
        }
    }


    public void send_Reply(){
        // pdialog may still be in the success or error state from an earlier call, so it is
        // switched back to progress. It is made non-cancelable so the user cannot dismiss it while
        // the request is in flight.
        pdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        ProgressHelper progressHelper = pdialog.getProgressHelper();
        progressHelper.setBarColor(Color.parseColor("#1975B2"));
        pdialog.setTitleText("Loading...");
        pdialog.showCancelButton(false);
        pdialog.setCancelable(false);
        pdialog.show();
        // Fields in order: org id, hash, unique id, current date-time, pk_id, the reply text and
        // the constant "1".
        MessageSendRequest loginRequest = new MessageSendRequest(dv.getorg_id(),dv.gethash(),dv.getunique_id(),new DateUtils().CurrentDateTime(),pk_id,reply,"1");
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        Call<LoginResponse> call = apiService.msg_send(loginRequest);
        // Runs asynchronously. On Android, Retrofit delivers these callbacks on the main thread,
        // which is why they update views directly.
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // isSuccessful covers HTTP 2xx only; inside that, the body's own response_code
                // string chooses the branch.
                if (response.isSuccessful()) {
                    switch (response.body().getResponse_code()) {
                        case "200":
                            LogUtils.d("1");
                            dv.setAppValidity("valid");
                            LogUtils.d("2");
                            // Turns off pull-to-refresh after a successful send, so a swipe can no
                            // longer call getData on this screen.
                            mSwipeRefreshLayout.setEnabled(false);
                            LogUtils.d("3");
                            // The dialog becomes a success notice. The panel is filled locally
                            // with the user's name, today's date from CurrentDate and the sent
                            // text, without a fresh fetch.
                            pdialog.setTitleText(getResources().getString(R.string.success)).setContentText("Message sent").changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            fab.setVisibility(View.GONE);
                            relative_reply_two.setVisibility(View.GONE);
                            relative_reply_one.setVisibility(View.VISIBLE);
                            sendby_txt2.setText(dv.getname());
                            String date= new DateUtils().CurrentDate();
                            date_mess_text2.setText(date);
                            main_msg_txt2.setText(reply);
                            break;
                        // Storing "invalid" makes the next onResume show the expiry alert without
                        // contacting the server. On confirm, Location_Tracker is stopped only when
                        // the dashboard status equals "Punched In", then Login opens and this
                        // activity finishes.
                        case "203":
                            dv.setAppValidity("invalid");
                            pdialog.setTitleText("Alert").setContentText("Your Organization is not active,please contact with your administrator").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        stopService(new Intent(Message_Noti_Detailed.this, Location_Tracker.class));
                                    }
                                    Intent i = new Intent(Message_Noti_Detailed.this, Login.class);
                                    startActivity(i);
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Stores device status "removed", which onResume checks next time, and
                        // then leaves through the same confirm path as code 203.
                        case "206":
                            dv.setDevicestatus("removed");
                            pdialog.setTitleText("Alert").setContentText("Your device removed,please contact with your administrator").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        stopService(new Intent(Message_Noti_Detailed.this, Location_Tracker.class));
                                    }
                                    Intent i = new Intent(Message_Noti_Detailed.this, Login.class);
                                    startActivity(i);
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Shows an error only; no stored status changes.
                        case "210":
                            pdialog.setTitleText("Oops..").setContentText("Validation Error,Something went wrong").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Any other code resets validity to "valid" and shows a generic error.
                        default:
                            dv.setAppValidity("valid");
                            pdialog.setTitleText("Oops..").setContentText("An error occured").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                }else{
                    pdialog.setTitleText("Oops..").setContentText("An error occured").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                // Network or conversion failures end here; the dialog stays up as an error until
                // the user confirms it.
                pdialog.setTitleText("Oops..").setContentText("An error occured").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });
    }


    /**
     * Called from onResume and from the swipe-refresh listener. It reuses pdialog in the same way
     * as send_Reply, and its request carries pk_id before the timestamp, the reverse of the send
     * request.
     */
    public void getData() {
        pdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        ProgressHelper progressHelper = pdialog.getProgressHelper();
        progressHelper.setBarColor(Color.parseColor("#1975B2"));
        pdialog.setTitleText("Loading...");
        pdialog.showCancelButton(false);
        pdialog.setCancelable(false);
        pdialog.show();
        MessageRequest loginRequest = new MessageRequest(dv.getorg_id(),dv.gethash(),dv.getunique_id(),pk_id,new DateUtils().CurrentDateTime());
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        Call<MessageDetails_Response> call = apiService.msg_details(loginRequest);
        call.enqueue(new Callback<MessageDetails_Response>() {
            @Override
            public void onResponse(@NonNull Call<MessageDetails_Response> call, @NonNull Response<MessageDetails_Response> response) {
                if (response.isSuccessful()) {
                    String response_code=response.body().getResponse_code();
                    // Done before the switch, so the refresh spinner stops and the layout shows
                    // for every response code, errors included.
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setRefreshing(false);
                    switch (response_code) {
                        case "200":
                            LogUtils.d("1");
                            dv.setAppValidity("valid");
                            LogUtils.d("2");
                            // After the first successful load, pull-to-refresh is disabled, and
                            // the progress dialog is simply dismissed rather than turned into a
                            // success notice.
                            mSwipeRefreshLayout.setEnabled(false);
                            LogUtils.d("3");
                            pdialog.dismiss();
                            LogUtils.d("4");
                            LogUtils.d("5");
                            // The results of this call and of the read and reply status getters
                            // below are not kept.
                            response.body().getMessage_id();
                            String msg = response.body().getMessage();
                            String crt = response.body().getCreated();
                            String crt_by = response.body().getCreated_by();
                            response.body().getRead_status();
                            response.body().getReply_status();
                            String replyr = response.body().getReply();
                            String reply_created = response.body().getReply_created();
                            main_msg_txt.setText(msg);
                            sendby_txt.setText(crt_by);
                            // The raw created value goes through getDateMonth before it is
                            // displayed; the reply date gets the same treatment.
                            String date = new DateUtils().getDateMonth(crt);
                            date_mess_text.setText(date);

                            // A non-empty reply fills the panel and hides the fab, so a replied
                            // message cannot be answered again here. An empty reply shows the fab
                            // so the user can compose one. A null reply would throw at isEmpty.
                            if(!replyr.isEmpty()) {
                                relative_reply_one.setVisibility(View.VISIBLE);
                                // The reply is labelled with the current user's name from dv, not
                                // with a value from the response.
                                sendby_txt2.setText(dv.getname());
                                String date2 = new DateUtils().getDateMonth(reply_created);
                                date_mess_text2.setText(date2);
                                main_msg_txt2.setText(replyr);
                                fab.setVisibility(View.GONE);
                            }else{
                                fab.setVisibility(View.VISIBLE);
                            }
                            // The message area is revealed only on success; on an error it stays
                            // hidden behind the error dialog.
                            coordinatorLayout.setVisibility(View.VISIBLE);
                            break;
                        case "203":
                            dv.setAppValidity("invalid");
                            pdialog.setTitleText("Alert").setContentText("Your Organization is not active,please contact with your administrator").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        stopService(new Intent(Message_Noti_Detailed.this, Location_Tracker.class));
                                    }
                                    Intent i = new Intent(Message_Noti_Detailed.this, Login.class);
                                    startActivity(i);
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "206":
                            dv.setDevicestatus("removed");
                            pdialog.setTitleText("Alert").setContentText("Your device removed,please contact with your administrator").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        stopService(new Intent(Message_Noti_Detailed.this, Location_Tracker.class));
                                    }
                                    Intent i = new Intent(Message_Noti_Detailed.this, Login.class);
                                    startActivity(i);
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "210":
                            pdialog.setTitleText("Oops..").setContentText("Validation Error,Something went wrong").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        default:
                            dv.setAppValidity("valid");
                            pdialog.setTitleText("Oops..").setContentText("An error occured").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                }else{
                    pdialog.setTitleText("Oops..").setContentText("An error occured").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
            @Override
            public void onFailure(@NonNull Call<MessageDetails_Response> call, @NonNull Throwable t) {
                pdialog.setTitleText("Oops..").setContentText("An error occured").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });
    }

    /**
     * When connected, OfflineDB starts only if it is not already running and the DatabaseHandler
     * holds stored locations; then no_internet is replaced with a fresh warning dialog. When
     * disconnected, the progress dialog is dismissed and no_internet is shown with the "No
     * Internet Connection" title.
     */
    public void nointernet(boolean isConnected) {
        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {
                    startService(new Intent(getBaseContext(), OfflineDB.class));
                }

            } else {
                LogUtils.d("Service already running");
            }
            if (no_internet != null && no_internet.isShowing()) {
                no_internet.dismiss();
            }
            // A new dialog replaces the dismissed one, so the next disconnect starts from a dialog
            // that has not been shown yet.
            no_internet = new SweetAlertDialog(Message_Noti_Detailed.this, SweetAlertDialog.WARNING_TYPE);
        } else {

            if (pdialog != null) {
                pdialog.dismiss();
                if (pdialog.isShowing()) {
                    pdialog.dismiss();
                }
            }
            if (no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }
        }
    }

    @Override
    protected void onResume() {
        // Order matters. init must create dv and the dialogs, and resmap must bind the views,
        // before the status checks and getData use them.
        AppController.getInstance().setConnectivityListener(this);
        init();
        resmap();
        // The validity check comes before the device check, so an expired app shows only the
        // expiry alert. Either alert skips the network call.
        if (dv.gettAppValidity().equals("invalid")) {
            new SweetAlertDialog(Message_Noti_Detailed.this, SweetAlertDialog.ERROR_TYPE).setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!")
                    .setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    if (dv.getstatus_dashboard().equals("Punched In")) {
                        stopService(new Intent(Message_Noti_Detailed.this, Location_Tracker.class));
                    }
                    // The alert is dismissed before Login is started and this activity finishes.
                    sweetAlertDialog.dismiss();
                    Intent intent = new Intent(Message_Noti_Detailed.this, Login.class);
                    startActivity(intent);
                    finish();
                }
            }).show();

        }else if (dv.getDevicestatus().equals("removed")) {
            new SweetAlertDialog(Message_Noti_Detailed.this, SweetAlertDialog.ERROR_TYPE).setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!")
                    .setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    if (dv.getstatus_dashboard().equals("Punched In")) {
                        stopService(new Intent(Message_Noti_Detailed.this, Location_Tracker.class));
                    }
                    sweetAlertDialog.dismiss();
                    Intent intent = new Intent(Message_Noti_Detailed.this, Login.class);
                    startActivity(intent);
                    finish();
                }
            }).show();
        }else{
            // Reached only when neither stored status blocks the screen.
            getData();
        }

        // The refresh and fab listeners are set again on each resume; each setter replaces the
        // previous listener instead of adding another.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.Rejected, R.color.Approved);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parity toggle: odd counts show the compose area and even counts hide it.
                ed_count=ed_count+1;
                if((ed_count%2)==0){
                    relative_reply_two.setVisibility(View.GONE);
                }else{
                    relative_reply_two.setVisibility(View.VISIBLE);
                }

            }
        });

        // super.onResume is called last, after all setup above.
        super.onResume();

    }

    /**
     * Compares the class's fully qualified name with each running service. Integer.MAX_VALUE asks
     * for an unlimited list. On Android 8.0 and later the list holds only this app's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog avoids leaking its window, and cancelling the timer stops a
        // pending countdown from calling panic_alert after the activity is gone.
        pdialog.dismiss();
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.notif, menu);
        // Returning true makes the inflated notif menu show; onOptionsItemSelected handles its
        // items.
        return true;
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. 0 hides the badge, 12 shows
     * "9+", 3 shows "3", and a negative number such as -2 falls into the last branch and shows
     * "-2".
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null) return;
        // if number is 0 then hide the counter
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }else if (new_hot_number > 9) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up navigation just finishes this screen.
            case android.R.id.home:
                finish();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(this);
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            // Opens the message list and finishes this screen, so back does not return here.
            case R.id.msg:
                startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
                finish();
                break;
            case R.id.aboutus:
                new AboutUs(this).getAlert();
                break;
            default:
                break;
        }
        // Every handled item still falls through to the superclass call.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog with a countdown. Pressing Dismiss or cancelling the dialog stops the
     * timer so no alert is sent; if the countdown finishes, dv.panic_alert() runs and the dialog
     * closes.
     */
    public void alertdialog() {
        final SweetAlertDialog panicDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("Panic Alert!").setConfirmText("Dismiss").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                timer.cancel();
                sweetAlertDialog.dismissWithAnimation();
            }
        });

        panicDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Covers back-press or outside-touch cancellation, which bypasses the confirm
                // listener.
                if (timer != null) timer.cancel();
            }
        });
        panicDialog.show();
        // The duration of a countdown (in milliseconds)
        final long total = 3 * 1000;

        // An interval of time (in milliseconds)
        final long tick = 1000;

        // Create time instance
        if (timer != null) timer.cancel();
        // Any earlier countdown was cancelled just above, so repeated taps never leave two timers
        // running.
        timer = new CountDownTimer(total, tick) {

            @Override
            public void onTick(long l) {
                // Integer division truncates, so 2999 ms left reads "00:2" and 1500 ms reads
                // "00:1".
                panicDialog.setContentText("Alert have been send in 00:" + (l / tick));
            }

            @Override
            public void onFinish() {
                // The alert is sent only when the full three seconds pass without a dismiss or
                // cancel.
                dv.panic_alert();
                panicDialog.dismissWithAnimation();
            }
        };

        timer.start();
    }

    @Override
    public void onBackPressed() {

        // Back closes the screen directly through finish.
        finish();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }
}
