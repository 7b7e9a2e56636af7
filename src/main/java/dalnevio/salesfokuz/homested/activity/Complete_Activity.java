/*
 * Closes out one scheduled activity for a lead: the user marks it complete or not, rates the lead
 * Hot, Warm or Cold, picks a lead stage and must enter feedback. onCreate reads the "meeting"
 * bundle, resmap binds the views, and init turns the stored stage and status into the starting
 * spinner index and radio choice and reads the lead's sync status. complete_meeting checks and
 * normalises the input, then complete_activity writes the activity row and then the lead row
 * through DatabaseHandler. A progress dialog turns into the result dialog, which can open
 * Add_Activity or delete a linked calendar event. The screen also shows a message-count badge, a
 * panic-alert countdown and a no-internet warning.
 */
package dalnevio.salesfokuz.homested.activity;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.adapter.Spinner_adpater_stages;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Complete_Activity extends AppCompatActivity  implements AdapterView.OnItemSelectedListener, ConnectivityReceiver.ConnectivityReceiverListener {

    Spinner sp;
    MyTextView activity_header;
    SweetAlertDialog no_internet,pdialog1;
    EditText feedback_et;
    /**
     * Fields filled from the "meeting" bundle, from the form, or from the database;
     * complete_meeting and complete_activity read them after onCreate has set them.
     */
    String pk_id, feedback, activity_status, lead_status, lead_stage, lead_id = "", back, clientname, profession, phno, email, lead, tab, update_status, lead_update_status, position;
    /**
     * The index in this array is the spinner position, so stageSelection must use the same order:
     * 0 is the placeholder that complete_meeting rejects, and 1 to 3 are real stages.
     */
    String[] Stages = {"Select a Lead Stage", "In Progress", "Proposal", "Negotiation"};
    int stageSelection=0;
    DatabaseHandler db;
    Intent inc;

    RadioGroup activity_status_rg;
    RadioButton activity_status_but;
    RadioGroup lead_status_rg;
    RadioButton lead_status_but;
    RadioButton radiohot,radiowarm,radiocold;

    Datavalues dv ;
    /**
     * Time of the last accepted tap on the complete button, on the SystemClock.elapsedRealtime
     * clock; complete_meeting uses it to ignore repeat taps.
     */
    private long mLastClickTime = 0;
    /**
     * The one pending panic countdown; alertdialog replaces it, and the dialog listeners and
     * onDestroy cancel it.
     */
    CountDownTimer timer;
    MenuItem menuitem;
    ImageView img;
    MyTextView tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_act2);

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");

        ActionBar actionBar = getSupportActionBar();
        SpannableString s = new SpannableString("Complete");
        s.setSpan(new CustomTypefaceSpan("", type), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (null != actionBar) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        inc = getIntent();
        // The bundle under "meeting" must be present; "stage" and "status" must also be non-null,
        // because init switches on them, and a switch on a String dereferences it.
        Bundle b = inc.getBundleExtra("meeting");
        pk_id = b.getString("pk_id");
        back = b.getString("key");
        position = b.getString("position");
        if (position == null ||  position.isEmpty()) {
            position = "0";
        }
        lead_stage = b.getString("stage");
        lead_id = b.getString("lead_id");
        tab = b.getString("tab");
        if (tab == null) {
            tab = "meeting_details";
        }

        lead = b.getString("status");
        LogUtils.d("stage" , lead_stage);
        LogUtils.d("status123" , tab);
        update_status = b.getString("update_status");
        resmap();
        init();
    }

    public void resmap() {
        sp = (Spinner) findViewById(R.id.spinner_close_lead);
        activity_header = (MyTextView) findViewById(R.id.call_status_txt);
        feedback_et = (EditText) findViewById(R.id.feedback_txt);
        lead_status_rg = (RadioGroup) findViewById(R.id.radiogroup_update_lead);
        activity_status_rg = (RadioGroup) findViewById(R.id.radiogroup_update_lead1);
        radiohot = (RadioButton) findViewById(R.id.radioButton_update_lead1);
        radiowarm = (RadioButton) findViewById(R.id.radioButton2_update_lead2);
        radiocold = (RadioButton) findViewById(R.id.radioButton2_update_lead3);
    }


    /**
     * Must run after resmap, because it checks radio buttons and configures the spinner that
     * resmap looked up.
     */
    public void init() {
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        pdialog1 = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pdialog1.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);


        // Maps the stored stage to a spinner index. The stored form "Inprogress" has no space,
        // unlike the label "In Progress", so stored "Inprogress" gives index 1. Any value not
        // listed, such as "Failed", falls to 0, the placeholder.
        switch (lead_stage) {
            case "Inprogress": {
                stageSelection = 1;
                LogUtils.d(String.valueOf(stageSelection));
                break;
            }
            case "Proposal": {
                stageSelection = 2;
                LogUtils.d(String.valueOf(stageSelection));
                break;
            }
            case "Negotiation": {
                stageSelection = 3;
                LogUtils.d(String.valueOf(stageSelection));
                break;
            }
            default: {
                stageSelection = 0;
                LogUtils.d(String.valueOf(stageSelection));
                break;
            }
        }


        // Checks one radio button from the lead status. Only "Hot" and "Cold" are matched, and
        // every other value selects Warm.
        switch (lead) {
            case "Hot": {
                radiohot.setChecked(true);
                break;
            }
            case "Cold": {
                radiocold.setChecked(true);
                break;
            }
            default: {
                radiowarm.setChecked(true);
                break;
            }
        }

        // The lead's stored sync status, to be written back later by update_lead_status; "online"
        // is replaced by "updated", and other values pass through unchanged.
        lead_update_status = db.getlead_synstatus(lead_id);
        if (lead_update_status.equals("online")) {
            lead_update_status = "updated";
        }
        initCustomSpinner();
    }


    public void initCustomSpinner() {
        sp.setOnItemSelectedListener(this);
        Spinner_adpater_stages customSpinnerAdapter = new Spinner_adpater_stages(getApplicationContext(), Stages);
        sp.setAdapter(customSpinnerAdapter);
        // Selecting the index computed in init makes the spinner show the lead's current stage.
        // The selection is also reported through onItemSelected, which sets lead_stage again.
        sp.setSelection(stageSelection);
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {

        // Turns the chosen label back into the stored form. Position 1 gives "In Progress", which
        // becomes "Inprogress"; the other labels are kept as they are, including the placeholder,
        // which complete_meeting then rejects.
        lead_stage = Stages[pos];
        if (lead_stage.equals("In Progress")) {
            lead_stage = "Inprogress";
        }
        LogUtils.d(lead_stage);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }

    //No internet connection//
    public void nointernet(boolean isConnected) {
        // When connected, any showing warning is dismissed and a fresh dialog is made for the next
        // outage. When offline, the progress dialog is closed and the warning is shown titled "No
        // Internet Connection".
        if (isConnected) {
            LogUtils.d("Connected to Internet");
            if (no_internet != null && no_internet.isShowing()) {
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        } else {
            if (pdialog1 != null) {
                pdialog1.dismiss();
                if (pdialog1.isShowing()) {
                    pdialog1.dismissWithAnimation();
                }
            }
            if (no_internet != null) {
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection").setConfirmText("OK")
                        .show();
            }

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (back.equals("call")) {
            finish();
        } else {
            finish();
        }
    }


    public void complete_meeting(View v) {

        // Debounce: taps less than 1000 ms after the last accepted one are ignored. For example,
        // taps at 5000 and 5600 ms elapsed: the second is dropped because 600 < 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // activity_status comes from the button checked in lead_status_rg, and lead_status from
        // the one checked in activity_status_rg. Each group must have a checked button, or
        // findViewById gets an invalid id.
        int selectedId_event = lead_status_rg.getCheckedRadioButtonId();
        activity_status_but = (RadioButton) findViewById(selectedId_event);
        activity_status = String.valueOf(activity_status_but.getText());

        int selectedId_lead = activity_status_rg.getCheckedRadioButtonId();
        lead_status_but = (RadioButton) findViewById(selectedId_lead);
        lead_status = String.valueOf(lead_status_but.getText());
        feedback = feedback_et.getText().toString();

        // Validation order: feedback is checked first, then the stage. Only one warning is shown
        // per tap, and nothing is saved until both pass.
        if (feedback.isEmpty()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Enter Feedback")
                    .setConfirmText("OK")
                    .show();
        } else if (lead_stage.equals("Select a Lead Stage")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Select Lead Stage")
                    .setConfirmText("OK")
                    .show();

        } else {
            // Any label other than exactly "Complete" is stored as "cancel".
            if (activity_status.equals("Complete")) {
                activity_status = "completed";
            } else {
                activity_status = "cancel";
            }

            // A row already marked "online" is re-marked "edited". A null or other status is
            // passed on unchanged.
            if ((update_status != null) && (update_status.equals("online"))) {
                update_status = "edited";
            }
            complete_activity();
        }
    }

    @Override
    protected void onResume() {
        // Registers this screen for the connectivity callbacks that reach
        // onNetworkConnectionChanged while it is in front.
        AppController.getInstance().setConnectivityListener(this);
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);

        Datavalues dv = new Datavalues(getApplicationContext());


        LogUtils.d("count", dv.get_set_msg_count());
        // The stored count must be a numeric string; Integer.parseInt throws on anything else.
        // updateHotCount can only show the badge once tv has been set just above.
        updateHotCount(Integer.parseInt(dv.get_set_msg_count()));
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
     * Badge rules: 0 hides the text; 1 to 9 shows the number; above 9 shows "9+". For example, 4
     * shows "4" and 12 shows "9+". It returns early if the menu has not created tv yet.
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


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Both branches only finish this screen, whatever the value of back.
            case android.R.id.home: {
                if (back.equals("call")) {
                    finish();
                } else  {
                    finish();
                }
                break;
            }
            case R.id.ratethisapp: {
                RateThisApp.showRateDialog(this);
                break;
            }
            case R.id.panicbell: {
                alertdialog();
                break;
            }
            // Unlike the badge click listener, this path also finishes the current screen after
            // opening the messages screen.
            case R.id.msg: {
                startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
                finish();
                break;
            }
            case R.id.aboutus: {
                AboutUs about = new AboutUs(this);
                about.getAlert();
                break;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a three-second countdown. If it is neither dismissed nor cancelled, onFinish calls
     * dv.panic_alert() and closes the dialog. Pressing Dismiss or cancelling the dialog stops the
     * timer, so no alert is sent.
     */
    public void alertdialog() {
        //Popup notification
        final SweetAlertDialog d = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        d.setTitleText("Panic Alert")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                if (timer != null) timer.cancel();
            }
        });
        d.show();
        // Any earlier countdown is cancelled first, so repeated taps on the panic item leave only
        // one timer that can fire panic_alert.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the milliseconds left, and integer division truncates. For example, a tick
                // at 2999 ms shows "00:2".
                d.setContentText("Alert have been send in 00:" + l / 1000);
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                d.dismissWithAnimation();
            }
        }.start();

    }

    /**
     * Reuses one non-cancelable progress dialog and changes its type in place to ERROR or SUCCESS.
     * The lead update runs only after the activity update succeeds. Either call returning -1 is
     * shown as "Insertion Failed!".
     */
    public void complete_activity() {
        pdialog1 = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pdialog1.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        pdialog1.setTitleText("Loading");
        pdialog1.setCancelable(false);
        pdialog1.show();


        long Activity_update = db.update_activity_details(pk_id, activity_status, feedback, update_status);
        if (Activity_update == -1) {
            pdialog1.setTitleText("Oops..").setContentText("Insertion Failed!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
        } else {
            long lead_update = db.update_lead_status(lead_id, lead_status, lead_stage, lead_update_status);
            if (lead_update == -1) {
                pdialog1.setTitleText("Oops..").setContentText("Insertion Failed!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                // A "Failed" stage only offers closing the screen. Any other stage asks whether to
                // create a follow-up activity.
                if (lead_stage.equals("Failed")) {
                    pdialog1.setTitleText("Activity Completed").setContentText("Successfully").
                            setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                } else {

                    // The contact details are read before the dialog is shown, so the Yes listener
                    // can copy them into the bundle for Add_Activity. Phone and email are added
                    // only when non-null.
                    clientname = db.contacts_name_lead(lead_id);
                    profession = db.contacts_profeesion_lead(lead_id);
                    phno = db.contacts_phno_lead(lead_id);
                    email = db.contacts_email_lead(lead_id);

                    pdialog1.setTitleText(getResources().getString(R.string.success))
                            .setContentText("Want to create new Activity").setConfirmText("Yes").setCancelText("No")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Intent i = new Intent(getApplicationContext(), Add_Activity.class);
                                    Bundle pass = new Bundle();
                                    pass.putString("pk_id", lead_id);
                                    pass.putString("lead_stage", lead_stage);
                                    pass.putString("client_name", clientname);
                                    pass.putString("profession", profession);
                                    pass.putString("update_status", update_status);
                                    if (phno != null) {
                                        pass.putString("phone", phno);
                                    }
                                    if (email != null) {
                                        pass.putString("email", email);
                                    }
                                    i.putExtra("lead", pass);
                                    startActivity(i);
                                    finish();
                                }
                            })
                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                    // The stored event id must parse as an int. An empty or null
                                    // id skips deletion, and the screen closes in every case.
                                    if (db.event_id(pk_id) != null && !db.event_id(pk_id).isEmpty() ) {
                                        String event_id = db.event_id(pk_id);
                                        DeleteCalendarEntry(Integer.parseInt(event_id));
                                    }
                                    sweetAlertDialog.dismissWithAnimation();
                                    finish();
                                }
                            })
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);


                }

            }
        }

    }

    private int DeleteCalendarEntry(int entryID) {
        int iNumRowsDeleted = 0;

        Uri eventUri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
            eventUri = ContentUris.withAppendedId(Uri.parse("content://calendar/events"), entryID);
        } else {
            eventUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), entryID);
        }
        iNumRowsDeleted = getContentResolver().delete(eventUri, null, null);

        return iNumRowsDeleted;
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialogs before the window goes away, so they do not outlive the
        // screen. The timer is cancelled so a pending countdown cannot send panic_alert after the
        // screen is destroyed.
        if (pdialog1 != null) {
            pdialog1.dismiss();
        }
        if (no_internet != null) {
            no_internet.dismiss();
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
