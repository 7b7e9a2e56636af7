/*
 * Shows a screen with counts of completed, total and pending activities from a server, plus a
 * four-tab pager (Pending, Today, This Week, This Month) whose pages come from
 * PageAdapter_Activitylist. onCreate sets up the action bar and tabs. Each onResume finds the
 * views again, rebuilds the dialogs through init, and calls fetch_data when the network is up;
 * fetch_data fills the counters and attaches the pager adapter only on response code 200. The
 * field data changes away from "no pass" after a failed request, an offline resume or refresh, or
 * a fragment callback, and decides whether the home button opens MainActivity. Connectivity
 * callbacks start the OfflineDB upload service and show or hide a warning, and the menu offers a
 * message badge, rating, about and a countdown panic alert.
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
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.fragments.Activity_PendingList;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_Activitylist;

/**
 * Implementing ConnectivityReceiverListener makes onNetworkConnectionChanged fire once onResume
 * registers this activity with AppController, and OnDataPass_leadlist lets a fragment push a
 * string into data.
 */
public class Activity_Upcominglist extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, Activity_PendingList.OnDataPass_leadlist {
    /**
     * Compared only with "pass" in onOptionsItemSelected, so any other value keeps the home button
     * from navigating.
     */
    String data="no pass";
    ViewPager viewPager;
    TabLayout tabLayout;
    MyTextView activity_total;
    MyTextView activity_achieved;
    MyTextView pending_activity;
    /**
     * Holds the most recent response body from fetch_data.
     */
    JSONObject res;
    Datavalues dv;
    /**
     * Both dialogs stay null until the first onResume runs init, so methods that use them need
     * onResume to have run first.
     */
    SweetAlertDialog pdialog,no_internet;
    SwipeRefreshLayout mSwipeRefreshLayout;
    DatabaseHandler db;
    MyTextView tv;
    MenuItem item;
    ImageView img;
    /**
     * Kept in a field so the dialog listeners and onDestroy can cancel the pending panic
     * countdown.
     */
    CountDownTimer timer;
    /**
     * Kept so setupViewPager can remove the previous listener first; without that, every
     * successful fetch would stack one more listener on the pager.
     */
    TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity__upcominglist);
        // The span covers the whole title, from index 0 to its length, so the asset font applies
        // to every character.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Activities");
        s.setSpan(new CustomTypefaceSpan("", tf), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
          ab.setTitle(s);
          ab.setDisplayHomeAsUpEnabled(true);
        }
      dv=new Datavalues(getApplicationContext());
      db = new DatabaseHandler(getApplicationContext());
      viewPager = (ViewPager) findViewById(R.id.viewpager_activity);
      tabLayout = (TabLayout) findViewById(R.id.tabs_activity);
      // The order here fixes positions 0 to 3, which the tab listener passes straight to
      // viewPager.setCurrentItem; the adapter is not attached until a fetch succeeds.
      tabLayout.addTab(tabLayout.newTab().setText("Pending"));
      tabLayout.addTab(tabLayout.newTab().setText("Today"));
      tabLayout.addTab(tabLayout.newTab().setText("This Week"));
      tabLayout.addTab(tabLayout.newTab().setText("This Month"));
      tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

  }

  /**
   * Runs on every resume, and the old dialogs are dismissed before they are replaced so that no
   * earlier instance stays on screen with nothing left pointing to it.
   */
  public void init(){
    activity_achieved=(MyTextView)findViewById(R.id.activity_taken_txt);
    pending_activity=(MyTextView)findViewById(R.id.pending_activity_activitycount);
    activity_total=(MyTextView)findViewById(R.id.activity_total_txt);
    if(pdialog!=null) pdialog.dismiss();
    pdialog = new SweetAlertDialog(Activity_Upcominglist.this, SweetAlertDialog.PROGRESS_TYPE);
    pdialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
    if(no_internet!=null) no_internet.dismiss();
    no_internet = new SweetAlertDialog(Activity_Upcominglist.this, SweetAlertDialog.WARNING_TYPE);
  }
    
    /**
     * A new adapter is built on each call, sized by the tab count. An offscreen limit of 3 with
     * four tabs keeps every page alive while swiping. The tab listener moves the pager, and
     * TabLayoutOnPageChangeListener moves the tabs, so the two stay in step in both directions.
     */
    private void setupViewPager() {
        PageAdapter_Activitylist adapter = new PageAdapter_Activitylist(getSupportFragmentManager(), tabLayout.getTabCount(),Activity_Upcominglist.this);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                LogUtils.d("tab position",String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again also sets the pager to that page.
                viewPager.setCurrentItem(tab.getPosition());

            }
        });
    }

    /**
     * Clears the task and starts MainActivity, so back never returns to whatever screen was below
     * this one.
     */
    public void onBackPressed(){
    Intent i=new Intent(getApplicationContext(),MainActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(i);
    finish();
    return;
  }

  /**
   * The msg item's action view is replaced with the notification_count layout, and tv and img are
   * taken from it; the stored message count must be a decimal integer string because
   * Integer.parseInt reads it.
   */
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    item = menu.findItem(R.id.msg);

    MenuItemCompat.setActionView(item, R.layout.notification_count);
    RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(item);

    img = (ImageView) notifCount.findViewById(R.id.image_view);
    tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
    LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());
    int update_count = Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count());
    // Called only after tv is assigned, because updateHotCount returns at once while tv is null.
    updateHotCount(update_count);
    LogUtils.d("i am here0");

    // Tapping the badge opens Messages_notifications, just as selecting the msg item does.
    notifCount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
        startActivity(i);
      }
    });


    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home opens MainActivity only when data is "pass"; every branch then falls through to the
    // superclass call.
    int id = item.getItemId();

    //noinspection SimplifiableIfStatement
    if (id==android.R.id.home) {
      if(data.equals("pass")){
        Intent i=new Intent(getApplicationContext(),MainActivity.class);
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(i);
      finish();
    }
  }
        else if(id==R.id.ratethisapp){
    RateThisApp.showRateDialog(Activity_Upcominglist.this);
}
        else if(id == R.id.panicbell) {
    alertdialog();
}
        else if(id==R.id.msg){
    startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
}
        else if(id==R.id.aboutus) {
    AboutUs ab=new AboutUs(Activity_Upcominglist.this);
    ab.getAlert();
}

        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the device id, org code, hash and current datetime as JSON to the activity_count
     * endpoint through the shared Volley queue. It needs pdialog and mSwipeRefreshLayout, which
     * onResume sets up first. The progress dialog cannot be cancelled until a callback dismisses
     * it.
     */
    private void fetch_data() {
        pdialog.setTitleText("Loading...");
        pdialog.show();
        pdialog.setCancelable(false);

        final JSONObject param = new JSONObject();
        try {
            param.put("device_unique_id",
                    dv.getunique_id());
            param.put("org_code", dv.getorg_id());
            param.put("hashvalue", dv.gethash());
            param.put("datetime", new DateUtils().CurrentDateTime());
            LogUtils.d("SEND URL:::",ApiUrl.base_url + new ApiUrl().activity_count);
            String url = ApiUrl.base_url + new ApiUrl().activity_count;
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, param,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            pdialog.dismiss();
                            LogUtils.d("JSON OBJECT RESPONSE",response.toString());
                            res = response;
                            mSwipeRefreshLayout.setEnabled(true);
                            // Parsing json
                            if (res.toString().equals("") && res.toString().equals("null")) {
                                LogUtils.d("Step 3");
                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                            } else {
                                try {
                                    String responce_code = res.getString("response_code");
                                    LogUtils.d("RESONSE CODE::", responce_code);
                                    // Example:
                                    // {"response_code":"200","completed_activity":"4","total_activity":"10","pending_activity":"6"}
                                    // sets the counters to 4 and 10, shows "You have 6 pending
                                    // activity" and rebuilds the pager.
                                    switch (responce_code) {

                                        case "200":
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            activity_achieved.setText(res.getString("completed_activity"));
                                            activity_total.setText(res.getString("total_activity"));
                                            String p_a = res.getString("pending_activity");
                                            pending_activity.setText("You have "+p_a+" pending activity");
                                            setupViewPager();
                                            break;
                                        // Any other code only stops the spinner, so the counters
                                        // keep their earlier text and the pager is not rebuilt.
                                        default:
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            mSwipeRefreshLayout.setEnabled(true);
                                            LogUtils.d("Step 1");
                                            break;

                                    }

                                } catch (Exception e) {
                                    // getString throws JSONException when a key is missing, which
                                    // lands here and only stops the spinner.
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    mSwipeRefreshLayout.setEnabled(true);
                                    LogUtils.d("Step 2");
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    pdialog.dismiss();
                    // Marking a failure with "pass" lets the home button leave for MainActivity
                    // even though no data loaded.
                    data="pass";
                    VolleyLog.d("error", "Error: " + error.getMessage());
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    Toast.makeText(getApplicationContext(),
                            "Network Problem occurred", Toast.LENGTH_SHORT).show();
                }
            });
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            // Reached if building the parameters or the request throws before anything is queued.
            pdialog.dismiss();
            data="pass";
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            LogUtils.d(String.valueOf(e));
        }

    }
  /**
   * 0 hides the badge, 1 to 9 shows the number, and anything above 9 shows "9+", so 12 becomes
   * "9+". The update is posted to the UI thread, so any thread may call this.
   */
  public void updateHotCount(final int new_hot_number) {
    LogUtils.d("i am here1",String.valueOf(new_hot_number));

    if (tv == null) return;
    runOnUiThread(new Runnable() {
      @Override
      public void run() {

        if (new_hot_number == 0){
          tv.setVisibility(View.INVISIBLE);
          LogUtils.d("i am here2",String.valueOf(new_hot_number));
        }
        else if(new_hot_number>9){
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

  /**
   * Shows the dialog, then starts a three-second timer that ticks each second. When it finishes,
   * dv.panic_alert is called and the dialog closes, unless the confirm button or a cancel has
   * stopped the timer first.
   */
  public void alertdialog() {
    final SweetAlertDialog alertdialog = new SweetAlertDialog(Activity_Upcominglist.this, SweetAlertDialog.NORMAL_TYPE)
            .setTitleText("Panic Alert!")
            .setConfirmText("Dismiss")
            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
              @Override
              public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Cancelling before onFinish runs stops panic_alert from being sent.
                timer.cancel();
                sweetAlertDialog.dismissWithAnimation();
              }
            });
    // A cancel through back or an outside touch also stops the countdown, so the alert goes out
    // only if the dialog stays open for the full three seconds.
    alertdialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface d) {
        if (timer != null) timer.cancel();
      }
    });
    alertdialog.show();

    // Sends the panic alert after a 3 second countdown unless dismissed
    if (timer != null) timer.cancel();
    timer = new CountDownTimer(3000, 1000)
    {
      @Override
      public void onTick(long p1)
      {
        // Integer division truncates, so 2999 ms remaining shows "00:2".
        alertdialog.setContentText("Alert have been send in 00:"+p1 / 1000);
      }

      @Override
      public void onFinish()
      {
        dv.panic_alert();
        alertdialog.dismissWithAnimation();
      }
    }.start();

  }

    @Override
  public void onNetworkConnectionChanged(boolean isConnected) {
    nointernet(isConnected);
  }
  /**
   * When connected, OfflineDB is started only if it is not already running and the local location
   * table has rows. The warning is then dismissed and a fresh instance is made ready. When
   * disconnected, the progress dialog is hidden and the warning is shown.
   */
  public void nointernet(boolean isConnected) {
    if (isConnected) {
      if (!isMyServiceRunning(OfflineDB.class)) {
        LogUtils.d("Connected to Internet");
        if (db.getAllLocations().isEmpty())
          LogUtils.d("DATABASE", "Empty");
        else {
          startService(new Intent(getBaseContext(), OfflineDB.class));
        }
      } else {
        LogUtils.d("Service already running");
      }
      if (no_internet != null && no_internet.isShowing())
        no_internet.dismiss();
      no_internet = new SweetAlertDialog(Activity_Upcominglist.this, SweetAlertDialog.WARNING_TYPE);
    } else {
      if (pdialog != null) {
        pdialog.dismiss();
        if (pdialog.isShowing())
          pdialog.dismiss();
      }
      // no_internet is null only before the first onResume, so a disconnect before then shows
      // nothing.
      if (no_internet != null) {
        no_internet.dismiss();
        no_internet.setTitleText("No Internet Connection")
                .setConfirmText("OK")
                .show();
      }
    }
  }

  /**
   * Matches by fully qualified class name against every running service; Integer.MAX_VALUE asks
   * for the whole list.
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
  public void onDataPass(String data) {
    this.data=data;
  }

  @Override
  protected void onResume() {
    // Registering on each resume makes connectivity changes reach this activity while it is in
    // front.
    AppController.getInstance().setConnectivityListener(this);
    mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_activity_list);
    init();
    // Without a network, the fetch is skipped, data becomes "pass" so home can leave, and a new
    // warning dialog is shown.
    if(dv.isNetworkAvailable(Activity_Upcominglist.this)){
      fetch_data();
    }else{
      data="pass";
      if(no_internet!=null) no_internet.dismiss();
      no_internet = new SweetAlertDialog(Activity_Upcominglist.this, SweetAlertDialog.WARNING_TYPE);
      no_internet.setTitleText("No Internet Connection")
              .setConfirmText("OK")
              .show();
    }
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.Rejected,R.color.Approved);
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A pull to refresh repeats the same network check, and the spinner is stopped by hand
        // when offline because no callback will do it.
        if(dv.isNetworkAvailable(Activity_Upcominglist.this)) {
          fetch_data();
        }else{
          mSwipeRefreshLayout.setRefreshing(false);
          data="pass";
          if(no_internet!=null) no_internet.dismiss();
          no_internet = new SweetAlertDialog(Activity_Upcominglist.this, SweetAlertDialog.WARNING_TYPE);
          no_internet.setTitleText("No Internet Connection")
                  .setConfirmText("OK")
                  .show();
        }
      }
    });
    super.onResume();
  }

  @Override
  public void onDestroy() {
    // Dismissing the dialogs and cancelling the timer here keeps a pending countdown from sending
    // a panic alert after the screen is gone.
    if(pdialog!=null) pdialog.dismiss();
    if(no_internet!=null) no_internet.dismiss();
    if(timer!=null) timer.cancel();
    super.onDestroy();
  }
}
