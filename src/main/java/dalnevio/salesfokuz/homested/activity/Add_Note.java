/*
 * Lets the user write a note with a title and a description for a lead and saves it to the local
 * database. onCreate reads the lead and meeting ids from the launching intent, and Note_send
 * checks the two fields and then calls senddata, which inserts an AddNote_Pojo through
 * DatabaseHandler.addNote and reports the result in a dialog. A time-picker listener and
 * setdatetimevalues build a date and time from static date fields shared across instances, then
 * also end in senddata. The action bar holds a message-count badge and a panic option that sends
 * an alert through Datavalues after a countdown.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * The activity registers as a listener for list, connectivity and dialog events, but every one of
 * those callbacks is left empty, so the only real entry points are the layout's button handler,
 * the menu and the back key.
 */
@SuppressWarnings("unused")
public class Add_Note extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, ConnectivityReceiver.ConnectivityReceiverListener, DialogInterface.OnClickListener {
    /**
     * Elapsed-realtime stamp of the last accepted tap on the send button, used by Note_send to
     * drop repeated taps.
     */
    private long mLastClickTime = 0;
    TextInputEditText title, description;
    String meet_id, _id, source, back;
    Datavalues dv;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    String note_title, note_description;
    /**
     * The date and time fields from here on are static, so their values are shared by every
     * instance of this screen and stay set after it closes.
     */
    static int yr;
    static int sec;
    static int mDay;
    static int mMonth;
    static int mn;
    static int a_month;
    static int hour, minute, mYear, dy;
    /**
     * Holds "novalue" until updateTime or setdatetimevalues writes a formatted time into it.
     */
    static String timet = "novalue";
    static AlertDialog.Builder dialogX;
    static AlertDialog alertDialog1;
    DateUtils du;
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    private static final int PERMISSION_REQUEST_CODE = 2;
    static String date_check = "";
    static String day_alarm;
    private static final String TAG = Add_Note.class.getSimpleName();
    Calendar alarm_calendar;
    static String dat = "";
    static String startformattedMonth, startformattedDay;
    private static final int PERMISSION_REQUEST_CODE_ALARM = 3;
    SweetAlertDialog no_internet;
    ImageView img;
    MenuItem menuitem;
    Intent inc;
    MyTextView tv;
    /**
     * Holds "novalue" until a time is picked; senddata does not read this field because it
     * declares a local variable with the same name.
     */
    String datetime = "novalue";
    String datet = "novalue";
    String activity_date = "";
    static final int TIME_DIALOG_ID = 1111;
    Intent inc1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_note);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Add Note");
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // resmapp must run after setContentView, because it looks up the title and description
        // views in the inflated layout.
        resmapp();
        inc = getIntent();
        // The launching intent has to carry a bundle under "lead" with "lead_id" and "pk_id";
        // without that bundle, bd is null and the next line throws.
        Bundle bd= inc.getBundleExtra("lead");
        _id=bd.getString("lead_id");
        meet_id=bd.getString("pk_id");
    }

    /**
     * Creates the helpers used later (Datavalues, DatabaseHandler, the alarm calendar) and binds
     * the two text fields; any earlier no-internet dialog is dismissed before a new one replaces
     * it.
     */
    private void resmapp() {
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        activity = this;
        alarm_calendar = Calendar.getInstance();
        if(no_internet!=null){
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(Add_Note.this, SweetAlertDialog.WARNING_TYPE);
        title = (TextInputEditText) findViewById(R.id.title);
        description = (TextInputEditText) findViewById(R.id.desc_textinput_note);

    }




    /**
     * Click handler for the send button, named in the layout; it takes the View because Android
     * requires that signature.
     */
    public void Note_send(View v) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // The stamp is updated before validation, so a tap that fails validation also blocks a
        // second tap for one second.
        mLastClickTime = SystemClock.elapsedRealtime();
        note_title = title.getText().toString();
        note_description = description.getText().toString();
        // Title is checked first: with both fields empty, only the "Add Title" warning appears,
        // and the description check waits for the next tap.
        if (note_title.equals("")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Add Title").setConfirmText("OK").show();
        } else if (note_description.equals("")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Add Description").setConfirmText("OK").show();
        } else {
            // update_status marks the row as written offline; senddata stores it in the pojo next
            // to the note text.
            update_status = "added_offline";
            senddata();
        }
    }

    String lead_update_status = "", tim;
    String update_status = "";

    /**
     * Runs when the user picks a time; it combines the picked hour and minute with the static mn,
     * dy and yr fields, which have to be set first.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int selectedHour,
                                      int selectedMinute) {
                    day_alarm = String.valueOf(mDay);
                    System.out.print("DAY ALARM 1234" + day_alarm);
                    String dat = String.valueOf(mMonth);
                    hour = selectedHour;
                    minute = selectedMinute;
                    LogUtils.d(hour + ":" + minute);
                    updateTime(hour, minute);
                    sec = 0;
                    // Both branches leave a_month equal to mn as a number, since parsing "0" + mn
                    // gives back mn.
                    if (mn < 10) {
                        a_month = Integer.parseInt("0" + mn);
                        LogUtils.d("<10", String.valueOf(a_month));
                    } else {
                        a_month = Integer.parseInt(String.valueOf(mn));
                        LogUtils.d(String.valueOf(mn));
                    }
                    // Pads the day to two digits, for example dy 7 gives "07", while month, hour
                    // and minute stay unpadded.
                    if (dy < 10) {
                        day_alarm = "0" + dy;
                        LogUtils.d(day_alarm);
                    } else {
                        day_alarm = String.valueOf(dy);
                        LogUtils.d(day_alarm);
                    }
                    // With day 7, month 3, hour 9 and minute 5 this gives "07-3-<yr> 9:5:05", with
                    // the seconds fixed at 05.
                    datetime = day_alarm + "-" + mn + "-" + yr + " " + hour + ":" + minute + ":" + "05";

                }
            };

    /**
     * Turns a 24-hour time into 12-hour display strings: 0 becomes 12 AM, 12 stays 12 PM, and 13
     * becomes 1 PM.
     */
    private void updateTime(int hours, int mins) {


        // tim keeps the raw 24-hour values before any change, for example "13:5".
        tim = hours + ":" + mins;
        String timeSet = "";
        String a;
        String min;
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

        // utilTime pads the hour, but the result is parsed back to an int, so the padding is lost
        // and an hour of 1 prints as "1".
        if (hours < 10) {
            a = utilTime(hours);
            hours = Integer.parseInt(a);
        }
        // Only minutes end up padded in the output; hour 13 and minute 5 give aTime "1:05 PM" and
        // timet "1:05:00".
        if (mins < 10)
            min = "0" + mins;
        else
            min = String.valueOf(mins);

        aTime = hours + ":"
                + min + " " + timeSet;
        timet = hours + ":"
                + min + ":" + "00";
        LogUtils.d("timet", timet);

    }

    /**
     * Returns the value as a string, with a leading zero added when it is below 10.
     */
    private static String utilTime(int value) {

        if (value < 10)
            return "0" + String.valueOf(value);
        else
            return String.valueOf(value);
    }

    String aTime;
    Calendar calNow, calSet;

    /**
     * Builds the alarm date from the static date fields and copies it into alarm_calendar, then
     * saves the note; startformattedMonth and day_alarm must already hold numeric strings, or
     * Integer.parseInt throws.
     */
    public void setdatetimevalues() {
        int a = Integer.parseInt(startformattedMonth);
        datetime = day_alarm + "-" + mn + "-" + yr + " " + hour + ":" + minute + ":" + "05";

        // This GregorianCalendar is replaced two lines later, so only the Calendar.getInstance
        // object below is used.
        calSet = new GregorianCalendar(yr, a - 1, Integer.parseInt(day_alarm), hour, minute, 05);
        System.out.println("DATE VALUE IS" + datetime);
        LogUtils.d(dat);
        calSet = Calendar.getInstance();
        calSet.set(Calendar.YEAR, mYear);
        // Calendar months start at zero, so a month string of "3" is stored as 2.
        calSet.set(Calendar.MONTH, a - 1);
        System.out.print("DAY ALRM" + day_alarm);
        calSet.set(Calendar.DATE, Integer.parseInt(day_alarm));

        calSet.set(Calendar.HOUR_OF_DAY, hour);
        calSet.set(Calendar.MINUTE, minute);
        calSet.set(Calendar.SECOND, 5);
        calSet.set(Calendar.MILLISECOND, 0);
        timet = du.getTimeOnly(hour + ":" + minute + ":" + "00");
        // These locals shadow the hour and minute fields; the log lines below only print what
        // calSet now holds.
        int year = calSet.get(Calendar.YEAR);
        int month = calSet.get(Calendar.MONTH);
        int dayOfMonth = calSet.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calSet.get(Calendar.DAY_OF_WEEK);
        int weekOfYear = calSet.get(Calendar.WEEK_OF_YEAR);
        int weekOfMonth = calSet.get(Calendar.WEEK_OF_MONTH);
        int hour = calSet.get(Calendar.HOUR);
        int hourOfDay = calSet.get(Calendar.HOUR_OF_DAY);
        int minute = calSet.get(Calendar.MINUTE);
        int second = calSet.get(Calendar.SECOND);
        int millisecond = calSet.get(Calendar.MILLISECOND);
        System.out.println("year \t\t: " + year);
        System.out.println("month \t\t: " + month);
        System.out.println("dayOfMonth \t: " + dayOfMonth);
        System.out.println("dayOfWeek \t: " + dayOfWeek);
        System.out.println("weekOfYear \t: " + weekOfYear);
        System.out.println("weekOfMonth \t: " + weekOfMonth);
        System.out.println("hour \t\t: " + hour);
        System.out.println("hourOfDay \t: " + hourOfDay);
        System.out.println("minute \t\t: " + minute);
        System.out.println("second \t\t: " + second);
        System.out.println("millisecond \t: " + millisecond);
        // alarm_calendar is copied field by field from calSet down to the millisecond, so it ends
        // up with the exact same moment.
        alarm_calendar.set(Calendar.YEAR, calSet.get(Calendar.YEAR));
        System.out.println("date Set yr " + calSet.get(Calendar.YEAR));
        alarm_calendar.set(Calendar.MONTH, calSet.get(Calendar.MONTH));
        System.out.println("date Set month " + calSet.get(Calendar.MONTH));
        alarm_calendar.set(Calendar.DAY_OF_MONTH, calSet.get(Calendar.DAY_OF_MONTH));
        System.out.println("date Set day " + calSet.get(Calendar.DAY_OF_MONTH));
        alarm_calendar.set(Calendar.HOUR_OF_DAY, calSet.get(Calendar.HOUR_OF_DAY));
        System.out.println("date Set hr " + calSet.get(Calendar.HOUR_OF_DAY));
        alarm_calendar.set(Calendar.MINUTE, calSet.get(Calendar.MINUTE));
        System.out.println("date Set min " + calSet.get(Calendar.MINUTE));
        alarm_calendar.set(Calendar.SECOND, calSet.get(Calendar.SECOND));
        System.out.println("date Set sec " + calSet.get(Calendar.SECOND));
        alarm_calendar.set(Calendar.MILLISECOND, calSet.get(Calendar.MILLISECOND));
        LogUtils.d("calender Entry" + calSet.get(Calendar.MILLISECOND));


        senddata();

    }

    SweetAlertDialog dialog;
    String activity_id;

    /**
     * Inserts one note row and turns the same progress dialog into a success or error result.
     */
    private void senddata() {
        // activity_id is a timestamp string from DateUtils, and the local datetime gives the
        // current date and time as the note's date.
        activity_id = new DateUtils().getTimeStapp();
        String datetime = new DateUtils().CurrentDateTime();
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading");
        dialog.show();
        // The progress dialog cannot be dismissed with back, so the user has to leave it through
        // the result state set below.
        dialog.setCancelable(false);

        AddNote_Pojo pojo= new AddNote_Pojo(_id,meet_id,note_title,note_description,datetime,activity_id,update_status);
        long i=db.addNote(pojo);
        // addNote returns -1 when the insert fails; the dialog then shows an error and the
        // activity stays open with the text still in place.
        if(i==-1){
            dialog.setTitleText("Oops..")
                    .setContentText("Insertion Not Successfull")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
        }else {
            dialog.setTitleText(getResources().getString(R.string.success))
                    .setContentText("Note Added")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                            // Only the success path closes this screen, after the user confirms.
                            Add_Note.this.finish();
                        }
                    })
                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Puts a custom layout into the msg item so it can show an unread-count badge over the
        // icon.
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count comes back as a string, and parseInt throws if it is not numeric.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
            }
        });
        return true;
    }

    /**
     * Shows the unread count on the badge: 0 hides it, 1 to 9 shows the number, and anything above
     * 9, for example 12, shows "9+".
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        // tv is set only in onCreateOptionsMenu, so calls made before the menu exists do nothing.
        if (tv == null) return;
        // The work is posted to the UI thread, so the method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0)
                {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number));
                }
                else if (new_hot_number>9){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
                else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    DatabaseHandler db;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(i);
            finish();
        } else if (id == R.id.aboutus) {
            new AboutUs(this).getAlert();
        }
        return super.onOptionsItemSelected(item);
    }
    private Activity activity;
    /**
     * Shows a panic dialog and starts a three-second timer; dismissing or cancelling the dialog
     * stops the timer before dv.panic_alert runs.
     */
    public void alertdialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("Panic Alert").setConfirmText("Dismiss").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                timer.cancel();
                dialog.dismissWithAnimation();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        dialog.show();
        // sends the panic alert after a three second countdown unless dismissed
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is integer division, so the shown seconds drop by
                // whole seconds, for example 1999 ms shows "00:1".
                dialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);

            }
            public void onFinish() {
                // Runs only if neither the dismiss button nor a cancel stopped the timer first.
                dv.panic_alert();
                dialog.dismissWithAnimation();
            }
        }.start();

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
    CountDownTimer timer;

    @Override
    protected void onDestroy() {
        // Cancels a pending countdown so that the panic alert is not sent after the activity is
        // destroyed.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    String event_id;
}
