/*
 * Lets the user close a sales lead as Completed or Failed and saves the result to the local
 * database. A Completed close needs a cart of one or more rows, each built by picking a project,
 * an apartment and optionally a parking area, then entering an amount. The project spinner's
 * selection loads the apartment and parking spinners, and the apartment spinner's selection loads
 * that apartment's details. Cart rows live as inflated child views of myLayout, and parallel id
 * lists guard against adding the same apartment or parking twice. On submit, a Completed close
 * writes one achievement record per cart row and then updates the lead and its activity rows.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.Car_parking;
import dalnevio.salesfokuz.homested.adapter.Flats_Adapter;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.adapter.Spinner_product;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddAchievement_Pojo;
import dalnevio.salesfokuz.homested.pojo.Blocks;
import dalnevio.salesfokuz.homested.pojo.Blocks_Compare;
import dalnevio.salesfokuz.homested.pojo.CarParking;
import dalnevio.salesfokuz.homested.pojo.FlatDetails_pojo;
import dalnevio.salesfokuz.homested.pojo.Flat_pojo;
import dalnevio.salesfokuz.homested.pojo.MyClass;
import dalnevio.salesfokuz.homested.pojo.Parking_pojo;
import dalnevio.salesfokuz.homested.spinner.ProjectListener;
import dalnevio.salesfokuz.homested.spinner.ProjectSpinnerSearch;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

/**
 * Screen state is spread across these fields and shared by the listeners: selections made in the
 * spinners are copied into item, achieved, categoryId, flatid, flatblockname, parkingid and
 * parking_name, and add_cart and send_close_lead read them later.
 */
public class Close_Lead extends AppCompatActivity {
    MyTextView project_name, flat_no_name, parking_area_name, loan, amount_txt;
    MyTextView project_id, flat_no_name_id, parking_area_id, square_feet_amount_text;
    ImageView img;
    MenuItem menuitem;
    TextInputEditText desc, amount_edittext, square_feet_amount_et;
    LinearLayout myLayout;
    TextView text, texttile;
    MyTextView tv;
    FloatingActionButton add_layout;
    String item;
    String achieved;
    String categoryId;
    String flatblockname;
    SweetAlertDialog pDialog;
    SweetAlertDialog no_internet;
    /**
     * Static string flag that is "true" while the entry form is hidden after an item was added to
     * the cart and "false" otherwise; send_close_lead reads it with the form's visibility to
     * decide whether a Completed close still needs items. Being static, it is reset in onCreate so
     * a new screen does not inherit it.
     */
    public static String cart_variable = "false";
    String product , amount;
    DatabaseHandler db;
    Datavalues dv;
    ArrayList<String> arr;
    RadioGroup lead_status_rg , loan_require_rg;
    RadioButton activity_status_but;
    RadioButton loan_req_status;
    JSONArray jarry;
    Button send, add_another;
    String review;
    Intent inc;
    String lead_id , lead_stage;
    String status , lead_update_status = "";
    JSONObject jobj1, res;
    CountDownTimer timer;
    String flat_type;
    /**
     * arr_flat_no_id, arr_park_id and arr_proj_id get one entry per cart row, in the order rows
     * are added; add_cart checks the first two for duplicates and each row's delete button removes
     * one matching entry from each.
     */
    ArrayList<String> flats_id, arr_flat_no_id, arr_park_id, arr_proj_id;
    ArrayList<Flat_pojo> flats;
    ArrayList<String> flats_block_name;
    JSONArray flats_jarray;
    Flat_pojo flat_my;
    MyClass my1;

    MyTextView flat_type_txt;
    Parking_pojo park_my;
    ArrayList<Parking_pojo> parkings;
    ArrayList<String> parking_id;
    ArrayList<String> parking_blockname;
    JSONArray parking_jarrray;
    LinearLayout linear_spinner, linear_square_feet_linear;
    Spinner spinner_flats;
    Spinner spinner_parking;
    /**
     * Empty string means no apartment or parking is chosen; the spinner listeners turn the "0000"
     * hint entry into "" so add_cart can test for an empty id.
     */
    String flatid = "", parkingid = "";
    String parking_name;
    LinearLayout sp_linear, linear_data, linear_details_linear, linear_amount;
    MyTextView terrace_area_txt, square_feet_txt;
    ArrayList<MyClass> categories_set;
    String terrace_area,square_feet, square_feet_amount;
    ProjectSpinnerSearch spinnerCustom;
    static String completed = "0", failed = "0";
    Leads leads;
    /**
     * Time of the last accepted submit tap, on the SystemClock.elapsedRealtime scale, used by
     * send_close_lead to ignore repeat taps.
     */
    private long mLastClickTime = 0;
    RelativeLayout radio_loan;
    String loan_req;
    TextView achievedet;

    /**
     * Reads the lead's id, stage and update status from the "lead" bundle, binds the views and
     * wires the status radio group. The activity assumes the launching intent carries that bundle;
     * without it the getString calls run on null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close_lead);
        cart_variable = "false";

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        SpannableString s = new SpannableString("Close Lead");
        s.setSpan(new CustomTypefaceSpan("", custom_font), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        inc = getIntent();
        Bundle b = inc.getBundleExtra("lead");
        lead_id = b.getString("pk_id");
        lead_stage = b.getString("lead_stage");

        // Kept so send_close_lead can rewrite "online" to "updated" before it is stored with the
        // lead.
        lead_update_status = b.getString("update_status");
        leads = new Leads();

        resmapp();
        // Switching to the close-lead option shows the project spinner, cart area, amount fields
        // and loan choice and rebuilds the project list; the other option hides all of these and
        // leaves only the review box, since a Failed close needs only a review.
        lead_status_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton_close_lead) {
                    sp_linear.setVisibility(View.VISIBLE);
                    add_layout.setVisibility(View.VISIBLE);
                    myLayout.setVisibility(View.VISIBLE);
                    amount_edittext.setVisibility(View.VISIBLE);
                    linear_square_feet_linear.setVisibility(View.VISIBLE);
                    radio_loan.setVisibility(View.VISIBLE);
                    linear_amount.setVisibility(View.VISIBLE);
                    // Moves the project spinner to the "Select a Project" entry before the list is
                    // rebuilt, so the cart section starts with no project chosen.
                    spinnerCustom.setSelection(categories.indexOf("Select a Project"));
                    initCustomSpinner();
                    desc.setVisibility(View.GONE);
                    // The review box stays hidden until the cart has at least one row; if rows
                    // remain from earlier, the review box and the add-another button come back
                    // together.
                    if (myLayout.getChildCount() > 0) {
                        add_another.setVisibility(View.VISIBLE);
                        desc.setVisibility(View.VISIBLE);
                    }
                } else if (checkedId == R.id.radioButton2_close_lead) {
                    sp_linear.setVisibility(View.GONE);
                    linear_spinner.setVisibility(View.GONE);
                    linear_details_linear.setVisibility(View.GONE);
                    add_layout.setVisibility(View.GONE);
                    myLayout.setVisibility(View.GONE);
                    amount_edittext.setVisibility(View.GONE);
                    linear_square_feet_linear.setVisibility(View.GONE);
                    add_another.setVisibility(View.GONE);
                    radio_loan.setVisibility(View.GONE);
                    linear_amount.setVisibility(View.GONE);
                    desc.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    /**
     * Binds every view this screen uses, creates the empty id lists and the database and settings
     * helpers, builds the project spinner, and sets the amount label and review hint. It must run
     * before any listener or click handler that touches these fields.
     */
    public void resmapp() {
        spinnerCustom = (ProjectSpinnerSearch) findViewById(R.id.spinner_close_lead);
        amount_txt = (MyTextView)findViewById(R.id.amount_txt);
        flat_type_txt = (MyTextView) findViewById(R.id.flat_type_txt);
        terrace_area_txt = (MyTextView) findViewById(R.id.terrace_area_txt);
        square_feet_txt = (MyTextView) findViewById(R.id.square_feet_txt);
        myLayout = (LinearLayout) findViewById(R.id.linearLayoutForm);
        amount_edittext = (TextInputEditText) findViewById(R.id.amount_value);
        linear_square_feet_linear = (LinearLayout) findViewById(R.id.linear_square_feet_linear);
        square_feet_amount_et = (TextInputEditText) findViewById(R.id.squarefeet_amount_value);
        add_layout = (FloatingActionButton) findViewById(R.id.add_product);
        add_another = (Button) findViewById(R.id.add_another);
        lead_status_rg = (RadioGroup) findViewById(R.id.radiogroup_close_lead);
        loan_require_rg = (RadioGroup) findViewById(R.id.radiogroup_loan);
        desc = (TextInputEditText) findViewById(R.id.linear_7_close_lead);
        desc.setVisibility(View.VISIBLE);
        sp_linear = (LinearLayout) findViewById(R.id.linear_4_close_lead);
        linear_spinner = (LinearLayout) findViewById(R.id.spinner_linear);
        linear_details_linear = (LinearLayout) findViewById(R.id.spinner_details_linear);
        linear_data = (LinearLayout) findViewById(R.id.linear_close_lead);
        radio_loan = (RelativeLayout) findViewById(R.id.radio_loan_relative);
        linear_amount = (LinearLayout) findViewById(R.id.linear_5_close_lead);
        arr = new ArrayList<>();
        flats_id = new ArrayList<>();
        flats_block_name = new ArrayList<>();
        flats_jarray = new JSONArray();

        parking_id = new ArrayList<>();
        parking_blockname = new ArrayList<>();
        parking_jarrray = new JSONArray();
        arr_flat_no_id = new ArrayList<>();
        arr_park_id = new ArrayList<>();
        arr_proj_id = new ArrayList<>();
        // Datavalues supplies stored settings such as the target type, tab position and message
        // count; DatabaseHandler does all reads and writes for projects, blocks, parking and
        // leads.
        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        // Dismisses any warning dialog left from an earlier call before a new one replaces the
        // field, so an old dialog is not orphaned while still showing.
        if (no_internet != null) {
            no_internet.dismiss();
        }
        no_internet = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        initCustomSpinner();
        // When the stored target type is "Number" the amount column is labelled "Unit"; any other
        // value labels it "Amount".
        if(dv.getTarget_type().equals("Number")){
            amount_txt.setText("Unit");
        }else{
            amount_txt.setText("Amount");
        }

        //Colored Hint

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("Review ");

        // The asterisk's span runs from the length before it to the length after it; with "Review
        // " of length 7 the red colour covers positions 7 to 8, so only the "*" is red.
        int start = ssb.length();
        ssb.append("*");
        int end = ssb.length();

        ssb.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        desc.setHint(ssb);
    }

    /**
     * Project names loaded from the database in initCustomSpinner; onCreate's radio listener looks
     * up the "Select a Project" entry in it by index.
     */
    List<String> categories = null;

    /**
     * Rebuilds the project list from two database lists, names and ids, that are paired by index,
     * and installs the adapter and the selection listener. A selected project other than the
     * "Select a Project" entry shows a loading dialog and calls getflat_data; picking that entry
     * hides the apartment spinners and details.
     */
    private void initCustomSpinner() {
        categories_set = new ArrayList<>();

        categories = db.getproducts_name();
        List<String> id = db.getproducts_id();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                // Each MyClass pairs the id and name at the same index, so both lists must be the
                // same length and in the same order.
                if (id != null) {
                    my1 = new MyClass(id.get(i), categories.get(i));
                }
                categories_set.add(i, my1);
            }
        }

        Spinner_product adapter_product = new Spinner_product(this, categories_set);
        spinnerCustom.setAdapter(adapter_product);
        // The listener is handed the full item list with selection flags; it reads the project at
        // the same index from categories_set, so the spinner's list and categories_set must stay
        // aligned.
        spinnerCustom.setItems(categories_set, 0, new ProjectListener() {
            @Override
            public void onItemsSelected(List<MyClass> setdrop) {

                for (int i = 0; i < setdrop.size(); i++) {
                    if (setdrop.get(i).isSelected()) {
                        MyClass m = categories_set.get(i);

                        // categoryId and item both hold the project id: item keys the block and
                        // parking queries in getflat_data, categoryId is written into cart rows.
                        categoryId = m.getId();
                        item = m.getId();
                        achieved = m.getTitle();
                        if (!achieved.equals("Select a Project")) {
                            pDialog = new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.PROGRESS_TYPE);
                            pDialog.setTitleText("Loading...");
                            pDialog.show();
                            pDialog.setCancelable(false);
                            getflat_data();
                        } else {
                            linear_spinner.setVisibility(View.GONE);
                            linear_details_linear.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    //hide keyboard
    private void hideKeyboard() {
        // Hides the soft keyboard only when a view holds focus, since the window token comes from
        // that view.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager
                    .HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Submit handler for both close types. A Failed close needs a review and then runs three
     * database updates. A Completed close needs a project, a filled cart and a review, then writes
     * one achievement per cart row before the same three updates. Any step returning -1 stops the
     * chain and turns the loading dialog into an error message.
     */
    public void send_close_lead(View view) {
        // Ignores a tap that comes less than 1000 ms after the last accepted one; taps at 5000 ms
        // and 5600 ms accept only the first, so the lead is not written twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Reads the status from the checked radio button's text, so the switch below matches the
        // button labels "Failed" and "Completed" exactly; any other label falls through and
        // nothing is saved.
        activity_status_but = (RadioButton) findViewById(lead_status_rg
                .getCheckedRadioButtonId());
        status = String.valueOf(activity_status_but.getText());
        System.out.println("statussss" + status);
        LogUtils.d(status);
        review = desc.getText().toString();
        ArrayList<String> arr_items_list = new ArrayList<>();
        jobj1 = new JSONObject();
        jarry = new JSONArray();
        LogUtils.d(String.valueOf(myLayout.getChildCount()));
        // A lead marked "online" is stored as "updated" from here on; since the field is changed
        // in place, later submits from this screen also send "updated".
        if (lead_update_status.equals("online")) {
            lead_update_status = "updated";
        }
        System.out.println("Lead Status" + myLayout.getChildCount());
        switch (status) {
            case "Failed":
                Log.e("send_close_lead: ", "Failed");
                // The review must be non-empty for either close type; an empty review shows an
                // "Add Review" warning and writes nothing.
                if (!review.equals("") && !review.isEmpty()) {
                    pDialog = new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.setTitleText("Loading...");
                    pDialog.show();
                    pDialog.setCancelable(false);
                    // The lead's stored update status picks one of two branches; both run the same
                    // three updates in the same order.
                    if (db.getleadUpdateStatsu(lead_id).equalsIgnoreCase("online")) {
                        // Order matters: the lead's status and review are saved first, then its
                        // activity rows are closed, then those activity rows are marked for sync.
                        // The else-if chain stops at the first call that returns -1.
                        if (db.editLeadUpdateStatus(lead_id, status, lead_update_status, review)
                                == -1) {
                            LogUtils.d("Insertion Not Successful");
                            pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                        } else if (db.update_activity_closelead(lead_id) == -1) {
                            LogUtils.d("Insertion Not Successfull");
                            pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                        } else if (db.update_activity_sync_closelead(lead_id) == -1) {
                            pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                        } else {
                            // Turns the loading dialog into a success dialog whose OK opens the
                            // leads list with position "2" and tab "scheduled", then finishes this
                            // screen so back does not return to a closed lead.
                            pDialog.setTitleText("Success!").setContentText(getResources().getString(R.string.success)).setContentText("Lead Closed")
                                    .setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    Intent i = new Intent(getApplicationContext(), Leads.class);
                                    Bundle b = new Bundle();
                                    b.putString("position", "2");
                                    b.putString("tab", "scheduled");
                                    i.putExtra("lead", b);
                                    Log.e("onClick: ", dv.getTab_Pos());
                                    startActivity(i);
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        }
                    } else {
                        if (db.editLeadUpdateStatus(lead_id, status, lead_update_status, review)
                                == -1) {
                            LogUtils.d("Insertion Not Successful");
                            pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                        } else if (db.update_activity_closelead(lead_id) == -1) {
                            LogUtils.d("Insertion Not Successfull");
                            pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                        } else if (db.update_activity_sync_closelead(lead_id) == -1) {
                            pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                        } else {
                            pDialog.setTitleText("Success!").setContentText(getResources().getString(R.string.success)).setContentText("Lead Closed")
                                    .setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    Intent i = new Intent(getApplicationContext(), Leads.class);
                                    Bundle b = new Bundle();
                                    b.putString("position", "2");
                                    b.putString("tab", "scheduled");
                                    i.putExtra("lead", b);
                                    startActivity(i);
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        }
                    }

                } else {
                    // Shown instead of the loading dialog, so nothing has been written when the
                    // review is missing.
                    new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Add Review")
                            .setConfirmText("OK").show();
                }
                break;
            case "Completed":
                Log.e("send_close_lead: ", "Completed");
                // achieved holds the title of the last project picked in the spinner; the "Select
                // a Project" entry blocks a Completed close.
                if(achieved.equals("Select a Project")){
                    new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Please add a Project")
                            .setConfirmText("OK").show();
                }else if(!cart_variable.equals("true")  && linear_data.getVisibility() == View.VISIBLE ){
                    new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Please add Items to Cart")
                            .setConfirmText("OK").show();
                }else{
                    if ( !review.equals("") && !review.isEmpty()) {
                        pDialog = new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.PROGRESS_TYPE);
                        pDialog.setTitleText("Loading...");
                        pDialog.show();
                        pDialog.setCancelable(false);
                        // Each child of myLayout is one cart row built by add_data_cart; its
                        // hidden text views carry the ids and values that go into the achievement
                        // record.
                        for (int i = 0; i < myLayout.getChildCount(); i++) {
                            // Each row gets its own id from the current timestamp; rows processed
                            // within the same timestamp tick may share it.
                            String activity_auto_completed_id = new DateUtils().getTimeStapp();
                            LinearLayout child = (LinearLayout) myLayout.getChildAt(i);
                            project_name = (MyTextView) child.findViewById(R.id.project_name_text);
                            LogUtils.d("6");
                            project_id = (MyTextView) child.findViewById(R.id.project_name_text_id);
                            flat_no_name = (MyTextView) child.findViewById(R.id.flat_name_text);
                            flat_no_name_id = (MyTextView) child.findViewById(R.id.flat_name_text_id);
                            parking_area_name = (MyTextView) child.findViewById(R.id.parking_name_text);
                            parking_area_id = (MyTextView) child.findViewById(R.id.parking_name_text_id);
                            loan = (MyTextView) child.findViewById(R.id.loan_req_text);
                            amount_txt = (MyTextView) child.findViewById(R.id.amount_text);
                            square_feet_amount_text = (MyTextView) child.findViewById(R.id.square_feet_amount_text);

                            // arr_items_list collects the amount text of each row.
                            arr_items_list.add(amount_txt.getText().toString());
                            // Rows are saved only while the cart container is visible, which
                            // onCreate's radio listener controls.
                            if (myLayout.getVisibility() == View.VISIBLE) {
                                // The lead's stored update status decides the achievement's flag:
                                // "added_online" for an online lead, "added_offline" otherwise;
                                // the rest of the record is the same.
                                if (db.getleadUpdateStatsu(lead_id).equalsIgnoreCase
                                        ("online")) {
                                    // Record fields in order: row id, lead id, timestamp, current
                                    // date-time, loan answer, amount, project id, apartment id,
                                    // parking id, square-feet amount, added flag, status, review,
                                    // "pending", then apartment and parking names.
                                    AddAchievement_Pojo ap = new AddAchievement_Pojo(activity_auto_completed_id, lead_id,
                                            new DateUtils().getTimeStapp(), new DateUtils().CurrentDateTime(),
                                            loan.getText().toString(), amount_txt.getText().toString(),
                                            project_id.getText().toString(), flat_no_name_id.getText().toString(),
                                            parking_area_id.getText().toString(), square_feet_amount_text.getText().toString(),
                                            "added_online", status, review, "pending",
                                            flat_no_name.getText().toString(), parking_area_name.getText().toString());
                                    // For each row the achievement is inserted first and then the
                                    // lead and activity updates run again, so with three rows
                                    // those updates run three times; each pass reuses the same
                                    // loading dialog and the last pass decides what it shows.
                                    if (db.addachievement(ap) == -1) {
                                        LogUtils.d("Insertion Not Successful");
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else if (db.editLeadUpdateStatus(lead_id, status, lead_update_status, review)
                                            == -1) {
                                        LogUtils.d("Insertion Not Successful");
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else if (db.update_activity_closelead(lead_id) == -1) {
                                        LogUtils.d("Insertion Not Successfull");
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else if (db.update_activity_sync_closelead(lead_id) == -1) {
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else {
                                        // The success dialog asks whether to create a new lead:
                                        // Yes opens Add_Lead after storing completed status "1",
                                        // No opens the leads list with position "1" and tab
                                        // "scheduled". Both finish this screen.
                                        pDialog.setTitleText(getResources().getString(R.string.success)).setContentText("Want to create new Lead")
                                                .setConfirmText("Yes").setCancelText("No")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        // The completed status is saved before the new
                                                        // screen starts so that screen can read it at
                                                        // launch.
                                                        Intent i = new Intent(getApplicationContext(), Add_Lead.class);
                                                        dv.setcompleted_status("1");
                                                        startActivity(i);
                                                        finish();
                                                    }
                                                })
                                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                        Intent i = new Intent(getApplicationContext(), Leads.class);
                                                        Bundle b = new Bundle();
                                                        b.putString("position", "1");
                                                        b.putString("tab", "scheduled");
                                                        i.putExtra("lead", b);
                                                        startActivity(i);
                                                        finish();
                                                    }
                                                })
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    }
                                } else {
                                    // Same record as the online branch, flagged "added_offline".
                                    AddAchievement_Pojo ap = new AddAchievement_Pojo(activity_auto_completed_id, lead_id,
                                            new DateUtils().getTimeStapp(), new DateUtils().CurrentDateTime(),
                                            loan.getText().toString(), amount_txt.getText().toString(),
                                            project_id.getText().toString(), flat_no_name_id.getText().toString(),
                                            parking_area_id.getText().toString(), square_feet_amount_text.getText().toString(),
                                            "added_offline", status, review, "pending",
                                            flat_no_name.getText().toString(), parking_area_name.getText().toString());
                                    if (db.addachievement(ap) == -1) {
                                        LogUtils.d("Insertion Not Successful");
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else if (db.editLeadUpdateStatus(lead_id, status, lead_update_status, review)
                                            == -1) {
                                        LogUtils.d("Insertion Not Successful");
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else if (db.update_activity_closelead(lead_id) == -1) {
                                        LogUtils.d("Insertion Not Successfull");
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else if (db.update_activity_sync_closelead(lead_id) == -1) {
                                        pDialog.setTitleText("Operation not Successful").setConfirmText("OK").show();
                                    } else {
                                        pDialog.setTitleText(getResources().getString(R.string.success)).setContentText("Want to create new Lead")
                                                .setConfirmText("Yes").setCancelText("No")
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        Intent i = new Intent(getApplicationContext(), Add_Lead.class);
                                                        dv.setcompleted_status("1");
                                                        startActivity(i);
                                                        finish();
                                                    }
                                                })
                                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                        sweetAlertDialog.dismissWithAnimation();
                                                        Intent i = new Intent(getApplicationContext(), Leads.class);
                                                        Bundle b = new Bundle();
                                                        b.putString("position", "1");
                                                        b.putString("tab", "scheduled");
                                                        i.putExtra("lead", b);
                                                        Log.e("onClick: ", "___________++++++__________");
                                                        startActivity(i);
                                                        finish();
                                                    }
                                                })
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    }

                                }
                            }
                        }

                    } else {
                        new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.WARNING_TYPE).setTitleText("Add Review")
                                .setConfirmText("OK").show();
                    }
                }
                // Any status other than these two labels ends here without saving or any dialog.
                break;
        }

    }


    /**
     * Back closes this screen directly; any unsaved cart rows are lost.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Dismisses both dialogs and cancels the panic timer before the activity goes away, so no
     * dialog window outlives the activity and the timer's onFinish cannot fire afterwards.
     */
    @Override
    protected void onDestroy() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
        if (no_internet != null) {
            no_internet.dismiss();
        }

        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Returns true when a running service's class name equals the given class's name, scanning
     * every service ActivityManager reports.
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

    // Overriding method to inflate menu in to action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // This is the notification menu
        menuitem = menu.findItem(R.id.msg);
        // Since the menu item is an action view we have to get the action view
        // from it like this
        MenuItemCompat.setActionView(menuitem, R.layout.notification_count);
        // The badge layout set just above becomes the menu item's action view; its image and count
        // text are kept in img and tv for updateHotCount.
        RelativeLayout notifyCount = (RelativeLayout) MenuItemCompat.getActionView(menuitem);
        img = (ImageView) notifyCount.findViewById(R.id.image_view);
        tv = (MyTextView) notifyCount
                .findViewById(R.id.actionbar_notifcation_textview);

        LogUtils.d("count", new Datavalues(getApplicationContext()).get_set_msg_count());
        // The stored message count is a string and is parsed with Integer.parseInt, so it must
        // hold digits only or creating the menu fails.
        updateHotCount(Integer.parseInt(new Datavalues(getApplicationContext()).get_set_msg_count()));
        LogUtils.d("i am here0");
        notifyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
            }
        });
        return true;
    }


    // Shows the unread message count on the action bar badge
    public void updateHotCount(final int new_hot_number) {
        // Returns early when tv is null, which is the case until onCreateOptionsMenu has bound the
        // badge text view.
        LogUtils.d("i am here1", String.valueOf(new_hot_number));
        if (tv == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Count 0 hides the badge, counts above 9 show "9+", and 1 to 9 show the number:
                // 12 shows "9+", 5 shows "5". The update runs on the UI thread so it can be called
                // from any thread.
                if (new_hot_number == 0) {
                    (tv).setVisibility(View.INVISIBLE);
                    LogUtils.d("i am here2", String.valueOf(new_hot_number));
                } else if (new_hot_number > 9) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText("9+");
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                } else {
                    tv.setVisibility(View.VISIBLE);
                    (tv).setText(Integer.toString(new_hot_number));
                    LogUtils.d("i am here3", String.valueOf(new_hot_number));
                }
            }
        });
    }

    //for the menu click events
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow and back both just finish this screen.
            case android.R.id.home:
                finish();
                break;
            case R.id.ratethisapp:
                RateThisApp.showRateDialog(this);
                break;
            case R.id.panicbell:
                alertdialog();
                break;
            // Opening messages from the menu finishes this screen, unlike the badge click in
            // onCreateOptionsMenu, which keeps it on the back stack.
            case R.id.msg:
                Intent i = new Intent(getApplicationContext(), Messages_notifications.class);
                startActivity(i);
                finish();
                break;
            case R.id.aboutus:
                AboutUs about = new AboutUs(Close_Lead.this);
                about.getAlert();
                break;
        }
        // Every item, handled or not, is still passed to the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


    //ALERT DIALOG FOR PANIC ALERT
    public void alertdialog() {
        // Shows a panic alert with a 3-second countdown; if it is neither dismissed nor cancelled
        // before the countdown ends, dv.panic_alert() runs and the dialog closes. This local
        // pDialog hides the field of the same name, so the loading dialog is untouched.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Dismissing stops the countdown, so the alert is not sent.
                        timer.cancel();
                        sDialog.dismissWithAnimation();
                    }
                });

        // Cancelling the dialog also stops the countdown; the null check covers a cancel before
        // timer is assigned below.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (timer != null) timer.cancel();
            }
        });
        pDialog.show();
        // A countdown already running from an earlier alert is cancelled first, so only the newest
        // one can send.
        if (timer != null) timer.cancel();
        // Counts down 3000 ms with ticks about every 1000 ms.
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 2990 ms left shows "00:2".
                pDialog.setContentText("Alert have been send in 00:" + millisUntilFinished / 1000);

            }

            @Override
            public void onFinish() {
                // Reached only if neither the Dismiss button nor a cancel stopped the timer.
                dv.panic_alert();
                pDialog.dismissWithAnimation();
            }
        }.start();
    }

    /**
     * Fills the apartment and parking spinners for the selected project. Blocks and parking areas
     * that already appear in this project's achievement records are left out, and each list starts
     * with a "0000" hint entry. Example: blocks A, B and C with B already recorded give "Apartment
     * No", A, C.
     */
    public void getflat_data() {

        pDialog.dismiss();
        //ADD all blocks to spinner
        linear_spinner.setVisibility(View.VISIBLE);
        // Each achievement entry gives a block id and a parking id; these go into the exclusion
        // lists below.
        ArrayList<Blocks_Compare> ac = db.getachive_block_details(item);
        ArrayList flat = new ArrayList();
        ArrayList parking = new ArrayList();
        for (int i = 0; i < ac.size(); i++) {
            String ac1 = ac.get(i).getBlock_id();
            String ac2 = ac.get(i).getParking_area_id();
            flat.add(ac1);
            parking.add(ac2);
        }
        Log.e("SIZE       ", String.valueOf(ac.size()));


        //flats id and name
        flats_id.clear();
        flats_block_name.clear();
        ArrayList<Blocks> flats_details = db.getflat_details(item);
        LogUtils.d("Array size", String.valueOf(flats_details.size()));
        //Add hint in flats spinner
        flats_id.add("0000");
        flats_block_name.add("Apartment No");


        for (int i = 0; i < flats_details.size(); i++) {
            String id = flats_details.get(i).getBlock_id();
            String name = flats_details.get(i).getBlock_name();
            // ArrayList.contains matches by equals, so ids must match exactly as strings to be
            // left out.
            if (!flat.contains(id)) {
                flats_id.add(id);
                flats_block_name.add(name);
            }
        }
        //parking id and block name
        parking_id.clear();
        parking_blockname.clear();
        ArrayList<CarParking> parking_details = db.getcarparking_details(item);

        // Same hint scheme as apartments: id "0000", label "Parking Area".
        parking_id.add("0000");
        parking_blockname.add("Parking Area");


        for (int i = 0; i < parking_details.size(); i++) {
            String id = parking_details.get(i).get_id();
            String name = parking_details.get(i).get_name();
            if (!parking.contains(id)) {
                parking_id.add(id);
                parking_blockname.add(name);
            }
        }

        //SET BLOCKS TO FLATS AND PARKING SPINNER
        initCustomSpinner_Flats();
        initCustomSpinner_Parking();
    }

    //INIT SPINNER
    private void initCustomSpinner_Flats() {
        // Builds the apartment spinner from flats_id and flats_block_name, which getflat_data
        // fills as index-aligned lists, and re-installs the listener on each rebuild.
        spinner_flats = (Spinner) findViewById(R.id.spinner_flat_lead);

        flats = new ArrayList<>();

        if (flats_id != null) {
            for (int i = 0; i < flats_id.size(); i++) {
                if (flats_block_name != null) {
                    // Pairs id and name at the same index; both lists must have the same length.
                    flat_my = new Flat_pojo(flats_id.get(i), flats_block_name.get(i));
                }
                flats.add(i, flat_my);
            }
        }

        if (flats_id != null) {
            for (int i = 0; i < flats_id.size(); i++) {
                LogUtils.d(flats_id.get(i), flats_block_name.get(i));
            }
        }

        Flats_Adapter adapter_product = new Flats_Adapter(this, flats);
        spinner_flats.setAdapter(adapter_product);
        // The adapter's positions match flats, so the tapped position indexes the selected entry
        // directly.
        spinner_flats.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                Flat_pojo selected = flats.get(pos);
                flatid = selected.getId();
                // Choosing the hint clears the apartment and parking ids and hides the details
                // panel, so add_cart sees no apartment.
                if (flatid.equals("0000")) {
                    flatid = "";
                    linear_details_linear.setVisibility(View.GONE);
                    parkingid = "";
                }
                flatblockname = selected.getBlock_name();
                LogUtils.d("leadsource Name", flatblockname);
                // Any real apartment shows a loading dialog and loads its details; the hint is
                // recognised by its label "Apartment No".
                if (!flatblockname.equals("Apartment No")) {
                    pDialog = new SweetAlertDialog(Close_Lead.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.setTitleText("Loading...");
                    pDialog.show();
                    pDialog.setCancelable(false);
                    getflat_details();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //INIT SPINNER
    private void initCustomSpinner_Parking() {
        // Builds the parking spinner the same way as the apartment spinner from parking_id and
        // parking_blockname.
        spinner_parking = (Spinner) findViewById(R.id.spinner_carpark_lead);

        parkings = new ArrayList<>();

        if (parking_id != null) {
            for (int i = 0; i < parking_id.size(); i++) {

                if (parking_blockname != null) {
                    park_my = new Parking_pojo(parking_id.get(i), parking_blockname.get(i));

                }
                parkings.add(i, park_my);
            }
        }

        if (parking_id != null) {
            for (int i = 0; i < parking_id.size(); i++) {
                LogUtils.d(parking_id.get(i), parking_blockname.get(i));
            }
        }

        Car_parking adapter_product = new Car_parking(this, parkings);
        spinner_parking.setAdapter(adapter_product);

        spinner_parking.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                Parking_pojo selected = parkings.get(pos);
                parkingid = selected.getId();
                // The hint entry leaves parking empty, so a cart row can be added without parking;
                // a real id is kept as chosen.
                if (parkingid.equals("0000")) {
                    parkingid = "";
                }
                parking_name = selected.getBlock_name();
                LogUtils.d("leadsource Name", parking_name);
                // The hint's label is cleared too, so a cart row without parking shows no parking
                // name.
                if (parking_name.equals("Parking Area")) {
                    parking_name = "";
                    parkingid = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Shows the selected apartment's block type, terrace area and square feet from the first row
     * the database returns for flatid; at least one row must exist, since get(0) is read without a
     * check.
     */
    public void getflat_details() {

        pDialog.dismiss();

        linear_details_linear.setVisibility(View.VISIBLE);
        ArrayList<FlatDetails_pojo> flatDetails_pojo = db.getflat_detailsDB(flatid);

        System.out.println("Flat Details" + flatDetails_pojo.size() + "  " + flatid);
        flat_type = "";

        // terrace_area and square_feet are kept in fields as well as shown.
        terrace_area = flatDetails_pojo.get(0).getTerrace_area();
        square_feet = flatDetails_pojo.get(0).getSquare_feet();
        flat_type_txt.setText(flatDetails_pojo.get(0).getBlock_type());
        terrace_area_txt.setText(terrace_area);
        square_feet_txt.setText(square_feet);
    }


    /**
     * Validates the entry form before a row is added to the cart: a project and an apartment must
     * be chosen, the amount must be a non-zero number, the square-feet amount must be blank or a
     * positive whole number, and neither the apartment nor the parking may already be in the cart.
     */
    public void add_cart(View v) {
        amount = amount_edittext.getText().toString();

        square_feet_amount = square_feet_amount_et.getText().toString();
        LogUtils.d("VALUES IS" ,amount_edittext.getText().toString() );
        // Each failed check shows its warning and returns, leaving the form as entered.
        if (achieved.equals("Select a Project")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Select a Project")
                    .setConfirmText("OK").show();
            return;
        }
        if (flatid.isEmpty()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Select a Apartment No")
                    .setConfirmText("OK").show();
            return;
        }
        // A lone "." would fail Double.parseDouble below, so it is turned away first.
        if (amount_edittext.getText().toString().equals(".")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Enter a valid Amount")
                    .setConfirmText("OK").show();
            return;
        }
        // An empty amount is skipped here and rejected by the check below.
        if(!amount.isEmpty()){
            Double d = Double.parseDouble(amount);
            DecimalFormat df = new DecimalFormat("#0.00");
            LogUtils.d("FORMAT",df.format(d));
            // Rounds to two decimals and back to a double's text: "7.5" formats to "7.50" and ends
            // as "7.5"; "0.001" formats to "0.00" and ends as "0.0", which the check below
            // rejects. The cart row itself later shows the amount as typed.
            amount = String.valueOf(Double.valueOf(Double.parseDouble(df.format(d))));
            LogUtils.d("String",amount);
        }

         // The square-feet pattern allows only whole numbers without a leading zero: "1200"
         // passes, "0120" and "12.5" fail. An amount of "" or "0", or one that rounds to "0.0", is
         // refused next.
         if (!square_feet_amount_et.getText().toString().isEmpty() && !square_feet_amount_et.getText().toString().trim().matches("^[1-9][0-9]*$")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Enter a valid Square Feet amount")
                    .setConfirmText("OK").show();
        }else if (amount.isEmpty() || amount.equals("0.0") || amount.equals("0")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Enter a valid Amount")
                    .setConfirmText("OK").show();
        }else{
             // An apartment or parking id already in the cart is refused; an empty parking id
             // never counts as a duplicate, so several rows may have no parking.
             if (arr_flat_no_id.contains(flatid) && !flatid.equals("")) {
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Apartment No already Added")
                        .setConfirmText("OK").show();
            }else if (arr_park_id.contains(parkingid) && !parkingid.equals("")) {
                 new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("Parking No already Added")
                         .setConfirmText("OK").show();
             }else{
                 // Hides the entry form and marks the cart as filled before the row is built,
                 // which lets send_close_lead accept a Completed close.
                 linear_data.setVisibility(View.GONE);
                 cart_variable = "true";
                 add_data_cart();
             }

        }
    }


    //ADD DATA
    public void add_data_cart(){
        // Adds one cart row: inflates the row layout into myLayout, fills it from the current
        // selections and form fields, records its ids in the parallel lists, clears the amount
        // fields and wires the row's delete button. The loan group must have a checked button,
        // since its text is read directly.
        loan_req_status = (RadioButton) findViewById(loan_require_rg
                .getCheckedRadioButtonId());
        loan_req = String.valueOf(loan_req_status.getText());
        desc.setVisibility(View.VISIBLE);
        // Inflating with myLayout as parent but without attaching gives the row the container's
        // layout parameters; addView then attaches it.
        final View hiddenInfo = getLayoutInflater().inflate(R.layout.close_lead_cart, myLayout,
                false);
        LogUtils.d("4");
        myLayout.addView(hiddenInfo);
        LogUtils.d("5");
        project_name = (MyTextView) hiddenInfo.findViewById(R.id.project_name_text);
        LogUtils.d("6");
        project_id = (MyTextView) hiddenInfo.findViewById(R.id.project_name_text_id);
        flat_no_name = (MyTextView) hiddenInfo.findViewById(R.id.flat_name_text);
        flat_no_name_id = (MyTextView) hiddenInfo.findViewById(R.id.flat_name_text_id);
        parking_area_name = (MyTextView) hiddenInfo.findViewById(R.id.parking_name_text);
        parking_area_id = (MyTextView) hiddenInfo.findViewById(R.id.parking_name_text_id);
        loan = (MyTextView) hiddenInfo.findViewById(R.id.loan_req_text);
        amount_txt = (MyTextView) hiddenInfo.findViewById(R.id.amount_text);
        square_feet_amount_text = (MyTextView) hiddenInfo.findViewById(R.id.square_feet_amount_text);

        LogUtils.d("7");
        ImageButton del = (ImageButton) hiddenInfo.findViewById(R.id.delete);
        project_name.setText(achieved);
        // The project id "0000010" is stored as an empty id, both in the row and in arr_proj_id.
        if (!categoryId.equals("0000010")) {
            project_id.setText(categoryId);
            arr_proj_id.add(categoryId);
        }else{
            project_id.setText("");
            arr_proj_id.add("");
        }
        flat_no_name.setText(flatblockname);
        // A "0000" apartment id is stored as empty; the list entry keeps arr_flat_no_id
        // index-aligned with the rows.
        if (!flatid.equals("0000")) {
            flat_no_name_id.setText(flatid);
            arr_flat_no_id.add(flatid);
        }else{
            flat_no_name_id.setText("");
            arr_flat_no_id.add("");
        }
        parking_area_name.setText(parking_name);
        // Parking follows the same rule, so a row without parking adds "" to arr_park_id.
        if (!parkingid.equals("0000")) {
            parking_area_id.setText(parkingid);
            arr_park_id.add(parkingid);
        }else {
            parking_area_id.setText("");
            arr_park_id.add("");
        }
        loan.setText(loan_req);
        square_feet_amount_text.setText(square_feet_amount_et.getText().toString());
        // The row shows the amount and square-feet text as typed; send_close_lead later reads
        // these text views, not the rounded amount.
        amount_txt.setText(amount_edittext.getText().toString());
        LogUtils.d("12");

        LogUtils.d("pressed");
        hideKeyboard();
        amount_edittext.setText("");
        square_feet_amount_et.setText("");
        add_another.setVisibility(View.VISIBLE);

        // The delete handler captures hiddenInfo, so each row's button removes only its own row.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Ids are read from the row's hidden text views; ArrayList.remove(Object) takes
                // out only the first equal entry, so one delete removes one entry from each id
                // list.
                String pro_id = ((TextView) hiddenInfo.findViewById(R.id.project_name_text_id)).getText().toString();
                myLayout.removeView(hiddenInfo);
                // Removing a view that is no longer a child of myLayout has no effect, so the
                // later removeView calls leave the layout as it is.
                arr_proj_id.remove(pro_id);
                String flat_id = ((TextView) hiddenInfo.findViewById(R.id.flat_name_text_id)).getText().toString();
                myLayout.removeView(hiddenInfo);
                arr_flat_no_id.remove(flat_id);
                String parking_id = ((TextView) hiddenInfo.findViewById(R.id.parking_name_text_id)).getText().toString();
                myLayout.removeView(hiddenInfo);
                arr_park_id.remove(parking_id);
                // When the last row is removed, the screen returns to its empty state: entry form
                // shown, project spinner back to position 0, cart flag "false" and review box
                // hidden.
                if (myLayout.getChildCount() == 0) {
                    linear_data.setVisibility(View.VISIBLE);
                    add_another.setVisibility(View.GONE);
                    spinnerCustom.setSelection(0);
                    cart_variable = "false";
                    desc.setVisibility(View.GONE);
                }

                LogUtils.d(String.valueOf(myLayout.getChildCount()));
            }
        });

    }

    //END ADD DATA

    public void add_another(View view){
        // Reopens the entry form for another cart row: clears the cart flag, hides the apartment
        // spinner and details, and gives the project spinner a fresh adapter. Rows already in the
        // cart and their id lists stay as they are.
        Log.e("add_another: ", "--------------------1"+String.valueOf(linear_spinner.getVisibility()));
        // Clearing the flag while the form is visible means send_close_lead refuses a Completed
        // close until this row is added or the form is hidden again.
        cart_variable = "false";
        linear_spinner.setVisibility(View.GONE);
        linear_data.setVisibility(View.VISIBLE);
        linear_details_linear.setVisibility(View.GONE);
        Log.e("add_another: ", "--------------------2"+String.valueOf(linear_spinner.getVisibility()));
        // The new adapter reuses categories_set from the last initCustomSpinner call, so the
        // project list is not read from the database again.
        spinnerCustom.setAdapter(new Spinner_product(this, categories_set));
    }
}
