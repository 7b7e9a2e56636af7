/*
 * Shows the leads that match a filter held in Datavalues. onCreate reads the filter values and, if
 * the app validity or device status fails, offers a dialog that leads back to Login. Each onResume
 * binds the views, gives the adapter a fresh list and runs an AsyncTask. That task queries the
 * local database in the background, turns each AddLead_Pojo into a Details_Lead row, and appends
 * the rows on the UI thread. The activity also runs a message-count badge, a panic alert with a
 * three-second countdown, and a connectivity callback that can start the OfflineDB service.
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.LeadSearchList_Adapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.Details_Lead;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Lead_filter_results extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Separator used by convertStringToArray to split multi-value columns such as phones, emails
     * and project IDs.
     */
    public static String strSeparator = ",";
    DatabaseHandler db;
    /**
     * The per-row fields in this group are overwritten on each pass of the loop in doInBackground,
     * so after the loop they hold the last row's values. The filter fields (lead_title, leadstage,
     * leadstatus, product_title, dates and IDs) are filled once in onCreate.
     */
    String uniqueid, pk_id, lead_id, description, timestamp, datetime, title, status,
            contact_person, phone, email, created, location, lead_stage, lead_source_id, lead_source,
            expected_target, expected_closedate, client_name, leadstatus, country_id, state_id, budget_id,
            lead_status, residential_status, from_date, to_date, leadstage, product_title, lead_title, projects_name;
    String projects_, lead_sub_source, lead_sub_source_id, designation, hash, orgid;
    Datavalues dv;
    RelativeLayout relativelayoutleave;
    SwipeRefreshLayout mSwipeRefreshLayout;
    MenuItem menuitem;
    ImageView img;
    MyTextView tv;
    RelativeLayout noleads;
    String time;
    protected Handler handler;
    LinearLayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    LeadSearchList_Adapter mAdapter;
    SweetAlertDialog pDialog, no_internet;
    int status2;
    private List<Details_Lead> leadListItems;
    CountDownTimer timer;
    int totalPages, pageNumber;
    /**
     * Static, so one value is shared by every instance of this activity. onResume and
     * onPostExecute scroll to it inside try blocks that swallow any exception.
     */
    public static int selected_position;

    /**
     * String.split drops trailing empty strings, so "a,b," gives ["a","b"], while ",x" gives
     * ["","x"] with an empty first entry. Calling it on null throws, and the callers check for
     * null and empty strings first.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split(strSeparator);
        return arr;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lead_filter);
        // The whole "Search Results" title, from index 0 to its length, is drawn in the Aleo Light
        // font asset through a span, because ActionBar.setTitle accepts a CharSequence.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Search Results");
        s.setSpan(new CustomTypefaceSpan("", tf), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(s);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        dv = new Datavalues(getApplicationContext());
        // A null filter value stays null here and is passed unchanged to getlead_filterdata
        // together with the other filters.
        lead_title = dv.get_title();
        if (lead_title != null) {
            if (lead_title.isEmpty()) {
                lead_title = "";
            }
        }
        leadstage = dv.get_leadstage();
        if (leadstage != null) {
            if (leadstage.isEmpty()) {
                leadstage = "";
            }
        }
        leadstatus = dv.get_leadstatus();
        if (leadstatus != null) {
            if (leadstatus.isEmpty()) {
                leadstatus = "";
            }
        }

        product_title = dv.get_producttitle();
        if (product_title != null) {
            if (product_title.isEmpty()) {
                product_title = "";
            }
        }
        // The country, state and budget IDs are taken as stored, with no checks, and go straight
        // into the query.
        country_id = dv.get_country_id();
        state_id = dv.get_state_id();
        budget_id = dv.get_budget_id();

        Log.e("onCreate: ", country_id + " " + state_id + " " + budget_id);
        // The query receives both dates. doInBackground calls to_date.equals first, so to_date
        // must be non-null when the task runs.
        from_date = dv.get_fromdate();
        to_date = dv.get_todate();
        // The validity check comes before the device check, so at most one of the two dialogs
        // opens. Both confirm handlers stop Location_Tracker when the dashboard status is "Punched
        // In", then open Login and finish. onResume still runs and loads the list behind the
        // dialog.
        if (dv.gettAppValidity().equals("invalid")) {
            new SweetAlertDialog(Lead_filter_results.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getApplicationContext().stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                            }
                            sweetAlertDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
        } else if (dv.getDevicestatus().equals("removed")) {
            new SweetAlertDialog(Lead_filter_results.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getApplicationContext().stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                            }
                            sweetAlertDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                            finish();
                        }
                    }).show();
        }


    }

    /**
     * Looks up the views. It must run before init and the adapter setup in onResume. Swipe refresh
     * is disabled, so the list cannot be pulled to reload; reloading happens on each resume.
     */
    public void resmap() {
        relativelayoutleave = findViewById(R.id.relativelayout_leadall);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout_leadall);
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);
        noleads = findViewById(R.id.no_leads);
        mRecyclerView = findViewById(R.id.my_recycler_view_leadall);
    }

    /**
     * Runs on every resume. It resets pageNumber to 1 and puts a new empty leadListItems in place,
     * so rows from an earlier resume are not shown twice.
     */
    public void init() {
        pageNumber = 1;
        leadListItems = new ArrayList<>();
        handler = new Handler();
        db = new DatabaseHandler(getApplicationContext());
        // Any earlier dialog is dismissed before its reference is replaced, so a dialog from the
        // previous resume is not left on screen.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));

        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        // The message item gets a custom action view with an icon and a count text. Its click
        // listener is set on that view, because a menu item that has an action view does not
        // receive ordinary item clicks for taps on it.
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);

        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count is parsed with Integer.parseInt, so a null or non-numeric value throws
        // NumberFormatException while the menu is built.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        // Tapping the badge opens Messages_notifications and finishes this activity, the same as
        // the msg branch in onOptionsItemSelected.
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent messages = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(messages);
                finish();
            }
        });

        return true;
    }

    /**
     * Returns early while tv is null, that is, before onCreateOptionsMenu has run. The update is
     * posted through runOnUiThread, so any thread may call this. A count of 0 hides the text with
     * INVISIBLE, which keeps its space. Counts from 1 to 9 are shown as they are, and anything
     * above 9 shows "9+" (12 gives "9+"). A negative count is printed as it is, so -1 gives "-1".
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
                } else {
                    if (new_hot_number > 9) {
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("9+");
                        LogUtils.d("i am here3", String.valueOf(new_hot_number));
                    } else {
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(Integer.toString(new_hot_number));
                        LogUtils.d("i am here3", String.valueOf(new_hot_number));
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch falls through to super.onOptionsItemSelected, whose result is returned.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(Lead_filter_results.this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            Intent messages = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(messages);
            finish();
        } else if (id == R.id.aboutus) {
            new AboutUs(this).getAlert();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the panic dialog and starts a 3000 ms timer that ticks every 1000 ms. Each tick writes
     * the whole seconds left by integer division, so 2999 ms shows "00:2". When the timer
     * finishes, dv.panic_alert() is called and the dialog closes. Pressing Dismiss or cancelling
     * the dialog stops the timer first, so no alert is sent.
     */
    public void alertdialog() {
        final SweetAlertDialog s = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).
                setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The timer is assigned later in this same UI-thread call. The user can
                        // only press the button after this method returns, so timer is set by
                        // then.
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        s.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        s.show();
        // Cancels a countdown left from an earlier press, so two open dialogs cannot both send an
        // alert.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                s.setContentText("Alert have been send in 00:" + (l / 1000));
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                s.dismissWithAnimation();
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so that onFinish does not send an alert or touch the dialog
        // after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onNetworkConnectionChanged(boolean b) {
        // Called through the listener that onResume registers with AppController.
        nointernet(b);

    }

    /**
     * When connected, OfflineDB is started only if it is not already running and
     * db.getAllLocations() is not empty. Then any open warning is closed and replaced. When
     * disconnected, the activity's progress dialog is closed and the warning dialog is titled and
     * shown. db comes from init, so this needs init to have run.
     */
    public void nointernet(boolean isConnected) {
        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {
                    Intent service = new Intent(getBaseContext(), OfflineDB.class);
                    startService(service);
                }
            } else {
                LogUtils.d("Service already running");
            }
            if (no_internet != null) {
                if (no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }
            // A new dialog instance is ready for the next disconnect, and the old, dismissed one
            // is dropped.
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        } else {

            // This is the activity's pDialog from init, not the loading dialog that
            // AsyncTaskRunner keeps in its own field.
            if (pDialog != null) {
                pDialog.dismiss();
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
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
        // The order matters. Views are bound by resmap before they are used. init creates
        // leadListItems before the adapter wraps it. fetchdata runs only after the adapter is
        // attached.
        AppController.getInstance().setConnectivityListener(this);
        resmap();
        init();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list object that onPostExecute adds the loaded rows to before
        // calling notifyDataSetChanged.
        mAdapter = new LeadSearchList_Adapter(leadListItems, mRecyclerView, getApplicationContext());
        mRecyclerView.setAdapter(mAdapter);
        // With the new list still empty, getItemCount() - 1 is -1. After that the list scrolls to
        // selected_position.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        try {
            mRecyclerView.scrollToPosition(selected_position);
        } catch (Exception e) {
        }
        // Every resume reloads the full result set into the fresh list that init created.
        fetchdata();

        super.onResume();
    }

    /**
     * A new AsyncTaskRunner is created for each load, because an AsyncTask instance may be
     * executed only once.
     */
    private void fetchdata() {
        AsyncTaskRunner runner = new AsyncTaskRunner();
        runner.execute();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Goes through the running services and compares fully qualified class names. It returns
        // true on the first match and false if none matches.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * doInBackground runs off the UI thread and writes the activity's fields and its own row list.
     * The views are touched only in onPostExecute and onPreExecute, which run on the UI thread.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        /**
         * Shadows the activity's pDialog. It is created in onPreExecute and dismissed in
         * onPostExecute.
         */
        SweetAlertDialog pDialog;
        /**
         * Captured when the task is built. If a later resume puts a new list in place, this task
         * still adds its rows to the list held by the adapter of its own resume.
         */
        private final List<Details_Lead> target = leadListItems;
        /**
         * Rows are collected here, off the UI thread. They are added to target only in
         * onPostExecute, so the adapter's list never changes during a layout pass.
         */
        private final List<Details_Lead> rows = new ArrayList<>();

        @Override
        protected String doInBackground(String... params) {

            if (!to_date.equals("")) {
                if (!to_date.isEmpty()) {
                    if (to_date != null) {
                        Calendar c2 = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-mm-yyyy");
                        Date date2 = null;
                        try {
                            date2 = dateFormat.parse(to_date);
                            Log.e("doInBackground: ", date2 + " " + to_date);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        c2.setTime(date2);
                        c2.add(Calendar.DATE, 1);
                        System.out.println("To Date" + to_date);
                    }
                }
            }
            Log.e("getlead_filterdata ", from_date + " " + to_date);
            // Reads the matching leads from the local database using all nine filter values set in
            // onCreate.
            ArrayList<AddLead_Pojo> list = db.getlead_filterdata(lead_title,leadstage,leadstatus,product_title, from_date, to_date, country_id,state_id,budget_id);
            System.out.println("Size List" + list.size());

            // Returns "full" or "empty", and onPostExecute chooses its view state from that
            // string.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    lead_id = list.get(i).getLeadid();
                    LogUtils.d(getApplicationContext().getClass().getSimpleName(), lead_id);
                    timestamp = list.get(i).getTimestamp();
                    datetime = list.get(i).getDatetime();
                    lead_status = list.get(i).getLead_status();
                    client_name = list.get(i).getClient_name();
                    designation = list.get(i).getProfession();
                    description = list.get(i).getDescription();
                    String phs = list.get(i).getPhones();
                    String ems = list.get(i).getEmails();
                    String project = list.get(i).getProjects();
                    lead_stage = list.get(i).getLead_stage();
                    // The display date and time strings both come from the same datetime value
                    // through DateUtils.
                    String date = new DateUtils().getDatetestII(datetime);
                    String time = new DateUtils().getTimeII(datetime);
                    list.get(i).getCountry_id();
                    list.get(i).getState_id();
                    list.get(i).getBudget_id();
                    // Each row gets a delete status of "1", which is parsed to the int 1 for
                    // Details_Lead.
                    String delete_status = "1";
                    // Only the first project ID is used, and its name comes from the database. For
                    // example, "12,15" gives "12", which is then passed to getprojectname. A null
                    // or empty value gives an empty name.
                    if (project != null && !project.isEmpty()) {
                        String[] stringArray1 = convertStringToArray(project);
                        ArrayList<String> arrlist1 = new ArrayList<String>(Arrays.asList(stringArray1));
                        projects_ = arrlist1.get(0);
                        projects_name = db.getprojectname(projects_);
                    } else {
                        projects_name = "";
                    }
                    // Only the first phone is shown, so "999,888" gives "999". A null or empty
                    // value gives "".
                    if (phs != null && !phs.isEmpty()) {
                        String[] stringArray = convertStringToArray(phs);
                        ArrayList<String> arrlist = new ArrayList<String>(Arrays.asList(stringArray));
                        phone = arrlist.get(0);
                    } else {
                        phone = "";
                    }
                    if (ems != null && !ems.isEmpty()) {
                        // Besides null and empty, the literal text "null" is also turned into an
                        // empty email.
                        if (!ems.equals("null")) {
                            String[] stringArray = convertStringToArray(ems);
                            ArrayList<String> arrlist = new ArrayList<String>(Arrays.asList(stringArray));

                            email = arrlist.get(0);
                        } else {
                            email = "";
                        }
                    } else {
                        email = "";
                    }
                    expected_closedate = list.get(i).getExpected_closedate();
                    lead_source_id = list.get(i).getLead_source();
                    // The source and sub-source IDs are turned into names through separate
                    // database lookups for each row.
                    lead_source = db.get_leadsourcename(lead_source_id);
                    lead_sub_source_id = list.get(i).getLeadsource_subcategory();
                    lead_sub_source = db.get_leadsubsourcename(lead_sub_source_id);
                    residential_status = list.get(i).getResidential_status();
                    expected_target = list.get(i).getExpected_target();
                    location = list.get(i).getAddress();
                    created = list.get(i).getDatetime();
                    // The row carries only the display fields, plus the parsed delete status.
                    Details_Lead m = new Details_Lead(lead_id, date, time, lead_status, client_name, phone, email, lead_stage, Integer.parseInt(delete_status), projects_name);
                    rows.add(m);
                }
                return "full";
            } else {
                return "empty";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            LogUtils.d("RETURN", result);
            // The loading dialog is closed whatever the result.
            pDialog.dismiss();
            if (result.equals("full")) {
                relativelayoutleave.setVisibility(View.VISIBLE);
                noleads.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Appending to the adapter's own list and then calling notifyDataSetChanged, both
                // on the UI thread, makes the new rows appear.
                target.addAll(rows);
                mAdapter.notifyDataSetChanged();
                try {
                    mRecyclerView.scrollToPosition(selected_position);
                } catch (Exception e) {

                }
            } else {
                // With no results, the app validity is stored as "valid", the no-leads view is
                // shown and the list is hidden.
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                noleads.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

        }


        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground. The dialog cannot be cancelled, so it
            // stays up until onPostExecute closes it.
            pDialog = new SweetAlertDialog(Lead_filter_results.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            pDialog.setTitleText("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            // Things to be done before execution of long running operation. For
            // example showing ProgessDialog
        }


    }

}
