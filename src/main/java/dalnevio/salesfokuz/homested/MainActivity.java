package dalnevio.salesfokuz.homested;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dalnevio.salesfokuz.homested.manager.Datavalues;
// sync area: punch, tracking, download sync
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.location.Location;
import android.os.SystemClock;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.request.Dashboard_Punch_Request;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.LocationTracker;
import dalnevio.salesfokuz.homested.request.DashboardRequest;
import dalnevio.salesfokuz.homested.response.DashboardResponse;
import dalnevio.salesfokuz.homested.response.TrackerResponse;
import dalnevio.salesfokuz.homested.services.DataSync;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.Location_Tracker_Fused;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * The home screen: the way to every screen that only it starts, with the extras those screens read.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Datavalues dv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dv = new Datavalues(getApplicationContext());
        int[] routes = {R.id.home_leads, R.id.home_activities, R.id.home_upcoming, R.id.home_lead_search,
                R.id.home_products, R.id.home_availability, R.id.home_target, R.id.home_feature,
                R.id.home_messages, R.id.home_expenses, R.id.home_leaves};
        for (int id : routes) {
            findViewById(id).setOnClickListener(this);
        }
        // leave and expense are offered only where the stored flags allow them
        findViewById(R.id.home_leaves).setVisibility("1".equals(dv.getleave()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.home_expenses).setVisibility("1".equals(dv.getexpense()) ? View.VISIBLE : View.GONE);
        initPunch(); // sync area
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent i;
        if (id == R.id.home_leads) {
            i = withBundle("dalnevio.salesfokuz.homested.activity.Leads", "lead", "position", "0");
        } else if (id == R.id.home_activities) {
            i = withBundle("dalnevio.salesfokuz.homested.activity.Activity_List", "tab", "position", "0");
        } else if (id == R.id.home_upcoming) {
            i = screen("dalnevio.salesfokuz.homested.activity.Activity_Upcominglist");
        } else if (id == R.id.home_lead_search) {
            i = screen("dalnevio.salesfokuz.homested.activity.Lead_Search_Org");
        } else if (id == R.id.home_products) {
            i = screen("dalnevio.salesfokuz.homested.activity.Product_list");
        } else if (id == R.id.home_availability) {
            i = withBundle("dalnevio.salesfokuz.homested.activity.Availability_Chart", "project_id", "pk_id", "0000");
            i.getBundleExtra("project_id").putString("from", "MainActivity");
        } else if (id == R.id.home_target) {
            i = screen("dalnevio.salesfokuz.homested.activity.Target");
        } else if (id == R.id.home_feature) {
            i = screen("dalnevio.salesfokuz.homested.activity.RequestFeature");
        } else if (id == R.id.home_messages) {
            i = screen("dalnevio.salesfokuz.homested.activity.Messages_notifications");
        } else if (id == R.id.home_expenses) {
            i = withBundle("dalnevio.salesfokuz.expense.activity.ExpenseListActivity", "tab", "position", "0");
        } else {
            i = screen("dalnevio.salesfokuz.leave.activity.Leave_List");
            i.putExtra("position", "0");
        }
        startActivity(i);
    }

    /** Screens are named, not imported, so the home screen builds while any of them is still outside the build. */
    private Intent screen(String className) {
        return new Intent().setClassName(getPackageName(), className);
    }

    private Intent withBundle(String screen, String extra, String key, String value) {
        Intent i = screen(screen);
        Bundle b = new Bundle();
        b.putString(key, value);
        i.putExtra(extra, b);
        return i;
    }

    // ---- sync area: device punch in/out, tracking, download sync ----

    private void initPunch() {
        showPunch();
        findViewById(R.id.home_punch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                punch();
            }
        });
        // until the home screen loads the dashboard itself, the sync loads it
        ApiClient.getClient().create(api_interfaces.class).dashboard(new DashboardRequest(dv.getunique_id(),
                dv.getorg_id(), dv.gethash(), new DateUtils().CurrentDateTime(), dv.getnum1(), dv.getnum2(), dv.getnum3()))
                .enqueue(new Callback<DashboardResponse>() {
                    @Override
                    public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                        if (response.isSuccessful() && "200".equals(response.body().getResponse_code())) {
                            DataSync.run(getApplicationContext(), response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<DashboardResponse> call, Throwable t) {
                    }
                });
    }

    private void showPunch() {
        ((Button) findViewById(R.id.home_punch)).setText("Punched In".equals(dv.getstatus_dashboard())
                ? R.string.home_punch_out : R.string.home_punch_in);
    }

    /** Punches the device in or out (the opposite of the stored status) at the current fix. */
    private void punch() {
        Location fix = new LocationTracker(this).getLocation();
        String lat = fix != null ? String.valueOf(fix.getLatitude()) : dv.getLatitude();
        String lng = fix != null ? String.valueOf(fix.getLongitude()) : dv.getLongitude();
        String status = "Punched In".equals(dv.getstatus_dashboard()) ? "punch_out" : "punch_in";
        ApiClient.getClient().create(api_interfaces.class).dashboard_punch(new Dashboard_Punch_Request(dv.getunique_id(),
                dv.getorg_id(), new DateUtils().CurrentDateTime(), dv.gethash(), lat, lng, status, fix != null ? "1" : "0"))
                .enqueue(new Callback<TrackerResponse>() {
                    @Override
                    public void onResponse(Call<TrackerResponse> call, Response<TrackerResponse> response) {
                        String code = response.isSuccessful() ? response.body().getResponse_code() : "";
                        if ("200".equals(code)) {
                            dv.setAppValidity("valid");
                            boolean in = "punch_in".equals(response.body().getUserStatus());
                            tracking(in);
                            showPunch();
                            punchAlert(SweetAlertDialog.SUCCESS_TYPE, in ? "Punched in Successfully !" : "Punched Out Successfully!");
                        } else {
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
     * Punch out: that alarm cancelled and the service stopped.
     */
    private void tracking(boolean in) {
        String status = in ? "Punched In" : "Punched Out";
        dv.setstatus_dashboard(status);
        dv.setPunchStatus(status);
        dv.setdash_punch_date(new DateUtils().CurrentDateTime_dashboard());
        new dalnevio.salesfokuz.expense.common.manager.Datavalues(this).setDashboardPunchStatus(in ? "punch_in" : "punch_out");
        AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, "fused".equals(dv.getTrackingService()) ? Location_Tracker_Fused.class : Location_Tracker.class);
        PendingIntent pendingIntent = PendingIntent.getService(this, 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (in) {
            alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 900000, pendingIntent);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        } else {
            alarm.cancel(pendingIntent);
            pendingIntent.cancel();
            stopService(intent.putExtra("stop_while_punchout", "stop"));
        }
    }
    // ---- end of sync area ----
}
