/*
 * Edits an existing scheduled activity for a lead and mirrors the change into the device calendar.
 * onCreate reads a "lead" bundle from the launching intent, fills the form, and parses its
 * "dd-MM-yyyy" date and "hh:mm aa" time into static and instance fields. The nested date picker
 * and the time dialog write their picks into those same fields. activity_send validates the form,
 * setdatetimevalues builds calSet and datetime from them, and editdata saves the row through
 * DatabaseHandler. On confirmation, editdata updates, deletes or inserts a calendar event, and the
 * permission callbacks resume the contact picker, call-log list or setAlarm once access is
 * granted.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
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
import android.provider.CalendarContract.Events;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Alarm;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CallLogHelper;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Besides being the screen, the activity is its own connectivity listener and the OK listener for
 * the calendar-permission explanation dialog.
 */
public class Edit_Activity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, ConnectivityReceiver.ConnectivityReceiverListener, DialogInterface.OnClickListener
{

    LinearLayout linear88,linear,dateclick_linear;
    RelativeLayout timeclick;
    /**
     * Static so that the static StartDatePickerFragment can write the picked date into it; it
     * points at the view bound by the latest resmapping call.
     */
    static MyTextView date_txt;
    MyTextView time_txt;
    MenuItem menuitem;
    ImageView img;
    Spinner spin;
    SweetAlertDialog dialog,no_internet;
    TextInputLayout desc_input,phno_text,email_text,org_text,design_text;
    Button send;
    EditText clientname_et,design,description_input,location_edittext;
    /**
     * Holds "novalue" until the time dialog or setdatetimevalues stores the DateUtils.getTimeOnly
     * text of the chosen hour and minute.
     */
    static String timet = "novalue";
    Calendar c,calNow, calSet, alarm_calendar;
    Alarm alarm;
    private static final int PERMISSION_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_CODE_ALARM = 3;
    private Activity activity;
    /**
     * Set only by StartDatePickerFragment.onDateSet; mn is the 1-based month, unlike the 0-based
     * month the picker reports.
     */
    public static int yr, mn, dy, sec;
    /**
     * Shared with the date picker fragment, which seeds its dialog from them; mMonth is 0-based
     * there, while a_month carries the 1-based month.
     */
    public static int mYear, mMonth, mDay;
    String _id, lead_id = "", lead_stage, phone, email_id, contact, lead_status, activity_type, tim, designation;
    /**
     * dat is the activity date as "dd-MM-yyyy". The fragment replaces it on a pick, and editdata
     * uses it in the duplicate-slot key and the saved row.
     */
    static String dat, samp_dat;
    String aTime;
    /**
     * time_ holds the normalized "hh:mm AM/PM" text from updateTime, which activity_send and
     * editdata parse back with the "hh:mm a" pattern.
     */
    String time_;
    static String date_check;
    DatabaseHandler db;
    Datavalues dv;
    Contact_Details my1;
    ArrayList<Contact_Details> categories_set;
    String desc, org_id, activity_id,eventtimestamp;
    String activity_status = "";
    public static String startformattedDay,startformattedMonth;
    /**
     * 1-based month of the activity date. onCreate and onDateSet both store the month number as
     * written, so setdatetimevalues subtracts 1 for Calendar.MONTH.
     */
    static int a_month;
    MyTextView tv;
    static AlertDialog alertDialog1;
    /**
     * Elapsed-realtime stamp of the last accepted Update tap, used by activity_send to drop repeat
     * taps within one second.
     */
    private long mLastClickTime = 0;
    /**
     * Coordinates saved with the activity; they remain "0.0" unless the bundle carries latitude
     * and longitude keys.
     */
    String lat="0.0",lng="0.0";
    JSONObject res;
    int e_id;
    DateUtils du;
    /**
     * Hour (0-23) and minute of the activity time. onCreate seeds them, the time dialog changes
     * them, and the dialog opens on them.
     */
    int hour, minute;
    CountDownTimer timer;
    EditText desc_et;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * "novalue" until setdatetimevalues or the time dialog builds it; the success dialog and
     * addalarm compare it against the current time.
     */
    String datetime = "novalue";
    Intent inc;
    AlertDialog alertDialog;
    /**
     * Day of the activity date as text. It is zero-padded once the picker or time dialog has run,
     * and setdatetimevalues parses it for DAY_OF_MONTH.
     */
    static String day_alarm;
    String mon_alarm;

    /**
     * Parallel lists that setCallLogs appends to, one entry per call-log row at the same index;
     * MyAdapter reads all five by row position.
     */
    private ArrayList<String> conNames,conNumbers,conTime,conDate,conType;
    private String contactID;

    /**
     * Labels matched by position in onItemSelected, where each is mapped to the activity type code
     * stored with the record.
     */
    String[] countryNames = {"Schedule Call","Schedule Meeting","Send Mail","Site Visit","Chat"
            };
    int[] flags = {
            R.drawable.call_fill_ic,
            R.drawable.hand_fill_ic,
            R.drawable.mail_ic,
            R.drawable.chat_icon

    };

    static AlertDialog.Builder dialogX = null;
    AlertDialog.Builder builderSingle;
    private static final String TAG = Add_Lead.class.getSimpleName();

    String emailPattern1 = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@" +
            "[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    private Uri uriContact;
    /**
     * Separator for convertStringToArray; String.split treats it as a regular expression, which
     * for a comma is a literal comma.
     */
    public static String strSeparator = ",";
    String place = "",tab="search",project_id="";
    /**
     * Builds a platform AlertDialog with only an OK button wired to onClickListener.
     * requestPermission passes this activity, so OK lands in onClick and asks for WRITE_CALENDAR
     * again.
     */
    private static void showMessageOKCancel(String message, Activity activity, DialogInterface.OnClickListener onClickListener,DialogInterface.OnClickListener cancelListener) {
        new android.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .create()
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_activity2);
        // Loads the title font from the app's assets; the span below applies it to every character
        // of "Edit Activity".
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Edit Activity");
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setTitle(s);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        // Must run before the bundle values are written out, because it binds the view fields
        // (date_txt, time_txt and the inputs) used below.
        resmapping();

        inc =getIntent();
        // The launching intent has to carry a "lead" bundle; without it b is null and the first
        // getString call throws.
        Bundle b = inc.getBundleExtra("lead");

        _id = b.getString("pk_id");
        lead_id = b.getString("lead_id");
        lead_stage = b.getString("lead_stage");
        phone = b.getString("phone");
        email_id = b.getString("email");
        contact = b.getString("contact");
        lead_status = b.getString("lead_status");
        activity_type = b.getString("activity_type");
        activity_status = b.getString("activity_status");
        // Record sync state. activity_send turns "online" into "edited" before saving, so this key
        // must be present or that equals call throws.
        update_status=b.getString("update_status");
        // Timestamp of the activity as previously saved. The success handler in editdata looks up
        // the existing calendar event through it.
        eventtimestamp = b.getString("timestamp");
        Log.e("onCreate: ","**********   "+eventtimestamp );
        System.out.println("updatestatus" + update_status);
        // Expected as "dd-MM-yyyy"; the parse below splits it into numeric day, month and year for
        // the alarm fields.
        dat = b.getString("date");
        SimpleDateFormat sm3 = new SimpleDateFormat("dd-MM-yyyy");
        Date date3 = null;

        // On a good parse, a day part "07" gives mDay 7 and day_alarm "7". On ParseException,
        // mDay, a_month and mYear keep whatever static values they held before.
        try {
            date3 = sm3.parse(dat);
            CharSequence s2 = DateFormat.format("dd",   date3.getTime());
            CharSequence s1 = DateFormat.format("MM",   date3.getTime());
            CharSequence s3 = DateFormat.format("yyyy",   date3.getTime());
            String currYear = String.valueOf(s3);
            String currMonth = String.valueOf(s1);
            String currDay = String.valueOf(s2);

            // a_month is stored 1-based here, matching onDateSet; mMonth is left alone.
            mDay = Integer.parseInt(currDay);
            a_month = Integer.parseInt(currMonth);
            mYear = Integer.parseInt(currYear);
            day_alarm = String.valueOf(mDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // tim is expected in "hh:mm aa" form, e.g. "03:30 PM", because the parse further down uses
        // that pattern.
        tim = b.getString("time");
        LogUtils.d("TIME FORMAT",tim);
        designation = b.getString("designation");
        desc = b.getString("desc");
        org_id = b.getString("organisation");
        tab=b.getString("key");

        // Latitude and longitude are only replaced when the bundle has them, so an activity
        // without coordinates is saved with "0.0".
        if(b.containsKey("latitude")) {
            lat = b.getString("latitude");
        }
        if(b.containsKey("longitude")) {
            lng = b.getString("longitude");
        }

        // The location text is shown only when supplied; activity_send reads the field back into
        // place before saving.
        if(b.containsKey("place")) {
            place = b.getString("place");
            location_edittext.setText(place);

        }

        LogUtils.d(_id+" "+lead_stage+" "+phone+" "+email_id+" "+contact+" "+lead_status+" "+activity_type+" "+dat+" "+tim+" "+designation+" "+desc);

        date_txt.setText(dat);
        time_txt.setText(tim);
        desc_et.setText(desc);
        clientname_et.setText(contact);



        design.setText(designation);
        // Phone and email go into the TextInputLayouts' inner EditTexts, which the validation in
        // activity_send reads.
        phno_text.getEditText().setText(phone);
        email_text.getEditText().setText(email_id);

        // US locale makes "AM"/"PM" parse as English markers. "03:30 PM" yields hour 15 and minute
        // 30; if tim fails to parse, datet stays null and c.setTime below throws.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        Date datet = null;
        try {
            datet = dateFormat.parse(tim);
            LogUtils.d("Time Value::"+datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c = Calendar.getInstance();
        c.setTime(datet);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

        LogUtils.d("hour"+hour);
        LogUtils.d("minute"+minute);

        Calendar calNow = Calendar.getInstance();
        LogUtils.d("HOUR::"+hour);
        LogUtils.d("MINUTE::"+minute);
        // Rewrites time_ and the time label in the normalized "hh:mm AM/PM" form. activity_send
        // parses time_, so this runs even when the user never opens the time dialog.
        updateTime(hour, minute);
    }
    /**
     * Closes the editor without saving; form changes are only stored through activity_send.
     */
    @Override
    public void onBackPressed() {
          finish();

    }

    /**
     * Called from onResume; it re-binds views and rebuilds the helpers and lists, but leaves the
     * field texts as they are.
     */
    public void load_data(){
        resmapping();
    }
    String update_status="";
    /**
     * Binds the layout's views, hides the spinner and the two optional sections, creates fresh
     * helpers and lists, and sets the hints with a red asterisk on required fields.
     */
    public void resmapping(){
        // A dialog from an earlier pass is dismissed before the reference is replaced, so it is
        // not left on screen with nothing pointing at it.
        if (no_internet != null) {

            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

        // Reset to now on every resume; the time dialog and setdatetimevalues copy the chosen slot
        // into it.
        alarm_calendar = Calendar.getInstance();

        spin  = (Spinner) findViewById(R.id.spinner_add_activity);
        // Hidden here, so the activity type comes from the bundle and the user cannot change it on
        // this screen.
        spin.setVisibility(View.GONE);

        location_edittext = (EditText) findViewById(R.id.location_edittext);

        linear = (LinearLayout) findViewById(R.id.linear_8);
        linear.setVisibility(View.GONE);

        linear88 = (LinearLayout) findViewById(R.id.linear_88);
        linear88.setVisibility(View.GONE);

        send=(Button)findViewById(R.id.next_stage);
        send.setText("Update Activity");

        // desc_et and description_input are bound to the same view (editText_desc); one receives
        // the text, the other the hint.
        desc_et = (EditText) findViewById(R.id.editText_desc);

        description_input = (EditText)findViewById(R.id.editText_desc);

        dateclick_linear = (LinearLayout) findViewById(R.id.dateclick_linear);
        timeclick =(RelativeLayout)findViewById(R.id.timeclick);


        date_txt=(MyTextView)findViewById(R.id.date_txt_lead_act);

        time_txt=(MyTextView)findViewById(R.id.time_txt_lead_act);

        desc_input=(TextInputLayout) findViewById(R.id.desc_textinput);
        clientname_et = (EditText)findViewById(R.id.cmpny_name_edittext_addact);

        design = (EditText) findViewById(R.id.design_name_edittext_add);

        org_text = (TextInputLayout) findViewById(R.id.cmpny_nametextinput_addact);

        email_text = (TextInputLayout) findViewById(R.id.mail_nametextinput_addact);

        phno_text = (TextInputLayout) findViewById(R.id.phno_nametextinput_addact);

        design_text = (TextInputLayout) findViewById(R.id.design_nametextinput_add);

        // Re-created on each resume; setCallLogs only appends to them, so they are cleared only
        // here.
        conNames=new ArrayList<String>();
        conNumbers=new ArrayList<String>();
        conTime=new ArrayList<String>();
        conDate=new ArrayList<String>();
        conType=new ArrayList<String>();

        du=new DateUtils();
        dv=new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());



        // Fills categories_set from the contact tables; onItemClick reads it by position.
        spinner();


        // Date hint with required marker
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The hint is built as text plus one asterisk. Only the asterisk is colored, since the
        // span runs from the length before it to the length after it.
        ssb.append("Select Date ");
        // "Select Date " is 12 characters, so the red span covers index 12 to 13, the asterisk
        // alone. The same scheme gives 16-17 for the description hint and 12-13 for the client
        // name hint.
        int index = ssb.length();
        ssb.append("*");
        int index1 = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(Color.RED),index,index1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        date_txt.setHint(ssb);


        // Description hint with required marker
        SpannableStringBuilder ssb3 = new SpannableStringBuilder();
        ssb3.append("Add Description ");
        int index4 = ssb3.length();
        ssb3.append("*");
        int index5 = ssb3.length();
        ssb3.setSpan(new ForegroundColorSpan(Color.RED),index4,index5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description_input.setHint(ssb3);


        // Client name hint with required marker
        SpannableStringBuilder ssb6 = new SpannableStringBuilder();
        ssb6.append("Client Name ");
        int index7 = ssb6.length();
        ssb6.append("*");
        int index8 = ssb6.length();
        ssb6.setSpan(new ForegroundColorSpan(Color.RED),index7,index8,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clientname_et.setHint(ssb6);


    }

    /**
     * Builds Contact_Details entries from three parallel lists returned by the database. The lists
     * must be the same length, or get(i) on a shorter list throws.
     */
    public void spinner(){
        categories_set = new ArrayList<>();
        ArrayList<String> contact_num = db.getcontacts__id();
        ArrayList<String> contact_name = db.getcontacts__name();
        ArrayList<String> design=db.getcontacts__design();
        // When the id list is null, categories_set stays empty and onItemClick has nothing to look
        // up.
        if (contact_num != null) {
            for (int i = 0; i < contact_num.size(); i++) {
                if (contact_num != null) {
                    my1 = new Contact_Details(contact_num.get(i), contact_name.get(i), design.get(i));
                }
                // add(i, …) at index i of a list that already holds i items is an append, so
                // entries keep the database order.
                categories_set.add(i, my1);
            }

        }
    }


    /**
     * Opens the picker seeded with the current dat, so it starts on the stored date instead of
     * today.
     */
    public void datepicker() {
        DialogFragment startDatePicker = new StartDatePickerFragment();
        StartDatePickerFragment.newInstance(dat).show(getSupportFragmentManager(), "StartDatePicker");
    }

    /**
     * Maps the chosen label to the stored type code. "Schedule Meeting" becomes "meeting" and
     * shows the meeting section; call, mail and chat get codes and an empty place. "Site Visit"
     * keeps the label text as its type.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
       activity_type=countryNames[position];

        // Only meetings show the linear_8 section; every other choice hides it again.
        if(countryNames[position].equals("Schedule Meeting")){
            linear.setVisibility(View.VISIBLE);
            activity_type="meeting";
        }else{
            linear.setVisibility(View.GONE);
        }
        // Call, mail and chat clear place, because a location only applies to meetings and visits.
        switch (countryNames[position]) {
            case "Schedule Call":
                activity_type="call";
                place="";
                break;
            case "Send Mail":
                activity_type="email";
                place = "";
                break;
            case "Chat":
                activity_type="chat";
                place="";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Copies the tapped contact's designation into the designation field; position indexes
     * categories_set as built by spinner().
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       Contact_Details p = categories_set.get(position);
          String contact_id = p.getId();
       design.setText(p.getDesign());

    }

    /**
     * Delivered through AppController once onResume registers this activity as the connectivity
     * listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }


    /**
     * When online, starts OfflineDB if it is not already running and stored locations exist, then
     * swaps in a fresh warning dialog. When offline, it drops any progress dialog and shows the
     * no-connection warning.
     */
    public void nointernet(boolean isConnected){
        if (isConnected) {

            // The service is started only when it is not already running; otherwise the call would
            // be repeated on every connectivity change.
            if(!isMyServiceRunning(OfflineDB.class)){
                LogUtils.d("Connected to Internet");
                // An empty location table means there is nothing for OfflineDB to process, so it
                // is not started.
                if(db.getAllLocations().isEmpty()){

                    LogUtils.d("DATABASE","Empty");
                }else{
                    Intent intent = new Intent(getBaseContext(), OfflineDB.class);
                    startService(intent);
                }

            }else{
                LogUtils.d("Service already running");
            }

            // The stale offline warning is closed and replaced, so the next offline event starts
            // from a new dialog.
            if(no_internet!=null&&no_internet.isShowing())
                no_internet.dismiss();
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

        } else {
            // A progress dialog from editdata is closed first so it does not sit under the offline
            // warning.
            if (dialog != null) {

                dialog.dismiss();
                if (dialog.isShowing()) {
                    dialog.dismissWithAnimation();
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
        // Registers for connectivity changes before re-binding views; both happen before
        // super.onResume.
        AppController.getInstance().setConnectivityListener(this);
        load_data();
        super.onResume();
    }

    /**
     * View handler that opens the date picker.
     */
    public void dateclick_activity(View v) {
        datepicker();
    }


    /**
     * Id passed to showDialog and matched in onCreateDialog to build the time picker.
     */
    static final int TIME_DIALOG_ID = 1111;
    /**
     * Builds the time picker seeded with the current hour and minute; false selects 12-hour
     * display. Any other id yields null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                return new TimePickerDialog(this, timePickerListener, hour, minute,false);
        }
        return null;
    }
    /**
     * Stores the picked hour and minute, refreshes time_ and the label, and derives zero-padded
     * day and month strings. It then builds a provisional datetime, calSet and alarm_calendar;
     * setdatetimevalues rebuilds all three from the same fields before saving.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            // Seeds the strings from the current day and month before they are re-derived with
            // padding below.
            day_alarm = String.valueOf(mDay);
            mon_alarm = String.valueOf(mMonth);

            // hour and minute arrive in 24-hour form, e.g. 15 and 5 for 3:05 PM.
            hour = selectedHour;
            minute = selectedMinute;
            LogUtils.d(hour + ":" + minute);
            updateTime(hour, minute);
            sec = 0;
            // Padding then parsing back drops the zero again: month 3 becomes "03", then 3, so
            // a_month keeps its number while mon_alarm keeps the padded text.
            if (a_month < 10) {

                mon_alarm = "0" + a_month;
                a_month = Integer.parseInt(mon_alarm);
                LogUtils.d("<10", String.valueOf(a_month));
            } else {

                mon_alarm = String.valueOf(a_month);
                a_month = Integer.parseInt(mon_alarm);
                LogUtils.d(String.valueOf(a_month));
            }

            // Day 7 becomes "07"; day_alarm later goes through Integer.parseInt, which accepts the
            // leading zero.
            if (mDay < 10 ) {
                day_alarm = "0" + mDay;
                LogUtils.d(day_alarm);
            } else {

                day_alarm = String.valueOf(mDay);
                LogUtils.d(day_alarm);
            }

            // Month, hour and minute are not padded: day "07", month 3, hour 9 and minute 5 give
            // "07-3-<year> 9:5:00".
            datetime = day_alarm + "-" + a_month + "-" + mYear + " " + hour + ":" + minute + ":00";
            Log.e("******************   1", datetime);
            Log.e(TAG, "onTimeSet: 1 "+ dat);
            // calSet starts as a copy of now, so any field not set below keeps the current value.
            calNow = Calendar.getInstance();
            calSet = (Calendar) calNow.clone();
            calSet.set(Calendar.YEAR, yr);
            calSet.set(Calendar.MONTH, a_month);
            calSet.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day_alarm));
            calSet.set(Calendar.HOUR_OF_DAY, hour);
            calSet.set(Calendar.MINUTE, minute);
            calSet.set(Calendar.SECOND, sec);
            calSet.set(Calendar.MILLISECOND, 0);

            String mn_dur = mn + 1 + "-" + dy + "-" + yr + " " + hour + ":" + minute + ":00";
            // Replaces the label text that updateTime just set with DateUtils' formatting of the
            // same time; time_ keeps updateTime's form.
            timet = (du.getTimeOnly(hour + ":" + minute + ":00"));
            time_txt.setText(timet);



            // alarm_calendar receives calSet field by field, so it ends up holding the same
            // instant.
            alarm_calendar.set(Calendar.YEAR, calSet.get(Calendar.YEAR));
            alarm_calendar.set(Calendar.MONTH, calSet.get(Calendar.MONTH));
            alarm_calendar.set(Calendar.DAY_OF_MONTH, calSet.get(Calendar.DAY_OF_MONTH));
            alarm_calendar.set(Calendar.HOUR_OF_DAY, calSet.get(Calendar.HOUR_OF_DAY));
            alarm_calendar.set(Calendar.MINUTE, calSet.get(Calendar.MINUTE));
            alarm_calendar.set(Calendar.SECOND, calSet.get(Calendar.SECOND));
            alarm_calendar.set(Calendar.MILLISECOND, calSet.get(Calendar.MILLISECOND));

        }
    };
    /**
     * Turns a 24-hour time into "hh:mm AM/PM" for time_ and the label, and stores an unpadded
     * "H:M" in tim.
     */
    private void updateTime(int selectedHour, int selectedMinute) {

        // tim keeps the raw 24-hour pair without padding, e.g. "9:5" for 09:05.
        tim= selectedHour+":"+selectedMinute;
        String AM_PM;
        // 13-23 drop by 12 and are PM, 0 becomes 12 AM, 12 stays PM, and 1-11 are AM. 15:05
        // becomes "03:05 PM" and 0:30 becomes "12:30 AM".
        if (selectedHour > 12) {
            selectedHour -= 12;
            AM_PM = "PM";
        } else if (selectedHour == 0) {
            selectedHour += 12;
            AM_PM = "AM";
        }
        else if (selectedHour == 12) {
            AM_PM = "PM";
        }else{
            AM_PM = "AM";
        }

        // utilTime pads and parseInt strips the pad again, so the ternary does the actual padding.
        // Hours 1-9 get a leading zero and 10-12 do not, giving two digits for every 12-hour
        // value.
        String h = ((selectedHour < 10) ? "0" + Integer.parseInt(utilTime(selectedHour)) : String.valueOf(Integer.parseInt(utilTime(selectedHour))));
        String m = ((selectedMinute < 10) ? "0" + selectedMinute : String.valueOf(selectedMinute));
        // The result must stay in this form, because editdata's duplicate check compares dat plus
        // time_ with stored entries and both send paths parse it with "hh:mm a".
        aTime = new StringBuilder().append(h).append(':').append(m).append(" ").append(AM_PM).toString();
        time_ = aTime;
        time_txt.setText(aTime);
    }
    /**
     * Zero-pads values below 10 to two characters; 7 becomes "07".
     */
    private static String utilTime(int value) {

        if (value < 10)
            return "0" + String.valueOf(value);
        else
            return String.valueOf(value);
    }
    /**
     * showDialog calls onCreateDialog only the first time for an id; later calls reuse that
     * dialog.
     */
    public void timeclick(View v){
        showDialog(TIME_DIALOG_ID);
    }

    /**
     * Inflates the menu, puts the custom badge layout on the messages item, and shows the stored
     * message count; the count string must parse as an int.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        // Replaces the messages item's icon with the notification_count layout so it can show a
        // number badge.
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        Datavalues dv = new Datavalues(getApplicationContext());
        RelativeLayout notification_view = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView)notification_view.findViewById(R.id.image_view);
        tv = (MyTextView) notification_view.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count",dv.get_set_msg_count());
        updateHotCount(Integer.parseInt(dv.get_set_msg_count()));
        LogUtils.d("i am here0");
        // Tapping the badge opens the messages screen but leaves this one open, unlike the menu
        // item path, which also finishes it.
        notification_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
            }
        });
        return true;
    }
    /**
     * Shows the unread count on the badge: 0 hides it, more than 9 shows "9+", and other values
     * show the number, e.g. 4 shows "4".
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        // tv is bound only in onCreateOptionsMenu, so calls made before the menu exists change
        // nothing.
        if (tv == null) return;
        // Posted to the UI thread so the method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0){
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }
                else if (new_hot_number > 9){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
                else
                {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
            }
        });
    }
    /**
     * The ids are checked with separate ifs, then the call falls through to super for any item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The up arrow closes the editor like the back key, without saving.
        if(id== android.R.id.home){
            finish();
        }
        if (id == R.id.ratethisapp){
            RateThisApp.showRateDialog(this);
        }
        if (id == R.id.panicbell) {
            alertdialog();
        }
        // Opens the messages screen and closes this editor.
        if(id==R.id.msg){
            Intent i=new Intent(getApplicationContext(),Messages_notifications.class);
            startActivity(i);
            finish();
        }
        if(id==R.id.aboutus){
            AboutUs abt=new AboutUs(this);
                        abt.getAlert();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog and starts a 3-second countdown that calls dv.panic_alert when it ends.
     * Dismiss or cancel stops the timer first, so no alert is sent.
     */
    public void alertdialog(){
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert")
                .setConfirmText("Dismiss")

                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        timer.cancel();
                        sDialog.dismissWithAnimation();
                    }
                });
        // Backing out of the dialog stops the countdown the same way the Dismiss button does.
        sweetAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        sweetAlertDialog.show();
        // A countdown from an earlier open is stopped before a new one replaces it, so only one
        // can send the alert.
        if (timer != null) timer.cancel();
        // Ticks every second over 3000 ms; the remaining milliseconds are shown as whole seconds.
        timer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 2500 ms left shows "00:2".
                sweetAlertDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Reached only when neither Dismiss, cancel nor onDestroy stopped the timer in
                // time.
                dv.panic_alert();
                sweetAlertDialog.dismissWithAnimation();
            }
        }.start();
    }

    /**
     * Handler for the Update button. It ignores repeat taps within one second, validates the form
     * in a fixed order, and on the first failure shows one warning and stops; only a fully valid
     * form reaches setdatetimevalues.
     */
    public void activity_send(View v) {


        // The "MM/dd/yyyy" date and current date-time strings built here only go to the log; the
        // checks below use dat and time_.
        Calendar calen = Calendar.getInstance();
        String cal_dat = "";
        try {
            String date1 = dat;
            SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat calFormat = new SimpleDateFormat("MM/dd/yyyy");
            cal_dat = calFormat.format(inFormat.parse(date1));
            System.out.println(calFormat.format(inFormat.parse(date1)));
            Log.e("fetchdata: ", calFormat.format(inFormat.parse(date1)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf;
        String currentDateTimeString = "";
        sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
        currentDateTimeString = sdf.format(calen.getTime());

        String getMyTime = cal_dat+ " "+time_;

        Log.e("getCurrentDateTime",currentDateTimeString);
        Log.e("getMyTime",getMyTime);
        // Taps less than 1000 ms after the last accepted one return here. The stamp is updated
        // only for taps that get past this check.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // A record marked "online" is saved as "edited"; any other state is saved unchanged.
        if(update_status.equals("online")) {
            update_status="edited";
        }
        // The current location text replaces any place passed in or cleared by a type change.
        place=location_edittext.getText().toString();



        Date date1 = null;

        // Converts time_ to 24-hour form: "03:05 PM" becomes "15:05". If time_ does not parse,
        // date1 stays null and outFormat.format throws.
        SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dtFormat = new SimpleDateFormat("hh:mm a", Locale.US);

        try {
            date1 = dtFormat.parse(time_);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("senddata: ", String.valueOf(date1));
        Log.e("senddata:2 ", outFormat.format(date1));
        String astTime = outFormat.format(date1);
        // Builds "dd-MM-yyyy HH:mm:00", e.g. dat plus "15:05:00", for the date/time check below.
        date_check=(dat+" "+astTime+":00");
        // An empty date is checked before anything else.
        if(dat.isEmpty()){
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(("Please select a Date"))
                    .setConfirmText("OK")
                    .show();
        }else if(!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(), date_check)){
            // Rejected when DateUtils.compareDateTime(now, chosen) returns false.
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(("Select a valid Date & Time"))
                    .setConfirmText("OK")
                    .show();
        }
        else if (desc_input.getEditText().getText().toString().trim().isEmpty()) {
            // Description is required after trimming, so text made only of spaces counts as empty.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Please enter Description")
                    .setConfirmText("OK")
                    .show();
        } else if(org_text.getEditText().getText().toString().trim().isEmpty()){
            // The client name is read through org_text, which wraps the client name field.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Please enter Client Name")
                    .setConfirmText("OK")
                    .show();
        }else if(activity_type.equals("call") && phno_text.getEditText().getText().toString().trim().isEmpty()) {
            // Calls need a phone number.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Phone Number is required")
                    .setConfirmText("OK")
                    .show();
        }else if(activity_type.equals("email") && email_text.getEditText().getText().toString().trim().isEmpty()){
            // Mail activities need an email.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Email is required")
                    .setConfirmText("OK")
                    .show();        }else if(activity_type.equals("chat") && phno_text.getEditText().getText().toString().trim().isEmpty()) {
            // Chat also needs a phone number.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Phone Number is required")
                    .setConfirmText("OK")
                    .show();
        }else if(phno_text.getEditText().getText().toString().trim().isEmpty() && email_text.getEditText().getText().toString().trim().isEmpty()){

            // Every other type still needs a phone or an email.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.no_ph_no_email))
                    .setConfirmText("OK")
                    .show();
        }else if(!phno_text.getEditText().getText().toString().trim().isEmpty()
                && phno_text.getEditText().getText().toString().trim().length() < 7) {
            // A non-empty phone must be at least 7 characters after trimming.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.valid_phone))
                    .setConfirmText("OK")
                    .show();
        }else if(!phno_text.getEditText().getText().toString().trim().isEmpty()
                && !isValidPhone(phno_text.getEditText().getText().toString())){
            // Unlike the length check, the regex gets the untrimmed text, so a leading space fails
            // it.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.valid_phone))
                    .setConfirmText("OK")
                    .show();
        }else if(!email_text.getEditText().getText().toString().trim().isEmpty()
                && !email_text.getEditText().getText().toString().trim().matches(emailPattern1)) {
            // A non-empty email must match emailPattern1 after trimming.
            new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getResources().getString(R.string.valid_mail))
                    .setConfirmText("OK")
                    .show();
        }else{
            // Only a form that passed every check above reaches this call.
            setdatetimevalues();
        }
    }

    /**
     * Shows a non-cancelable progress dialog and reuses it for the result. It rejects a slot that
     * another activity already holds, otherwise writes the row, and on OK re-checks the time and
     * syncs the device calendar event.
     */
    public void editdata(){
        // The same dialog object is turned into the error or success dialog through
        // changeAlertType, so only one dialog is on screen.
        dialog = new SweetAlertDialog(Edit_Activity.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading");
        // Not cancelable, so the user must go through OK on the result, which drives the calendar
        // update.
        dialog.setCancelable(false);
        dialog.show();
        String currtime=new DateUtils().CurrentDateTime();

        SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        SimpleDateFormat dtFormat = new SimpleDateFormat("hh:mm a", Locale.US);

        try {
            date1 = dtFormat.parse(time_);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("senddata: ", String.valueOf(date1));
        Log.e("senddata:2 ", outFormat.format(date1));

        // 24-hour "HH:mm" form of time_, joined with dat into "dd-MM-yyyy HH:mm".
        String astTime = outFormat.format(date1);
        String th = dat + " " + astTime;


        // The timestamp becomes activity_id and is saved with the row. addalarm later looks up the
        // calendar event through it, so it ties the row to its event.
        String eventtime = String.valueOf(new DateUtils().getDateTimeTimeStamp(th + " "));
        activity_id = eventtime;

        Log.e(TAG, "senddata:  -----"+eventtime );
        // Another activity already holds this slot, and it is not the one being edited
        if(db.get_activitydates_times().contains(dat + " " +time_)
                && !db.get_activitydates_times_edit(_id).contains(dat + " " + time_)) {
            dialog.setTitleText("Oops..")

                    .setContentText("Activity is already scheduled")

                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
        }else {
            // Writes the edited values over the row with this _id. project_id stays "" and the two
            // empty strings fill fixed columns. A result of -1 is treated as failure.
            long temp1 = db.update_activity_details_edit_activicty(_id, dat, time_,
                    desc_input.getEditText().getText().toString(),place, lat, lng,project_id,activity_type,activity_status,"","",
                    org_text.getEditText().getText().toString(),
                    design_text.getEditText().getText().toString(),
                    phno_text.getEditText().getText().toString(),
                    email_text.getEditText().getText().toString(),
                    update_status,eventtime);

            // On failure the progress dialog becomes an error dialog and nothing in the calendar
            // is touched.
            if(temp1== -1){
                dialog.setTitleText("Oops..")
                        .setContentText("Insertion Failed!")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }else{
                // The calendar work runs only when the user confirms the success dialog.
                dialog.setTitleText(getResources().getString(R.string.success))
                        .setContentText("Activity Updated")
                        .setConfirmText("OK")

                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                Log.e("CurrentDateTime  4  ", new DateUtils().CurrentDateTime());
                                Log.e("dat   4 ", datetime);
                                // datetime is re-checked at tap time, because the moment may have
                                // passed while the dialog was open; if so, only a toast is shown
                                // and the dialog stays.
                                if (!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),datetime)) {
                                    Log.e("onClick: 1st ", new DateUtils().CurrentDateTime() );
                                    Log.e("onClick: 2nd", datetime );
                                    Toast.makeText(Edit_Activity.this, "Invalid Date/Time2", Toast.LENGTH_LONG).show();
                                } else {
                                    String event_id=null;
                                    // The old calendar event is looked up through the timestamp
                                    // passed in by the caller. When one is found and the slot
                                    // moved, it is deleted and addalarm inserts an event for the
                                    // new slot; when the slot stayed, addalarm updates it; when
                                    // none is found, a new event is inserted directly.
                                    if(eventtimestamp!=null)
                                        event_id=db.event_id(eventtimestamp);
                                    // A stored event id means this activity already has a calendar
                                    // event.
                                    if(event_id!=null && !event_id.isEmpty()) {
                                        Log.e(TAG, "onClick: "+event_id );
                                        int event_id_int=Integer.parseInt(event_id);
                                        // A changed timestamp means the slot moved, so the old
                                        // event is removed before addalarm handles the new slot.
                                        if (!eventtimestamp.trim().equals(activity_id.trim()))
                                        {
                                            DeleteCalendarEntry(Integer.parseInt(event_id));
                                        }
                                        addalarm();
                                        // addalarm may already have finished the screen; this
                                        // dismiss and finish close it on the update path too.
                                        sDialog.dismiss();
                                        finish();
                                    }
                                    else{
                                        Log.e("onClick: ", "-------2"  );

                                        LogUtils.d("EVENT TABLE","NOT NULL");
                                        // The success dialog stays open on this path. setAlarm
                                        // finishes the screen after inserting, and onDestroy then
                                        // dismisses the dialog.
                                        setAlarm(calSet,getApplicationContext(),activity);

                                    }
                                }

                            }
                        })
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);


            }
        }

    }


    /**
     * Scans the running services for one whose class name equals serviceClass's; returns false
     * when none matches.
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
     * Splits on strSeparator; "a,b" gives ["a", "b"] and a string without commas gives a
     * one-element array.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split(strSeparator);
        return arr;
    }

    /**
     * Accepts a first character that is a digit or '+', or one to three digits in parentheses,
     * followed by 8-18 digits, hyphens, dots or spaces. "+12 3456 7890" and "(12)34567890" pass,
     * "1234567" fails.
     */
    public static boolean isValidPhone(String phone2)
    {
        boolean check;
        Pattern p;
        Matcher m;

        // The pattern is compiled on every call; the whole string must match, since matches() is
        // used.
        String PHONE_REGEX = "^([0-9\\+]|\\(\\d{1,3}\\))[0-9\\-\\. ]{8,18}$";

        p = Pattern.compile(PHONE_REGEX);

        m = p.matcher(phone2);
        check = m.matches();

        return check;
    }
    /**
     * Offers two sources for the phone number. Only the Contacts button has a listener here; it
     * closes the dialog and starts the permission-checked contact picker.
     */
    public void contact_lookup_activity(View v){
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Select a Number");
        pDialog.setContentText("Choose from");
        pDialog.setCancelText("Logs");
        pDialog.setConfirmText("Contacts");
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.showCancelButton(true).
                setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();

                        pickContactWithPermission();
                    }
                }).show();

    }


    /**
     * Only a contact pick that returned RESULT_OK is handled; the chosen URI is kept for
     * retrieveContactNumber before the numbers are read.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {

        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == REQUEST_CODE_PICK_CONTACTS && resultCode == RESULT_OK)
        {
            uriContact = data.getData();
            multiple_numbers(data);
        }


    }

    /**
     * Resumes whatever waited on a permission: the contact picker, the call-log list, or setAlarm
     * with the saved calSet. A denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Code 123 is sent by pickContactWithPermission, so a grant opens the contact picker
            // right away.
            case REQUEST_CODE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, REQUEST_CODE_PICK_CONTACTS);


                } else {
                    // Permission Denied
                    Toast.makeText(this, "WRITE_CONTACTS Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // A grant for code 2 goes straight to the call-log chooser.
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    alert();
                } else {

                    Toast.makeText(this, "READ LOGS Denied", Toast.LENGTH_SHORT)
                            .show();

                }
                break;
            // Code 3 comes from requestPermission; a grant retries setAlarm with the calSet built
            // before the request.
            case PERMISSION_REQUEST_CODE_ALARM:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setAlarm(calSet, getApplicationContext(), activity);
                } else {
                    Toast.makeText(this, "READ ALARM Denied", Toast.LENGTH_SHORT).show();
                }
                break;
           default:
                super.onRequestPermissionsResult(requestCode, permissions,
                        grantResults);

        }
    }
    /**
     * Builds a dialog listing the device call log. Each row's click listener copies that row's
     * number into the phone field and closes the dialog.
     */
    public void alert(){

        builderSingle = new AlertDialog.Builder(this);
        builderSingle.setIcon(R.drawable.fokuz);
        builderSingle.setTitle("Select One Number:-");
        builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        // The list view is created in code and becomes the dialog's content through setView below.
        ListView list = new ListView(this);
        // setCallLogs appends one entry per call-log row to the five parallel lists that MyAdapter
        // reads.
        setCallLogs(CallLogHelper.getAllCallLogs(getContentResolver()));

        // Backed by conNames, so the row count is the number of names; the other four lists are
        // read at the same position.
        MyAdapter adapter = new MyAdapter(this, android.R.layout.simple_list_item_1, R.id.tvNameMain,conNames);

        list.setAdapter(adapter);

        // The list-level click listener does nothing; selection is handled by the click listener
        // on each row view.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        builderSingle.setView(list);
        alertDialog = builderSingle.show();
    }
    /**
     * Adapter that inflates a full call-log row for each position from the parallel lists.
     */
    private class MyAdapter extends ArrayAdapter<String>
    {

        public MyAdapter(Context context, int resource, int textViewResourceId,
                         ArrayList<String> conNames2)
        {
            super(context, resource, textViewResourceId, conNames2);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            // A new row is inflated on every call; convertView is not reused.
            View view = setList(position, parent);
            return view;
        }

        /**
         * Fills name, number, duration, date and type for one row, e.g. "( 45sec )" and "(
         * Incoming )".
         */
        private View setList(final int position, ViewGroup parent)
        {
            LayoutInflater inflater = (LayoutInflater) Edit_Activity.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.loglist_itemrow, parent, false);

            final TextView tvName = (TextView) view.findViewById(R.id.tvNameMain);
            final TextView tvNumber = (TextView) view.findViewById(R.id.tvNumberMain);
            final TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
            final TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
            final TextView tvType = (TextView) view.findViewById(R.id.tvType);
            tvName.setText(conNames.get(position));
            tvNumber.setText(conNumbers.get(position));
            tvTime.setText("( "+conTime.get(position)+"sec )");
            tvDate.setText(conDate.get(position));
            tvType.setText("( "+conType.get(position)+" )");
            // Copies this row's number into the phone field, then closes the dialog held in
            // alertDialog, which alert() set when showing it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    phno_text.getEditText().setText(conNumbers.get(position));
                    alertDialog.dismiss();

                }
            });

            return view;
        }

    }

    /**
     * Opens the system contact picker once READ_CONTACTS is held. Otherwise it asks for it, and
     * onRequestPermissionsResult opens the picker on a grant.
     */
    private void pickContactWithPermission()
    {
        int hasReadContactsPermission = 0;
        // Below M the value stays 0, which equals PERMISSION_GRANTED, so older devices go straight
        // to the picker.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            hasReadContactsPermission = checkSelfPermission(Manifest.permission.READ_CONTACTS);
        }
        if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED)
        {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When no rationale is called for, an explanation dialog is shown first and its OK
                // triggers the request.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS))
                {
                    showMessageOKCancel("You need to allow access to Contacts",
                            new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                }
                            });
                    // Returns without launching the picker; the permission callback launches it.
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        REQUEST_CODE_ASK_PERMISSIONS);

            }
            // Nothing more happens until the permission result arrives.
            return;
        }

        // ACTION_PICK on the contacts URI returns the chosen contact to onActivityResult with
        // REQUEST_CODE_PICK_CONTACTS.
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_PICK_CONTACTS);

    }

    /**
     * Support-library variant with OK running the given listener and a Cancel button that only
     * closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener)
    {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Reads the contact's id from uriContact, then looks up that contact's first mobile-type
     * number and puts it in the phone field.
     */
    private void retrieveContactNumber()
    {
        String contactNumber = null;

        // The first query only resolves the picked contact to its _ID for the phone lookup below.
        Cursor cursorID = getContentResolver().query(uriContact,
                new String[]{ContactsContract.Contacts._ID},
                null, null, null);

        if (cursorID != null && cursorID.moveToFirst()) {
            contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
        }

        if(cursorID != null) {
            cursorID.close();
        }

        // Only numbers of TYPE_MOBILE match, so a contact whose single number has another type
        // leaves contactNumber null.
        Cursor cursorPhone = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                        ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
                new String[]{contactID},
                null);

        if (cursorPhone != null && cursorPhone.moveToFirst()) {
            contactNumber = cursorPhone.getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }

        if(cursorPhone != null) {
            cursorPhone.close();
        }
        // A null number gives an empty field, because TextView shows null text as empty.
        phno_text.getEditText().setText(contactNumber);

    }
    /**
     * Lists every phone number of the picked contact. More than one opens a chooser of "Label:
     * number" items; exactly one goes through retrieveContactNumber; none leaves the field as it
     * is.
     */
    private void multiple_numbers(Intent data)
    {

            Uri uri = data.getData();
            Log.v(TAG, "Got a result: " + uri.toString());
            // The last path segment of the returned URI is used as the contact id for the phone
            // query.
            String phoneId = uri.getLastPathSegment();

            // No type filter here, so all of the contact's numbers are counted.
            Cursor cursor = getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{phoneId}, null);

            int phoneIdx = 0;
            int typeIdx = 0;
            if (cursor != null) {
                phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                typeIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
            }

            if (cursor != null) {
                // More than one number needs a chooser.
                if(cursor.getCount() > 1) {
                    final CharSequence[] numbers = new CharSequence[cursor.getCount()];
                    int i = 0;

                    if (cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            // Get the phone number and label
                            String type = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(this.getResources(),
                                    cursor.getInt(typeIdx), "");
                            String number = cursor.getString(phoneIdx);
                            // Add the number and label to the list
                            numbers[i] = type + ": " + number;
                            cursor.moveToNext();
                            i++;
                        }
                        // Create a dialog box to display all the numbers
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Pick Number");
                        // Put the picked number into the phone field
                        builder.setItems(numbers, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String number = ((String) numbers[i]);
                                // Drops the label and the ": " after it: "Mobile: 555 0100" gives
                                // "555 0100".
                                String phnum = number.substring(number.indexOf(":") + 2);
                                phno_text.getEditText().setText(phnum);
                            }
                        });
                        AlertDialog dialogdf = builder.create();
                        dialogdf.setOwnerActivity(this);
                        dialogdf.show();

                    } else
                        Log.w(TAG, "No results");
                } else if(cursor.getCount() == 1){
                    // A single number is read again through retrieveContactNumber, which keeps
                    // only mobile-type numbers.
                    retrieveContactNumber();
                }
            }

    }

    /**
     * Appends each call-log row to the five parallel lists in one pass, so all lists grow together
     * and stay aligned by index.
     */
    private void setCallLogs(Cursor cursor)
    {
        while (cursor.moveToNext())
        {
            String num = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            conNumbers.add(num);

            // A row with no cached name is listed as "Unknown".
            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
            if(name == null)
                conNames.add("Unknown");
            else
                conNames.add(name);

            String callDate = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE));

            // CallLog.Calls.DATE is epoch milliseconds; it is shown as "dd-MMM-yyyy HH:mm" in the
            // device time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm");
            Date callDayTime = new Date(Long.parseLong(callDate));

            String dateString = formatter.format(callDayTime);
            conDate.add(dateString);
            String callType = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE));

            // Type code 1 (CallLog.Calls.INCOMING_TYPE) is labeled Incoming; any other code is
            // labeled Outgoing.
            if(callType.equals("1"))
                conType.add("Incoming");
            else
                conType.add("Outgoing");

            // Duration is stored in seconds and shown as "( Nsec )".
            String duration =cursor.getString(cursor.getColumnIndex(CallLog.Calls.DURATION));
            conTime.add(duration);

        }

    }
    /**
     * Static date picker whose pick is written straight into the outer class's static fields (dat,
     * date_txt, mDay, mYear, a_month and others), which the time dialog and setdatetimevalues read
     * later.
     */
    public static class StartDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * Carries the current "dd-MM-yyyy" date in the "start" argument so onCreateDialog can open
         * on it.
         */
        public static StartDatePickerFragment newInstance(String startDate) {
            StartDatePickerFragment newInstance = new StartDatePickerFragment();
            Bundle args = new Bundle();
            args.putString("start", startDate);
            newInstance.setArguments(args);
            return newInstance;
        }

        /**
         * Opens on the passed date, or on today when none was passed. Days before today cannot be
         * picked.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            long currentTime = System.currentTimeMillis() ;
            // A floor one second before now keeps today selectable while blocking earlier days.
            long minTime = currentTime - 1000;
            final Calendar c =  Calendar.getInstance();


            String passedDate = this.getArguments().getString("start");
            LogUtils.d("DATE::", passedDate);
            if (passedDate != null) {
                // Splits "dd-MM-yyyy" on '-' into day, month and year tokens.
                StringTokenizer st = new StringTokenizer(passedDate, "-");
                mDay = Integer.parseInt(st.nextToken());
                mMonth = Integer.parseInt(st.nextToken());
                // DatePickerDialog months are 0-based, so the month token 3 becomes 2.
                mMonth = mMonth - 1;

                mYear = Integer.parseInt(st.nextToken());
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
                c.set(mYear, mMonth, mDay);
            } else {
                // Without a passed date the picker starts on today.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
            }

            DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
            // Earlier days are blocked in the picker itself, so past dates never reach onDateSet.
            dpd.getDatePicker().setMinDate(minTime);


            return dpd;
        }

        /**
         * Stores the pick as numbers and as the zero-padded "dd-MM-yyyy" dat, and shows dat in
         * date_txt.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // The fields are updated only while the picker view is on screen.
            if (view.isShown()) {
                dy = day;
                // month is 0-based, so mn and a_month hold the 1-based month; mMonth keeps the
                // 0-based value set in onCreateDialog.
                mn = month + 1;
                yr = year;
                startformattedDay = String.valueOf(dy);
                startformattedMonth = String.valueOf(mn);

                if(day < 10) {
                    startformattedDay = "0" + day;
                }
                // month below 9 means 1-based months 1-9, which get a leading zero: month 8 gives
                // mn 9 and "09", while month 9 gives "10".
                if(month < 9) {
                    startformattedMonth = "0" + startformattedMonth;
                }
                // Keeps a_month 1-based to match onCreate's parse.
                a_month = mn;
                mDay = day;
                mYear = year;

                // Day 7, month 8 (0-based) gives "07-09-" plus the year, the same form onCreate
                // parses.
                dat = startformattedDay + "-" + startformattedMonth + "-" + yr;
                date_txt.setText(dat);
                samp_dat = date_txt.getText().toString();

                // The padded day; setdatetimevalues parses it for DAY_OF_MONTH.
                day_alarm = String.valueOf(startformattedDay);


            }
        }
    }



    /**
     * Builds datetime and calSet from the shared date and time fields and copies calSet into
     * alarm_calendar. editdata is called only when DateUtils.compareDateTime(now, datetime)
     * returns true; otherwise a toast is shown.
     */
    public void setdatetimevalues() {
        datetime = day_alarm + "-" + a_month + "-" + mYear + " " + hour + ":" + minute + ":00";
        // Only this second value is kept: dat plus the unpadded hour and minute, e.g. "<dat>
        // 9:5:00".
        datetime = dat + " " + hour + ":" + minute + ":00";
        Log.e("******************   2", datetime);

        Log.e("onTimeSet: ", datetime);
        LogUtils.d(dat);
        calNow = Calendar.getInstance();
        calSet = (Calendar) calNow.clone();
        calSet.set(Calendar.YEAR, mYear);
        // a_month is 1-based, so it is lowered by one for Calendar.MONTH.
        calSet.set(Calendar.MONTH, a_month - 1);
        // day_alarm must hold a number by now, from onCreate's parse, the picker or the time
        // dialog; a null or empty value makes parseInt throw.
        calSet.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day_alarm));
        calSet.set(Calendar.HOUR_OF_DAY, hour);
        calSet.set(Calendar.MINUTE, minute);
        calSet.set(Calendar.SECOND, sec);
        calSet.set(Calendar.MILLISECOND, 0);

        String mn_dur = mMonth + 1 + "-" + (Integer.parseInt(day_alarm)) + "-" + mYear + " " + hour + ":" + minute + ":00";
        String db_tym = (a_month - 1) + "-" + (Integer.parseInt(day_alarm)) + "-" + mYear + " " + hour + ":" + minute + ":00";
        // Stores the DateUtils text for the chosen time in timet; it is not shown in this method.
        timet = (du.getTimeOnly(hour + ":" + minute + ":00"));

        // alarm_calendar receives the same fields as calSet, so both hold the chosen instant.
        alarm_calendar.set(Calendar.YEAR, calSet.get(Calendar.YEAR));
        alarm_calendar.set(Calendar.MONTH, calSet.get(Calendar.MONTH));
        alarm_calendar.set(Calendar.DAY_OF_MONTH, calSet.get(Calendar.DAY_OF_MONTH));
        alarm_calendar.set(Calendar.HOUR_OF_DAY, calSet.get(Calendar.HOUR_OF_DAY));
        alarm_calendar.set(Calendar.MINUTE, calSet.get(Calendar.MINUTE));
        alarm_calendar.set(Calendar.SECOND, calSet.get(Calendar.SECOND));
        alarm_calendar.set(Calendar.MILLISECOND, calSet.get(Calendar.MILLISECOND));

        Log.e("CurrentDateTime  3  ", new DateUtils().CurrentDateTime());
        Log.e("dat   3 ", datetime);
        // Same comparison as the tap-time check in editdata, made here before anything is written.
        if (!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(), datetime)) {
            Toast.makeText(Edit_Activity.this, "Invalid Date/Time1", Toast.LENGTH_LONG).show();
        } else {
            editdata();
        }
    }

/**
 * Also used as the listener in requestPermission, so OK on the calendar rationale asks for the
 * permission again.
 */
@Override
        public void onClick(DialogInterface dialog, int which) {
    // Below M nothing is requested, since runtime permissions do not exist there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE_ALARM);
    }
}
    /**
     * Overwrites an existing calendar event by id. It sets a one-hour slot from updatetime, the
     * title "<type> with <contact>" and the designation as description, and returns the number of
     * rows changed.
     */
    private int UpdateCalendarEntry(int entryID, Calendar updatetime) {

        // Rebuilt from updatetime's fields in the default time zone, so the event starts at the
        // same wall-clock time.
        GregorianCalendar calDate = new GregorianCalendar(updatetime.get(Calendar.YEAR),
                updatetime.get(Calendar.MONTH),
                updatetime.get(Calendar.DAY_OF_MONTH),
                updatetime.get(Calendar.HOUR_OF_DAY),
                updatetime.get(Calendar.MINUTE),
                updatetime.get(Calendar.SECOND));
        Uri eventUri;
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            eventUri = Uri.parse("content://calendar/events");
        } else {
            eventUri = Uri.parse("content://com.android.calendar/events");
        }


        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        // The end is the start plus 60 * 60 * 1000 = 3,600,000 ms, one hour.
        event.put(CalendarContract.Events.DTEND, calDate.getTimeInMillis() + 60 * 60 * 1000);
        // Appends to the activity_type field itself, so the field keeps the longer "<type> with
        // <contact>" text after this call.
        activity_type=activity_type+ " with "+contact;
        event.put(CalendarContract.Events.TITLE, activity_type);
        LogUtils.d("UPDATE",activity_type);
        // The event description here is the designation, and it is left out when empty.
        if (!designation.isEmpty())
        {
            event.put(CalendarContract.Events.DESCRIPTION, designation);
            LogUtils.d("UPDATE",designation);
        }

        // Writes to calendar id 1 in the device's default time zone, with alarms enabled.
        event.put(Events.CALENDAR_ID, 1);
        event.put(Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
        event.put(Events.HAS_ALARM, 1);


        Uri updateUri = null;

        // The event id is appended to the events URI, so the update touches only that row.
        updateUri = ContentUris.withAppendedId(eventUri, entryID);
        int rows = getContentResolver().update(updateUri, event, null, null);
        LogUtils.d("Calender","Updated");

        return rows;

    }
    /**
     * Same update as UpdateCalendarEntry, except that the description comes from the current
     * description field and a success toast is shown.
     */
    private int UpdateCalendarEntry_sitevisit(int entryID, Calendar updatetime) {

        GregorianCalendar calDate = new GregorianCalendar(updatetime.get(Calendar.YEAR),
                updatetime.get(Calendar.MONTH),
                updatetime.get(Calendar.DAY_OF_MONTH),
                updatetime.get(Calendar.HOUR_OF_DAY),
                updatetime.get(Calendar.MINUTE),
                updatetime.get(Calendar.SECOND));
        Uri eventUri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            eventUri = Uri.parse("content://calendar/events");
        } else {
            eventUri = Uri.parse("content://com.android.calendar/events");
        }


        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        event.put(CalendarContract.Events.DTEND, calDate.getTimeInMillis() + 60 * 60 * 1000);
        activity_type=activity_type+ " with "+contact;
        event.put(CalendarContract.Events.TITLE, activity_type);
        LogUtils.d("UPDATE",activity_type);
        // The current description text is used and is left out when empty.
        String note = desc_input.getEditText().getText().toString();
        if (!note.isEmpty())
        {
            event.put(CalendarContract.Events.DESCRIPTION, note);
            LogUtils.d("UPDATE",note);
        }

        event.put(Events.CALENDAR_ID, 1);
        event.put(Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
        event.put(Events.HAS_ALARM, 1);


        Uri updateUri = null;

        Log.e("UpdateCalendarEntry: ", "eventUri :"+eventUri+" , entryID : "+entryID  );
        updateUri = ContentUris.withAppendedId(eventUri, entryID);
        int rows = getContentResolver().update(updateUri, event, null, null);
        LogUtils.d("Calender","Updated");

        // The toast is shown whatever the update returns.
        Toast.makeText(getApplicationContext(), "Alarm set successfully", Toast.LENGTH_SHORT).show();

        return rows;

    }

    /**
     * Closes both dialogs and stops the panic countdown, so no panic alert fires after the screen
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null) {

            dialog.dismiss();
        }
        if (no_internet != null) {

            no_internet.dismiss();
        }
        // Without this cancel, a running countdown would still call dv.panic_alert after the
        // screen closes.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Id of the last inserted calendar event, taken from the returned URI; it stays 0 until an
     * insert returns one.
     */
    long _eventId=0;
    String event_id;

    /**
     * Inserts a new one-hour calendar event at targetCal, adds an at-start reminder, records an
     * Alarm row linking the activity to the event, and finishes the screen. Without WRITE_CALENDAR
     * on M and above, it only requests the permission, and the result handler calls it again.
     */
    public void setAlarm(Calendar targetCal,Context context,Activity activity){
        // Copied field by field in the default time zone, giving the event start in epoch
        // milliseconds.
        GregorianCalendar calDate = new GregorianCalendar(targetCal.get(Calendar.YEAR),
                targetCal.get(Calendar.MONTH),
                targetCal.get(Calendar.DAY_OF_MONTH),
                targetCal.get(Calendar.HOUR_OF_DAY),
                targetCal.get(Calendar.MINUTE),
                targetCal.get(Calendar.SECOND));
        try{
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
            event.put(CalendarContract.Events.DTEND, calDate.getTimeInMillis() + 60 * 60 * 1000);
            // "call" becomes "call with " plus the contact. The Alarm row below stores that same
            // text; activity_type stays as it is, so a retry after the permission is granted gives
            // the same title.
            String title = activity_type + " with " + contact;
            event.put(CalendarContract.Events.TITLE, title);
            // The description is desc as received in the bundle, not the text currently in the
            // description field.
            if (!desc.isEmpty()) {
                event.put(CalendarContract.Events.DESCRIPTION, desc);
            }
            event.put(Events.CALENDAR_ID, 1);
            event.put(Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            event.put(Events.HAS_ALARM,1);
            Uri baseUri;
            // The old authority is chosen up to JELLY_BEAN here, while the update and delete
            // helpers switch at ECLAIR_MR1.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                baseUri = Uri.parse("content://calendar/events");
            } else {
                baseUri = Uri.parse("content://com.android.calendar/events");
            }


            // On M and above, a missing WRITE_CALENDAR grant stops here;
            // PERMISSION_REQUEST_CODE_ALARM brings control back to setAlarm with calSet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !(checkPermission(context)))
            {

                requestPermission(activity);
            }else {
                ContentResolver contentResolver = context.getContentResolver();


                // The provider returns the new event's URI, whose last path segment is its numeric
                // id.
                Uri uri = contentResolver.insert(baseUri, event);


                // If no URI comes back, _eventId keeps its earlier value and event_id stays as it
                // was.
                if (uri != null) {
                    _eventId = Long.parseLong(uri.getLastPathSegment());
                    LogUtils.d("Event id", String.valueOf(_eventId));
                    event_id = String.valueOf(_eventId);
                }
                // Zero minutes before means the reminder fires at the event start.
                setReminder(contentResolver, _eventId, 0,context,activity);

                // Links the activity's _id to the new event id and title, with "false" as the last
                // field.
                alarm = new Alarm(_id, event_id, title, "false");
                db.addAlarm(alarm);
                Toast.makeText(context, "Alarm set successfully", Toast.LENGTH_SHORT).show();

                // The screen closes only after a successful insert; the permission-request path
                // keeps it open.
                finish();
            }

        }
        catch(Exception e){
            // Any failure while building or inserting is printed and swallowed, so the screen
            // stays open with no message.
            e.printStackTrace();
        }
    }
    /**
     * Adds an alert-method reminder timeBefore minutes before the event, then queries the event's
     * reminders for the MINUTES column and closes the cursor.
     */
    public void setReminder(ContentResolver cr, long eventID, int timeBefore,Context context,Activity activity) {
        try{
                // The grant is checked again here; without it, only a permission request is made.
                if (!checkPermission(context))
                {

                     requestPermission(activity);

                  }else {
                    ContentValues values = new ContentValues();
                    // MINUTES is the lead time before the event start; setAlarm passes 0.
                    values.put(CalendarContract.Reminders.MINUTES, timeBefore);
                    values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                    values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values);

                    // Reads back the event's reminders; the cursor is moved to the first row and
                    // closed without any value being used.
                    String[] projection = new String[]{CalendarContract.Reminders.MINUTES};
                    Cursor reminder = CalendarContract.Reminders.query(cr, eventID, projection);

                    reminder.moveToFirst();

                    reminder.close();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Reports whether WRITE_CALENDAR is held. Below M result stays 0, which equals
     * PERMISSION_GRANTED, so it returns true there.
     */
    private boolean checkPermission(Context context)
    {
        int result = 0;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            result = checkSelfPermission(Manifest.permission.WRITE_CALENDAR);
        }

        return result == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Asks for WRITE_CALENDAR with code 3 on M and above. When a rationale is due, the explanation
     * dialog is shown first, and its OK reaches onClick, which makes the request.
     */
    private void requestPermission(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            // Shows the explanation with this activity as the OK listener instead of requesting
            // directly.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                showMessageOKCancel(getString(R.string.read_calender_per),this,this,this);
            } else {

                // The result comes back to onRequestPermissionsResult under
                // PERMISSION_REQUEST_CODE_ALARM.
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE_ALARM);
            }

        }
    }
    /**
     * Deletes the calendar event with this id and returns the number of rows removed; the URI
     * authority switches at ECLAIR_MR1.
     */
    private int DeleteCalendarEntry(int entryID) {
        Uri eventUri;
        Log.e( "DeleteCalendarEntry: " ,"=======" );
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.ECLAIR_MR1) {
            eventUri = Uri.parse("content://calendar/events");
        } else {
            eventUri = Uri.parse("content://com.android.calendar/events");
        }

        Uri deleteUri = null;
        deleteUri = ContentUris.withAppendedId(eventUri, entryID);
        // The id is appended to the events URI, so only that event is deleted.
        int rows = getContentResolver().delete(deleteUri, null, null);

        return rows;

    }




    /**
     * Ends the edit's calendar step. If the chosen time is not later than now according to
     * DateUtils, it just finishes. Otherwise it updates the event linked to the new timestamp or,
     * when there is none, inserts one through setAlarm.
     */
    public void addalarm(){

        // Compares DateUtils.CurrentDateTim() with ":00" appended against datetime; a false result
        // closes the screen without touching the calendar.
        if(!(new DateUtils().compareDateTime((new DateUtils().CurrentDateTim()+":00"),datetime))){
            finish();
        }

        else {
            // Looks the event up by activity_id, the timestamp editdata just computed. When the
            // slot did not move it equals eventtimestamp, so the existing event is found.
            String event_id = db.event_id(activity_id);
            if(event_id!=null && !event_id.isEmpty()) {
                Log.e("***********", "addalarm: @@@@@@@@@@@@" );

                LogUtils.d("Event_id", event_id);
                // Moves the found event to calSet and rewrites its title and description before
                // the screen closes.
                UpdateCalendarEntry(Integer.parseInt(event_id), calSet);
                Toast.makeText(getApplicationContext(), "Alarm set successfully", Toast.LENGTH_SHORT).show();

                finish();
            }
            else{
               Log.e("########", "addalarm: //////////" );

                LogUtils.d("EVENT TABLE","NOT NULL");
                // No event is linked to this timestamp, so a new event and Alarm row are created;
                // setAlarm finishes the screen if it can insert.
                setAlarm(calSet,getApplicationContext(),activity);

            }

        }

    }
}
