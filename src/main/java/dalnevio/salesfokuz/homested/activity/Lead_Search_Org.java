/*
 * Lets the user build a lead search filter from a title field and two spinners, lead stage and
 * lead status, then opens Lead_Filter_Org_Results. The chosen values reach that screen through
 * Datavalues, not through intent extras. The spinner listeners keep leadstage and leadstatus
 * current, and they turn the placeholder rows into "All". The screen also runs the shared action
 * bar: a message count badge, a panic alert that fires after a 3-second countdown, and the rate
 * and about items. Connectivity changes from AppController and onResume show or hide a no-internet
 * dialog. When connected, the OfflineDB service starts if it is not running and local locations
 * exist.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.MySpinnerAdapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Lead_Search_Org extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener{
    String lead_title;
    Button clear_filter;
    Datavalues dv;
    TextInputEditText lead_title_txt;
    /**
     * These start as the placeholder labels, which are also index 0 of each spinner's list, so the
     * first spinner build selects the placeholder row.
     */
    String leadstage="Lead Stage",leadstatus="Lead Status";
    Spinner sp_lead_stage,sp_lead_status;
    SweetAlertDialog no_internet;
    DatabaseHandler db;
     MenuItem item;
     ImageView img;
    MyTextView tv;
    CountDownTimer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lead_search_org);
        // The asset font is applied to the whole title through a CustomTypefaceSpan covering
        // characters 0 to the title's length.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        ActionBar mActionBar = getSupportActionBar();
        SpannableString spannableTitle = new SpannableString("Lead Search");
        spannableTitle.setSpan(new CustomTypefaceSpan("", font), 0, spannableTitle.length(),       Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mActionBar != null) {
            mActionBar.setTitle(spannableTitle);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        init();
        resmap();
        init();
        // The spinners must be set up after resmap, because their setup and listeners use
        // sp_lead_stage, sp_lead_status and clear_filter, which resmap binds.
        initCustomSpinner2();
        initCustomSpinner3();
    }
    /**
     * Builds new Datavalues and DatabaseHandler helpers on the application context. onResume calls
     * this again, so each resume replaces both.
     */
    public void init(){
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
    }
    /**
     * Binds the filter views. Any existing no-internet dialog is dismissed before a fresh warning
     * dialog replaces it, so an old dialog does not stay on screen without a reference.
     */
    public void resmap(){
        clear_filter=(Button)findViewById(R.id.clear_filter_leadorg);
        sp_lead_stage=(Spinner)findViewById(R.id.spinner_stage_sp_leadorg);
        sp_lead_status=(Spinner)findViewById(R.id.spinner_status_sp_leadorg);
        lead_title_txt=(TextInputEditText)findViewById(R.id.lead_title_txt_leadorg);
        if(no_internet != null)
            no_internet.dismiss();
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
    }

    /**
     * Saves the typed title and the current stage and status strings into Datavalues before it
     * starts the results screen, which gets them from there.
     */
    public void submit_filter_leadorg(View v){
        lead_title=lead_title_txt.getText().toString();
        dv.set_title(lead_title);
        dv.set_leadstage(leadstage);
        dv.set_leadstatus(leadstatus);
        Intent intent =new Intent(getApplicationContext(),Lead_Filter_Org_Results.class);
        startActivity(intent);
    }
    /**
     * Resets the form. Moving each spinner back to index 0 lets its listener turn the placeholder
     * label back into "All" when the selection changes.
     */
    public void clear_filter_leadorg(View v){
        lead_title_txt.setText(""); sp_lead_stage.setSelection(0); sp_lead_status.setSelection(0);
    }
    public void initCustomSpinner2(){
        final ArrayList<String> spinnerData = new ArrayList<>();
        spinnerData.add("Lead Stage"); spinnerData.add("New"); spinnerData.add("In Progress"); spinnerData.add("Proposal");
        spinnerData.add("Negotiation"); spinnerData.add("Completed"); spinnerData.add("Failed");
        MySpinnerAdapter adapter=new MySpinnerAdapter(this,spinnerData);
        sp_lead_stage.setAdapter(adapter);
        // "All" maps to row 0. Any other value is found by its label, so the initial "Lead Stage"
        // gives indexOf 0.
        switch (leadstage){
            case "All": sp_lead_stage.setSelection(0); break;
            default:sp_lead_stage.setSelection(spinnerData.indexOf(leadstage));
        }
        sp_lead_stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                clear_filter.setVisibility(View.VISIBLE);
                // Any selection reveals the clear button. The label is then turned into the filter
                // value: "Lead Stage" becomes "All", "In Progress" becomes "Inprogress", and other
                // labels such as "Proposal" pass through unchanged.
                leadstage=parent.getItemAtPosition(position).toString();
                switch (leadstage){
                    case "Lead Stage":leadstage="All";break; case "In Progress": leadstage="Inprogress";break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }
    /**
     * Follows the stage spinner's pattern, but only the "Lead Status" placeholder is remapped to
     * "All". Hot, Cold and Warm are stored as shown.
     */
    public void initCustomSpinner3(){
        final ArrayList<String> spinnerData = new ArrayList<>();
        spinnerData.add("Lead Status"); spinnerData.add("Hot"); spinnerData.add("Cold"); spinnerData.add("Warm");
        MySpinnerAdapter adapter=new MySpinnerAdapter(this,spinnerData);
        sp_lead_status.setAdapter(adapter);
        switch (leadstatus){
            case "All": sp_lead_status.setSelection(0); break;
            default:sp_lead_status.setSelection(spinnerData.indexOf(leadstatus));
        }
        sp_lead_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                clear_filter.setVisibility(View.VISIBLE);
                leadstatus=parent.getItemAtPosition(position).toString();
                switch (leadstatus){
                    case "Lead Status":leadstatus="All";break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }
    @Override
    public void onBackPressed(){
        // Back does not return to the previous screen. It relaunches MainActivity with CLEAR_TASK
        // and NEW_TASK, which clears the task, and then finishes this screen.
        Intent i=new Intent(getApplicationContext(),MainActivity.class); i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(i);
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        item = menu.findItem(R.id.msg);
        // The msg item gets the notification_count layout as its action view. Its image and text
        // view are kept in fields so updateHotCount can change the badge later.
        MenuItemCompat.setActionView(item, R.layout.notification_count);
        RelativeLayout notificationCount = (RelativeLayout) MenuItemCompat.getActionView(item);
         img = (ImageView) notificationCount.findViewById(R.id.image_view);
        tv = (MyTextView) notificationCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count is a string, and Integer.parseInt throws NumberFormatException if it is
        // not numeric.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        // A custom action view takes taps itself, so the badge needs its own click listener to
        // open Messages_notifications.
        notificationCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent msg=new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(msg);
            }
        });
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like back: MainActivity restarts in a cleared task. The method
        // always ends by returning the superclass result.
        if (id == android.R.id.home) {
            Intent i=new Intent(getApplicationContext(),MainActivity.class); i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(i);
            finish();
        }else if (id == R.id.ratethisapp){
            RateThisApp.showRateDialog(this);
        }else if (id == R.id.panicbell){
            alertdialog();
        }else if (id == R.id.msg){
            Intent in =new Intent(getApplicationContext(),Messages_notifications.class);
            startActivity(in);
        }else if (id == R.id.aboutus){
            new AboutUs(this).getAlert();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the panic dialog and starts a 3000 ms countdown that ticks each 1000 ms. The alert is
     * sent through dv.panic_alert only when the countdown finishes, so pressing Dismiss or
     * cancelling the dialog before then stops it from being sent.
     */
    public void alertdialog(){
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!").setConfirmText("Dismiss").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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
        // Cancels any earlier countdown first, so repeated taps do not leave two timers that both
        // send an alert.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are divided by 1000 in integer division. For example,
                // 1999 ms left shows "00:1".
                pDialog.setContentText("Alert have been send in 00:" + millisUntilFinished/1000);
            }
            public void onFinish() {
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so onFinish does not send an alert or touch the dialog after
        // the activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
 /**
  * Returns early while tv is null, which is the case before onCreateOptionsMenu has run. The
  * update is posted to the UI thread, so callers on other threads can use it.
  */
 public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null) return;
     runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A count of 0 hides the badge, and INVISIBLE keeps its space in the layout.
                // Counts above 9 are shortened, so 12 shows "9+" and 4 shows "4".
                if (new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }
                else if (new_hot_number>9){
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
    public void onNetworkConnectionChanged(boolean isConnected) { nointernet(isConnected);
    }
    public void nointernet(boolean connected){
        if(connected){
            // The service is started only when it is not already running and the local locations
            // table has rows. An empty table is only logged.
            if(!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty())
                    LogUtils.d("DATABASE","Empty");
                else
                    startService(new Intent(getBaseContext(), OfflineDB.class));
            }
            else{LogUtils.d("Service already running");
            }
            if(no_internet != null && no_internet.isShowing())
                no_internet.dismiss();
            // Once connected, a showing warning is dismissed and replaced by a fresh, unshown
            // dialog, ready for the next disconnect.
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        }
        else {
            if(no_internet !=null) {
                no_internet.dismiss();
                // On disconnect the current dialog is dismissed and shown again with the
                // no-connection title, so it does not stack.
                no_internet.setTitleText("No Internet Connection").setConfirmText("OK").show();
            }
        }
    }
    @Override
    protected void onResume() {
        // Registers for connectivity callbacks, rebuilds the helpers and views, and then checks
        // the network at once instead of waiting for a callback.
        AppController.getInstance().setConnectivityListener(Lead_Search_Org.this);
        init();
        resmap();
        if(dv.isNetworkAvailable(Lead_Search_Org.this)){
            if(no_internet != null && no_internet.isShowing())
                no_internet.dismiss();
        }
        else {
            if(no_internet != null)
                no_internet.dismiss();
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            no_internet.setTitleText("No Internet Connection").setConfirmText("OK").show();
        }
        super.onResume();
    }
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares the class's fully qualified name with the class name of each running service.
        // Integer.MAX_VALUE asks for the full list.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
