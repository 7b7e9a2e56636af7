/*
 * Shows one stored call, chat or email activity, found by the pk_id passed in the "meeting"
 * bundle, and lets the user dial, mail, complete, edit, delete or set an alarm for it. onCreate
 * only reads the intent; every onResume rebinds the views through resmapping and then reloads the
 * row in fetchdata, so the screen refreshes each time the user returns to it. fetchdata fills the
 * shared string fields (phone, email, lead stage, sync status and so on) that the button handlers
 * later copy into bundles for the next screens. Dialling registers a PhoneCallListener that brings
 * this screen back when the call ends. onDestroy detaches that listener, closes the dialogs and
 * stops any panic countdown.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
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
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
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

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.manager.LocationTracker;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Passed to AppController.setConnectivityListener in each onResume; network changes then arrive
 * through onNetworkConnectionChanged.
 */
public class Call_Details_Results extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    Datavalues dv;
    DatabaseHandler db;
    LocationTracker location;
    MyTextView desc_txt,contact_txt,designation_txt,time_txt,date_txt,title_txt,num_txt_com,email_txt_com,activity_status_txt;
    MyTextView page_title,feedback_header,feedback_txt;
    Button call_button,complete_act;
    SweetAlertDialog dialog;
    SweetAlertDialog no_internet;
    Intent inc;
    /**
     * Apart from pk_id, which onCreate sets, these are filled by fetchdata from the activity row
     * and its lead. start_activity, edit_activity and add_alarm copy them into bundles, and they
     * stay null if no row was found.
     */
    String pk_id,dat,tim,contact_per,phone,email,client_name,lead_stage,lead_status,desc,status,activity_type;
    /**
     * back holds the caller's "key" extra and is handed on as "tab" or "key". _id is the lead id
     * read from the row, used to look up lead stage, contact name and lead status.
     */
    String timestamp,back,position, designation, feedback,_id;
    RelativeLayout relative_top;
    RelativeLayout relative;
    LinearLayout linear_meet31,linear_call,linear_email;
    CountDownTimer timer;
    FloatingActionMenu fab;
    FloatingActionButton fab_edit,fab_del;
    MenuItem menuitem;
    ImageView img;
    MyTextView tv;
    /**
     * Request code shared by both requestPermissions calls and matched in
     * onRequestPermissionsResult; other codes go to the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    String tab="search";
    /**
     * update_status carries the row's sync status, which delete_activity checks before writing a
     * deletion record. Both start empty so equals and switch work on them before fetchdata has
     * run.
     */
    String activity_status="",update_status="";
    // Time since boot when double click event was last registered
    private long mLastClickTime = 0;
    // Listener for the call placed from this screen, kept so it can be unregistered.
    private PhoneCallListener phoneListener;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_details);
        //action bar implement
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Activity");
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Update the action bar title with the TypefaceSpan instance
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are only set when one exists.
        if(actionBar!=null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        dv=new Datavalues(getApplicationContext());
        db=new DatabaseHandler(getApplicationContext());
        inc=getIntent();
        // Callers must add a "meeting" bundle; without it getBundleExtra returns null and the next
        // getString throws.
        Bundle b=inc.getBundleExtra("meeting");
        pk_id=b.getString("pk_id");
        back=b.getString("key");
        position=b.getString("position");
        // When PhoneCallListener reopens the screen its bundle carries only pk_id, so back is null
        // and position falls back to "0" here.
        if(position==null||position.isEmpty()){
            position="0";
        }
        LogUtils.d("id is",pk_id);

    }
    /**
     * Runs at the start of each onResume. It rebuilds the helpers, replaces both dialogs
     * (dismissing the earlier ones first so no window stays attached) and looks up every view.
     * fetchdata and the click handlers rely on these fields, and the header stays hidden until
     * fetchdata finds a row.
     */
    public void resmapping(){
        dv=new Datavalues(getApplicationContext());
        db=new DatabaseHandler(getApplicationContext());
        location=new LocationTracker(Call_Details_Results.this);
        if(dialog!=null){
            dialog.dismiss();
        }
        // Progress dialog used by fetchdata while it loads; the bar colour is set once here.
        dialog = new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        if(no_internet!=null){
            no_internet.dismiss();
        }
        no_internet=new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.WARNING_TYPE);
        relative_top=(RelativeLayout)findViewById(R.id.meeting_details_relative);
        relative_top.setVisibility(View.GONE);
        relative=(RelativeLayout)findViewById(R.id.relative_2);
        feedback_header=(MyTextView)findViewById(R.id.feedback_txt);
        feedback_txt=(MyTextView)findViewById(R.id.feedback_txt_com);
        call_button=(Button)findViewById(R.id.call_button);
        complete_act=(Button)findViewById(R.id.next_stage);
        date_txt=(MyTextView)findViewById(R.id.date_txt_com);
        time_txt=(MyTextView)findViewById(R.id.time_txt_com);
        title_txt=(MyTextView)findViewById(R.id.title_txt_com);
        contact_txt=(MyTextView)findViewById(R.id.contact_txt_com);
        designation_txt=(MyTextView)findViewById(R.id.designation_txt_com);
        activity_status_txt=(MyTextView)findViewById(R.id.activity_status_txt);
        desc_txt=(MyTextView)findViewById(R.id.desc_txt_com);
        page_title=(MyTextView)findViewById(R.id.add_txt_meet);
        fab=(FloatingActionMenu)findViewById(R.id.fab_menu);
        fab_edit = (FloatingActionButton) findViewById(R.id.edit_activity);
        fab_del=(FloatingActionButton)findViewById(R.id.del_activity);
        linear_meet31=(LinearLayout)findViewById(R.id.linear_meet31);
        linear_call=(LinearLayout)findViewById(R.id.linear_call);
        linear_email=(LinearLayout)findViewById(R.id.linear_email);
        num_txt_com=(MyTextView)findViewById(R.id.num_txt_com);
        email_txt_com=(MyTextView)findViewById(R.id.email_txt_com);

    }

    /**
     * Shares mLastClickTime with phone, so of two taps on either handler within 1000 ms only the
     * first runs. A tap at elapsedRealtime 5000 sets the mark, one at 5600 (600 ms later) is
     * dropped, and one at 6100 (1100 ms later) is accepted. It then opens Complete_Activity with
     * the lead data under "meeting", key "call", and finishes this screen.
     */
    public void start_activity(View v){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent=new Intent(getApplicationContext(),Complete_Activity.class);
        Bundle bundl=new Bundle();
        bundl.putString("pk_id",pk_id);
        bundl.putString("stage",lead_stage);
        bundl.putString("position",position);
        bundl.putString("tab",back);
        bundl.putString("status",lead_status);
        bundl.putString("update_status",update_status);
        bundl.putString("lead_id",_id);
        bundl.putString("key","call");
        intent.putExtra("meeting",bundl);
        startActivity(intent);
        finish();

    }

    public void phone(View v){
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Only an activity_type of "call" dials; every other type, "chat" included, goes to
        // mail(). activity_type is set by fetchdata, which runs in onResume before any tap can
        // arrive.
        if(activity_type.equals("call")) {
            if (phone != null && !phone.isEmpty()) {
                // The listener is registered before dialling so it sees the off-hook to idle
                // transition. Each tap replaces the previous listener.
                TelephonyManager telephonyManager = (TelephonyManager)
                        getSystemService(Context.TELEPHONY_SERVICE);
                if (phoneListener != null) {
                    telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
                }
                phoneListener = new PhoneCallListener();
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                // The listener is attached before the permission check, so it stays registered
                // even if the request is then refused; onDestroy removes it.
                if (checkPermission() == false) {
                    LogUtils.d(" DEVICE ADMIN PH READ PERMISSION ");
                    callWithPermission();
                } else {
                    call();
                }
            } else {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText("Number not available!")
                        .setConfirmText("OK").show();
            }
        }
        else{
            mail();
        }
    }
    /**
     * Sends ACTION_SEND with the message/rfc822 type, which limits the chooser to apps that handle
     * email. The message is addressed to the single stored address with an empty subject and body.
     * A null or empty email, or no matching app, ends in a warning dialog.
     */
    public void mail(){
        if(email != null && !email.isEmpty()) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(emailIntent, "Sending  mail via..."));

            } catch (ActivityNotFoundException ex) {
                SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText("No email clients installed.!").setConfirmText("OK").show();
            }
        }
        else{
            SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.WARNING_TYPE);
            sweetAlertDialog.setTitleText("Email ID not available!").setConfirmText("OK").show();
        }
    }
    /**
     * Re-checks the permission because it is reached from phone, callWithPermission and
     * onRequestPermissionsResult. ACTION_CALL places the call directly, unlike ACTION_DIAL, and so
     * needs CALL_PHONE.
     */
    public void call(){
        if(checkPermission()==false){
            callWithPermission();
        }
        else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        }
    }
    //PERMISSION
    private boolean checkPermission() {
        int result;
        // Below API 23 permissions are granted at install time, so the result is treated as
        // granted; from API 23 on, the runtime state of CALL_PHONE decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = checkSelfPermission(Manifest.permission.CALL_PHONE);
        } else {
            result = PackageManager.PERMISSION_GRANTED;
        }

        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
    private void callWithPermission() {

        // Only acts on API 23 and above; below that call() never reaches here, because
        // checkPermission is always true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is false on the first request and after the
                // user chose not to be asked again. In that case an OK/Cancel dialog is shown and
                // only OK makes the request; otherwise the request goes out at once. Either way
                // the answer arrives in onRequestPermissionsResult.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    showMessageOKCancel("You need to allow access to Call",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                }
                            });
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            // Already granted, so it dials straight away.
            call();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // An empty grantResults means the request was interrupted, and it is handled like
                // a denial.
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
        new AlertDialog.Builder(Call_Details_Results.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    /**
     * Shows a non-cancelable progress dialog and reads the first row that getactivity_details
     * returns for pk_id. It fills the views and shared fields, then looks up lead stage, contact
     * name and lead status by the row's lead id. The dialog is dismissed on both paths; when no
     * row is found the header stays hidden and the fields keep their earlier values.
     */
    public void fetchdata(){
        dialog.setTitleText("Loading...");
        dialog.show();
        dialog.setCancelable(false);
        ArrayList<Activity_Pojo> hm=db.getactivity_details(pk_id);
        if (!hm.isEmpty()) {
            _id=hm.get(0).getLead_id();
            activity_type=hm.get(0).getType();
            dat=hm.get(0).getDate();
            date_txt.setText(dat);
            tim=hm.get(0).getTime();
            time_txt.setText(tim);
            update_status=hm.get(0).getSync_status();
            contact_per=hm.get(0).getName();
            contact_txt.setText(contact_per);
            designation=hm.get(0).getDesignation();
            designation_txt.setText(designation);
            desc=hm.get(0).getDescription();
            desc_txt.setText(desc);
            activity_status=hm.get(0).getStatus();
            timestamp=hm.get(0).getDatetimestamp();
            phone=hm.get(0).getPhno();
            // The literal text "null" counts as a missing number, as in Call_details.
            if("null".equals(phone)) phone="";
            email=hm.get(0).getEmail();
            lead_stage=db.get_leadstage(_id);
            client_name=db.get_lead_contactname(_id);
            lead_status=db.get_leadstatus(_id);
            // When both phone and email are null the contact row keeps its layout visibility.
            // Otherwise the row is shown, and each link becomes INVISIBLE, keeping its space, when
            // its value is null or empty.
            if(phone==null&&email==null){}
            else{
                linear_meet31.setVisibility(View.VISIBLE);
                if(phone==null || phone.isEmpty()){
                    linear_call.setVisibility(View.INVISIBLE);
                }
                else{
                    linear_call.setVisibility(View.VISIBLE);
                    num_txt_com.setText(phone);
                }
                if(email==null || email.isEmpty()){
                    linear_email.setVisibility(View.INVISIBLE);
                }
                else{
                    linear_email.setVisibility(View.VISIBLE);
                    email_txt_com.setText(email);
                }

            }
            feedback=hm.get(0).getFeedback();
            // With no feedback the block is GONE and takes no space.
            if(feedback==null||feedback.isEmpty()){
                relative.setVisibility(View.GONE);
            }
            else
            {
                relative.setVisibility(View.VISIBLE);
                feedback_txt.setText(feedback);
            }
            // Completed, cancelled and rescheduled activities lose the edit/delete menu and the
            // complete button. Both "Completed"/"completed" and "Cancel"/"cancel" are matched.
            // Matching is exact, so "COMPLETED" or any unlisted status leaves the buttons as the
            // layout defines them.
            switch (activity_status){
                case "Completed":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status",status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Complete");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_completed));
                    break;
                case "completed":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status",status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Complete");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_completed));
                    break;
                case "Cancel":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status",status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Cancel");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.color_failed));
                    break;
                case "cancel":
                    fab.setVisibility(View.GONE);
                    fab_del.setEnabled(false);
                    fab_edit.setEnabled(false);
                    complete_act.setClickable(false);
                    status = "punched_in";
                    LogUtils.d("meeting status",status);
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
                    LogUtils.d("meeting status",status);
                    complete_act.setText("Complete Activity");
                    complete_act.setVisibility(View.GONE);
                    activity_status_txt.setText("Rescheduled");
                    activity_status_txt.setTextColor(getResources().getColor(R.color.pending));
                    break;
            }
            // Any type other than "chat" or "call" is labelled as email, in line with phone(),
            // which mails for every type but "call".
            switch (activity_type){
                case "chat":
                    title_txt.setText("Chat with "+contact_per);
                    call_button.setText("Chat");
                    page_title.setText("Chat Activity");
                    break;
                case "call":
                    title_txt.setText("Call with "+contact_per);
                    call_button.setText("Call");
                    page_title.setText("Call Activity");
                    break;
                default:
                    title_txt.setText("Email with "+contact_per);
                    call_button.setText("Email");
                    page_title.setText("Mail Activity");
                    break;
            }
            // The header appears only after every field is filled, so a half-loaded screen is
            // never shown.
            relative_top.setVisibility(View.VISIBLE);
            dialog.dismissWithAnimation();

        }
        else {
            dialog.dismissWithAnimation();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Dismisses both dialogs so none stays attached to the closing window. It detaches the call
     * listener, which would otherwise reopen this screen when a pending call ends, and cancels any
     * panic countdown so panic_alert is not reached.
     */
    @Override
    protected void onDestroy() {
        if(dialog != null) {
            dialog.dismiss();
        }
        if(no_internet != null) {
            no_internet.dismiss();
        }
        if(phoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager)
                    getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        if(timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }
    /**
     * On connect, it starts the OfflineDB service only when that service is not running and
     * getAllLocations has rows, then closes any shown warning. On disconnect, it closes the
     * progress dialog and shows the "No Internet Connection" warning.
     */
    public void nointernet(boolean isConnected){

        if (isConnected) {
            if(!isMyServiceRunning(OfflineDB.class)){
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {
                    Intent in = new Intent(getBaseContext(), OfflineDB.class);
                    startService(in);
                }
            }
            else
            {
                LogUtils.d("Service already running");
            }
            if (no_internet != null) {
                if(no_internet.isShowing()) {
                    no_internet.dismiss();
                }
            }
            // A new dialog is built so the next disconnect shows a fresh warning rather than the
            // one just dismissed.
            no_internet = new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.WARNING_TYPE);

        } else {
            if (dialog != null) {
                dialog.dismiss();
                if(dialog.isShowing()){
                    dialog.dismissWithAnimation();
                }
            }

            if (no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK").show();
            }
        }
    }

    /**
     * Order matters here: resmapping must bind the views and dialogs before fab.isOpened and
     * fetchdata use them. Location tracking starts only when the Location_Tracker service is not
     * running and the stored dashboard status equals "Punched In".
     */
    @Override
    protected void onResume() {
        resmapping();
        AppController.getInstance().setConnectivityListener(this);
        if(fab.isOpened()){
            fab.close(true);
        }
        fetchdata();
        boolean data=isMyServiceRunning(Location_Tracker.class);
        if(!data&&dv.getstatus_dashboard().equals("Punched In")){
            tracking();

        }
        super.onResume();
    }
    /**
     * Replaces the msg item's view with a layout holding an icon and a count badge; tapping it
     * opens Messages_notifications and finishes this screen. get_set_msg_count must return text
     * that Integer.parseInt accepts, or a NumberFormatException is thrown here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout actionViewmenu = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) actionViewmenu.findViewById(R.id.image_view);
        tv = (MyTextView) actionViewmenu.findViewById(R.id.actionbar_notifcation_textview);
        int msg_count;
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        msg_count = Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count());

        updateHotCount(msg_count);
        LogUtils.d("i am here0");
        actionViewmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Messages_notifications.class);
                startActivity(intent);
                finish();
            }
        });
        return true;
    }

    /**
     * Does nothing until onCreateOptionsMenu has set tv, and posts to the UI thread so callers on
     * other threads can use it. 0 hides the badge, 4 shows "4", and 12 shows "9+", because
     * anything above 9 is capped.
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0){
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }
                else {
                    if(new_hot_number > 9) {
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
            }
        });
    }

    /**
     * Each branch handles its item, then control falls through to the superclass, whose result is
     * returned. The home (up) arrow just finishes, as the back key does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == R.id.ratethisapp){
            RateThisApp.showRateDialog(Call_Details_Results.this);
        }
        else if(id == R.id.panicbell){
            alertdialog();
        }
        else if(id == R.id.msg){
            Intent intent = new Intent(getApplicationContext(),Messages_notifications.class);
            startActivity(intent);
            finish();
        }
        else if(id == R.id.aboutus){
            AboutUs about=new AboutUs(Call_Details_Results.this);
            about.getAlert();
        }
        else if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog and starts a 3-second countdown with 1-second ticks; panic_alert is
     * called only if the countdown runs out. Tapping Dismiss or cancelling the dialog stops the
     * timer first, so nothing is sent. Any earlier countdown is cancelled before the new one is
     * assigned, so only one is live at a time.
     */
    public void alertdialog(){
        final SweetAlertDialog pDialog=new SweetAlertDialog(Call_Details_Results.this,SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        timer.cancel();
                        sDialog.dismissWithAnimation();
                    }
                })
        ;pDialog.show();
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        if (timer != null) timer.cancel();
        timer=new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // millisUntilFinished/1000 gives whole seconds with the fraction dropped, so 2600
                // ms left shows "00:2".
                pDialog.setContentText("Alert have been send in 00:"+(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }

    /**
     * Passes every loaded field to Edit_Activity under a "lead" bundle, where the other screens
     * use "meeting", and finishes this screen.
     */
    public void edit_activity(View v){
        Intent intent=new Intent(getApplicationContext(),Edit_Activity.class);
        Bundle bundl=new Bundle();
        bundl.putString("pk_id",pk_id);
        bundl.putString("lead_stage",lead_stage);
        bundl.putString("lead_id",_id);
        bundl.putString("phone",phone);
        bundl.putString("email",email);
        bundl.putString("contact",contact_per);
        bundl.putString("lead_status",lead_status);
        bundl.putString("activity_status",activity_status);
        bundl.putString("activity_type",activity_type);
        bundl.putString("date",dat);
        bundl.putString("time",tim);
        bundl.putString("designation",designation);
        bundl.putString("desc",desc);
        bundl.putString("key",back);
        bundl.putString("update_status",update_status);
        bundl.putString("timestamp",timestamp);
        intent.putExtra("lead",bundl);
        startActivity(intent);
        finish();
    }

    /**
     * Replaces the dialog field with an OK/Cancel confirmation. OK runs delete_activity, which
     * dismisses this same dialog through the field before showing its own progress dialog.
     */
    public void del_activity(View v){
        dialog=new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("Delete Activity");
        dialog.setConfirmText("OK").setCancelText("Cancel");
        dialog.setContentText("Are you sure?")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        delete_activity();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        dialog.dismissWithAnimation();
                    }
                }).show();


    }

    /**
     * Unlike start_activity and edit_activity it does not finish, so coming back runs onResume and
     * reloads the row. The title uses the raw type, giving for example "call with " followed by
     * the contact name.
     */
    public void add_alarm(View v){
        Intent intent=new Intent(getApplicationContext(),Meeting_alarm.class);
        Bundle bundl=new Bundle();
        bundl.putString("pk_id",pk_id);
        bundl.putString("title",activity_type+" with "+contact_per);
        bundl.putString("location","");
        bundl.putString("date",dat);
        bundl.putString("source","call");
        bundl.putString("desc",desc);
        bundl.putString("key",back);
        intent.putExtra("meeting",bundl);
        startActivity(intent);
    }

    /**
     * Deletes the row for pk_id; a return of -1 means failure and turns the progress dialog into
     * an error. When the sync status is "online" or "edited", add_activity_del is also called and
     * must succeed too. For any other status, including the empty default, only the local delete
     * runs. On success the dialog becomes a success message whose OK closes this screen.
     */
    public void delete_activity(){

        dialog.dismiss();
        dialog = new SweetAlertDialog(Call_Details_Results.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        dialog.setTitleText("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        long i=db.delete_activity(pk_id);
        if(i==-1) {
            dialog.setTitleText("Oops..")
                    .setContentText("Deletion Not Successfull")
                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
        }
        else{
            if(update_status.equals("online")||update_status.equals("edited")){
                i=db.add_activity_del(pk_id);
                if(i==-1){
                    dialog.setTitleText("Oops..")
                            .setContentText("Deletion Not Successfull")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
                else{
                    dialog.setTitleText(getResources().getString(R.string.success)).setContentText("Activity Deleted!")
                            .setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            finish();
                        }
                    })
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                }
            }
            else {
                dialog.setTitleText(getResources().getString(R.string.success)).setContentText("Activity Deleted!")
                        .setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            }
        }
    }
    /**
     * On registration the telephony service reports the current state, normally IDLE, so
     * isPhoneCalling is needed to tell that first IDLE from the IDLE after OFFHOOK. After a call
     * ends it reopens this screen with CLEAR_TOP, carrying only pk_id, and detaches itself. It
     * clears phoneListener only while it is still the current one, so a newer listener is left in
     * place.
     */
    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;
        String LOG_TAG = "LOGGING 123";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // idle after an off-hook state means the call has ended
                if (isPhoneCalling) {
                    // reopen this screen
                    Intent i = new Intent(Call_Details_Results.this, Call_Details_Results.class);
                    Bundle b=new Bundle();
                    b.putString("pk_id",pk_id);
                    i.putExtra("meeting",b);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                    // clear flag
                    isPhoneCalling = false;
                    TelephonyManager telephonyManager = (TelephonyManager)
                            getSystemService(Context.TELEPHONY_SERVICE);
                    telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                    if (phoneListener == this) {
                        phoneListener = null;
                    }
                }

            }
        }
    }
    /**
     * Compares the fully qualified class name with each entry from getRunningServices;
     * Integer.MAX_VALUE asks for the whole list.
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
     * Schedules the Location_Tracker service on a repeating ELAPSED_REALTIME alarm, which does not
     * wake the device. It is first due now and then every 60*1*15*1000 = 900000 ms (15 minutes).
     * FLAG_UPDATE_CURRENT keeps a single PendingIntent for this request code, so a repeat call
     * replaces the existing alarm rather than adding another.
     */
    public void tracking(){
        LogUtils.d("TRACKING ONE");
        Intent intent = new Intent(getApplicationContext(), Location_Tracker.class);
        final PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long period = 60 * 1 * 15 * 1000; //15min
        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime (), period, pendingIntent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Sending the PendingIntent at once starts the service without waiting for the alarm
            // to fire. send throws CanceledException if the PendingIntent was cancelled, and the
            // error is only printed.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
