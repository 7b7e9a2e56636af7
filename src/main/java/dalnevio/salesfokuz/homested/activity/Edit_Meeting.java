package dalnevio.salesfokuz.homested.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.R;

/**
 * Edits a meeting or site visit from Meeting_details: the Edit_Activity form with the place of a
 * meeting or the project of a site visit, which Edit_Activity's update then stores.
 */
public class Edit_Meeting extends Edit_Activity {

    ArrayList<String> project_ids;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getBundleExtra("lead");
        if (b.containsKey("project_id")) {
            project_id = b.getString("project_id");
        }
        // Meeting_details keys its reminders by the activity id, so that event is the one replaced.
        if (eventtimestamp == null) {
            eventtimestamp = _id;
        }
        if (activity_type.equals("meeting")) {
            linear.setVisibility(View.VISIBLE);
        } else if (activity_type.equals("site visit")) {
            linear88.setVisibility(View.VISIBLE);
            Spinner projects = (Spinner) findViewById(R.id.spinner_projectlist);
            project_ids = Add_Activity.projects(this, projects, db);
            projects.setSelection(project_ids.indexOf(project_id));
            projects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    project_id = project_ids.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }
}
