/*
 * Shows a paged, searchable list of server messages and keeps it in step with account state. Each
 * onResume rebuilds the views and list state through resmap and init. MessageList then posts a
 * page request, and its callback turns the rows into Message_pojo entries in MsgListItems, which
 * the adapter draws from. Pull-to-refresh starts again at page one, while the adapter's load-more
 * hook adds a null placeholder row, raises the shared pageNumber and asks for the next page until
 * totalPages is passed. Response codes 203 and 206 set flags that onCreate reads back, and a
 * connectivity listener starts OfflineDB when stored locations are waiting.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.Messages_Notification_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.MessageList_Pojo;
import dalnevio.salesfokuz.homested.pojo.Message_pojo;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.request.MessageList_Request;
import dalnevio.salesfokuz.homested.response.MessageList_Response;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Messages_notifications extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * pDialog is one progress dialog that is reused: the response handlers change its type and
     * text in place, so the "Loading..." dialog becomes the error message instead of a second
     * dialog opening.
     */
    SweetAlertDialog pDialog,no_internet;
    Datavalues dv;
    RecyclerView mRecyclerView;
    Messages_Notification_Adapter mAdapter;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayoutManager mLayoutManager;
    /**
     * Last page number reported by the server on a non-empty page, and onLoadMore stops requesting
     * once pageNumber passes it. It starts at 0, so a load-more before any data arrives raises
     * pageNumber past it and drops the placeholder without a request.
     */
    int totalPages;
    RelativeLayout relative_notif, relativelayoutnotif_list;
    /**
     * Countdown for the panic alert, kept in a field so that a new alert, the dialog's cancel or
     * Dismiss, and onDestroy can all stop it.
     */
    CountDownTimer timer;
    CoordinatorLayout relativelayoutproduct;
    protected Handler handler;

    /**
     * Rows handed to mAdapter when it is built; every change here is followed by a notify call
     * with the matching index, and a null entry is the loading row that onLoadMore appends.
     */
    private List<Message_pojo> MsgListItems;
    /**
     * Static, so one value is shared by every instance of this activity; init sets it back to 1 on
     * each onResume, and MessageList sends it as the requested page.
     */
    public static int pageNumber;
    /**
     * Scratch fields that the response loop fills for each row before it builds a Message_pojo.
     */
    String  orgid,status,message,pkid,read_status,hash,msg,created_by,datetime,timestamp,uniqueid,created_datetime;
    DatabaseHandler db;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_list);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Messages");
        // Applies the Aleo Light typeface to the whole title, from index 0 to its length, with
        // exclusive bounds so text added later at either edge would not take the span.
        s.setSpan(new CustomTypefaceSpan("", typeface), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null){
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        db = new DatabaseHandler(getApplicationContext());
        dv = new Datavalues(getApplicationContext());
        // MessageList sets this flag to "invalid" on response code 203; confirming the alert stops
        // tracking when punched in, opens Login and closes this screen.
        if(dv.gettAppValidity().equals("invalid")){

            new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert")
                    .setContentText("Your App validity has been expired,please contact with your administrator")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Location_Tracker is stopped only when the dashboard status reads
                            // "Punched In", the same check that every confirm handler here makes
                            // before going to Login.
                            if(dv.getstatus_dashboard().equals("Punched In")){

                                stopService(new Intent(Messages_notifications.this, Location_Tracker.class));

                            }
                            sweetAlertDialog.dismiss();
                            Intent i = new Intent(Messages_notifications.this, Login.class);
                            startActivity(i);
                            finish();
                        }
                    })
                    .show();
        }
        else if(dv.getDevicestatus().equals("removed")){

            new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert")
                    .setContentText("Your device removed,please contact with your administrator")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if(dv.getstatus_dashboard().equals("Punched In")){

                                stopService(new Intent(Messages_notifications.this, Location_Tracker.class));

                            }
                            sweetAlertDialog.dismiss();
                            Intent i = new Intent(Messages_notifications.this, Login.class);
                            startActivity(i);
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * Rebuilds the list state from scratch on each onResume: a new DatabaseHandler and Datavalues,
     * new progress and warning dialogs, page 1, an empty MsgListItems and a new adapter bound to
     * the RecyclerView, so the messages are fetched again each time the activity comes back to the
     * foreground.
     */
    public void init() {
        db = new DatabaseHandler(getApplicationContext());
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_noti);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view_noti);
        dv=new Datavalues(getApplicationContext());
        // The dialog from the previous onResume is dismissed before the field is replaced, because
        // once the field is overwritten nothing could close it.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.PROGRESS_TYPE);

        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));


        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.WARNING_TYPE);
        pageNumber = 1;
        MsgListItems = new ArrayList<>();
        handler = new Handler();
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying out its bounds on each row insert.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new Messages_Notification_Adapter(MsgListItems, mRecyclerView, getApplicationContext());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);

    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }
    public void onBackPressed() {
        finish();
    }

    /**
     * When connected, it starts OfflineDB only if that service is not already running and
     * db.getAllLocations() has rows, then swaps no_internet for a fresh warning dialog. When the
     * connection is lost it closes the progress dialog, so the screen is not left on "Loading...".
     */
    public void nointernet(boolean isConnected) {

        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                // An empty location table only produces a log line; the service is started just
                // when rows exist.
                if(db.getAllLocations().isEmpty()){
                    LogUtils.d("DATABASE","Empty");
                }
                else{

                    Intent i = new Intent(getBaseContext(), OfflineDB.class);
                    startService(i);
                }
            } else {

                LogUtils.d("Service already running");

            }
            if (no_internet != null && no_internet.isShowing()) {

                no_internet.dismiss();
            }
              no_internet = new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.WARNING_TYPE);

        } else {
            if (pDialog != null) {

                pDialog.dismiss();

                if (pDialog != null && pDialog.isShowing()) {

                    pDialog.dismiss();
                }
            }

        }

    }


    /**
     * Hides the list container and the outer layout until a 200 response makes both visible, so
     * nothing partial shows while the first page loads. relative_notif is looked up here for the
     * 216 branch, which shows it in place of the RecyclerView.
     */
    public void resmap(){
        relativelayoutnotif_list=(RelativeLayout)findViewById(R.id.relativelayoutnotif_list);
        relativelayoutnotif_list.setVisibility(View.GONE);
        relative_notif=(RelativeLayout)findViewById(R.id.relative_notif);
        relativelayoutproduct=(CoordinatorLayout)findViewById(R.id.relativelayout_noti);
        relativelayoutproduct.setVisibility(View.GONE);
    }

    /**
     * Builds a MessageList_Request from the organisation id, hash, unique id, a fresh timestamp,
     * the current pageNumber and a page size, then enqueues it, and the result is handled only in
     * the callbacks. Because pageNumber is read at call time, every caller sets or raises it
     * first.
     */
    public void MessageList() {
        orgid=dv.getorg_id();
        hash= dv.gethash();
        uniqueid=dv.getunique_id();
        timestamp=new DateUtils().getTimeStapp();
        // The page size is the configured display size plus two, so a display size of "10" asks
        // for 12 rows. parseInt throws NumberFormatException if the stored size is not an integer
        // string.
        int perpage = Integer.parseInt(dv.getdisplay_size()) + 2;
        MessageList_Request messageList_request= new MessageList_Request(orgid, hash, uniqueid, timestamp, String.valueOf(pageNumber), perpage, new DateUtils().CurrentDateTime());
        api_interfaces apiservice = ApiClient.getClient().create(api_interfaces.class);
        Call<MessageList_Response> call = apiservice.message_list(messageList_request);
        call.enqueue(new Callback<MessageList_Response>() {
            @Override
            public void onResponse(Call<MessageList_Response> call, Response<MessageList_Response> response) {
                // Only an HTTP success reaches the code checks, and the response_code in the body
                // then picks the branch.
                if(response.isSuccessful()){
                    // On 200 the validity flag is reset to "valid" and the layouts hidden by
                    // resmap are shown.
                    if (response.body().getResponse_code().equals("200")){
                        pDialog.dismiss();
                        dv.setAppValidity("valid");
                        relativelayoutproduct.setVisibility(View.VISIBLE);
                        relativelayoutnotif_list.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        ArrayList<MessageList_Pojo> details=response.body().getData();
                        // An empty page re-enables pull-to-refresh, while a page with rows
                        // disables it, so a swipe cannot restart at page 1 while paging is under
                        // way.
                        if(details.size()==0) {
                            mSwipeRefreshLayout.setEnabled(true);
                        }else{
                            // last_page is read on each non-empty page, so every later page can
                            // update the bound that onLoadMore checks.
                            totalPages = Integer.parseInt(response.body().getLast_page());
                            if(!details.isEmpty()){
                                mSwipeRefreshLayout.setEnabled(false);
                                // drop the loading placeholder added by onLoadMore
                                if (pageNumber> 1) {
                                    // Example: 12 rows plus the placeholder make 13 entries.
                                    // Removing index 12 leaves a size of 12, which is the old
                                    // placeholder index passed to notifyItemRemoved.
                                    MsgListItems.remove(MsgListItems.size() - 1);
                                    mAdapter.notifyItemRemoved(MsgListItems.size());
                                }
                                for (int i = 0; i < details.size(); i++) {
                                    msg=details.get(i).getMessage();
                                    pkid=details.get(i).getMessage_id();
                                    created_datetime=details.get(i).getCreated();
                                    read_status=details.get(i).getRead_status();
                                    created_by=details.get(i).getCreated_by();

                                    Message_pojo message_pojo= new Message_pojo(pkid,created_datetime, created_by,msg, read_status);
                                    MsgListItems.add(message_pojo);

                                    // This callback runs on the main thread, so each row's insert
                                    // is reported at once, at the index of that row.
                                    mAdapter.notifyItemInserted(MsgListItems.size() - 1);

                                }
                                // Called once, after every row of the page has been added and
                                // reported; onFailure calls it too, after it removes the
                                // placeholder.
                                mAdapter.setLoaded();
                            }
                            else {
                                new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.WARNING_TYPE)
                                        .setTitleText("No Data avaliable")
                                        .setConfirmText("OK")
                                        .show();
                            }
                        }
                    }
                    else if (response.body().getResponse_code().equals("203")) {
                        // On 203 the app is flagged invalid and the showing progress dialog
                        // becomes an error, whose confirm stops tracking when punched in, opens
                        // Login and closes this activity.
                        dv.setAppValidity("invalid");
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        pDialog.setTitleText("Alert")
                                .setContentText("Your organisation is not active,please contact with your administrator")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        if(dv.getstatus_dashboard().equals("Punched In")){

                                            stopService(new Intent(Messages_notifications.this, Location_Tracker.class));

                                        }
                                        sweetAlertDialog.dismiss();
                                        Intent i = new Intent(Messages_notifications.this, Login.class);
                                        startActivity(i);
                                        finish();
                                    }
                                }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                    }
                    else if(response.body().getResponse_code().equals("206")){
                        // On 206 the same happens with the device status flag, which onCreate also
                        // checks.
                        dv.setDevicestatus("removed");
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        pDialog.setTitleText("Alert")
                                .setContentText("Your device removed,please contact with your administrator")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        if(dv.getstatus_dashboard().equals("Punched In")){

                                            stopService(new Intent(Messages_notifications.this, Location_Tracker.class));

                                        }
                                        sweetAlertDialog.dismiss();
                                        Intent i = new Intent(Messages_notifications.this, Login.class);
                                        startActivity(i);
                                        finish();
                                    }
                                }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                    else if(response.body().getResponse_code().equals("210")){
                        // On 210 the progress dialog only turns into an error; no flag changes and
                        // the user stays on this screen.
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        pDialog.setTitleText("Oops..")
                                .setContentText("Validation Error,Something went wrong").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                    else if(response.body().getResponse_code().equals("216")){
                        // On 216 relative_notif is shown in place of the RecyclerView inside the
                        // list container.
                        pDialog.dismiss();
                        mSwipeRefreshLayout.setEnabled(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        relativelayoutnotif_list.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                        relative_notif.setVisibility(View.VISIBLE);
                        pDialog.setTitleText("Alert")
                                .setContentText("Your device removed,please contact with your administrator")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        if(dv.getstatus_dashboard().equals("Punched In")){

                                            stopService(new Intent(Messages_notifications.this, Location_Tracker.class));

                                        }
                                        sweetAlertDialog.dismiss();
                                        Intent i = new Intent(Messages_notifications.this, Login.class);
                                        startActivity(i);
                                        finish();
                                    }
                                }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                }
                else{
                    // A non-2xx HTTP response is shown as a network problem and resets the
                    // validity flag to "valid".
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    dv.setAppValidity("valid");
                    pDialog.setTitleText("Oops..")
                            .setContentText("Network Problem Occurred!")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }



            @Override
            public void onFailure(Call<MessageList_Response> call, Throwable t) {
                // drop the loading placeholder added by onLoadMore so the page can be asked again
                if (pageNumber > 1) {
                    MsgListItems.remove(MsgListItems.size() - 1);
                    mAdapter.notifyItemRemoved(MsgListItems.size());
                    pageNumber--;
                    mAdapter.setLoaded();
                }
                // The progress dialog is turned into an error and shown, which also covers a
                // load-more failure where no dialog was open.
                pDialog.setTitleText("Oops..")
                        .setContentText("Network Problem Occurred!")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                pDialog.show();
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
                dv.setAppValidity("valid");
            }
        });
    }





    @Override
    protected void onResume() {
        resmap();
        init();


        if (dv.isNetworkAvailable(Messages_notifications.this)) {


            pDialog.setTitleText("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);
            MessageList();

        } else {

            // When offline at resume, the list stays hidden by resmap and only a warning is shown.
            new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.no_internet))
                    .setConfirmText("OK")
                    .show();
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.Rejected, R.color.Approved);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (dv.isNetworkAvailable(Messages_notifications.this)) {
                            // A new progress dialog replaces pDialog, because an earlier response
                            // may have already dismissed the old one or changed its type to an
                            // error.
                            pDialog = new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.PROGRESS_TYPE);
                            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
                            pDialog.setTitleText("Loading...");
                            pDialog.show();
                            pDialog.setCancelable(false);
                            pageNumber = 1;
                            MessageList();
                            // The clear runs after the enqueue but before the response is handled,
                            // since the callback is delivered on the main thread after this
                            // handler returns, so the new page lands in an empty list.
                            MsgListItems.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mSwipeRefreshLayout.setRefreshing(false);

                            new SweetAlertDialog(Messages_notifications.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getResources().getString(R.string.no_internet))
                                    .setConfirmText("OK")
                                    .show();
                        }
                    }
                }
        );

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
              @Override
              public void onLoadMore() {
                  // null item shows the loading row until the next page arrives
                  MsgListItems.add(null);
                  mAdapter.notifyDataSetChanged();
                  mAdapter.notifyItemInserted(MsgListItems.size() - 1);
                  pageNumber++;
                  LogUtils.d("pagenumber", String.valueOf(pageNumber));
                  if (pageNumber <= totalPages) {
                      LogUtils.d("pagenumber", String.valueOf(pageNumber));
                      MessageList();
                  } else {
                      MsgListItems.remove(MsgListItems.size() - 1);
                      mAdapter.notifyItemRemoved(MsgListItems.size());
                  }
              }
          }

        );
        // Registers this activity to receive onNetworkConnectionChanged, and this is repeated on
        // every resume.
        AppController.getInstance().setConnectivityListener(this);
        super.onResume();
    }

    /**
     * Compares the fully qualified class name with every service that the ActivityManager reports;
     * Integer.MAX_VALUE asks for the whole list rather than a capped count.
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
    @Override
    protected void onDestroy() {
        // Dismissing the dialog and stopping the countdown keep them from outliving the activity;
        // the timer is null if no panic alert was ever started.
        pDialog.dismiss();
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        // Each submit and each keystroke runs the adapter's filter on the given text, and
        // returning false lets SearchView go on with its default handling.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.msg_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

            case R.id.ratethisapp:
                RateThisApp.showRateDialog(Messages_notifications.this);
                break;


            case R.id.panicbell:
                alertdialog();
                break;

            case R.id.msg:
                // Opening Messages starts a new instance of this screen and closes this one, and
                // the new one reloads from page 1 because its init resets pageNumber.
                startActivity(new Intent(getApplicationContext(), Messages_notifications.class));

                finish();
                break;


            case R.id.aboutus:
                new AboutUs(this).getAlert();
                break;
        }
        // Every case still ends in the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a dialog that counts down three seconds and then calls dv.panic_alert(); pressing
     * Dismiss or cancelling the dialog stops the timer first, so panic_alert is not called.
     */
    public void alertdialog() {
        final SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // timer is assigned right after the dialog is shown and before any click
                        // can be handled, so it is set by the time this runs.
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
        // Any countdown from an earlier alert is stopped before the field is replaced, so only the
        // latest dialog can reach onFinish.
        if (timer != null) timer.cancel();
        // Runs 3000 ms in total with a tick every 1000 ms; the seconds shown use integer division,
        // so 2500 ms left reads "00:2".
        timer = new CountDownTimer(3000, 1000) {


            public void onTick(long millisUntilFinished) {
                dialog.setContentText("Alert will be sent in " + "00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                dv.panic_alert();
                dialog.dismissWithAnimation();
            }


        }.start();
    }
    }
