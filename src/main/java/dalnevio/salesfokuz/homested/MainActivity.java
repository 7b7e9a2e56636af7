package dalnevio.salesfokuz.homested;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dalnevio.salesfokuz.homested.manager.Datavalues;

/**
 * The home screen: the way to every screen that only it starts, with the extras those screens read.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Datavalues dv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dv = new Datavalues(getApplicationContext());
        int[] routes = {R.id.home_leads, R.id.home_activities, R.id.home_upcoming, R.id.home_lead_search,
                R.id.home_products, R.id.home_availability, R.id.home_target, R.id.home_feature,
                R.id.home_messages, R.id.home_expenses, R.id.home_leaves};
        for (int id : routes) {
            findViewById(id).setOnClickListener(this);
        }
        // leave and expense are offered only where the stored flags allow them
        findViewById(R.id.home_leaves).setVisibility("1".equals(dv.getleave()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.home_expenses).setVisibility("1".equals(dv.getexpense()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent i;
        if (id == R.id.home_leads) {
            i = withBundle("dalnevio.salesfokuz.homested.activity.Leads", "lead", "position", "0");
        } else if (id == R.id.home_activities) {
            i = withBundle("dalnevio.salesfokuz.homested.activity.Activity_List", "tab", "position", "0");
        } else if (id == R.id.home_upcoming) {
            i = screen("dalnevio.salesfokuz.homested.activity.Activity_Upcominglist");
        } else if (id == R.id.home_lead_search) {
            i = screen("dalnevio.salesfokuz.homested.activity.Lead_Search_Org");
        } else if (id == R.id.home_products) {
            i = screen("dalnevio.salesfokuz.homested.activity.Product_list");
        } else if (id == R.id.home_availability) {
            i = withBundle("dalnevio.salesfokuz.homested.activity.Availability_Chart", "project_id", "pk_id", "0000");
            i.getBundleExtra("project_id").putString("from", "MainActivity");
        } else if (id == R.id.home_target) {
            i = screen("dalnevio.salesfokuz.homested.activity.Target");
        } else if (id == R.id.home_feature) {
            i = screen("dalnevio.salesfokuz.homested.activity.RequestFeature");
        } else if (id == R.id.home_messages) {
            i = screen("dalnevio.salesfokuz.homested.activity.Messages_notifications");
        } else if (id == R.id.home_expenses) {
            i = withBundle("dalnevio.salesfokuz.expense.activity.ExpenseListActivity", "tab", "position", "0");
        } else {
            i = screen("dalnevio.salesfokuz.leave.activity.Leave_List");
            i.putExtra("position", "0");
        }
        startActivity(i);
    }

    /** Screens are named, not imported, so the home screen builds while any of them is still outside the build. */
    private Intent screen(String className) {
        return new Intent().setClassName(getPackageName(), className);
    }

    private Intent withBundle(String screen, String extra, String key, String value) {
        Intent i = screen(screen);
        Bundle b = new Bundle();
        b.putString(key, value);
        i.putExtra(extra, b);
        return i;
    }
}
