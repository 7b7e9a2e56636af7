/*
 * Prefills the Add_Lead form from the stored lead and the passed bundle. It reuses lead_send's
 * checks, but its save updates the row in place. onCreate runs super first, so the views and id
 * lists exist before they are set here.
 */
package dalnevio.salesfokuz.homested.activity;

import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;

/**
 * Edits a stored lead with the Add_Lead form. The "lead" bundle from Lead_Details fills the form;
 * phones, e-mails, project, country, state and budget come from the stored row. A lead not yet
 * uploaded keeps update_status "new"; any other becomes "updated" for the offline upload.
 */
public class Edit_Lead extends Add_Lead {
    Bundle args;
    AddLead_Pojo stored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title("Edit Lead");
        args = getIntent().getBundleExtra("lead");
        // Takes the first row found for the lead id; phones, e-mails and spinner ids come from it.
        stored = db.getLead_Details(args.getString("lead_id")).get(0);
        // old_phone and old_email let lead_send skip the duplicate check when these values are
        // left unchanged.
        old_phone = stored.getPhones();
        old_email = stored.getEmails();
        client_name.setText(args.getString("client_name"));
        design.setText(args.getString("design"));
        phone.setText(old_phone);
        email.setText(old_email);
        location.setText(args.getString("location"));
        desc.setText(args.getString("desc"));
        expected_target.setText(args.getString("expected_target"));
        close_date.setText(args.getString("close_date"));
        status_sp.setSelection(Math.max(0, statuses.indexOf(args.getString("lead_status"))));
        residential_sp.setSelection(Math.max(0, residential.indexOf(args.getString("residential_status"))));
        // Each indexOf miss (-1) is clamped to row 0.
        source_sp.setSelection(Math.max(0, source_ids.indexOf(args.getString("lead_sourceid"))));
        // sub_source_id and state_id are read by Add_Lead's listeners when they rebuild the
        // dependent lists, so the stored child is selected.
        sub_source_id = args.getString("lead_subsourceid");
        project_sp.setSelection(Math.max(0, project_ids.indexOf(stored.getProjects())));
        country_sp.setSelection(Math.max(0, country_ids.indexOf(stored.getCountry_id())));
        state_id = stored.getState_id();
        budget_sp.setSelection(Math.max(0, budget_ids.indexOf(stored.getBudget_id())));
    }

    @Override
    void save() {
        // A stored "new" stays "new"; "updated" or any other value becomes "updated".
        String update_status = stored.getUpdate_status().equals("new") ? "new" : "updated";
        // Id, timestamp, datetime and lead_stage come unchanged from the bundle; a result of 0 or
        // less means no row was updated.
        if (db.updateLead(lead(args.getString("lead_id"), args.getString("timestamp"), args.getString("datetime"),
                args.getString("lead_stage"), update_status)) <= 0) {
            warning("Updation Failed!");
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getResources().getString(R.string.success))
                .setContentText("Lead Updated")
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // Closing returns to the screen that opened the editor.
                        finish();
                    }
                })
                .show();
    }
}
