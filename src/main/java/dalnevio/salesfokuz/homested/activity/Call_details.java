/*
 * Shows the details of one call, chat or email activity, loaded from the local database by the
 * pk_id passed in the "meeting" bundle, and lets the user dial, mail, complete, edit, delete or
 * set an alarm for it. onCreate only reads the intent extras. Each onResume first rebuilds view
 * references, dialogs and the feedback list in resmapping, then fetchdata fills the screen and
 * stores the fields (phone, email, _id, lead_stage, update_status and others) that the click
 * handlers later forward to other screens. When dialing, a PhoneCallListener is registered that
 * relaunches this screen with the same pk_id once the call returns from off-hook to idle.
 * Connectivity changes either start the OfflineDB service when stored locations exist or show a
 * no-internet warning.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.FeeddbackListAdapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.manager.LocationTracker;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Feedback_pojo;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Also receives connectivity callbacks once onResume registers it with AppController;
 * onNetworkConnectionChanged forwards them to nointernet.
 */
public class Call_details extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
/**
 * Created in onCreate and again in resmapping; onResume reads the dashboard status from it, and
 * the panic countdown calls panic_alert on it.
 */
Datavalues dv;
DatabaseHandler db;
/**
 * Panic-alert countdown; kept as a field so a new alert, the dialog's buttons and onDestroy can
 * cancel it.
 */
CountDownTimer timer;
/**
 * Progress dialog shared by fetchdata and nointernet; del_activity and delete_activity reassign
 * it, so it does not always hold the loading dialog.
 */
SweetAlertDialog dialog;
SweetAlertDialog no_internet;
Intent inc;
/**
 * pk_id is the activity key used for every database lookup; back is forwarded as "tab" or "key";
 * _id is the lead id read from the activity row; phone ends up holding only the first stored
 * number.
 */
String pk_id,back,position,_id,phone;
MyTextView page_title,date_txt,time_txt,title_txt,desc_txt,contact_txt,designation_txt,activity_status_txt,tv;
MyTextView feedback_txt,feedback_header;
MyTextView num_txt_com;
MyTextView email_txt_com;
/**
 * Filled by fetchdata from the activity row, except the *_value fields, which are reused while
 * copying each feedback record.
 */
String timestamp,contact_per,designation,desc,dat,tim,activitytype_value,date_value,status_value,feedback_value,status;
String lead_stage,lead_status,date_converted_only;
/**
 * Every number from the comma-separated phone column; only element 0 is used.
 */
ArrayList<String> phone_array;
RecyclerView mRecyclerView;
FeeddbackListAdapter mAdapter;
LinearLayoutManager mLayoutManager;
/**
 * Recreated in every resmapping, so the rows that fetchdata appends on each resume do not pile up
 * as duplicates.
 */
private List<Feedback_pojo> feedbackPojoList;
FloatingActionMenu fab;
FloatingActionButton fab_edit,fab_alarm,fab_del;
RelativeLayout relative,relative_top;
LinearLayout linear_meet31, linear_call, linear_email;
Button call_button,complete_act;
String client_name,email,activity_type;
/**
 * Code passed to requestPermissions and matched in onRequestPermissionsResult to resume dialing.
 */
private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
/**
 * Overwritten by fetchdata; the switch on it there needs a non-null value.
 */
String activity_status="";
/**
 * Sync status of the activity row; delete_activity compares it with "online" and "edited".
 */
String update_status="";
/**
 * Copies of date and time used only for the Upcoming/Pending decision in fetchdata.
 */
String tim_,dat_;
ImageView img;
MenuItem menuitem;
/**
 * Separator used by convertStringToArray to split the stored phone column.
 */
public static String strSeparator = ",";
LocationTracker location;
/**
 * Timestamp of the last accepted tap, shared by start_activity and phone, so a tap on either
 * within one second of the other is ignored.
 */
private long mLastClickTime = 0;
/**
 * Held so the previous listener can be unregistered before a new one is added and again in
 * onDestroy.
 */
private PhoneCallListener phoneListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_detailsnew);

        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString mNewTitle = new SpannableString("Activity");
        mNewTitle.setSpan(new CustomTypefaceSpan("", myfont), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(mNewTitle);
            ab.setDisplayHomeAsUpEnabled(true);

        }

        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(this.getApplicationContext());
        inc = getIntent();
        // Every launch must carry a "meeting" bundle; without it data is null and the next line
        // throws.
        Bundle data = inc.getBundleExtra("meeting");

        pk_id = data.getString("pk_id");
        back = data.getString("key");
        position=data.getString("position");

        // A missing or empty position becomes "0"; the relaunch built by PhoneCallListener puts
        // only pk_id, so there position is "0" and back is null.
        if(position==null || position.isEmpty()){

            position="0";
        }
        LogUtils.d("position",position);

    }


    /**
     * Runs at the start of each onResume, before fetchdata, which depends on the dialogs, view
     * fields and the fresh list created here.
     */
    public void resmapping() {
        feedbackPojoList = new ArrayList<Feedback_pojo>();
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(this.getApplicationContext());
        location=new LocationTracker(this);
        // A dialog left from an earlier resume is dismissed before the reference is replaced;
        // otherwise it would stay on screen with nothing holding it.
        if(dialog!=null)
        {
            LogUtils.d("BUGGING");
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        if(no_internet!=null)
        {
            no_internet.dismiss();

        }
        // Fresh warning dialog; nointernet sets its text and shows it only when the connection
        // drops.
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_feedback);
        relative_top= (RelativeLayout) findViewById(R.id.meeting_details_relative);
        // Hidden until fetchdata finds a row, so an unknown pk_id leaves the details block empty
        // instead of half filled.
        relative_top.setVisibility(View.GONE);

        relative= (RelativeLayout) findViewById(R.id.relative_2);
        feedback_header = (MyTextView) findViewById(R.id.feedback_txt);
        call_button= (Button) findViewById(R.id.call_button);
        complete_act= (Button) findViewById(R.id.next_stage);
        date_txt = (MyTextView) findViewById(R.id.date_txt_com);
        time_txt = (MyTextView) findViewById(R.id.time_txt_com);
        title_txt = (MyTextView) findViewById(R.id.title_txt_com);
        contact_txt = (MyTextView) findViewById(R.id.contact_txt_com);
        designation_txt = (MyTextView) findViewById(R.id.designation_txt_com);
        activity_status_txt = (MyTextView) findViewById(R.id.activity_status_txt);
        desc_txt = (MyTextView) findViewById(R.id.desc_txt_com);
        page_title = (MyTextView) findViewById(R.id.add_txt_meet);
        fab= (FloatingActionMenu) findViewById(R.id.fab_menu);
        fab_edit= (FloatingActionButton) findViewById(R.id.edit_activity);
        fab_del= (FloatingActionButton) findViewById(R.id.del_activity);
        fab_alarm= (FloatingActionButton) findViewById(R.id.add_alarm);
        linear_meet31= (LinearLayout) findViewById(R.id.linear_meet31);
        linear_call= (LinearLayout) findViewById(R.id.linear_call);
        linear_email= (LinearLayout) findViewById(R.id.linear_email);
        num_txt_com=(MyTextView) findViewById(R.id.num_txt_com);
        email_txt_com=(MyTextView) findViewById(R.id.email_txt_com);
        mRecyclerView.setHasFixedSize(true);
        // Vertical list for the feedback history that fetchdata attaches an adapter to.
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

//Intent to the complete meeting page.
public void start_activity(View v) {
    // One-second debounce: with mLastClickTime at 5000 ms, a tap at 5600 ms gives 600 < 1000 and
    // is dropped, while a tap at 6100 ms passes.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
        return;
    }
    mLastClickTime = SystemClock.elapsedRealtime();

    Intent i = new Intent(getApplicationContext(), Complete_Activity.class);
    Bundle b = new Bundle();
    b.putString("pk_id", pk_id);
    b.putString("stage", lead_stage);
    b.putString("position",position);
    b.putString("tab", back);
    b.putString("status", lead_status);
    b.putString("lead_id", _id);
    b.putString("update_status", update_status);
    // Complete_Activity receives its values inside the same "meeting" extra name that this screen
    // reads in onCreate.
    b.putString("key", "call");
    i.putExtra("meeting", b);
    startActivity(i);
}

//Intent to the phone or mail app
public void phone(View v) {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
        return;
    }
    mLastClickTime = SystemClock.elapsedRealtime();
    if (activity_type.equals("call")) {
        if (phone != null && !phone.isEmpty()) {
            TelephonyManager telephonyManager = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Unregisters the previous listener so a repeated tap leaves a single listener that
            // can relaunch the screen.
            if (phoneListener != null) {
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            }
            phoneListener = new PhoneCallListener();
            telephonyManager.listen(phoneListener,
                    PhoneStateListener.LISTEN_CALL_STATE);
            // Both branches reach call(), which repeats the permission check itself before
            // dialing.
            if (!checkPermission()) {
                LogUtils.d(" DEVICE ADMIN PH READ PERMISSION ");
                callWithPermission();
            } else {
               call();
            }

        } else {
            // Shown when fetchdata found no number or the column held the text "null".
            SweetAlertDialog dialog = new SweetAlertDialog(Call_details.this, SweetAlertDialog.WARNING_TYPE)

                    .setTitleText("Number not available!")
                    .setConfirmText("OK");
            dialog.show();
        }

    } else {
        mail();
    }

}

    //Mail intent
    public void mail() {
    // email comes from the activity row; an empty or null value shows a warning instead of opening
    // a mail app.
    if (email != null && !email.isEmpty()) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The message/rfc822 type together with a chooser offers mail apps, and
        // ActivityNotFoundException is caught when none can take the intent.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(emailIntent, "Sending  mail via..."));
        } catch (ActivityNotFoundException ex) {
            SweetAlertDialog dialog = new SweetAlertDialog(Call_details.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("No email clients installed.!")
                    .setConfirmText("OK");
            dialog.show();
        }
    } else {
        SweetAlertDialog dialog = new SweetAlertDialog(Call_details.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Email ID Not Available!")
                .setConfirmText("OK");
        dialog.show();
    }

}


    //Intent call intent.

    public void call() {
        // Dials only with CALL_PHONE granted; otherwise the permission flow runs and
        // onRequestPermissionsResult calls back here on grant.
        if (!checkPermission()) {
            callWithPermission();

        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // phone holds only the first number of the stored list, so a column of "A,B" dials A.
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        }
    }


    /*
                    * Returns true if the CALL_PHONE permission has been granted to this app (always true below API 23). Otherwise returns false.
                    */
    private boolean checkPermission() {
        // Defaults to granted so that devices below API 23, where runtime checks do not exist,
        // pass straight through.
        int permissionState = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionState = checkSelfPermission(android.Manifest.permission.CALL_PHONE);
        }
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Works only on API 23 and up; below that it does nothing, but callers reach it only when
     * checkPermission fails, which cannot happen there.
     */
    private void callWithPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCallPhonePermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
            if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // When shouldShowRequestPermissionRationale returns false, the request is made
                // only after the user taps OK in an explanation dialog; when it returns true, the
                // request is made at once.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    showMessageOKCancel("You need to allow access to Call",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
                                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            // Reached only when the permission is already granted at this point.
            call();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only code 123 is handled here; any other request code is passed to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // An empty grantResults array, as when the request is interrupted, falls to the
                // denied branch and shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call();

                } else {
                    Toast.makeText(this, "WRITE_CONTACTS Denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Cancel has no listener, so it only closes the dialog and no permission request is made.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Call_details.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    //Fetch data from db from the activity id
    public void fetchdata() {

        // Uses the progress dialog built in resmapping, so it must run after resmapping, as
        // onResume ensures.
        dialog.setTitleText("Loading...");
        dialog.show();
        dialog.setCancelable(false);
        // Only the first matching row is read; an empty result just closes the progress dialog and
        // leaves the details hidden.
        ArrayList<Activity_Pojo> data=db.getactivity_details(pk_id);
        if (!data.isEmpty())
        {
            _id=data.get(0).getLead_id();
            activity_type=data.get(0).getType();
            dat=data.get(0).getDate();
            dat_=data.get(0).getDate();
            date_txt.setText(dat);
            tim=data.get(0).getTime();
            tim_=data.get(0).getTime();
            time_txt.setText(tim);
            // Later decides whether delete_activity also records the deletion through
            // add_activity_del.
            update_status=data.get(0).getSync_status();
            contact_per=data.get(0).getName();
            contact_txt.setText(contact_per);
            designation=data.get(0).getDesignation();
            designation_txt.setText(designation);
            desc=data.get(0).getDescription();
            desc_txt.setText(desc);
            activity_status=data.get(0).getStatus();
            timestamp=data.get(0).getDatetimestamp();
            phone=data.get(0).getPhno();
            email=data.get(0).getEmail();

            // The phone column may hold several comma-separated numbers or the literal text
            // "null"; the first becomes the dial number and the second becomes an empty string.
            if (phone!=null && !phone.isEmpty() && !phone.equals("null"))
            {
                String[] phone_str = convertStringToArray(phone);
                phone_array = new ArrayList<>(Arrays.asList(phone_str));
                phone=phone_array.get(0);

            }
            else if (phone != null && phone.equals("null"))
            {
                phone = "";
            }

            // Lead stage, contact name and status are looked up by the lead id from the row and
            // forwarded by start_activity and edit_activity.
            lead_stage=db.get_leadstage(_id);
            client_name=db.get_lead_contactname(_id);
            lead_status=db.get_leadstatus(_id);

            // The contact block appears when either value is non-null; each empty line is made
            // INVISIBLE, which keeps its space in the layout, unlike GONE.
            if(phone!=null || email!=null)
            {
                linear_meet31.setVisibility(View.VISIBLE);
                if(phone!=null && !phone.isEmpty()){
                    linear_call.setVisibility(View.VISIBLE);
                    num_txt_com.setText(phone);
                }
                else{
                    linear_call.setVisibility(View.INVISIBLE);
                }

                if(email!=null && !email.isEmpty()){
                    linear_email.setVisibility(View.VISIBLE);
                    email_txt_com.setText(email);
                }
                else{
                    linear_email.setVisibility(View.INVISIBLE);
                }
            }

            // Completed feedback history of the whole lead, not only of this activity; an empty
            // result hides the feedback section.
            ArrayList<Feedback_pojo> feeds=db.getfeedbackhistory(_id,"completed");

            //Feedbacks
            if(feeds.size()==0)
            {
                relative.setVisibility(View.GONE);
            }

            else {
                LogUtils.d("feedback not null");
                relative.setVisibility(View.VISIBLE);

                // Each record is copied into feedbackPojoList, which resmapping created empty on
                // this resume, and the list is then given to a new adapter.
                for (int i = 0; i < feeds.size(); i++) {

                    feedback_value = feeds.get(i).getFeedback();
                    activitytype_value = feeds.get(i).getActivity_type();
                    date_value = feeds.get(i).getDate();
                    status_value = feeds.get(i).getStatus();
                    Feedback_pojo pojo = new Feedback_pojo(feedback_value, activitytype_value, date_value, status_value);
                    feedbackPojoList.add(pojo);
                }


                mAdapter = new FeeddbackListAdapter(feedbackPojoList, mRecyclerView,getApplicationContext());
                mRecyclerView.setAdapter(mAdapter);

            }
            // A null status would make this switch throw. "Cancel" and "cancel" share one branch,
            // while "completed" and "Completed" have separate branches that show "Completed" and
            // "Complete". Cancelled, rescheduled and completed activities hide the action menu and
            // the complete button; "new" leaves them visible. Any other value changes nothing
            // here.
            switch (activity_status) {
                case "cancel":
                case "Cancel":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Cancel");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_failed));
                    break;
                case "rescheduled":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Rescheduled");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.pending));
                    break;

                //activity is new: shown as upcoming or pending
                case "new":
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    complete_act.setText("Complete Activity");
                    activity_status_txt.setText("New");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_new));

                    Calendar calendar = Calendar.getInstance();
                    try {

                        // dat_ must be in day-month-year form with dashes; it is reordered to
                        // month/day/year with slashes. On a parse failure date_converted_only
                        // keeps its earlier value, which is null on the first load.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
                        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
                        date_converted_only = outputFormat.format(inputFormat.parse(dat_));
                        System.out.println(outputFormat.format(inputFormat.parse(dat_)));
                        Log.e("fetchdata: ", outputFormat.format(inputFormat.parse(dat_)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
                    String getCurrentDateTime = sdf.format(calendar.getTime());
                    String getMyTime = date_converted_only + " " + tim_;

                    Log.e("getCurrentDateTime", getCurrentDateTime );
                    Log.e("getMyTime", getMyTime );

                    if (getCurrentDateTime.compareTo(getMyTime) < 0){
                        Log.e("Return","getMyTime upcoming than getCurrentDateTime ");
                        activity_status_txt.setText("Upcoming");

                    }else {
                        activity_status_txt.setText("Pending");
                        Log.e("Return","getMyTime pending than getCurrentDateTime ");
                    }

                    String Currenttime = new DateUtils().CurrentDateTime();
                    Date date=null;
                    // tim_ must be a 12-hour time with an AM/PM marker; "02:30 PM" parses and is
                    // reformatted as "14:30".
                    SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a");
                    SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");

                    try {
                        date = parseFormat.parse(tim_);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Log.e("senddata: ", String.valueOf(date));
                    Log.e("senddata:2 ", displayFormat.format(date));
                    String time24 = displayFormat.format(date);

                    // Joins the original day-month-year date with the 24-hour time and zero
                    // seconds; for "02:30 PM" this gives the date, a space, then "14:30:00".
                    String PendingTime = dat_ + " " + time24 + ":00";

                    // Shows Upcoming when DateUtils.compareDateTime returns true for the current
                    // time against this moment, and Pending otherwise.
                    if (new DateUtils().compareDateTime(Currenttime,PendingTime)){
                        activity_status_txt.setText("Upcoming");

                    }else {
                        activity_status_txt.setText("Pending");
                    }

                    break;


                case "completed":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Completed");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_completed));


                    break;
                case "Completed":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status", status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Complete");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_completed));

                    break;
            }

            // "call" and "chat" get their own labels; any other type, null excepted since it would
            // throw, is labelled as an email activity.
            switch (activity_type)
            {
                case "call":
                    title_txt.setText("Call with "+contact_per);
                    call_button.setText("Call");
                    page_title.setText("Call Activity");
                    break;

                case "chat":
                    title_txt.setText("Chat with "+contact_per);
                    call_button.setText("Chat");
                    page_title.setText("Chat Activity");
                    break;
                default:
                    title_txt.setText("Email with "+contact_per);
                    call_button.setText("Email");
                    page_title.setText("Mail Activity");
                    break;

            }

            // The details block is revealed and the progress dialog closed only after every field
            // has been filled.
            relative_top.setVisibility(View.VISIBLE);
            dialog.dismissWithAnimation();
        }

        else
        {
            dialog.dismissWithAnimation();
        }
    }


    /**
     * String.split treats the separator as a regular expression and drops trailing empty strings:
     * "A,B" gives [A, B], "A," gives [A], and ",A" gives ["", A], making the first number empty.
     */
    public static String[] convertStringToArray(String str) {

        String[] arr = str.split(strSeparator);

        return arr;
    }




    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes both dialogs and stops the call listener and panic countdown, so neither a call
        // ending nor the countdown acts on a destroyed screen.
        if(dialog!=null)
        dialog.dismiss();
        if(no_internet !=null)
            no_internet.dismiss();
        if (phoneListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    //No internet method
    public void nointernet(boolean isConnected) {

        // On reconnect, the OfflineDB service is started only when it is not already running and
        // the database returns at least one stored location.
        if (isConnected) {
            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if(db.getAllLocations().isEmpty())
                {

                    LogUtils.d("DATABASE","Empty");

                }
                else
                {
                    Intent intent_off= new Intent(getBaseContext(), OfflineDB.class);
                    startService(intent_off);

                }


            }
            else
            {
                LogUtils.d("Service already running");
            }
            // The warning is dismissed if showing and replaced by a fresh dialog, ready to be
            // filled when the next disconnection arrives.
            if (no_internet != null) {
                if(no_internet.isShowing())
                    no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

        } else {

            // On disconnect the loading dialog is closed first, so the warning is not shown over
            // it.
            if (dialog != null) {
                dialog.dismiss();
                if (dialog.isShowing()) {
                    dialog.dismissWithAnimation();
                }
            }
            if (no_internet != null) {

                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                ;
                no_internet.show();

            }
        }

    }


    @Override
    protected void onResume() {
        // Order matters: resmapping builds the dialogs, views and list that fetchdata fills, and
        // the connectivity listener is registered before data is loaded.
        resmapping();
        AppController.getInstance().setConnectivityListener(this);

        // Collapses an action menu left open before the screen was paused.
        if (fab.isOpened()) {
            fab.close(true);
        }

        fetchdata();
        // Location tracking is started here only when the Location_Tracker service is not running
        // and the dashboard status is exactly "Punched In".
        if (!isMyServiceRunning(Location_Tracker.class) && dv.getstatus_dashboard().equals("Punched In")) {

            tracking();

        }
        LogUtils.d("Onresume");
        super.onResume();
    }

    //Optios menu in the action bar.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The message item gets a custom action view that holds a bell image and a count badge.
        menuitem=menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout actionlayout_msg = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) actionlayout_msg.findViewById(R.id.image_view);
        tv= (MyTextView) actionlayout_msg.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored message count must be a decimal integer string, because Integer.parseInt
        // throws on anything else.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        confiugureMenu();
        return true;

    }


    /**
     * A custom action view takes its own clicks instead of sending them to onOptionsItemSelected,
     * so the message screen is opened from this listener.
     */
    private void confiugureMenu() {

        RelativeLayout actionlayout_msg = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        actionlayout_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent activity_details=new Intent(getApplicationContext(),Messages_notifications.class);

                    startActivity(activity_details);
            }
        });
    }

    /**
     * tv is null until the options menu has been created, and then nothing is done. Zero hides the
     * badge, values above 9 show "9+" (12 shows "9+"), and any other value is shown as it is (4
     * shows "4").
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0)
                {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }
                else if(new_hot_number>9)
                {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested separately and the call always ends in the superclass; opening
        // messages and the home button both finish this screen.
        int id = item.getItemId();

        if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        }

        if (id == R.id.panicbell) {
            alertdialog();
        }
        if (id == R.id.msg) {
            Intent activity_details = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(activity_details);
            finish();

        }

        if (id == R.id.aboutus) {
            AboutUs abt = new AboutUs(Call_details.this);
            abt.getAlert();
        }

        if(id==android.R.id.home)

        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

//Panic alert.
    public void alertdialog() {

        final SweetAlertDialog confirm_dialog = new SweetAlertDialog(Call_details.this, SweetAlertDialog.NORMAL_TYPE);

        confirm_dialog.setTitleText("Panic Alert!");
        confirm_dialog.setConfirmText("Dismiss");
        confirm_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        confirm_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // Runs only after a tap, by which time the timer below has been created and
                // started.
                timer.cancel();
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();

        // A countdown still running from an earlier alert is stopped before being replaced, so
        // only one alert can fire.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 rounds down, so 2999 ms left shows "00:2" and 1500 ms
                // shows "00:1".
                confirm_dialog.setContentText("Alert have been send in 00:"+ millisUntilFinished / 1000);
            }

            public void onFinish() {
                dv.panic_alert();
                confirm_dialog.dismissWithAnimation();
            }

        };
        timer.start();

    }


    //Intent to edit activity
    public void edit_activity(View v) {

        Intent add=new Intent(getApplicationContext(),Edit_Activity.class);
        Bundle details=new Bundle();
        details.putString("pk_id",pk_id);
        details.putString("lead_stage", lead_stage);
        details.putString("lead_id", _id);
        details.putString("phone", phone);
        details.putString("email", email);
        details.putString("contact",contact_per);
        details.putString("lead_status",lead_status);
        details.putString("activity_status", activity_status);
        details.putString("activity_type", activity_type);
        details.putString("date",dat);
        details.putString("time",tim);
        details.putString("designation",designation);
        details.putString("desc",desc);
        details.putString("update_status",update_status);
        details.putString("timestamp",timestamp);
        add.putExtra("lead",details);
        startActivity(add);

    }


    //Delete the activity from dbase
    public void del_activity(View v) {

        // Reuses the dialog field for the confirmation, which delete_activity then dismisses
        // through that same field.
        dialog = new SweetAlertDialog(Call_details.this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("Delete Activity");
        dialog.setConfirmText("OK")
                .setCancelText("Cancel");
        dialog.setContentText("Are you sure?")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog1) {
                        String event_id=db.event_id(pk_id);
                        // When an event id is stored for the activity, the calendar entry is
                        // deleted before the activity row. The id must be a decimal integer for
                        // parseInt.
                        if(event_id!=null && !event_id.isEmpty())
                        {
                            DeleteCalendarEntry(Integer.parseInt(event_id));

                        }
                        delete_activity();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // dialog holds this same confirmation dialog at this point, so it closes
                        // itself.
                        dialog.dismissWithAnimation();
                    }
                }).show();


    }

    //add alarm
    public void add_alarm(View v) {

        // The alarm title uses the raw type, so a call with a contact named X gets the title "call
        // with X"; source is fixed to "call".
        Intent alarm=new Intent(getApplicationContext(),Meeting_alarm.class);
        Bundle b_alarm=new Bundle();
        b_alarm.putString("pk_id",pk_id);
        b_alarm.putString("title",activity_type+" with "+contact_per);
        b_alarm.putString("location","");
        b_alarm.putString("date",dat);
        b_alarm.putString("source","call");
        b_alarm.putString("desc",desc);
        b_alarm.putString("key",back);
        alarm.putExtra("meeting",b_alarm);
        startActivity(alarm);

    }

     //Delete activity.
    public void delete_activity() {

        // Closes the confirmation dialog and reuses the field for a progress dialog whose type is
        // then changed to error or success.
        dialog.dismiss();
        dialog=new SweetAlertDialog(Call_details.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        // -1 is treated as a failed delete; the error dialog has no listener, so the screen stays
        // open.
        long del= db.delete_activity(pk_id);
        if(del==-1)
            dialog.setTitleText("Oops..")
                    .setContentText("Deletion Not Successfull")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
        else {
            // When the sync status is "online" or "edited", db.add_activity_del must also succeed
            // before success is shown; any other status needs only the local delete.
            if (update_status.equals("online") || update_status.equals("edited")) {
                long remove=db.add_activity_del(pk_id);
                if(remove==-1)
                    dialog.setTitleText("Oops..")
                            .setContentText("Deletion Not Successfull")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                else {
                    dialog.setTitleText(getResources().getString(R.string.success))
                            .setContentText("Activity Deleted!")
                            .setConfirmText("OK")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                // Confirming the success dialog closes this screen, since the
                                // activity it shows no longer exists.
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    Call_details.this.finish();
                                }
                            }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                }
            } else {
                dialog.setTitleText(getResources().getString(R.string.success))
                        .setContentText("Activity Deleted!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                Call_details.this.finish();
                            }
                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            }


        }
    }

    //service check
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Compares full class names against every running service that ActivityManager reports;
        // Integer.MAX_VALUE means the list is not capped.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    //Delete activity from the calendar.
    private int DeleteCalendarEntry(int entryID) {
        // Builds the event URI by appending the id to the calendar events base, then deletes
        // through the content resolver and returns the row count.
        Uri deleteUri = null;
        deleteUri = ContentUris.withAppendedId(Uri.parse(getCalendarUriBase()), entryID);
        int rows = getContentResolver().delete(deleteUri, null, null);
        return rows;
    }


    //getCalendar base uri for removing from calendar.
    private String getCalendarUriBase() {

        // API 7 (ECLAIR_MR1) and below use the older calendar authority; newer versions use
        // com.android.calendar.
        String calendarUriBase = null;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            calendarUriBase = "content://calendar/events";
        } else {
            calendarUriBase = "content://com.android.calendar/events";
        }
        return calendarUriBase;
    }


    //Tracking method.
    public void tracking() {

        // Starts Location_Tracker now and then every 900000 ms, which is 15 minutes, on the
        // elapsed-time clock without waking the device.
        LogUtils.d("TRACKING ONE");
        Intent intent = new Intent(this.getApplicationContext(),Location_Tracker.class);
        // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
        // call, so setRepeating replaces the earlier alarm instead of adding a second one.
        PendingIntent pintent = PendingIntent.getService(this.getApplicationContext(), 14562, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) this.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME,SystemClock.elapsedRealtime(),900000, pintent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Fires the service immediately as well as through the alarm's first trigger.
            pintent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }


    //Phone state listener class.

    private class PhoneCallListener extends PhoneStateListener {

        /**
         * Set on off-hook, so only an idle state that follows a call relaunches the screen.
         */
        private boolean isPhoneCalling = false;

        String LOG_TAG = "LOGGING 123";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {


            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // run when class initial and phone call ended, need detect flag
                // from CALL_STATE_OFFHOOK
                if (isPhoneCalling) {
                    // Reopens this screen with only pk_id; FLAG_ACTIVITY_CLEAR_TOP removes
                    // activities above an existing instance, and onCreate then defaults position
                    // to "0".
                    Intent intent = new Intent(Call_details.this, Call_details.class);
                    Bundle b_cal_back=new Bundle();
                    b_cal_back.putString("pk_id",pk_id);
                    intent.putExtra("meeting",b_cal_back);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    // Cleared so later idle notifications do not relaunch the screen again until
                    // another call goes off-hook.
                    isPhoneCalling = false;

                }
            }
        }

    }

}
