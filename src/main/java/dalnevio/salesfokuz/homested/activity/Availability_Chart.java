/*
 * An Android screen that lets the user pick a project and a chart type, then builds an
 * availability-chart request URL and opens Flat_Availability_chart. onCreate reads the caller's
 * extras, and each onResume rebuilds the Datavalues and DatabaseHandler helpers and refills both
 * spinners from scratch. The spinner listeners write projects_id, project_name and flattype, and
 * submit_click reads them later. The action bar also carries a message-count badge, a panic alert
 * that fires after a cancellable three-second countdown, and connectivity handling that starts the
 * OfflineDB service when stored locations are waiting.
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
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.adapter.Spinner_product;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.MyClass;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.spinner.ProjectListener;
import dalnevio.salesfokuz.homested.spinner.ProjectSpinnerSearch;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Connectivity callbacks reach onNetworkConnectionChanged only after onResume registers this
 * activity with AppController.
 */
public class Availability_Chart extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener
{
    Intent inc;
    Spinner flat;
    ProjectSpinnerSearch projects;
    ArrayList<MyClass> categories_set;

    /**
     * Stays null until initCustomSpinner fills it with product names from DatabaseHandler.
     */
    List<String> categories = null;
    List<String> flat_categories,flat_categories_id;

    MyClass my1;
    ArrayList<MyClass> flat_categories_set;
/**
 * Written by the project spinner listener and compared against the prompt title in submit_click.
 */
String project_name="";
    /**
     * pk_id chooses which project is preselected, and from decides where back navigation goes;
     * projects_id and flattype are set only by the selection listeners.
     */
    String pk_id,flattype,projects_id,from="";

    MenuItem menuitem;
    /**
     * One reusable warning dialog; every path dismisses the old instance before replacing it, so
     * dialogs do not pile up on screen.
     */
    SweetAlertDialog no_internet;
    Datavalues dv;
    DatabaseHandler db;
    ImageView img;
    MyTextView tv;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.availabilit_chart);
        Typeface Bold_font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");

        SpannableString s = new SpannableString("Availability");
        s.setSpan(new CustomTypefaceSpan("", Bold_font), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(s);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        inc = getIntent();
        // Both values come from a nested Bundle stored under the key "project_id", not from
        // top-level intent extras.
        Bundle extras = inc.getBundleExtra("project_id");
        pk_id = extras.getString("pk_id");
        from=extras.getString("from");
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());


    }

    /**
     * Pairs product ids with names by index, so both DatabaseHandler lists are read as parallel
     * lists of the same length. Preselection uses pk_id's position in the id list: ids
     * ["4","7","9"] with pk_id "7" preselect index 1, and an id that is not found falls back to
     * index 0.
     */
    private void initCustomSpinner()
    {
        projects = (ProjectSpinnerSearch) findViewById(R.id.spinner_lead_chart);
        categories_set = new ArrayList<MyClass>();
        categories = db.getproducts_name();
        List<String> product_id = db.getproducts_id();

        if (categories != null) {
            for (int j = 0; j < categories.size(); j++) {
                if (product_id != null)
                    my1 = new MyClass(product_id.get(j), categories.get(j));
                categories_set.add(j, my1);
            }
        }

        for (int g = 0; g < categories.size(); g++)
            LogUtils.d(categories.get(g),product_id.get(g));

        // The adapter must be set before setItems so the search spinner has rows to show.
        projects.setAdapter(new Spinner_product(this, categories_set));

        if(product_id!=null&&product_id.contains(pk_id))
        {
            // The listener walks the returned items by index and reads categories_set at the same
            // index; the loop does not break, so the last selected item wins.
            projects.setItems(categories_set,product_id.indexOf(pk_id), new ProjectListener() {
                @Override
                public void onItemsSelected(List<MyClass> items) {

                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j).isSelected())
                        {
                            MyClass item = categories_set.get(j);
                            projects_id = item.getId();
                            project_name=item.getTitle();
                            LogUtils.d("Item Name", project_name);
                        }
                    }

                }
            });
        }
        else{
            // Same selection handling as the branch above; only the initial index differs.
            projects.setItems(categories_set,0, new ProjectListener() {
                @Override
                public void onItemsSelected(List<MyClass> items) {

                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j).isSelected())
                        {
                            MyClass item = categories_set.get(j);
                            projects_id = item.getId();
                            project_name=item.getTitle();
                            LogUtils.d("Item Name", project_name);
                        }
                    }

                }
            });
        }
    }



    /**
     * Builds a fixed three-row chart-type spinner; row 0 is a prompt rather than a real type.
     */
    private void initCustomSpinnerFlats()
    {
        flat = (Spinner) findViewById(R.id.flat_lead);
        flat_categories_set = new ArrayList<MyClass>();
        flat_categories = new ArrayList<String>();
        flat_categories_id = new ArrayList<String>();

        // submit_click compares titles, not ids, so these exact strings drive the URL choice.
        flat_categories.add("Select Chart Type");
        flat_categories.add("Flat");
        flat_categories.add("Car Parking");

        // Kept parallel to the titles above; the ids are stored in MyClass, but only titles are
        // read back.
        flat_categories_id.add("10101");
        flat_categories_id.add("10001");
        flat_categories_id.add("11110");

        if (flat_categories != null) {
            for (int j = 0; j < flat_categories.size(); j++) {
                my1 = new MyClass(flat_categories_id.get(j), flat_categories.get(j));
                flat_categories_set.add(j, my1);
            }
        }

        for (int k = 0; k < flat_categories.size(); k++)
            LogUtils.d(flat_categories.get(k), flat_categories_id.get(k));

        flat.setAdapter(new Spinner_product(this, flat_categories_set));

        // An Android Spinner reports its initial position once it is laid out, so flattype becomes
        // "Select Chart Type" before the user touches it.
        flat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyClass item = flat_categories_set.get(position);
                flattype = item.getTitle();
                LogUtils.d("Item Name", flattype);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }



    /**
     * Checks run in a fixed order: network, then project, then chart type, and each failure shows
     * its own warning. Every title other than "Flat" (here "Car Parking") selects
     * CarAvailabilityChart.
     */
    public void submit_click(View v)
    {
         if (dv.isNetworkAvailable(this)) {

            if(!project_name.equals("Select a Project"))
            {
                if(!flattype.equals("Select Chart Type")) {
                    String url="";
                    if(flattype.equals("Flat")){
                     url = "AvailabilityChart?";
                    }
                    else{
                        url="CarAvailabilityChart?";
                    }
                    // Each fragment carries its own trailing '&' except org_code, giving for
                    // example base_url +
                    // "AvailabilityChart?project_id=7&hashvalue=..&device_unique_id=..&org_code=..".
                    String project_id = "project_id=" + projects_id + "&";
                    String hashvalue = "hashvalue=" + dv.gethash() + "&";
                    String unique_id = "device_unique_id=" + dv.getunique_id() + "&";
                    String org_id = "org_code=" + dv.getorg_id();

                    new ApiUrl();
                    String URL = ApiUrl.base_url + url + project_id + hashvalue + unique_id + org_id;
                    // The URL is handed over through Datavalues rather than the Intent; the Intent
                    // below carries no extras.
                    dv.setcharturl(URL);

                    Intent i = new Intent(getApplicationContext(), Flat_Availability_chart.class);
                    startActivity(i);
                }
                else {
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Select a Chart Type").setConfirmText("OK").show();
                }
            }
            else {
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Select a Project").setConfirmText("OK").show();
            }

        } else {
            // Dismissing the previous warning first keeps repeated taps while offline from
            // stacking dialogs.
            if (no_internet != null)
                no_internet.dismiss();
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            no_internet.setTitleText("No Internet Connection")
                    .setConfirmText("OK")
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        // When launched from MainActivity, back restarts MainActivity as the root of a cleared
        // task; from any other caller it just finishes.
        if(from.equals("MainActivity"))
        {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else {
            finish();
        }
    }

    /**
     * Replaces the message item's icon with a custom badge layout, and the stored count string is
     * parsed as an int to set the badge.
     */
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

        updateHotCount(Integer.parseInt(dv.get_set_msg_count()));
        LogUtils.d("i am here0");

        // The badge view consumes taps itself, so this listener opens messages without finishing,
        // unlike the msg branch in onOptionsItemSelected.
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
     * Returns early while the badge view does not exist, which is the case before
     * onCreateOptionsMenu has run. It is posted to the UI thread so callers on other threads can
     * use it. 0 hides the badge, 12 shows "9+", and 3 shows "3".
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (new_hot_number == 0)
                {
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number));
                }
                else if(new_hot_number>9) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
                else
                {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Mirrors onBackPressed so the up arrow and the back key navigate the same way.
            if(from.equals("MainActivity"))
            {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
            else {
                finish();
            }
        }
        else if (id == R.id.ratethisapp) {

            RateThisApp.showRateDialog(this);

        }
        else if (id == R.id.panicbell) {
            alertdialog();
        }
        else if (id == R.id.msg) {
            // This path finishes the activity after opening messages, so returning from messages
            // does not land here.
            Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(i);
            finish();
        }
        else if(id == R.id.aboutus) {
            AboutUs about = new AboutUs(Availability_Chart.this);
            about.getAlert();
        }
        // Every branch falls through to super, so handled items still return the superclass result
        // rather than true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared between alertdialog, its dialog listeners and onDestroy, so any of them can stop a
     * pending alert.
     */
    CountDownTimer timer;

    /**
     * Shows a three-second countdown with one-second ticks; only onFinish sends the alert.
     * Pressing Dismiss or cancelling the dialog stops the timer first, so no alert is sent.
     */
    public void alertdialog() {

        final SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        sd.show();

        // An earlier countdown is cancelled before replacement, so repeated presses cannot send
        // two alerts.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 2500 ms remaining shows "00:2".
                sd.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {

                dv.panic_alert();
                sd.dismissWithAnimation();
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog from outliving its window, and cancelling the timer keeps
        // panic_alert from firing after the activity is gone.
        if (no_internet != null) {
            no_internet.dismiss();
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

        // Delegates so the same logic can react to each connectivity change.
        nointernet(isConnected);
    }

    /**
     * When connected, it starts OfflineDB only if the service is not already running and
     * DatabaseHandler holds stored locations. It then swaps in a fresh, unshown warning dialog.
     * When disconnected, it shows that prepared dialog; if none exists yet, nothing appears.
     */
    public void nointernet(boolean isConnected) {
        if (isConnected) {

            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");

                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE", "Empty");
                } else {

                    Intent i = new Intent(getApplicationContext(), OfflineDB.class);
                    startService(i);

                }
            } else {
                LogUtils.d("Service already running");
            }

            if (no_internet != null) {
                if (no_internet.isShowing())
                    no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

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
     * Matches on fully qualified class names across the services that ActivityManager reports,
     * using Integer.MAX_VALUE so none are cut off.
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
     * Recreates both helpers and a fresh warning dialog on every resume, so the spinners below
     * read the current database.
     */
    public void resmapp() {


        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());


        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

    }

    /**
     * Ordering matters here: resmapp must run before the spinners because initCustomSpinner
     * queries the DatabaseHandler it creates. Refilling the spinners on every resume resets both
     * selections to their initial positions.
     */
    @Override
    protected void onResume() {
        AppController.getInstance().setConnectivityListener(this);
        resmapp();

        initCustomSpinner();
        initCustomSpinnerFlats();

        // Offline on resume shows the warning at once instead of waiting for a connectivity
        // callback.
        if (dv.isNetworkAvailable(Availability_Chart.this)) {
            if (no_internet != null) {
                if (no_internet.isShowing())
                    no_internet.dismiss();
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
}
