/*
 * The home screen draws its figures from values stored through Datavalues, lists today's
 * activities from the local database, and then asks the server for a fresh Dashboard on every
 * resume. A 200 reply rewrites the stored values, redraws the screen and starts DataSync, which
 * redraws the upcoming list when it finishes; the 203 and 206 replies lock the user out through
 * blocked. The punch button sends the opposite of the stored punch status with the current
 * location, and a successful reply goes to tracking, which arms or cancels a repeating alarm for a
 * location tracker service. The tiles and menu items open other screens, and the panic bell fires
 * dv.panic_alert after a three-second countdown unless the user dismisses it first.
 */
package dalnevio.salesfokuz.homested;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.activity.ExpenseListActivity;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.request.Dashboard_Punch_Request;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.activity.Activity_List;
import dalnevio.salesfokuz.homested.activity.Activity_Upcominglist;
import dalnevio.salesfokuz.homested.activity.Availability_Chart;
import dalnevio.salesfokuz.homested.activity.Lead_Search_Org;
import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.activity.Messages_notifications;
import dalnevio.salesfokuz.homested.activity.Product_list;
import dalnevio.salesfokuz.homested.activity.RequestFeature;
import dalnevio.salesfokuz.homested.activity.Target;
import dalnevio.salesfokuz.homested.adapter.DashBoard_Adapter;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.manager.LocationTracker;
import dalnevio.salesfokuz.homested.pojo.ActivityNew_Pojo;
import dalnevio.salesfokuz.homested.request.DashboardRequest;
import dalnevio.salesfokuz.homested.response.DashboardResponse;
import dalnevio.salesfokuz.homested.response.TrackerResponse;
import dalnevio.salesfokuz.homested.services.DataSync;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.Location_Tracker_Fused;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;
import dalnevio.salesfokuz.leave.activity.Leave_List;

/**
 * The home screen: the Dashboard figures the server computes, the upcoming activities from the
 * local database, and the way to every screen that only it starts, with the extras those screens
 * read. What the Dashboard answer carries is stored through Datavalues (the download flags too,
 * for the download sync to read).
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * A new Datavalues is made in onCreate and again in each onResume; every figure, flag and
     * status this screen shows or sends is read through it.
     */
    Datavalues dv;
    /**
     * tv and the menu fields stay null until onCreateOptionsMenu runs, which is why updateHotCount
     * checks tv before using it.
     */
    MyTextView name_txt, target_txt, achieved_txt, punch_txt, tv;
    RecyclerView upcoming;
    MenuItem menuitem;
    ImageView img;
    /**
     * Holds the lock-out alert from blocked; alertdialog declares a local of the same name, which
     * hides this field inside that method.
     */
    SweetAlertDialog pDialog;
    /**
     * The panic countdown is kept in a field so that onDestroy and a new panic alert can cancel
     * one that is still running.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dv = new Datavalues(getApplicationContext());
        // These are the tiles that onClick dispatches on. Any id here that no earlier branch in
        // onClick matches falls to the final else and opens Leave_List, so a new tile needs both
        // an entry here and its own branch there.
        int[] routes = {R.id.home_leads, R.id.home_activities, R.id.home_upcoming, R.id.home_lead_search,
                R.id.home_products, R.id.home_availability, R.id.home_target, R.id.home_feature,
                R.id.home_messages, R.id.home_expenses, R.id.home_leaves};
        for (int id : routes) {
            findViewById(id).setOnClickListener(this);
        }
        // leave and expense are offered only where the stored flags allow them
        findViewById(R.id.home_leaves).setVisibility("1".equals(dv.getleave()) ? View.VISIBLE : View.GONE);
        // A flag of exactly "1" shows the tile; any other value, null included, hides it without
        // leaving a gap.
        findViewById(R.id.home_expenses).setVisibility("1".equals(dv.getexpense()) ? View.VISIBLE : View.GONE);
        name_txt = (MyTextView) findViewById(R.id.dash_name);
        target_txt = (MyTextView) findViewById(R.id.dash_target);
        achieved_txt = (MyTextView) findViewById(R.id.dash_achieved);
        punch_txt = (MyTextView) findViewById(R.id.dash_punch);
        upcoming = (RecyclerView) findViewById(R.id.dash_upcoming);
        // A linear layout manager has to be set before the adapters that showUpcoming attaches can
        // lay out their rows.
        upcoming.setLayoutManager(new LinearLayoutManager(this));
        // The punch button takes its label from the stored status now, before any Dashboard reply
        // arrives.
        initPunch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dv = new Datavalues(getApplicationContext());
        // The stored figures and the local list are drawn first, so the screen shows the last
        // known values until the dashboard reply, which arrives asynchronously, replaces them.
        showFigures();
        showUpcoming();
        dashboard();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending panic countdown from reaching onFinish, which would send
        // the alert and dismiss a dialog after the activity has been destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    public void showFigures() {
        // Only target type "Money" puts the currency and a space before the numbers. For example,
        // currency "INR" and a total of "5000" give "Target: INR 5000". Any other type shows the
        // number alone.
        String prefix = dv.getTarget_type().equals("Money") ? dv.getcurrency() + " " : "";
        name_txt.setText(dv.getname());
        target_txt.setText("Target: " + prefix + dv.get_totaltarget());
        achieved_txt.setText("Achieved: " + prefix + dv.get_ach_target());
        // The status text is "Punched In" or "Punched Out", the two strings that dashboard and
        // tracking store.
        punch_txt.setText(dv.getstatus_dashboard());
    }

    /** The upcoming list: today's activities from the local store. */
    private void showUpcoming() {
        // The current date from DateUtils selects the rows, and a new DatabaseHandler is opened on
        // each call.
        List<ActivityNew_Pojo> list = new DatabaseHandler(getApplicationContext()).getRecentActivity(new DateUtils().CurrentDate());
        upcoming.setAdapter(new DashBoard_Adapter(list, upcoming, this));
    }

    public void dashboard() {
        // The request carries the stored identity, org id and hash, the current date and time, and
        // the three stored panic numbers.
        DashboardRequest request = new DashboardRequest(dv.getunique_id(), dv.getorg_id(), dv.gethash(), new DateUtils().CurrentDateTime(),
                dv.getnum1(), dv.getnum2(), dv.getnum3());
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        apiService.dashboard(request).enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // A reply that is not a success leaves the stored values and the screen as they
                // were; the figures drawn in onResume stay.
                if (!response.isSuccessful()) {
                    return;
                }
                DashboardResponse d = response.body();
                // Four codes are handled: 200 refreshes everything, 203 and 206 lock the user out,
                // and 210 shows an error. Any other code does nothing.
                if (d.getResponse_code().equals("200")) {
                    dv.setAppValidity("valid");
                    dv.setname(d.getName());
                    dv.set_msg_count(d.getMessage_count());
                    dv.set_totaltarget(d.getTarget());
                    dv.set_ach_target(d.getAchieved_target());
                    // Only the server value "punch_in" becomes "Punched In"; every other value is
                    // stored as "Punched Out", the text that showPunch, punch and blocked compare
                    // against.
                    dv.setstatus_dashboard(d.getPunch_status().equals("punch_in") ? "Punched In" : "Punched Out");
                    dv.setTrackingService(d.getTracker_service());
                    // The stored panic numbers are replaced only when panic_change_status is "1";
                    // otherwise the old numbers stay and go out again with the next request.
                    if (d.getPanic_change_status().equals("1")) {
                        dv.num1(d.getPanicnumberData().getPanic_number1());
                        dv.num2(d.getPanicnumberData().getPanic_number2());
                        dv.num3(d.getPanicnumberData().getPanic_number3());
                    }
                    // All of these flags are written before DataSync is started below.
                    dv.set_downloadflag(d.getDownload_status());
                    dv.set_lead_flag(d.getLead_download_status());
                    dv.set_Activity_flag(d.getActivity_download_status());
                    dv.set_Sales_flag(d.getSales_download_status());
                    dv.set_Note_flag(d.getLead_note_download_status());
                    dv.set_source_flag(d.getSource_download_status());
                    dv.set_sun_source_flag(d.getSubsource_download_status());
                    dv.set_product_flag(d.getProject_download_status());
                    dv.set_block_flag(d.getBlock_download_status());
                    dv.set_carblock_flag(d.getCarblock_download_status());
                    dv.set_all_lead_download_status(d.getAll_lead_download_status());
                    dv.set_all_activity_download_status(d.getAll_activity_download_status());
                    dv.set_all_sales_download_status(d.getAll_sales_download_status());
                    dv.set_all_note_download_status(d.getAll_lead_notes_download_status());
                    dv.set_delete_lead_download_status(d.getDelete_lead_download_status());
                    dv.set_delete_activity_download_status(d.getDelete_activity_download_status());
                    dv.set_delete_sales_download_status(d.getDelete_sales_download_status());
                    dv.set_country_download_status(d.getAll_country_download_status());
                    dv.set_state_download_status(d.getAll_state_download_status());
                    dv.set_budget_download_status(d.getAll_budgets_download_status());
                    // The redraw follows the stores because showFigures reads from dv, not from
                    // the reply.
                    showFigures();
                    // The badge count is parsed back from the string that was just stored. Before
                    // the menu exists, tv is null and this call does nothing.
                    updateHotCount(Integer.parseInt(dv.get_set_msg_count()));
                    showPunch();
                    // DataSync receives the whole reply. Its onPostExecute runs after the sync
                    // work, so the list is rebuilt a second time, now including any activities the
                    // sync has stored.
                    new DataSync(getApplicationContext(), d) {
                        @Override
                        protected void onPostExecute(Void result) {
                            // the list again, with the activities the sync stored
                            showUpcoming();
                        }
                    }.execute();
                } else if (d.getResponse_code().equals("203")) {
                    // The invalid status is stored before the alert appears, so it is already
                    // saved even if the user never confirms.
                    dv.setAppValidity("invalid");
                    blocked("Your organization is not active,please contact with your administrator!");
                } else if (d.getResponse_code().equals("206")) {
                    // The removed status is likewise stored before blocked shows its alert.
                    dv.setDevicestatus("removed");
                    blocked("Your device removed,please contact with your administrator!");
                } else if (d.getResponse_code().equals("210")) {
                    new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE).setTitleText("Oops..")
                            .setContentText("Validation Error,Something went wrong!").show();
                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                LogUtils.d("Dashboard", String.valueOf(t));
            }
        });
    }

    public void blocked(String text) {
        // The alert cannot be cancelled, so the only way out is confirm, which opens Login and
        // finishes this screen.
        pDialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("Alert!").setContentText(text).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Trackers are stopped only when the stored status says the user is punched in,
                // because tracking arms them only on a punch in.
                if (dv.getstatus_dashboard().equals("Punched In")) {
                    stopTrackers();
                }
                startActivity(new Intent(MainActivity.this, Login.class));
                finish();
            }
        });
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent i;
        // Leads, Activity_List and ExpenseListActivity each get a bundle with "position" set to
        // "0"; the bundle's extra name differs per screen, "lead" for Leads and "tab" for the
        // other two.
        if (id == R.id.home_leads) {
            i = withBundle(Leads.class, "lead", "position", "0");
        } else if (id == R.id.home_activities) {
            i = withBundle(Activity_List.class, "tab", "position", "0");
        } else if (id == R.id.home_upcoming) {
            i = new Intent(MainActivity.this, Activity_Upcominglist.class);
        } else if (id == R.id.home_lead_search) {
            i = new Intent(MainActivity.this, Lead_Search_Org.class);
        } else if (id == R.id.home_products) {
            i = new Intent(MainActivity.this, Product_list.class);
        } else if (id == R.id.home_availability) {
            // Availability_Chart reads its bundle under "project_id", with pk_id set to "0000" and
            // "from" set to "MainActivity".
            i = withBundle(Availability_Chart.class, "project_id", "pk_id", "0000");
            i.getBundleExtra("project_id").putString("from", "MainActivity");
        } else if (id == R.id.home_target) {
            i = new Intent(MainActivity.this, Target.class);
        } else if (id == R.id.home_feature) {
            i = new Intent(MainActivity.this, RequestFeature.class);
        } else if (id == R.id.home_messages) {
            i = new Intent(MainActivity.this, Messages_notifications.class);
        } else if (id == R.id.home_expenses) {
            i = withBundle(ExpenseListActivity.class, "tab", "position", "0");
        } else {
            // Leave_List reads "position" as a plain string extra, not inside a bundle. This else
            // also catches every tile id that no branch above names.
            i = new Intent(MainActivity.this, Leave_List.class);
            i.putExtra("position", "0");
        }
        startActivity(i);
    }

    /**
     * The method wraps a single key and value in a Bundle stored under the extra name. For
     * example, ("lead", "position", "0") gives an extra named "lead" holding position "0".
     */
    private Intent withBundle(Class<?> screen, String extra, String key, String value) {
        Intent i = new Intent(MainActivity.this, screen);
        Bundle b = new Bundle();
        b.putString(key, value);
        i.putExtra(extra, b);
        return i;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The message item is replaced by a custom layout with a count badge, so the layout's own
        // click listener, not onOptionsItemSelected, handles taps on it.
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout relaltiveLayout = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = relaltiveLayout.findViewById(R.id.image_view);
        tv = relaltiveLayout.findViewById(R.id.actionbar_notifcation_textview);
        // The badge starts from the stored count; a later 200 Dashboard reply updates it.
        updateHotCount(Integer.parseInt(dv.get_set_msg_count()));
        relaltiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Messages_notifications.class));
            }
        });
        return true;
    }

    /**
     * Zero hides the badge, and 1 to 9 are shown as they are; anything above 9 is capped, so 12
     * shows "9+".
     */
    public void updateHotCount(final int new_hot_number) {
        // tv is null until onCreateOptionsMenu has inflated the badge layout.
        if (tv == null) return;
        if (new_hot_number == 0) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(new_hot_number > 9 ? "9+" : Integer.toString(new_hot_number));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            startActivity(new Intent(MainActivity.this, Messages_notifications.class));
        } else if (id == R.id.aboutus) {
            new AboutUs(MainActivity.this).getAlert();
        }
        // The super call runs for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    //panic bell method
    public void alertdialog() {
        // Confirming or cancelling within three seconds stops the timer, so dv.panic_alert never
        // runs; otherwise onFinish sends the alert and closes the dialog.
        final SweetAlertDialog pDialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        pDialog.show();
        // Any earlier countdown is cancelled so that only one panic alert can fire.
        if (timer != null) timer.cancel();
        // The countdown lasts 3000 ms with a tick every 1000 ms. Integer division drops the
        // remainder, so 2400 ms left shows "00:2".
        timer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }

    private void initPunch() {
        showPunch();
        findViewById(R.id.home_punch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                punch();
            }
        });
    }

    /**
     * Stored "Punched In" offers punch out; any other status, null included, offers punch in.
     */
    private void showPunch() {
        ((Button) findViewById(R.id.home_punch)).setText("Punched In".equals(dv.getstatus_dashboard())
                ? R.string.home_punch_out : R.string.home_punch_in);
    }

    /** Punches the device in or out (the opposite of the stored status) at the current fix. */
    private void punch() {
        // Without a live fix, the stored latitude and longitude are sent and the last argument is
        // "0"; a live fix sends "1".
        Location fix = new LocationTracker(this).getLocation();
        String lat = fix != null ? String.valueOf(fix.getLatitude()) : dv.getLatitude();
        String lng = fix != null ? String.valueOf(fix.getLongitude()) : dv.getLongitude();
        // The requested status is the opposite of the stored one; the reply's status, not this
        // value, decides what tracking does.
        String status = "Punched In".equals(dv.getstatus_dashboard()) ? "punch_out" : "punch_in";
        ApiClient.getClient().create(api_interfaces.class).dashboard_punch(new Dashboard_Punch_Request(dv.getunique_id(),
                dv.getorg_id(), new DateUtils().CurrentDateTime(), dv.gethash(), lat, lng, status, fix != null ? "1" : "0"))
                .enqueue(new Callback<TrackerResponse>() {
                    @Override
                    public void onResponse(Call<TrackerResponse> call, Response<TrackerResponse> response) {
                        // A reply that is not a success gets an empty code and falls to the
                        // generic error message.
                        String code = response.isSuccessful() ? response.body().getResponse_code() : "";
                        if ("200".equals(code)) {
                            dv.setAppValidity("valid");
                            // tracking follows the user status in the reply, so the stored status
                            // matches the server even if it differs from the one requested.
                            boolean in = "punch_in".equals(response.body().getUserStatus());
                            tracking(in);
                            showFigures();
                            showPunch();
                            punchAlert(SweetAlertDialog.SUCCESS_TYPE, in ? "Punched in Successfully !" : "Punched Out Successfully!");
                        } else {
                            // Code 212 means the location error, 210 gives "Punching not
                            // success.", and any other code, the empty one included, gives the
                            // retry text.
                            punchAlert(SweetAlertDialog.ERROR_TYPE, "212".equals(code) ? "Cannot access your Latitude & Longitude"
                                    : "210".equals(code) ? "Punching not success." : "Punching is not success.,Please Try again");
                        }
                    }

                    @Override
                    public void onFailure(Call<TrackerResponse> call, Throwable t) {
                        punchAlert(SweetAlertDialog.ERROR_TYPE, "Check your internet connection");
                    }
                });
    }

    private void punchAlert(int type, String text) {
        new SweetAlertDialog(this, type).setTitleText(text).show();
    }

    /**
     * Punch in: the tracking service now and every 15 minutes (alarm on request code 14562).
     * Punch out: the alarm of either tracker cancelled and the service stopped.
     */
    private void tracking(boolean in) {
        // The status is written to both Datavalues classes, in the text form here and as punch_in
        // or punch_out in the expense one, so both packages read the same state.
        String status = in ? "Punched In" : "Punched Out";
        dv.setstatus_dashboard(status);
        dv.setPunchStatus(status);
        dv.setdash_punch_date(new DateUtils().CurrentDateTime_dashboard());
        new dalnevio.salesfokuz.expense.common.manager.Datavalues(this).setDashboardPunchStatus(in ? "punch_in" : "punch_out");
        if (in) {
            // The stored tracking service "fused" picks Location_Tracker_Fused; any other value
            // picks Location_Tracker.
            Intent intent = new Intent(this, "fused".equals(dv.getTrackingService()) ? Location_Tracker_Fused.class : Location_Tracker.class);
            // Request code 14562 together with the service intent identifies this PendingIntent,
            // so stopTrackers can rebuild a matching one to cancel. The alarm repeats every 900000
            // ms, which is 15 minutes, on elapsed time without waking the device.
            PendingIntent pendingIntent = PendingIntent.getService(this, 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 900000, pendingIntent);
            try {
                // The intent is also sent directly, which starts the service at once from here.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        } else {
            stopTrackers();
        }
    }

    /** Cancels the 14562 alarm and stops both trackers: the setting may have changed since punch in armed one. */
    private void stopTrackers() {
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Both tracker classes are handled on each pass. Each PendingIntent is rebuilt with code
        // 14562 so it matches the one tracking armed; the alarm is cancelled, the PendingIntent
        // itself is cancelled, and the service is stopped.
        for (Class<?> tracker : new Class<?>[]{Location_Tracker.class, Location_Tracker_Fused.class}) {
            Intent intent = new Intent(this, tracker);
            PendingIntent pendingIntent = PendingIntent.getService(this, 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarm.cancel(pendingIntent);
            pendingIntent.cancel();
            // The intent passed to stopService carries the extra stop_while_punchout set to
            // "stop".
            stopService(intent.putExtra("stop_while_punchout", "stop"));
        }
    }
}
