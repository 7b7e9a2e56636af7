/*
 * onCreate reads the lead bundle, fills the contact fields and sets up the type and project
 * spinners. The date and time pickers both write into one Calendar, calSet, and into the display
 * strings dat and time_. activity_send runs the checks, and add_activity refuses a date and time
 * already stored, inserts the row, and on confirm either calls setAlarm or asks for calendar write
 * permission first. setAlarm inserts the event and its reminder, records the link through addAlarm
 * and closes the screen; a denied permission closes it without an event.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.Spinner_project;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Alarm;
import dalnevio.salesfokuz.homested.pojo.Projects;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * Adds an activity to the lead in the "lead" bundle (pk_id is the lead id; client_name,
 * profession, phone and email fill the contact). The row is stored for upload, unless another
 * activity holds the same date and time, and a calendar reminder is set for it.
 */
public class Add_Activity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The labels and the stored type strings are parallel arrays matched by spinner position, so
     * they must keep the same length and order. For example, position 3 shows "Site Visit" and
     * stores "site visit".
     */
    String[] countryNames = {"Schedule Call", "Schedule Meeting", "Send Mail", "Site Visit", "Chat"};
    String[] types = {"call", "meeting", "email", "site visit", "chat"};
    /**
     * The request code used for the WRITE_CALENDAR permission request.
     */
    private static final int PERMISSION_REQUEST_CODE_ALARM = 3;
    Spinner spin, spinner_projectlist;
    LinearLayout linear, linear88;
    MyTextView date_txt, time_txt;
    EditText place_et;
    TextInputLayout desc_input, contact_text, design_text, phno_text, email_text;
    DatabaseHandler db;
    /**
     * Entry i is the id of project spinner row i, as projects returns them.
     */
    ArrayList<String> project_ids;
    /**
     * Both pickers write into this one Calendar, so it ends up holding the chosen date and time
     * together. Until the user picks, it holds the moment the screen was created.
     */
    Calendar calSet = Calendar.getInstance();
    /**
     * dat is "dd-MM-yyyy" and time_ "hh:mm a", the forms the other activity screens store.
     */
    String lead_id, activity_type = "call", project_id = "", dat = "", time_ = "", activity_id, title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_activity2);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Activity");
        }
        db = new DatabaseHandler(getApplicationContext());
        spin = (Spinner) findViewById(R.id.spinner_add_activity);
        spinner_projectlist = (Spinner) findViewById(R.id.spinner_projectlist);
        linear = (LinearLayout) findViewById(R.id.linear_8);
        linear88 = (LinearLayout) findViewById(R.id.linear_88);
        date_txt = (MyTextView) findViewById(R.id.date_txt_lead_act);
        time_txt = (MyTextView) findViewById(R.id.time_txt_lead_act);
        place_et = (EditText) findViewById(R.id.location_edittext);
        desc_input = (TextInputLayout) findViewById(R.id.desc_textinput);
        contact_text = (TextInputLayout) findViewById(R.id.cmpny_nametextinput_addact);
        design_text = (TextInputLayout) findViewById(R.id.design_nametextinput_add);
        phno_text = (TextInputLayout) findViewById(R.id.phno_nametextinput_addact);
        email_text = (TextInputLayout) findViewById(R.id.mail_nametextinput_addact);
        ((Button) findViewById(R.id.next_stage)).setText("Add Activity");
        date_txt.setHint("Select Date *");
        time_txt.setHint("Select Time *");
        desc_input.getEditText().setHint("Add Description *");
        contact_text.getEditText().setHint("Client Name *");

        // The "lead" bundle must be present. lead_id keys the contact lookups here and the sync
        // status read in add_activity.
        Bundle b = getIntent().getBundleExtra("lead");
        lead_id = b.getString("pk_id");
        contact_text.getEditText().setText(b.getString("client_name"));
        design_text.getEditText().setText(b.getString("profession"));
        // Only Complete_Activity sends phone and email; from the lead screens they come from the
        // lead's stored contacts, the first of each.
        phno_text.getEditText().setText(b.getString("phone", db.contacts_phno_lead(lead_id).split(",")[0]));
        email_text.getEditText().setText(b.getString("email", db.contacts_email_lead(lead_id).split(",")[0]));

        spin.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item, countryNames));
        spin.setOnItemSelectedListener(this);
        // project_id takes the id at the selected row and is used only when the type is a site
        // visit.
        project_ids = projects(this, spinner_projectlist, db);
        spinner_projectlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                project_id = project_ids.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills a site visit's project spinner with the stored projects and returns their ids in the
     * rows' order. Edit_Meeting fills its spinner through this too.
     */
    static ArrayList<String> projects(Context context, Spinner spinner, DatabaseHandler db) {
        // The ids and names come back as two separate lists paired by index, and the loop runs
        // over the size of the id list.
        ArrayList<Projects> project_set = new ArrayList<>();
        ArrayList<String> ids = db.getprojects_id();
        ArrayList<String> names = db.getprojects_name();
        for (int i = 0; i < ids.size(); i++) {
            project_set.add(new Projects(ids.get(i), names.get(i)));
        }
        spinner.setAdapter(new Spinner_project(context, project_set));
        return ids;
    }

    /**
     * A meeting asks for the place, a site visit for the project; the others need neither.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes types; the other rows hide both the place and the project
        // sections.
        activity_type = types[position];
        linear.setVisibility(activity_type.equals("meeting") ? View.VISIBLE : View.GONE);
        linear88.setVisibility(activity_type.equals("site visit") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void dateclick_activity(View v) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Setting year, month and day leaves the hour and minute alone, so picking the
                // date after the time keeps the chosen time. The picker's month is zero-based, as
                // Calendar's is.
                calSet.set(year, month, day);
                dat = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calSet.getTime());
                date_txt.setText(dat);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today can still be picked and any earlier day
        // cannot.
        dpd.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dpd.show();
    }

    public void timeclick(View v) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // The picker gives a 24-hour hour; seconds are zeroed so the stored moment is
                // whole minutes. time_ is shown in 12-hour form, so 14:05 becomes "02:05 PM".
                calSet.set(Calendar.HOUR_OF_DAY, hour);
                calSet.set(Calendar.MINUTE, minute);
                calSet.set(Calendar.SECOND, 0);
                time_ = new SimpleDateFormat("hh:mm a", Locale.US).format(calSet.getTime());
                time_txt.setText(time_);
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
    }

    /**
     * Checks run in order and only the first failure is shown, with the messages Edit_Activity
     * gives.
     */
    public void activity_send(View v) {
        String phone = phno_text.getEditText().getText().toString().trim();
        String mail = email_text.getEditText().getText().toString().trim();
        String warning = null;
        if (dat.isEmpty()) {
            warning = "Please select a Date";
        } else if (time_.isEmpty()) {
            warning = "Please select a Time";
        } else if (!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),
                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(calSet.getTime()))) {
            warning = "Select a valid Date & Time";
        } else if (desc_input.getEditText().getText().toString().trim().isEmpty()) {
            warning = "Please enter Description";
        } else if (contact_text.getEditText().getText().toString().trim().isEmpty()) {
            warning = "Please enter Client Name";
        } else if (activity_type.equals("email") && mail.isEmpty()) {
            warning = "Email is required";
        } else if (phone.isEmpty() && mail.isEmpty()) {
            warning = getResources().getString(R.string.no_ph_no_email);
        } else if (!phone.isEmpty() && phone.length() < 7) {
            warning = getResources().getString(R.string.valid_phone);
        } else if (!mail.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            warning = getResources().getString(R.string.valid_mail);
        }
        if (warning != null) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(warning).setConfirmText("OK").show();
        } else {
            add_activity(phone, mail);
        }
    }

    /**
     * The new row's id is the timestamp of its date and time. Its sync status follows the lead's:
     * an online or updated lead gives "added_online", any other "added_offline".
     */
    public void add_activity(String phone, String mail) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading");
        dialog.setCancelable(false);
        dialog.show();
        // A duplicate is found by comparing the exact "dd-MM-yyyy hh:mm a" string with those
        // stored. The progress dialog turns into the error and the screen stays open for another
        // choice.
        if (db.get_activitydates_times().contains(dat + " " + time_)) {
            dialog.setTitleText("Oops..").setContentText("Activity is already scheduled")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            return;
        }
        // The id comes from getDateTimeTimeStamp applied to the date, the 24-hour time and a
        // trailing space.
        String time24 = new SimpleDateFormat("HH:mm", Locale.US).format(calSet.getTime());
        activity_id = String.valueOf(new DateUtils().getDateTimeTimeStamp(dat + " " + time24 + " "));
        String lead_sync = db.getleadUpdateStatsu(lead_id);
        // A lead stored as "online" or "updated" gives "added_online"; any other status gives
        // "added_offline".
        String sync = lead_sync.equals("online") || lead_sync.equals("updated") ? "added_online" : "added_offline";
        // The place is kept only for a meeting and the project only for a site visit, so text left
        // in a hidden section after a type change is dropped.
        String place = activity_type.equals("meeting") ? place_et.getText().toString() : "";
        String project = activity_type.equals("site visit") ? project_id : "";
        String contact = contact_text.getEditText().getText().toString();
        // activity_id is passed as both the first and the last argument, and the current date and
        // time is passed as well.
        Activity_Pojo activity = new Activity_Pojo(activity_id, lead_id, dat, time_, desc_input.getEditText().getText().toString(),
                place, "0.0", "0.0", project, activity_type, "new", "punched_out", "", "", contact,
                design_text.getEditText().getText().toString(), phone, mail, sync, new DateUtils().CurrentDateTime(),
                "", "", "", "", "", "", activity_id);
        // An insert result of -1 is a failure; the dialog shows the error and no calendar event is
        // made.
        if (db.Insert_Activity(activity) == -1) {
            dialog.setTitleText("Oops..").setContentText("Insertion Not Successfull")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            return;
        }
        // The title joins the selected label and the contact text, for example "Site Visit with "
        // followed by the client name.
        title = countryNames[spin.getSelectedItemPosition()] + " with " + contact;
        dialog.setTitleText(getResources().getString(R.string.success)).setContentText("Activity Added")
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // With the permission already granted, the alarm is set at once; otherwise
                        // onRequestPermissionsResult decides after the user answers.
                        if (ContextCompat.checkSelfPermission(Add_Activity.this, Manifest.permission.WRITE_CALENDAR)
                                == PackageManager.PERMISSION_GRANTED) {
                            setAlarm();
                        } else {
                            ActivityCompat.requestPermissions(Add_Activity.this,
                                    new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE_ALARM);
                        }
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * A one-hour event in calendar 1 with an alert at its start, linked to the activity through
     * addAlarm.
     */
    public void setAlarm() {
        ContentValues cv = new ContentValues();
        // The event starts at the chosen moment and ends 3600000 ms, one hour, later.
        cv.put(CalendarContract.Events.DTSTART, calSet.getTimeInMillis());
        cv.put(CalendarContract.Events.DTEND, calSet.getTimeInMillis() + 60 * 60 * 1000);
        cv.put(CalendarContract.Events.TITLE, title);
        cv.put(CalendarContract.Events.DESCRIPTION, desc_input.getEditText().getText().toString());
        cv.put(CalendarContract.Events.EVENT_LOCATION, place_et.getText().toString());
        // The event always goes into calendar id 1, in the time zone of calSet.
        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, calSet.getTimeZone().getID());
        cv.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, cv);
        if (event != null) {
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            // The event id is the last path segment of the URI returned by the insert.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(event.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // The Alarm record pairs the activity id with the calendar event id under the same
            // title.
            db.addAlarm(new Alarm(activity_id, event.getLastPathSegment(), title, "false"));
            Toast.makeText(getApplicationContext(), "Alarm set successfully", Toast.LENGTH_SHORT).show();
        }
        // The screen closes whether or not the event was inserted; the activity row is already
        // saved.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result closes the screen with the activity saved but no calendar
        // event.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setAlarm();
        } else {
            finish();
        }
    }
}
