/*
 * Presents a filter form for searching either leads or activities, then hands the chosen criteria
 * to a results screen. onCreate maps the views, restores earlier criteria from the "details"
 * bundle, reads the "lead" bundle and calls load_data, which builds every spinner and the date-row
 * click handlers. Each spinner listener writes its pick into a field and turns a placeholder label
 * into "All". The two static date-picker fragments write into static fields and static text views.
 * submit_filter checks the search type and date range, stores the criteria through Datavalues and
 * opens the lead or activity results screen, while the menu adds a message badge and a
 * three-second panic-alert countdown.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.MySpinnerAdapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.adapter.Spinner_budget;
import dalnevio.salesfokuz.homested.adapter.Spinner_country;
import dalnevio.salesfokuz.homested.adapter.Spinner_product;
import dalnevio.salesfokuz.homested.adapter.Spinner_state;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Budget_pojo;
import dalnevio.salesfokuz.homested.pojo.Country_pojo;
import dalnevio.salesfokuz.homested.pojo.MyClass;
import dalnevio.salesfokuz.homested.pojo.State_pojo;
import dalnevio.salesfokuz.homested.spinner.BudgetListener;
import dalnevio.salesfokuz.homested.spinner.BudgetSpinnerSearch;
import dalnevio.salesfokuz.homested.spinner.CountryListener;
import dalnevio.salesfokuz.homested.spinner.CountrySpinnerSearch;
import dalnevio.salesfokuz.homested.spinner.ProjectListener;
import dalnevio.salesfokuz.homested.spinner.ProjectSpinnerSearch;
import dalnevio.salesfokuz.homested.spinner.StateListener;
import dalnevio.salesfokuz.homested.spinner.StateSpinnerSearch;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Filter state lives in instance fields that the spinner listeners update and submit_filter reads;
 * only the date values and date text views are static, because the nested picker fragments are
 * static and cannot reach instance fields.
 */
public class Lead_Filtering extends AppCompatActivity
{
    ImageView img;
    ArrayList<MyClass> categories_set;
    ProjectSpinnerSearch spinnerCustom;
    ArrayList<Country_pojo> country_set;
    CountrySpinnerSearch countrySpinnerSearch;
    Country_pojo countryPojo;
    ArrayList<Budget_pojo> budget_set;
    BudgetSpinnerSearch budgetSpinnerSearch;
    Budget_pojo budgetPojo;
    ArrayList<State_pojo> state_set;
    StateSpinnerSearch stateSpinnerSearch;
    State_pojo statePojo;
    /**
     * Label of the current search-type pick, set only by the search-type spinner listener;
     * submit_filter compares it with "Select Search Type" and "Lead".
     */
    String item;
    Spinner sp_lead_stage;
    Spinner sp_lead_status;
    Spinner sp_actitivty_status;
    Spinner activity_type_sp;
    /**
     * These four start as the spinners' placeholder labels; listeners replace a placeholder pick
     * with "All", and the init methods map a restored "All" back to position 0.
     */
    String leadstage = "Lead Stage";
    String leadstatus = "Lead Status";
    String activitystatus = "Activity Status";
    String activitytype = "Activity Type";
    /**
     * Static so the static picker fragments can write the chosen date into them; they point at the
     * views found by the most recent resmapping call.
     */
    static MyTextView start_date_txt, end_date_txt;
    TextInputEditText lead_title;
    String lead_til;
    RelativeLayout start_d;
    RelativeLayout end_d;
    /**
     * Starting dates handed to the pickers in day-month-year form joined by "-"; set to the
     * current date only when no earlier criteria are restored or the form is cleared.
     */
    public static String startdate2, enddate2;
    /**
     * Defaults to lead search and is overwritten from the "details" bundle when one is supplied.
     */
    String filter_type = "lead";
    /**
     * Chooses which search-type list load_data builds: "0" offers only Activity, any other value
     * offers Lead and Activity.
     */
    String activity_value;
    String position = "0";
    Button clear_filter;
    /**
     * startday and endday hold the chosen dates as two-digit day, two-digit month and year joined
     * by "-", and an empty string means no date. Being static, their values carry over into the
     * next instance of this screen.
     */
    public static String startday = "", endday = "", endformattedDay, endformattedMonth, startformattedDay, startformattedMonth;
    /**
     * Day, zero-based month and year parsed from the picker arguments, kept in static fields that
     * the two fragments share.
     */
    public static int mDay2, mMonth2, mDay, mMonth;
    public static int dy, dy2;
    public static int mYear2, mn, mn2;
    public static int yr, yr2;
    public static int mYear;
    RelativeLayout relative_filter, relative_filter1, relative_filter2, relative_filter3, relative_filter4, relative_filter5, relative_state_spinner, relative_budget_filter, relative_country_filter;

    Intent inc;
    DatabaseHandler db;
    /**
     * Name lists read from the database; each one is paired by index with an id list read from the
     * same source.
     */
    List<String> categories = null;
    List<String> countries = null;
    List<String> states = null;
    List<String> budgets = null;
    MyClass my1;
    /**
     * Id of the product picked in the project spinner; submit_filter stores it as the product
     * filter.
     */
    String categoryId;
    /**
     * Ids and names picked in the country, state and budget spinners; an id stays null until
     * something is picked.
     */
    String countryid;
    String countryitem;
    String stateid;
    String stateitem;
    String budgetid;
    String budgetitem;

    Spinner sp_type;
    MenuItem menuitem;
    /**
     * Warning dialog that resmapping recreates each time it runs; an existing one is dismissed
     * first.
     */
    SweetAlertDialog no_internet;
    /**
     * Store through which the criteria reach the results screens, and from which the message count
     * is read and the panic alert is sent.
     */
    Datavalues dv;
    String product_id;
    /**
     * Calendar used by the start-date picker when building its dialog.
     */
    static Calendar c;
    DateUtils du;
    MyTextView tv;
    /**
     * Panic-alert countdown, kept in a field so the dialog and onDestroy can cancel it.
     */
    CountDownTimer timer;
    /**
     * Builds the screen in a fixed order. Views must be mapped and helpers created before the
     * bundles are read, because restoring criteria writes into the date text views and the lead
     * title. load_data must run last because every spinner takes its starting position from the
     * restored fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lead_act_filter);

        // Applies the Aleo Light font from assets to the whole "Filter" title through a span,
        // since the action bar title accepts a styled CharSequence.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString spannablestring = new SpannableString("Filter");
        spannablestring.setSpan(new CustomTypefaceSpan("", typeface), 0, spannablestring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null)
        {
            actionbar.setTitle(spannablestring);
            actionbar.setDisplayHomeAsUpEnabled(true);
        }

        initdata();
        resmapping();

        inc = this.getIntent();

        // The "details" bundle carries the criteria of a previous filter so the form reopens as it
        // was left.
        Bundle b = inc.getBundleExtra("details");

        if(b != null)
        {
            activity_value = b.getString("value");

            // Value "0" marks the activity-only form. In that case only the activity criteria are
            // restored, so lead title, stage and status keep their defaults.
            if (activity_value.equals("0"))
            {
                filter_type = b.getString("filter_type");

                if (filter_type.equals("activity"))
                {
                    activitytype = b.getString("activity");
                    activitystatus = b.getString("activitystatus");

                    startday = b.getString("from_date");
                    endday = b.getString("to_date");

                    // An empty string means no date was chosen, so the placeholder text is shown
                    // instead; the bundle must hold both date keys, because isEmpty is called on
                    // them directly.
                    if (!startday.isEmpty())
                    {
                        start_date_txt.setText(startday);
                    }
                    else
                    {
                        start_date_txt.setText("Start Date");
                    }

                    if (!endday.isEmpty())
                    {
                        end_date_txt.setText(endday);
                    }
                    else {
                        end_date_txt.setText("End Date");
                    }

                    LogUtils.d(startday,endday);
                }
            }
            else
            {
                filter_type = b.getString("filter_type");
                LogUtils.d("Filter_type",String.valueOf(filter_type));
                // A missing filter_type restores nothing and leaves the lead defaults in place.
                if (filter_type != null)
                {
                    if (filter_type.equals("activity"))
                    {
                        activitytype = b.getString("activity");
                        activitystatus = b.getString("activitystatus");

                        startday = b.getString("from_date");
                        endday = b.getString("to_date");

                        if (!startday.isEmpty())
                        {
                            start_date_txt.setText(startday);
                        }
                        else
                        {
                            start_date_txt.setText("Start Date");
                        }

                        if (!endday.isEmpty())
                        {
                            end_date_txt.setText(endday);
                        }
                        else {
                            end_date_txt.setText("End Date");
                        }

                        LogUtils.d(startday,endday);
                    }
                    else
                    {
                        LogUtils.d("step 2");
                        // Lead criteria are restored: title, stage, status and dates. The stage
                        // and status strings later choose the spinner positions in
                        // initCustomSpinner2 and initCustomSpinner3.
                        lead_til = b.getString("title");
                        LogUtils.d("title",lead_til);
                        if (!lead_til.isEmpty())
                        {
                            lead_title.setText(lead_til);
                        }

                        leadstage = b.getString("leadstage");
                        LogUtils.d("leadstage",leadstage);

                        leadstatus = b.getString("leadstatus");
                        LogUtils.d("leadstatus",leadstatus);

                        startday = b.getString("from_date");
                        endday = b.getString("to_date");

                        if (!startday.isEmpty())
                        {
                            start_date_txt.setText(startday);
                        }
                        else
                        {
                            start_date_txt.setText("Start Date");
                        }

                        if (!endday.isEmpty())
                        {
                            end_date_txt.setText(endday);
                        }
                        else
                        {
                            end_date_txt.setText("End Date");
                        }

                        LogUtils.d(startday,endday);
                    }
                }

            }
        }
        else
        {
            // Without earlier criteria, both chosen dates are cleared and both pickers start on
            // today.
            start_date_txt.setText("Start Date");
            end_date_txt.setText("End Date");
            startdate2 = du.CurrentDate();
            enddate2 = du.CurrentDate();
            startday = "";
            endday = "";
        }

        // The "lead" bundle is read after "details", so its value overrides the one restored
        // above. One of the two bundles must supply it, because load_data compares activity_value
        // directly.
        Bundle b2 = inc.getBundleExtra("lead");

        if(b2 != null)
        {
            position = b2.getString("position");
            activity_value = b2.getString("value");
        }
        LogUtils.d("step 3");

        load_data();

        // Shows the clear button as soon as text is inserted. i2 counts the new characters, so a
        // pure deletion leaves the button as it was.
        lead_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (i2 > 0)
                {
                    clear_filter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    /**
     * Creates the helper objects; it is called from both onCreate and onResume, so each resume
     * replaces them.
     */
    public void initdata()
    {
        dv = new Datavalues(getApplicationContext());
        du = new DateUtils();
        db = new DatabaseHandler(getApplicationContext());
    }

    /**
     * Wires the two date rows and builds all spinners. The pickers receive startdate2 and enddate2
     * as their starting dates, not the chosen startday and endday.
     */
    public void load_data()
    {
        start_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new StartDatePickerFragment();
                DialogFragment fragment = StartDatePickerFragment.newInstance(startdate2);
                fragment.show(getSupportFragmentManager(), "StartDatePicker");
            }
        });

        end_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new EndDatePickerFragment();
                DialogFragment fragment = EndDatePickerFragment.newInstance(enddate2);
                fragment.show(getSupportFragmentManager(), "startTimePicker");
            }
        });

        Log.e("load_data: ",activity_value );
        // "2", and any value other than "0", gets the Lead and Activity list; only "0" gets the
        // activity-only list.
        if(activity_value.equals("2"))
        {
            initCustomSpinner();
        }
        else
        if (activity_value.equals("0"))
        {
            initCustomSpinner0();
        }
        else
        {
            initCustomSpinner();
        }
        // The country, budget and project spinners read their entries from the local database each
        // time this runs.
        initCountrySpinner();
        initBudgetSpinner();
        initCustomSpinner2();
        initCustomSpinner3();
        initCustomSpinner4();
        initCustomSpinner5();
        initCustomSpinner6();

    }

    /**
     * Looks up every view the listeners use. It runs again in onResume, so the fields always point
     * at the current layout's views.
     */
    public void resmapping()
    {
        sp_type = (Spinner) findViewById(R.id.spinner_search_sp);
        sp_lead_stage = (Spinner)findViewById(R.id.spinner_stage_sp);
        sp_lead_status = (Spinner)findViewById(R.id.spinner_status_sp);
        sp_actitivty_status = (Spinner)findViewById(R.id.spinner_act_status_sp);
        activity_type_sp = (Spinner)findViewById(R.id.spinner_act_type_sp);

        start_d = (RelativeLayout) findViewById(R.id.start_date_relative);
        end_d = (RelativeLayout) findViewById(R.id.end_date_relative);

        if (no_internet != null)
        {
            no_internet.dismiss();
        }

        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);

        clear_filter = (Button) findViewById(R.id.clear_filter);

        relative_filter = (RelativeLayout) findViewById(R.id.relative_filter);
        relative_filter1 = (RelativeLayout) findViewById(R.id.relative_filter1);
        relative_filter2 = (RelativeLayout) findViewById(R.id.relative_filter2);
        relative_filter3 = (RelativeLayout) findViewById(R.id.relative_filter3);
        relative_filter4 = (RelativeLayout) findViewById(R.id.relative_filter4);
        relative_filter4 = (RelativeLayout) findViewById(R.id.relative_filter4);
        relative_filter5 = (RelativeLayout) findViewById(R.id.relative_filter5);
        lead_title = (TextInputEditText) findViewById(R.id.lead_title_txt);
        start_date_txt = (MyTextView) findViewById(R.id.start_date_txt);
        end_date_txt = (MyTextView) findViewById(R.id.end_date_txt);

        relative_state_spinner = (RelativeLayout)findViewById(R.id.relative_state_filter);
        relative_budget_filter = (RelativeLayout)findViewById(R.id.relative_budget_filter);
        relative_country_filter = (RelativeLayout)findViewById(R.id.relative_country_filter);
    }

    /**
     * Search-type spinner for the activity-only form: position 1 is Activity. It is picked up
     * front only when the restored type is activity; otherwise the placeholder stays selected.
     */
    public void initCustomSpinner0()
    {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Select Search Type");
        categories.add("Activity");

        // Creating adapter for spinner
        MySpinnerAdapter dataAdapter = new MySpinnerAdapter(this, categories);
        sp_type.setAdapter(dataAdapter);

        // Putting the constant first copes with a null filter_type.
        if ("activity".equals(filter_type))
        {
            sp_type.setSelection(1);
            LogUtils.d("act",filter_type);
        }

        // The listener also fires for the starting selection once the spinner is laid out, and
        // that first call is what sets item for submit_filter.
        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                item = adapterView.getItemAtPosition(i).toString();
                LogUtils.d("ITEM",item);

                // Activity shows the sections held by relative_filter, relative_filter3 and
                // relative_filter4. Any other label, including the placeholder, shows
                // relative_filter, relative_filter1 and relative_filter2. Country, state and
                // budget sections stay hidden either way on this form.
                if (item.equals("Activity"))
                {
                    relative_filter.setVisibility(View.VISIBLE);
                    relative_filter4.setVisibility(View.VISIBLE);
                    relative_filter3.setVisibility(View.VISIBLE);
                    relative_filter2.setVisibility(View.GONE);
                    relative_filter1.setVisibility(View.GONE);
                    relative_filter5.setVisibility(View.GONE);

                    relative_state_spinner.setVisibility(View.GONE);
                    relative_budget_filter.setVisibility(View.GONE);
                    relative_country_filter.setVisibility(View.GONE);

                }
                else
                {
                    relative_filter.setVisibility(View.VISIBLE);
                    relative_filter4.setVisibility(View.GONE);
                    relative_filter3.setVisibility(View.GONE);
                    relative_filter2.setVisibility(View.VISIBLE);
                    relative_filter1.setVisibility(View.VISIBLE);
                    relative_filter5.setVisibility(View.GONE);

                    relative_state_spinner.setVisibility(View.GONE);
                    relative_budget_filter.setVisibility(View.GONE);
                    relative_country_filter.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Search-type spinner for the full form, with Lead at 1 and Activity at 2. Lead is picked
     * unless the restored type is activity, so the placeholder is never the starting pick here.
     */
    public void initCustomSpinner()
    {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Select Search Type");
        categories.add("Lead");
        categories.add("Activity");

        // Creating adapter for spinner
        MySpinnerAdapter dataAdapter = new MySpinnerAdapter(this, categories);
        sp_type.setAdapter(dataAdapter);

        if ("activity".equals(filter_type))
        {
            sp_type.setSelection(2);
            LogUtils.d("act",filter_type);
        }else
        {
            sp_type.setSelection(1);
            LogUtils.d("lead",String.valueOf(filter_type));
        }

        sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                item = adapterView.getItemAtPosition(i).toString();
                LogUtils.d("ITEM",item);

                // Unlike the activity-only listener, this one leaves relative_filter5 and the
                // country, state and budget sections as they are.
                if (item.equals("Activity"))
                {
                    relative_filter.setVisibility(View.GONE);
                    relative_filter4.setVisibility(View.VISIBLE);
                    relative_filter3.setVisibility(View.VISIBLE);
                    relative_filter2.setVisibility(View.GONE);
                    relative_filter1.setVisibility(View.GONE);
                }
                else
                {
                    relative_filter.setVisibility(View.VISIBLE);
                    relative_filter4.setVisibility(View.GONE);
                    relative_filter3.setVisibility(View.GONE);
                    relative_filter2.setVisibility(View.VISIBLE);
                    relative_filter1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Lead-stage spinner. The label "In Progress" is stored as "Inprogress" and the placeholder as
     * "All"; every other label is stored as shown.
     */
    public void initCustomSpinner2()
    {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Lead Stage");
        categories.add("New");
        categories.add("In Progress");
        categories.add("Proposal");
        categories.add("Negotiation");
        categories.add("Completed");
        categories.add("Failed");

        // Creating adapter for spinner
        MySpinnerAdapter dataAdapter = new MySpinnerAdapter(this, categories);
        sp_lead_stage.setAdapter(dataAdapter);

        // A restored "All" selects the placeholder. Any other stage selects the entry with the
        // same text; for example, "Proposal" selects position 3.
        switch (leadstage)
        {
            case "All":
                sp_lead_stage.setSelection(0);
                break;
            default:
                sp_lead_stage.setSelection(categories.indexOf(leadstage));
        }
        sp_lead_stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The starting-selection callback runs this too, so the clear button becomes
                // visible once the spinner is laid out.
                clear_filter.setVisibility(View.VISIBLE);
                leadstage = adapterView.getItemAtPosition(i).toString();

                if (leadstage.equals("Lead Stage"))
                {
                    leadstage = "All";
                }
                else if(leadstage.equals("In Progress"))
                {
                    leadstage = "Inprogress";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Lead-status spinner: Hot, Cold and Warm are stored as shown, and the placeholder as "All". A
     * restored "Warm" selects position 3.
     */
    public void initCustomSpinner3()
    {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Lead Status");
        categories.add("Hot");
        categories.add("Cold");
        categories.add("Warm");

        // Creating adapter for spinner
        MySpinnerAdapter dataAdapter = new MySpinnerAdapter(this, categories);
        sp_lead_status.setAdapter(dataAdapter);

        if (leadstatus.equals("All"))
        {
            sp_lead_status.setSelection(0);
        }
        else
        {
            sp_lead_status.setSelection(categories.indexOf(leadstatus));
        }

        sp_lead_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                clear_filter.setVisibility(View.VISIBLE);
                leadstatus = adapterView.getItemAtPosition(i).toString();
                if (leadstatus.equals("Lead Status"))
                {
                    leadstatus = "All";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Activity-status spinner with the same placeholder-to-"All" rule; a restored "Canceled", for
     * example, selects position 5.
     */
    public void initCustomSpinner4()
    {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Activity Status");
        categories.add("Pending");
        categories.add("Upcoming");
        categories.add("Ongoing");
        categories.add("Completed");
        categories.add("Canceled");
        categories.add("Rescheduled");

        // Creating adapter for spinner
        MySpinnerAdapter dataAdapter = new MySpinnerAdapter(this, categories);
        sp_actitivty_status.setAdapter(dataAdapter);

        if (activitystatus.equals("All"))
        {
            sp_actitivty_status.setSelection(0);
        }
        else
        {
            sp_actitivty_status.setSelection(categories.indexOf(activitystatus));
        }

        sp_actitivty_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                clear_filter.setVisibility(View.VISIBLE);
                activitystatus = adapterView.getItemAtPosition(i).toString();

                if (activitystatus.equals("Activity Status"))
                {
                    activitystatus = "All";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Activity-type spinner. Display labels are stored in lowercase, and "Mail" becomes "email",
     * so a pick at position 3 stores "email"; the placeholder stores "All".
     */
    public void initCustomSpinner5()
    {
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<>();
        categories.add("Activity Type");
        categories.add("Call");
        categories.add("Chat");
        categories.add("Mail");
        categories.add("Meeting");
        categories.add("Site Visit");

        // Creating adapter for spinner
        MySpinnerAdapter dataAdapter = new MySpinnerAdapter(this, categories);
        activity_type_sp.setAdapter(dataAdapter);

        if (activitytype.equals("All"))
        {
            activity_type_sp.setSelection(0);
        }
        else
        {
            activity_type_sp.setSelection(categories.indexOf(activitytype));
        }

        activity_type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                clear_filter.setVisibility(View.VISIBLE);
                activitytype = adapterView.getItemAtPosition(i).toString();
                switch (activitytype) {
                    case "Call":
                        activitytype = "call";
                        break;
                    case "Chat":
                        activitytype = "chat";
                        break;
                    case "Mail":
                        activitytype = "email";
                        break;
                    case "Meeting":
                        activitytype = "meeting";
                        break;
                    case "Site Visit":
                        activitytype = "site visit";
                        break;
                    case "Activity Type":
                        activitytype = "All";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    /**
     * Project spinner: product ids and names are read from the database and paired index by index
     * into MyClass entries, so both lists must have the same length and order.
     */
    private void initCustomSpinner6()
    {
        spinnerCustom = (ProjectSpinnerSearch) findViewById(R.id.spinner_projects);
        categories_set = new ArrayList<>();
        categories = db.getproducts_name();
        List<String> products_id = db.getproducts_id();

        if(categories != null)
        {
            for (int i = 0; i < categories.size(); i++) {

                if(products_id != null)
                {
                    my1 = new MyClass(products_id.get(i),categories.get(i));
                }
                categories_set.add(i, my1);
            }
        }

        for(int i = 0; i < categories.size();i++)
        {
            LogUtils.d(categories.get(i),products_id.get(i));
        }

        spinnerCustom.setAdapter(new Spinner_product(this, categories_set));

        // The listener walks the selection list and reads the entry of categories_set at the same
        // index. When several entries are selected, the last one decides categoryId and
        // product_id.
        spinnerCustom.setItems(categories_set, 0, new ProjectListener() {
            @Override
            public void onItemsSelected(List<MyClass> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        MyClass myClass = categories_set.get(i);
                        categoryId = myClass.getId();
                        System.out.println("Item::" + categoryId);

                        // product_id receives the product name here, while categoryId keeps the id
                        // that submit_filter sends on.
                        product_id = myClass.getTitle();
                        LogUtils.d("Item Name",product_id);
                    }
                }
            }
        });
    }

    /**
     * Country spinner, built like the project spinner from parallel name and id lists read from
     * the database.
     */
    private void initCountrySpinner() {
        countrySpinnerSearch = (CountrySpinnerSearch) findViewById(R.id.spinner_country);
        country_set = new ArrayList<>();
        countries = db.getCountry_name();

        List<String> country_id = db.getcountry_id();

        if(countries != null)
        {
            for (int i = 0; i < countries.size(); i++) {

                if(country_id != null)
                {
                    countryPojo = new Country_pojo(country_id.get(i),countries.get(i));
                }
                country_set.add(i, countryPojo);
            }
        }

        for(int i = 0; i < countries.size();i++)
        {
            LogUtils.d(countries.get(i),country_id.get(i));
        }

        countrySpinnerSearch.setAdapter(new Spinner_country(this, country_set));

        countrySpinnerSearch.setItems(country_set, 0, new CountryListener() {
            @Override
            public void onItemsSelected(List<Country_pojo> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        Country_pojo myClass = country_set.get(i);
                        countryid = myClass.getId();
                        System.out.println("Item::" + countryid);

                        countryitem = myClass.getName();
                        LogUtils.d("Item Name",countryitem);

                        // Picking the entry named "Select a State", or a country with no states,
                        // hides the state section and blanks countryitem. Otherwise the state
                        // spinner is rebuilt for that country and shown. countryid stays set in
                        // both cases.
                        if (countryitem.equals("Select a State") || db.getState_name(countryid).size() == 0)
                        {
                            countryitem = "";
                            relative_state_spinner.setVisibility(View.GONE);
                        }
                        else
                        {
                            initStateSpinner(countryid);
                            relative_state_spinner.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the state spinner for one country. It is rebuilt, and state_set replaced, every time
     * a country with states is picked.
     */
    private void initStateSpinner(String country_id) {
        stateSpinnerSearch = (StateSpinnerSearch) findViewById(R.id.spinner_state);
        state_set = new ArrayList<>();

        states = db.getState_name(country_id);

        List<String> state_id = db.getstate_id(country_id);

        if(states != null)
        {
            for (int i = 0; i < states.size(); i++) {

                if(state_id != null)
                {
                    statePojo = new State_pojo(state_id.get(i),states.get(i));
                }
                state_set.add(i, statePojo);
            }
        }

        for(int i = 0; i < states.size();i++)
        {
            LogUtils.d(states.get(i),state_id.get(i));
        }

        stateSpinnerSearch.setAdapter(new Spinner_state(this, state_set));

        stateSpinnerSearch.setItems(state_set, 0, new StateListener() {
            @Override
            public void onItemsSelected(List<State_pojo> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {

                        State_pojo myClass = state_set.get(i);
                        stateid = myClass.getId();
                        System.out.println("Item::" + stateid);

                        stateitem = myClass.getName();
                        LogUtils.d("Item Name",stateitem);
                    }
                }
            }
        });
    }

    /**
     * Budget spinner, built the same way from the budget name and id lists.
     */
    private void initBudgetSpinner() {
        budgetSpinnerSearch = (BudgetSpinnerSearch) findViewById(R.id.spinner_budget);
        budget_set = new ArrayList<>();

        budgets = db.getBudget_name();

        List<String> budget_id = db.getbudgets_id();

        if(budgets != null)
        {
            for (int i = 0; i < budgets.size(); i++) {

                if(budget_id != null)
                {
                    budgetPojo = new Budget_pojo(budget_id.get(i),budgets.get(i));
                }
                budget_set.add(i, budgetPojo);
            }
        }

        for(int i = 0; i < budgets.size();i++)
        {
            LogUtils.d(budgets.get(i),budget_id.get(i));
        }

        budgetSpinnerSearch.setAdapter(new Spinner_budget(this, budget_set));

        budgetSpinnerSearch.setItems(budget_set, 0, new BudgetListener() {
            @Override
            public void onItemsSelected(List<Budget_pojo> items) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {

                        Budget_pojo myClass = budget_set.get(i);
                        budgetid = myClass.getId();
                        System.out.println("Item::" + budgetid);

                        budgetitem = myClass.getName();
                        LogUtils.d("Item Name",budgetitem);
                    }
                }
            }
        });
    }

    /**
     * Click handler for the clear button: returns each control to its start and gives the
     * multi-select spinners fresh adapters over the same entry lists. Setting sp_type to 1 picks
     * Lead on the full form but Activity on the activity-only form.
     */
    public void clear_filter(View v)
    {
        sp_type.setSelection(1);
        sp_lead_stage.setSelection(0);
        sp_lead_status.setSelection(0);
        sp_actitivty_status.setSelection(0);

        spinnerCustom.setSelection(0);
        spinnerCustom.setAdapter(new Spinner_product(this, categories_set));

        activity_type_sp.setSelection(0);

        lead_title.setText("");
        start_date_txt.setText("Start Date");
        end_date_txt.setText("End Date");

        // Both pickers start on today again and both chosen dates become empty, which means no
        // date filter.
        startdate2 = du.CurrentDate();
        enddate2 = du.CurrentDate();
        startday = "";
        endday = "";


        countrySpinnerSearch.setSelection(0);
        countrySpinnerSearch.setAdapter(new Spinner_country(this, country_set));

        // The state spinner exists only after a country with states has been picked.
        if (stateSpinnerSearch != null)
        {
            stateSpinnerSearch.setSelection(0);
            stateSpinnerSearch.setAdapter(new Spinner_state(this, state_set));
        }

        budgetSpinnerSearch.setSelection(0);
        budgetSpinnerSearch.setAdapter(new Spinner_budget(this, budget_set));


    }

    /**
     * Inflates the main menu and gives the message item a custom view holding an icon and a count
     * badge. The stored message count must be a numeric string, because Integer.parseInt throws
     * otherwise.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu_filter) {

        getMenuInflater().inflate(R.menu.main, menu_filter);
        menuitem = menu_filter.findItem(R.id.msg);
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifCount.findViewById(R.id.image_view);

        tv = (MyTextView) notifCount.findViewById(R.id.actionbar_notifcation_textview);

        LogUtils.d("count",new Datavalues(getApplicationContext()).get_set_msg_count());
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));

        LogUtils.d("i am here0");

        // A custom action view receives its own clicks, so the messages screen is opened from this
        // listener.
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mm = new Intent(getApplicationContext(),Messages_notifications.class);
                startActivity(mm);
            }
        });

        return true;
    }

    /**
     * Updates the badge on the UI thread: 0 hides it, a value above 9 shows "9+" (12 gives "9+"),
     * and any other value shows the number itself (4 gives "4"). Before the menu has set tv, it
     * returns without doing anything.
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
                else if (new_hot_number > 9)
                {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }
                else
                {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3",String.valueOf(new_hot_number));
                }

            }
        });
    }

    // this event will enable the back function to the button on press
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Home closes this screen; the message item opens the messages screen and also closes this
        // one.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(Lead_Filtering.this);
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            case R.id.msg:
                startActivity(new Intent(getApplicationContext(), Messages_notifications.class));
                this.finish();
                break;
            case R.id.aboutus:
                AboutUs a = new AboutUs(Lead_Filtering.this);
                a.getAlert();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the panic dialog and starts a three-second countdown that ticks each second. When it
     * finishes, dv.panic_alert() sends the alert and the dialog closes. Confirming or cancelling
     * the dialog first stops the countdown, so no alert is sent.
     */
    public void alertdialog()
    {
        final SweetAlertDialog dialog = new SweetAlertDialog(Lead_Filtering.this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        timer.cancel();
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        dialog.show();
        // Cancelling an earlier countdown keeps a second dialog from letting two alerts fire.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long l) {
                // Remaining milliseconds are divided down to whole seconds; 2400 ms, for example,
                // shows "00:2".
                dialog.setContentText("Alert have been send in 00:"+(l/1000));
            }

            @Override
            public void onFinish() {
                dv.panic_alert();
                dialog.dismissWithAnimation();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending countdown so the alert is not sent after the screen is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
    
    /**
     * Click handler for the search button. A search type must be chosen. If exactly one date is
     * set, the criteria go out without a date check; if both or neither are set,
     * compareDateTimeleave must accept the pair. Criteria travel through Datavalues rather than
     * intent extras, and this screen finishes after starting the results screen.
     */
    public void submit_filter(View v)
    {
        Log.e("submit_filter: ",lead_title.getText().toString() );
        if (!item.equals("Select Search Type"))
        {

             // Exactly one date set: for example, a filled startday with an empty endday skips
             // compareDateTimeleave.
             if ((startday.isEmpty() && !endday.isEmpty()) || (!startday.isEmpty() && endday.isEmpty()))
             {
                // Lead search stores the title, dates, stage, status, product id and the country,
                // state and budget ids; any id is null if it was never picked.
                if (item.equals("Lead"))
                {
                    Intent i = new Intent(getApplicationContext(),Lead_filter_results.class);
                    dv.set_title(lead_title.getText().toString());
                    dv.set_fromdate(startday);
                    dv.set_todate(endday);
                    dv.set_leadstage(leadstage);
                    dv.set_leadstatus(leadstatus);
                    dv.set_producttitle(categoryId);

                    Log.e("submit_filter: else ",countryid+" "+stateid+" "+budgetid );
                    dv.set_country_id(countryid);
                    dv.set_state_id(stateid);
                    dv.set_budget_id(budgetid);
                    startActivity(i);

                    Lead_Filtering.this.finish();
                }
                else
                {
                    // Any type other than Lead stores the activity status and type instead of the
                    // lead stage, status and location ids.
                    Intent i = new Intent(getApplicationContext(),Activity_filter_result.class);

                    dv.set_title(lead_title.getText().toString());
                    dv.set_fromdate(startday);
                    dv.set_todate(endday);
                    dv.set_act_status(activitystatus);
                    dv.set_act_type(activitytype);
                    dv.set_producttitle(categoryId);

                    LogUtils.d("activitytype",activitytype);
                    LogUtils.d("activitystatus",activitystatus);

                    startActivity(i);

                    Lead_Filtering.this.finish();
                }
            }
            else
                if (new DateUtils().compareDateTimeleave(startday,endday))
                {
                    // Reached when both dates are set, or both are empty, and compareDateTimeleave
                    // accepts the pair. Otherwise the invalid-period message is shown and the form
                    // stays open.
                    LogUtils.d("One");
                    if (item.equals("Lead"))
                    {
                        Intent i = new Intent(getApplicationContext(),Lead_filter_results.class);
                        dv.set_title(lead_title.getText().toString());
                        dv.set_fromdate(startday);
                        dv.set_todate(endday);
                        dv.set_leadstage(leadstage);
                        dv.set_leadstatus(leadstatus);
                        dv.set_producttitle(categoryId);
                        dv.set_country_id(countryid);

                        Log.e("submit_filter: if ",countryid+" "+stateid+" "+budgetid );
                        dv.set_state_id(stateid);
                        dv.set_budget_id(budgetid);
                        startActivity(i);

                        Lead_Filtering.this.finish();
                    }
                    else
                    {
                        Intent i = new Intent(getApplicationContext(),Activity_filter_result.class);

                        dv.set_title(lead_title.getText().toString());
                        dv.set_fromdate(startday);
                        dv.set_todate(endday);
                        dv.set_act_status(activitystatus);
                        dv.set_act_type(activitytype);
                        dv.set_producttitle(categoryId);
                        LogUtils.d("activitytype",activitytype);
                        LogUtils.d("activitystatus",activitystatus);

                        startActivity(i);

                        Lead_Filtering.this.finish();
                    }
                }
            else {
                     LogUtils.d("Two");
                     new SweetAlertDialog(Lead_Filtering.this).setTitleText("Enter a valid date period").setConfirmText("OK").show();
                 }
            }
            else
            {
                // No search type chosen: a warning asks for one, and nothing is stored.
                new SweetAlertDialog(Lead_Filtering.this,SweetAlertDialog.WARNING_TYPE).setTitleText("Select Search Type").setConfirmText("OK").show();
            }
    }

    /**
     * Back simply finishes, the same as the home button.
     */
    @Override
    public void onBackPressed()
    {
        Lead_Filtering.this.finish();
    }

    /**
     * End-date picker as a static nested class. It keeps no reference to the activity, so its
     * result goes out through the static fields.
     */
    public  static  class EndDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * The starting date is passed as a fragment argument, so it survives the dialog being
         * recreated.
         */
        public static EndDatePickerFragment newInstance(String enddate1) {

            EndDatePickerFragment f = new EndDatePickerFragment();

            // Supply the date as an argument.
            Bundle args = new Bundle();
            args.putString("end", enddate1);
            f.setArguments(args);
            return f;
        }

        /**
         * Starts the picker on the argument date, split on "-" into day, month and year. Tokens
         * "07" and "11" plus a year give day 7 and month index 10; with no argument, the picker
         * starts on today.
         */
        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            String getenddate = getArguments().getString("end");

            if(getenddate != null)
            {
                StringTokenizer st1 = new StringTokenizer(getenddate,"-");
                mDay2 = Integer.parseInt(st1.nextToken());
                mMonth2 = Integer.parseInt(st1.nextToken());
                // Calendar and DatePickerDialog count months from 0, so the parsed month is
                // lowered by one.
                mMonth2 = mMonth2-1;
                mYear2 = Integer.parseInt(st1.nextToken());

                LogUtils.d("end date",String.valueOf(mDay2+mMonth2+mYear2));
                c.set(mYear,mMonth,mDay);
            }
            else
            {
                mYear2 = c.get(Calendar.YEAR);
                mMonth2 = c.get(Calendar.MONTH);
                mDay2 = c.get(Calendar.DAY_OF_MONTH);
            }


            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, mYear2, mMonth2, mDay2);

        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Acts only while the picker view is shown on screen.
            if(view.isShown()) {
                dy2 = day;
                mn2 = month + 1;
                yr2 = year;
                endformattedDay = String.valueOf(dy2);
                endformattedMonth = String.valueOf(mn2);
                // Day and month are padded to two digits. The month check uses the zero-based
                // month, so index 8 becomes "09" and index 9 stays "10"; day 5 with index 2 gives
                // "05-03-" followed by the year.
                if (dy2 < 10)
                    endformattedDay = "0" + dy2;
                if (month < 9)
                    endformattedMonth = "0" + endformattedMonth;

                // Writes the static endday and end text view, which submit_filter and the form
                // then read.
                endday = endformattedDay + "-" + endformattedMonth + "-" + yr2;
                end_date_txt.setText(endday);
            }
        }
    }

    /**
     * Start-date picker, the twin of the end-date picker, but it writes startday and the start
     * text view and keeps its calendar in the static field c.
     */
    public static class StartDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        public StartDatePickerFragment() {}

        public static StartDatePickerFragment newInstance(String startdate1) {

            StartDatePickerFragment f = new StartDatePickerFragment();

            // Supply startname input as an argument.
            Bundle args = new Bundle();
            args.putString("start", startdate1);
            f.setArguments(args);
            return f;
        }

        @Override
        @NonNull
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            c = Calendar.getInstance();
            // Expects the same day-month-year form split on "-"; three numeric tokens are needed,
            // or parsing throws.
            String getstartdate = getArguments().getString("start");
            LogUtils.d("DATE::",getstartdate);
            if(getstartdate != null)
            {
                StringTokenizer st1 = new StringTokenizer(getstartdate,"-");
                mDay = Integer.parseInt(st1.nextToken());
                mMonth = Integer.parseInt(st1.nextToken());
                mMonth = mMonth -1;
                mYear = Integer.parseInt(st1.nextToken());

                LogUtils.d("start date",String.valueOf(mDay+mMonth+mYear));
                c.set(mYear,mMonth,mDay);
            }
            else {
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                LogUtils.d("start date",String.valueOf(mDay+mMonth+mYear));
            }


            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            if(view.isShown()) {
                dy = day;
                mn = month + 1;
                yr = year;

                startformattedDay = String.valueOf(dy);
                startformattedMonth = String.valueOf(mn);
                if (dy < 10)
                    startformattedDay = "0" + dy;
                if (month < 9)
                    startformattedMonth = "0" + startformattedMonth;

                // For example, day 9 with month index 0 gives "09-01-" followed by the year, which
                // submit_filter later hands to compareDateTimeleave.
                startday = startformattedDay + "-" + startformattedMonth + "-" + yr;
                start_date_txt.setText(startday);
            }
        }
    }

    /**
     * Re-creates the helpers and re-maps the views on every resume, before the superclass resume
     * runs.
     */
    @Override
    protected void onResume() {
        initdata();
        resmapping();
        super.onResume();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
