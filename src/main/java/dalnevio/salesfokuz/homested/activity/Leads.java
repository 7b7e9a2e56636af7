/*
 * Shows the lead list screen as three tabs (Scheduled, Completed, Failed) over a ViewPager filled
 * by PageAdapter_leadlist, plus buttons to search for or add leads. onCreate reads the starting
 * tab from the launching intent and adds the tabs. Each onResume runs init to rebuild views and
 * dialogs, then setupViewPager to attach a fresh adapter and link tabs and pages, and it may start
 * location tracking. The fields position, the static isFromCompleted and the panic countdown timer
 * are shared between these methods. Connectivity changes arrive through onNetworkConnectionChanged
 * and nointernet, which either start the OfflineDB service or show a warning dialog.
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
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.fragments.Lead_list;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_leadlist;

/*****************************************
 Lead
 This class is the parent of schedule, complete and the failed . we can add a new lead from
 here. in side this
 there are three tabs, 1) Schedule 2) Complete 3) failed.
 on Tap this will redirect to the corresponding fragment.
 *********************************************/

public class Leads extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, Lead_list.OnDataPass_leadlist {
    /**
     * Set to true when tab 1 (Completed) is selected and false for tab 2 (Failed); tab 0 leaves it
     * unchanged. Being static, it can be read without a reference to this activity.
     */
    public static boolean isFromCompleted;
    FloatingActionButton add, search_lead;
    static String failed;
    Datavalues dv;
    RelativeLayout relative_main;
    SwipeRefreshLayout mSwipeRefreshLayout;
    FloatingActionMenu fab;
    TabLayout tabLayout;
    Intent inc;
    Close_Lead close_lead;
    ViewPager viewPager;
    SweetAlertDialog no_internet, pdialog;
    /**
     * Index of the tab to show. It comes from the intent, is forced to 2 when the stored tab
     * position is "2", and follows the user's tab selection.
     */
    int position;
    DatabaseHandler db;
    JSONObject res;
    /**
     * Last value a Lead_list fragment handed over through onDataPass; it stays "no pass" until one
     * arrives.
     */
    String data = "no pass";

    MenuItem item;
    ImageView img;
    MyTextView tv;


   /**
    * Kept as a field so that the dismiss button, the cancel listener, a new alert and onDestroy
    * can all stop the same countdown.
    */
   CountDownTimer timer;
    /**
     * Both listeners are kept so setupViewPager can remove the previous pair before adding new
     * ones; otherwise every resume or refresh would stack another listener.
     */
    ViewPager.OnPageChangeListener pageChangeListener;
    TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dv = new Datavalues(getApplicationContext());
        setContentView(R.layout.lead_list);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        ActionBar action = getSupportActionBar();
        SpannableString mString = new SpannableString("Lead");

        mString.setSpan(new CustomTypefaceSpan("", tf), 0, mString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (action != null) {
            action.setTitle(mString);
            action.setDisplayHomeAsUpEnabled(true);
        }
        inc = getIntent();
        /*
        Tab positon is used here
         */
        position = Integer.parseInt(inc.getBundleExtra("lead").getString("position"));
        Log.e("onCreate: ", "_______________________________"+position );
        LogUtils.d("Leeds POSITION", String.valueOf(position));
        viewPager = (ViewPager) findViewById(R.id.viewpager_lead);
        tabLayout = (TabLayout) findViewById(R.id.tabs_lead);
        // Tab order fixes the indices 0, 1 and 2 that setIsFromCompleted and the forced position 2
        // in setupViewPager rely on.
        tabLayout.addTab(tabLayout.newTab().setText("Scheduled Leads"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed Leads"));
        tabLayout.addTab(tabLayout.newTab().setText("Failed Leads"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The completed status is reset to "0" every time the screen is created.
        dv.setcompleted_status("0");//initializing the value of comlete lead
    }

    /**
     * Opens lead filtering with the current tab index. The "tab" extra is always "scheduled",
     * whatever tab is showing.
     */
    public void lead_search(View v) {
        Intent inc = new Intent(getApplicationContext(), Lead_Filtering.class);
        Bundle b = new Bundle();
        b.putString("position", String.valueOf(position));
        b.putString("value", "2");
        b.putString("tab", "scheduled");
        inc.putExtra("lead", b);
        Log.e("lead_search: ","lead_search button" );
        startActivity(inc);

    }

    public void lead_add(View v) {
        startActivity(new Intent(getApplicationContext(), Add_Lead.class));
    }

    /**
     * Called on every onResume. Any earlier progress and warning dialogs are dismissed before new
     * ones are made, so an old dialog is not left on screen. The FAB menu is hidden here and shown
     * again at the end of onResume.
     */
    public void init() {

        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        relative_main = (RelativeLayout) findViewById(R.id.relative_main_leadlist);

        fab = (FloatingActionMenu) findViewById(R.id.menu_red_leadorg);
        add = (FloatingActionButton) findViewById(R.id.lead_add);
        search_lead = (FloatingActionButton) findViewById(R.id.lead_search);
        fab.setVisibility(View.GONE);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_leads_list);
        // With refresh disabled, the refresh listener set in onResume cannot be triggered by a
        // swipe.
        mSwipeRefreshLayout.setEnabled(false);

        if (pdialog != null) {
            pdialog.dismiss();
        }
        pdialog = new SweetAlertDialog(Leads.this,
                SweetAlertDialog.PROGRESS_TYPE);
        pdialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));

        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(Leads.this,
                SweetAlertDialog.WARNING_TYPE);

    }

    /**
     * Builds a new adapter on every call, so the pages are recreated, and then restores position.
     */
    private void setupViewPager() {
      Log.e("setupViewPager: ","---------------" );

        // A stored tab position of "2" overrides both the intent and the last selected tab and
        // forces the Failed tab.
        if (dv.getTab_Pos().equals("2")){
            position=2;
            Log.e("setupViewPager: ","---------------"+"2");
        }
    Log.e("position: ","---------------"+"2"+"--"+position);
        final PageAdapter_leadlist adapter = new PageAdapter_leadlist
                (getSupportFragmentManager(), tabLayout.getTabCount(),Leads.this);

        viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive, because from any tab the other two are at most
        // two pages away.
        viewPager.setOffscreenPageLimit(2);
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        if (tabSelectedListener != null) tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        // Swiping pages moves the tab indicator, and the tab listener below moves the pager, so
        // the two stay in step both ways.
        viewPager.addOnPageChangeListener(pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());
                Log.e("________ view p", String.valueOf(tab.getPosition()));
                // Remembered so the next setupViewPager reopens this tab, unless the stored tab
                // position forces tab 2.
                position=(tab.getPosition());

                setIsFromCompleted(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            void setIsFromCompleted(int tabPosition) {
                if (tabPosition == 1) {
                    isFromCompleted = true;
                    Log.e("setIsFromCompleted: ","true" );
                }else if (tabPosition==2){
                isFromCompleted = false;
                    Log.e("setIsFromCompleted: ","false" );
                }

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());

                setIsFromCompleted(tab.getPosition());
            }

        });
        // When position differs from the current page of the new adapter, the page listener
        // selects the matching tab, which runs onTabSelected and updates isFromCompleted.
        viewPager.setCurrentItem(position);
    }
    @Override
    public void onBackPressed() {
        Intent inc = new Intent(getApplicationContext(), MainActivity.class);
        inc.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(inc);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The message item gets a custom action view with a badge; tv is stored here so
        // updateHotCount can change it later.
        item = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(item, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(item);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);

        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The message count is stored as a string and must parse as an integer.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inc = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(inc);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The Up button behaves like back: it clears the task and opens MainActivity.
        if (id == android.R.id.home) {
            Intent inc = new Intent(getApplicationContext(), MainActivity.class);
            inc.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(inc);
            finish();

        } else if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(Leads.this);
        }else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(i);

        } else if (id == R.id.aboutus) {

            AboutUs obj = new AboutUs(Leads.this);
            obj.getAlert();
        }

        // Every item, handled or not, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);

    }
//Alert Panic


    public void alertdialog() {
        // The panic alert counts down for 3 seconds with a tick each second. Pressing Dismiss or
        // cancelling stops the timer, so no alert is sent. If the countdown finishes,
        // dv.panic_alert() runs and the dialog closes. The text shows whole seconds left: for
        // example, 2500 ms / 1000 shows "00:2".
        final SweetAlertDialog alertDialog=new SweetAlertDialog(Leads.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();

                    }
                });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        alertDialog.show();
        // A countdown from an earlier alert is cancelled, so two panic alerts cannot both fire.
        if (timer != null) timer.cancel();
        timer= new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                alertDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
//the panic alert is sent unless the dialog was dismissed before the countdown ended
                dv.panic_alert();
                alertDialog.dismissWithAnimation();

            }
        }.start();




    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no panic alert is sent after the activity is destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }



    /**
     * Returns early while the menu has not yet been built (tv is null). A count of 0 hides the
     * badge, 12 shows "9+" and 5 shows "5". The update is posted to the UI thread, so callers may
     * run on any thread.
     */
    public void updateHotCount(final int new_hot_number) {
        final int new_hot_number_ = new_hot_number;

        LogUtils.d("i am here1", String.valueOf(new_hot_number_));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number_ == 0)
                {tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number_));
                }
                else if(new_hot_number_>9){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                     LogUtils.d("i am here3", String.valueOf(new_hot_number_));
                }
                else{tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number_));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number_));}


            }
        });
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * When connected, the OfflineDB service is started only if it is not already running and the
     * database holds stored locations, and any warning on screen is closed. When offline, the
     * progress dialog is closed and the warning is shown.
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

            // A new warning dialog is prepared for the next disconnection.
            no_internet = new SweetAlertDialog(Leads.this,
                    SweetAlertDialog.WARNING_TYPE);

        } else {
            if (pdialog != null) {
                pdialog.dismiss();
                if (pdialog.isShowing()) {
                    pdialog.dismiss();
                }
            }
            if (no_internet != null) {
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();

            }


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume: ","=========" +dv.getTab_Pos());
        // Registers this activity again on each resume so AppController sends connectivity changes
        // here.
        AppController.getInstance().setConnectivityListener(this);
        init();

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_leads_list);
        mSwipeRefreshLayout.setEnabled(false);
        // Scheme colors for animation
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.Rejected,
                R.color.Approved);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                setupViewPager();
            }
        });

        // Closes the FAB menu if it was left open, before it is shown again.
        if (fab.isOpened()) {
            fab.close(true);
        }
        LogUtils.d("Onresume");
        fab.setVisibility(View.VISIBLE);

        setupViewPager();
        // Tracking starts only when the dashboard status is exactly "Punched In" and the tracker
        // service is not already running.
        if (!isMyServiceRunning(Location_Tracker.class)) {
            if (dv.getstatus_dashboard().equals("Punched In")) {
                tracking();
            }
        }

    }

    /**
     * Compares the class name of each running service with the requested class, so it returns true
     * as soon as any running service matches.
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

    private long mLastClickTime = 0;

    @Override
    public void onDataPass(String data) {
        this.data = data;
    }

    // Location_Tracker

    public void tracking() {
        LogUtils.d("TRACKING ONE");
        Intent alarmIntent = new Intent(getApplicationContext(), Location_Tracker.class);
        PendingIntent alarmPendingIntent = PendingIntent.getService(getApplicationContext(), 14562, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), (1000 * 60 * 15), alarmPendingIntent);
        LogUtils.d("Tracking started from Dash board");

        try {
            alarmPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

}
