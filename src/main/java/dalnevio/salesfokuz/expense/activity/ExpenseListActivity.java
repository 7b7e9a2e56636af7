/*
 * Shows the expense list as four tabs (Overview, Pending, Approved, Rejected) in a ViewPager, with
 * a filter panel that opens from a toolbar menu item using a circular reveal. The filter settings
 * live in Datavalues: status type, category id, start and end dates, and a flag saying whether a
 * filter is active. onCreate and onResume copy those settings into the panel's widgets.
 * apply_filter writes them back and relaunches the activity with the chosen tab. Each onResume
 * calls get_data. When online, get_data downloads the expense categories, refills the local table
 * in a background task, rebuilds the category spinner and only then builds the pager; offline it
 * builds the pager straight away. Static fields let the nested date-picker fragments pass the
 * picked dates back to this activity.
 */
package dalnevio.salesfokuz.expense.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.adapter.Expense_Category_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.database.DatabaseHelper;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.pojo.Exp_Cat_pojo;
import dalnevio.salesfokuz.expense.request.Expense_Cat_Request;
import dalnevio.salesfokuz.expense.response.Exp_Cat_Response;
import dalnevio.salesfokuz.expense.response.Expense_Category;
import dalnevio.salesfokuz.expense.spinner.Exp_Cat_Listener;
import dalnevio.salesfokuz.expense.spinner.ExpenseCategorySpinnerFilterSearch;
import dalnevio.salesfokuz.expense.viewpager_adapter.PageAdapter_ExpenseList;

public class ExpenseListActivity extends AppCompatActivity {
    TabLayout tabLayout;
    /**
     * Index of the tab to show. It is parsed from the "tab" bundle in onCreate, updated by tab
     * selection, and set to 1, 2 or 3 by apply_filter and onResume, matching the order in which
     * the tabs are added.
     */
    int position;
    ViewPager viewPager;
    RadioGroup radiogroup;
    /**
     * True while the filter panel is closed. notification_menu opens the panel when this is true
     * and closes it otherwise. On close, it only becomes true again once the collapse animation
     * ends.
     */
    boolean hidden = true;
    AppCompatRadioButton radiotype, radio_Pending, radio_Approved, radio_Rejected;
    /**
     * Static so the static date picker fragments below can reach them. The button references
     * point at the views of the most recently created instance while it is alive.
     */
    static Calendar c;
    static Button button_startdate, button_enddate;
    public static int pageNumber;
    RelativeLayout mRevealView;
    RevealFrameLayout revealFrame;
    MenuItem item;
    ImageView img, notific;
    int ed_count = 0;
    /**
     * Start date picked in StartDatePickerFragment.onDateSet, with a 1-based month; the fields
     * with the 2 suffix hold the end date picked in EndDatePickerFragment.
     */
    public static int dy, mn, yr;
    public static int dy2, mn2, yr2;
    /**
     * Zero-padded day and month text built in the onDateSet methods: day 7 becomes "07".
     */
    public static String endformattedDay, startformattedDay, startformattedMonth, endformattedMonth;
    /**
     * Start and end of the current date range as day-month-year text separated by '-'. These are
     * passed to the pickers to set their opening date and to DateUtils.compareDateTime in
     * apply_filter.
     */
    static String startday, endday;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted tap on the filter action view,
     * used for the one-second debounce in onCreateOptionsMenu.
     */
    private long mLastClickTime = 0;
    Exp_Cat_pojo my1;
    /**
     * Category items bound to the spinner, built by initCustomSpinner. Selection listeners index
     * this list by the position in the spinner's list, so both must keep the same order.
     */
    ArrayList<Exp_Cat_pojo> cat_set;
    SweetAlertDialog dialog;
    /**
     * Set by reset_filter; once set, onCreateOptionsMenu hides the active-filter badge even if
     * Datavalues still reports an active filter.
     */
    boolean mReset;
    /**
     * Id of the category currently chosen in the spinner; reset_filter sets it to "0000", and
     * apply_filter stores it in Datavalues.
     */
    String exp_name = "";
    AppBarLayout appbar;
    ExpenseCategorySpinnerFilterSearch expense_cat;
    FloatingActionButton exp_add;
    Datavalues dv;
    DatabaseHelper db;
    /**
     * Initial year, 0-based month and day handed to the start picker (mYear, mMonth, mDay) and the
     * end picker (the 2 suffix).
     */
    public static int mYear, mMonth, mDay, mYear2, mMonth2, mDay2;
    Intent inc;
    List<String> cat_names = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requires the launching intent to carry a "tab" bundle whose "position" string is an
        // integer; otherwise the bundle or the parsing fails here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_list);
        SpannableString s = new SpannableString("Expense List");
        s.setSpan(new TypefaceSpan("sans-serif-light"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        inc = getIntent();
        Bundle b = inc.getBundleExtra("tab");
        String string = b.getString("position");
        position = Integer.parseInt(string);
        db = new DatabaseHelper(getApplicationContext());
        dv = new Datavalues(getApplicationContext());
        Log.i("onCreate: ", dv.get_exp_filter());
        Log.i("onCreate: ", dv.get_exp_cat());
        expense_cat = (ExpenseCategorySpinnerFilterSearch) findViewById(R.id.spinner_type_addexp);
        exp_add = findViewById(R.id.exp_add);
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup_status);
        radio_Pending = (AppCompatRadioButton) findViewById(R.id.radio_pending);
        radio_Approved = (AppCompatRadioButton) findViewById(R.id.radio_approved);
        radio_Rejected = (AppCompatRadioButton) findViewById(R.id.radio_rejected);
        button_startdate = (Button) findViewById(R.id.startdate);
        button_enddate = (Button) findViewById(R.id.enddate);
        mRevealView = (RelativeLayout) findViewById(R.id.exp_filter_relative);
        // The filter panel starts hidden; notification_menu reveals it and sets the hidden flag.
        mRevealView.setVisibility(View.INVISIBLE);
        this.revealFrame = findViewById(R.id.RevealFrameLayout_exp);
        revealFrame.setVisibility(View.GONE);
        appbar = findViewById(R.id.appbar);
        getSupportActionBar().setElevation(0);
        // Restores the status radio from the stored type. Any other stored value leaves the
        // layout's default checked state.
        if (dv.get_exp_type().equals("Pending")) {
            RadioButton radioInflate = (RadioButton) findViewById(R.id.radio_pending);
            radioInflate.setChecked(true);
        } else if (dv.get_exp_type().equals("Approved")) {
            RadioButton radioInflate = (RadioButton) findViewById(R.id.radio_approved);
            radioInflate.setChecked(true);
        } else if (dv.get_exp_type().equals("Rejected")) {
            RadioButton radioInflate = (RadioButton) findViewById(R.id.radio_rejected);
            radioInflate.setChecked(true);
        }
        // Shows the stored dates on the buttons; onResume replaces this text with placeholders or
        // the stored values before the user sees it.
        button_startdate.setText(dv.get_expstart_date());
        button_enddate.setText(dv.get_expend_date());
        // Builds the spinner from categories already in the local database, so it has items even
        // when get_data runs offline.
        initCustomSpinner();
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Overview"));
        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
        tabLayout.addTab(tabLayout.newTab().setText("Approved"));
        tabLayout.addTab(tabLayout.newTab().setText("Rejected"));
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);
        // Defaults the picker dates to today, so both pickers open on today until the user picks a
        // date or onResume loads stored dates.
        startday = new DateUtils().CurrentDate();
        endday = new DateUtils().CurrentDate();
    }

    /**
     * Pairs each category name with the id at the same index from the database. This assumes the
     * id list is at least as long as the name list and in matching order. An empty table gives one
     * placeholder item whose id is "0000". The stored category decides the initial selection:
     * "false" selects index 0; any other value selects the index of that id if it is present. If
     * the stored id is not in the list, setItems is never called.
     */
    private void initCustomSpinner() {
        LogUtils.d("EXPENSE", "1");
        cat_set = new ArrayList<>();
        cat_names = new ArrayList<>();
        cat_names = db.getexp_catname();
        LogUtils.d("Array size is", String.valueOf(cat_names.size()));
        // Placeholder entry so the spinner never has zero items; its id comes from the "0000"
        // entry added just below.
        if (cat_names.size() == 0) {
            cat_names.add("Select a Taluk *");
        }
        LogUtils.d("2");
        List<String> cat_id = db.getexp_catid();
        if (cat_id.size() == 0) {
            cat_id.add("0000");
        }
        LogUtils.d("3");
        if (cat_names != null) {
            for (int i = 0; i < cat_names.size(); i++) {
                    if (cat_names != null) {
                        my1 = new Exp_Cat_pojo(cat_id.get(i),cat_names.get(i));
                    }
                    cat_set.add(i, my1);
            }


        }
        if (cat_names != null) {
            for (int i = 0; i < cat_names.size(); i++) {
                LogUtils.d(cat_names.get(i) ,cat_id.get(i));

            }            }

        Expense_Category_Adapter adapter = new Expense_Category_Adapter(this,
                cat_set);

        expense_cat.setAdapter(adapter);
        // "false" here means no category has been stored yet, so the first item is selected and
        // nothing is written to Datavalues until apply_filter runs.
        if (dv.get_exp_cat().equals("false")) {
            expense_cat.setItems(cat_set, 0, new Exp_Cat_Listener() {
                @Override
                public void onItemsSelected(List<Exp_Cat_pojo> selected) {
                    {
                        for (int i = 0; i < selected.size(); i++) {
                            if (selected.get(i).isSelected()) {
                                System.out.println("VALUE IS"+selected.get(i).getName()+" "+selected.get(i).isSelected());
                                Exp_Cat_pojo myitem = cat_set.get(i);
                                exp_name = myitem.getId();
                                LogUtils.d("Item Name 22",exp_name);
                                Log.i("else ItemsSelected:", exp_name);
                            }

                        }

                    }
                }
            });
        } else {


            String selectedcat = dv.get_exp_cat();
            // Example: stored "0000" with an empty table gives ids ["0000"], so spinnerPosition is
            // 0 and the placeholder is selected.
            if (cat_id.contains(selectedcat)) {
                int spinnerPosition = cat_id.indexOf(selectedcat);
                expense_cat.setItems(cat_set, spinnerPosition, new Exp_Cat_Listener() {
                    @Override
                    public void onItemsSelected(List<Exp_Cat_pojo> selected) {
                        {
                            // Each selected item writes its id to Datavalues at once, so the
                            // choice persists even before apply_filter. When the stored category
                            // is "0000", exp_name is forced back to "0000" on every pass of the
                            // loop.
                            for (int i = 0; i < selected.size(); i++) {
                                System.out.println("VALUE IS"+selected.get(i).getName()+" "+selected.get(i).isSelected());
                                Exp_Cat_pojo myitem = cat_set.get(i);
                                    if (selected.get(i).isSelected()) {
                                        System.out.println("VALUE IS"+selected.get(i).getName()+" "+selected.get(i).isSelected());
                                        myitem = cat_set.get(i);
                                        exp_name = myitem.getId();
                                        dv.set_exp_cat(exp_name);
                                        LogUtils.d("Item Name 55",exp_name);
                                        Log.i("onItemsSelected:", exp_name);
                                    }
                                if (dv.get_exp_cat().equals("0000"))
                                {
                                    exp_name="0000";
                                }
                                LogUtils.d("Item Name 11",exp_name);
                            }
                        }
                    }
                });
            }
        }
    }

    /*hides the soft keyboard if a view has focus*/
    private void hideKeyboard() {

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens ExpenseAdd as a new screen; this activity stays underneath, and its onResume reloads
     * the data when the user comes back.
     */
    public void exp_add(View v) {
        Intent i = new Intent(getApplicationContext(), ExpenseAdd.class);
        startActivity(i);
    }


    /**
     * Binds the pager adapter to the four tabs and keeps the tabs and the pager in sync in both
     * directions. It then jumps to position. It runs after each category fetch, and directly when
     * offline.
     */
    private void setupViewPager() {
        final PageAdapter_ExpenseList pagerAdapter = new PageAdapter_ExpenseList(getSupportFragmentManager(), tabLayout.getTabCount(), this);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps the other three pages alive around the current one, so all four tab
        // pages stay created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Keeps position equal to the visible tab, so apply_filter and onResume start from
                // the tab the user last chose.
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        viewPager.setCurrentItem(position, true);


    }


    /**
     * Replaces the filter menu item with a custom action view. Its badge image is shown when the
     * stored filter flag is "true" and reset_filter has not run in this instance.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.filtermenu, menu);
        item = menu.findItem(R.id.filter);
        item.setActionView(R.layout.mrnlist_menu);
        RelativeLayout notifCount = (RelativeLayout) item.getActionView();
        img = notifCount.findViewById(R.id.image_view);
        notific = (ImageView) notifCount.findViewById(R.id.actionbar_notifcation_ImageView);
        if (dv.get_exp_filter().equals("true")) {
            notific.setVisibility(View.VISIBLE);
        } else {
            notific.setVisibility(View.GONE);
        }
        if (mReset == true) {
            notific.setVisibility(View.GONE);
        }
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter and bringToFront run on every tap; only opening or closing the panel
                // is debounced.
                ed_count++;
                revealFrame.bringToFront();
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                notification_menu();
            }
        });


        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Filter selections handled here skip the one-second debounce used by the action view's
        // click listener.
        if (id == R.id.filter) {
            ed_count++;
            revealFrame.bringToFront();
            notification_menu();
            return true;
        } else if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Toggles the filter panel based on hidden. Opening hides the app bar and the add button and
     * plays a reveal from radius 0 to the larger of the panel's width and height. Closing shows
     * them again, hides the reveal frame at once, and makes the panel invisible only when the
     * collapse animation ends. Below Lollipop, the support reveal library provides the animation,
     * and the closing animation is the reverse of the opening one. On Lollipop and later, the
     * platform animator runs from radius down to 0.
     */
    public void notification_menu() {

        int cx = (mRevealView.getLeft() + mRevealView.getRight());
        int cy = mRevealView.getTop();
        int radius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SupportAnimator animator =
                    ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(500);
            // The reverse animator is always built, but it is started only in the closing branch.
            SupportAnimator animator_reverse = animator.reverse();

            if (hidden) {
                mRevealView.setVisibility(View.VISIBLE);
                animator.start();
                hidden = false;
                revealFrame.setVisibility(View.VISIBLE);
                appbar.setVisibility(View.GONE);
                exp_add.hide();
            } else {
                appbar.setVisibility(View.VISIBLE);
                animator_reverse.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        mRevealView.setVisibility(View.INVISIBLE);
                        // Only reset once the collapse has finished, so a tap during the animation
                        // still takes the closing branch.
                        hidden = true;

                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });
                animator_reverse.start();
                revealFrame.setVisibility(View.GONE);
                exp_add.show();
            }
        } else {
            if (hidden) {
                appbar.setVisibility(View.GONE);
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
                mRevealView.setVisibility(View.VISIBLE);
                anim.start();
                hidden = false;
                revealFrame.setVisibility(View.VISIBLE);
                exp_add.hide();

            } else {
                appbar.setVisibility(View.VISIBLE);
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mRevealView.setVisibility(View.INVISIBLE);
                        hidden = true;

                    }
                });

                anim.start();
                revealFrame.setVisibility(View.GONE);
                exp_add.show();

            }

        }

    }


    /**
     * Closes the panel at once without animation and writes nothing to Datavalues. The widgets
     * keep their edited values until the next onResume.
     */
    public void close_filter(View v) {
        appbar.setVisibility(View.VISIBLE);
        mRevealView.setVisibility(View.GONE);
        revealFrame.setVisibility(View.GONE);
        hidden = true;
        ed_count++;
        exp_add.show();
    }

    /**
     * Puts every widget back to its default and writes the filter flag "false" and category "0000"
     * to Datavalues. It does not relaunch the activity. The date buttons show placeholder text
     * while startday and endday become today, and apply_filter treats the placeholders as no date
     * range.
     */
    public void reset_filter(View v) {

        mReset = true;
        notific.setVisibility(View.GONE);
        // Re-binds the spinner at index 0. Its listener only updates exp_name, so a later choice
        // reaches Datavalues only through apply_filter.
        expense_cat.setItems(cat_set, 0, new Exp_Cat_Listener() {
            @Override
            public void onItemsSelected(List<Exp_Cat_pojo> selected) {
                {
                    for (int i = 0; i < selected.size(); i++) {
                        if (selected.get(i).isSelected()) {
                            System.out.println("VALUE IS"+selected.get(i).getName()+" "+selected.get(i).isSelected());
                            Exp_Cat_pojo myitem = cat_set.get(i);
                            exp_name = myitem.getId();
                            LogUtils.d("Item Name 33",exp_name);
                        }

                    }

                }
            }
        });
        radio_Pending.setChecked(true);
        button_startdate.setText("Start Date");
        button_enddate.setText("End Date");
        startday = new DateUtils().CurrentDate();
        endday = new DateUtils().CurrentDate();
        dv.set_exp_filter("false");
        exp_name = "0000";
        dv.set_exp_cat("0000");
        radio_Pending.setChecked(true);
    }

    /**
     * The instance created here is used only to call the static newInstance, which carries the
     * current startday into the dialog's arguments.
     */
    public void startDate(View view) {
        StartDatePickerFragment date = new StartDatePickerFragment();
        date.newInstance(startday).show(getSupportFragmentManager(), "StartDatePicker");

    }

    /**
     * Date dialog for the start of the range. It reads its opening date from the "start" argument
     * and writes the picked date to the activity's static fields and start button.
     */
    public static class StartDatePickerFragment extends android.support.v4.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
        public static StartDatePickerFragment newInstance(String startDate) {
            StartDatePickerFragment startDatePickerFragment = new StartDatePickerFragment();
            Bundle args = new Bundle();
            args.putString("start", startDate);
            startDatePickerFragment.setArguments(args);
            return startDatePickerFragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            c = Calendar.getInstance();


            // One second before now, passed to setMaxDate so no date later than today can be
            // picked.
            long now = System.currentTimeMillis() - 1000;

            String startDate = this.getArguments().getString("start");
            if (startDate != null) {
                // Expects three '-'-separated integers in day, month, year order. A string in any
                // other shape throws from nextToken or parseInt.
                StringTokenizer tokens = new StringTokenizer(startDate, "-");
                mDay = Integer.parseInt(tokens.nextToken());
                mMonth = Integer.parseInt(tokens.nextToken());
                // Calendar and DatePickerDialog count months from 0, so a text month of 3 becomes
                // 2.
                mMonth -= 1;
                mYear = Integer.parseInt(tokens.nextToken());
                String day = String.valueOf(mDay + mMonth + mYear);
                LogUtils.d("start date", day);
                c.set(mYear, mMonth, mDay);
            } else {
                mYear = c.get(Calendar.YEAR);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                String day = String.valueOf(mDay + mMonth + mYear);
                LogUtils.d("start date", day);
            }


            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);

            datePickerDialog.getDatePicker().setMaxDate(now);
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Ignores callbacks that arrive when the picker view is no longer displayed, so only a
            // confirmed, visible selection updates the date.
            if (view.isShown()) {
                dy = day;
                // Converts the 0-based month back to 1-based: day 5 and month index 2 give
                // "05-03-" followed by the year.
                month = month + 1;
                mn = month;
                yr = year;
                startformattedDay = String.valueOf(day);

                startformattedMonth = String.valueOf(month);

                if (day < 10) {

                    startformattedDay = "0" + day;
                }
                if (month < 10) {
                    startformattedMonth = "0" + startformattedMonth;
                }
                startday = startformattedDay + "-" + startformattedMonth + "-" + yr;
                // Writes through the static button reference, so the text lands on the activity
                // instance that last ran onCreate.
                button_startdate.setText(startday);
            }

        }

    }

    /**
     * Opens the end-date dialog starting from the current endday.
     */
    public void endDate(View view) {
        EndDatePickerFragment date = new EndDatePickerFragment();
        date.newInstance(endday).show(getSupportFragmentManager(), "EndtDatePicker");


    }

    /**
     * Mirror of StartDatePickerFragment for the end of the range, using the "end" argument and the
     * 2-suffixed static fields.
     */
    public static class EndDatePickerFragment extends android.support.v4.app.DialogFragment implements DatePickerDialog.OnDateSetListener {
        public static EndDatePickerFragment newInstance(String endDate) {
            EndDatePickerFragment endDatePickerFragment = new EndDatePickerFragment();
            Bundle args = new Bundle();
            args.putString("end", endDate);
            endDatePickerFragment.setArguments(args);
            return endDatePickerFragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();


            // Caps the end picker at today in the same way as the start picker.
            long now = System.currentTimeMillis() - 1000;
            DatePickerDialog endpicker;

            String endDate = this.getArguments().getString("end");
            if (endDate != null) {
                StringTokenizer tokens = new StringTokenizer(endDate, "-");
                mDay2 = Integer.parseInt(tokens.nextToken());
                mMonth2 = Integer.parseInt(tokens.nextToken());
                // Converts the 1-based month in the text to the 0-based month that
                // DatePickerDialog expects.
                mMonth2 -= 1;
                mYear2 = Integer.parseInt(tokens.nextToken());
                String day = String.valueOf(mDay2 + mMonth2 + mYear2);
                LogUtils.d("end date", day);
                calendar.set(mYear2, mMonth2, mDay2);
            } else {
                mYear2 = calendar.get(Calendar.YEAR);
                mMonth2 = calendar.get(Calendar.MONTH);
                mDay2 = calendar.get(Calendar.DAY_OF_MONTH);
            }

            endpicker = new DatePickerDialog(getActivity(), this, mYear2, mMonth2, mDay2);

            endpicker.getDatePicker().setMaxDate(now);
            return endpicker;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            if (view.isShown()) {
                dy2 = day;
                // Same zero-padded day-month-year formatting as the start picker, stored in endday
                // and shown on the end button.
                month = month + 1;
                mn2 = month;
                yr2 = year;
                endformattedDay = String.valueOf(day);
                endformattedMonth = String.valueOf(month);
                if (day < 10) {

                    endformattedDay = "0" + day;
                }
                if (month < 10) {
                    endformattedMonth = "0" + endformattedMonth;
                }
                endday = endformattedDay + "-" + endformattedMonth + "-" + yr2;
                button_enddate.setText(endday);
            }

        }
    }


    /**
     * Reads the panel and stores the status type, the filter flag "true" and the category before
     * checking the dates. Those writes therefore persist even when a date dialog is shown. The
     * date range is valid only if both dates are set or both are unset, and
     * DateUtils.compareDateTime then accepts startday and endday. On success, unset dates are
     * stored as "", and the activity restarts on the tab that matches the chosen status.
     */
    public void apply_filter(View view) {
        Log.e("apply_filter: ", "--------------" + exp_name);
        System.out.println("exp_name---"+exp_name);

        // Throws if no radio is checked, because findViewById then returns null; onResume and
        // reset_filter both check Pending by default.
        radiotype = (AppCompatRadioButton) findViewById(radiogroup.getCheckedRadioButtonId());
        if (dv.get_exp_filter().equals("false")) {
            notific.setVisibility(View.GONE);
        }
        // Example: the Approved radio gives position 2, which is the "Approved" tab added third in
        // onCreate.
        if (radiotype.getText().equals("Pending")) {
            position = 1;
            dv.set_exp_type("Pending");

        } else if (radiotype.getText().equals("Approved")) {
            position = 2;
            dv.set_exp_type("Approved");

        } else if (radiotype.getText().equals("Rejected")) {
            position = 3;
            dv.set_exp_type("Rejected");
        }
        dv.set_exp_filter("true");
        dv.set_exp_cat(exp_name);
        String cat_sp = exp_name;
        // A start date set without an end date, or the reverse, is rejected before any comparison.
        if (!button_startdate.getText().toString().equals("Start Date") && button_enddate.getText().toString().equals("End Date"))
        {
            SweetAlertDialog dialog = new SweetAlertDialog(this);
            dialog.setTitleText("Enter a valid Date period");
            dialog.setConfirmText("OK");
            dialog.show();

        } else if (!button_enddate.getText().toString().equals("End Date") && button_startdate.getText().toString().equals("Start Date")) {
            SweetAlertDialog dialog = new SweetAlertDialog(this);
            dialog.setTitleText("Enter a valid Date period");
            dialog.setConfirmText("OK");
            dialog.show();


        } else if (!new DateUtils().compareDateTime(startday, endday)) {
            SweetAlertDialog dialog = new SweetAlertDialog(this);
            dialog.setTitleText("Enter a valid Date period");
            dialog.setConfirmText("OK");
            dialog.show();

        } else {
            if (button_startdate.getText().toString().equals("Start Date")) {
                startday = "";
            }
            if (button_enddate.getText().toString().equals("End Date")) {
                endday = "";
            }

            dv.set_expstart_date(startday);
            dv.set_expend_date(endday);
            exp_name = cat_sp;
            Log.i("apply_filter: 2", dv.get_exp_cat());

            appbar.setVisibility(View.VISIBLE);
            mRevealView.setVisibility(View.GONE);
            revealFrame.setVisibility(View.GONE);
            hidden = true;
            // Reuses the launching intent with a new "tab" bundle. finish followed by
            // startActivity makes the new instance read the stored filter in onCreate and
            // onResume.
            Intent intent = getIntent();
            Bundle b = new Bundle();
            b.putString("position", String.valueOf(position));
            LogUtils.d("Position", String.valueOf(position));
            intent.putExtra("tab", b);
            finish();
            startActivity(intent);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // With an active filter, the status radio, tab position and date buttons come from
        // Datavalues. With no active filter, everything goes back to defaults and the spinner
        // listener writes each selection straight to Datavalues.
        if (dv.get_exp_filter().equals("true")) {
            if (dv.get_exp_type().equals("Pending")) {
                radio_Pending.setChecked(true);
                position = 1;
            } else if (dv.get_exp_type().equals("Approved")) {
                radio_Approved.setChecked(true);
                position = 2;
            } else if (dv.get_exp_type().equals("Rejected")) {
                radio_Rejected.setChecked(true);
                position = 3;
            }
            // An empty stored start date means no range was applied, so the placeholder text is
            // shown and startday keeps its earlier value.
            if (dv.get_expstart_date().isEmpty() != true) {
                button_startdate.setText(dv.get_expstart_date());
                startday = dv.get_expstart_date();
            } else {
                button_startdate.setText("Start Date");
            }
            if (dv.get_expstart_date().isEmpty() != true) {
                button_enddate.setText(dv.get_expend_date());
                endday = dv.get_expend_date();
            } else {
                button_enddate.setText("End Date");
            }
        } else {

            radio_Pending.setChecked(true);
            expense_cat.setItems(cat_set, 0, new Exp_Cat_Listener() {
                @Override
                public void onItemsSelected(List<Exp_Cat_pojo> selected) {

                        for (int i = 0; i < selected.size(); i++) {
                            if (selected.get(i).isSelected()) {
                                System.out.println("VALUE IS"+selected.get(i).getName()+" "+selected.get(i).isSelected());
                                Exp_Cat_pojo myitem = cat_set.get(i);
                                exp_name = myitem.getId();
                                LogUtils.d("Item Name 44",exp_name);
                                dv.set_exp_cat(exp_name);
                            }

                    }

                }
            });

            button_startdate.setText("Start Date");
            button_enddate.setText("End Date");
            startday = new DateUtils().CurrentDate();
            endday = new DateUtils().CurrentDate();
        }
        // Runs on every resume, so each return to this screen fetches the categories again and
        // rebuilds the pager.
        get_data();


    }

    @Override
    protected void onDestroy() {
        // The static buttons are cleared only while they still point at this instance's views. A
        // newer instance started by apply_filter may run onCreate before this onDestroy, and its
        // references must survive.
        if (button_startdate == findViewById(R.id.startdate)) {
            button_startdate = null;
            button_enddate = null;
        }
        super.onDestroy();
    }
    /**
     * Asks the server for expense categories, identified by the unique id, organisation id and
     * hash from Datavalues. Code 200 empties the local table and hands the body to the background
     * task, which dismisses the dialog and builds the pager. Code 206 shows the message, dismisses
     * the dialog and builds the pager with the cached categories. Codes 210 and 216, a non-success
     * HTTP status or a network failure turn the progress dialog into an error and build no pager.
     * Any other code changes nothing.
     */
    public void exp_cat(final SweetAlertDialog dialog) {
        api_interfaces service =
                ApiClient.getClient().create(api_interfaces.class);

        Call<dalnevio.salesfokuz.expense.response.Exp_Cat_Response> call = service.exp_cat(new Expense_Cat_Request(dv.getunique_id(),dv.getorg_id(), dv.gethash()));
        call.enqueue(new Callback<dalnevio.salesfokuz.expense.response.Exp_Cat_Response>() {
            @Override
            public void onResponse(Call<Exp_Cat_Response> call, Response<Exp_Cat_Response> response) {
                if (response.isSuccessful()) {
                    Exp_Cat_Response exp_cat_response = response.body();
                    String string = exp_cat_response.getResponse_string();
                    String response_code = exp_cat_response.getResponse_code();
                    switch (response_code) {
                        case "200":
                            // The table is emptied on the main thread before the background task
                            // refills it from the same response.
                            db.deleteExp_Cat_Table();
                            new ExpenseCatBackGroundAsyncTask(response,dialog).execute();
                            break;
                        case "206":
                            Log.e("onResponse: ", "206");
                            dialog.setTitleText("Oops..").setContentText(string).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            dialog.dismissWithAnimation();
                            setupViewPager();

                            break;
                        case "210":
                            Log.e("onResponse: ", "210");
                            dialog.setTitleText("Oops..").setContentText(string).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                            break;
                        case "216":
                            Log.e("onResponse: ", "216");
                            dialog.setTitleText("Oops..").setContentText(string).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                            break;
                    }

                } else {
                    dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.validation_error)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<Exp_Cat_Response> call, Throwable t) {
                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.validation_error)).changeAlertType(SweetAlertDialog.ERROR_TYPE);

            }
        });


    }

    /**
     * Dismisses any earlier dialog so repeated resumes do not stack dialogs. It then shows a
     * progress dialog that cannot be cancelled and starts the fetch. Offline, it only builds the
     * pager.
     */
    public void get_data() {
        if (dv.isNetworkAvailable(this)) {
            if(dialog != null){
                dialog.dismiss();
            }
            dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            dialog.setTitleText("Loading...");
            dialog.setCancelable(false);
            dialog.show();
            exp_cat(dialog);

        } else {
            setupViewPager();
        }
    }

    /**
     * Inner task that uses the activity's database helper. It inserts the downloaded categories
     * off the main thread, then on the main thread dismisses the dialog, rebuilds the spinner from
     * the refreshed table and builds the pager.
     */
    public class ExpenseCatBackGroundAsyncTask extends AsyncTask<Void, Integer, String> {
        Response<Exp_Cat_Response> response_expcat;
        SweetAlertDialog dialog;
        public ExpenseCatBackGroundAsyncTask(Response<Exp_Cat_Response> response_expcat, SweetAlertDialog dialog) {
            this.response_expcat = response_expcat;
            this.dialog = dialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Each category is copied into a new Expense_Category built from its id and name and
            // inserted one row at a time.
            ArrayList<Expense_Category> cat = response_expcat.body().getCat();
            for (int i = 0; i < response_expcat.body().getCat().size(); i++) {
                Expense_Category exp_cat = new Expense_Category(cat.get(i).get_id(),cat.get(i).getName());
                db.Expense_Category(exp_cat);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            dialog.dismissWithAnimation();
            // Rebuilding here, after the inserts finish, makes the spinner show the freshly
            // downloaded categories rather than the set loaded in onCreate.
            initCustomSpinner();
            setupViewPager();
        }
    }

}
