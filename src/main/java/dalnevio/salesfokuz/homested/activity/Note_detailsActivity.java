/*
 * Shows one note's title, description and formatted date, all read from the "data" bundle of the
 * launching intent and never changed afterwards. The date is formatted by DateUtils.getDatetestII
 * when status is "added_offline", otherwise by DateUtils.getDate. The action bar has a
 * message-count badge read from Datavalues, plus items for rating, a panic alert, messages and
 * about. The panic alert runs a three-second countdown dialog that calls dv.panic_alert() unless
 * the countdown is cancelled first. The connectivity callback starts the OfflineDB service when
 * online, not already running, and holding stored locations.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Also acts as a dialog button listener, and its onClick asks for location permissions when the
 * positive button is pressed.
 */
public class Note_detailsActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener ,DialogInterface.OnClickListener{

    /**
     * Request code sent with the location permission request in onClick.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    Bundle extras;
    DatabaseHandler db;
    Datavalues dv;
    Intent incoming;
    private Activity activity;
    TextView note_title, note_descriptiion,date_time;
    ImageView img;
    MenuItem menuitem;
    MyTextView tv;
    SweetAlertDialog no_internet,pdialog,dialog;
    CountDownTimer timer;
    /**
     * Filled from the intent bundle in onCreate. datee holds the formatted form of datetime.
     */
    String meetid,leadid,title,description,datetime,status,position,datee;
    String titlenote,descpnote;

    // Only the OK button is wired; the cancel listener is not used.
    private static void showMessageOKCancel(String message, Activity activity, DialogInterface.OnClickListener okListener,
            DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_details);

        // The custom font is applied to the whole title by spanning from 0 to its length.
        final Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        final String title1 = "Notes Details";
        SpannableString s = new SpannableString(title1);
        s.setSpan(new CustomTypefaceSpan("", CF), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        activity = Note_detailsActivity.this;
        date_time = (TextView) findViewById(R.id.date);

        note_title=(TextView)findViewById(R.id.title);

        note_descriptiion=(TextView)findViewById(R.id.description);
        incoming = getIntent();
        extras = new Bundle();
        // The empty Bundle made just above is replaced by the "data" extra. If that extra is
        // absent, every note field stays null.
        extras = incoming.getBundleExtra("data");
        if (extras != null) {
            leadid=extras.getString("lead_id");
            meetid = extras.getString("meetid");
            title = extras.getString("title");
            description = extras.getString("description");
            datetime = extras.getString("datetime");
            status = extras.getString("status");
            position = extras.getString("position");
            System.out.println("iddd"+leadid+"meettt"+meetid+"tiittt"+title+"dessscrp"+description+"datee"+datetime);
        }
        note_title.setText(title);
        note_descriptiion.setText(description);
        // status picks the date format. The offline branch formats datetime with no empty check,
        // while the other branch leaves the date view as laid out when datetime is null or empty.
        if (status.equals("added_offline")){

            datee = new DateUtils().getDatetestII(datetime);
            date_time.setText(datee);
        }else {

            if(datetime!=null && !datetime.isEmpty()){

                datee = new DateUtils().getDate(datetime);
                date_time.setText(datee);

            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if(which== DialogInterface.BUTTON_POSITIVE){
            // requestPermissions exists only from API 23 (M), so on older versions the positive
            // button does nothing here.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
                requestPermissions(new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION},PERMISSION_REQUEST_CODE);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The messages item gets a custom action view. Clicks on an action view do not reach
        // onOptionsItemSelected, which is why a listener is set on it below.
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);

        RelativeLayout actionView = (RelativeLayout) MenuItemCompat.getActionView(menuitem);

        img = (ImageView) actionView.findViewById(R.id.image_view);
        tv = (MyTextView) actionView.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The count is stored as a string and must parse as an int before the badge is updated.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        actionView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(),Messages_notifications.class);

                startActivity(i);
            }
        });
        return true;
    }

    /**
     * Badge rules: 0 hides it (INVISIBLE keeps its space), 1 to 9 show the digit, and above 9
     * shows "9+", e.g. 12 gives "9+". It returns early when called before the menu has bound tv.
     */
    private void updateHotCount(final int new_hot_number) {

        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null) return;

        // Posted to the UI thread so callers on any thread can update the badge.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0) {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                } else if(new_hot_number >9){
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }

            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();
        // Every branch still falls through to super. Home closes this screen.
        if(id== R.id.ratethisapp) {
            RateThisApp.showRateDialog(Note_detailsActivity.this);
        }else if(id== R.id.panicbell) {
            alertdialog();
        }else if(id== R.id.msg) {
            Intent i = new Intent(getApplicationContext(),Messages_notifications.class);
            startActivity(i);
        }else if(id== R.id.aboutus) {
            new AboutUs(Note_detailsActivity.this).getAlert();
        }
        else if(id== android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the panic dialog and starts a 3000 ms countdown that ticks each 1000 ms. Integer
     * division turns the remaining ms into whole seconds, e.g. 2999 gives 2.
     */
    private void alertdialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Note_detailsActivity.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog s) {
                        timer.cancel();
                        s.dismissWithAnimation();
                    }
                });
        // Any way the dialog closes cancels the countdown, so dismissing it before the end stops
        // the alert. Cancelling after onFinish has no effect.
        sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (timer != null) {
                    timer.cancel();
                }
            }
        });
        sweetAlertDialog.show();
        // Any earlier countdown is stopped first, so only one can reach panic_alert.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                sweetAlertDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Reached only if the countdown ran out without being cancelled.
                dv.panic_alert();
                sweetAlertDialog.dismissWithAnimation();
            }
        }.start();
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }
    /**
     * When online, it starts OfflineDB only if it is not running and getAllLocations has rows,
     * then dismisses any warning dialog and makes a fresh one that is not shown. When offline, it
     * closes both dialogs.
     */
    private void nointernet(boolean isConnected) {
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

            if (no_internet != null && no_internet.isShowing()) {
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(Note_detailsActivity.this, SweetAlertDialog.WARNING_TYPE);
        } else {
            if (dialog != null) {
                dialog.dismiss();
                if (dialog.isShowing()) {
                    dialog.dismiss();

                }
            }
            if (no_internet != null) {

                no_internet.dismiss();
            }
        }
    }
    /**
     * Matches running services by fully qualified class name against the given class.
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
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown so panic_alert cannot fire after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
