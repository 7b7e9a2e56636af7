/*
 * Shows one stored lead on a collapsing detail screen with tabs for scheduled activities,
 * completed activities and notes, and starts calls, mails and the lead's follow-up screens.
 * onCreate reads the lead id and starting tab from the "lead" bundle of the launching intent. Each
 * onResume then calls init to bind views and rebuild dialogs, and getdata to read the lead from
 * DatabaseHandler, fill the text views, rebuild the phone, email and project rows, and attach the
 * tab pager. The phone and email lists built there feed call_number, send_mail and their picker
 * dialogs, which share the phone and email fields as the current selection. A call-state listener
 * relaunches this screen when a call it watched ends.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_leaddetails;

/**
 * Keeps the lead's fields as strings after getdata, so the edit, activity, note and close actions
 * can pass them on in bundles without another database read.
 */
public class Lead_Details extends AppCompatActivity {
    /**
     * Delimiter for the comma-joined phone, email and project lists stored on a lead. String.split
     * reads it as a regular expression, which a plain comma satisfies.
     */
    public static String strSeparator = ",";
    /**
     * Request code used by both CALL_PHONE permission requests in callWithPermission and matched
     * in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    CoordinatorLayout coordinatorLayout;
    /**
     * Lead fields copied from the first database row in getdata. lead_stage is rewritten there for
     * display, and the rewritten value is what edit_lead, add_activity and close_lead forward.
     */
    String lead_id, timestamp, datetime, lead_status, client_name, designation, description, lead_stage, residential_status,
            lead_source_id, lead_sub_source_id, lead_sub_source, activity_timestamp;
    /**
     * The *_array lists hold the raw split values from the stored record. phno_list and email_list
     * hold only the non-empty entries, and their sizes decide whether a picker dialog or a direct
     * action is used.
     */
    ArrayList<String> org_list, name_list, design_list, phone_array, email_array, id_list, phno_list, email_list, project_list, project_array;
    Contact_Details contacts;
    DatabaseHandler db;
    FloatingActionButton fab1, fab2, fab3;
    MyTextView date_txt, designation_txt, title_txt, close_date_txt, lead_stage_txt, lead_status_txt,
            lead_source_txt, loc_txt, product_cost, residential_txt;
    MyTextView desc_txt, desc_txt_country, desc_txt_state, desc_txt_budget, desc_txt_header_state;
    /**
     * Tab index read from the intent in onCreate, applied to the pager in setupViewPager, updated
     * on every tab selection and sent back in the relaunch intent after a call, so the same tab
     * reopens.
     */
    int position;
    String lead_source, state_name;
    Intent inc;
    /**
     * Progress and warning dialogs are recreated on every init. The old instances are dismissed
     * first so that repeated resumes do not leave an earlier dialog window behind.
     */
    SweetAlertDialog dialog, no_internet;
    MyTextView text_expand, tv;
    LinearLayout relative4, linearLayout, linearlayout3, linear7, linear4, linear_call, linear_email, linear_phno, linear_lead_country_and_budget,
            linear_send_mail, country_layout, budget_layout, linearlayout2, linear_lead_state;
    RelativeLayout relative3, relative, relative6, relative7;
    ViewPager viewPager;
    FloatingActionMenu fab_menu;
    TabLayout tabLayout;
    /**
     * expected_closedate starts as an empty string. getdata overwrites it with the stored close
     * date, reformatted when the value contains a T.
     */
    String lead_sourceid, lead_subsourceid, expected_closedate = "", update_status, pk_id, project_name, project_id, country_name, budget_name, c_id;
    JSONArray jarray3, jarray4;
    Contact_Phone c_phones;
    Contact_Email c_emails;
    Projects c_projects;
    /**
     * phone and email hold the current selection for call and mail. getdata leaves the last list
     * entry in them, and the picker dialogs overwrite them with the tapped entry before acting.
     */
    String phone = "", email = "", created = "", product, product_amount, contact_org, contact_person,
            pro_name, location, desc, expected_target, createdby;
    /**
     * ed_count counts header taps handled by expand; an odd count means expanded and an even count
     * means collapsed.
     */
    int ed_count = 0,count=0;
    ImageView img;
    Datavalues dv;
    /**
     * Countdown for the panic alert, kept as a field so onDestroy and the dialog's dismiss and
     * cancel handlers can stop it.
     */
    CountDownTimer timer;
    /**
     * Stores the simple class name, which getMyClassName returns.
     */
    public Lead_Details() {
        class_name = this.getClass().getSimpleName();
    }
    public String class_name, ongoing = "", ongoing_id = "";
    JSONObject response;
    MenuItem menuitem;

    /**
     * Shared by call_number and send_mail, so an accepted tap on either one also blocks the other
     * for one second.
     */
    private long mLastClickTime = 0;
    /**
     * Kept so setupViewPager can remove the previous listener before adding a new one, since
     * getdata calls it on every successful resume.
     */
    private TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    /**
     * Current call-state listener; replaced on each accepted call tap and unregistered in
     * onDestroy.
     */
    private PhoneCallListener phoneListener;

    /**
     * Splits a stored list on the separator. Example: "9800,9700" gives {"9800","9700"}; ",9800"
     * gives {"","9800"}; split drops trailing empty parts, so "9800," gives {"9800"}. An empty
     * input gives {""}, which is why getdata skips empty and "null" values before calling.
     */
    public static String[] convertStringToArray(String str){
        String[] arr = str.split(strSeparator);
        return arr;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the title, intent values and tabs are set up here. View binding and data loading
        // happen in onResume, which runs after onCreate and again whenever the screen returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample);
        /*Custom Font*/
        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/Aleo_Light.otf" );
        SpannableString s = new SpannableString("Lead Details");
        // The span covers the whole title string so the custom font applies to every character of
        // the action bar title.
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        /*Intent Object*/
        inc = getIntent();
        // The launcher must supply a "lead" bundle with lead_id and position. A missing bundle
        // causes a NullPointerException here, and a non-numeric position causes a
        // NumberFormatException on the next line.
        Bundle args = inc.getBundleExtra("lead");
        lead_id = args.getString("lead_id");
        position = Integer.parseInt(args.getString("position"));
        System.out.println("Lead ID" + lead_id);
        LogUtils.d("ID iS", lead_id);
        dv.setid(lead_id);
        /*Tab Layout*/
        viewPager = (ViewPager) findViewById(R.id.viewpager_lead_details);
        tabLayout = (TabLayout) findViewById(R.id.tabs_lead_details);
        // The tab order Scheduled, Completed, Notes is the index order shared by position and the
        // pager; setupViewPager passes the tab count to the page adapter.
        tabLayout.addTab(tabLayout.newTab().setText("Scheduled"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Notes"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Toggles the detail sections on each header tap. Example: the first tap makes ed_count 1, so
     * the sections appear and the label reads Less info; the second makes it 2 and hides them
     * again. The description block appears only when description is non-empty, even when expanded.
     */
    public void expand() {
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
            linear7.setVisibility(View.VISIBLE);
            linear_lead_country_and_budget.setVisibility(View.VISIBLE);
            linear_lead_state.setVisibility(View.VISIBLE);
            text_expand.setText("Less info");
            if (description != null && !description.equals("")) {
                linearlayout3.setVisibility(View.VISIBLE);
                desc_txt.setText(description);
            } else {
                linearlayout3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called on every onResume before getdata, because getdata writes into the views and lists
     * bound here. Resetting the three raw lists means a lead whose stored list is now empty does
     * not keep entries from the previous load.
     */
    public void init() {
        /**
         * Array List
         */
        phone_array = new ArrayList<String>();
        email_array = new ArrayList<String>();
        project_array = new ArrayList<String>();

        /**
         * Collapsing Tool Bar Set Toolbar Title
         */
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id
                .collapsing_toolbar);
        // A blank title keeps the collapsing toolbar from showing text of its own; the styled
        // title is on the action bar from onCreate.
        collapsingToolbarLayout.setTitle(" ");

        /**SweetDialogLoader**/
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new SweetAlertDialog(Lead_Details.this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));

        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(Lead_Details.this,
                SweetAlertDialog.WARNING_TYPE);

        /**Main Layout**/
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_lead_details);

        /**Text View**/
        date_txt = (MyTextView) findViewById(R.id.date_txt);
        title_txt = (MyTextView) findViewById(R.id.title_lead_details);
        lead_stage_txt = (MyTextView) findViewById(R.id.lead_stage_txt);
        designation_txt = (MyTextView) findViewById(R.id.designation_lead_details);
        text_expand = (MyTextView) findViewById(R.id.text_expand);

        /**Floating Menu**/
        fab_menu = (FloatingActionMenu) findViewById(R.id.menu_red);
        fab1 = (FloatingActionButton) findViewById(R.id.close_lead);
        fab2 = (FloatingActionButton) findViewById(R.id.edit_lead);
        fab3 = (FloatingActionButton) findViewById(R.id.activity_add);

        /*********************************
         lead related
         *********************************/

        /**Text View**/
        lead_source_txt = (MyTextView) findViewById(R.id.leadsource_txt);
        close_date_txt = (MyTextView) findViewById(R.id.close_date_txt);
        lead_status_txt = (MyTextView) findViewById(R.id.lead_status_txt);
        loc_txt = (MyTextView) findViewById(R.id.loc_lead_details);
        residential_txt = (MyTextView) findViewById(R.id.resident_txt);
        product_cost = (MyTextView) findViewById(R.id.product_cost_lead_details);

        /**Main Layout**/
        coordinatorLayout.setVisibility(View.GONE);

        /**RelativeLayout**/
        relative = (RelativeLayout) findViewById(R.id.relative_lead5);
        desc_txt = (MyTextView) findViewById(R.id.desc_txt);

        relative4 = (LinearLayout) findViewById(R.id.relative_lead11);
        relative6 = (RelativeLayout) findViewById(R.id.relative_lead10);
        relative7 = (RelativeLayout) findViewById(R.id.relative_lead7);

        /**LinearLayout**/
        linear7 = (LinearLayout) findViewById(R.id.linear7);
        linearLayout = (LinearLayout) findViewById(R.id.linear_lead_details);
        linearlayout2 = (LinearLayout) findViewById(R.id.linear_lead_details2);
        linearlayout3 = (LinearLayout) findViewById(R.id.linear_lead_details3);
        linear_phno = (LinearLayout) findViewById(R.id.linear_phno);
        linear_email = (LinearLayout) findViewById(R.id.linear_email);
        linear4 = (LinearLayout) findViewById(R.id.linear4);
        linear_send_mail = (LinearLayout) findViewById(R.id.send_mail);
        linear_call = (LinearLayout) findViewById(R.id.linear_call);
        linear_lead_country_and_budget = (LinearLayout) findViewById(R.id.linear_lead_country_and_budget);
        linear_lead_state = (LinearLayout) findViewById(R.id.linear_lead_state);
        country_layout = (LinearLayout) findViewById(R.id.country_layout);
        budget_layout = (LinearLayout) findViewById(R.id.budget_layout);

        desc_txt_country = (MyTextView) findViewById(R.id.desc_txt_country);
        desc_txt_state = (MyTextView) findViewById(R.id.desc_txt_state);
        desc_txt_budget = (MyTextView) findViewById(R.id.desc_txt_budget);
        desc_txt_header_state = (MyTextView)findViewById(R.id.desc_txt_header_state);

        // Taps on the call and mail rows go through the one-second guard in call_number and
        // send_mail before any dialog or intent.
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
     * Builds a fresh adapter each time getdata succeeds, opens the page at position, and links
     * pager and tabs both ways. The TabLayoutOnPageChangeListener moves the tab indicator when the
     * user swipes, and the tab listener moves the pager and records the tab in position.
     */
    private void setupViewPager() {
        PageAdapter_leaddetails adapter = new PageAdapter_leaddetails(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so switching to a neighbouring tab
        // does not rebuild its fragment.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(position, true);
        // Without this removal each resume would attach another page listener to the same pager.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // setOnTabSelectedListener replaces the listener set by the previous call instead of
        // stacking a new one beside it.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                position = tab.getPosition();
                LogUtils.d("tab position", String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab snaps the pager back to that tab's page.
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    /**
     * Reads the lead by lead_id and, when a row exists, fills the whole screen; the progress
     * dialog is dismissed in both branches. Only the first returned row is used. Country, state
     * and budget ids are turned into names through DatabaseHandler lookups, each inside its own
     * try block so a failure hides just that field.
     */
    public void getdata() {
        if (db.getLead_Details(lead_id).size() != 0) {
            /**SweetDialogLoader**/
            dialog.dismiss();
            ArrayList<AddLead_Pojo> details = db.getLead_Details(lead_id);
            // lead_id is overwritten with the id stored on the row.
            lead_id = details.get(0).getLeadid();
            timestamp = details.get(0).getTimestamp();
            datetime = details.get(0).getDatetime();
            lead_status = details.get(0).getLead_status();
            client_name = details.get(0).getClient_name();
            designation = details.get(0).getProfession();
            description = details.get(0).getDescription();
            Log.e("----------------",String.valueOf(description));
            Log.e("----------------",String.valueOf(details.get(0).getAddress()));
            String phones = details.get(0).getPhones();
            String emails = details.get(0).getEmails();
            String projects = details.get(0).getProjects();
            lead_stage = details.get(0).getLead_stage();
            update_status = details.get(0).getUpdate_status();
            try
            {
                // A null or empty country id hides the country row; any exception from the lookup
                // or the text view also hides it.
                if(details.get(0).getCountry_id() == null || details.get(0).getCountry_id().equals(""))
                {
                    country_layout.setVisibility(View.GONE);
                }
                else
                {
                    String country  = details.get(0).getCountry_id();
                    if(country.equals(null) && country.equals(""))
                    {
                        country_layout.setVisibility(View.GONE);
                    }
                    else
                    {
                        country_name = db.getCountryname(country);
                        country_layout.setVisibility(View.VISIBLE);
                        desc_txt_country.setText(country_name);
                    }
                }
            }
            catch(Exception e1)
            {
                country_layout.setVisibility(View.GONE);
            }
            try
            {
                // State handles three views: on an empty id or a failure the container, header and
                // value are all hidden, while on success only the header and value are made
                // visible. The container's visibility is then left to expand.
                if(details.get(0).getState_id() == null || details.get(0).getState_id().equals(""))
                {
                    linear_lead_state.setVisibility(View.GONE);
                    desc_txt_header_state.setVisibility(View.GONE);
                    desc_txt_state.setVisibility(View.GONE);
                }
                else
                {
                    String state  = details.get(0).getState_id();
                    if(state.equals(null) && state.equals(""))
                    {
                        linear_lead_state.setVisibility(View.GONE);
                    }
                    else
                    {
                        state_name = db.getStatename(state);
                        desc_txt_header_state.setVisibility(View.VISIBLE);
                        desc_txt_state.setVisibility(View.VISIBLE);
                        desc_txt_state.setText(state_name);
                    }
                }
            }
            catch(Exception e1)
            {
                linear_lead_state.setVisibility(View.GONE);
                desc_txt_header_state.setVisibility(View.GONE);
                desc_txt_state.setVisibility(View.GONE);
            }
            try
            {
                // Budget follows the same rule as country: an empty id or any failure hides the
                // budget row.
                if(details.get(0).getBudget_id() == null || details.get(0).getBudget_id().equals(""))
                {
                    budget_layout.setVisibility(View.GONE);
                }
                else
                {
                    String budget  = details.get(0).getBudget_id();
                    if(budget.equals(null) && budget.equals(""))
                    {
                        budget_layout.setVisibility(View.GONE);
                    }
                    else
                    {
                        budget_name = db.getBudgetname(budget);
                        budget_layout.setVisibility(View.VISIBLE);
                        desc_txt_budget.setText(budget_name);
                    }
                }
            }
            catch(Exception e1)
            {
                budget_layout.setVisibility(View.GONE);
            }
            System.out.println("Update Status " + update_status);
            new DateUtils().getDate(datetime);
            new DateUtils().getTime(datetime);

            // A stored list that is null, empty or the text "null" leaves the empty list created
            // by init in place. Example: a stored "9800,9700" becomes a two-entry phone_array.
            if (phones != null && !phones.isEmpty()&&!phones.equals("null")) {
                String[] phon = convertStringToArray(phones);
                phone_array = new ArrayList<String>(Arrays.asList(phon));
            }

            if (emails != null && !emails.isEmpty()&&!emails.equals("null")) {
                String[] emai = convertStringToArray(emails);
                email_array = new ArrayList<String>(Arrays.asList(emai));
            }

            if (projects != null && !projects.isEmpty()&&!projects.equals("null")) {
                String[] proj = convertStringToArray(projects);
                project_array = new ArrayList<String>(Arrays.asList(proj));
            }

            /*******************************
             lead related
             *******************************/
            expected_closedate = details.get(0).getExpected_closedate();
            Log.e("expected_closedate: ",expected_closedate);
            lead_source_id = details.get(0).getLead_source();
            // Source and sub-source ids become display names through DatabaseHandler lookups; the
            // sub-source name decides the label format further down.
            lead_source = db.get_leadsourcename(lead_source_id);
            System.out.println("lead_source" + lead_source_id);
            lead_sub_source_id = details.get(0).getLeadsource_subcategory();
            lead_sub_source = db.get_leadsubsourcename(lead_sub_source_id);
            System.out.println("lead_sub_source" + lead_sub_source);
            residential_status = details.get(0).getResidential_status();
            expected_target = details.get(0).getExpected_target();
            location = details.get(0).getAddress();
            created = details.get(0).getDatetime();

            /**For Date Format**/
            String dateTimeKey = "T";
            String userDate = expected_closedate;
            if (userDate.contains(dateTimeKey)){
                expected_closedate=new DateUtils().getDateTimeDisp(userDate);
            }
            /**Text Values assignment**/
            title_txt.setText(client_name);
            designation_txt.setText(designation);
            // New stays New and In Progress is shortened to Inprogress; any other stage is shown
            // unchanged. The rewritten value is the one later passed to the edit, activity and
            // close screens.
            if (lead_stage.equals("New")) {
                lead_stage = "New";
            } else if (lead_stage.equals("In Progress")) {
                lead_stage = "Inprogress";
            }
            lead_stage_txt.setText(lead_stage);
            lead_status_txt.setText(lead_status);
            close_date_txt.setText(expected_closedate);
            // Example: source A with sub-source B shows "A (B)"; an empty sub-source name shows
            // only "A".
            if (!lead_sub_source.isEmpty()) {
                lead_source_txt.setText(lead_source + " (" + lead_sub_source + ")");
            } else {
                lead_source_txt.setText(lead_source);
            }
            residential_txt.setText(residential_status);
            product_cost.setText(expected_target);
            loc_txt.setText(location);
            desc_txt.setText(description);

            /*Date Time Set using DateUtils*/
            if (created != null && !created.isEmpty()) {
                DateUtils dateutils = new DateUtils();
                String testdate = dateutils.getDatetest(created);
                date_txt.setText(testdate);
            }

            /*****************************************************
             Number Add
             *****************************************************/
            phno_list = new ArrayList<String>();
            linear_phno.removeAllViews();
            if (!db.getcontactsphone().isEmpty()) {
                db.deleteAllPhone();
            }
            if (phone_array.size() > 0) {
                for (int k = 0; k < phone_array.size(); k++) {
                    phone = phone_array.get(k);
                    // Empty entries, such as the one split yields for a leading comma, are
                    // skipped, so phno_list counts only real numbers and call_number picks its
                    // branch on that count.
                    if (!phone.isEmpty()) {
                        phno_list.add(phone);
                        String id = lead_id;
                        String num = phone;
                        c_phones = new Contact_Phone(id, num);
                        db.addcontactsphone(c_phones);
                        LinearLayout li = (LinearLayout) View.inflate(getApplicationContext(),
                                R.layout.projectlayout, null);
                        MyTextView desc_txt = (MyTextView) li.findViewById(R.id
                                .project_name_lead_details);
                        desc_txt.setText(phone);
                        linear_phno.addView(li);
                    }
                }
            }

            /*****************************************************
             Mail Add
             *****************************************************/
            email_list = new ArrayList<String>();
            linear_email.removeAllViews();
            if (!db.getcontactsemail().isEmpty()) {
                db.deleteAllEmail();
            }
            if (email_array.size() > 0) {
                for (int k = 0; k < email_array.size(); k++) {
                    email = email_array.get(k);
                    if (!email.isEmpty()) {
                        email_list.add(email);
                        String email_id = lead_id;
                        String email_address = email;
                        c_emails = new Contact_Email(email_id, email_address);
                        db.addcontactsemail(c_emails);
                        LinearLayout li = (LinearLayout) View.inflate(getApplicationContext(),
                                R.layout.projectlayout, null);
                        MyTextView desc_txt = (MyTextView) li.findViewById(R.id
                                .project_name_lead_details);
                        desc_txt.setText(email);
                        linear_email.addView(li);
                    }
                }
            }

            /*****************************************************
             Project Add
             *****************************************************/
            project_list = new ArrayList<String>();
            relative4.removeAllViews();
            if (!db.getprojects().isEmpty()) {
                db.deleteAllProducts();
            }
            if (project_array.size() > 0) {
                for (int k = 0; k < project_array.size(); k++) {
                    project_id = project_array.get(k);
                    System.out.println("Project Data" + project_id);
                    project_name = db.getproject_name(project_id);
                    c_projects = new Projects(project_id, project_name);
                    db.addprojects(c_projects);
                    LinearLayout li = (LinearLayout) View.inflate(getApplicationContext(),
                            R.layout.projectlayout, null);
                    MyTextView desc_txt = (MyTextView) li.findViewById(R.id
                            .project_name_lead_details);
                    desc_txt.setText(project_name);
                    relative4.addView(li);
                }
            }

            /**
             * ViewPager
             */
            setupViewPager();

            /**Assign MainLinearLayout Visibility to visible**/
            coordinatorLayout.setVisibility(View.VISIBLE);
        } else {
            /**SweetDialogLoader**/
            dialog.dismiss();
        }
    }

    /**
     * Passes the lead fields as strings in a "lead" bundle to Edit_Lead. The close date is the
     * display value produced by getdata, and lead_stage is the rewritten stage. The View parameter
     * matches the android:onClick method signature.
     */
    public void edit_lead(View v) {
        Log.e("edit_lead: ",expected_closedate);
        Intent edit = new Intent(getApplicationContext(), Edit_Lead.class);
        Bundle args = new Bundle();
        args.putString("lead_id", lead_id);
        args.putString("timestamp", timestamp);
        args.putString("datetime", datetime);
        args.putString("lead_stage", lead_stage);
        args.putString("client_name", client_name);
        args.putString("residential_status", residential_status);
        args.putString("desc", description);
        args.putString("lead_status", lead_status);
        args.putString("expected_target", expected_target);

        args.putString("close_date", expected_closedate);
        Log.e("close_date: ",expected_closedate);
        args.putString("design", designation);
        args.putString("location", location);
        args.putString("lead_sourceid", lead_source_id);
        System.out.println("Lead Source Id" + lead_source_id);
        args.putString("lead_subsourceid", lead_sub_source_id);
        System.out.println("Lead Sub Source Id" + lead_source_id + " " + lead_sub_source_id);
        edit.putExtra("lead", args);
        startActivity(edit);
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * Sends the lead id under the key pk_id, together with stage, client name, profession and
     * update status, to Add_Activity.
     */
    public void add_activity(View v) {
        Intent add_activity = new Intent(getApplicationContext(), Add_Activity.class);
        Bundle args = new Bundle();
        System.out.println("LeadId" + lead_id);
        args.putString("pk_id", lead_id);
        args.putString("lead_stage", lead_stage);
        args.putString("client_name", client_name);
        args.putString("profession", designation);
        args.putString("update_status", update_status);
        add_activity.putExtra("lead", args);
        startActivity(add_activity);
    }

    /**
     * Sends the lead id under lead_id and an empty pk_id, with the update status, to Add_Note.
     */
    public void add_note(View v) {
        Intent add_activity = new Intent(getApplicationContext(), Add_Note.class);
        Bundle args = new Bundle();
        System.out.println("LeadId" + lead_id);
        args.putString("lead_id", lead_id);
        args.putString("pk_id", "");
        args.putString("update_status", update_status);
        add_activity.putExtra("lead", args);
        startActivity(add_activity);
    }

    /**
     * Closing is blocked while any activity of this lead has status punch_in or punched_in. In
     * that case the activity's timestamp is looked up and, on OK, Meeting_details opens with it as
     * pk_id and key lead_details. Otherwise Close_Lead opens with the lead id, stage, update
     * status and pro_name.
     */
    public void close_lead(View v) {
        ArrayList<String> array = db.get_leadactivity_statuscheck(lead_id);
        if(array.contains("punch_in") || array.contains("punched_in")){
            activity_timestamp = db.get_activity_timestamp(lead_id);
            new SweetAlertDialog(Lead_Details.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Cannot close the Lead.")
                    .setContentText("An activity is ongoing")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sd) {
                            sd.dismiss();
                            Intent main = new Intent(getApplicationContext(), Meeting_details.class);
                            Bundle args = new Bundle();
                            args.putString("pk_id", activity_timestamp);
                            args.putString("key","lead_details");
                            main.putExtra("meeting", args);
                            startActivity(main);
                        }
                    })
                    .show();
        }
        else{
            Intent upd = new Intent(getApplicationContext(), Close_Lead.class);
            Bundle args = new Bundle();
            args.putString("pk_id", lead_id);
            args.putString("lead_stage", lead_stage);
            args.putString("update_status", update_status);
            args.putString("product", pro_name);
            upd.putExtra("lead", args);
            startActivity(upd);
        }
    }

    /*************************************************
     Availability Chart
     *************************************************/
    public void avail_chart(View v) {
        // Opens Availability_Chart with the fixed pk_id "0000" and from set to Lead Details rather
        // than any project id of this lead.
        Intent avail = new Intent(getApplicationContext(), Availability_Chart.class);
        Bundle projectDeatils = new Bundle();
        projectDeatils.putString("pk_id", "0000");
        projectDeatils.putString("from", "Lead Details");
        avail.putExtra("project_id", projectDeatils);
        startActivity(avail);
    }

    /*************************************************************************
     -Call
     ************************************************************************/
    public void call_number() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // A new listener replaces the previous one on every accepted tap, so the screen can
        // reopen after the call ends.
        TelephonyManager telephonyManager = (TelephonyManager) this
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneListener = new PhoneCallListener();
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // More than one number shows a picker; with one number call() dials it, and with none
        // call() shows a warning.
        if (phno_list.size() > 1) {
            call_alert();
        } else {
            call();
        }

    }

    /*************************************************************************
     *-Mail
     **************************************************************************/
    public void send_mail() {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // With more than one address a picker is shown; otherwise mail() sends to the single
        // address or warns when there is none.
        if (email_list.size() > 1) {
            mail_alert();
        } else {
            mail();
        }

    }

    /*************************************************************************
     -Mail
     ************************************************************************/
    public void mail() {
        if (email_list.size() > 0) {
            Intent mail = new Intent(Intent.ACTION_SEND);
            mail.setType("message/rfc822");
            mail.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            mail.putExtra(Intent.EXTRA_SUBJECT, "");
            mail.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(mail, "Sending  mail via..."));

            } catch (ActivityNotFoundException ex) {
                new SweetAlertDialog(Lead_Details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("No email clients installed.!")
                        .setConfirmText("OK")
                        .show();
            }
        } else {
            new SweetAlertDialog(Lead_Details.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Email ID Not Available!")
                    .setConfirmText("OK")
                    .show();
        }
    }

    /*************************************************************************
     -Call
     ************************************************************************/
    public void call() {
        if (phno_list.size() > 0) {
            if (checkPermission()) {
                Intent call = new Intent(Intent.ACTION_CALL);
                call.setData(Uri.parse("tel:" + phone));
                startActivity(call);
            } else {
                callWithPermission();
            }
        } else {
            new SweetAlertDialog(Lead_Details.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Phone Number Not Available!")
                    .setConfirmText("OK")
                    .show();

        }
    }

    /*************************************************************************
     -Call Alert View
     ************************************************************************/
    public void call_alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Lead_Details.this);
        builder.setIcon(R.drawable.fokuz);
        builder.setTitle("Select One Number");
        final ArrayAdapter arrayAdapter = new ArrayAdapter(Lead_Details.this, android.R.layout.simple_list_item_1);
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

            public void onClick(final DialogInterface dialog, int which) {
                phone = (String) arrayAdapter.getItem(which);
                LogUtils.d("PHNO", phone);
                call();
            }
        });
        builder.show();
    }

    /*************************************************************************
     -Mail Alert View
     ************************************************************************/
    public void mail_alert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Lead_Details.this);
        builder.setIcon(R.drawable.fokuz);
        builder.setTitle("Select One Mail ID");
        final ArrayAdapter arrayAdapter = new ArrayAdapter(Lead_Details.this, android.R.layout.simple_list_item_1);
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

            public void onClick(final DialogInterface dialog, int which) {
                email = (String) arrayAdapter.getItem(which);
                LogUtils.d("PHNO", email);
                mail();
            }
        });
        builder.show();
    }

    /**
     * Runtime permissions exist from API 23 (M); on older versions the install-time grant applies,
     * so true is returned.
     */
    private boolean checkPermission() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        int result = 0;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            result = checkSelfPermission(android.Manifest.permission.CALL_PHONE);
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * On API 23 and later with CALL_PHONE denied: if the system would show no rationale, as on a
     * first request or after never ask again, an OK/Cancel message comes first and OK requests the
     * permission; otherwise it is requested directly. If already granted, call() runs. call only
     * reaches this when checkPermission is false, which happens only on API 23 and later.
     */
    private void callWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCallPhonePermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
            if (hasCallPhonePermission == PackageManager.PERMISSION_DENIED) {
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
            call();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    call();
                } else {
                    // Permission Denied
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
        new AlertDialog.Builder(Lead_Details.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /*Call State Listener*/
    private class PhoneCallListener extends PhoneStateListener {

        /**
         * Set when the phone goes off-hook, so the following idle state is treated as the end of a
         * call. The idle state reported right after registration, before any off-hook, is
         * therefore ignored.
         */
        private boolean isPhoneCalling = false;
        String LOG_TAG = "LOGGING 123";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                // phone gets call.
                isPhoneCalling = true;
            }

            // After off-hook then idle, this activity is launched again with the same lead id and
            // current tab. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
            // instance in the task. The flag is reset so the next call can trigger again.
            if (TelephonyManager.CALL_STATE_IDLE == state)
                // call is disconnented.
                if (isPhoneCalling) {
                    Intent i = new Intent(Lead_Details.this, Lead_Details.class);
                    Bundle args = new Bundle();
                    args.putString("lead_id", lead_id);
                    args.putString("position", String.valueOf(position));
                    i.putExtra("lead", args);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                    isPhoneCalling = false;
                }

        }
    }

    @Override
    protected void onResume() {
        // Views are rebound and the lead reloaded on every resume, so values written to the
        // database while this screen was in the background show on return. The header tap listener
        // is attached after getdata.
        init();
        // An open floating menu is closed with animation so the screen never returns with it
        // expanded.
        if(fab_menu.isOpened()){
            fab_menu.close(true);
        }
        getdata();
        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expand();
            }
        });
        // Tracking starts only when Location_Tracker is not already running and the dashboard
        // status stored in Datavalues is Punched In.
        if (!isMyServiceRunning(Location_Tracker.class)) {
            if (dv.getstatus_dashboard().equals("Punched In")) {
                tracking();
            }
        }
        LogUtils.d("Onresume");
        super.onResume();
    }

    /**
     * Compares the class name against every running service reported by ActivityManager. From API
     * 26 getRunningServices returns only the caller's own services, which still includes this
     * app's tracker.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Replaces the msg item's view with a badge layout. The count is read from Datavalues as a
        // string and parsed, so a non-numeric value throws NumberFormatException. Tapping the
        // badge opens Messages_notifications and keeps this screen, unlike the msg case in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        // Use support library actionviewlayout inside of the menu item
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);
        tv = (MyTextView)notifCount.findViewById(R.id.actionbar_notifcation_textview);
        LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent messages = new Intent(getApplicationContext(),Messages_notifications.class);
                startActivity(messages);
            }
        });
        return true;
    }

    /*************************************************************************
     -Notification Message Count
     ************************************************************************/
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1",String.valueOf(new_hot_number));
        if (tv == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (new_hot_number == 0){
                    tv.setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2",String.valueOf(new_hot_number));
                }

                else if(new_hot_number > 9){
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

    /*************************************************************************
     -Menu Items
     ************************************************************************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The msg case opens messages and finishes this screen; home finishes it like back. Every
        // case still returns the superclass result.
        switch (item.getItemId()) {
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(this);
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            case R.id.msg:
                Intent messages = new Intent(getApplicationContext(),Messages_notifications.class);
                startActivity(messages);
                finish();
                break;
            case R.id.aboutus:
                AboutUs ab = new AboutUs(Lead_Details.this);
                ab.getAlert();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing progress dialog so its window does not outlive the activity,
        // unregisters the call listener so it cannot relaunch this screen, and stops a running
        // panic countdown.
        dismissProgressDialog();
        if (phoneListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
                    .listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a panic dialog and starts a three-second countdown with one-second ticks. If it is not
     * dismissed or cancelled first, onFinish sends the alert through dv.panic_alert and closes the
     * dialog. Dismiss and cancel both stop the timer, so no alert is sent. Any earlier countdown
     * is cancelled before a new one starts.
     */
    public void alertdialog() {
        SweetAlertDialog noButtonDialog = new SweetAlertDialog(Lead_Details.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        timer.cancel();
                        sDialog.dismissWithAnimation();

                    }
                });
        noButtonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        noButtonDialog.show();
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick arrives at start with just under 3000 ms left, so integer
                // division shows 00:2, then 00:1; the seconds are not zero-padded.
                noButtonDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                noButtonDialog.dismissWithAnimation();
            }
        };
        timer.start();
    }

    /**
     * Schedules Location_Tracker on a repeating elapsed-realtime alarm every 15 minutes (15 * 60 *
     * 1000 = 900000 ms), first due now, and also sends the PendingIntent at once. The fixed
     * request code with FLAG_UPDATE_CURRENT yields the same PendingIntent, so calling again
     * replaces the alarm instead of adding a second one.
     */
    public void tracking() {
        LogUtils.d("TRACKING ONE");
        Intent stop = new Intent(getApplicationContext(), Location_Tracker.class);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 14562,
                stop, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 15 * 60 * 1000, pendingIntent);
        LogUtils.d("Tracking started from Dash board");
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the lead id, set in onCreate and refreshed from the stored row by getdata.
     */
    public String getMyData() {
        return lead_id;
    }

    /**
     * Returns the simple class name stored by the constructor.
     */
    public String getMyClassName() {
        return class_name;
    }
}
