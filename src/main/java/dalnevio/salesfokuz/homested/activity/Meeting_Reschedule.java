/*
 * Lets the user move an existing scheduled meeting or site visit to a new date and time. On each
 * resume, load_data reads the "lead" intent bundle into the form. The date fragment and the time
 * dialog write shared static and instance fields (dat, mDay, a_month, mYear, hour, minute, time_).
 * activity_send checks those fields, setdatetimevalues builds calSet, and update_activity marks
 * the old record rescheduled and inserts a new one in the local database. Confirming the success
 * dialog checks calendar permission, removes the old calendar event and lets addalarm update or
 * insert an event with a reminder, while a Places client fills place, lat and lng.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.CustomerAdapter;
import dalnevio.salesfokuz.homested.adapter.InstantAutoComplete;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.adapter.PlaceArrayAdapter;
import dalnevio.salesfokuz.homested.adapter.Spinner_project;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Alarm;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.homested.pojo.Projects;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Acts as its own listener for the contact field, connectivity changes, the Places client
 * callbacks and the permission-rationale dialog buttons, so those callbacks all read and write the
 * same fields declared below.
 */
public class Meeting_Reschedule extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener,ConnectivityReceiver.ConnectivityReceiverListener,GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks , DialogInterface.OnClickListener {
    private static final String LOG_TAG = "Add Activity";
    /**
     * Fixed bounds handed to PlaceArrayAdapter in onCreate to bias autocomplete predictions; they
     * are a constant and are not derived from the device position.
     */
    private static final LatLngBounds BOUNDS_MOUNTAIN_VIEW = new LatLngBounds(
            new LatLng(37.398160, -122.180831), new LatLng(37.430610, -121.972090));
    /**
     * Id passed to showDialog by timeclick; onCreateDialog maps it to the time picker.
     */
    static final int TIME_DIALOG_ID = 1111;
    /**
     * Request code used by requestPermission and onClick; a grant for it in
     * onRequestPermissionsResult re-enters setAlarm with alarm_calendar.
     */
    private static final int PERMISSION_REQUEST_CODE_ALARM = 3;
    /**
     * Written by onDateSet; mn is the 1-based month (picker month plus one).
     */
    public static int dy, mn, yr;
    public static String startformattedDay, startformattedMonth;
    static String day_alarm;
    /**
     * Static so the static StartDatePickerFragment can write them. mMonth is zero-based as the
     * picker expects, while a_month holds the 1-based month read from "dd-MM-yyyy".
     */
    public static int mYear, mMonth, mDay;
    static int a_month;
    /**
     * dat holds the chosen date as "dd-MM-yyyy" and is read by activity_send, setdatetimevalues
     * and update_activity.
     */
    static String dat, timet = "novalue";
    /**
     * Request code used by checkPermission(); a grant for it deletes the old calendar event and
     * calls addalarm.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_CALENDAR = 123;
    /**
     * Static so the fragment's onDateSet can set its text; resmapping rebinds it to the current
     * screen each time load_data runs.
     */
    static MyTextView date_txt;
    public static int sec;
    long _eventId;
    String event_id;
    Context context;
    String lead_status, lead_syncstatus;
    String back;
    String pk_id;
    String _id;
    Datavalues dv;
    String activity_type, update_status;
    private GoogleApiClient mGoogleApiClient;
    private PlaceArrayAdapter mPlaceArrayAdapter;
    EditText desc_et, email, ph_no, design, feedback_et;
    String lead_stage;
    AutoCompleteTextView place_txt;
    /**
     * Set by setdatetimevalues to "dd-MM-yyyy H:m:05"; addalarm compares it with the current time
     * to decide whether an event is written at all.
     */
    String datetime = "novalue";
    String contact, phone, email_id;
    String lng, lat;
    Spinner spin;
    CountDownTimer timer;
    MyTextView tv;
    DatabaseHandler db;
    InstantAutoComplete autotext;
    DateUtils du;
    SweetAlertDialog dialog, no_internet;
    ArrayList<Contact_Details> categories_set;
    Contact_Details my1;
    MenuItem menuitem;
    ImageView img;
    LinearLayout linear, linear88;
    MyTextView add_txt;
    Spinner spinner_projectlist;
    Projects projectlist;
    /**
     * Empty unless the bundle carries "project_id" or the project spinner reports a selection.
     */
    String project_id = "", org_id;
    ArrayList<Projects> project_set;
    TextInputLayout desc_input, email_text, phno_text, design_text, contact_text, feedback_text;
    Button send;
    MyTextView  time_txt;
    String place;
    String designation;
    Intent inc;
    String desc;
    int hour, minute;
    /**
     * time_ is the "hh:mm AM/PM" text from updateTime, stored with the new record and used in the
     * duplicate-slot check.
     */
    String time_, aTime;
    Calendar c;
    /**
     * Labels for the positions of the spin spinner; onItemSelected maps each one to an
     * activity_type code.
     */
    String[] countryNames = {"Schedule Call", "Schedule Meeting", "Send Mail"};
    String punchin_date = "", punchout_date = "", punchin_lat = "", punchin_lon = "", punchout_lat = "", punchout_lon = "";
    Alarm alarm;
    /**
     * Timestamp string of the new schedule, used as the new record's id and as the key of its
     * Alarm row and calendar event lookup.
     */
    String activity_id;
    /**
     * calSet is built from the chosen date and time. alarm_calendar gets a field-by-field copy so
     * that a later permission grant can call setAlarm with the same moment.
     */
    Calendar alarm_calendar, calNow, calSet;
    private Activity activity;
    /**
     * samp_date and samp_time keep the date and time as they arrived in the bundle. They are used
     * to reject an unchanged schedule and to identify the old record when it is marked
     * rescheduled.
     */
    String samp_date, samp_time, tim;
    JSONObject res;
    List<String> projects = null;
    /**
     * elapsedRealtime of the last accepted send tap, for the one-second debounce in activity_send.
     */
    private long mLastClickTime = 0L;

    /**
     * Only sets up the title, the Places client and the place field here; the form is filled by
     * load_data from onResume, and the client connects in onStart.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_reschedule);
        Typeface tf = Typeface.createFromAsset(Meeting_Reschedule.this.getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Reschedule");
        // The span covers the whole title so the asset font applies to every character.
        s.setSpan(new CustomTypefaceSpan("", tf), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setTitle(s);

        // Enable the Up button
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

         context = Meeting_Reschedule.this;
        // Only the geo data API is requested; onConnected hands this client to the adapter.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addConnectionCallbacks(this)
                .build();
        place_txt = (AutoCompleteTextView)
                findViewById(R.id.autocomp2);
        // Predictions are requested once two characters are typed; a picked item goes to
        // mAutocompleteClickListener.
        place_txt.setThreshold(2);
        place_txt.setOnItemClickListener(mAutocompleteClickListener);
        mPlaceArrayAdapter = new PlaceArrayAdapter(this, android.R.layout.simple_list_item_1,
                BOUNDS_MOUNTAIN_VIEW, null);
        place_txt.setAdapter(mPlaceArrayAdapter);

    }

    /**
     * Reads the "lead" bundle into fields and views. resmapping must run first so the views and db
     * exist before values are written into them. Because onResume calls this, coming back to the
     * screen reloads the extras over any edits. The bundle must contain a non-null activity_type,
     * since equals is called on it.
     */
    public void load_data() {
        resmapping();
        inc = getIntent();
        Bundle extras = inc.getBundleExtra("lead");
        pk_id = extras.getString("pk_id");
        lead_stage = extras.getString("lead_stage");
        phone = extras.getString("phone");
        email_id = extras.getString("email");
        contact = extras.getString("contact");
        lead_status = extras.getString("lead_status");
        activity_type = extras.getString("activity_type");
        update_status = extras.getString("update_status");
        if(extras.containsKey("project_id")){
            project_id = extras.getString("project_id");
        }

        // "meeting" shows the meeting section. Any other type hides it.
        if (activity_type.equals("meeting")) {
            linear.setVisibility(View.VISIBLE);
            add_txt.setText("Reschedule Meeting");
            send.setText("Reschedule Meeting");
        } else {
            linear.setVisibility(View.GONE);
        }
        // "site visit" shows the project spinner and clears place. Other types hide the project
        // section.
        if (activity_type.equals("site visit")) {
            add_txt.setText("Reschedule Site Visit");
            send.setText("Reschedule Site Visit");
            linear88.setVisibility(View.VISIBLE);
            initCustomSpinner();
            place = "";

        } else {
            linear88.setVisibility(View.GONE);

        }
        // The date extra must be "dd-MM-yyyy". For example, "05-03-yyyy" gives mDay 5 and a_month
        // 3 (1-based). If parsing fails, the previous static values stay in place.
        dat = extras.getString("date");
        String inputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            Date date = inputFormat.parse(dat);
            mDay = Integer.parseInt((String) DateFormat.format("dd", date));
            a_month = Integer.parseInt((String) DateFormat.format("MM", date));
            mYear = Integer.parseInt((String) DateFormat.format("yyyy", date));
            day_alarm = String.valueOf(mDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tim = extras.getString("time");
        LogUtils.d("TIME:::"+tim);
        samp_date = dat;
        samp_time = tim;
        lng = extras.getString("long");
        lat = extras.getString("lat");
        _id = extras.getString("lead_id");

        LogUtils.d("lead Id",_id);
        // The lead's sync status is read now and decides later, in update_activity, whether the
        // new record is marked added_online or added_offline.
        lead_syncstatus = db.getleadUpdateStatsu(_id);
        place = extras.getString("place");
        designation = extras.getString("designation");
        desc = extras.getString("desc");
        org_id = extras.getString("organisation");
        back = extras.getString("key");
        // With no "key" extra, the back value falls back to "meeting_details".
        if(back==null){
            back = "meeting_details";
        }
        date_txt.setText(dat);
        time_txt.setText(tim);
        desc_et.setText(desc);
        autotext.setText(contact);
        design.setText(designation);
        ph_no.setText(phone);
        email.setText(email_id);
        place_txt.setText(place);


        // The time extra must match "hh:mm aa" in US locale. For example, "02:30 PM" yields hour
        // 14 and minute 30 through the calendar below.
        SimpleDateFormat curTime1 = new SimpleDateFormat("hh:mm aa", Locale.US);
        Date dateObj = null;
        try {
            dateObj = curTime1.parse(tim);
            LogUtils.d("Time Value::"+dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c = Calendar.getInstance();
        c.setTime(dateObj);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        LogUtils.d("hour"+hour);
        LogUtils.d("minute"+minute);
        final Calendar calendar = Calendar.getInstance();
        LogUtils.d("HOUR::"+hour);
        LogUtils.d("MINUTE::"+minute);
        // Besides setting time_ and the time label, updateTime rewrites tim into unpadded 24-hour
        // form, for example "14:30" or "9:5", which activity_send uses.
        updateTime(hour, minute);
    }

    /**
     * Builds Projects items from two parallel database lists, names and ids, paired by index, so
     * both lists must have the same order and length.
     */
    private void initCustomSpinner() {
        // Spinner element
        spinner_projectlist = (Spinner) findViewById(R.id.spinner_projectlist);
        project_set = new ArrayList<Projects>();
        projects = db.getprojects_name();
        List<String> ids = db.getprojects_id();
        if (projects != null) {
            for (int i = 0; i < projects.size(); i++) {
                if (ids != null) {
                    projectlist = new Projects(ids.get(i),
                            projects.get(i));
                }
                project_set.add(i, projectlist);
            }
        }

        spinner_projectlist.setAdapter(new Spinner_project(
                Meeting_Reschedule.this,
                project_set));
        // Preselects the spinner at the position of the incoming project_id within the id list.
        int a=ids.indexOf(project_id);
        spinner_projectlist.setSelection(a);
        spinner_projectlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override public void onItemSelected(AdapterView<?> arg0,
                                                 View arg1, int position, long arg3) {
                // Keeps project_id in step with the chosen item; update_activity sends it with
                // both the updated and the new record.
                project_id = project_set.get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }

        });
    }


    /**
     * Creates the helpers (DateUtils, Datavalues, DatabaseHandler), binds every view and resets
     * the labels; load_data runs it on each resume. Any existing no_internet dialog is dismissed
     * before a new one replaces it, so an earlier instance is not left on screen.
     */
    public void resmapping() {
        du = new DateUtils();
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        activity = Meeting_Reschedule.this;
        alarm_calendar = Calendar.getInstance();
        spin = (Spinner) findViewById(R.id.spinner_add_activity);
        // The activity-type spinner is hidden here; the type comes from the bundle instead.
        spin.setVisibility(View.GONE);
        linear = (LinearLayout) findViewById(R.id.linear_8);
        linear88 = (LinearLayout) findViewById(R.id.linear_88);
        send = (Button) findViewById(R.id.next_stage);
        send.setText("Reschedule Meeting");
        add_txt = (MyTextView) findViewById(R.id.add_txt_lead_activity);
        add_txt.setText("Reschedule Meeting");
        desc_et = (EditText) findViewById(R.id.editText_desc);
        date_txt = (MyTextView) findViewById(R.id.date_txt_lead_act);
        time_txt = (MyTextView) findViewById(R.id.time_txt_lead_act);
        desc_input = (TextInputLayout) findViewById(R.id.desc_textinput);
        autotext = (InstantAutoComplete) findViewById(R.id.autocomp3);
        email = (EditText) findViewById(R.id.mail_name_edittext_addact);
        ph_no = (EditText) findViewById(R.id.phno_name_edittext_addact);
        design = (EditText) findViewById(R.id.design_name_edittext_add);
        feedback_et = (EditText) findViewById(R.id.editText_feed);
        email_text = (TextInputLayout) findViewById(R.id.mail_nametextinput_addact);
        phno_text = (TextInputLayout) findViewById(R.id.phno_nametextinput_addact);
        design_text = (TextInputLayout) findViewById(R.id.design_nametextinput_add);
        contact_text = (TextInputLayout) findViewById(R.id.contact_nametextinput_addact);
        feedback_text = (TextInputLayout) findViewById(R.id.feed_textinput);
        if(no_internet != null){
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        spinner();
    }

    /**
     * Builds the contact list from three parallel database lists (ids, names, designations) paired
     * by index, then attaches it to the contact field.
     */
    public void spinner() {
        categories_set = new ArrayList<Contact_Details>();
        ArrayList<String> ids = db.getcontacts__id();
        ArrayList<String> name = db.getcontacts__name();
        ArrayList<String> design = db.getcontacts__design();
        if(ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                if (ids != null) {
                    my1 = new Contact_Details(ids.get(i), name.get(i), design
                            .get(i));
                }

                categories_set.add(i, my1);
            }
        }
        dataautocomple();
    }

    public void dataautocomple() {
        CustomerAdapter adapter = new CustomerAdapter(this, R.layout.spinner_item, categories_set);
        // A threshold of 0 lets the InstantAutoComplete field offer suggestions before any text is
        // typed.
        autotext.setThreshold(0);
        autotext.setAdapter(adapter);
        autotext.setOnItemSelectedListener(this);
        autotext.setOnItemClickListener(this);
    }

    public void onBackPressed() {
        finish();
    }


    /**
     * Copies the designation of the contact at this position in categories_set into the
     * designation field.
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position,long id) {
        //Selected item whose index starts from 0
        final Contact_Details item= categories_set.get(position);

        String id1=item.getId();
        design.setText(item.getDesign());
    }


    /**
     * Ignores events from any view but spin. Labels map to the codes "meeting", "call" and
     * "email", and call or mail clear place because only meetings keep a location.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (parent != spin) {
            return;
        }
        activity_type = countryNames[pos];
        if (countryNames[pos].equals("Schedule Meeting")) {
            linear.setVisibility(view.VISIBLE);
            activity_type = "meeting";

        } else {
            linear.setVisibility(view.GONE);
        }
        if (countryNames[pos].equals("Schedule Call")) {
            activity_type = "call";
            place = "";

        } else if (countryNames[pos].equals("Send Mail")) {
            activity_type = "email";
            place = "";

        }

    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Pads single-digit values with a leading zero: 7 becomes "07" and 12 stays "12".
     */
    private static String utilTime(int value) {

        if (value < 10)
            return "0" + String.valueOf(value);
        else
            return String.valueOf(value);
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * When connected, starts the OfflineDB service only if it is not already running and the
     * location table has rows, then swaps in a fresh warning dialog. When disconnected, closes the
     * progress dialog and shows the no-internet warning.
     */
    public void nointernet(boolean isConnected) {
        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if(!db.getAllLocations().isEmpty()) {

                    startService(new Intent(getBaseContext(), OfflineDB.class));
                } else {
                    LogUtils.d("DATABASE","Empty");
                }
            } else {
                LogUtils.d("Service already running");
            }
            if(no_internet != null){
                if(no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }
            no_internet = new SweetAlertDialog(Meeting_Reschedule.this, SweetAlertDialog.WARNING_TYPE);

        } else {
            if(dialog != null) {
                dialog.dismiss();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            if(no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }
        }
    }

    /**
     * The Places client is disconnected while the screen is not visible and reconnected in
     * onStart.
     */
    @Override
    public void onStop() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * The adapter only gets a usable client after connection; a suspension withdraws it again in
     * onConnectionSuspended.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mPlaceArrayAdapter.setGoogleApiClient(mGoogleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {
        mPlaceArrayAdapter.setGoogleApiClient(null);
    }

    /**
     * Receives place details requested by mAutocompleteClickListener. On failure, the buffer is
     * released and lat and lng keep their earlier values. On success, the first place supplies the
     * coordinates.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
// Request did not complete successfully

                places.release();
                return;
            }
// Get the Place object from the buffer.
            final Place place = places.get(0);
            final CharSequence thirdPartyAttribution = places.getAttributions();

            LatLng latlng = place.getLatLng();
            lat = String.valueOf(latlng.latitude);
            lng = String.valueOf(latlng.longitude);
                    if(lat.equals("null") && lng.equals("null")) {
                        lat = "0.0";
                        lng = "0.0";
                    }
            // The PlaceBuffer must be released once its data has been copied out.
            places.release();
        }
    };

    /**
     * Stores the prediction's description as place right away. The coordinates arrive later and
     * asynchronously through mUpdatePlaceDetailsCallback, so lat and lng lag behind place until
     * that result comes in.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
            final PlaceArrayAdapter.PlaceAutocomplete item = mPlaceArrayAdapter.getItem(position);
            final String placeId = String.valueOf(item.placeId);
            place = String.valueOf(item.description);

            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(mGoogleApiClient, placeId);
           placeResult.setResultCallback(mUpdatePlaceDetailsCallback);


                }


    };

    /**
     * Registers this screen for connectivity events, reloads the form from the intent and closes a
     * stale no-internet dialog before the base onResume.
     */
    @Override
    protected void onResume() {
        AppController.getInstance().setConnectivityListener(this);
        load_data();
        if(no_internet != null){
            if(no_internet.isShowing()) {
                no_internet.dismiss();
            }
        }
        super.onResume();

    }

    public void dateclick_activity(View v){
        datepicker();
    }
    /**
     * The picker is seeded with the current dat so it opens on the date already chosen.
     */
    public void datepicker() {
        new StartDatePickerFragment();
        StartDatePickerFragment sfragment = StartDatePickerFragment.newInstance(dat);
        sfragment.show(getSupportFragmentManager(), "StartDatePicker");
    }


    /**
     * Only TIME_DIALOG_ID is handled: a 12-hour time picker seeded with the current hour and
     * minute. Any other id gets null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                return new TimePickerDialog(this,
                        timePickerListener, hour, minute, false);
        }
        return null;
    }
    /**
     * Static dialog fragment, so it reaches the screen only through the static fields (mDay,
     * mMonth, mYear, a_month, dat, date_txt, day_alarm).
     */
    public static class StartDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        public static  StartDatePickerFragment newInstance(String date) {
            StartDatePickerFragment fragment = new StartDatePickerFragment();
            Bundle args = new Bundle();
            args.putString("start", date);
            fragment.setArguments(args);
            return fragment;
        }
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The minimum date is one second before now, so days before today cannot be picked.
            long startDate = System.currentTimeMillis() - 1000;
            long minDate = startDate;
            final Calendar c = Calendar.getInstance();
            final Bundle data = getArguments();
            String s = data.getString("start");
            LogUtils.d("DATE::", s);
            if (s != null) {
                // Splits "dd-MM-yyyy" on '-' into day, month and year. The month is then lowered
                // by one for the zero-based picker, so "05-03-yyyy" opens on day 5 of picker month
                // 2.
                StringTokenizer tokens = new StringTokenizer(s, "-");
                mDay = Integer.parseInt(tokens.nextToken());
                Log.e("onCreateDialog: ", "mDay1 " + mDay);
                mMonth = Integer.parseInt(tokens.nextToken());
                mMonth = mMonth - 1;
                mYear = Integer.parseInt(tokens.nextToken());
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
                c.set(mYear, mMonth, mDay);
            } else {
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                Log.e("onCreateDialog: ", "mDay2 " + mDay);

            }
            DatePickerDialog dpd;
            dpd = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
            dpd.getDatePicker().setMinDate(minDate);
            return dpd;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Acts only when the picker view is on screen.
            if (view.isShown()) {
                dy = day;
                mn = month + 1;
                yr = year;

                startformattedDay = String.valueOf(dy);
                startformattedMonth = String.valueOf(mn);

                if (day < 10) {
                    startformattedDay = "0" + day;

                }

                // The picker month is zero-based, so the test is below 9. Month 2 becomes mn 3 and
                // "03", while month 9 becomes mn 10 and stays "10".
                if (month < 9) {
                    startformattedMonth = "0" + startformattedMonth;

                }

                a_month = mn;
                mDay = day;
                mYear = year;
                // For example, day 5 in picker month 2 gives dat "05-03-" followed by the year.
                dat = startformattedDay + "-" + startformattedMonth + "-" + yr;


                date_txt.setText(dat);
                 day_alarm = String.valueOf(startformattedDay);
                Log.e("onDateSet: ", dat);

            }

        }

    }

    /**
     * Runs when a time is picked. It stores hour and minute, refreshes the time label through
     * updateTime, and recomputes datetime, calSet and alarm_calendar from the current date fields.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int selectedHour,
                                      int selectedMinute) {
                    day_alarm = String.valueOf(mDay);
                    String month = String.valueOf(mMonth);

                    hour = selectedHour;
                    minute = selectedMinute;
                    LogUtils.d(hour + ":" + minute);
                    updateTime(hour, minute);
                    sec = 0;
                    if (a_month < 10) {
                        a_month = Integer.parseInt("0" + a_month);
                        LogUtils.d("<10", String.valueOf(a_month));
                    } else {

                        a_month = Integer.parseInt(String.valueOf(a_month));
                        LogUtils.d(String.valueOf(a_month));
                    }
                    // day_alarm is padded so a day of 5 becomes "05".
                    if (mDay < 10) {
                        day_alarm = "0" + mDay;
                        LogUtils.d(day_alarm);

                    } else {
                        day_alarm = String.valueOf(mDay);
                        LogUtils.d(day_alarm);
                    }

                    // For example, day 5, a_month 3 and 14:30 give "05-3-yyyy 14:30:05".
                    datetime = day_alarm + "-" + a_month + "-" + mYear + " " + hour + ":" + minute + ":05";
                    Log.e("******************   1", datetime);
                    calNow = Calendar.getInstance();
                    calSet = (Calendar) calNow.clone();
                    calSet.set(Calendar.YEAR, yr);
                    calSet.set(Calendar.MONTH, a_month);
                    calSet.set(Calendar.DATE, Integer.parseInt(day_alarm));
                    calSet.set(Calendar.HOUR_OF_DAY, hour);
                    calSet.set(Calendar.MINUTE, minute);
                    calSet.set(Calendar.SECOND, sec);
                    calSet.set(Calendar.MILLISECOND, 0);

                    timet = mn + 1 + "-" + dy + "-" + yr + " " + hour + ":" + minute + ":" + "00";
                    timet = du.getTimeOnly(hour + ":" + minute + ":" + "00");
                    time_txt.setText(timet);
                    // Copies calSet into alarm_calendar field by field, so later changes to calSet
                    // do not reach alarm_calendar.
                    alarm_calendar.set(Calendar.YEAR, calSet.get(Calendar.YEAR));
                    alarm_calendar.set(Calendar.MONTH, calSet.get(Calendar.MONTH));
                    alarm_calendar.set(Calendar.DATE, calSet.get(Calendar.DATE));
                    alarm_calendar.set(Calendar.HOUR_OF_DAY, calSet.get(Calendar.HOUR_OF_DAY));
                    alarm_calendar.set(Calendar.MINUTE, calSet.get(Calendar.MINUTE));
                    alarm_calendar.set(Calendar.SECOND, calSet.get(Calendar.SECOND));
                    alarm_calendar.set(Calendar.MILLISECOND, calSet.get(Calendar.MILLISECOND));
                }
            };

    // updates the time in the TextView
    private void updateTime(int hours, int mins) {

        // tim keeps the unpadded 24-hour form, for example "14:5", before hours is reduced below.
        tim = hours + ":" + mins;
        String timeSet = "";
        // Hours 13–23 drop by 12 and become PM; 0 becomes 12 AM; 12 stays 12 PM; 1–11 are AM.
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "AM";
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";

        String minutes = "";
        // Minutes below 10 are padded, so 5 becomes "05".
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        // Append in a StringBuilder
        aTime = new StringBuilder().append(
                hours < 10 ? "0" + Integer.parseInt(utilTime(hours)) : String.valueOf(Integer.parseInt(utilTime(hours)))).append(':')
                .append(minutes).append(" ").append(timeSet)
                .toString();

        // Hours 14 and minutes 5 give "02:05 PM", and hours 0 and minutes 30 give "12:30 AM".
        // time_ and the label get the same text.
        time_ = aTime;
        time_txt.setText(aTime);

    }

    public void timeclick(View v){
        showDialog(TIME_DIALOG_ID);
    }
    /**
     * Validates the form in order: date present, date or time changed, time in the future,
     * description filled, contact name filled. It stops at the first failure and shows a warning
     * or a field error; only when all pass does it go on to setdatetimevalues.
     */
    public void activity_send(View v) {

        // tx combines dat with the unpadded 24-hour tim, for example "05-03-yyyy 14:30:00".
        String tx = dat + " " + tim + ":00";
        long timeSinceBoot = SystemClock.elapsedRealtime();
        // A tap within one second of the last accepted tap is dropped.
        if (timeSinceBoot - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = timeSinceBoot;

        if (dat.isEmpty()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Please select a Date")
                    .setConfirmText("OK")
                    .show();
        }
        else if (samp_date.equals(dat) && samp_time.equals(time_)) {
            // Compares the form with the values loaded from the bundle, so a schedule that still
            // holds its original date and time is rejected.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Select a new Date/Time")
                    .setConfirmText("OK")
                    .show();
        }
        else if(!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),tx)){
            // DateUtils.compareDateTime must report tx as later than the current time, or the new
            // schedule is refused.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Select a valid Date & Time")
                    .setConfirmText("OK")
                    .show();
        }
        else if (desc_input.getEditText().getText().toString().isEmpty()) {
            desc_input.setError("Enter description");
        }
        else if(autotext.getText().toString().isEmpty()){
            contact_text.setError("Please enter name");
        } else {
            // An already synced record ("online") is marked "edited". Other statuses pass through
            // unchanged.
            if (update_status.equals("online")) {
                update_status = "edited";
            }
            setdatetimevalues();
        }

    }
    /**
     * Writes the reschedule inside a progress dialog that later turns into the result dialog. The
     * old record for pk_id is marked "rescheduled", then a new record is inserted under a
     * timestamp id for the new slot.
     */
    public void update_activity(){

        String sdate = new DateUtils().CurrentDateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        Date sdatedate = null;
        try {
            // time_ ("hh:mm a") is turned into "HH:mm". For example, "02:30 PM" becomes "14:30",
            // so the timestamp is built from "dd-MM-yyyy 14:30 ".
            sdatedate = sdf.parse(time_);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("senddata: ", String.valueOf(sdatedate));

        Log.e("senddata:2 ", sdf1.format(sdatedate));
        String time24 = sdf1.format(sdatedate);
        String newdate = dat + " " + time24;
        String senddateString = newdate + " ";

        // The timestamp becomes activity_id, the new record's id and the key used later by
        // addalarm and setAlarm.
        String timestamp = String.valueOf(new DateUtils().getDateTimeTimeStamp(senddateString));
        Log.e("senddata :3", "senddata: " + timestamp);
        activity_id = timestamp;
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading");

        dialog.setCancelable(false);
        dialog.show();

    // the slot is taken only if another activity (not this one) already uses it
    if(db.get_activitydates_times().contains(dat+" "+time_)
            && !db.get_activitydates_times_edit(pk_id).contains(dat+" "+time_))
    {
            dialog.setTitleText("Oops..")
                    .setContentText("Activity is already scheduled")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }
    else
    {
        // The old row is found and updated using samp_date and samp_time (the schedule being
        // replaced) and takes status "rescheduled". The new date and time go in as the last
        // argument. A return of -1 means the update failed and nothing is inserted.
        long t=db.update_activity_details_reschedule(pk_id, samp_date, samp_time, desc_input.getEditText().getText().toString(), place, lat, lng,project_id,activity_type, "rescheduled", "punched_out", feedback_text.getEditText().getText().toString(), autotext.getText().toString(), design_text.getEditText().getText().toString(), phno_text.getEditText().getText().toString(), email_text.getEditText().getText().toString(), update_status, dat + " " + time_);

        if (t == -1) {
            dialog.setTitleText("Oops..")
                    .setContentText("Insertion Failed!")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
        } else {
            // Lead status "online" or "updated" gives "added_online", and "new" gives
            // "added_offline". Any other status keeps the value set in activity_send.
            if (lead_syncstatus.equals("online") || lead_syncstatus.equals("updated")) {

                update_status = "added_online";
            } else if (lead_syncstatus.equals("new")) {
                update_status = "added_offline";

            }
            // The new record has status "new" and stores the creation time sdate. The timestamp is
            // passed both as the record id and as the last argument.
            Activity_Pojo asd = new Activity_Pojo(timestamp, _id, dat, time_, desc_input.getEditText().getText().toString(), place, lat, lng,project_id,activity_type, "new", "punched_out", "", "", autotext.getText().toString(), design_text.getEditText().getText().toString(), phno_text.getEditText().getText().toString(), email_text.getEditText().getText().toString(), update_status, sdate, "", "", "", "", "", "",timestamp);

            long s1 = db.Insert_Activity(asd);
            if (s1 == -1) {
                dialog.setTitleText("Oops..")
                        .setContentText("Insertion Not Successfull")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                // Turns the type code into the label shown in the success text, for example
                // "Meeting Rescheduled".
                if(activity_type.equals("meeting")){
                    activity_type = "Meeting";
                } else if (activity_type.equals("site visit")){
                    activity_type = "Site Visit";
                }
                dialog.setTitleText(getResources().getString(R.string.success))
                        .setContentText(activity_type+" Rescheduled")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            // Runs on OK. Calendar work proceeds only when checkPermission()
                            // reports the permission as already held. If it is not,
                            // checkPermission() asks for it and the same steps run from
                            // onRequestPermissionsResult instead.
                            public void onClick(SweetAlertDialog sDialog) {
                                if (checkPermission()) {
                                    Log.e("onClick: ", "-----" + event_id);
                                    // The old activity's calendar event, as the permission path does.
                                    String eve_id = db.event_id(pk_id);
                                    if(eve_id != null && !eve_id.isEmpty()) {
                                        DeleteCalendarEntry(Integer.parseInt(eve_id));
                                    }
                                    addalarm();
                                }

                                sDialog.dismiss();
                            }
                        })
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

            }

        }
    }
    }

    /**
     * Scans the running services and matches on the fully qualified class name.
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
     * Inflates the menu, gives the message item a badge layout, shows the stored message count and
     * opens the messages screen on badge tap.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem,R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count is a string and must parse as an integer.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
            }
        });
        return true;
    }


    /**
     * Returns early until onCreateOptionsMenu has bound tv. The update goes through runOnUiThread,
     * so it can be called from a background thread.
     */
    public void updateHotCount(final int new_hot_number ) {
        LogUtils.d("i am here1" ,String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 0 hides the badge, values above 9 show "9+", and 1–9 show the number.
                if( new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                } else if (new_hot_number > 9){

                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
                else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
            }
        });
    }



    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(this);
                break;


            case R.id.panicbell:
                alertdialog();
                break;

            case R.id.msg:
                Intent i = new Intent(getApplicationContext(),Messages_notifications.class);
                startActivity(i);
                // Unlike the badge tap, this path also closes the reschedule screen.
                finish();
                break;
            case R.id.aboutus:
                AboutUs aboutUs = new AboutUs(this);
                aboutUs.getAlert();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog with a three-second countdown. Dismissing or cancelling stops the
     * countdown; otherwise onFinish sends the alert.
     */
    public void alertdialog() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert")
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

        // A countdown still running from an earlier press is cancelled so only one can fire.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division turns the remaining time into whole seconds, for example 2400
                // ms shows "00:2".
                pDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // The alert is sent only when the countdown ends without being cancelled.
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }

        };
        timer.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending countdown from firing panic_alert after the screen is
        // destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
    /**
     * Builds datetime and calSet from the chosen date and time, copies calSet into alarm_calendar,
     * and calls update_activity only if datetime is still in the future.
     */
    public void setdatetimevalues() {
        datetime = day_alarm + "-" + a_month + "-" + mYear + " " + hour + ":" + minute + ":" + "05";
        // This assignment replaces the one above. For example, dat with 9:05 gives "dd-MM-yyyy
        // 9:5:05", since hour and minute are not padded.
        datetime = dat + " " + hour + ":" + minute + ":" + "05";
        Log.e("******************   2", datetime);
        LogUtils.d(dat);
        calNow = Calendar.getInstance();
        calSet = (Calendar) calNow.clone();
        calSet.set(Calendar.YEAR, mYear);
        // a_month is 1-based while Calendar.MONTH is zero-based, hence the minus one.
        calSet.set(Calendar.MONTH, a_month - 1);
        calSet.set(Calendar.DATE, Integer.parseInt(day_alarm));
        calSet.set(Calendar.HOUR_OF_DAY, hour);
        calSet.set(Calendar.MINUTE, minute);
        calSet.set(Calendar.SECOND, sec);
        calSet.set(Calendar.MILLISECOND, 0);

        timet = (a_month - 1) + "-" + Integer.parseInt(day_alarm) + "-" + mYear + " " + hour + ":" + minute + ":" + "00";
        timet = du.getTimeOnly(hour + ":" + minute + ":" + "00");


        alarm_calendar.set(Calendar.YEAR, calSet.get(Calendar.YEAR));
        alarm_calendar.set(Calendar.MONTH, calSet.get(Calendar.MONTH));
        alarm_calendar.set(Calendar.DATE, calSet.get(Calendar.DATE));
        alarm_calendar.set(Calendar.HOUR_OF_DAY, calSet.get(Calendar.HOUR_OF_DAY));
        alarm_calendar.set(Calendar.MINUTE, calSet.get(Calendar.MINUTE));
        alarm_calendar.set(Calendar.SECOND, calSet.get(Calendar.SECOND));
        alarm_calendar.set(Calendar.MILLISECOND, calSet.get(Calendar.MILLISECOND));

        Log.e("CurrentDateTime  5  ", new DateUtils().CurrentDateTime());
        Log.e("dat   5 ", datetime);
        // Checked again because time may have passed since activity_send validated the slot.
        if (!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(), datetime)) {

            Toast.makeText(this, "Invalid Date/Time", Toast.LENGTH_LONG).show();
        } else {
            update_activity();
        }
    }

    /**
     * Rewrites the stored calendar event with the given id. The event starts at the given moment,
     * lasts one hour (60 * 60 * 1000 = 3,600,000 ms) and is titled "<type> with <contact>".
     * Description and location are added only when non-empty. It returns the number of rows the
     * provider updated.
     */
    private int UpdateCalendarEntry(int event_id, Calendar calendar) {
        Log.e("UpdateCalendarEntry: ", "=======");
        GregorianCalendar calDate = new GregorianCalendar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));

        String calendarColumn = "";
        Uri calendarUri = null;
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            // 2.1 and below
            calendarColumn = "content://calendar/events";
        } else {
            // 2.2 and above
            calendarColumn = "content://com.android.calendar/events";
        }

        calendarUri = Uri.parse(calendarColumn);
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        cv.put(CalendarContract.Events.DTEND, calDate.getTimeInMillis() + 1 * 60 * 60 * 1000);
        // This rewrites the activity_type field itself, so later readers of the field see the
        // composed title.
        activity_type = activity_type + " with " + contact;
        cv.put(CalendarContract.Events.TITLE, activity_type);
        LogUtils.d("UPDATE", activity_type);
        if (!designation.isEmpty()) {
            cv.put(CalendarContract.Events.DESCRIPTION, designation);
            LogUtils.d("UPDATE", designation);
        }
        if (place != null && !place.isEmpty()) {
            cv.put(CalendarContract.Events.EVENT_LOCATION, place);
        }
        // Events are written to calendar id 1 in the device's current time zone, with HAS_ALARM
        // set.
        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
        cv.put(CalendarContract.Reminders.HAS_ALARM, 1);
        // The event id is appended to the events URI to address a single row.
        Uri uri_save = ContentUris.withAppendedId(calendarUri, event_id);
        int rows = getContentResolver().update(uri_save, cv, null, null);
        LogUtils.d("Calender", "Updated");
        return rows;
    }

    /**
     * Deletes the calendar event with this id through the same URI choice and returns the
     * provider's count of deleted rows.
     */
    private int DeleteCalendarEntry(int event_id) {
        Log.e("DeleteCalendarEntry: ", "=======");

        String calendarColumn = "";
        Uri calendarUri = null;
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            // 2.1 and below
            calendarColumn = "content://calendar/events";
        } else {
            // 2.2 and above
            calendarColumn = "content://com.android.calendar/events";
        }
        calendarUri = Uri.parse(calendarColumn);
        Uri deluri = ContentUris.withAppendedId(calendarUri, event_id);
        return getContentResolver().delete(deluri, null, null);
    }

    /**
     * AlarmSet
     */
    public void addalarm() {

        // If datetime is not later than the current time (seconds appended), the screen just
        // closes without touching the calendar.
        if(!new DateUtils().compareDateTime(new DateUtils().CurrentDateTim()+":00", datetime)){
            finish();
        }else {
            // The lookup uses activity_id, the new record's id. An existing event is moved to
            // calSet, otherwise setAlarm inserts a new one.
            String eve_id = db.event_id(activity_id);
            if (eve_id != null && !eve_id.isEmpty()) {
                Log.e("***********", "addalarm: @@@@@@@@@@@@");
                LogUtils.d("Event_id", eve_id);
                UpdateCalendarEntry(Integer.parseInt(eve_id), calSet);
                Toast.makeText(getApplicationContext(), "Alarm set successfully", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Log.e("########", "addalarm: //////////");
                LogUtils.d("EVENT TABLE", "NOT NULL");
                setAlarm(calSet, getApplicationContext(), activity);
            }
        }
    }
    /**
     * Inserts a one-hour calendar event at the given moment. It then adds a reminder and records
     * an Alarm row linking activity_id to the event id. On API 23 and above without calendar
     * permission, it only requests the permission, and the PERMISSION_REQUEST_CODE_ALARM result
     * calls this again with alarm_calendar. Any exception is printed and swallowed, so the screen
     * stays open.
     */
    public void setAlarm(Calendar alarm_calendar, Context context, Activity activity) {
        GregorianCalendar calDate = new GregorianCalendar(alarm_calendar.get(Calendar.YEAR),
                alarm_calendar.get(Calendar.MONTH),
                alarm_calendar.get(Calendar.DATE),
                alarm_calendar.get(Calendar.HOUR_OF_DAY),
                alarm_calendar.get(Calendar.MINUTE),
                alarm_calendar.get(Calendar.SECOND));

        try {
            ContentValues cv = new ContentValues();
            cv.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
            cv.put(CalendarContract.Events.DTEND, calDate.getTimeInMillis() + 1 * 60 * 60 * 1000);
            activity_type = activity_type + " with " + contact;
            cv.put(CalendarContract.Events.TITLE, activity_type);
            if (!designation.isEmpty()) {
                cv.put(CalendarContract.Events.DESCRIPTION, designation);
            }

            cv.put(CalendarContract.Events.CALENDAR_ID, 1);
            cv.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            cv.put(CalendarContract.Reminders.HAS_ALARM, 1);
            LogUtils.d("8");
            Uri uri = null;
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
                uri = Uri.parse("content://calendar/events");
            } else {
                uri = Uri.parse("content://com.android.calendar/events");
            }
            LogUtils.d("9");
            // Before API 23 the permission is granted at install, so the insert goes ahead
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission(context)) {

                    requestPermission(activity);

            } else {

                    ContentResolver cR = context.getContentResolver();
                    Uri uri_save = cR.insert(uri, cv);
                    if (uri_save != null) {
                        // The provider returns the new row's URI, and its last path segment is the
                        // numeric event id.
                        _eventId = Long.parseLong(uri_save.getLastPathSegment());
                        LogUtils.d("Event id", String.valueOf(_eventId));
                        event_id = String.valueOf(_eventId);
                    }

                    // A reminder of 0 minutes fires at the event start.
                    setReminder(cR, _eventId, 0, context, activity);
                    // The Alarm row stores activity_id, the event id and the composed title, with
                    // "false" as its last value.
                    alarm = new Alarm(activity_id, event_id, activity_type, "false");
                    db.addAlarm(alarm);
                    Toast.makeText(context, "Alarm set successfully", Toast.LENGTH_SHORT).show();
                    finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds an alert-style reminder the given number of minutes before the event, then reads the
     * event's reminders back. Without permission it only requests it. Exceptions are printed and
     * swallowed.
     */
    public void setReminder(ContentResolver cr, long _eventId, int time, Context context, Activity activity) {
        try {
            if (!checkPermission(context)) {
                requestPermission(activity);
            } else {
                ContentValues reminders = new ContentValues();
                reminders.put(CalendarContract.Reminders.MINUTES, time);
                reminders.put(CalendarContract.Reminders.EVENT_ID, _eventId);
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri uri2 = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
                Cursor c2 = CalendarContract.Reminders.query(cr, _eventId,
                        new String[]{CalendarContract.Reminders.MINUTES}); // Get the field
                c2.moveToFirst();
                c2.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On API 23 and above, shows the rationale dialog (this activity handles its OK button in
     * onClick) or asks directly with PERMISSION_REQUEST_CODE_ALARM. On older versions it does
     * nothing.
     */
    private void requestPermission(Activity activity) {
        // Check Permissions Now
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                // Explain here why you need this permission
                showMessageOKCancel("SalesFokuz requires Write Calendar permission. Please grant Write Calendar Access permission.",
                        this, this, this);
            } else {
                //And finally ask for the permission
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE_ALARM);
            }
        }
    }

    /**
     * Before API 23 this reports the permission as granted without asking.
     */
    private boolean checkPermission(Context context) {
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? this.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) : PackageManager.PERMISSION_GRANTED;
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void showMessageOKCancel(String message, Activity activity, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener okListener1) {
        new AlertDialog.Builder(Meeting_Reschedule.this).setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create().show();
    }
    /**
     * The positive button of the rationale dialog asks for calendar write permission under
     * PERMISSION_REQUEST_CODE_ALARM.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                        PERMISSION_REQUEST_CODE_ALARM);
            }
            LogUtils.d("permission");
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            Toast.makeText(this, "Application was denied permission", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Routes permission results by request code. PERMISSION_REQUEST_CODE_ALARM resumes setAlarm
     * with alarm_calendar. MY_PERMISSIONS_REQUEST_WRITE_CALENDAR repeats the success-dialog steps:
     * delete the old event for pk_id, then addalarm. Only the first result is checked, and an
     * empty result counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_ALARM:
                boolean Calendar_accepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (Calendar_accepted) {
                    setAlarm(alarm_calendar, getApplicationContext(), this);
                } else {
                    Toast.makeText(this, "READ ALARM Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case MY_PERMISSIONS_REQUEST_WRITE_CALENDAR:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String eve_id = db.event_id(pk_id);
                    if (eve_id != null && !eve_id.isEmpty()) {
                        DeleteCalendarEntry(Integer.parseInt(eve_id));
                    }
                    addalarm();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    /**
     * Returns true when calendar write permission is already held, or on versions before API 23.
     * Otherwise it asks (with an explanation dialog if the system advises one) under
     * MY_PERMISSIONS_REQUEST_WRITE_CALENDAR and returns false, leaving the rest of the work to
     * onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public boolean checkPermission() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_CALENDAR)) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Write calendar permission is necessary to write event!!!");
                    alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_CALENDAR}, MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
                        }
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.WRITE_CALENDAR},
                            MY_PERMISSIONS_REQUEST_WRITE_CALENDAR);
                }
                // False is returned even when the request is shown, because the answer arrives
                // later in a separate callback.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
