/*
 * Shows a paged list of leads that match the title, stage and status filters stored in Datavalues.
 * On each onResume, resmap and init rebuild the views, the shared list and the dialogs, and a new
 * adapter is bound to that list. BackGroundAsyncTask then posts the filter to the lead search
 * endpoint for the current pageNumber, and parsejosnData appends Lead_Org rows or turns the
 * progress dialog into an error alert. The adapter's load-more callback adds a null placeholder
 * and fetches the next page until totalPages is passed. The class also reacts to connectivity
 * changes, runs a panic alert countdown and schedules Location_Tracker while the user is punched
 * in.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.ServiceHandler.ServiceHandler;
import dalnevio.salesfokuz.homested.adapter.Lead_Org_Adapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.interfaces.OnTaskCompleted;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Lead_Org;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Lead_Filter_Org_Results extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * orgid, hash, uniqueid and timestamp are filled on the worker thread in doInBackground.
     * lead_title, leadstage and leadstatus are read once in onCreate and sent as the search, stage
     * and status parameters.
     */
    String orgid, hash, uniqueid, timestamp, lead_title, leadstage, leadstatus;
    protected Handler handler;
    /**
     * The page being requested. init and pull-to-refresh reset it to 1, and the load-more listener
     * increments it; parsejosnData reads it to decide whether a loading placeholder has to be
     * removed.
     */
    int pageNumber;
    /**
     * Taken from last_page of the latest non-empty response; onLoadMore stops requesting once
     * pageNumber goes past it.
     */
    int totalPages;
    DatabaseHandler db;
    /**
     * noleads is the empty-state view, shown instead of the RecyclerView when the server returns
     * code 216 or an empty data array.
     */
    RelativeLayout noleads, relativelayoutleave;
    /**
     * pDialog is one progress dialog that is either dismissed on success or switched in place to
     * an error alert with changeAlertType. no_internet is recreated whenever it has to be shown
     * fresh.
     */
    SweetAlertDialog pDialog, no_internet;

    Datavalues dv;
    /**
     * This list is shared with the adapter, which is built over it in onResume. A null entry at
     * the end marks the loading row while the next page is fetched.
     */
    private List<Lead_Org> leadListItems;
    RecyclerView mRecyclerView;
    Lead_Org_Adapter mAdapter;
    LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lead_filter);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Search Results");
        // The span covers the whole title, from 0 to its length, so the action bar title is drawn
        // entirely in the asset font.
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        dv = new Datavalues(getApplicationContext());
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
        // These flags are written by parsejosnData on codes 203 and 206. An account already
        // flagged gets a blocking dialog here, but onResume still runs afterwards and loads data
        // behind it.
        if (dv.gettAppValidity().equals("invalid")) {
            new SweetAlertDialog(Lead_Filter_Org_Results.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Location_Tracker is stopped only when the stored status is "Punched
                            // In", matching the condition under which onResume starts tracking.
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getApplicationContext().stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .show();
        } else if (dv.getDevicestatus().equals("removed")) {
            new SweetAlertDialog(Lead_Filter_Org_Results.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getApplicationContext().stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * This runs on every onResume, so each resume rebinds the views and then calls init, which
     * starts over from an empty list and new dialogs.
     */
    public void resmap() {
        relativelayoutleave = (RelativeLayout) findViewById(R.id.relativelayout_leadall);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_leadall);
        noleads = (RelativeLayout) findViewById(R.id.no_leads);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view_leadall);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset, clear and notify happen before the fetch so the new first page
                // replaces the old rows instead of being appended after them.
                pageNumber = 1;
                leadListItems.clear();
                mAdapter.notifyDataSetChanged();
                getWebServiceData();
            }
        });
        // init must run before the adapter is created in onResume, because the adapter is built
        // over the list that init allocates.
        init();
    }
    //Initialize
    public void init() {
        //getting 1st content page
        pageNumber = 1;
        // A new list on each call drops the old rows. The adapter from an earlier resume is
        // replaced in onResume, so the new list and the new adapter stay paired.
        leadListItems = new ArrayList<>();
        handler = new Handler();
        db = new DatabaseHandler(getApplicationContext());
        //slow page dialog
        if (pDialog != null) {
            // Any earlier progress dialog is dismissed before it is replaced, so a dialog from a
            // previous resume cannot stay on screen with no reference left to it.
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        //No connection dialog
        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
    }

    //initialize background async task
    public void getWebServiceData() {
        // The task receives the current pageNumber by value. A later increment from onLoadMore
        // does not change the page this request asks for.
        new BackGroundAsyncTask(getApplicationContext(), pageNumber).execute();
    }

    /**
     * Builds the POST parameters and performs the call on a worker thread. onPostExecute runs on
     * the UI thread and hands the raw response string to parsejosnData.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {

        Context context;
        public OnTaskCompleted listener = null;
        /**
         * This field shadows the activity's pageNumber and holds the page this particular request
         * was created for.
         */
        int pageNumber;

        public BackGroundAsyncTask(Context context, int pageNumber) {
            this.context = context;
            this.pageNumber = pageNumber;
        }

        @Override
        protected String doInBackground(Object... params) {
            // The lock is on this task instance only, so separate tasks running at once are not
            // serialised by it.
            synchronized (this) {
                orgid = new Datavalues(context).getorg_id();
                hash = new Datavalues(context).gethash();
                uniqueid = new Datavalues(context).getunique_id();
                timestamp = new DateUtils().getTimeStapp();
                String displaysize = dv.getdisplay_size();
                // The page size is the stored display size plus 2; for example, a display size of
                // "8" gives a pageSize of 10. A non-numeric stored value makes parseInt throw a
                // NumberFormatException here.
                int page = Integer.parseInt(displaysize) + 2;
                List<NameValuePair> p = new ArrayList<NameValuePair>();
                p.add(new BasicNameValuePair("org_code", orgid));
                p.add(new BasicNameValuePair("hashvalue", hash));
                p.add(new BasicNameValuePair("device_unique_id", uniqueid));
                p.add(new BasicNameValuePair("page", String.valueOf(pageNumber)));
                p.add(new BasicNameValuePair("pageSize", String.valueOf(page)));
                p.add(new BasicNameValuePair("datetime", new DateUtils().CurrentDateTime()));
                p.add(new BasicNameValuePair("search", lead_title));
                p.add(new BasicNameValuePair("stage", leadstage));
                p.add(new BasicNameValuePair("status", leadstatus));
                ApiUrl url = new ApiUrl();
                // The response text from makeServiceCall is returned unparsed and becomes the
                // result argument of onPostExecute.
                String jsonStr = ServiceHandler.makeServiceCall(ApiUrl.base_url + url.leadallsearch, ServiceHandler.POST, p);
                return jsonStr;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mSwipeRefreshLayout.setRefreshing(false);
            // Swipe-to-refresh stays disabled after every response. parsejosnData enables it again
            // only on a connection failure, an empty result or a JSON error inside the 200 branch.
            mSwipeRefreshLayout.setEnabled(false);
            parsejosnData(result);
        }
    }

    /**
     * The outer try handles a result that cannot be parsed as a JSON object, such as non-JSON
     * text. The inner try handles anything that fails after parsing, such as a missing
     * response_code.
     */
    public void parsejosnData(String result) {
        try {
            String json_response = result;
            JSONObject json1 = new JSONObject(json_response);
            if (json1.toString().equals("null") || json1.toString().equals("")) {
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setEnabled(true);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                try {
                    String checking_string = json1.getString("response_code");
                    // The response_code string chooses the outcome. Codes 216 and 200 change the
                    // list views, 203 and 206 store account flags and send the user to Login, and
                    // all other codes show an error alert.
                    switch (checking_string) {
                        // Code 216 dismisses the progress dialog and shows the empty-state view in
                        // place of the list, without touching leadListItems.
                        case "216":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noleads.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            break;
                        case "200":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            try {
                                JSONObject jsonobject;
                                relativelayoutleave.setVisibility(View.VISIBLE);
                                noleads.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                // The response is parsed again from the raw text, and the "lead"
                                // object's paging fields and "data" array are read from it.
                                json_response = new JSONObject(json_response).getJSONObject("lead").toString();
                                jsonobject = (JSONObject) new JSONTokener(json_response).nextValue();
                                JSONArray completejsonarray = jsonobject.getJSONArray("data");
                                // With no rows the empty view is shown and swipe is enabled again,
                                // so the user can pull to retry.
                                if (completejsonarray.length() == 0) {
                                    mSwipeRefreshLayout.setEnabled(true);
                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noleads.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                    LogUtils.d("Step 2");
                                } else {
                                    String perpage = jsonobject.getString("per_page");
                                    LogUtils.d("AA", perpage);
                                    // last_page sets the limit that onLoadMore checks before
                                    // asking for another page.
                                    totalPages = jsonobject.getInt("last_page");
                                    JSONArray jsonarray = jsonobject.getJSONArray("data");
                                    if (jsonarray != null) {
                                        mSwipeRefreshLayout.setEnabled(false);
                                        //remove loading item, only when not first page
                                        if (pageNumber > 1) {
                                            // On later pages the last element is the null
                                            // placeholder added by onLoadMore. For example, with
                                            // 10 rows plus the null at index 10, index 10 is
                                            // removed and position 10 is notified before the new
                                            // rows are appended.
                                            leadListItems.remove(leadListItems.size() - 1);
                                            mAdapter.notifyItemRemoved(leadListItems.size());
                                        }
                                        for (int i = 0; i < jsonarray.length(); i++) {
                                            // json_response is reused here to hold each row's _id,
                                            // which becomes the first argument of Lead_Org.
                                            json_response = jsonarray.getJSONObject(i).getString("_id");
                                            String title = jsonarray.getJSONObject(i).getString("title");
                                            String organisation = jsonarray.getJSONObject(i).getString("organisation");
                                            String location = jsonarray.getJSONObject(i).getString("location");
                                            String lead_stage = jsonarray.getJSONObject(i).getString("lead_stage");
                                            String date = jsonarray.getJSONObject(i).getString("created");
                                            String date_format = new DateUtils().getDate(date);
                                            String time_format = new DateUtils().getTime(date);
                                            Lead_Org leadlistitems = new Lead_Org(json_response, title, organisation, location, lead_stage, date_format);
                                            // Each row is appended and announced with
                                            // notifyItemInserted at its own index, so existing
                                            // rows are not rebound.
                                            leadListItems.add(leadlistitems);
                                            mAdapter.notifyItemInserted(leadListItems.size() - 1);
                                        }
                                        // Called after the whole page is added, so the adapter
                                        // learns that this load has finished.
                                        mAdapter.setLoaded();
                                    } else {
                                        LogUtils.d("NO LEAD");
                                        SweetAlertDialog leadDialog = new SweetAlertDialog(Lead_Filter_Org_Results.this, SweetAlertDialog.WARNING_TYPE)
                                                .setTitleText("No Lead Added!")
                                                .setConfirmText("OK");
                                        leadDialog.show();
                                    }
                                }
                            } catch (JSONException e) {
                                // The progress dialog was already dismissed at the top of case
                                // 200, so this path only re-enables swipe and shows a toast.
                                mSwipeRefreshLayout.setEnabled(true);
                                Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            break;
                        case "203":
                            // Storing "invalid" makes the next onCreate show its blocking dialog.
                            // The progress dialog becomes an error alert whose confirm stops
                            // tracking if punched in and opens Login.
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                                            }
                                            Intent intent = new Intent(getApplicationContext(), Login.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "206":
                            // Storing "removed" triggers the matching check in onCreate next time.
                            // The confirm path is the same as for 203.
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                stopService(new Intent(getApplicationContext(), Location_Tracker.class));
                                            }
                                            Intent intent = new Intent(getApplicationContext(), Login.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Code 210 shows the error alert but leaves the stored validity unchanged.
                        // The default case below also resets validity to "valid" and shows a
                        // toast.
                        case "210":
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        default:
                            dv.setAppValidity("valid");
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getApplicationContext(), "An error occured!!!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception exec) {
                    // Any non-JSON failure while handling the response only closes the progress
                    // dialog and resets validity, with no message shown.
                    pDialog.dismiss();
                    dv.setAppValidity("valid");
                }
            }
        } catch (JSONException e) {
            // Reached when the response cannot be parsed at all: the progress dialog is closed,
            // validity is reset and a toast is shown.
            pDialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getApplicationContext(), "An error occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    MenuItem menuitem;
    ImageView img;
    /**
     * tv is the badge text inside the menu action view. It stays null until onCreateOptionsMenu
     * runs, and updateHotCount checks for that.
     */
    MyTextView tv;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        String notificationcount = new Datavalues(getApplicationContext()).get_set_msg_count();
        LogUtils.d("count", notificationcount);
        // The stored count is a string, and parseInt throws if it is not numeric.
        updateHotCount(Integer.parseInt(notificationcount));
        LogUtils.d("i am here0");
        // Tapping the badge opens the message screen and finishes this activity, the same as
        // choosing the msg item in onOptionsItemSelected.
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(in);
                finish();
            }
        });

        return true;
    }

    /**
     * A count of 0 hides the badge, 1 to 9 shows the number, and anything above 9 shows "9+"; for
     * example, 12 displays "9+". The update is posted with runOnUiThread, so it can be called from
     * any thread, and it returns early while tv is still null.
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
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(Lead_Filter_Org_Results.this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            Intent in = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(in);
            finish();
        } else if (id == R.id.aboutus) {
            AboutUs about = new AboutUs(this);
            about.getAlert();
        }
        // Every branch falls through to the superclass call, so its result is what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The panic countdown. It is cancelled by the Dismiss button, by cancelling the dialog, by
     * starting a new alert and in onDestroy, so panic_alert fires only when the countdown finishes
     * uninterrupted.
     */
    CountDownTimer timer;

    /**
     * Shows the panic dialog and starts a 3000 ms countdown that ticks every second. When it
     * finishes, dv.panic_alert() is called and the dialog closes; pressing Dismiss first cancels
     * the timer, so no alert is sent.
     */
    public void alertdialog() {
        final SweetAlertDialog d = new SweetAlertDialog(Lead_Filter_Org_Results.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                if (timer != null) timer.cancel();
            }
        });
        d.show();
        int time;
        time = 3000;
        // Any earlier countdown is cancelled before a new one is created, so two countdowns never
        // both reach onFinish and send two alerts.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds and is divided with integer division;
                // for example, 2999 ms shows "00:2".
                d.setContentText("Alert have been send in 00:" + l / 1000);
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                d.dismissWithAnimation();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled here so a panic alert is not sent after the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * When connected, OfflineDB is started only if it is not already running and the database
     * holds stored locations, and the no-internet dialog is replaced. When disconnected, the
     * progress dialog is closed and the no-internet warning is shown.
     */
    public void nointernet(boolean isConnected) {
        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                // db is created in init, so this depends on onResume having run before any
                // connectivity callback arrives.
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {
                    startService(new Intent(getBaseContext(), OfflineDB.class));
                }
            } else {
                LogUtils.d("Service already running");
            }
            if (no_internet != null) {
                if (no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }
            // A new dialog is prepared so the next disconnect configures a dialog that is not
            // already showing.
            no_internet = new SweetAlertDialog(Lead_Filter_Org_Results.this, SweetAlertDialog.WARNING_TYPE);
        } else {
            if (pDialog != null) {
                pDialog.dismiss();
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
            if (no_internet != null) {
                no_internet.dismiss();
                // The dialog is dismissed before it is given its text and shown, so the same
                // instance is not shown twice.
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }
        }
    }

    @Override
    protected void onResume() {
        // The listener is registered again on every resume so connectivity callbacks reach this
        // instance.
        AppController.getInstance().setConnectivityListener(this);

        resmap();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // create an Object for Adapter
        mAdapter = new Lead_Org_Adapter(leadListItems, mRecyclerView, getApplicationContext());
        // set the adapter object to the Recyclerview
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);

        // Without a network connection nothing is fetched and only the warning is shown. With a
        // connection, the progress dialog is made non-cancelable before the first page is
        // requested.
        if (dv.isNetworkAvailable(getApplicationContext())) {
            pDialog.setTitleText("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);
            getWebServiceData();
        } else {
            if (no_internet != null) {
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(Lead_Filter_Org_Results.this, SweetAlertDialog.WARNING_TYPE);
            no_internet.setTitleText("No Internet Connection");
            no_internet.setConfirmText("OK");
            no_internet.show();
        }

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The null placeholder is added before the page check. For example, with
                // totalPages 3, pageNumber becomes 4, so the placeholder is removed straight away
                // and no request is made.
                leadListItems.add(null);
                mAdapter.notifyDataSetChanged();
                pageNumber++;
                LogUtils.d("pagenumber", String.valueOf(pageNumber));
                //checking the last page
                if (pageNumber <= totalPages) {
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    getWebServiceData();
                } else {
                    leadListItems.remove(leadListItems.size() - 1);
                    mAdapter.notifyItemRemoved(leadListItems.size());
                }
            }
        });
        //tracking location
        if (!isMyServiceRunning(Location_Tracker.class) && dv.getstatus_dashboard().equals("Punched In")) {
            tracking();
        }
        super.onResume();
    }

    /**
     * Matches the service's class name against the running services reported by ActivityManager.
     * On newer Android versions that list is limited to the caller's own services.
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

    public void tracking() {
        LogUtils.d("TRACKING ONE");
        Intent i = new Intent(getApplicationContext(), Location_Tracker.class);
        // Because the request code is fixed and FLAG_UPDATE_CURRENT is used, later calls return
        // the same PendingIntent, so setRepeating replaces the earlier alarm instead of adding
        // another.
        PendingIntent pi = PendingIntent.getService(getApplicationContext(), 14562, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // repeat every 15 minutes
        am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 0,
                900 * 1000, pi);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Sending the PendingIntent also starts Location_Tracker directly, in addition to the
            // alarm scheduled just above.
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
