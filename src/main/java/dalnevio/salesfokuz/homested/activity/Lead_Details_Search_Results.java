/*
 * Loads one lead by the id in the "lead" bundle and fills the header labels, the source line and
 * the phone, e-mail and project rows. Then it wires up the info toggle, the call and mail buttons
 * and a tab bar kept in step with a ViewPager. rows inflates a row for each non-empty value and
 * returns what it showed. That list feeds choose, which acts at once on a single value or asks
 * which one to use. reach then starts an e-mail chooser or a direct call once the permission is
 * held.
 */
package dalnevio.salesfokuz.homested.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_leaddetails;

/**
 * An open lead found by Lead_Filtering, read-only: what Lead_Details_Completed_Results shows of a
 * closed one (phones and e-mails to call and mail, and under "More info" status, source, location
 * and projects) and the Scheduled, Completed and Notes tabs, whose fragments take the lead id
 * from getMyData.
 */
public class Lead_Details_Search_Results extends AppCompatActivity {
    /**
     * Set in onCreate before the pager is built; fragments read it through getMyData.
     */
    String lead_id;
    /**
     * Only the non-empty phones and e-mails, as shown on screen, so a picker index lines up with
     * its rows.
     */
    ArrayList<String> phno_list, email_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Lead Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        lead_id = getIntent().getBundleExtra("lead").getString("lead_id");
        // The menu_red view from the shared layout is hidden on this screen.
        findViewById(R.id.menu_red).setVisibility(View.GONE);
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());
        // The first row for the id supplies everything shown.
        AddLead_Pojo lead = db.getLead_Details(lead_id).get(0);
        ((MyTextView) findViewById(R.id.title_lead_details)).setText(lead.getClient_name());
        ((MyTextView) findViewById(R.id.designation_lead_details)).setText(lead.getProfession());
        ((MyTextView) findViewById(R.id.lead_stage_txt)).setText(lead.getLead_stage());
        ((MyTextView) findViewById(R.id.date_txt)).setText(new DateUtils().getDatetest(lead.getDatetime()));
        ((MyTextView) findViewById(R.id.lead_status_txt)).setText(lead.getLead_status());
        // The source name is shown alone when the sub-source name is empty; otherwise a source "A"
        // with sub-source "B" reads "A (B)".
        String source = db.get_leadsourcename(lead.getLead_source());
        String sub_source = db.get_leadsubsourcename(lead.getLeadsource_subcategory());
        ((MyTextView) findViewById(R.id.leadsource_txt)).setText(sub_source.isEmpty() ? source : source + " (" + sub_source + ")");
        ((MyTextView) findViewById(R.id.loc_lead_details)).setText(lead.getAddress());
        // Phones and e-mails are stored comma-separated. An empty field splits to [""], which rows
        // skips, so the list is empty and choose shows the "not Available" warning.
        phno_list = rows(R.id.linear_phno, Arrays.asList(lead.getPhones().split(",")));
        email_list = rows(R.id.linear_email, Arrays.asList(lead.getEmails().split(",")));
        ArrayList<String> projects = new ArrayList<>();
        // Each comma-separated project id is turned into its name before display.
        for (String project_id : lead.getProjects().split(",")) {
            projects.add(db.getproject_name(project_id));
        }
        rows(R.id.relative_lead11, projects);
        findViewById(R.id.relative_lead5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three sections toggle together, keyed on linear4: hidden shows all three and
                // relabels to "Less info", shown hides them.
                boolean more = findViewById(R.id.linear4).getVisibility() != View.VISIBLE;
                for (int id : new int[]{R.id.linear4, R.id.linear_lead_details, R.id.linear7}) {
                    findViewById(id).setVisibility(more ? View.VISIBLE : View.GONE);
                }
                ((MyTextView) findViewById(R.id.text_expand)).setText(more ? "Less info" : "More info");
            }
        });
        findViewById(R.id.linear_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(phno_list, "Select One Number", "Phone Number not Available!", true);
            }
        });
        findViewById(R.id.send_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(email_list, "Select One Mail ID", "Email ID not Available!", false);
            }
        });

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_lead_details);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_lead_details);
        tabLayout.addTab(tabLayout.newTab().setText("Scheduled"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Notes"));
        // The adapter gets the tab count, and the two listeners keep swiping and tab taps in step
        // both ways.
        viewPager.setAdapter(new PageAdapter_leaddetails(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /** Adds a projectlayout row to the layout for each non-empty value; returns those values. */
    private ArrayList<String> rows(int layout, Iterable<String> values) {
        ArrayList<String> shown = new ArrayList<>();
        for (String value : values) {
            // Null or empty parts add no row and are left out of the returned list.
            if (value != null && !value.isEmpty()) {
                View row = View.inflate(getApplicationContext(), R.layout.projectlayout, null);
                ((MyTextView) row.findViewById(R.id.project_name_lead_details)).setText(value);
                ((LinearLayout) findViewById(layout)).addView(row);
                shown.add(value);
            }
        }
        return shown;
    }

    /** Calls or mails the one value, or the one picked when there are several. */
    private void choose(final ArrayList<String> values, String title, String none, final boolean call) {
        // No values gives a warning, one value acts at once, and several open a list whose index
        // maps straight back into values.
        if (values.isEmpty()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(none).setConfirmText("OK").show();
        } else if (values.size() == 1) {
            reach(values.get(0), call);
        } else {
            new AlertDialog.Builder(this).setTitle(title).setNegativeButton("cancel", null)
                    .setItems(values.toArray(new String[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reach(values.get(which), call);
                        }
                    }).show();
        }
    }

    /** A call needs CALL_PHONE: without it the permission is asked for and the user taps again. */
    private void reach(String value, boolean call) {
        // Mail opens a chooser with the address filled in; only calls go through the permission
        // check.
        if (!call) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{value});
            startActivity(Intent.createChooser(intent, "Sending  mail via..."));
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The request code is not used anywhere in this class, so once permission is granted
            // the user must tap again to call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 123);
        } else {
            // ACTION_CALL dials right away rather than opening the dialer.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + value)));
        }
    }

    public String getMyData() {
        return lead_id;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; super still gets the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
