/*
 * Lets the user pick a date and time for a meeting and writes it to the device calendar as a
 * one-hour event with a reminder at its start. load_data reads the meeting details from the
 * launching intent into static fields and wires the buttons. The date and time picker listeners
 * build the display strings and the target Calendar, and the set button validates them before
 * setAlarm inserts the event and reminder through the calendar provider and hands the new event id
 * with pk_id to db.addAlarm. On Android M and later the WRITE_CALENDAR permission is checked
 * first, and a granted result re-enters setAlarm with the copied alarm_calendar. The activity also
 * shows a warning dialog on connectivity changes, may start a sync service, shows a message count
 * in the action bar and runs a three-second panic countdown.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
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
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Alarm;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Activity screen that is also its own connectivity listener and the click listener for the
 * permission-rationale dialog, so onNetworkConnectionChanged and onClick below are reached through
 * those registrations.
 */
public class Meeting_alarm extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, DialogInterface.OnClickListener {
    TextView date_txt, time_txt;
    Button set_remainder, cancel;
    Intent inc;
    String event_id;
    DateUtils du;
    DatabaseHandler db;
    Alarm alarm;
    long _eventId;
    Datavalues dv;
    private Activity activity;
    /**
     * datet and timet hold the "novalue" sentinel until a date and a time have been picked; the
     * set button and the date listener test for it with equals, so any other placeholder would
     * count as a real selection. dat is the full date-time text checked against the current time
     * before an alarm is written. back falls back to "leads" in load_data when the bundle has no
     * "key".
     */
    String back, source, dat = "novalue", datet = "novalue", timet = "novalue", tim, activity_date = "";
    CountDownTimer timer;
    SweetAlertDialog no_internet, pDialog;
    MenuItem menuitem;
    MyTextView tv;
    ImageView img;
    /**
     * calSet is rebuilt on every time pick from a clone of calNow, and alarm_calendar receives a
     * field-by-field copy of it so the permission callback can retry with the same moment.
     */
    Calendar calNow, calSet, alarm_calendar;
    /**
     * Day, 1-based month and year parsed from the meeting's date; they can become the latest date
     * the date picker allows.
     */
    int act_day, act_month, act_year;
    /**
     * Static, so one set of picked values is shared by every instance of this activity and
     * survives its re-creation while the process lives; mon is the 0-based month index the
     * DatePicker reports.
     */
    static int hr, min, sec, yr, mon, day_mon;
    /**
     * Request code that routes the WRITE_CALENDAR grant result to onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;
    /**
     * Meeting details from the launching intent, static like the picked values; the calendar
     * writers read them directly. location is the text "null" when the bundle had no such key.
     */
    static String pk_id, title, location, des = "";
    /**
     * Elapsed-realtime stamp of the last accepted tap on the set button, used for the one-second
     * debounce.
     */
    private long mLastClickTime = 0;
    String datetime = "novalue";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meeting_alarm);
        // The title is wrapped in a span that covers the whole text, from index 0 to its length,
        // so the font loaded from assets applies to all of "Set Alarm".
        Typeface t = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Set Alarm");
        s.setSpan(new CustomTypefaceSpan("", t), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so title and up
        // button are only set when one exists.
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // resmap binds the views here so load_data can attach listeners; load_data calls resmap
        // again, which finds the same views and replaces the no-internet dialog.
        resmap();
        load_data();
    }

    /**
     * Ids passed to showDialog; onCreateDialog switches on them to build the matching picker.
     */
    static final int DATE_PICKER_ID = 1111;
    static final int TIME_PICKER_ID = 2222;

    /**
     * Reads the meeting from the "meeting" bundle extra, parses its date into act_day, act_month
     * and act_year, creates the helpers and attaches all click listeners. The bundle must be
     * present and its "date" must yield numeric day, month and year strings, since the bundle is
     * used without a check and Integer.parseInt throws on anything else.
     */
    public void load_data() {
        inc = getIntent();
        Bundle b = inc.getBundleExtra("meeting");
        pk_id = b.getString("pk_id");
        title = b.getString("title");

        // containsKey separates a missing key, which becomes the literal "null" that setAlarm and
        // UpdateCalendarEntry skip, from a key stored with a value.
        if (b.containsKey("location")) {
            location = b.getString("location");
            LogUtils.d("CONTAINS KEY");
        } else {
            location = "null";
            LogUtils.d("NOT CONTAINS KEY");
        }

        des = b.getString("desc");
        source = b.getString("source");
        back = b.getString("key");


        if (back == null) {
            back = "leads";
        }
        LogUtils.d("BACK", back);

        activity_date = b.getString("date");

        // Each part is parsed as an int, so a month string "07" becomes 7 here and is turned into
        // Calendar index 6 by the act_month - 1 in onCreateDialog.
        act_day = Integer.parseInt(new DateUtils().getDay(activity_date));
        act_month = Integer.parseInt(new DateUtils().getMonth(activity_date));
        act_year = Integer.parseInt(new DateUtils().getYear(activity_date));

        LogUtils.d("ACTIVITY DATE", act_day + "-" + act_month + "-" + act_year);


        alarm_calendar = Calendar.getInstance();
        dv = new Datavalues(getApplicationContext());
        du = new DateUtils();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        db = new DatabaseHandler(Meeting_alarm.this);
        activity = Meeting_alarm.this;

        resmap();
        // Submit handler: checks in order that a date was picked, that a time was picked, and that
        // compareDateTime(current time, dat) returns true. It shows a dialog or toast and stops at
        // the first failure. Only when all pass does it call setAlarm with calSet, which is set by
        // then because timet leaves "novalue" only inside onTimeSet, right after calSet is built.
        set_remainder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                    if (datet.equals("novalue")) {
                        // The local dialog shadows the pDialog field; it can be dismissed by back
                        // or an outside tap and only informs.
                        SweetAlertDialog pDialog = new SweetAlertDialog(Meeting_alarm.this);
                        pDialog.setCancelable(true);
                        pDialog.setCanceledOnTouchOutside(true);
                        pDialog.setTitleText("Please Select a date!");
                        pDialog.show();
                    } else if (timet.equals("novalue")) {

                        SweetAlertDialog pDialog = new SweetAlertDialog(Meeting_alarm.this);
                        pDialog.setCancelable(true);
                        pDialog.setCanceledOnTouchOutside(true);
                        pDialog.setTitleText("Please Select a time!");
                        pDialog.show();
                    } else {

                        Log.e("CurrentDateTime    ", new DateUtils().CurrentDateTime());
                        Log.e("dat    ", dat);
                        // A date pick replays onTimeSet whenever a time already exists, so by the
                        // time both sentinels are cleared dat reflects the latest date and time.
                        if (!new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(), dat)) {
                            Toast.makeText(Meeting_alarm.this, "Invalid Date/Time", Toast.LENGTH_LONG).show();
                        } else {
                            setAlarm(calSet, getApplicationContext(), activity);
                        }

                    }

            }
        });
        // Cancel closes the screen without writing anything to the calendar.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // showDialog uses the activity's managed dialogs, so onCreateDialog builds each picker
        // once per activity instance and later taps show the same dialog again with its earlier
        // limits and selection.
        date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(DATE_PICKER_ID);

            }
        });
        time_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(TIME_PICKER_ID);


            }
        });
    }







    /**
     * Looks up the four views and replaces the no-internet warning with a fresh WARNING_TYPE
     * dialog, dismissing the old one first so a showing dialog is not left on screen. It runs from
     * onCreate, load_data and onResume, so each resume discards any earlier dialog state.
     */
    public void resmap() {
        date_txt = (TextView) findViewById(R.id.calender_txt);
        time_txt = (TextView) findViewById(R.id.alarm_txt);
        cancel = (Button) findViewById(R.id.cancel_but);
        set_remainder = (Button) findViewById(R.id.set_but);


        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

    }

    /**
     * Rewrites an existing calendar event, addressed by appending eventID to the events URI, with
     * the current title, description, location, calendar 1 and the device time zone, and returns
     * the row count from ContentResolver.update. Rebuilding c as a GregorianCalendar keeps fields
     * down to seconds and drops milliseconds. The end is start plus 60 * 60000 = 3,600,000 ms,
     * e.g. 10:00:00 to 11:00:00. The success toast is shown whatever the count.
     */
    private int UpdateCalendarEntry(int eventID, Calendar c) {
        //Update Details//
        final GregorianCalendar calDate = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));

        Uri uri;
        // Eclair MR1 (API 7) and older use the "calendar" authority; later releases use
        // "com.android.calendar".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            // the old Uri...
            uri = Uri.parse("content://calendar/events");
        } else {
            uri = Uri.parse("content://com.android.calendar/events");
        }

        ContentValues cv = new ContentValues();


        cv.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        cv.put(CalendarContract.Events.DTEND, (calDate.getTimeInMillis() + (60 * 60000)));
        cv.put(CalendarContract.Events.TITLE, title);
        LogUtils.d("UPDATE", title);
        // The description is written only when non-empty, so an empty text leaves the event's
        // stored description unchanged by this update.
        if (!des.isEmpty()) {
            cv.put(CalendarContract.Events.DESCRIPTION, des);
            LogUtils.d("UPDATE", des);
        }
        // Location is skipped for null, for the "null" placeholder from load_data and for empty
        // text.
        if (location != null && !location.equals("null") && !location.isEmpty()) {
            cv.put(CalendarContract.Events.EVENT_LOCATION, location);
            LogUtils.d("UPDATE", location);
        }
        // The calendar id is fixed at 1 rather than looked up.
        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());

        Uri updateUri = null;
        // every event is stored in a content Uri like this with the event ID attached to the end
        updateUri = ContentUris.withAppendedId(uri, eventID);
        int rows = getContentResolver().update(updateUri, cv, null, null);
        LogUtils.d("Calender", "Updated");
        Toast.makeText(getApplicationContext(), "Alarm set successfully", Toast.LENGTH_SHORT).show();
        return rows;
    }

    /**
     * Same update as UpdateCalendarEntry with the same one-hour span, except that it never writes
     * a location, so the event keeps whatever location it already has.
     */
    private int UpdateCalendarEntry_sitevisit(int eventID, Calendar c) {
        //Update Details//
        final GregorianCalendar calDate = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));

        Uri uri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            // the old Uri...
            uri = Uri.parse("content://calendar/events");
        } else {
            uri = Uri.parse("content://com.android.calendar/events");
        }

        ContentValues cv = new ContentValues();


        cv.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
        cv.put(CalendarContract.Events.DTEND, (calDate.getTimeInMillis() + (60 * 60000)));
        cv.put(CalendarContract.Events.TITLE, title);
        LogUtils.d("UPDATE", title);
        if (!des.isEmpty()) {
            cv.put(CalendarContract.Events.DESCRIPTION, des);
            LogUtils.d("UPDATE", des);
        }

        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());

        Uri updateUri = null;
        // every event is stored in a content Uri like this with the event ID attached to the end
        updateUri = ContentUris.withAppendedId(uri, eventID);
        int rows = getContentResolver().update(updateUri, cv, null, null);
        LogUtils.d("Calender", "Updated");
        Toast.makeText(getApplicationContext(), "Alarm set successfully", Toast.LENGTH_SHORT).show();
        return rows;
    }


    /**
     * Stores the picked day, 0-based month and year in the static fields and shows them as "d-m-y"
     * with the month made 1-based, e.g. day 5 with index 2 gives "5-3-<year>". If a time was
     * picked earlier, it replays onTimeSet with the stored hour and minute and a null view, so
     * dat, calSet and alarm_calendar follow the new date.
     */
    private android.app.DatePickerDialog.OnDateSetListener pickerListener = new android.app.DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            yr = selectedYear;
            mon = selectedMonth;
            day_mon = selectedDay;
            LogUtils.d("date alarm", day_mon + " " + mon + " " + yr);
            datet = day_mon + "-" + (mon + 1) + "-" + yr;
            date_txt.setText(datet);
            if (!timet.equals("novalue")) {
                timePickerListener.onTimeSet(null, hr, min);
            }


        }


    };
    /**
     * Builds everything that needs both date and time: dat for the validity check, the shown time
     * text, calSet for setAlarm and its copy in alarm_calendar. It reads the static day, month and
     * year, so it reflects the picked date only after the date listener has run.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener =

            new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                    String d = String.valueOf(day_mon);
                    String m = String.valueOf(mon);
                    hr = selectedHour;
                    min = selectedMinute;
                    sec = 0;
                    int imon;
                    String date, datetime1;
                    // Both branches give the same number: "0" + 2 is "02", which parses back to 2,
                    // so imon always equals mon, the 0-based month index.
                    if (mon < 10) {
                        imon = Integer.parseInt("0" + mon);
                        LogUtils.d("<10", String.valueOf(imon));
                    } else {
                        imon = Integer.parseInt(String.valueOf(mon));
                        LogUtils.d(String.valueOf(imon));
                    }
                    // Only the day is zero-padded to two digits, e.g. 5 becomes "05"; parseInt
                    // later reads it back as 5 for DAY_OF_MONTH.
                    if (day_mon < 10) {
                        date = "0" + day_mon;
                        LogUtils.d(date);
                    } else {
                        date = String.valueOf(day_mon);
                        LogUtils.d(date);
                    }

                    // The date and time strings are built only here, from the last picked date, so
                    // the date must be picked before the time. A later date change rebuilds them
                    // with the time already picked. Example: day 5, month index 2, 14:07 gives
                    // dat "05-3-<yr> 14:7:00", with the month shown 1-based and no zero padding on
                    // hour or minute.
                    dat = date + "-" + (imon + 1) + "-" + yr + " " + hr + ":" + min + ":00";
                    tim = hr + ":" + min + ":00";
                    LogUtils.d(dat);
                    // Starting from a clone of the current time keeps the device time zone; every
                    // date and time field is then overwritten, and milliseconds are zeroed so the
                    // event starts on a whole second. Calendar.MONTH takes the 0-based imon
                    // directly.
                    calNow = Calendar.getInstance();
                    calSet = (Calendar) calNow.clone();

                    calSet.set(Calendar.YEAR, yr);
                    calSet.set(Calendar.MONTH, imon);
                    calSet.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date));
                    calSet.set(Calendar.HOUR_OF_DAY, hr);
                    calSet.set(Calendar.MINUTE, min);
                    calSet.set(Calendar.SECOND, sec);
                    calSet.set(Calendar.MILLISECOND, 0);

                    int im = mon + 1;
                    datetime1 = im + "-" + day_mon + "-" + yr + " " + hr + ":" + min + ":00";
                    datetime = date + "-" + mon + "-" + yr + " " + hr + ":" + min + ":05";

                    // Once timet holds the text from du.getTimeOnly it no longer equals "novalue",
                    // which is what the set button and the date listener test.
                    timet = du.getTimeOnly(hr + ":" + min + ":00");
                    time_txt.setText(timet);

                    // Fields are copied one by one into alarm_calendar, the Calendar created in
                    // load_data, so it keeps this moment for the retry in
                    // onRequestPermissionsResult while staying a separate object from calSet.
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
     * Builds the managed dialogs opened through showDialog; any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:

                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener listner to date picker
                final Calendar c = Calendar.getInstance();
                int cur_year = c.get(Calendar.YEAR);
                int cur_mon = c.get(Calendar.MONTH);
                int cur_day = c.get(Calendar.DAY_OF_MONTH);

                final android.app.DatePickerDialog dp = new android.app.DatePickerDialog(this, pickerListener, cur_year, cur_mon, cur_day);
                // The minimum is one second before now, so today stays the earliest selectable day
                // and past days are disabled.
                dp.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                // The maximum stays at today when compareDateTimeleave(activity_date, today) is
                // true; otherwise it moves to the meeting's own date, with act_month - 1 turning
                // the 1-based month into Calendar's index, e.g. 7 becomes 6.
                if (new DateUtils().compareDateTimeleave(activity_date, new DateUtils().CurrentDate())) {
                    LogUtils.d("Before date");
                } else {
                    LogUtils.d("After date");
                    c.set(act_year, act_month - 1, act_day);
                }
                dp.getDatePicker().setMaxDate(c.getTimeInMillis());
                // Only the spinner form is shown, without the calendar grid.
                dp.getDatePicker().setCalendarViewShown(false);
                return dp;
            case TIME_PICKER_ID:

                final Calendar c1 = Calendar.getInstance();
                int cur_hr = c1.get(Calendar.HOUR_OF_DAY);
                int cur_min = c1.get(Calendar.MINUTE);

                // Opens at the current hour and minute in 12-hour mode, since the last argument is
                // false.
                return new TimePickerDialog(this, timePickerListener, cur_hr, cur_min, false);


        }
        return null;
    }

    /**
     * Inserts a one-hour event with HAS_ALARM set into calendar 1, adds a zero-minute alert
     * reminder for it, hands pk_id, the new event id and the title to db.addAlarm and finishes the
     * activity. On Android M and later it first checks WRITE_CALENDAR; without it, it only
     * requests the permission and returns, and a grant re-enters here from
     * onRequestPermissionsResult with alarm_calendar. Any exception thrown inside the try is
     * caught and reported with a "could not be set" toast.
     */
    public void setAlarm(Calendar c, Context context, Activity activity) {

        // Rebuilding as a GregorianCalendar keeps fields down to seconds; calSet already carries
        // zero milliseconds.
        final GregorianCalendar calDate = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));

        try {


            ContentValues cv = new ContentValues();

            cv.put(CalendarContract.Events.DTSTART, calDate.getTimeInMillis());
            cv.put(CalendarContract.Events.DTEND, (calDate.getTimeInMillis() + (60 * 60000)));
            cv.put(CalendarContract.Events.TITLE, title);

            if (!des.isEmpty()) {
                cv.put(CalendarContract.Events.DESCRIPTION, des);
            }

            if (location != null && !location.equals("null") && !location.isEmpty()) {
                Log.e("setAlarm: ", location);
                cv.put(CalendarContract.Events.EVENT_LOCATION, location);
            }
            cv.put(CalendarContract.Events.CALENDAR_ID, 1);
            cv.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            // HAS_ALARM 1 flags the event as having reminders; the row that setReminder inserts
            // supplies the actual alert.
            cv.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri uri;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
                // the old Uri...
                uri = Uri.parse("content://calendar/events");
            } else {
                uri = Uri.parse("content://com.android.calendar/events");
            }
            // Both branches do the same work; the permission check applies only from M, where
            // WRITE_CALENDAR is granted at run time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission(context)) {
                    requestPermission(activity);
                } else {
                    ContentResolver cr = context.getContentResolver();
                    Uri uri1 = cr.insert(uri, cv);
                    //End Add the details//
                    if (uri1 != null) {
                        // The provider returns the new event's row URI, and its last path segment
                        // is the event id. If insert returns null, nothing is stored and the user
                        // is told the alarm was not set.
                        _eventId = Long.parseLong(uri1.getLastPathSegment());
                        LogUtils.d("Event id", String.valueOf(_eventId));
                        event_id = String.valueOf(_eventId);
                    } else {
                        Toast.makeText(context, "Alarm could not be set", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //Reminders here in mins//
                    setReminder(cr, _eventId, 0, context, activity);
                    alarm = new Alarm(pk_id, event_id, title, "false");
                    db.addAlarm(alarm);
                    Toast.makeText(context, "Alarm set successfully", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                ContentResolver cr = context.getContentResolver();
                Uri uri1 = cr.insert(uri, cv);
                //End Add the details//
                if (uri1 != null) {
                    _eventId = Long.parseLong(uri1.getLastPathSegment());
                    LogUtils.d("Event id", String.valueOf(_eventId));
                    event_id = String.valueOf(_eventId);
                } else {
                    Toast.makeText(context, "Alarm could not be set", Toast.LENGTH_SHORT).show();
                    return;
                }

                //Reminders here in mins//
                setReminder(cr, _eventId, 0, context, activity);
                alarm = new Alarm(pk_id, event_id, title, "false");
                db.addAlarm(alarm);
                Toast.makeText(context, "Alarm set successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Alarm could not be set", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Below M, manifest permissions are granted at install time, so true is returned without a
     * check.
     */
    private boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = checkSelfPermission(Manifest.permission.WRITE_CALENDAR);
            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * When the system says a rationale should be shown, an OK dialog from showMessageOKCancel
     * explains it and its positive button reaches onClick, which makes the request; otherwise the
     * request is made at once. Either way the result arrives in onRequestPermissionsResult under
     * code 3.
     */
    private void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                showMessageOKCancel(getString(R.string.read_calender_per),
                        this, this, this
                );
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Inserts one Reminders row that ties METHOD_ALERT and the given minute offset to eventId,
     * behind the same permission gate as setAlarm.
     */
    public void setReminder(ContentResolver cr, long eventId, int minutes,
                            Context context, Activity activity) {
        try {


            ContentValues cv = new ContentValues();
            cv.put(CalendarContract.Reminders.MINUTES, minutes);
            cv.put(CalendarContract.Reminders.EVENT_ID, eventId);
            cv.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission(context)) {
                    requestPermission(activity);
                } else {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, cv);

                    {
                        String[] REMINDER_PROJECTION = new String[]{
                                CalendarContract.Reminders.MINUTES,
                        };
                        Cursor cursor = CalendarContract.Reminders.query(cr, eventId,
                                REMINDER_PROJECTION);
                        cursor.moveToFirst();
                        cursor.close();
                    }
                }
            } else {
                cr.insert(CalendarContract.Reminders.CONTENT_URI, cv);

                {
                    String[] REMINDER_PROJECTION = new String[]{
                            CalendarContract.Reminders.MINUTES,
                    };
                    Cursor cursor = CalendarContract.Reminders.query(cr, eventId,
                            REMINDER_PROJECTION);
                    cursor.moveToFirst();
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only code 3 is handled. A grant retries setAlarm with alarm_calendar and the application
     * context, so the event is written for the moment last picked; an empty result array, as when
     * the request is interrupted, falls to the denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setAlarm(alarm_calendar, getApplicationContext(), Meeting_alarm.this);
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Denied, " +
                            "Please Allow permission " +
                            " Write Calendar For setting alarm", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    /**
     * Positive-button handler of the rationale dialog from requestPermission; other buttons do
     * nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == Dialog.BUTTON_POSITIVE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.WRITE_CALENDAR}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Both branches finish, so back always closes the screen; source must be non-null, since
     * equals is called on it.
     */
    @Override
    public void onBackPressed() {

        if (source.equals("meeting")) {
            finish();
        } else {

            finish();
        }


    }

    /**
     * Reached through the listener registered on AppController in onResume.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    /**
     * When connected and OfflineDB is not already running, it starts that service only if
     * db.getAllLocations() returns a non-empty collection; it then dismisses any showing warning
     * and prepares a fresh one. When disconnected it reuses the existing dialog, dismissing before
     * setting the title and showing it again, so a repeated offline notice does not stack a second
     * window.
     */
    public void nointernet(boolean isConnected) {

        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {
                    startService(new Intent(this.getBaseContext(), OfflineDB.class));
                }
            } else {
                LogUtils.d("Service already running");
            }
            if (no_internet != null) {
                if (no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }
            no_internet = new SweetAlertDialog(Meeting_alarm.this, SweetAlertDialog.WARNING_TYPE);


        } else {
            if (no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }


        }

    }

    /**
     * Registers this activity for connectivity callbacks each time it comes to the front, rebuilds
     * views and the warning through resmap, and shows the offline warning at once if no network is
     * available.
     */
    @Override
    protected void onResume() {
        // register connection status listener
        AppController.getInstance().setConnectivityListener(this);
        resmap();
        if (dv.isNetworkAvailable(this)) {
            if (no_internet != null) {
                if (no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }

        } else {
            if (no_internet != null) {
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            no_internet.setTitleText("No Internet Connection")
                    .setConfirmText("OK")
                    .show();
        }
        super.onResume();
    }

    /**
     * Walks the services reported by ActivityManager and matches on the fully qualified class
     * name; Integer.MAX_VALUE asks for the whole list.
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
     * Inflates the main menu and gives the msg item a custom action view whose count badge comes
     * from get_set_msg_count parsed as an int, so a non-numeric stored count throws here. Tapping
     * that view opens Messages_notifications; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);

        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout rv = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) rv.findViewById(R.id.image_view);
        tv = (MyTextView) rv.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext())
                .get_set_msg_count()));
        LogUtils.d("i am here0");
        rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(myIntent);
            }
        });
        return true;

    }

    /**
     * Returns at once while tv is null, that is, before onCreateOptionsMenu has bound the badge.
     * The change is run on the UI thread so it can be called from any thread. 0 hides the badge
     * with INVISIBLE, which keeps its space; above 9 shows "9+", e.g. 12 gives "9+"; any other
     * value, negatives included, is shown as is.
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        if (tv == null) return;
        Meeting_alarm.this.runOnUiThread(new Runnable() {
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
     * Home and msg both finish this screen, msg after opening the messages list; every item still
     * falls through to super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (source.equals("meeting")) {
                finish();
            } else {

                finish();

            }
        } else if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
            finish();
        } else if (id == R.id.aboutus) {
            new AboutUs(this).getAlert();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog and starts a countdown of 3000 ms ticking every 1000 ms; the content
     * line shows whole seconds left by integer division, e.g. 2500 ms shows "00:2". Unless the
     * Dismiss button or a cancel stops the timer first, onFinish calls dv.panic_alert() and closes
     * the dialog. An earlier countdown is cancelled before the new one starts, so only one can
     * fire.
     */
    public void alertdialog() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        timer.cancel();
                        sDialog.dismissWithAnimation();
                    }
                });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        pDialog.show();
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pDialog.setContentText("Alert have been send in 00:" + (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }

    /**
     * Cancelling here keeps a pending countdown from running onFinish after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Builds a plain AlertDialog with the message and one "OK" button wired to oklistener, and
     * shows it at once on the given activity.
     */
    private static void showMessageOKCancel(String message, Activity activity, DialogInterface.OnClickListener oklistener, DialogInterface.OnClickListener cancellistener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", oklistener)
                .create()
                .show();
    }


    /**
     * Copies a database file from a fixed absolute path to "MYDB" at the root of external storage
     * in 1024-byte chunks. The input is opened before the try, so a missing file throws
     * FileNotFoundException with nothing to close; after that, the nested finally blocks close the
     * output and then the input, even when closing the output throws. IOExceptions propagate to
     * the caller.
     */
    public static void backupDatabase() throws IOException {
        //Open your local db as the input stream
        String inFileName = "/data/data/dalnevio.salesfokuz.builders/databases/trackerdatabase";
        File dbFile = new File(inFileName);
        FileInputStream fis = new FileInputStream(dbFile);
        OutputStream output = null;
        try {
            String outFileName = Environment.getExternalStorageDirectory() + "/MYDB";
            //Create the output stream
            output = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, and with a non-empty buffer it never returns 0, so
            // the loop copies every byte until the end.
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            //Close the streams

            output.flush();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } finally {
                fis.close();
            }
        }
    }

}
