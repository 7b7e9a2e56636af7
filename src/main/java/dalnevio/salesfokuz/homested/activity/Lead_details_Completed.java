/*
 * Shows one lead loaded from the local database, with a detail header above three tabs. From here
 * the user can call or mail the lead's contacts, add an activity or a note, edit or close the
 * lead, or raise a panic alert. onCreate reads the lead id from the launching "lead" bundle and
 * creates the tabs. Each onResume then runs init to bind views and reset the dialogs and lists,
 * and getdata to read the lead, fill the header, refill the cached phone, email and project tables
 * and attach the pager. The call and mail actions read phno_list, email_list and the phone and
 * email fields left by getdata or by the chooser dialogs.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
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
import android.support.annotation.NonNull;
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_Complete;

/**
 * State lives in package-visible fields that init and getdata rebuild on every resume, so values
 * persist between taps but are reloaded whenever the screen comes back to the front.
 */
public class Lead_details_Completed extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Id from the launching bundle; it keys the database lookup, the cached contact rows and every
     * bundle this screen sends on.
     */
    String lead_id;
    SweetAlertDialog dialog, no_internet;
    JSONArray jarray3, jarray4;

    /**
     * Delimiter for the phone, email and project strings stored on a lead. convertStringToArray
     * passes it to String.split as a regular expression, and a plain comma matches itself.
     */
    public static String strSeparator = ",";

    /**
     * These lead values are copied from the first database row by getdata and passed on by the
     * navigation methods.
     */
    String timestamp, datetime, lead_status, update_status, client_name, designation,
            description, country_name, state_name, budget_name, lead_stage;
    String expected_closedate, lead_source_id, lead_source, lead_sub_source_id, lead_sub_source, residential_status;
    String expected_target, location, review_text, lead_sourceid, lead_subsourceid;
    String title, product_amount;
    MenuItem menuitem;

    MyTextView title_txt, designation_txt, desc_txt, lead_stage_txt, date_txt, product_cost, tv,
            residential_txt,
            lead_source_txt, lead_status_txt, desc_txt_review, desc_txt_header_state,
            desc_txt_country, desc_txt_state, desc_txt_budget,
            close_date_txt, loc_txt, phno_txt, product_name, contact_txt, add_activity_txt,
            text_expand;


    LinearLayout linear_lead_country_and_budget, linear_lead_state, linear_lead_review;
    LinearLayout linear_call, linear_send_mail, linear_phno, linear_email;
    LinearLayout linearLayout, linearlayout2, linearlayout3, linear4, linear7;
    LinearLayout country_layout, budget_layout;
    LinearLayout relative4;
    ImageView img;
    com.github.clans.fab.FloatingActionMenu fab_menu;
    com.github.clans.fab.FloatingActionButton fab1, fab2, fab3, fab4;
    RelativeLayout relative, relative3, relative6, relative7;
    CoordinatorLayout coordinatorLayout;
    /**
     * These raw split lists are reset to empty by init. A lead whose string is null, empty or
     * "null" therefore leaves them empty, and the getdata loops do nothing.
     */
    ArrayList<String> project_array, email_array, phone_array;
    ArrayList<String> id_list, name_list, org_list, design_list;
    /**
     * Display lists that getdata builds from the non-empty entries. Their sizes decide whether
     * call_number and send_mail show a chooser, act directly or warn.
     */
    ArrayList<String> phno_list, email_list, project_list;
    DatabaseHandler db;
    Projects c_projects;
    Contact_Details contacts;
    Contact_Email c_emails;
    Contact_Phone c_phones;
    Datavalues dv;
    String pro_name, contact_org, product, contact_person, pk_id, desc;
    /**
     * Request code given to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    /**
     * Current call and mail targets. The getdata loops leave the last split entry here, and the
     * chooser dialogs overwrite that with the entry the user picks.
     */
    String phone = "", email = "";
    JSONObject response;
    /**
     * Countdown for the panic alert. It is cancelled on Dismiss, on dialog cancel, before a new
     * one starts and in onDestroy.
     */
    CountDownTimer timer;
    String project_id, project_name;
    String createdby;
    String created;
    Intent inc;
    /**
     * Kept so that setupViewPager can detach the previous listener before it adds a new one on
     * each resume.
     */
    TabLayout.TabLayoutOnPageChangeListener pageChangeListener;
    /**
     * Only one call-state listener is registered at a time. call_number unregisters the old one
     * before it registers a new one, and onDestroy unregisters the last one.
     */
    PhoneCallListener phoneListener;
    /**
     * The parity of ed_count is the expand state: an odd value shows the extra detail rows and an
     * even value hides them.
     */
    int count = 0, ed_count = 0;
    /**
     * Set to "1" in onCreate and only logged in onResume.
     */
    String state_flag = "0";

    /**
     * Last accepted tap time, shared by call_number and send_mail. A tap on either action within
     * 1000 ms of an accepted tap on the other is also ignored.
     */
    private long mLastClickTime = 0;
    public String class_name;

    public Lead_details_Completed() {
        class_name = getClass().getSimpleName();
    }


    /**
     * Splits on the comma: "111,222" gives two entries, and "111,,222" keeps an empty middle
     * entry. Trailing empties are dropped, so "111," gives one entry. A null str throws, which
     * getdata avoids by checking first.
     */
    public static String[] convertStringToArray(String str) {
        return str.split(strSeparator);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so that findViewById below and in init can resolve the
        // views.
        setContentView(R.layout.sample);
        state_flag = "1";
        LogUtils.d("Oncreate", state_flag);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        ActionBar actionBar = getSupportActionBar();
        SpannableString s = new SpannableString("Lead Details");
        // The custom font span covers the whole title, from 0 to its length.
        s.setSpan(new CustomTypefaceSpan("", font), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        inc = getIntent();
        // The launching intent must carry a "lead" bundle that holds lead_id. The call-state
        // listener relaunches this screen with that same shape.
        Bundle b = inc.getBundleExtra("lead");
        lead_id = b.getString("lead_id");
        LogUtils.d("ID iS", lead_id);
        dv.setid(lead_id);
        System.out.println("Lead Id" + lead_id);

        viewPager = (ViewPager) findViewById(R.id.viewpager_lead_details);
        tabLayout = (TabLayout) findViewById(R.id.tabs_lead_details);

        // Only the tabs are created here. getdata attaches the adapter through setupViewPager once
        // the lead has loaded, and the adapter takes its page count, three, from this tab count.
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Sales"));
        tabLayout.addTab(tabLayout.newTab().setText("Notes"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }


    public String get_leadid() {
        return lead_id;
    }


    /**
     * Toggles the extra detail rows on each tap of the header row. The first tap takes ed_count
     * from 0 to 1, which is odd, and shows the rows with "Less info"; the second tap makes it 2
     * and hides them again with "More info".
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
            linear_lead_review.setVisibility(View.GONE);
            text_expand.setText("More info");

        } else {
            linear4.setVisibility(View.VISIBLE);
            linearlayout2.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            linearlayout3.setVisibility(View.VISIBLE);
            linear7.setVisibility(View.VISIBLE);
            linear_lead_country_and_budget.setVisibility(View.VISIBLE);
            linear_lead_state.setVisibility(View.VISIBLE);
            linear_lead_review.setVisibility(View.VISIBLE);
            text_expand.setText("Less info");
        }
    }

    /**
     * Runs from every onResume before getdata. getdata depends on the bound views, the progress
     * dialog and the empty lists set up here.
     */
    public void init() {

        phone_array = new ArrayList<String>();
        email_array = new ArrayList<String>();
        project_array = new ArrayList<String>();
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");


        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());

        // Each old dialog is dismissed before it is replaced, so repeated resumes do not leave
        // earlier instances on screen.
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

        fab_menu = (com.github.clans.fab.FloatingActionMenu) findViewById(R.id.menu_red);
        fab1 = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.close_lead);
        fab2 = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.edit_lead);
        fab3 = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.activity_add);
        fab4 = (com.github.clans.fab.FloatingActionButton) findViewById(R.id.add_note);

        // The four floating actions start disabled on each resume.
        fab1.setEnabled(false);
        fab2.setEnabled(false);
        fab3.setEnabled(false);
        fab4.setEnabled(false);

        lead_source_txt = (MyTextView) findViewById(R.id.leadsource_txt);
        close_date_txt = (MyTextView) findViewById(R.id.close_date_txt);
        lead_status_txt = (MyTextView) findViewById(R.id.lead_status_txt);
        loc_txt = (MyTextView) findViewById(R.id.loc_lead_details);
        residential_txt = (MyTextView) findViewById(R.id.resident_txt);
        product_cost = (MyTextView) findViewById(R.id.product_cost_lead_details);
        loc_txt = (MyTextView) findViewById(R.id.loc_lead_details);
        product_cost = (MyTextView) findViewById(R.id.product_cost_lead_details);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_lead_details);
        // The whole detail layout stays hidden until getdata finds the lead and reveals it.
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
        linear4 = (LinearLayout) findViewById(R.id.linear4);
        linear7 = (LinearLayout) findViewById(R.id.linear7);

        linear_phno = (LinearLayout) findViewById(R.id.linear_phno);
        linear_email = (LinearLayout) findViewById(R.id.linear_email);
        linear_send_mail = (LinearLayout) findViewById(R.id.send_mail);
        linear_call = (LinearLayout) findViewById(R.id.linear_call);

        linear_lead_country_and_budget = (LinearLayout) findViewById(R.id.linear_lead_country_and_budget);
        linear_lead_state = (LinearLayout) findViewById(R.id.linear_lead_state);
        linear_lead_review = (LinearLayout) findViewById(R.id.linear_lead_review);
        country_layout = (LinearLayout) findViewById(R.id.country_layout);
        budget_layout = (LinearLayout) findViewById(R.id.budget_layout);

        desc_txt_header_state = (MyTextView) findViewById(R.id.desc_txt_header_state);
        desc_txt_country = (MyTextView) findViewById(R.id.desc_txt_country);
        desc_txt_state = (MyTextView) findViewById(R.id.desc_txt_state);
        desc_txt_review = (MyTextView) findViewById(R.id.desc_txt_review);
        desc_txt_budget = (MyTextView) findViewById(R.id.desc_txt_budget);

        // The contact rows go through call_number and send_mail, which apply the shared one-second
        // tap guard before choosing a target.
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
     * Called on each successful getdata, so every resume builds a fresh adapter on the existing
     * pager.
     */
    private void setupViewPager() {
        PageAdapter_Complete pagerAdapter = new PageAdapter_Complete(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever page is current.
        viewPager.setOffscreenPageLimit(2);
        // The previous tab-syncing listener is removed first; without that, each resume would add
        // another one.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // setOnTabSelectedListener replaces any earlier listener, so repeated calls do not stack.
        // Reselecting a tab also moves the pager to that tab.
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


    /**
     * Reads the lead's rows and uses only element 0. An empty result just dismisses the progress
     * dialog and leaves the layout hidden.
     */
    public void getdata() {
        ArrayList<AddLead_Pojo> lead_details = db.getLead_Details(lead_id);
        if (lead_details.size() != 0) {
            dialog.dismiss();
            ArrayList<AddLead_Pojo> details = db.getLead_Details(lead_id);
            review_text = details.get(0).getFeedback();
            timestamp = details.get(0).getTimestamp();
            datetime = details.get(0).getDatetime();
            lead_status = details.get(0).getLead_status();
            client_name = details.get(0).getClient_name();
            designation = details.get(0).getProfession();
            description = details.get(0).getDescription();
            String phones = details.get(0).getPhones();
            String emails = details.get(0).getEmails();
            String projects = details.get(0).getProjects();
            lead_stage = details.get(0).getLead_stage();
            update_status = details.get(0).getUpdate_status();

            try {
                String country_id = details.get(0).getCountry_id();
                // A null id makes equals throw inside the try, so the catch hides the country row,
                // just as an empty id does.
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

            // The state block also controls the review row: a missing state id hides both, an empty
            // one hides only the state.
            try {
                String state_id = details.get(0).getState_id();
                if (!state_id.equals(null) && !state_id.equals("")) {
                    state_name = db.getStatename(state_id);

                    linear_lead_state.setVisibility(View.VISIBLE);
                    linear_lead_review.setVisibility(View.VISIBLE);
                    desc_txt_header_state.setVisibility(View.VISIBLE);
                    desc_txt_state.setVisibility(View.VISIBLE);

                    desc_txt_state.setText(state_name);

                } else {
                    linear_lead_state.setVisibility(View.GONE);
                    linear_lead_review.setVisibility(View.VISIBLE);
                    desc_txt_header_state.setVisibility(View.GONE);
                    desc_txt_state.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                linear_lead_state.setVisibility(View.GONE);
                linear_lead_review.setVisibility(View.GONE);
                desc_txt_header_state.setVisibility(View.GONE);
                desc_txt_state.setVisibility(View.GONE);
            }

            try {
                String budget_id = details.get(0).getBudget_id();
                // Country or budget data turns on the shared country-and-budget container. Neither
                // branch here turns it off; only expand hides it.
                if (!budget_id.equals(null) && !budget_id.equals("")) {
                    budget_name = db.getBudgetname(budget_id);
                    linear_lead_country_and_budget.setVisibility(View.VISIBLE);
                    budget_layout.setVisibility(View.VISIBLE);
                    desc_txt_budget.setText(budget_name);
                } else {
                    budget_layout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                budget_layout.setVisibility(View.GONE);
            }

            new DateUtils().getDate(datetime);
            new DateUtils().getTime(datetime);

            // The literal string "null" is treated like a missing value. Otherwise the split list
            // replaces the empty one from init.
            if (phones != null && !phones.isEmpty() && !phones.equals("null")) {
                String[] phones_array = convertStringToArray(phones);
                phone_array = new ArrayList<String>(Arrays.asList(phones_array));
            }

            if (emails != null && !emails.isEmpty() && !emails.equals("null")) {
                String[] emails_array = convertStringToArray(emails);
                email_array = new ArrayList<String>(Arrays.asList(emails_array));
            }
            if (projects != null && !projects.isEmpty() && !projects.equals("null")) {
                String[] projects_array = convertStringToArray(projects);
                project_array = new ArrayList<String>(Arrays.asList(projects_array));
            }
            expected_closedate = details.get(0).getExpected_closedate();
            lead_source_id = details.get(0).getLead_source();
            // The source and sub-source ids are resolved to display names through the database
            // before being shown.
            lead_source = db.get_leadsourcename(lead_source_id);
            lead_sub_source_id = details.get(0).getLeadsource_subcategory();
            lead_sub_source = db.get_leadsubsourcename(lead_sub_source_id);

            residential_status = details.get(0).getResidential_status();
            expected_target = details.get(0).getExpected_target();
            location = details.get(0).getAddress();
            created = details.get(0).getDatetime(); //GEt TIME FOR CREATED DATE

            // A value that contains "T" is taken as a date-time string and reformatted by
            // DateUtils for display. Other values are shown as stored.
            if (expected_closedate.contains("T")) {
                expected_closedate = new DateUtils().getDateTimeDisp(expected_closedate);
            }


            title_txt.setText(client_name);
            designation_txt.setText(designation);
            desc_txt.setText(description);
            lead_stage_txt.setText(lead_stage);
            lead_status_txt.setText(lead_status);
            desc_txt_review.setText(review_text);
            close_date_txt.setText(expected_closedate);

            // For source "Referral" and sub-source "Friend" the text is "Referral (Friend)". An
            // empty sub-source name shows just "Referral".
            if (!lead_sub_source.isEmpty()) {
                lead_source_txt.setText(lead_source + " (" + lead_sub_source + ")");
            } else {
                lead_source_txt.setText(lead_source);
            }

            residential_txt.setText(residential_status);
            product_cost.setText(expected_target);
            loc_txt.setText(location);
            // The created date shows only when present; otherwise date_txt keeps its previous
            // text.
            if (created != null && !created.isEmpty()) {
                String date = new DateUtils().getDatetest(created);
                date_txt.setText(date);

            }
            // The container is emptied and the cached phone table cleared before refilling. This
            // way a resume shows and stores this lead's numbers instead of appending them again.
            phno_list = new ArrayList<>();
            linear_phno.removeAllViews();
            if (!db.getcontactsphone().isEmpty()) {
                db.deleteAllPhone();
            }
            if (phone_array.size() > 0) {
                // Every entry, empty or not, passes through the phone field, so after the loop it
                // holds the last entry. With a single number, that is the number call() dials.
                for (int i = 0; i < phone_array.size(); i++) {
                    phone = phone_array.get(i);
                    if (!phone.isEmpty()) {
                        phno_list.add(phone);
                        c_phones = new Contact_Phone(lead_id, phone);
                        db.addcontactsphone(c_phones);
                        View layout = View.inflate(getApplicationContext(), R.layout.projectlayout, null);
                        MyTextView tv_provider_name = (MyTextView) layout.findViewById(R.id.project_name_lead_details);
                        tv_provider_name.setText(phone);
                        linear_phno.addView(layout);
                    }
                }

            }

            email_list = new ArrayList<>();
            linear_email.removeAllViews();
            if (!db.getcontactsemail().isEmpty()) {
                db.deleteAllEmail();
            }
            if (email_array.size() > 0) {
                // Like the phone loop, this leaves the last entry in the email field, which mail()
                // sends to when there is at most one address.
                for (int i = 0; i < email_array.size(); i++) {
                    email = email_array.get(i);
                    if (!email.isEmpty()) {
                        email_list.add(email);
                        c_emails = new Contact_Email(lead_id, email);
                        db.addcontactsemail(c_emails);

                        View layout = View.inflate(getApplicationContext(), R.layout.projectlayout, null);
                        MyTextView tv_provider_name = (MyTextView) layout.findViewById(R.id.project_name_lead_details);
                        tv_provider_name.setText(email);
                        linear_email.addView(layout);
                    }

                }
            }

            // Unlike phones and emails, project ids are not checked for empty entries. Each id is
            // resolved to a name through the database and cached as a Projects row.
            project_list = new ArrayList<>();
            relative4.removeAllViews();
            if (!db.getprojects().isEmpty()) {
                db.deleteAllProducts();
            }
            if (project_array.size() > 0) {
                for (int i = 0; i < project_array.size(); i++) {
                    project_id = project_array.get(i);
                    project_name = db.getproject_name(project_id);
                    c_projects = new Projects(project_id, project_name);
                    db.addprojects(c_projects);

                    View childview = View.inflate(getApplicationContext(), R.layout.projectlayout, null);
                    MyTextView tv_ticket_id = (MyTextView) childview.findViewById(R.id.project_name_lead_details);

                    tv_ticket_id.setText(project_name);

                    relative4.addView(childview);
                }


            }
            // The pager is attached and the layout revealed only after the header is filled, so
            // the tabs appear only for a lead that was found.
            setupViewPager();
            coordinatorLayout.setVisibility(View.VISIBLE);

        } else {
            dialog.dismiss();
        }
    }


    @Override
    public void onBackPressed() {
        // Back simply finishes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // LISTEN_NONE detaches the call listener so it can no longer relaunch this screen. The
        // panic timer is cancelled so that dv.panic_alert does not fire after the screen is gone.
        if (phoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
        if (timer != null) timer.cancel();
        super.onDestroy();
    }


    /**
     * Passes the lead under pk_id together with its stage, name, profession and update status,
     * then finishes this screen.
     */
    public void add_activity(View view) {
        Intent inc = new Intent(getApplicationContext(), Add_Activity.class);
        Bundle b = new Bundle();
        b.putString("pk_id", lead_id);
        b.putString("lead_stage", lead_stage);
        b.putString("client_name", client_name);
        b.putString("profession", designation);
        b.putString("update_status", update_status);
        inc.putExtra("lead", b);
        startActivity(inc);
        finish();
    }

    /**
     * This screen stays on the stack, unlike with add_activity. Returning to it triggers onResume,
     * which reloads the lead from the database.
     */
    public void edit_lead(View view) {
        Intent inc = new Intent(getApplicationContext(), Edit_Lead.class);
        Bundle b = new Bundle();
        b.putString("lead_id", lead_id);
        b.putString("lead_stage", lead_stage);
        b.putString("client_name", client_name);
        b.putString("desc", description);
        b.putString("contact_person", contact_person);
        b.putString("lead_status", lead_status);
        b.putString("lead_value", expected_target);
        DateUtils date_utils = new DateUtils();
        // The close date is converted by DateUtils.getDate before it is passed, not sent in the
        // display form set by getdata.
        String expected_closedate_val = date_utils.getDate(expected_closedate);
        b.putString("close_date", expected_closedate_val);
        b.putString("design", designation);
        b.putString("cmpny_name", contact_org);
        b.putString("location", location);
        b.putString("lead_sourceid", lead_source_id);
        b.putString("lead_subsourceid", lead_sub_source_id);
        inc.putExtra("lead", b);
        startActivity(inc);
    }

    /**
     * Passes the id, stage and product under the "lead" bundle and finishes this screen.
     */
    public void close_lead(View view) {
        Intent inc = new Intent(getApplicationContext(), Close_Lead.class);
        Bundle b = new Bundle();
        b.putString("pk_id", lead_id);
        b.putString("lead_stage", lead_stage);
        b.putString("product", pro_name);
        inc.putExtra("lead", b);
        startActivity(inc);
        finish();
    }


    @Override
    protected void onResume() {
        LogUtils.d("Onresume", state_flag);
        // init must run before getdata, which uses the views and lists that init rebinds. The
        // header click listener is then set on the freshly bound view.
        init();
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

        // Tracking starts only when the Location_Tracker service is not already running and the
        // dashboard status equals exactly "Punched In".
        if (!isMyServiceRunning(Location_Tracker.class)) {
            if (dv.getstatus_dashboard().equals("Punched In")) {
                tracking();
            }
        }

        super.onResume();
    }

    /**
     * Scans the running services and compares class names. It returns true on the first match and
     * false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the availability chart with the fixed pk_id "0000" and a "from" marker, wrapped in a
     * bundle under the "project_id" key.
     */
    public void avail_chart(View view) {
        Intent inc = new Intent(getApplicationContext(), Availability_Chart.class);
        Bundle b = new Bundle();
        b.putString("pk_id", "0000");
        b.putString("from", "Lead Details");
        inc.putExtra("project_id", b);
        startActivity(inc);

    }

    public void call_number() {
        // Taps that come less than 1000 ms after the last accepted tap are dropped, which guards
        // against double dialing.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // The previous listener is unregistered before the new one is added, so only one listener
        // can react when a call ends.
        if (phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneListener = new PhoneCallListener();
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // More than one number opens the chooser. One number or none goes to call(), which warns
        // when the list is empty.
        if (phno_list.size() > 1) {
            call_alert();
        } else {
            call();
        }

    }

    public void send_mail() {
        // Same one-second guard as call_number, sharing mLastClickTime with it.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (email_list.size() > 1) {
            mail_alert();
        } else {
            mail();
        }
    }

    /**
     * Sends to the email field, not to email_list. The list only decides between sending and the
     * "not available" warning. The message/rfc822 type narrows the chooser toward mail apps.
     */
    public void mail() {
        if (email_list.size() > 0) {
            Intent mailintent = new Intent(Intent.ACTION_SEND);
            mailintent.setType("message/rfc822");
            mailintent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            mailintent.putExtra(Intent.EXTRA_SUBJECT, "");
            mailintent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(mailintent, "Sending  mail via..."));
            } catch (android.content.ActivityNotFoundException ex) {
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
     * Dials the phone field with ACTION_CALL, which needs CALL_PHONE. Without that permission it
     * goes to callWithPermission, and the permission result re-enters this method.
     */
    public void call() {
        if (phno_list.size() > 0) {
            if (!checkPermission()) {
                callWithPermission();
            } else {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent);
            }
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Phone Number not Available!")
                    .setConfirmText("OK")
                    .show();
        }
    }


    /**
     * Lists every number in phno_list. The picked entry is written into phone before call() runs,
     * so call() dials that choice.
     */
    public void call_alert() {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setIcon(R.drawable.fokuz);
        builderSingle.setTitle("Select One Number");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1);

        for (int i = 0; i < phno_list.size(); i++) {
            arrayAdapter.add(phno_list.get(i));
        }
        builderSingle.setNegativeButton("cancel",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builderSingle.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        phone = arrayAdapter.getItem(which);
                        LogUtils.d("PHNO", phone);
                        call();
                    }
                });
        builderSingle.show();
    }

    /**
     * Same flow as call_alert, but the picked address goes into email and then mail() runs.
     */
    public void mail_alert() {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setIcon(R.drawable.fokuz);
        builderSingle.setTitle("Select One Mail ID");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1);

        for (int i = 0; i < email_list.size(); i++) {
            arrayAdapter.add(email_list.get(i));
        }
        builderSingle.setNegativeButton("cancel",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builderSingle.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        email = arrayAdapter.getItem(which);
                        LogUtils.d("PHNO", email);
                        mail();

                    }
                });
        builderSingle.show();
    }


    private boolean checkPermission() {
        // Runtime permissions only exist from Android M on; earlier versions count as granted
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? checkSelfPermission(Manifest.permission.CALL_PHONE)
                : PackageManager.PERMISSION_GRANTED;
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reached from call() only on Android M and later, since checkPermission treats earlier
     * versions as granted.
     */
    private void callWithPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // When the system reports no rationale is needed, an explanatory dialog comes
                // first and the request is made only after OK. Otherwise the request is made
                // directly.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {

                    showMessageOKCancel("You need to allow access to Call",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
            } else {
                // Permission is already granted here, so the call proceeds.
                call();
            }

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS: {
                // A grant re-enters call(), which now passes checkPermission and dials the number
                // still in the phone field. An empty grantResults, as from a cancelled request,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call();
                } else {
                    Toast.makeText(this, "WRITE_CONTACTS Denied", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * The Cancel button has a null listener, so it only closes the dialog and makes no request.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The msg item gets a custom action view. Its count badge tv is kept so that
        // updateHotCount can change it later.
        menuitem = menu.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout rel_layout_notifcation = (RelativeLayout) MenuItemCompat.getActionView(menuitem);

        img = (ImageView) rel_layout_notifcation.findViewById(R.id.image_view);
        tv = (MyTextView) rel_layout_notifcation.findViewById(R.id.actionbar_notifcation_textview);

        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored count is a string parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException here.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        // Tapping the badge opens the messages screen without finishing this one, whereas the menu
        // branch does finish it.
        rel_layout_notifcation.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent role = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(role);

            }
        });

        return true;
    }

    /**
     * A count of 0 hides the badge, 12 shows "9+", and 4 shows "4".
     */
    public void updateHotCount(final int new_hot_number) {
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        // Calls made before onCreateOptionsMenu has found the badge are ignored.
        if (tv == null) return;
        // runOnUiThread lets this be called from any thread, because the view changes always run
        // on the UI thread.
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
        int id = item.getItemId();

        // Every branch falls through to the superclass call, which receives the same item.
        if (id == R.id.ratethisapp) {
            RateThisApp.showRateDialog(this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if (id == R.id.msg) {
            Intent role = new Intent(getApplicationContext(), Messages_notifications.class);
            startActivity(role);
            finish();
        } else if (id == R.id.aboutus) {
            AboutUs aboutus = new AboutUs(Lead_details_Completed.this);
            aboutus.getAlert();
        } else if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a panic dialog and sends the alert after a three-second countdown unless the user
     * dismisses or cancels it first.
     */
    public void alertdialog() {
        final SweetAlertDialog noButtonDialog = new SweetAlertDialog(Lead_details_Completed.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        // timer is assigned right after show, before any click can be handled, so
                        // it is set by the time Dismiss runs.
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
        // Any earlier countdown is cancelled so that only one can send an alert.
        if (timer != null) timer.cancel();
        // The countdown lasts 3000 ms with a tick every 1000 ms. Integer division drops the
        // fraction, so 2400 ms remaining shows as "00:2".
        timer = new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {
                noButtonDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {

                // Reached only if the countdown was not cancelled, so Dismiss or a dialog cancel
                // before three seconds prevents the alert.
                dv.panic_alert();
                noButtonDialog.dismissWithAnimation();
            }

        }.start();
    }

    /**
     * Schedules Location_Tracker through AlarmManager and also starts it immediately.
     */
    public void tracking() {


        LogUtils.d("TRACKING ONE");
        Intent intent = new Intent(getApplicationContext(), Location_Tracker.class);
        // With the same request code and intent, FLAG_UPDATE_CURRENT yields the same
        // PendingIntent. AlarmManager replaces an alarm that uses an equal PendingIntent, so
        // repeated calls do not stack alarms.
        PendingIntent pintent = PendingIntent.getService(getApplicationContext(), 14562, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(getApplicationContext().ALARM_SERVICE);
        // Fires first at the current elapsed time, then every 15 * 60 * 1000 = 900000 ms.
        // ELAPSED_REALTIME does not wake the device.
        alarm.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 15 * 60 * 1000, pintent);
        LogUtils.d("Tracking started from Dash board");
        try {
            // Sending the PendingIntent starts the service right away. A cancelled PendingIntent
            // is only logged.
            pintent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens note entry with an empty pk_id. This screen stays open, so returning reloads it
     * through onResume.
     */
    public void add_note(View view) {
        Intent inc = new Intent(getApplicationContext(), Add_Note.class);
        Bundle b = new Bundle();
        System.out.println("LeadId" + lead_id);
        b.putString("lead_id", lead_id);
        b.putString("pk_id", "");
        b.putString("update_status", update_status);
        inc.putExtra("lead", b);
        startActivity(inc);
    }

    /**
     * Returns the same id as get_leadid.
     */
    public String getMyData() {
        return lead_id;
    }

    /**
     * Relaunches this lead after a call it placed has ended; it is registered by call_number.
     */
    private class PhoneCallListener extends PhoneStateListener {
        String LOG_TAG = "LOGGING 123";
        private boolean isPhoneCalling = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Registering a listener reports the current state at once, usually IDLE. Because
            // isPhoneCalling is still false, that first report is ignored; only OFFHOOK followed
            // by IDLE relaunches the screen.
            if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
                isPhoneCalling = true;
            }
            if (TelephonyManager.CALL_STATE_IDLE == state) {
                if (isPhoneCalling) {
                    // Reopen this lead once the call has ended
                    Intent i = new Intent(Lead_details_Completed.this, Lead_details_Completed.class);
                    Bundle b = new Bundle();
                    b.putString("lead_id", lead_id);
                    i.putExtra("lead", b);
                    // CLEAR_TOP brings back the existing instance and removes any activities above
                    // it, instead of stacking a new copy over them.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    // The flag is reset so a later IDLE report does not relaunch the screen again
                    // without a new call.
                    isPhoneCalling = false;
                }
            }
        }
    }


}
