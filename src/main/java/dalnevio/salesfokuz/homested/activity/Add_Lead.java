/*
 * Runs the lead form: onCreate binds the fields, fills each spinner from DatabaseHandler and links
 * the dependent spinners, lead_send checks the input, and save turns it into rows. Every
 * database-backed spinner keeps an id list beside it, in the same order as its names, so a spinner
 * position doubles as an index into that list. Picking a source rebuilds the sub-source spinner,
 * and picking a country rebuilds the state spinner. lead() reads the whole form into one
 * AddLead_Pojo. Edit_Lead overrides save and prefills the form, so the checks are shared by both
 * screens.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.MySpinnerAdapter;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.Contact_Details;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * Adds a lead to the local Leads table with stage "New" and update_status "new", so that the
 * offline upload sends it later. Client name and phone are required, and a phone or e-mail that
 * an open lead already holds is refused. Edit_Lead reuses this form.
 */
public class Add_Lead extends AppCompatActivity {
    DatabaseHandler db;
    EditText client_name, design, phone, email, location, desc, expected_target;
    MyTextView close_date;
    Spinner status_sp, residential_sp, source_sp, sub_source_sp, project_sp, country_sp, state_sp, budget_sp;
    /**
     * Each list is index-aligned with the names handed to its spinner's adapter; pick and the
     * listeners depend on position i meaning ids.get(i).
     */
    ArrayList<String> source_ids, project_ids, country_ids, budget_ids;
    /**
     * These start empty so that pick returns "" for sub-source and state until a source or country
     * listener has filled them.
     */
    ArrayList<String> sub_source_ids = new ArrayList<>(), state_ids = new ArrayList<>();
    /**
     * statuses and residential are both the spinner data and the values lead() reads back by
     * position, so these exact strings are stored.
     */
    ArrayList<String> statuses = new ArrayList<>(Arrays.asList("Hot", "Warm", "Cold"));
    ArrayList<String> residential = new ArrayList<>(Arrays.asList("Resident", "Non Resident"));
    // Kept while the sub-source and state lists are rebuilt, so Edit_Lead's stored choice is
    // selected again once its parent list has been chosen.
    String sub_source_id = "", state_id = "", old_phone = "", old_email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_lead);
        title("Add Lead");
        // db must exist before the spinner lists below are loaded.
        db = new DatabaseHandler(getApplicationContext());

        client_name = (EditText) findViewById(R.id.client_name_add_lead);
        design = (EditText) findViewById(R.id.design_add_lead);
        phone = (EditText) findViewById(R.id.phone_add_lead);
        email = (EditText) findViewById(R.id.email_add_lead);
        location = (EditText) findViewById(R.id.location_add_lead);
        desc = (EditText) findViewById(R.id.desc_add_lead);
        expected_target = (EditText) findViewById(R.id.target_add_lead);
        close_date = (MyTextView) findViewById(R.id.close_date_add_lead);
        status_sp = (Spinner) findViewById(R.id.spinner_status_add_lead);
        residential_sp = (Spinner) findViewById(R.id.spinner_residential_add_lead);
        source_sp = (Spinner) findViewById(R.id.spinner_source_add_lead);
        sub_source_sp = (Spinner) findViewById(R.id.spinner_subsource_add_lead);
        project_sp = (Spinner) findViewById(R.id.spinner_project_add_lead);
        country_sp = (Spinner) findViewById(R.id.spinner_country_add_lead);
        state_sp = (Spinner) findViewById(R.id.spinner_state_add_lead);
        budget_sp = (Spinner) findViewById(R.id.spinner_budget_add_lead);

        status_sp.setAdapter(new MySpinnerAdapter(this, statuses));
        residential_sp.setAdapter(new MySpinnerAdapter(this, residential));
        // Ids and names come from separate queries; their order must match for positions to line
        // up.
        source_ids = db.getleadsource_id();
        source_sp.setAdapter(new MySpinnerAdapter(this, db.getleadsource_name()));
        project_ids = db.getproducts_id();
        project_sp.setAdapter(new MySpinnerAdapter(this, db.getproducts_name()));
        country_ids = db.getcountry_id();
        country_sp.setAdapter(new MySpinnerAdapter(this, db.getCountry_name()));
        budget_ids = db.getbudgets_id();
        budget_sp.setAdapter(new MySpinnerAdapter(this, db.getBudget_name()));

        source_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs on each source selection, including the first one the spinner reports, and
                // reloads the sub-sources of the chosen source id. If sub_source_id is not in the
                // new list, indexOf gives -1 and Math.max turns it into 0, the first row.
                sub_source_ids = db.getleadsource_sub_id(source_ids.get(position));
                sub_source_sp.setAdapter(new MySpinnerAdapter(Add_Lead.this, db.getleadsource_subname(source_ids.get(position))));
                sub_source_sp.setSelection(Math.max(0, sub_source_ids.indexOf(sub_source_id)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        country_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same cascade for country to state: the state list is rebuilt for the chosen
                // country, and state_id picks the stored state or falls back to row 0.
                state_ids = db.getstate_id(country_ids.get(position));
                state_sp.setAdapter(new MySpinnerAdapter(Add_Lead.this, db.getState_name(country_ids.get(position))));
                state_sp.setSelection(Math.max(0, state_ids.indexOf(state_id)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        close_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(Add_Lead.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months are zero-based, so the +1 is needed: day 7 with month
                        // 0 gives "07-01-" followed by the year padded to four digits.
                        close_date.setText(String.format("%02d-%02d-%04d", day, month + 1, year));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Shows the title in the Aleo_Light font and turns on the up arrow that onOptionsItemSelected
     * handles; with no action bar it does nothing. Edit_Lead calls it again to replace the title.
     */
    void title(String title) {
        ActionBar action = getSupportActionBar();
        if (action != null) {
            SpannableString s = new SpannableString(title);
            s.setSpan(new CustomTypefaceSpan("", Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf")), 0,
                    s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            action.setTitle(s);
            action.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The form's save button. The first failing check is shown; the lead is saved only when all pass.
     */
    public void lead_send(View v) {
        // Phone and e-mail are trimmed before the checks, so surrounding spaces cannot slip past
        // the duplicate lookups.
        String ph = phone.getText().toString().trim();
        String mail = email.getText().toString().trim();
        if (client_name.getText().toString().trim().isEmpty()) {
            warning("Please enter Client Name");
        } else if (ph.isEmpty()) {
            warning("Phone Number is required");
        } else if (!ph.equals(old_phone) && !db.checkphoneNumber(ph).isEmpty()) {
            warning("Phone Number already exists");
        } else if (!mail.isEmpty() && !mail.equals(old_email) && !db.checkemailID(mail).isEmpty()) {
            warning("Email ID already exists");
        } else {
            // Edit_Lead overrides save, so the same checks lead to an update there instead of an
            // insert.
            save();
        }
    }

    void warning(String text) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(text)
                .setConfirmText("OK")
                .show();
    }

    /**
     * The choice of a spinner whose ids line up with its names, or "" for the prompt row.
     */
    static String pick(Spinner s, ArrayList<String> ids) {
        // getSelectedItemPosition is -1 when nothing is selected; the bounds test also covers an
        // id list shorter than the adapter.
        int i = s.getSelectedItemPosition();
        // An id equal to "0000" is stored as "", like an empty selection.
        return i < 0 || i >= ids.size() || ids.get(i).equals("0000") ? "" : ids.get(i);
    }

    /**
     * Builds the pojo from the form, with id, times, stage and update_status given by the caller,
     * so insert and update share one mapping. Spinner ids go through pick; status and residential
     * are read by position.
     */
    AddLead_Pojo lead(String lead_id, String timestamp, String datetime, String lead_stage, String update_status) {
        return new AddLead_Pojo(lead_id, timestamp, datetime, client_name.getText().toString().trim(),
                design.getText().toString().trim(), phone.getText().toString().trim(), email.getText().toString().trim(),
                residential.get(residential_sp.getSelectedItemPosition()), desc.getText().toString().trim(),
                location.getText().toString().trim(), pick(project_sp, project_ids),
                statuses.get(status_sp.getSelectedItemPosition()), expected_target.getText().toString().trim(),
                close_date.getText().toString(), pick(source_sp, source_ids), pick(sub_source_sp, sub_source_ids),
                lead_stage, update_status, "", pick(country_sp, country_ids), pick(state_sp, state_ids),
                pick(budget_sp, budget_ids));
    }

    void save() {
        // timestamp and datetime both come from DateUtils at save time and are stored with the new
        // lead.
        String timestamp = new DateUtils().getTimeStapp();
        // an offline lead's id: the sync maps ids with this prefix to the server's (get-contact-ids)
        String lead_id = "Leadid" + System.currentTimeMillis();
        AddLead_Pojo lead = lead(lead_id, timestamp, new DateUtils().CurrentDateTime(), "New", "new");
        // A -1 from addLead stops the save before any contact rows are written, and the form stays
        // open.
        if (db.addLead(lead) == -1) {
            warning("Insertion Failed!");
            return;
        }
        // The contact rows are written only after the lead row succeeds, and they share its
        // lead_id.
        db.addcontacts(new Contact_Details(lead_id, lead.getClient_name(), lead.getProfession()));
        db.insert_activity_contacts(new Contact_Details(null, lead_id, lead.getClient_name(), lead.getProfession(),
                lead.getPhones(), lead.getEmails()));
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getResources().getString(R.string.success))
                .setContentText("Lead Added")
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // Leads is opened with position "0" in its "lead" bundle.
                        Intent inc = new Intent(getApplicationContext(), Leads.class);
                        Bundle b = new Bundle();
                        b.putString("position", "0");
                        inc.putExtra("lead", b);
                        // CLEAR_TOP removes activities above an existing Leads, so Back does not
                        // lead back to this form.
                        inc.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(inc);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the form; super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
