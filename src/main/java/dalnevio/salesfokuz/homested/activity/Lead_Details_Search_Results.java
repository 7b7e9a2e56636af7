package dalnevio.salesfokuz.homested.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.homested.viewpage_adapter.PageAdapter_leaddetails;

/**
 * An open lead found by Lead_Filtering, read-only: its header and the Scheduled, Completed and
 * Notes tabs, whose fragments take the lead id from getMyData.
 */
public class Lead_Details_Search_Results extends AppCompatActivity {
    String lead_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Lead Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        lead_id = getIntent().getBundleExtra("lead").getString("lead_id");
        findViewById(R.id.menu_red).setVisibility(View.GONE);
        AddLead_Pojo lead = new DatabaseHandler(getApplicationContext()).getLead_Details(lead_id).get(0);
        ((MyTextView) findViewById(R.id.title_lead_details)).setText(lead.getClient_name());
        ((MyTextView) findViewById(R.id.designation_lead_details)).setText(lead.getProfession());
        ((MyTextView) findViewById(R.id.lead_stage_txt)).setText(lead.getLead_stage());
        ((MyTextView) findViewById(R.id.date_txt)).setText(new DateUtils().getDatetest(lead.getDatetime()));

        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager_lead_details);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs_lead_details);
        tabLayout.addTab(tabLayout.newTab().setText("Scheduled"));
        tabLayout.addTab(tabLayout.newTab().setText("Completed"));
        tabLayout.addTab(tabLayout.newTab().setText("Notes"));
        viewPager.setAdapter(new PageAdapter_leaddetails(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public String getMyData() {
        return lead_id;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
