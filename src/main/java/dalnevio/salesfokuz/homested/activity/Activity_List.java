/*
 * Screen showing today's activity counts over a two-tab pager of scheduled and completed
 * activities, opening on a tab position passed in the launching intent. Each onResume registers
 * for connectivity callbacks, reloads the counts from the local database, rebuilds the pager, and
 * restarts location tracking through a repeating alarm when the stored status is Punched In.
 * Regaining connectivity starts the offline sync service if stored locations exist; losing it
 * shows the no-internet warning when one has been prepared. The action bar carries a message-count
 * badge, rating, about, and a panic alert sent after a three-second countdown. Dialogs and the
 * countdown are shared fields that onDestroy dismisses or cancels.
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
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionMenu;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;
import dalnevio.salesfokuz.homested.viewpage_adapter.Activitylist_PageAdapter;

public class Activity_List extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    MyTextView act_taken_txt;
    MyTextView act_total_txt;
    DatabaseHandler db;
    /**
     * Progress dialog created by init; it is dismissed on connectivity loss and in onDestroy.
     */
    SweetAlertDialog dialog;
    Datavalues dv;
    FloatingActionMenu fab;
    ImageView img;
    Intent inc;
    MenuItem menuitem;
    /**
     * Warning dialog prepared by init or on reconnect; shown on connectivity loss only when it
     * already exists.
     */
    SweetAlertDialog no_internet;
    MyTextView pending_activity_count;
    /**
     * Tab index the pager opens on: read from the intent in onCreate, then updated on each tab
     * selection, so the pager rebuilt in onResume keeps the last tab shown.
     */
    int position;
    TabLayout tabLayout;
    /**
     * Panic-alert countdown, kept so the dialog's buttons and onDestroy can cancel it.
     */
    CountDownTimer timer;
    MyTextView tv;
    ViewPager viewPager;
    /**
     * Evaluated at construction, so it holds the simple name of the runtime class, including any
     * subclass.
     */
    public String class_name = getClass().getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Activity List");
        // The span covers the whole title, from 0 to its length, so every character uses the Aleo
        // font.
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.dv = new Datavalues(getApplicationContext());
        this.db = new DatabaseHandler(getApplicationContext());
        this.inc = getIntent();
        // The launching intent must carry a tab bundle whose position is a numeric string; a
        // missing bundle or a non-numeric value throws here. For example "1" opens Completed.
        Bundle extras = this.inc.getBundleExtra("tab");
        this.position = Integer.parseInt(extras.getString("position"));
        this.viewPager = (ViewPager) findViewById(R.id.viewpager_activity);
        this.act_taken_txt = (MyTextView) findViewById(R.id.act_taken_txt);
        this.act_total_txt = (MyTextView) findViewById(R.id.act_total_txt);
        this.pending_activity_count = (MyTextView) findViewById(R.id.pending_activity_count);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs_activity);
        // Two tabs are added, so getTabCount gives the pager adapter a count of 2.
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Scheduled"));
        this.tabLayout.addTab(this.tabLayout.newTab().setText("Completed"));
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The pager is not attached here; onResume builds it through get_dataDB once the counts
        // are loaded.
        this.fab = (FloatingActionMenu) findViewById(R.id.menu_red_leadorg);
    }

    /**
     * Called on every resume, so each time a fresh adapter replaces the previous one and the pager
     * returns to the saved position.
     */
    private void setupViewPager() {
        Activitylist_PageAdapter adapter = new Activitylist_PageAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(adapter);
        this.viewPager.setCurrentItem(this.position, true);
        // Keeps one page on each side alive; with only two pages, both stay loaded.
        this.viewPager.setOffscreenPageLimit(1);
        // Clearing first stops a tab-sync listener from piling up with each repeated call.
        this.viewPager.clearOnPageChangeListeners();
        // Swipes update the selected tab here, and the tab listener below moves the pager, keeping
        // the two in step both ways.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Activity_List.this.viewPager.setCurrentItem(tab.getPosition());
                // Saved so the next setupViewPager reopens on this tab instead of the one in the
                // intent.
                Activity_List.this.position = tab.getPosition();
                LogUtils.d("tab position", String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Activity_List.this.viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent act = new Intent(getApplicationContext(), MainActivity.class);
        // Back clears the stack and starts MainActivity fresh.
        act.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(act);
        finish();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            // Sync is started only when OfflineDB is not already running and the location table
            // has rows.
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (this.db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {
                    startService(new Intent(getBaseContext(), OfflineDB.class));
                }
            } else {
                LogUtils.d("Service already running");
            }
            if (this.no_internet != null && this.no_internet.isShowing()) {
                this.no_internet.dismiss();
            }
            // A fresh warning is prepared for the next disconnection; it is not shown here.
            this.no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            return;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
        // Only a warning prepared earlier by init or a reconnect is shown; if none exists yet, a
        // loss shows nothing.
        if (this.no_internet != null) {
            this.no_internet.dismiss();
            this.no_internet.setTitleText("No Internet Connection").setConfirmText("OK").show();
        }
    }

    /**
     * Compares the fully qualified class name with each running service; false when none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // MAX_VALUE asks for every running service so none is missed.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recreates both the progress and warning dialogs, dismissing any earlier ones first so only
     * one of each is held; neither is shown here.
     */
    public void init() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        this.dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        if (this.no_internet != null) {
            this.no_internet.dismiss();
        }
        this.no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes this activity to AppController as the ConnectivityReceiverListener, so
        // onNetworkConnectionChanged can be called on it.
        AppController.getInstance().setConnectivityListener(this);
        // Runs on every resume so counts and pager reflect changes made on other screens.
        get_dataDB();
        if (this.fab.isOpened()) {
            this.fab.close(true);
        }
        // Tracking restarts only when Location_Tracker is not running and the stored dashboard
        // status equals exactly Punched In.
        if (!isMyServiceRunning(Location_Tracker.class) && this.dv.getstatus_dashboard().equals("Punched In")) {
            tracking();
        }
    }

    public void tracking() {
        LogUtils.d("TRACKING ONE");
        Intent intent = new Intent(getApplicationContext(), Location_Tracker.class);
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so
        // repeated calls replace the alarm instead of adding one.
        PendingIntent pending_intent = PendingIntent.getService(getApplicationContext(), 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device. The alarm repeats every 15 minutes, and the
        // first trigger is now.
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, pending_intent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Also sends the PendingIntent at once, starting Location_Tracker without waiting for
            // the repeating alarm, whose delivery the system may defer.
            pending_intent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        this.menuitem = menu.findItem(R.id.msg);
        // A custom layout replaces the msg item's icon so a count badge can sit over it.
        MenuItemCompat.setActionView(this.menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(this.menuitem);
        this.img = (ImageView) notifCount.findViewById(R.id.image_view);
        this.tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored message count must be a numeric string; parseInt throws otherwise.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        // A custom action view does not pass taps to onOptionsItemSelected, so they are handled
        // here; unlike that path, this one leaves the activity open.
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_List.this.getApplicationContext(), Messages_notifications.class);
                Activity_List.this.startActivity(intent);
            }
        });
        return true;
    }

    /**
     * Badge rule: hidden for 0, the digit for 1 to 9, 9+ above 9; for example 12 shows 9+, and a
     * negative such as -3 falls to the last branch and shows -3.
     */
    public void updateHotCount(int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        // Returns early until onCreateOptionsMenu has set up the badge view.
        if (this.tv == null) {
            return;
        }
        // Posted to the UI thread so the method can be called from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0) {
                    // INVISIBLE keeps the badge's layout space when the count is zero.
                    Activity_List.this.tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number));
                } else if (new_hot_number > 9) {
                    Activity_List.this.tv.setVisibility(View.VISIBLE);
                    Activity_List.this.tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                } else {
                    Activity_List.this.tv.setVisibility(View.VISIBLE);
                    Activity_List.this.tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
            // Finishes this screen after opening messages, so Back from there does not return
            // here.
            finish();
        } else if (id == R.id.aboutus) {
            new AboutUs(this).getAlert();
        } else if (id == android.R.id.home) {
            // Up behaves like onBackPressed: it clears the task and starts MainActivity fresh.
            Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(myIntent);
            finish();
        }
        // Every item, handled above or not, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super avoids leaking the dialogs' windows when the activity is
        // destroyed.
        dismissProgressDialog();
        if (this.no_internet != null && this.no_internet.isShowing()) {
            this.no_internet.dismiss();
        }
        // Cancelling stops a pending panic countdown from sending an alert after the screen is
        // gone.
        if (this.timer != null) {
            this.timer.cancel();
        }
        super.onDestroy();
    }

    private void dismissProgressDialog() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Shows a panic dialog and starts a three-second countdown; unless Dismiss is pressed or the
     * dialog is cancelled first, onFinish calls dv.panic_alert and closes the dialog.
     */
    public void alertdialog() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("Panic Alert!").setConfirmText("Dismiss").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The timer is assigned right after show on this same UI thread, so it is set
                // before any click can reach this listener.
                Activity_List.this.timer.cancel();
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (Activity_List.this.timer != null) Activity_List.this.timer.cancel();
            }
        });
        pDialog.show();
        // Cancels any earlier countdown so a second press does not leave two running and send two
        // alerts.
        if (this.timer != null) this.timer.cancel();
        // Runs 3000 ms in total, ticking every 1000 ms.
        this.timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are divided by 1000 and truncated, so 2500 ms displays as
                // 00:2.
                pDialog.setContentText("Alert have been send in 00:" + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                Activity_List.this.dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }

    public String getMyClassName() {
        return this.class_name;
    }

    /**
     * Counts are sizes of the lists the database returns: total and completed for today's date
     * from DateUtils, pending with no date filter.
     */
    private void get_dataDB() {
        DateUtils dateUtils = new DateUtils();
        String current_date = dateUtils.CurrentDate();
        String total_count = String.valueOf(this.db.getTotalActivitSize(current_date).size());
        String pending_count = String.valueOf(this.db.getPendingActivitSize().size());
        String taken_count = String.valueOf(this.db.getCompltedActivitSize(current_date).size());
        this.act_taken_txt.setText(taken_count);
        this.act_total_txt.setText(total_count);
        this.pending_activity_count.setText("You have " + pending_count + " pending activity");
        // Rebuilding the pager here means every call also replaces the adapter.
        setupViewPager();
    }

    /**
     * Opens Lead_Filtering with a details bundle: filter_type activity, the literal labels
     * Activity Type and Activity Status, value 0 and empty date strings. Its public (View)
     * signature fits a layout android:onClick handler.
     */
    public void lead_search(View v) {
        Intent search_leadintent = new Intent(getApplicationContext(), Lead_Filtering.class);
        Bundle b = new Bundle();
        b.putString("value", "0");
        b.putString("filter_type", "activity");
        b.putString("activity", "Activity Type");
        b.putString("activitystatus", "Activity Status");
        b.putString("from_date", "");
        b.putString("to_date", "");
        search_leadintent.putExtra("details", b);
        startActivity(search_leadintent);
    }
}
