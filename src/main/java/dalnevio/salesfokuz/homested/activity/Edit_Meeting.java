package dalnevio.salesfokuz.homested.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.ArrayList;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.Spinner_project;
import dalnevio.salesfokuz.homested.pojo.Projects;

/**
 * Edits a meeting or site visit from Meeting_details: the Edit_Activity form with the place of a
 * meeting or the project of a site visit.
 */
public class Edit_Meeting extends Edit_Activity {

    String project_id = "";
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
            ArrayList<Projects> project_set = new ArrayList<>();
            project_ids = db.getprojects_id();
            ArrayList<String> names = db.getprojects_name();
            for (int i = 0; i < project_ids.size(); i++) {
                project_set.add(new Projects(project_ids.get(i), names.get(i)));
            }
            Spinner projects = (Spinner) findViewById(R.id.spinner_projectlist);
            projects.setAdapter(new Spinner_project(this, project_set));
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

    /**
     * Edit_Activity stores no project; once it has saved the row, a site visit's project is
     * written to it.
     */
    @Override
    public void editdata() {
        super.editdata();
        if (activity_type.equals("site visit") && dialog.getAlertType() == SweetAlertDialog.SUCCESS_TYPE) {
            ContentValues cv = new ContentValues();
            cv.put("project_id", project_id);
            db.getWritableDatabase().update("Activity", cv, "timestamp =?", new String[]{_id});
        }
    }
}
