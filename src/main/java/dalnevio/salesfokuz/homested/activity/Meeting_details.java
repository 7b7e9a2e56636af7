/*
 * Shows one scheduled activity (a meeting, site visit, call or email) loaded from the local
 * database by the pk_id in the launching "meeting" bundle, and drives it through punch in, punch
 * out and completion. Every onResume rebinds the views (resmapping), shows a loading dialog and
 * runs fetchdata, which fills the screen and sets the main button label and the floating-menu
 * enablement from the stored status. A tap on the main button runs start_meeting, then meet_start,
 * then either meet_comp or meeting_start. meeting_start checks the date, the device punch state
 * and other running activities before it writes punch rows; when the device is punched out it
 * first posts a punch through punchdata, whose success dialog calls meet_start again. The latest
 * fix is shared through the locations, lat and lng fields, which LocationListener callbacks
 * refresh and copy into Datavalues. Dialing, email, deletion, a panic countdown and the repeating
 * location-tracking alarm are handled here as well.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.FeeddbackListAdapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.manager.LocationTracker;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Feedback_pojo;
import dalnevio.salesfokuz.homested.pojo.Products;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.Location_Tracker_Fused;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Implements LocationListener so that the activity itself receives the updates it registers in
 * location() and requestLocationUpdates. It implements ConnectivityReceiverListener for the
 * network callbacks registered in onResume, and DialogInterface.OnClickListener for the OK button
 * of the location-permission rationale dialog.
 */
public class Meeting_details extends AppCompatActivity implements LocationListener, ConnectivityReceiver.ConnectivityReceiverListener, DialogInterface.OnClickListener {
    /**
     * Holds this activity; requestPermission uses it as the context for the rationale dialog.
     */
    private Activity activity;
    DatabaseHandler db;
    Intent inc;
    PendingIntent pendingIntent;
    /**
     * Filled by fetchdata from the activity row and its lead, then forwarded in bundles to the
     * edit, reschedule, alarm and complete screens. pk_id starts as the intent value and fetchdata
     * replaces it with the row's timestamp.
     */
    String pk_id, _id, activity_status = "", activity_type, lead_stage, lead_status, activitytype_value, feedback_value, status_value, project_id_, date_value, tim, lead_client_name, activity_client_name, phone, email;
    MyTextView num_txt_com, email_txt_com, project_name, contact_txt, designation_txt, date_txt, time_txt, desc_txt, title_txt;
    MenuItem menuitem;
    ImageView img;
    MyTextView tv;
    MyTextView feedback_txt_header, activity_status_txt;
    MyTextView caption_txt, feedback_txt;
    CardView cardview;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    SweetAlertDialog pdialog, dialog, no_internet;
    private List<Feedback_pojo> feedbackPojoList;
    FeeddbackListAdapter mAdapter;
    LinearLayout linear_call, linear_email, linear_meet_project, linear_meet31;
    /**
     * lat and lng start as "". fetchdata sets them from the stored coordinates of a meeting, and
     * device fixes in start_meeting, meet_start, onLocationChanged and location() overwrite them.
     * These are the values written by the punch database updates and sent by punchdata; lat1 and
     * lng1 are filled only in meeting_start.
     */
    String lat1, lng1, lat = "", lng = "", activity_profession, dat, tim_, dat_, place, desc, set_punch_status, date_converted_only, status, project_name_ = "";
    /**
     * update_status is the row's sync marker after fetchdata maps it (null becomes
     * "added_offline", "online" becomes "edited"). dialog_flag becomes "1" when the server
     * punch-in dialog is confirmed, so meeting_start closes its own dialog quietly instead of
     * showing a second success message, then resets it to "0".
     */
    String update_status = "", project_id = "", dialog_flag = "0";
    /**
     * A single debounce timestamp is shared by start_meeting and phone, so a tap on either within
     * 1000 ms of the other is also ignored.
     */
    private long mLastClickTime = 0;
    /**
     * These flags are written by getLocation and read by getLocationWithProviders to choose which
     * providers to query.
     */
    boolean isGPSEnabled = false;

    // Flags for passive and network provider status
    boolean isPassiveEnabled = false;
    boolean isNetworkEnabled = false;
    // Declaring a Location Manager
    LocationManager locationManager;
    Criteria criteria;
    // Location
    Location location, lastLocation;
    // Latitude
    Double latitude;
    // Longitude
    Double longitude;
    // flag for GPS status
    String gps_enable = "0";
    LocationTracker gps;
    /**
     * The panic countdown from alertdialog; it is cancelled before a new one starts and again in
     * onDestroy.
     */
    CountDownTimer timer;
    /**
     * Created on the first phone tap and registered with TelephonyManager; onDestroy unregisters
     * it with LISTEN_NONE.
     */
    private PhoneCallListener phoneListener;
    /**
     * Every update request in this class uses a minimum of 15000 ms (15 s) and 1 m between
     * updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 15;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 1;
    String bestProvider, provider;
    Button meeting;
    String back;
    /**
     * Most recent device fix: it is set in onCreate and by onLocationChanged. While it is null,
     * the punch code falls back to the coordinates stored in Datavalues and marks location_acc as
     * "0".
     */
    Location locations;
    RelativeLayout relative_top;
    /**
     * Used below for the stored coordinates, the punch and dashboard status, the tracking-service
     * choice, the credentials for punchdata and the network check.
     */
    Datavalues dv;
    private FloatingActionMenu menuRed;
    /**
     * fab1 to fab6 open the alarm, reschedule, complete, edit, delete and add-note actions;
     * clickListener dispatches them by view id.
     */
    private FloatingActionButton fab1, fab2, fab3, fab4, fab5, fab6;
    /**
     * Request code 2 marks the location-permission request. 123 marks the CALL_PHONE request, and
     * 9000 is passed to the Play services error dialog.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * The launching intent must carry a "meeting" bundle; getBundleExtra returns null without it,
     * and reading pk_id then throws. The views themselves are bound later, in resmapping from
     * onResume, and not here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_details);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString spannableString = new SpannableString("");
        // The span covers an empty string, so the action bar starts with a blank title. fetchdata
        // replaces it only for meetings and site visits.
        spannableString.setSpan(new CustomTypefaceSpan("", face), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(spannableString);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        activity = this;
        inc = getIntent();
        Bundle meeting = inc.getBundleExtra("meeting");
        pk_id = meeting.getString("pk_id");
        // The caller's "key" is kept so that it can be passed on as "key" or "tab" to the screens
        // opened from here.
        back = meeting.getString("key");
        LogUtils.d("id is", pk_id);
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // An initial fix is taken only when the GPS provider is on. onResume calls getLocation
        // again but does not store its result in locations, so after this point locations changes
        // only through onLocationChanged.
        if (enabled) {
            Log.e("onCreate: ", "!!!!!!!!!!!!!!!!");
            locations = getLocation();
        }
    }

    /**
     * Runs on every onResume before fetchdata: it rebinds all views, creates a fresh feedback list
     * and replaces both SweetAlert dialogs, so history rows and dialogs do not pile up across
     * resumes.
     */
    public void resmapping() {
        //Intialising Recycler View
        feedbackPojoList = new ArrayList<>();
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        // The previous progress dialog is dismissed before the field is replaced, so it is not
        // left on screen after the reference is lost; onResume shows the new one.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        if (no_internet != null) {
            no_internet.dismiss();
        }
        // Prepared in advance; nointernet(false) gives it a title and shows it.
        no_internet = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE);
        relative_top = (RelativeLayout) findViewById(R.id.meeting_details_relative);
        // The content stays hidden until fetchdata has bound a record and made it visible again.
        relative_top.setVisibility(View.GONE);
        meeting = (Button) findViewById(R.id.next_stage);

        date_txt = (MyTextView) findViewById(R.id.date_txt_com);
        time_txt = (MyTextView) findViewById(R.id.time_txt_com);

        title_txt = (MyTextView) findViewById(R.id.title_txt_com);
        contact_txt = (MyTextView) findViewById(R.id.contact_txt_com);
        designation_txt = (MyTextView) findViewById(R.id.designation_txt_com);

        //Feedback
        feedback_txt_header = (MyTextView) findViewById(R.id.feedback_txt);
        cardview = (CardView) findViewById(R.id.card_view_lead3);
        // The feedback card and its header start hidden, and fetchdata shows them only when the
        // lead has completed feedback rows.
        cardview.setVisibility(View.GONE);
        feedback_txt_header.setVisibility(View.GONE);

        activity_status_txt = (MyTextView) findViewById(R.id.activity_status_txt);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_feedback);
        desc_txt = (MyTextView) findViewById(R.id.desc_txt_com);
        caption_txt = (MyTextView) findViewById(R.id.add_txt_meet);
        num_txt_com = (MyTextView) findViewById(R.id.num_txt_com);
        email_txt_com = (MyTextView) findViewById(R.id.email_txt_com);
        project_name = (MyTextView) findViewById(R.id.project_name);
        linear_meet31 = (LinearLayout) findViewById(R.id.linear_meet31);
        linear_meet_project = (LinearLayout) findViewById(R.id.linear_meet_project);
        linear_call = (LinearLayout) findViewById(R.id.linear_call);
        linear_email = (LinearLayout) findViewById(R.id.linear_email);

        menuRed = (FloatingActionMenu) findViewById(R.id.menu_red);

        fab1 = (FloatingActionButton) findViewById(R.id.fab1);
        fab2 = (FloatingActionButton) findViewById(R.id.fab2);
        fab3 = (FloatingActionButton) findViewById(R.id.fab3);
        fab4 = (FloatingActionButton) findViewById(R.id.fab4);
        fab5 = (FloatingActionButton) findViewById(R.id.fab5);
        fab6 = (FloatingActionButton) findViewById(R.id.fab6);

        // Closes the floating menu when the user touches outside it.
        menuRed.setClosedOnTouchOutside(true);

        fab1.setOnClickListener(clickListener);
        fab2.setOnClickListener(clickListener);
        fab3.setOnClickListener(clickListener);
        fab4.setOnClickListener(clickListener);
        fab5.setOnClickListener(clickListener);
        fab6.setOnClickListener(clickListener);


        mRecyclerView.setHasFixedSize(true);
        // The adapter is attached later by fetchdata, and only when there is feedback to list.
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        // Maps each floating button to its action by view id; each action reads fields that
        // fetchdata has already filled.
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.fab1:
                    meet_alarm();

                    break;
                case R.id.fab2:
                    meet_resch();
                    break;

                case R.id.fab3:
                    meet_comp();
                    break;

                case R.id.fab4:
                    meet_edit();

                    break;
                case R.id.fab5:
                    delete();

                    break;

                case R.id.fab6:
                    add_Note();

                    break;
            }

        }
    };

    /**
     * Passes the activity key, the lead id (_id) and the sync marker so the note screen can attach
     * to both the activity and its lead.
     */
    private void add_Note() {
        Intent i = new Intent(getApplicationContext(), Add_Note.class);
        Bundle b = new Bundle();
        b.putString("pk_id", pk_id);
        b.putString("lead_id", _id);
        b.putString("update_status", update_status);
        i.putExtra("lead", b);
        startActivity(i);
    }

    /**
     * Both branches build the title as "<type> with <client>", for example "meeting with X". The
     * meeting branch also passes the place and the source "meeting". Every other type, calls and
     * emails included, is sent with the source "site visit" and no location.
     */
    public void meet_alarm() {
        if (activity_type.equals("meeting")) {
            Intent i = new Intent(getApplicationContext(), Meeting_alarm.class);
            Bundle b = new Bundle();
            b.putString("pk_id", pk_id);
            b.putString("title", activity_type + " with " + activity_client_name);
            b.putString("location", place);
            b.putString("desc", desc);
            b.putString("date", dat);
            b.putString("source", "meeting");
            b.putString("key", back);
            i.putExtra("meeting", b);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), Meeting_alarm.class);
            Bundle b = new Bundle();
            b.putString("pk_id", pk_id);
            b.putString("title", activity_type + " with " + activity_client_name);
            b.putString("date", dat);
            b.putString("desc", desc);
            b.putString("source", "site visit");
            b.putString("key", back);
            i.putExtra("meeting", b);
            startActivity(i);

        }
    }

    /**
     * Forwards the full activity state. place is set only for meetings and project_id only for
     * site visits, so the other one is whatever fetchdata last left in that field.
     */
    public void meet_resch() {
        Intent i = new Intent(getApplicationContext(), Meeting_Reschedule.class);
        Bundle b = new Bundle();
        b.putString("pk_id", pk_id);
        b.putString("lead_stage", lead_stage);
        b.putString("phone", phone);
        b.putString("email", email);
        b.putString("contact", activity_client_name);
        b.putString("lead_status", lead_status);
        b.putString("activity_type", activity_type);
        b.putString("date", dat);
        b.putString("time", tim);
        b.putString("lat", lat);
        b.putString("long", lng);
        b.putString("lead_id", _id);
        b.putString("designation", activity_profession);
        b.putString("desc", desc);
        b.putString("place", place);
        b.putString("project_id", project_id);
        b.putString("key", back);
        b.putString("update_status", update_status);
        i.putExtra("lead", b);
        startActivity(i);
    }

    /**
     * Debounced to one tap per 1000 ms. Without location permission it only asks; when the
     * permission is granted, onRequestPermissionsResult calls meet_start. When GPS is off it shows
     * the settings dialog and does nothing more.
     */
    public void start_meeting(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (!checkPermission_loc()) {
            LogUtils.d("Request Permission");
            requestPermission();
        } else {
            LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
            boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // If GPS is disabled, offer to open the location settings
            if (!enabled) {

                showSettingsAlert();

            } else {
                // For a meeting, lat and lng hold the meeting's stored coordinates until this
                // point; a device fix here replaces them. With no fix they keep their previous
                // values.
                if (locations != null) {
                    lat = Double.toString(locations.getLatitude());
                    lng = Double.toString(locations.getLongitude());
                    Log.e("start_meeting: ", "________________________  " + locations);

                } else {
                    Log.e("start_meeting: ", "nullllll________________________  " + locations);
                }

                meet_start();
            }

        }
    }

    /**
     * For any type other than "meeting", the coordinates come from the device fix, or from the
     * Datavalues fallback with location_acc "0". Only the exact label "Complete Meeting" leads to
     * meet_comp; every other label, "Complete Site Visit" included, goes to meeting_start.
     */
    public void meet_start() {
        if (!activity_type.equals("meeting")) {
            if (locations != null) {
                Log.e("meet_start: ", "if----------");
                lat = String.valueOf(locations.getLatitude());
                lng = String.valueOf(locations.getLongitude());
                // "1" marks a live device fix and "0" marks stored fallback coordinates; punchdata
                // sends this value as location_accuracy.
                location_acc = "1";
            } else {
                Log.e("meet_start: ", "else------------");

                lat = dv.getLatitude();
                lng = dv.getLongitude();
                location_acc = "0";
            }

        }
        if (meeting.getText().toString().equals("Complete Meeting")) {
            meet_comp();
        } else {
            meeting_start();
        }
    }


    /**
     * Opens the completion screen with the fixed key "meeting" and the caller's key passed on as
     * "tab".
     */
    public void meet_comp() {
        Intent i = new Intent(getApplicationContext(), Complete_Activity.class);
        Bundle b = new Bundle();
        b.putString("pk_id", pk_id);
        b.putString("lead_id", _id);
        b.putString("stage", lead_stage);
        b.putString("status", lead_status);
        b.putString("key", "meeting");
        b.putString("tab", back);
        b.putString("update_status", update_status);
        i.putExtra("meeting", b);
        startActivity(i);
    }

    /**
     * Shared by meet_start, meeting_start and punchdata; each one sets it in the same step as the
     * coordinates it chooses.
     */
    String location_acc = "1";

    /**
     * Below API 23 permissions are granted at install time, so it returns true without checking.
     */
    private boolean checkPermission_loc() {
        LogUtils.d("check per");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
            return result == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * When the system advises a rationale, a dialog is shown first, and its OK button reaches
     * onClick below, which makes the request. Otherwise the request goes out directly. The result
     * arrives with PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        LogUtils.d("request per");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                showMessageOKCancel("FieldApp requires Location Access permission. Please grant Location Access permission.",
                        activity, (DialogInterface.OnClickListener) Meeting_details.this, (DialogInterface.OnClickListener) Meeting_details.this);
            } else {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Builds a dialog with a single OK button wired to okListener, so dismissing the dialog any
     * other way requests nothing.
     */
    private static void showMessageOKCancel(String message, Activity activity, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * that exception is turned into false.
     */
    public boolean isGoogleMapsInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public DialogInterface.OnClickListener getGoogleMapsListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.google.android.apps.maps"));
                startActivity(intent);
                finish();
            }
        };
    }

    /**
     * phone must be non-null, which fetchdata() ensures by running first. A call-state listener
     * is registered on the first tap, before dialling, so the end of a call can reopen this
     * screen.
     */
    public void phone(View view) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (!phone.isEmpty()) {
            // The listener is registered once per activity instance, before any call is placed, so
            // that the off-hook state of the first call is seen.
            if (phoneListener == null) {
                phoneListener = new PhoneCallListener();
                TelephonyManager telephonyManager = (TelephonyManager) this
                        .getSystemService(Context.TELEPHONY_SERVICE);
                telephonyManager.listen(phoneListener,
                        PhoneStateListener.LISTEN_CALL_STATE);
            }
            // ACTION_CALL needs CALL_PHONE. Without it, callWithPermission asks for the
            // permission, and call() runs after it is granted.
            if (!checkPermission()) {
                LogUtils.d(" DEVICE ADMIN PH READ PERMISSION ");
                callWithPermission();
            } else {
                call();
            }
        } else {
            // An empty number gets a warning dialog instead of a call.
            new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Number not available!").setConfirmText("OK").show();
        }
    }

    /**
     * Tracks one call at a time. OFF_HOOK sets the flag, and only an IDLE state that follows it
     * reopens the details screen, so IDLE reports with no call in between do nothing.
     */
    private class PhoneCallListener extends PhoneStateListener {
        String LOG_TAG = "LOGGING 123";
        private boolean isPhoneCalling = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // Call started
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // Call ended, reopen this screen
                if (isPhoneCalling) {
                    // The details screen is reopened with the current pk_id and key
                    // "meet_details". FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above
                    // an existing instance in the task.
                    Intent i = new Intent(Meeting_details.this, Meeting_details.class);
                    Bundle b = new Bundle();
                    b.putString("pk_id", pk_id);
                    b.putString("key", "meet_details");
                    i.putExtra("meeting", b);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    // Resetting the flag stops later IDLE reports from reopening the screen again.
                    isPhoneCalling = false;
                }

            }

        }
    }

    /**
     * Dials at once through ACTION_CALL and a tel: URI. It checks the permission again because it
     * is also reached from the permission result.
     */
    public void call() {
        LogUtils.d(phone);
        if (!checkPermission()) {
            callWithPermission();
        } else {
            Intent i = new Intent(Intent.ACTION_CALL);
            i.setData(Uri.parse("tel:" + phone));
            startActivity(i);
        }
    }

    /**
     * Below API 23 it returns true, because the permission was granted at install time.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = checkSelfPermission(android.Manifest.permission.CALL_PHONE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * When the system advises no rationale, this code shows its own OK/Cancel prompt and requests
     * only after OK. When a rationale is advised, it requests at once. If the permission is
     * already held, it dials straight away. Below API 23 it does nothing.
     */
    private void callWithPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int hasCallPhonePermission = checkSelfPermission(android.Manifest.permission.CALL_PHONE);
            if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CALL_PHONE)) {
                    showMessageOKCancel("You need to allow access to Call",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                        requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE},
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            }
                    );
                    return;
                }
                requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            call();
        }
    }

    /**
     * Code 2 (location) resumes the punch flow through meet_start, and any exception from it is
     * only logged. Code 123 (phone) dials on grant. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    {
                        try {
                            // meet_start reads activity_type and the button label, so it depends
                            // on fetchdata having run in onResume first.
                            meet_start();
                        } catch (Exception e) {
                            LogUtils.d("EXP IN PUNCH", String.valueOf(e));
                        }

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied, Please Allow permission to Access Location", Toast.LENGTH_LONG).show();

                }
                break;
            case REQUEST_CODE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    call();
                } else {
                    // Permission Denied
                    Toast.makeText(Meeting_details.this, "WRITE_CONTACTS Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The two-argument overload adds a Cancel button with a null listener, which only closes the
     * dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new android.support.v7.app.AlertDialog.Builder(Meeting_details.this)
                .setMessage(message)

                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * email must be non-null, which fetchdata sets from the record. The message/rfc822 type limits
     * the chooser to mail-capable apps. When no app can handle the intent,
     * ActivityNotFoundException is caught and a warning is shown.
     */
    public void mail(View view) {
        if (!email.isEmpty()) {
            LogUtils.d(email);
            Intent Email = new Intent(Intent.ACTION_SEND);
            Email.setType("message/rfc822");
            Email.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            Email.putExtra(Intent.EXTRA_SUBJECT, "");
            Email.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(Email, "Sending  mail via..."));
            } catch (ActivityNotFoundException ex) {
                new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("No email clients installed.!").setConfirmText("OK").show();
            }
        } else {
            new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Email ID Not Available!").setConfirmText("OK").show();
        }
    }

    String feedback;
    String lead_profession;

    /**
     * Binds the screen from the first row returned for pk_id. If no row matches, nothing is bound,
     * the content stays hidden and the loading dialog shown by onResume stays open.
     */
    public void fetchdata() {
        ArrayList<Activity_Pojo> activitydetails = db.getactivity_details(pk_id);
        if (!activitydetails.isEmpty()) {
            // Lead stage, status, name and designation are looked up by the activity's lead id,
            // not by the activity key.
            _id = activitydetails.get(0).getLead_id();
            project_id_ = activitydetails.get(0).getProject_id();
            project_name_ = db.get_Projectname(project_id_);
            Log.e("project_name_", "fetchdata: --------" + project_id_);
            lead_stage = db.get_leadstage(_id);
            lead_client_name = db.get_lead_contactname(_id);
            lead_status = db.get_leadstatus(_id);
            lead_profession = db.get_lead_contactdesignation(_id);
            activity_type = activitydetails.get(0).getType();
            phone = activitydetails.get(0).getPhno();
            email = activitydetails.get(0).getEmail();
            activity_client_name = activitydetails.get(0).getName();
            Log.e("project_name_", "fetchdata: --------" + project_name_);

            // The contact block appears when either value is non-null. A missing phone or email
            // row is made INVISIBLE rather than GONE, so it still takes up space.
            if (phone != null || email != null) {
                linear_meet31.setVisibility(View.VISIBLE);
                linear_meet_project.setVisibility(View.VISIBLE);
                if (project_name_ != "") {
                    linear_meet_project.setVisibility(View.VISIBLE);
                    project_name.setText(project_name_);
                }
                if (phone != null && !phone.isEmpty()) {
                    linear_call.setVisibility(View.VISIBLE);
                    num_txt_com.setText(phone);
                } else {
                    linear_call.setVisibility(View.INVISIBLE);
                }
                if (email != null && !email.isEmpty()) {
                    linear_email.setVisibility(View.VISIBLE);
                    email_txt_com.setText(email);
                } else {
                    linear_email.setVisibility(View.INVISIBLE);
                }
            }


            //Feedback history
            ArrayList<Feedback_pojo> feeddetails = db.getfeedbackhistory(_id, "completed");
            if (feeddetails.size() == 0) {
                cardview.setVisibility(View.GONE);
                feedback_txt_header.setVisibility(View.GONE);
            } else {
                LogUtils.d("feedback not null");
                cardview.setVisibility(View.VISIBLE);
                feedback_txt_header.setVisibility(View.VISIBLE);
                // Each history row is copied into a new Feedback_pojo. The list was created fresh
                // in resmapping, so repeated resumes do not duplicate entries.
                for (int f = 0; f < feeddetails.size(); f++) {
                    feedback_value = feeddetails.get(f).getFeedback();
                    activitytype_value = feeddetails.get(f).getActivity_type();
                    date_value = feeddetails.get(f).getDate();
                    status_value = feeddetails.get(f).getStatus();
                    Feedback_pojo fm = new Feedback_pojo(feedback_value, activitytype_value, date_value, status_value);
                    feedbackPojoList.add(fm);
                }
                mAdapter = new FeeddbackListAdapter(feedbackPojoList, mRecyclerView, getApplicationContext());
                mRecyclerView.setAdapter(mAdapter);
            }

            LogUtils.d("feedback", feedback);
            // The stored status chooses the button label and the next status to write: "new" gives
            // Punch In, "punched_in" gives Punch Out, "punched_out" gives the Complete label. The
            // three closed states hide the menu and the button. Any other value leaves the labels
            // from the layout in place.
            activity_status = activitydetails.get(0).getStatus();
            dat_ = activitydetails.get(0).getDate();
            tim_ = activitydetails.get(0).getTime();
            switch (activity_status) {
                case "new":
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    meeting.setText("Punch In");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_new));

                    //Currentdatetime upcoming check
                    java.util.Calendar c = java.util.Calendar.getInstance();

                    //activity date format change
                    try {
                        String activitydatetime = dat_;
                        // Reorders the stored day-month-year date into month/day/year text for the
                        // comparison below; if parsing fails, date_converted_only keeps its
                        // previous value.
                        SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy");
                        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
                        date_converted_only = df.format(date.parse(activitydatetime));
                        System.out.println(df.format(date.parse(activitydatetime)));
                        Log.e("fetchdata: ", df.format(date.parse(activitydatetime)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
                    String getCurrentDateTime = df.format(c.getTime());
                    String getMyTime = date_converted_only + " " + tim_;
                    Log.e("getCurrentDateTime", getCurrentDateTime);
                    Log.e("getMyTime", getMyTime);
                    // Compares the two formatted strings character by character. The label set
                    // here is provisional, because the DateUtils check below always overwrites it.
                    if (getCurrentDateTime.compareTo(getMyTime) < 0) {
                        Log.e("Return", "getMyTime upcoming than getCurrentDateTime ");
                        activity_status_txt.setText("Upcoming");
                    } else {
                        activity_status_txt.setText("Pending");
                        Log.e("Return", "getMyTime pending than getCurrentDateTime ");
                    }


                    SimpleDateFormat stf = new SimpleDateFormat("HH:mm");
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                    Date tp = null;
                    try {
                        // Converts the 12-hour time to 24-hour form. For example, "02:30 PM"
                        // becomes "14:30", so dateTime becomes the stored date plus " 14:30:00".
                        tp = sdf.parse(tim_);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.e("senddata: ", String.valueOf(tp));
                    Log.e("senddata:2 ", stf.format(tp));
                    String timecon = stf.format(tp);

                    String dateTime = dat_ + " " + timecon + ":00";
                    boolean check = new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(), dateTime);

                    // A true result from compareDateTime marks the activity Upcoming, and false
                    // marks it Pending.
                    if (check) {
                        activity_status_txt.setText("Upcoming");
                    } else {
                        activity_status_txt.setText("Pending");
                    }

                    break;
                case "punched_in":
                    status = "punched_out";
                    LogUtils.d("meeting status", status);
                    meeting.setText("Punch Out");
                    // All six actions are disabled while the activity is punched in, so it cannot
                    // be edited, rescheduled or deleted mid-visit.
                    fab1.setEnabled(false);
                    fab2.setEnabled(false);
                    fab3.setEnabled(false);
                    fab4.setEnabled(false);
                    fab5.setEnabled(false);
                    fab6.setEnabled(false);
                    activity_status_txt.setText("Punched In");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_inprogress));
                    break;
                case "punched_out":
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    if (activity_type.equals("meeting")) {
                        meeting.setText("Complete Meeting");
                    } else {
                        meeting.setText("Complete Site Visit");
                    }
                    // After punch out, edit is disabled and alarm, reschedule, complete and delete
                    // are enabled. fab6 (add note) keeps whatever state it already had.
                    fab1.setEnabled(true);
                    fab2.setEnabled(true);
                    fab3.setEnabled(true);
                    fab4.setEnabled(false);
                    fab5.setEnabled(true);
                    activity_status_txt.setText("Punched Out");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_proposal));
                    break;
                // Completed, cancelled and rescheduled activities are read-only. The menu and main
                // button are hidden, so the status and label set in these branches only fill the
                // fields.
                case "completed":
                    menuRed.setVisibility(View.GONE);
                    fab1.setEnabled(false);
                    fab2.setEnabled(false);
                    fab3.setEnabled(false);
                    fab4.setEnabled(false);
                    fab5.setEnabled(false);
                    meeting.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    if (activity_type.equals("meeting")) {
                        meeting.setText("Complete Meeting");
                    } else {
                        meeting.setText("Complete Site Visit");
                    }
                    meeting.setVisibility(View.GONE);
                    activity_status_txt.setText("Completed");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_completed));
                    break;
                case "cancel":
                    menuRed.setVisibility(View.GONE);
                    fab1.setEnabled(false);
                    fab2.setEnabled(false);
                    fab3.setEnabled(false);
                    fab4.setEnabled(false);
                    fab5.setEnabled(false);
                    meeting.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    if (activity_type.equals("meeting")) {
                        meeting.setText("Complete Meeting");
                    } else {
                        meeting.setText("Complete Site Visit");
                    }
                    meeting.setVisibility(View.GONE);
                    activity_status_txt.setText("Cancel");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_failed));
                    break;
                case "rescheduled":
                    menuRed.setVisibility(View.GONE);
                    fab1.setEnabled(false);
                    fab2.setEnabled(false);
                    fab3.setEnabled(false);
                    fab4.setEnabled(false);
                    fab5.setEnabled(false);
                    meeting.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    if (activity_type.equals("meeting")) {
                        meeting.setText("Complete Meeting");
                    } else {
                        meeting.setText("Complete Site Visit");
                    }
                    meeting.setVisibility(View.GONE);
                    activity_status_txt.setText("Rescheduled");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.pending));
                    break;
            }
            // The type sets the title and captions. Only meetings read place and coordinates, and
            // only site visits read project_id. Any type other than the three named ones is shown
            // as an email.
            switch (activity_type) {
                case "meeting":
                    SpannableString spannableString = new SpannableString("Meeting");
                    spannableString.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ActionBar actionbar = getSupportActionBar();
                    if (actionbar != null) {
                        actionbar.setTitle(spannableString);
                        actionbar.setDisplayHomeAsUpEnabled(true);
                    }
                    title_txt.setText("Meeting with " + activity_client_name);
                    place = activitydetails.get(0).getLocation();
                    lat = activitydetails.get(0).getLatitude();
                    lng = activitydetails.get(0).getLongitude();


                    // When no latitude is stored, both coordinates become "0.0" so that
                    // parseDouble succeeds. punchdata also treats "0.0" as having no coordinates
                    // and swaps in a device fix.
                    if (lat == null || lat.isEmpty()) {
                        lat = "0.0";
                        lng = "0.0";
                    }
                    latitude = Double.parseDouble(lat);
                    longitude = Double.parseDouble(lng);
                    LogUtils.d("MEETING");
                    break;

                case "site visit":
                    SpannableString spannableString_site = new SpannableString("Site Visit");
                    spannableString_site.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf")), 0, spannableString_site.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ActionBar actionbar_site = getSupportActionBar();

                    if (actionbar_site != null) {
                        actionbar_site.setTitle(spannableString_site);
                        actionbar_site.setDisplayHomeAsUpEnabled(true);
                    }
                    // Relabels the shared floating buttons, which the layout labels for meetings.
                    fab2.setLabelText("Reschedule Site Visit");
                    fab3.setLabelText("Complete Site Visit");
                    fab4.setLabelText("Edit Site Visit");
                    fab5.setLabelText("Delete Site Visit");
                    title_txt.setText("Site visit with " + activity_client_name);

                    project_id = activitydetails.get(0).getProject_id();

                    caption_txt.setText("Site Visit");
                    LogUtils.d("SITE VISIT");
                    break;
                case "call":
                    title_txt.setText("Call with " + activity_client_name);
                    // Calls and emails have no punch flow, so the main button is hidden.
                    meeting.setVisibility(View.GONE);
                    LogUtils.d("CALL");
                    break;
                default:
                    title_txt.setText("Email with " + activity_client_name);
                    meeting.setVisibility(View.GONE);
                    LogUtils.d("EMAIL");
                    break;
            }
            dat = activitydetails.get(0).getDate();
            date_txt.setText(dat);
            Log.e("fetchdata: ++++++++++++", dat);
            tim = activitydetails.get(0).getTime();
            Log.e("*************: ", tim);
            time_txt.setText(tim);
            update_status = activitydetails.get(0).getSync_status();

            contact_txt.setText(activity_client_name);
            activity_profession = activitydetails.get(0).getDesignation();
            designation_txt.setText(activity_profession);

            desc = activitydetails.get(0).getDescription();
            desc_txt.setText(desc);

            // From here on, pk_id is the row's timestamp. Every later database call and every
            // forwarded bundle uses this value, not the intent value.
            pk_id = activitydetails.get(0).getTimestamp();

            // A null marker means the row was added offline; "online" becomes "edited" so the next
            // sync treats it as a change; any other value is kept.
            if (update_status != null) {
                if (update_status.equals("online")) {
                    update_status = "edited";
                }
            } else {
                update_status = "added_offline";
            }
            relative_top.setVisibility(View.VISIBLE);

            // Closes the loading dialog that onResume opened, but only when a row was found.
            dialog.dismissWithAnimation();
        }
    }

    /**
     * Finishes directly, so the caller's screen receives no result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Dismisses dialogs so that none outlives the window. It also stops the call-state callbacks
     * and cancels the panic countdown, so panic_alert cannot fire after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (no_internet != null) {
            no_internet.dismiss();
        }
        if (phoneListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener,
                    PhoneStateListener.LISTEN_NONE);
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Removes every update request this activity registered as a listener; onResume registers them
     * again through getLocation.
     */
    @Override
    protected void onPause() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onPause();
    }


    /**
     * Called from the connectivity receiver that onResume registers with AppController.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * Once online, it starts the OfflineDB service only when the service is not already running
     * and stored location rows are waiting. On disconnect, it closes the loading dialog and shows
     * the prepared no-internet warning.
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
            if (no_internet != null) {
                if (no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }
            // A fresh warning dialog is prepared each time, so the next disconnect shows an
            // unconfigured dialog rather than one already dismissed.
            no_internet = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE);


        } else {
            if (dialog != null) {
                dialog.dismiss();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            if (no_internet != null) {
                no_internet.setTitleText("No Internet Connection").setConfirmText("OK").show();
            }
        }
    }

    @Override
    protected void onResume() {
        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        // Order matters here: resmapping binds the views and creates the dialog that the next
        // lines show, and fetchdata writes into those views. With GPS off, the blocking dialog is
        // shown instead of a location lookup.
        resmapping();
        if (menuRed.isOpened()) {
            menuRed.close(true);
        }
        dialog.setTitleText("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        fetchdata();

        LocationManager service = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            buildAlertMessageNoGps();
        } else {

            getLocation();
        }
        LogUtils.d("Onresume");
        super.onResume();
    }


    /**
     * The message item uses a custom action view, and a tap on that view bypasses
     * onOptionsItemSelected, so it gets its own click listener. The stored count must be numeric
     * text for parseInt.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);


        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);


        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");


        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chat = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(chat);
            }
        });
        return true;
    }

    /**
     * Returns early until the menu has created the badge view. 0 hides the badge, 1 to 9 are shown
     * as they are, and anything above 9 shows "9+" (for example, 12 becomes "9+"). runOnUiThread
     * makes it callable from a background thread.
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
                } else if (new_hot_number > 9) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });
    }

    /**
     * Each case falls through to the superclass, which returns false for items it does not handle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.ratethisapp:
                RateThisApp.showRateDialog(this);
                break;

            case R.id.panicbell:
                alertdialog();
                break;

            case R.id.msg:
                Intent chat = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(chat);
                break;

            case R.id.aboutus:
                AboutUs au = new AboutUs(this);
                au.getAlert();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a three-second countdown with one-second ticks. Confirming or cancelling the dialog
     * stops the timer before onFinish, and only onFinish calls panic_alert. Integer division in
     * onTick shows 2999 ms as "00:2".
     */
    public void alertdialog() {
        final SweetAlertDialog noButtonDialog = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // timer is assigned on the main thread right after show(), so it is set
                        // before any tap on Dismiss can run.
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        noButtonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        noButtonDialog.show();

        // Cancels a countdown still running from an earlier alert so that two alerts cannot
        // overlap.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                noButtonDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                dv.panic_alert();
                noButtonDialog.dismissWithAnimation();
            }
        }.start();
    }

    /**
     * Both branches forward the status and coordinates. Meetings add place, and every other type
     * adds project_id instead.
     */
    public void meet_edit() {
        if (activity_type.equals("meeting")) {
            Intent i = new Intent(getApplicationContext(), Edit_Meeting.class);
            Bundle b = new Bundle();
            b.putString("pk_id", pk_id);
            b.putString("lead_stage", lead_stage);
            b.putString("phone", phone);
            b.putString("email", email);
            b.putString("contact", activity_client_name);
            b.putString("lead_status", lead_status);
            b.putString("activity_type", activity_type);
            b.putString("date", dat);
            b.putString("time", tim);
            b.putString("latitude", lat);
            b.putString("longitude", lng);
            b.putString("activity_status", activity_status);
            b.putString("lead_id", _id);
            b.putString("designation", activity_profession);
            b.putString("desc", desc);
            b.putString("place", place);
            b.putString("key", back);
            b.putString("update_status", update_status);
            i.putExtra("lead", b);
            startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), Edit_Meeting.class);
            Bundle b = new Bundle();
            b.putString("pk_id", pk_id);
            b.putString("phone", phone);
            b.putString("email", email);
            b.putString("contact", activity_client_name);
            b.putString("lead_status", lead_status);
            b.putString("activity_type", activity_type);
            b.putString("lead_stage", lead_stage);
            b.putString("date", dat);
            b.putString("time", tim);
            LogUtils.d("Time", tim);
            b.putString("latitude", lat);
            b.putString("longitude", lng);
            b.putString("activity_status", activity_status);
            b.putString("lead_id", _id);
            b.putString("designation", activity_profession);
            b.putString("desc", desc);
            b.putString("project_id", project_id);
            b.putString("key", back);
            b.putString("update_status", update_status);
            i.putExtra("lead", b);
            startActivity(i);
        }
    }

    /**
     * Replaces the dialog field with a confirmation; the loading dialog it held was already
     * dismissed by fetchdata. On OK, a stored calendar event id for pk_id is removed first, then
     * the row. The id must be numeric text for parseInt.
     */
    public void delete() {
        dialog = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("Delete Meeting");
        dialog.setConfirmText("OK").setCancelText("Cancel");
        dialog.setContentText("Are you sure?")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        String id = db.event_id(pk_id);
                        if (id != null && !id.isEmpty()) {
                            int id_event = Integer.parseInt(id);
                            DeleteCalendarEntry(id_event);
                        }
                        delete_activity();

                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        dialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * delete_activity returns -1 on failure. Rows marked "online" or "edited" have already been
     * synced, so add_activity_del must also record the deletion. Rows never synced are only
     * removed locally. The success dialog's OK closes the screen.
     */
    public void delete_activity() {
        dialog.dismiss();
        dialog = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));

        dialog.setTitleText("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        if (db.delete_activity(pk_id) == -1) {
            dialog.setTitleText("Oops..").setContentText("Deletion Not Successfull").changeAlertType(SweetAlertDialog.ERROR_TYPE);
        } else if (update_status.equals("online") || update_status.equals("edited")) {
            if (db.add_activity_del(pk_id) == -1) {
                dialog.setTitleText("Oops..").setContentText("Deletion Not Successfull").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                dialog.setTitleText(getResources().getString(R.string.success)).setContentText("Activity Deleted!").setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                dialog.dismiss();
                                finish();
                            }
                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            }
        } else {
            dialog.setTitleText(getResources().getString(R.string.success)).setContentText("Activity Deleted!").setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            dialog.dismiss();
                            finish();
                        }
                    }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        }
    }

    /**
     * Matches running services by fully qualified class name. On newer Android versions
     * getRunningServices lists only this app's own services, which is enough for OfflineDB.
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


    /**
     * Builds the event URI on the older calendar authority for API 7 and below, and on
     * com.android.calendar otherwise. It returns the number of deleted rows, which the caller
     * ignores.
     */
    private int DeleteCalendarEntry(int entryID) {
        Uri EVENTS_URI = Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1 ? Uri.parse("content://calendar/events")
                : Uri.parse("content://com.android.calendar/events");
        Uri eventUri = ContentUris.withAppendedId(EVENTS_URI, entryID);
        int rows = getContentResolver().delete(eventUri, null, null);
        return rows;
    }

    /**
     * Picks the tracker service from the stored setting; an unknown value keeps the
     * Location_Tracker default. Request code 14562 and the intent identify the PendingIntent that
     * the punch-out branch later finds with FLAG_NO_CREATE.
     */
    public void tracking() {
        Intent intent = new Intent(this, Location_Tracker.class);
        LogUtils.d("TRACKING ONE");

        if (dv.getTrackingService().equals("fused")) {
            Log.e("tracking: ", "fused");
            intent = new Intent(this, Location_Tracker_Fused.class);
        } else if (dv.getTrackingService().equals("location_manager") || dv.getTrackingService().equals("default")) {
            intent = new Intent(this, Location_Tracker.class);
        }


        pendingIntent = PendingIntent.getService(this, 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME does not wake the device, and 1 * 60000 ms sets a one-minute repeat
        // starting now.
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), (1 * 60000), pendingIntent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Fires the service once immediately, without waiting for the alarm to deliver.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a device punch to the server, and the server's UserStatus decides whether the device
     * is now in or out. Outside the "0.0" case it sends the lat and lng already held, which for a
     * meeting may still be the meeting's stored place.
     */
    public void punchdata() throws JSONException {
        if (dv.isNetworkAvailable(getApplicationContext())) {
            pdialog = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.PROGRESS_TYPE);
            pdialog.setTitleText("Loading...");
            pdialog.show();
            pdialog.setCancelable(false);

            final String org_id = dv.getorg_id();
            final String hash = dv.gethash();
            final String unique = dv.getunique_id();
            final String timestamp = new DateUtils().getTimeStapp();
            // "0.0" comes from fetchdata's fallback for a meeting with no stored coordinates; it
            // is replaced by a device fix or by the stored Datavalues coordinates.
            if (lat.equals("0.0")) {
                if (locations != null) {
                    lat = String.valueOf(locations.getLatitude());
                    lng = String.valueOf(locations.getLongitude());
                    location_acc = "1";
                } else {
                    lat = dv.getLatitude();
                    lng = dv.getLongitude();
                    location_acc = "0";
                }
                LogUtils.d(lat, lng);
            }

            LogUtils.d("Latitude:::", lat);
            LogUtils.d("Longitude::", lng);


            JSONObject json = new JSONObject();
            json.put("org_code", org_id);
            json.put("hashvalue", hash);
            json.put("datetime", new DateUtils().CurrentDateTime());
            json.put("device_unique_id", unique);
            json.put("timestamp", timestamp);
            json.put("longitude", lng);
            json.put("latitude", lat);
            json.put("location_accuracy", location_acc);

            LogUtils.d("Org_id", org_id);
            LogUtils.d("Unique", unique);
            ApiUrl ap = new ApiUrl();
            String url = ApiUrl.base_url + ap.punch_url;

            Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {


                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // A response with no response_code throws JSONException, which falls to
                        // the "Network Problem Occurred1" branch.
                        String response_code = response.getString("response_code");
                        LogUtils.d("Exception  1 onsuccess", response.toString());
                        switch (response_code) {
                            case "200":
                                dv.setAppValidity("valid");
                                // On punch_in, confirming the dialog sets dialog_flag to "1" and
                                // calls meet_start. That reaches meeting_start, which now sees the
                                // device punched in and punches this activity in.
                                if (response.getString("UserStatus").equals("punch_in")) {
                                    set_punch_status = "Punched In";
                                    LogUtils.d("punched status1", set_punch_status);
                                    dv.setstatus_dashboard(set_punch_status);
                                    dv.setdash_punch_date(new DateUtils().CurrentDateTime_dashboard());
                                    pdialog.setTitleText("Punched in Successfully !").setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            dialog_flag="1";

                                            Log.e("onClick: ","/// 1 ="+dialog_flag);

                                            meet_start();
                                        }
                                    }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                                } else if (response.getString("UserStatus").equals("punch_out")) {
                                    pdialog.setTitleText("Punched Out Successfully!").setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            meet_start();

                                        }
                                    }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    set_punch_status = "Punched Out";
                                    dv.setdash_punch_date(new DateUtils().CurrentDateTime_dashboard());
                                }
                                // set_punch_status is a field, so a UserStatus other than punch_in
                                // or punch_out reuses the value from an earlier punch in this
                                // instance; when it is still null, the default error is shown.
                                switch (set_punch_status == null ? "" : set_punch_status) {
                                    case "Punched In":
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTimeInMillis(System.currentTimeMillis());
                                        new Datavalues(getApplicationContext()).setPunchStatus(set_punch_status);
                                        // startTracking arms the repeating tracker. set15minutes
                                        // stores now plus one minute through set15MinutesInterval.
                                        startTracking();
                                        set15minutes();
                                        dv.setstatus_dashboard("Punched In");
                                        LogUtils.d("punched status5", set_punch_status);

                                        break;

                                    case "Punched Out":
                                        AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                                        // The alarm is cancelled through the PendingIntent kept in
                                        // this field by tracking(), or looked up again when this
                                        // instance never set it. Both the PendingIntent itself
                                        // and the AlarmManager entry are cancelled.
                                        if (pendingIntent == null) {
                                            Intent trackIntent = new Intent(Meeting_details.this, dv.getTrackingService().equals("fused") ? Location_Tracker_Fused.class : Location_Tracker.class);
                                            pendingIntent = PendingIntent.getService(Meeting_details.this, 14562, trackIntent, PendingIntent.FLAG_NO_CREATE);
                                        }
                                        if (pendingIntent != null) {
                                            pendingIntent.cancel();
                                            alarmManager.cancel(pendingIntent);
                                        }
                                        new Datavalues(getApplicationContext()).setPunchStatus(set_punch_status);
                                        // Stops whichever tracker service the stored setting
                                        // names, after the alarm that would restart it has been
                                        // cancelled.
                                        stopTrackingService();
                                        dv.setstatus_dashboard("Punched Out");

                                        break;
                                    default:
                                        pdialog.setTitleText("Oops..").setContentText("Check your internet connection").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                        break;

                                }
                                break;
                            case "210":
                                // Codes 210 and 212 get their own messages. Any other code shows a
                                // retry message and still marks the app valid.
                                pdialog.setTitleText("Oops..").setContentText("Punching not success.").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "212":
                                pdialog.setTitleText("Oops..").setContentText("Cannot access your Latitude & Longitude").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            default:
                                dv.setAppValidity("valid");
                                pdialog.setTitleText("Oops..").setContentText("Punching is not success.,Please Try again").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        pdialog.setTitleText("Oops..").setContentText("Network Problem Occurred1").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        dv.setAppValidity("valid");
                    }
                }
            };


            Response.ErrorListener error = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every error type is only logged; the user sees the same message whatever the
                    // cause.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                        LogUtils.d("VolleyError", "Timeout or NoConnection");
                    } else if (error instanceof AuthFailureError) {
                        LogUtils.d("VolleyError", "AuthFailureError");
                    } else if (error instanceof ServerError) {
                        LogUtils.d("VolleyError", "ServerError");
                    } else if (error instanceof NetworkError) {
                        LogUtils.d("VolleyError", "NetworkError");
                    } else if (error instanceof ParseError) {
                        LogUtils.d("VolleyError", "ParseError");
                    }
                    pdialog.setTitleText("Oops..").setContentText("Network Problem Occurred2").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            };

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, json,
                    listener, error);
            // A 5000 ms timeout with one retry and backoff multiplier 1 gives a second attempt of
            // 5000 + 5000 × 1 = 10000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                    1, 1));
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        } else {
            new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("No Internet Connection").setConfirmText("OK").show();
        }
    }

    /**
     * Positive button of the location rationale dialog: it makes the request whose result arrives
     * with PERMISSION_REQUEST_CODE.
     */
    @Override
    public void onClick(DialogInterface d, int choice) {
        if (choice == DialogInterface.BUTTON_POSITIVE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Checks run in this order: a Punch In on a day other than the scheduled one is refused. A
     * punched-out device is offered a server punch. A different activity already punched in blocks
     * this one. This activity punched in gets punched out. Anything else is punched in. The
     * database is read again at the end to set the button and menu.
     */
    public void meeting_start() {

        Log.e("meeting_start: ", "punch in calling");
        // lat1 and lng1 are chosen here, but the punch rows below are written with lat and lng.
        if (locations == null) {
            lat1 = dv.getLatitude();
            lng1 = dv.getLongitude();

            location_acc = "0";

            Log.e("meeting_start: ", "null---------------");
        } else {

            lat1 = String.valueOf(locations.getLatitude());
            lng1 = String.valueOf(locations.getLongitude());
            location_acc = "1";
            Log.e("meeting_start: ", "not null---------------");
        }
        // Same mapping as in fetchdata, so the first local change to a synced row marks it
        // "edited".
        if (update_status != null) {
            if (update_status.equals("online")) {
                update_status = "edited";

            }
        }
        dialog = new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading...");
        dialog.show();
        dialog.setCancelable(false);

        final SweetAlertDialog sd = new SweetAlertDialog(Meeting_details.this);
        String Today;
        Today = new DateUtils().CurrentDate();

        LogUtils.d("Today", Today);
        String meeting_date = db.meeting_date(pk_id);
        LogUtils.d("meeting date", meeting_date);
        LogUtils.d("TEXT", meeting.getText().toString());
        Log.e("trrtrtrtrtrt", "meeting_start: " + dv.getstatus_dashboard());

        // The label "Punch In" set for new activities matches case-insensitively. The scheduled
        // and current dates are compared as plain strings, so a match needs the same text format.
        if (meeting.getText().toString().equalsIgnoreCase("PUNCH IN") && !meeting_date.equals(Today)) {
            dialog.dismiss();
            new SweetAlertDialog(Meeting_details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Cannot Punched In").setContentText("Meeting not Scheduled for today").setConfirmText("OK").show();
        } else if (dv.getstatus_dashboard().equals("Punched Out")) {
            dialog.dismiss();
            sd.setCancelable(true);
            sd.setTitleText("Device not Punched In!");
            sd.setCanceledOnTouchOutside(true);
            sd.setContentText("Want to Punched In?");
            sd.setConfirmText("Yes");
            sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog dialog) {
                    try {
                        sd.dismiss();
                        punchdata();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            sd.setCancelText("No");
            sd.setCancelClickListener((new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sd.dismissWithAnimation();

                }
            }));
            sd.show();
        } else if (((db.get_activity_statuscheck(pk_id).contains("punched_in")) && (!db.meeting_punch("punched_in").equals(pk_id)))) {
            dialog.dismiss();

            String name = "", id = "";
            ArrayList<Products> punchinproduct = db.get_activitytype();
            // Reads the first row of get_activitytype for the running activity's type and id; this
            // branch expects at least one row.
            name = punchinproduct.get(0).getName();
            id = punchinproduct.get(0).getId();
            dialog.dismiss();
            if (name.equals("site visit")) {
                name = " Site Visit";
            } else {
                name = "Meeting";
            }
            sd.setCancelable(true);
            sd.setCanceledOnTouchOutside(true);
            sd.setTitleText("Warning!!");
            sd.setContentText("A " + name + " is already going on");
            final String finalId = id;
            sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // Opens the running activity's details with key "dashboard" and closes this
                    // screen.
                    Intent intent = new Intent(Meeting_details.this, Meeting_details.class);
                    Bundle b = new Bundle();
                    b.putString("pk_id", finalId);
                    b.putString("key", "dashboard");

                    intent.putExtra("meeting", b);
                    startActivity(intent);
                    finish();
                }
            });
            sd.show();

        } else if (db.getpunch_status(pk_id).equals("punched_in")) {
            // Punch out: it stores the punch-out time and coordinates and marks the row
            // "punched_out". The "Punch In" label set here is replaced by the Complete label in
            // the check at the end of this method.
            meeting.setText("Punch In");
            status = "punched_in";
            dv.setPunchStatus("Punched Out");
            db.update_punchout(pk_id, new DateUtils().CurrentDateTime(), lat, lng);
            db.update_activity_PunchDetails(pk_id, "punched_out", "punched_out", update_status);

            // The loading dialog is turned into the success prompt. Complete opens the completion
            // screen with the same bundle as meet_comp, and Reschedule opens the reschedule screen
            // with the same bundle as meet_resch.
            dialog.setConfirmText("Complete").setCancelText("Reschedule").setTitleText("Success").setContentText("What you want to do with Activity?").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    Intent i = new Intent(getApplicationContext(), Complete_Activity.class);
                    Bundle b = new Bundle();
                    b.putString("pk_id", pk_id);
                    b.putString("lead_id", _id);
                    b.putString("stage", lead_stage);
                    b.putString("status", lead_status);
                    b.putString("key", "meeting");
                    b.putString("tab", back);
                    b.putString("update_status", update_status);
                    i.putExtra("meeting", b);
                    startActivity(i);

                }
            }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    Intent i = new Intent(getApplicationContext(), Meeting_Reschedule.class);
                    Bundle b = new Bundle();
                    b.putString("pk_id", pk_id);
                    b.putString("lead_stage", lead_stage);
                    b.putString("phone", phone);
                    b.putString("email", email);
                    b.putString("contact", activity_client_name);
                    b.putString("lead_status", lead_status);
                    b.putString("activity_type", activity_type);
                    b.putString("date", dat);
                    b.putString("time", tim);
                    b.putString("lat", lat);
                    b.putString("long", lng);
                    b.putString("lead_id", _id);
                    b.putString("designation", activity_profession);
                    b.putString("desc", desc);
                    b.putString("place", place);
                    b.putString("project_id", project_id);
                    b.putString("key", back);
                    b.putString("update_status", update_status);
                    i.putExtra("lead", b);
                    startActivity(i);

                }
            }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

        } else {
            Log.e("onClick: ","/// 2 ="+dialog_flag);

            // "0" means the device was already punched in, so this is the first success message.
            // "1" means punchdata's dialog already confirmed the punch, so the loader closes
            // quietly and the flag is reset for the next punch.
            if (dialog_flag.equals("0")) {
                dialog.setTitleText("Punched in Successfully  !").setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            } else {
                dialog.dismiss();
                dialog_flag = "0";
            }


            // Punch in: the button now offers Punch Out, edits are locked and the punch-in time
            // and coordinates are written to the row.
            meeting.setText("Punch Out");
            status = "punched_out";
            dv.setPunchStatus("Punched In");
            fab1.setEnabled(false);
            fab2.setEnabled(false);
            fab3.setEnabled(false);
            fab4.setEnabled(false);
            fab5.setEnabled(false);
            db.update_punchin(pk_id, new DateUtils().CurrentDateTime(), lat, lng);
            db.update_activity_PunchDetails(pk_id, "punched_in", "punched_in", update_status);
        }
        // Re-reads the stored punch status after the branches above. After a punch out, it shows
        // the Complete label and enables reschedule, complete and edit while alarm and delete are
        // disabled.
        if (db.getpunch_status(pk_id).equals("punched_out")) {
            if (activity_type.equals("meeting")) {
                meeting.setText("Complete Meeting");
                fab1.setEnabled(false);
                fab2.setEnabled(true);
                fab3.setEnabled(true);
                fab4.setEnabled(true);
                fab5.setEnabled(false);
            } else {
                meeting.setText("Complete Site Visit");
                fab1.setEnabled(false);
                fab2.setEnabled(true);
                fab3.setEnabled(true);
                fab4.setEnabled(true);
                fab5.setEnabled(false);
            }
        }
    }

    /**
     * Every fix replaces locations, lat and lng, so for a meeting the stored meeting coordinates
     * are replaced by the device position. A latitude of exactly "0.0" is not copied into
     * Datavalues.
     */
    @Override
    public void onLocationChanged(Location location) {


        this.lastLocation = location;
        locations = location;
        lat = String.valueOf(location.getLatitude());
        lng = String.valueOf(location.getLongitude());

        System.out.println("LATITUDE+++" + lat);
        System.out.println("LONGITUDE+++" + lng);

        if (!lat.equals("0.0")) {

            // Both branches store the same values; from API 18 on, the store is additionally
            // guarded by a null check on the fix.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                dv.setMockLoc("0");
                dv.setLatitude(lat);
                dv.setLongitude(lng);
            } else {
                if (location != null) {
                    dv.setMockLoc("0");
                    dv.setLatitude(lat);
                    dv.setLongitude(lng);
                }
            }

        }


    }

    /**
     * These status callbacks are required by LocationListener and do nothing here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * Stores the time one minute from now as "dd-MM-yyyy HH:mm:ss" in set15MinutesInterval.
     */
    private void set15minutes() {
        SimpleDateFormat formatter_min = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        java.util.Calendar cal1 = java.util.Calendar.getInstance();
        cal1.add(java.util.Calendar.MINUTE, 1);
        Date currentTime = cal1.getTime();
        Log.i("set15minutes", "setLastudateTime: 15 Minutes = " + formatter_min.format(currentTime));
        dv.set15MinutesInterval(formatter_min.format(currentTime));

    }

    /**
     * Location manager initializing method
     */
    private void initLocationManager() {
        // Every location helper below calls this before it uses the manager.
        this.locationManager = (LocationManager) getApplicationContext()
                .getSystemService(LOCATION_SERVICE);
    }

    /**
     * Uses the best provider with enabledOnly false, so the chosen provider may be switched off.
     * It reads that provider's last known fix and registers this activity for its updates, and it
     * also records in gps_enable whether GPS is on.
     */
    public Location location() {
        Log.e("location: ", "!!!!!!!!");

        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        boolean gps_enabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps_enabled) {
            gps_enable = "1";
        } else {
            gps_enable = "0";
        }
        // create a Criteria object
        Criteria criteria = new Criteria();

        // get the best provider
        provider = locationManager.getBestProvider(criteria, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getApplicationContext().checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    getApplicationContext().checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // A missing permission is only logged here, and the method goes on to the provider
                // calls.
                dalnevio.salesfokuz.expense.common.utils.LogUtils.d("Permission denied");
            }
        }

        // get the last known location
        location = locationManager.getLastKnownLocation(provider);

        locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());
        } else {
            dalnevio.salesfokuz.expense.common.utils.LogUtils.d("LOCATION NULL");
            Log.e("location: ", "nulllll-----------------");
        }

        return location;
    }

    /**
     * Get device location method
     */
    public Location getLocation() {
        // Refreshes the three provider flags first. When none is enabled, only gps_enable changes
        // and the previous location field is returned. Any exception is printed, and the current
        // field is returned.
        try {
            initLocationManager();
            if (locationManager != null) {
                // Getting GPS status
                isGPSEnabled = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                // Getting network status
                isNetworkEnabled = locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                // Getting passive status
                isPassiveEnabled = locationManager
                        .isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            }

            if (!isGPSEnabled && !isNetworkEnabled && !isPassiveEnabled) {
                // no network provider is enabled
                System.out.println("NO GPS OR NETWORK");
                gps_enable = "0";
            } else {
                gps_enable = "1";
                System.out.println(" GPS OR NETWORK ENABLED");
                getLocationWithProviders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Only when GPS is enabled: tries the GPS provider first, then the network
     * provider, then the passive provider, and finally requests updates from
     * the best available provider.
     */
    private void getLocationWithProviders() {
        // First get location from GPS Provider
        if (isGPSEnabled) {
            // Each lookup below also registers this activity on its provider, so more than one
            // provider can end up sending updates to onLocationChanged.
            gps_enable = "1";
            location = getGPSLocation();
            // If GPS gave no location, try Network
            if (location == null && isNetworkEnabled) {
                // The network and passive providers are tried only after GPS has returned no fix.
                // When the network provider is off, passive is not tried either.
                location = getNetworkLocation();
                // If Network gave no location, try Passive
                if (location == null && isPassiveEnabled) {
                    location = getPassiveLocation();
                    if (location == null) {
                        // Updates from the best enabled provider are requested only when all three
                        // last-known lookups returned null; until a fix arrives, location stays
                        // null.
                        requestLocationUpdatesWithBestProvider();
                    }
                }

            }
        }
    }

    /**
     * Requests updates from the passive provider and returns its last known
     * location.
     */
    private Location getPassiveLocation() {
        // Registers before reading, so a fix that is missing now can still arrive later through
        // onLocationChanged.
        requestLocationUpdates("passive");
        if (locationManager != null) {
            location = getLastKnownLocation("passive");
            return location;
        } else {
            // With no manager, only the manager is created again, and the previous location field
            // is returned without a lookup.
            initLocationManager();
            return location;
        }
    }

    /**
     * Requests updates from the network provider and returns its last known
     * location.
     */
    private Location getNetworkLocation() {
        requestLocationUpdates("network");
        if (locationManager != null) {
            location = getLastKnownLocation("network");
            return location;
        } else {
            // Same fallback as the passive lookup: it re-creates the manager and returns the
            // previous field.
            initLocationManager();
            return location;
        }
    }

    /**
     * Requests updates from the GPS provider and returns its last known
     * location.
     */
    private Location getGPSLocation() {
        requestLocationUpdates("gps");
        if (locationManager != null) {
            location = getLastKnownLocation("gps");
            return location;
        } else {
            // Same fallback as the other provider lookups.
            initLocationManager();
            return location;
        }
    }

    /**
     * This method is used to call the Location manager get last known location
     * method.
     */
    private Location getLastKnownLocation(String provider) {
        // Without permission the previous field is returned unchanged. With permission the field
        // is overwritten, even with null, and a non-null fix also fills latitude and longitude.
        if (checkPermission_loc()) {
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                getLocationData();
            }
        }
        return location;
    }

    /**
     * This method is using location manager to get the location based on best
     * provider. It is called if the three basic providers fails.
     */
    private void requestLocationUpdatesWithBestProvider() {
        initLocationManager();
        if (checkPermission_loc()) {
            if (locationManager != null) {
                criteria = new Criteria();
                // enabledOnly is true here, so only a provider that is currently on is chosen.
                provider = String.valueOf(locationManager.getBestProvider(
                        criteria, true));
                requestLocationUpdates(provider);
            }
            else {
                initLocationManager();
            }
        }
    }

    /**
     * Requests location updates from the given provider.
     */
    private void requestLocationUpdates(String providerName) {
        // Registers this activity as the listener; onPause removes every such registration.
        if (checkPermission_loc()) {
            locationManager.requestLocationUpdates(providerName,
                    MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
        }
    }

    /**
     * Getting the latitude and longitude from aquired location.
     */
    private void getLocationData() {
        // Needs a non-null location field, which getLastKnownLocation checks before calling this.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /**
     * Function to show settings alert dialog
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Meeting_details.this);

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings..");

        // Setting Dialog Message
        alertDialog
                .setMessage("GPS is not enabled. Do you want to go to settings menu?");

        // On pressing Settings button
        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        Meeting_details.this.startActivity(intent);
                    }
                });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Shown from onResume when GPS is off. It cannot be cancelled and has only a Yes button, which
     * opens the location settings; returning to the screen runs onResume and checks again.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Meeting_details.this);
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        Meeting_details.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The fused tracker needs Play services; if they are missing, a toast is shown and no alarm is
     * set. The location_manager and default settings start the tracker with no such check, and any
     * other value starts nothing.
     */
    private void startTracking() {
        if (dv.getTrackingService().equals("fused")) {
            if (checkPlayServices()) {
                tracking();
            } else {
                Toast.makeText(getApplicationContext(), "Please install Google Play services.", Toast.LENGTH_SHORT).show();
            }
        } else if (dv.getTrackingService().equals("location_manager") || dv.getTrackingService().equals("default")) {
            tracking();
        }
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // A resolvable problem shows the Play services dialog with request code 9000; any other
        // failure finishes this activity. Both paths return false.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this.getApplicationContext());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Stops the service named by the same setting that tracking() used; any other setting stops
     * nothing.
     */
    private void stopTrackingService() {
        if (dv.getTrackingService().equals("fused")) {
            Intent intent = new Intent(getApplicationContext(), Location_Tracker_Fused.class);
            intent.putExtra("stop_while_punchout", "stop");
            getApplicationContext().stopService(intent);
        } else if (dv.getTrackingService().equals("location_manager") || dv.getTrackingService().equals("default")) {
            Intent i = new Intent(getApplicationContext(), Location_Tracker.class);
            i.putExtra("stop_while_punchout", "stop");
            getApplicationContext().stopService(i);
        }

    }
}
