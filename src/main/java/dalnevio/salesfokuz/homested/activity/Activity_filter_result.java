/*
 * Shows the activities that match a saved search filter, read from Datavalues, in a RecyclerView.
 * onCreate sets the title, reads the filter values and checks app and device status. Each onResume
 * then finds the views, rebuilds the list, adapter and dialogs, and starts AsyncTaskRunner. The
 * task queries DatabaseHandler off the UI thread and filters the rows by status. It hands them to
 * the adapter's list on the UI thread. The activity also handles the message-count badge, a timed
 * panic alert and connectivity changes, which can start OfflineDB to sync stored locations.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.FilterActivity;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.LeadActivity_pojo;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Registered as AppController's connectivity listener in every onResume, so network changes arrive
 * through onNetworkConnectionChanged.
 */
public class Activity_filter_result extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    String orgid;
    String pk_id;
    String lead_id;
    String desc;
    String activity_type;
    String dat;
    String tim;
    String uniqueid;
    String email;
    String phone;
    String contact_person;
    String time;
    String timestamp;
    String projectid;
    String project_name;
    ImageView img;
    MyTextView tv;
    RelativeLayout relativelayoutleave,noact;
    SwipeRefreshLayout mSwipeRefreshLayout;
    FilterActivity mAdapter;
    RecyclerView mRecyclerView;
    Datavalues dv;
    String activitytype,activitystatus,from_date,to_date,project_id,client_name,lead_stage;
    LinearLayoutManager mLayoutManager;
    String activity_title;
    String status;
    DatabaseHandler db;
    SweetAlertDialog pDialog,no_internet;
    MenuItem item;
    protected Handler handler;
    CountDownTimer timer;
    int totalPages,pageNumber;
    /**
     * Backing list shared with the adapter; init replaces it on each resume and AsyncTaskRunner
     * fills it from onPostExecute.
     */
    private List<LeadActivity_pojo> ActListItems;
    String activity_status = "";
    String lead_status,hash,projects,contact_per,title,created;

    public static String strSeparator = ",";

    /**
     * Splits on the comma separator, which String.split treats as a regex, dropping trailing empty
     * entries; "12,15" gives ["12","15"].
     */
    public static String[] convertStringToArray(String str){
        return str.split(strSeparator);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // The custom font is applied through a span over the whole title text, from 0 to its
        // length.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Search Results");
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(s);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        dv = new Datavalues(getApplicationContext());

        // Filter criteria saved earlier in Datavalues; they are passed unchanged to the database
        // query and the status filter.
        activity_title = dv.get_title();
        if (activity_title != null&&activity_title.isEmpty()) {
            activity_title = "";
        }
        activitytype=dv.get_act_type();
        if(activitytype!=null&&activitytype.isEmpty()){
            activitytype="";
        }
        activitystatus=dv.get_act_status();
        if(activitystatus!=null&&activitystatus.isEmpty()){
            activitystatus="";
        }
        from_date=dv.get_fromdate();
        to_date=dv.get_todate();

        if(from_date!=null&&from_date.isEmpty()){
            from_date="";
        }
        if(to_date!=null&&to_date.isEmpty()){
            to_date="";
        }
        project_id=dv.get_producttitle();
        if(project_id!=null&&project_id.isEmpty()){
            project_id="";
        }

        LogUtils.d("Activitytype",activitytype);
        LogUtils.d("ActivityStatus",activitystatus);

        // Invalid validity is checked before device removal, so at most one blocking dialog is
        // shown per onCreate.
        if (dv.gettAppValidity().equals("invalid") ){

            new SweetAlertDialog(Activity_filter_result.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // The tracking service is stopped only while the user is punched in,
                            // before sending the user to Login and closing this screen.
                            if (dv.getstatus_dashboard().equals("Punched In")){
                                getApplicationContext().stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent n=new Intent(getApplicationContext(),Login.class);
                            startActivity(n);
                            finish();
                        }
                    })
                    .show();
        }

        else if (dv.getDevicestatus().equals("removed")){

            new SweetAlertDialog(Activity_filter_result.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            if (dv.getstatus_dashboard().equals("Punched In")){
                                getApplicationContext().stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent n=new Intent(getApplicationContext(),Login.class);
                            startActivity(n);
                            finish();
                        }
                    })
                    .show();
        }

    }
    /**
     * Must run after setContentView; init and AsyncTaskRunner use these views.
     */
    public void resmap() {
        relativelayoutleave = (RelativeLayout) findViewById(R.id.relativelayout_activty_sch);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout__activty_sch);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view__activty_sch);
        noact = (RelativeLayout) findViewById(R.id.pending_no_data_act_sch);

    }
    /**
     * Runs on every resume, giving each fetch a fresh list and adapter so earlier results are not
     * appended twice.
     */
    public void init() {
        pageNumber = 1;
        ActListItems = new ArrayList<LeadActivity_pojo>();
        handler = new Handler();
        db = new DatabaseHandler(getApplicationContext());
        // A dialog from an earlier resume is dismissed before being replaced, so it is not left on
        // screen.
        if (no_internet!= null){
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE);

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter holds ActListItems itself, so later additions to that list show after
        // notifyDataSetChanged.
        mAdapter = new FilterActivity(ActListItems, mRecyclerView,getApplicationContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        item = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(item, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(item);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        Datavalues datavalues = new Datavalues(getApplicationContext());
        LogUtils.d("count", datavalues.get_set_msg_count());

        // The stored count must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        updateHotCount(Integer.parseInt(datavalues.get_set_msg_count()));
        LogUtils.d("i am here0");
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
     * Returns early if the menu has not yet been inflated, since tv is set only in
     * onCreateOptionsMenu; the UI update is posted with runOnUiThread so any thread may call this.
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number));
                }
                else if(new_hot_number>9){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
                else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // Up navigation opens Lead_Filtering with the current activity type, status and
                // date range in a "details" bundle, then closes this screen.
                Intent b=new Intent(getApplicationContext(), Lead_Filtering.class);
                Bundle b1=new Bundle();
                b1.putString("value","0");
                b1.putString("filter_type", "activity");
                b1.putString("activity",activitytype);
                b1.putString("activitystatus", activitystatus);
                b1.putString("from_date", from_date);
                b1.putString("to_date",to_date);
                b.putExtra("details",b1);
                startActivity(b);
                this.finish();


                break;
            case R.id.msg:
                Intent s = new Intent(getApplicationContext(),Messages_notifications.class);
                startActivity(s);
                finish();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(Activity_filter_result.this);
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            case R.id.aboutus:
                AboutUs about=new AboutUs(Activity_filter_result.this);
                about.getAlert();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows a dialog with a three-second countdown; if it is not dismissed or cancelled in that
     * time, dv.panic_alert is sent.
     */
    public void alertdialog() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(Activity_filter_result.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    public void onClick(SweetAlertDialog sDialog) {
                        // Cancelling the timer here stops onFinish from sending the alert after
                        // the user dismisses the dialog.
                        timer.cancel();
                        sDialog.dismissWithAnimation();

                    }
                });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                // Cancelling the dialog, for example with back, also stops the pending alert.
                if (timer != null) timer.cancel();
            }
        });
        pDialog.show();

        // Any countdown from an earlier call is cancelled first, so only one alert can be pending
        // at a time.
        if (timer != null) timer.cancel();
        timer= new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, e.g. 1990 ms shows "00:1".
                pDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }


            public void onFinish() {
                // Runs only if the countdown was not cancelled first.
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }



    @Override
    public void onBackPressed() {
        // Unlike Up navigation, back just closes the screen without reopening the filter form.
        this.finish();

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * When connected, OfflineDB is started only if it is not already running and the database
     * holds stored locations. When disconnected, the loading dialog is closed and the no-internet
     * warning is shown.
     */
    public void nointernet(boolean internet) {
        if (internet) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                }
                else {
                    startService(new Intent(getBaseContext(),OfflineDB.class));
                }
            } else {
                LogUtils.d("Service already running");
            }
            if (no_internet!= null){
                if (no_internet.isShowing()){
                    no_internet.dismiss();
                }
            }
            // A fresh warning dialog is kept ready for the next disconnection.
            no_internet = new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE);
        } else {
            // This is the field dialog created in init, not the one AsyncTaskRunner shows while
            // loading.
            if (pDialog != null) {
                pDialog.dismiss();
                if (pDialog.isShowing()) {
                    pDialog.dismissWithAnimation();
                }
            }
            if (no_internet != null) {
                // Dismissing before setting the title and showing avoids stacking a second copy of
                // the warning.
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }
        }
    }

    /**
     * Order matters: resmap finds the views that init configures, and init creates the list and
     * database handler before fetchdata's task reads them.
     */
    protected void onResume() {
        AppController.getInstance().setConnectivityListener(Activity_filter_result.this);
        resmap();
        init();
        fetchdata();
        super.onResume();
    }
    /**
     * A new task is created each time, since an AsyncTask instance can execute only once.
     */
    private void fetchdata() {
        Activity_filter_result.AsyncTaskRunner runner = new Activity_filter_result.AsyncTaskRunner();
        runner.execute();
    }
    /**
     * To check if service is running
     *
     * @param serviceClass
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Matches running services by fully qualified class name against the given class.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and the timer cancelled so nothing outlives the activity;
        // otherwise onFinish could still send a panic alert afterwards.
        if (pDialog != null) {
            pDialog.dismiss();
        }

        if (no_internet != null) {
            no_internet.dismiss();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * onPreExecute shows its own loading dialog, which shadows the activity's pDialog.
     * doInBackground builds rows off the UI thread, and onPostExecute publishes them and hides the
     * dialog.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String,String> {
        SweetAlertDialog pDialog;
        /**
         * Captured when the task is constructed, so it refers to the list init created just before
         * fetchdata.
         */
        private final List<LeadActivity_pojo> target = ActListItems;
        /**
         * Rows are collected here in the background and only added to the adapter's list on the UI
         * thread.
         */
        private final List<LeadActivity_pojo> rows = new ArrayList<LeadActivity_pojo>();


        @Override
        protected String doInBackground(String... strings) {

            // Returns the activities matching every saved criterion; an empty result yields
            // "empty" and the no-data layout.
            ArrayList<Activity_Pojo> leadActDetails =  db.getactivity_filterdata(activity_title,activitytype,activitystatus,project_id,from_date,to_date);

            if(leadActDetails.size()==0) {
                LogUtils.d("EMPTY");
                return "empty";
            }
            else if(!leadActDetails.isEmpty()){
                LogUtils.d("NOT EMPTY");
                LogUtils.d("SIZE", String.valueOf(leadActDetails.size()));
                // Any non-empty result marks the app as valid again; onPostExecute does the same
                // for an empty one.
                dv.setAppValidity("valid");
                for (int i=0;i<leadActDetails.size();i++){
                    // These are activity fields reused for each row; each LeadActivity_pojo
                    // receives copies of the current values.
                    pk_id = leadActDetails.get(i).getTimestamp();
                    lead_id = leadActDetails.get(i).getLead_id();
                    activity_type = leadActDetails.get(i).getType();
                    dat = leadActDetails.get(i).getDate();
                    tim = leadActDetails.get(i).getTime();
                    contact_per = leadActDetails.get(i).getName();
                    // The lead's projects come back as one comma-separated string, and only the
                    // first id is used for the name, e.g. "12,15" uses project 12.
                    projects = db.getprojectid(lead_id);
                    if (projects!=null&&!projects.isEmpty()){
                        String[] s = convertStringToArray(projects);
                        ArrayList<String> Project_List = new ArrayList<>(Arrays.asList(s));
                        projectid = Project_List.get(0);
                        project_name = db.getproject_name(projectid);
                    }
                    else {
                        project_name = "";
                    }
                    desc = leadActDetails.get(i).getDescription();
                    activity_status = leadActDetails.get(i).getStatus();
                    lead_status = db.get_leadstatus(lead_id);


                    //passing data to model
                    LeadActivity_pojo onn = new LeadActivity_pojo(pk_id,desc,dat,activity_type,lead_id,project_name,contact_per,lead_status,tim);
                    // Stored times are 12-hour text; parsing with "hh:mm a" and formatting with
                    // "HH:mm" gives 24-hour time, e.g. "02:30 PM" becomes "14:30". If parsing
                    // fails, the raw text is used.
                    Date date = null;
                    SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");

                    try {
                        date = outputFormat.parse(tim);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Log.e("senddata: ", String.valueOf(date));
                    String senddata = date != null ? inputFormat.format(date) : tim;
                    Log.e("senddata:2 ", senddata);

                    // Adds seconds to match the full date-time text compared with
                    // DateUtils.CurrentDateTime, e.g. a date plus "14:30:00".
                    String date_and_time = dat+" "+senddata+":00";

                    Log.e("activitystatus => ", activitystatus);
                    // "Upcoming" keeps rows where compareDateTime(now, scheduled) is true and
                    // "Pending" keeps those where it is false; any other status keeps every row.
                    if (activitystatus.equals("Upcoming")){
                        Log.e("Upcoming", "doInBackground: "+date_and_time+" "+new DateUtils().CurrentDateTime() );
                        if (new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),date_and_time)){
                            rows.add(onn);
                            Log.e("Upcoming", String.valueOf(rows.size()));
                        }
                    }else if (activitystatus.equals("Pending")){
                        Log.e("Pending", "doInBackground: "+date_and_time+" "+new DateUtils().CurrentDateTime() );
                        if (!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),date_and_time)){
                            rows.add(onn);
                            Log.e("Pending", String.valueOf(rows.size()));
                        }
                    }else {
                        Log.e("else", "doInBackground: "+date_and_time+" "+new DateUtils().CurrentDateTime() );
                        rows.add(onn);
                        Log.e("else", String.valueOf(rows.size()));
                    }



                }

            }

            // Returned whenever the query had rows, even if the status filter kept none of them.
            return "full";
        }
        @Override
        protected void onPostExecute(String result){
            LogUtils.d("RETURN", result);
            // Hides the task's own loading dialog before showing either result layout.
            pDialog.dismiss();
            if (result.equals("full")){
                relativelayoutleave.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                noact.setVisibility(View.GONE);
                mSwipeRefreshLayout.setEnabled(false);
                // Runs on the UI thread, so the adapter's list is only changed there before
                // notifying it.
                target.addAll(rows);
                mAdapter.notifyDataSetChanged();
            }
            else {
                // The empty case shows the no-data layout in place of the list.
                dv.setAppValidity("valid");
                LogUtils.d("i am here");
                relativelayoutleave.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setEnabled(false);
                mRecyclerView.setVisibility(View.GONE);
                noact.setVisibility(View.VISIBLE);
            }
        }
        @Override
        protected void onPreExecute(){
            // Not cancelable, so the dialog stays until onPostExecute dismisses it.
            pDialog = new SweetAlertDialog(Activity_filter_result.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            pDialog.setTitleText("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }


}
