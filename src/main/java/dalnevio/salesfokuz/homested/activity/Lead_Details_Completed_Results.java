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
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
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
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.homested.pojo.Contact_Email;
import dalnevio.salesfokuz.homested.pojo.Contact_Phone;
import dalnevio.salesfokuz.homested.pojo.Projects;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_Complete;

/**
 * Shows one completed lead read from the local database by the lead_id passed in, with "Completed"
 * and "Sales" tabs below its details.
 */
public class Lead_Details_Completed_Results extends AppCompatActivity {

    /**
     * Must match the case in onRequestPermissionsResult, or the permission result goes to super
     * and the call never starts.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    LinearLayout linear4, linear_send_mail, linear7, linear_phno, linear_email, linear_call, linearLayout, linear_lead_country_and_budget, linear_lead_state, country_layout, budget_layout, linearlayout2, linearlayout3;
    JSONObject response;
    JSONArray jarray3, jarray4;
    Intent inc;
    RelativeLayout relative, relative3, relative6, relative7;
    LinearLayout relative4;
    DatabaseHandler db;
    Projects c_projects;
    Contact_Phone c_phones;
    Contact_Email c_emails;
    Contact_Details contacts;
    ArrayList<String> project_list, name_list, email_list, phno_list, org_list, design_list, id_list;
    Datavalues dv;
    String timestamp, created, description, project_id, from_date, to_date, client_name, designation, product_amount, residential_status, lead_stage, datetime, lead_status, title, pk_id, lead_stage1, lead_status1, product, lead_title, location, pro_name, contact_person, contact_org, lead_sourceid, lead_subsourceid, project_name, lead_source, lead_source_id, lead_sub_source, lead_sub_source_id, state_name, budget_name, country_name;
    MyTextView phno_txt, close_date_txt, loc_txt, lead_source_txt, product_cost, lead_stage_txt, title_txt, desc_txt, designation_txt, date_txt, add_activity_txt, lead_status_txt, residential_txt, desc_txt_state, desc_txt_header_state, desc_txt_budget, desc_txt_country, text_expand;
    MyTextView tv;
    SweetAlertDialog dialog, no_internet;
    CountDownTimer timer;
    CoordinatorLayout coordinatorLayout;
    String expected_target, expected_closedate, lead_id, update_status;
    MyTextView product_name;
    ImageView img;
    MenuItem menuitem;
    ViewPager viewPager;
    TabLayout tabLayout;
    String desc;
    String email = "", phone = "";
    FloatingActionButton fab1, fab2, fab3;
    FloatingActionMenu fab_menu;
    int count = 0, ed_count = 0;
    private PhoneCallListener phoneListener;
    /**
     * Starting at 0 lets the first tap through, because elapsedRealtime counts from boot and is
     * already well past 1000 ms.
     */
    private long mLastClickTime = 0;

    public static String strSeparator = ",";

    /**
     * String.split takes a regex, so the separator is matched as a pattern. Trailing empty pieces
     * are dropped: "a,,b," gives ["a", "", "b"]. An empty string gives [""], and a null argument
     * throws.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split(strSeparator);
        return arr;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and blanks this window in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.sample);

        Typeface myfont2 = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");

        ActionBar mActionBar = getSupportActionBar();

        String string = "Lead Details Results";
        SpannableString s = new SpannableString(string);
        s.setSpan(new CustomTypefaceSpan("", myfont2), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (mActionBar != null) {
            mActionBar.setTitle(s);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());

        inc = getIntent();

        // The caller must put a Bundle under "lead" holding "lead_id". Without it the bundle is
        // null and this line throws.
        Bundle bundle = inc.getBundleExtra("lead");
        lead_id = bundle.getString("lead_id");

        lead_title = dv.get_title();
        lead_stage1 = dv.get_leadstage();
        lead_status1 = dv.get_leadstatus();
        from_date = dv.get_fromdate();
        to_date = dv.get_todate();
        dv.setid(lead_id);

        viewPager = (ViewPager) findViewById(R.id.viewpager_lead_details);

        tabLayout = (TabLayout) findViewById(R.id.tabs_lead_details);
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Sales"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Toggles the extra detail rows. Odd counts show them and even counts hide them, so the first
     * tap (count 1) expands. Needs init() to have run so the views are bound.
     */
    public void expand()

    {
        ed_count++;

        if (ed_count % 2 == 0) {
            linear4.setVisibility(View.GONE);
            linearlayout2.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            linearlayout3.setVisibility(View.GONE);
            linear7.setVisibility(View.GONE);
            linear_lead_country_and_budget.setVisibility(View.GONE);
            linear_lead_state.setVisibility(View.GONE);
            text_expand.setText("More info");

        } else {
            linear4.setVisibility(View.VISIBLE);
            linearlayout2.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            linearlayout3.setVisibility(View.VISIBLE);
            linear7.setVisibility(View.VISIBLE);
            linear_lead_country_and_budget.setVisibility(View.VISIBLE);
            linear_lead_state.setVisibility(View.VISIBLE);
            text_expand.setText("Less info");
        }
    }

    /**
     * Runs on every onResume and rebinds all views. Any earlier progress or warning dialog is
     * dismissed before being replaced, so no old instance stays on screen.
     */
    public void init() {

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(" ");

        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));

        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

        date_txt = (MyTextView) findViewById(R.id.date_txt);
        title_txt = (MyTextView) findViewById(R.id.title_lead_details);
        lead_stage_txt = (MyTextView) findViewById(R.id.lead_stage_txt);
        designation_txt = (MyTextView) findViewById(R.id.designation_lead_details);
        text_expand = (MyTextView) findViewById(R.id.text_expand);
        fab_menu = (FloatingActionMenu) findViewById(R.id.menu_red);
        fab1 = (FloatingActionButton) findViewById(R.id.close_lead);
        fab2 = (FloatingActionButton) findViewById(R.id.edit_lead);
        fab3 = (FloatingActionButton) findViewById(R.id.activity_add);
        fab1.setEnabled(false);
        fab2.setEnabled(false);
        fab3.setEnabled(false);

        loc_txt = (MyTextView) findViewById(R.id.loc_lead_details);
        lead_source_txt = (MyTextView) findViewById(R.id.leadsource_txt);
        close_date_txt = (MyTextView) findViewById(R.id.close_date_txt);
        lead_status_txt = (MyTextView) findViewById(R.id.lead_status_txt);
        loc_txt = (MyTextView) findViewById(R.id.loc_lead_details);
        residential_txt = (MyTextView) findViewById(R.id.resident_txt);
        product_cost = (MyTextView) findViewById(R.id.product_cost_lead_details);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_lead_details);
        // Stays hidden until getdata finds a lead row. With no row the screen shows no details.
        coordinatorLayout.setVisibility(View.GONE);
        relative = (RelativeLayout) findViewById(R.id.relative_lead5);
        desc_txt = (MyTextView) findViewById(R.id.desc_txt);

        relative3 = (RelativeLayout) findViewById(R.id.relative_lead9);

        relative4 = (LinearLayout) findViewById(R.id.relative_lead11);

        relative6 = (RelativeLayout) findViewById(R.id.relative_lead10);
        relative7 = (RelativeLayout) findViewById(R.id.relative_lead7);

        linearLayout = (LinearLayout) findViewById(R.id.linear_lead_details);
        linearlayout2 = (LinearLayout) findViewById(R.id.linear_lead_details2);
        linearlayout3 = (LinearLayout) findViewById(R.id.linear_lead_details3);
        linear_phno = (LinearLayout) findViewById(R.id.linear_phno);
        linear_email = (LinearLayout) findViewById(R.id.linear_email);
        linear4 = (LinearLayout) findViewById(R.id.linear4);
        linear7 = (LinearLayout) findViewById(R.id.linear7);
        linear_call = (LinearLayout) findViewById(R.id.linear_call);
        linear_send_mail = (LinearLayout) findViewById(R.id.send_mail);
        linear_lead_country_and_budget = (LinearLayout) findViewById(R.id.linear_lead_country_and_budget);
        linear_lead_state = (LinearLayout) findViewById(R.id.linear_lead_state);
        country_layout = (LinearLayout) findViewById(R.id.country_layout);
        budget_layout = (LinearLayout) findViewById(R.id.budget_layout);
        desc_txt_country = (MyTextView) findViewById(R.id.desc_txt_country);
        desc_txt_state = (MyTextView) findViewById(R.id.desc_txt_state);
        desc_txt_header_state = (MyTextView) findViewById(R.id.desc_txt_header_state);
        desc_txt_budget = (MyTextView) findViewById(R.id.desc_txt_budget);

        linear_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                call_number();
            }
        });

        linear_send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                send_mail();
            }
        });
    }

    /**
     * The adapter's page count comes from the tab count (2). The two listeners keep tabs and pages
     * in step: swipes move the tab indicator, and taps or reselects move the pager.
     */
    private void setupViewPager() {
        PageAdapter_Complete adapter = new PageAdapter_Complete(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                LogUtils.d("tab position", String.valueOf(tab.getPosition()));


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

            }
        });
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (phoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Add_Activity gets the lead id under "pk_id", not "lead_id". Keys here must match what the
     * target screen reads.
     */
    public void add_activity(View v) {
        Intent intent = new Intent(getApplicationContext(), Add_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pk_id", lead_id);
        bundle.putString("lead_stage", lead_stage);
        bundle.putString("update_status", update_status);
        intent.putExtra("lead", bundle);
        startActivity(intent);


    }

    public void edit_lead(View v) {

        Intent intent = new Intent(getApplicationContext(), Edit_Lead.class);
        Bundle bundle = new Bundle();
        bundle.putString("lead_id", lead_id);
        bundle.putString("lead_stage", lead_stage);
        bundle.putString("client_name", client_name);
        bundle.putString("desc", description);
        bundle.putString("contact_person", contact_person);
        bundle.putString("lead_status", lead_status);
        bundle.putString("lead_value", expected_target);
        // The date goes through DateUtils.getDate before being passed on, so Edit_Lead gets the
        // converted form, not the raw field.
        bundle.putString("close_date", new DateUtils().getDate(expected_closedate));
        bundle.putString("design", designation);
        bundle.putString("cmpny_name", contact_org);
        bundle.putString("location", location);
        bundle.putString("lead_sourceid", lead_source_id);
        bundle.putString("lead_subsourceid", lead_sub_source_id);
        intent.putExtra("lead", bundle);
        startActivity(intent);
    }

    public void close_lead(View v) {

        Intent intent = new Intent(getApplicationContext(), Close_Lead.class);
        Bundle bundle = new Bundle();
        bundle.putString("pk_id", lead_id);
        bundle.putString("lead_stage", lead_stage);
        bundle.putString("product", pro_name);
        intent.putExtra("lead", bundle);
        startActivity(intent);
    }

    /**
     * Order matters. init() must come before getdata(), which fills the views and dismisses the
     * dialog init() creates. The expand listener is attached after init() because the views were
     * just rebound.
     */
    @Override
    protected void onResume() {
        init();

        // Closes a floating menu left open when another screen was launched from it.
        if (fab_menu.isOpened()) {
            fab_menu.close(true);
        }

        getdata();

        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                expand();
            }
        });

        // Tracking is scheduled only when the service is not already running and the dashboard
        // status reads exactly "Punched In".
        if (isMyServiceRunning(Location_Tracker.class) == false) {
            if (dv.getstatus_dashboard().equals("Punched In")) {
                tracking();
            }
        }

        LogUtils.d("Onresume");
        super.onResume();
    }

    /**
     * Matches by fully qualified class name. Integer.MAX_VALUE puts no limit on the list. From
     * Android 8.0, getRunningServices reports only this app's own services.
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

    public String get_leadid() {
        return lead_id;
    }

    public void avail_chart(View v) {
        Intent intent = new Intent(getApplicationContext(), Availability_Chart.class);
        Bundle bundle = new Bundle();
        bundle.putString("pk_id", "0000");
        bundle.putString("from", "Lead Details");
        intent.putExtra("project_id", bundle);
        startActivity(intent);
    }

    /**
     * One 1-second debounce covers both call and mail, because both share mLastClickTime. A mail
     * tap within a second of a call tap is ignored.
     */
    public void call_number() {


        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The listener is registered before dialling so the end of the call can be detected.
        if (phoneListener == null) {
            phoneListener = new PhoneCallListener();
            TelephonyManager telephonyManager = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        // With several numbers the picker sets `phone` and then calls call(). With one, `phone`
        // still holds the last entry the getdata loop assigned.
        if (phno_list.size() > 1) {
            call_alert();
        } else
            call();
    }

    public void send_mail() {


        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (email_list.size() > 1) {
            mail_alert();
        } else
            mail();
    }

    /**
     * With one address, `email` is whatever the getdata loop last assigned. The picker overwrites
     * it first when there are several.
     */
    public void mail() {
        if (email_list.size() > 0) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle email. If no app can
            // take it, the catch shows a warning.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(intent, "Sending  mail via..."));
            } catch (ActivityNotFoundException ex) {
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("No email clients installed.!")
                        .setConfirmText("OK")
                        .show();
            }
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Email ID not Available!")
                    .setConfirmText("OK")
                    .show();
        }
    }

    /**
     * ACTION_CALL dials without confirmation and needs CALL_PHONE. Without the permission the
     * request flow runs, and onRequestPermissionsResult calls this again once it is granted.
     */
    public void call() {
        if (phno_list.size() > 0) {
            if (!checkPermission()) {
                callWithPermission();
            } else {

                Intent intent = new Intent(Intent.ACTION_CALL);

                intent.setData(Uri.parse("tel:" + phone));

                startActivity(intent);
            }

        } else {

            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Phone Number not Available!")
                    .setConfirmText("OK")
                    .show();
        }
    }

    public void call_alert() {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);

        builder.setIcon(R.drawable.fokuz);

        builder.setTitle("Select One Number");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        for (int i = 0; i < phno_list.size(); i++) {
            arrayAdapter.add(phno_list.get(i));
        }

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                phone = arrayAdapter.getItem(which);
                LogUtils.d("PHNO", phone);
                call();
            }
        });

        builder.show();
    }

    public void mail_alert() {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);

        builder.setIcon(R.drawable.fokuz);

        builder.setTitle("Select One Mail ID");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        for (int i = 0; i < email_list.size(); i++) {
            arrayAdapter.add(email_list.get(i));
        }

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                email = arrayAdapter.getItem(which);
                LogUtils.d("PHNO", email);
                mail();

            }
        });

        builder.show();
    }

    /**
     * Below Android 6.0, permissions are granted at install, so the check counts as passed.
     */
    private boolean checkPermission() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            result = this.checkSelfPermission(Manifest.permission.CALL_PHONE);
        else
            result = PackageManager.PERMISSION_GRANTED;
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API 23+ asks for CALL_PHONE. When no rationale is due (first request, or "don't ask
     * again"), an OK/Cancel dialog is shown first and the request is made only on OK. Otherwise it
     * requests at once. Both paths return, and the outcome arrives in onRequestPermissionsResult.
     */
    private void callWithPermission() {
        int hasCallPhonePermission = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasCallPhonePermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
            if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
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
            } else
                call();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // Only CALL_PHONE is requested, so index 0 is its result.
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

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Replaces the message item with a badge layout whose count comes from Datavalues.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout rootView = (RelativeLayout) MenuItemCompat.getActionView(menuitem); // Get the ActionView.
        img = (ImageView) rootView.findViewById(R.id.image_view);
        tv = (MyTextView) rootView.findViewById(R.id.actionbar_notifcation_textview);

        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // get_set_msg_count must return a decimal integer string, or parseInt throws
        // NumberFormatException.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(intent);
            }
        });

        return true;
    }

    /**
     * Does nothing until onCreateOptionsMenu has bound the badge text. Posts to the UI thread so
     * it can be called from any thread. 0 hides the badge (INVISIBLE keeps its space), 12 shows
     * "9+", 5 shows "5", and a negative value is shown as is.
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

    /**
     * Each branch is checked on its own and super is always called. The message item and Up both
     * finish this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.ratethisapp) {

            RateThisApp.showRateDialog(Lead_Details_Completed_Results.this);
        }

        if (id == R.id.panicbell) {
            alertdialog();
        }

        if (id == R.id.msg) {

            Intent intent = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(intent);
            finish();
        }

        if (id == R.id.aboutus) {
            AboutUs about = new AboutUs(Lead_Details_Completed_Results.this);
            about.getAlert();
        }

        if (id == android.R.id.home) {
            finish();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts down 3 s in 1 s ticks before calling dv.panic_alert(). Pressing Dismiss cancels the
     * timer, so no alert is sent.
     */
    public void alertdialog() {
        SweetAlertDialog sDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        timer.cancel();
                        sDialog.dismissWithAnimation();
                    }
                });
        sDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        sDialog.show();
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick at 2999 ms shows "00:2".
                sDialog.setContentText("" + "Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                dv.panic_alert();

                sDialog.dismissWithAnimation();
            }
        };
        timer.start();
    }

    /**
     * Repeats every 15 min (15 * 60 * 1000 = 900000 ms). ELAPSED_REALTIME does not wake the
     * device. On API 19+ repeating alarms are inexact.
     */
    public void tracking() {
        LogUtils.d("TRACKING ONE");
        Intent sendLocation = new Intent(getApplicationContext(), Location_Tracker.class);
        int FIFTEEN_Minutes = 15 * 60 * 1000;

        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent. The alarm
        // manager then replaces the earlier alarm instead of adding a second.
        PendingIntent pintent = PendingIntent.getService(getApplicationContext(), 14562, sendLocation, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                FIFTEEN_Minutes, pintent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Starts the service now instead of waiting for the first alarm delivery.
            pintent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the lead from the local database, and only the first row is used. The progress dialog
     * is dismissed whether or not a row exists.
     */
    public void getdata() {

        if (db.getLead_Details(lead_id).size() != 0) {


            dialog.dismiss();

            ArrayList<AddLead_Pojo> leaddata = db.getLead_Details(lead_id);

            lead_id = leaddata.get(0).getLeadid();
            timestamp = leaddata.get(0).getTimestamp();
            datetime = leaddata.get(0).getDatetime();
            lead_status = leaddata.get(0).getLead_status();
            client_name = leaddata.get(0).getClient_name();
            designation = leaddata.get(0).getProfession();
            description = leaddata.get(0).getDescription();
            String phones = leaddata.get(0).getPhones();
            String emails = leaddata.get(0).getEmails();
            String projects = leaddata.get(0).getProjects();
            lead_stage = leaddata.get(0).getLead_stage();
            update_status = leaddata.get(0).getUpdate_status();
            // A null id throws inside the try and lands in the catch, which hides the section. Any
            // failure in the name lookup does the same.
            try {
                String country_id = leaddata.get(0).getCountry_id();

                if (!country_id.equals(null) && !country_id.equals("")) {
                    country_name = db.getCountryname(country_id);
                    linear_lead_country_and_budget.setVisibility(View.VISIBLE);
                    country_layout.setVisibility(View.VISIBLE);
                    desc_txt_country.setText(country_name);
                } else {
                    country_layout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                country_layout.setVisibility(View.GONE);
            }
            try {
                String state_id = leaddata.get(0).getState_id();

                if (!state_id.equals(null) && !state_id.equals("")) {
                    state_name = db.getStatename(state_id);
                    linear_lead_state.setVisibility(View.VISIBLE);
                    desc_txt_header_state.setVisibility(View.VISIBLE);
                    desc_txt_state.setVisibility(View.VISIBLE);
                    desc_txt_state.setText(state_name);
                } else {
                    linear_lead_state.setVisibility(View.GONE);
                    desc_txt_header_state.setVisibility(View.GONE);
                    desc_txt_state.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                linear_lead_state.setVisibility(View.GONE);
                desc_txt_header_state.setVisibility(View.GONE);
                desc_txt_state.setVisibility(View.GONE);
            }
            try {
                String budget_id = leaddata.get(0).getBudget_id();
                if (!budget_id.equals(null) || !budget_id.equals("")) {
                    budget_name = db.getBudgetname(budget_id);
                    linear_lead_country_and_budget.setVisibility(View.VISIBLE);
                    budget_layout.setVisibility(View.VISIBLE);
                    desc_txt_budget.setText(budget_name);
                }
            } catch (Exception e) {
                budget_layout.setVisibility(View.GONE);
            }


            new DateUtils().getDate(datetime);

            new DateUtils().getTime(datetime);

            String valuesT2[] = convertStringToArray(phones);
            List<String> listJobIdT2 = new ArrayList<String>(Arrays.asList(valuesT2));

            String valuesT3[] = convertStringToArray(emails);
            List<String> listJobIdT3 = new ArrayList<String>(Arrays.asList(valuesT3));

            String valuesT[] = convertStringToArray(projects);
            List<String> listJobIdT = new ArrayList<String>(Arrays.asList(valuesT));


            //Expected close date
            expected_closedate = leaddata.get(0).getExpected_closedate();

            lead_source_id = leaddata.get(0).getLead_source();
            lead_source = db.get_leadsourcename(lead_source_id);

            lead_sub_source_id = leaddata.get(0).getLeadsource_subcategory();
            lead_sub_source = db.get_leadsubsourcename(lead_sub_source_id);

            System.out.println("lead_sub_source" + lead_sub_source);

            // Values holding a "T" are reformatted for display. Others are shown as stored.
            if (expected_closedate.contains("T")) {
                expected_closedate = new DateUtils().getDateTimeDisp(expected_closedate);
            }


            residential_status = leaddata.get(0).getResidential_status();
            expected_target = leaddata.get(0).getExpected_target();
            location = leaddata.get(0).getAddress();
            created = leaddata.get(0).getDatetime();


            title_txt.setText(client_name);
            designation_txt.setText(designation);
            desc_txt.setText(description);

            if (lead_stage.equals("New"))
                lead_stage = "New";

            lead_stage_txt.setText(lead_stage);
            lead_status_txt.setText(lead_status);

            close_date_txt.setText(expected_closedate);

            // lead_sub_source must not be null. "Referral" with sub source "Friend" shows as
            // "Referral (Friend)".
            if (!lead_sub_source.isEmpty()) {
                lead_source_txt.setText(lead_source + " (" + lead_sub_source + ")");
            } else
                lead_source_txt.setText(lead_source);
            residential_txt.setText(residential_status);
            product_cost.setText(expected_target);
            loc_txt.setText(location);

            if (created != null && !created.isEmpty()) {
                String date4 = new DateUtils().getDatetest(created);
                date_txt.setText(date4);
            }

            // Rebuilt on every resume. Old rows are removed first so numbers don't pile up. The
            // phone table is cleared and refilled, so it holds only this lead's numbers.
            phno_list = new ArrayList<String>();
            linear_phno.removeAllViews();
            if (!db.getcontactsphone().isEmpty()) {
                db.deleteAllPhone();
            }
            for (int k = 0; k < listJobIdT2.size(); k++) {

                phone = listJobIdT2.get(k);

                // Empty pieces from the split (e.g. "a,,b") are skipped, so the lists hold only
                // non-empty values.
                if (!phone.isEmpty()) {
                    phno_list.add(phone);

                    c_phones = new Contact_Phone(lead_id, phone);
                    db.addcontactsphone(c_phones);
                    LinearLayout RLayout = (LinearLayout) View.inflate(getApplicationContext(),
                            R.layout.projectlayout, null);
                    MyTextView text = (MyTextView) RLayout.findViewById(R.id.project_name_lead_details);
                    text.setText(phone);

                    linear_phno.addView(RLayout);
                }
            }

            // Same clear-and-refill as phones, so the email table holds only this lead's
            // addresses.
            email_list = new ArrayList<String>();
            linear_email.removeAllViews();
            if (!db.getcontactsemail().isEmpty()) {
                db.deleteAllEmail();
            }
            for (int k = 0; k < listJobIdT3.size(); k++) {
                email = listJobIdT3.get(k);
                if (!email.isEmpty()) {
                    email_list.add(email);

                    c_emails = new Contact_Email(lead_id, email);
                    db.addcontactsemail(c_emails);

                    LinearLayout RLayout = (LinearLayout) View.inflate(getApplicationContext(),
                            R.layout.projectlayout, null);
                    MyTextView text = (MyTextView) RLayout.findViewById(R.id.project_name_lead_details);
                    text.setText(email);

                    linear_email.addView(RLayout);
                }
            }

            // The project table is also cleared and refilled. Each id is stored with the name
            // looked up for it.
            project_list = new ArrayList<String>();
            relative4.removeAllViews();
            if (!db.getprojects().isEmpty()) {
                db.deleteAllProducts();
            }
            for (int k = 0; k < listJobIdT.size(); k++) {

                project_id = listJobIdT.get(k);
                if (project_id.isEmpty()) continue;
                System.out.println("Project Data" + project_id);
                project_name = db.getproject_name(project_id);
                c_projects = new Projects(project_id, project_name);
                db.addprojects(c_projects);

                LinearLayout RLayout = (LinearLayout) View.inflate(getApplicationContext(), R.layout.projectlayout, null);
                MyTextView text = (MyTextView) RLayout.findViewById(R.id.project_name_lead_details);
                text.setText(project_name);

                relative4.addView(RLayout);

            }

            // The pager is built only once lead data exists, and the content is revealed
            // afterwards.
            setupViewPager();
            coordinatorLayout.setVisibility(View.VISIBLE);
        } else {
            dialog.dismiss();
        }
    }


    /**
     * OFFHOOK followed by IDLE means a call this screen placed has ended. The IDLE reported when
     * listening starts is ignored, since no OFFHOOK has been seen yet.
     */
    private class PhoneCallListener extends PhoneStateListener {
        private boolean isPhoneCalling = false;

        String LOG_TAG = "LOGGING 123";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // phone is off hook (call started)
                isPhoneCalling = true;
            }

            if (TelephonyManager.CALL_STATE_IDLE == state) {
                // Phone is silence(call terminated)
                if (isPhoneCalling) {

                    Intent i = new Intent(Lead_Details_Completed_Results.this, Lead_Details_Completed_Results.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("lead_id", lead_id);
                    i.putExtra("lead", bundle);
                    // CLEAR_TOP closes any screens above an existing Lead_Details_Completed_Results
                    // instead of stacking a new copy on top of them.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                    isPhoneCalling = false;
                }

            }
        }
    }
}
