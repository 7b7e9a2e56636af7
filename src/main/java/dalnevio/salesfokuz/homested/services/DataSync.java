/*
 * Keeps the local database and the server in step through blocking Retrofit calls made off the
 * main thread. doInBackground runs upload first and then, when a dashboard is given, download. An
 * IOException from any call ends the whole run at that point. Every reply code passes through ok,
 * which folds it into the shared complete flag, so one failed list holds back the final
 * acknowledgement. due decides each download branch from its flag. The static helpers lead, split,
 * onlineDatetime and text convert between local rows, upload objects and request parts.
 */
package dalnevio.salesfokuz.homested.services;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AchievementSales;
import dalnevio.salesfokuz.homested.pojo.ActivityUploadEdit_Pojo;
import dalnevio.salesfokuz.homested.pojo.ActivityUpload_Pojo;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddAchievement_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLeadid_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.homested.pojo.LeadUPload_Pojo;
import dalnevio.salesfokuz.homested.pojo.NoteUpload_pojo;
import dalnevio.salesfokuz.homested.pojo.SalesUPload_Pojo;
import dalnevio.salesfokuz.homested.request.ActivityListRequest;
import dalnevio.salesfokuz.homested.request.Activity_Delete_Request;
import dalnevio.salesfokuz.homested.request.ActivitycontactRequest;
import dalnevio.salesfokuz.homested.request.DataRequest;
import dalnevio.salesfokuz.homested.request.EditActivityListRequest;
import dalnevio.salesfokuz.homested.request.LeadIdData;
import dalnevio.salesfokuz.homested.request.LeadListRequest;
import dalnevio.salesfokuz.homested.request.NotelistRequest;
import dalnevio.salesfokuz.homested.request.SalesListRequest;
import dalnevio.salesfokuz.homested.response.ActivityListResponse;
import dalnevio.salesfokuz.homested.response.ActivitycontactData;
import dalnevio.salesfokuz.homested.response.ActivitycontactResponse;
import dalnevio.salesfokuz.homested.response.BlockData;
import dalnevio.salesfokuz.homested.response.BlockListResponse;
import dalnevio.salesfokuz.homested.response.BudgetData;
import dalnevio.salesfokuz.homested.response.BudgetListResponse;
import dalnevio.salesfokuz.homested.response.CarBlockData;
import dalnevio.salesfokuz.homested.response.CarBlockListResponse;
import dalnevio.salesfokuz.homested.response.CountryData;
import dalnevio.salesfokuz.homested.response.CountryListResponse;
import dalnevio.salesfokuz.homested.response.DashboardResponse;
import dalnevio.salesfokuz.homested.response.EmailsData;
import dalnevio.salesfokuz.homested.response.LeadListResponse;
import dalnevio.salesfokuz.homested.response.LeadactivityData;
import dalnevio.salesfokuz.homested.response.LeadlistData;
import dalnevio.salesfokuz.homested.response.LoginResponse;
import dalnevio.salesfokuz.homested.response.NoteListResponse;
import dalnevio.salesfokuz.homested.response.NotesData;
import dalnevio.salesfokuz.homested.response.PhoneData;
import dalnevio.salesfokuz.homested.response.ProjectResponse;
import dalnevio.salesfokuz.homested.response.ProjectsData;
import dalnevio.salesfokuz.homested.response.SalesData;
import dalnevio.salesfokuz.homested.response.SalesListResponse;
import dalnevio.salesfokuz.homested.response.SourceData;
import dalnevio.salesfokuz.homested.response.SourceResponse;
import dalnevio.salesfokuz.homested.response.StateData;
import dalnevio.salesfokuz.homested.response.StateListResponse;
import dalnevio.salesfokuz.homested.response.SubSourceData;
import dalnevio.salesfokuz.homested.response.SubSourceResponse;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * The local store's sync with the server, as an AsyncTask: execute() queues it behind every other
 * sync, so one runs at a time, in the order asked. upload() sends what was made offline and marks
 * it sent; download() fetches what the dashboard's download flags ("1") mark as due into the local
 * tables, sends the database file when the dashboard asks for a backup (db_backup), then
 * acknowledges with update-download-status when every list came in. Without a dashboard
 * (OfflineDB) only the upload runs.
 */
public class DataSync extends AsyncTask<Void, Void, Void> {

    /**
     * Supplies the hash, device id and org id that go with every request of the run.
     */
    private final Datavalues dv;
    private final DatabaseHandler db;
    private final DashboardResponse dashboard;
    /**
     * One Retrofit service per task, created from the shared client when the field is initialised.
     */
    private final api_interfaces api = ApiClient.getClient().create(api_interfaces.class);
    /** False once a call of this run failed; the server then keeps its flags for the next dashboard. */
    private boolean complete = true;

    /**
     * A null dashboard makes the run upload only. The context builds the Datavalues and
     * DatabaseHandler that the whole run uses.
     */
    public DataSync(Context context, DashboardResponse dashboard) {
        dv = new Datavalues(context);
        db = new DatabaseHandler(context);
        this.dashboard = dashboard;
    }

    @Override
    protected void onPreExecute() {
        // the schema is made here, on the caller's thread, so that the sync's thread and the screens
        // do not both try to create it
        db.getWritableDatabase();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The upload runs before the download, so rows made offline are sent before any
            // download empties and refills a table.
            upload();
            if (dashboard != null) {
                download(dashboard);
            }
        } catch (IOException e) {
            // the server could not be reached: the rest waits for the next sync, the server keeps its flags
            LogUtils.d("DataSync", e.toString());
        }
        return null;
    }

    /** A code other than 200, or none (an HTTP error), leaves the run incomplete. */
    private boolean ok(String code) {
        // &= keeps complete false once any code misses. For codes 200, 500 and 200 in turn it ends
        // false, and a null code from a missing body also counts as a miss.
        complete &= "200".equals(code);
        return "200".equals(code);
    }

    private static boolean due(String flag) {
        // Only the exact string "1" marks a list as due; null, "0" and " 1" do not.
        return "1".equals(flag);
    }

    /**
     * New and edited leads, then the ids the server gave offline leads, activities (new, edited,
     * deleted), notes and sales. What the server took is marked online (deletions cleared).
     */
    void upload() throws IOException {
        // Each group below is sent only when it has rows, and marked online only when the server
        // answers 200. On any other code the rows keep their offline state for the next run.
        ArrayList<AddLead_Pojo> added = db.getAllLeadDetails();
        // && short-circuits, so an empty list makes no call and leaves complete untouched.
        if (!added.isEmpty() && sent(api.leadlistUpload_api(leads(added)))) {
            online(added);
        }
        ArrayList<AddLead_Pojo> edited = db.getAllEditLeadDetails();
        if (!edited.isEmpty() && sent(api.edit_leadUpload_api(leads(edited)))) {
            online(edited);
        }
        // Read once here and reused by the activity, note and sales requests; leads() reads the
        // same values again for itself.
        String hash = dv.gethash(), device = dv.getunique_id(), org = dv.getorg_id();
        ArrayList<LeadIdData> ids = new ArrayList<LeadIdData>();
        // This exchange runs before the activity upload, so whatever UpdataActivityContact changes
        // is already in the rows that get_Activity_offline reads next.
        for (AddLeadid_Pojo l : db.getAllActivityContactDetails()) {
            ids.add(new LeadIdData(l.getLeadid()));
        }
        if (!ids.isEmpty()) {
            ActivitycontactResponse r = api.activitycontact_api(new ActivitycontactRequest(hash, device, org, ids)).execute().body();
            // Retrofit gives a null body for a non-success HTTP status. The ternary then passes
            // null to ok, which marks the run incomplete without a NullPointerException.
            if (ok(r == null ? null : r.getResponse_code())) {
                for (ActivitycontactData c : r.getActivitycontactdatalist()) {
                    db.UpdataActivityContact(c);
                }
            }
        }
        // New activities are marked online through activitiesOnline once the server accepts them;
        // each row keeps its own status and punch status.
        ArrayList<Activity_Pojo> activities = db.get_Activity_offline();
        if (!activities.isEmpty()) {
            ArrayList<ActivityUpload_Pojo> data = new ArrayList<ActivityUpload_Pojo>();
            for (Activity_Pojo a : activities) {
                data.add(new ActivityUpload_Pojo(a));
            }
            if (sent(api.activity_Upload_api(new ActivityListRequest(hash, device, org, data)))) {
                activitiesOnline(activities);
            }
        }
        // The edit list reuses the same variable and the same marking; only the upload type and
        // the endpoint differ.
        activities = db.get_Activity_Edit_offline();
        if (!activities.isEmpty()) {
            ArrayList<ActivityUploadEdit_Pojo> data = new ArrayList<ActivityUploadEdit_Pojo>();
            for (Activity_Pojo a : activities) {
                data.add(new ActivityUploadEdit_Pojo(a));
            }
            if (sent(api.activity_Edit_Upload_api(new EditActivityListRequest(hash, device, org, data)))) {
                activitiesOnline(activities);
            }
        }
        ArrayList<String> deleted = db.getAllDel_Activity();
        // Only a 200 reply lets deleteAllActivites run; on any other reply nothing local changes.
        if (!deleted.isEmpty() && sent(api.activitycontact_api(new Activity_Delete_Request(hash, device, org, deleted)))) {
            db.deleteAllActivites();
        }
        ArrayList<AddNote_Pojo> notes = db.get_Note_offline();
        if (!notes.isEmpty()) {
            ArrayList<NoteUpload_pojo> data = new ArrayList<NoteUpload_pojo>();
            for (AddNote_Pojo n : notes) {
                data.add(new NoteUpload_pojo(n));
            }
            // NotelistRequest takes its arguments in a different order from the other requests:
            // data first, then device, hash and org.
            if (sent(api.note_Upload_api(new NotelistRequest(data, device, hash, org)))) {
                // After a 200 reply, deleteNote runs and then each sent note is added again with
                // status online and its datetime rewritten by onlineDatetime.
                db.deleteNote();
                for (AddNote_Pojo n : notes) {
                    db.addNote(new AddNote_Pojo(n.getLeadid(), n.getMeet_id(), n.getNote_title(), n.getNote_description(),
                            onlineDatetime(n.getDatetime()), n.getTimestamp(), "online"));
                }
            }
        }
        // Sales stay as they are: no writer marks one sent, and the server matches a re-sent sale
        // by its lead, timestamp, flat and parking (the rows of one close share a timestamp).
        ArrayList<SalesUPload_Pojo> sales = new ArrayList<SalesUPload_Pojo>();
        for (AchievementSales a : db.getAllCloseLead_Details()) {
            sales.add(new SalesUPload_Pojo(a));
        }
        if (!sales.isEmpty()) {
            // The reply matters only through ok, so a failed sales upload just clears complete and
            // changes nothing local.
            sent(api.sales_upload_api(new SalesListRequest(hash, device, org, sales)));
        }
    }

    /** A note's dd-MM-yyyy HH:mm:ss as yyyy-MM-dd HH:mm:ss, the form the screens read an online note's date in. */
    private static String onlineDatetime(String datetime) {
        // Reorders day-month-year into year-month-day and keeps the time unchanged. Locale.US
        // keeps the digits ASCII whatever the device locale is.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).parse(datetime));
        } catch (ParseException e) {
            // Only a ParseException falls back to the input as given.
            return datetime;
        }
    }

    /**
     * Shared by every upload whose reply is a LoginResponse: it returns true only for code 200,
     * and the code also feeds complete.
     */
    private boolean sent(Call<LoginResponse> upload) throws IOException {
        LoginResponse r = upload.execute().body();
        return ok(r == null ? null : r.getResponse_code());
    }

    private void activitiesOnline(ArrayList<Activity_Pojo> rows) {
        for (Activity_Pojo a : rows) {
            // Only the timestamp identifies the row here; the status and punch status are written
            // back as they were read.
            db.update_activity_PunchDetails(a.getTimestamp(), a.getStatus(), a.getPunch_status(), "online");
        }
    }

    private LeadListRequest leads(ArrayList<AddLead_Pojo> rows) {
        ArrayList<LeadUPload_Pojo> leads = new ArrayList<LeadUPload_Pojo>();
        // Each lead's position i, as text, is sent as its first field, so positions restart at 0
        // in every request.
        for (int i = 0; i < rows.size(); i++) {
            AddLead_Pojo l = rows.get(i);
            ArrayList<PhoneData> phones = new ArrayList<PhoneData>();
            // split turns the comma-joined columns back into lists and drops blanks, so "a, ,b"
            // gives two phones.
            for (String s : split(l.getPhones())) {
                phones.add(new PhoneData(s));
            }
            ArrayList<EmailsData> emails = new ArrayList<EmailsData>();
            for (String s : split(l.getEmails())) {
                emails.add(new EmailsData(s));
            }
            ArrayList<ProjectsData> projects = new ArrayList<ProjectsData>();
            for (String s : split(l.getProjects())) {
                projects.add(new ProjectsData(s));
            }
            leads.add(new LeadUPload_Pojo(String.valueOf(i), l.getLeadid(), l.getTimestamp(), l.getDatetime(),
                    l.getLead_stage(), l.getDescription(), l.getClient_name(), l.getProfession(), l.getAddress(),
                    l.getLead_source(), l.getExpected_target(), l.getLeadsource_subcategory(), l.getExpected_closedate(),
                    l.getLead_status(), l.getResidential_status(), l.getFeedback(), phones, emails, projects,
                    l.getCountry_id(), l.getState_id(), l.getBudget_id()));
        }
        return new LeadListRequest(dv.gethash(), dv.getunique_id(), dv.getorg_id(), leads);
    }

    private void online(ArrayList<AddLead_Pojo> rows) {
        for (AddLead_Pojo l : rows) {
            // update_lead_status gets the lead's current stage back unchanged, together with
            // online as its new state.
            db.update_lead_status(l.getLeadid(), l.getLead_stage(), "online");
        }
    }

    /** The non-empty parts of a comma-separated column. */
    private static ArrayList<String> split(String s) {
        ArrayList<String> parts = new ArrayList<String>();
        // The literal text "null" is treated like a real null and yields an empty list.
        if (s != null && !s.equals("null")) {
            // Each part is trimmed before the emptiness check. For example, " 98, ,97 " gives [98,
            // 97], and ",," gives an empty list.
            for (String p : s.split(",")) {
                if (!p.trim().isEmpty()) {
                    parts.add(p.trim());
                }
            }
        }
        return parts;
    }

    /**
     * Each branch below stands alone: a failed list does not stop the later ones. An IOException
     * from any execute() leaves download at once and skips the rest, including the
     * acknowledgement.
     */
    void download(DashboardResponse d) throws IOException {
        // One request, built from the stored device id, org id and hash, serves every download
        // call; its argument order differs from the upload requests.
        DataRequest request = new DataRequest(dv.getunique_id(), dv.getorg_id(), dv.gethash());
        // Each list follows one pattern: its flag must be "1" and its reply must carry 200, and
        // only then are local rows replaced. A miss leaves the table as it was and clears
        // complete.
        if (due(d.getAll_lead_download_status())) {
            LeadListResponse r = api.login_leadlist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                // A full download clears the local leads first and then inserts the whole list.
                // The incremental branch below deletes and re-adds only the leads it returns.
                db.deleteAllLead_Login();
                for (LeadlistData l : r.getLeadlistdata()) {
                    db.addLead(lead(l));
                }
            }
        }
        if (due(d.getLead_download_status())) {
            LeadListResponse r = api.leadlist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                for (LeadlistData l : r.getLeadlistdata()) {
                    // Deleting by id before addLead keeps a single row per lead when the server
                    // sends an update.
                    db.deleteAllLead_ByID(l.getId());
                    db.addLead(lead(l));
                }
            }
        }
        if (due(d.getDelete_lead_download_status())) {
            LeadListResponse r = api.leadlist_api_delete(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                for (LeadlistData l : r.getLeadlistdata()) {
                    // Deletion replies reuse LeadListResponse, and only each entry's id is read.
                    db.deleteAllLead_ByID(l.getId());
                }
            }
        }
        if (due(d.getAll_activity_download_status())) {
            ActivityListResponse r = api.login_activitylist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                // Activities follow the lead pattern: a full list replaces the table, and an
                // incremental list replaces only its own rows by id.
                db.deleteAllActivity_Login();
                for (LeadactivityData a : r.getLeads_activitydata()) {
                    db.Insert_Activity_download(a);
                }
            }
        }
        if (due(d.getActivity_download_status())) {
            ActivityListResponse r = api.activitylist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                for (LeadactivityData a : r.getLeads_activitydata()) {
                    // getLeadactivity_id carries the server's _id for the activity, the key its
                    // stored copy is deleted by.
                    db.deleteAllActivity_ByID(a.getLeadactivity_id());
                    db.Insert_Activity_download(a);
                }
            }
        }
        if (due(d.getDelete_activity_download_status())) {
            // Activity deletions also come back as LeadListResponse entries, read only for getId.
            LeadListResponse r = api.activitylist_api_delete(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                for (LeadlistData a : r.getLeadlistdata()) {
                    db.deleteAllActivity_ByID(a.getId());
                }
            }
        }
        if (due(d.getAll_sales_download_status())) {
            SalesListResponse r = api.login_saleslist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                // sales(r) stores every returned sale as online after the table is cleared.
                db.deleteAllSales_Login();
                sales(r);
            }
        }
        if (due(d.getSales_download_status())) {
            SalesListResponse r = api.saleslist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                // an updated sale replaces its stored copy, found by the sale's own id
                // (deleteAllSales_ByID matches the lead's id)
                for (SalesData s : r.getSalesData()) {
                    db.deleteSale_ByID(s.get_id());
                }
                // sales(r) re-adds the whole reply after the deletions above, so each updated sale
                // is stored once.
                sales(r);
            }
        }
        if (due(d.getDelete_sales_download_status())) {
            LeadListResponse r = api.saleslist_api_delete(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                for (LeadlistData s : r.getLeadlistdata()) {
                    db.deleteAllSales_ByID(s.getId());
                }
            }
        }
        if (due(d.getAll_lead_notes_download_status())) {
            NoteListResponse r = api.login_notelist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                // Clearing happens only on a 200, but notes(r) below runs either way and checks
                // the code again. A failed reply therefore passes through ok twice but adds
                // nothing.
                db.deleteAllNotes();
            }
            notes(r);
        }
        if (due(d.getLead_note_download_status())) {
            // Incremental notes are inserted without deleting anything first, unlike the
            // incremental lead and activity branches.
            notes(api.notelist_api(request).execute().body());
        }
        // Sources, sub-sources, projects, blocks, car blocks, countries, states and budgets are
        // each replaced wholesale: the table is emptied after a 200 and refilled from the reply.
        if (due(d.getSource_download_status())) {
            SourceResponse r = api.source_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllSources();
                for (SourceData s : r.getSourceData()) {
                    db.addSource(s);
                }
            }
        }
        if (due(d.getSubsource_download_status())) {
            SubSourceResponse r = api.subsource_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteSubSource();
                for (SubSourceData s : r.getSubSourceData()) {
                    db.addSubSource(s);
                }
            }
        }
        if (due(d.getProject_download_status())) {
            // Projects arrive as SourceData rows and are stored through addproject.
            ProjectResponse r = api.projects_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllProjects();
                for (SourceData p : r.getProjectData()) {
                    db.addproject(p);
                }
            }
        }
        if (due(d.getBlock_download_status())) {
            BlockListResponse r = api.blocklist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllBlock();
                for (BlockData b : r.getBlockdatalist()) {
                    db.addBlock(b);
                }
            }
        }
        if (due(d.getCarblock_download_status())) {
            CarBlockListResponse r = api.carblocklist_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllCarBlock();
                for (CarBlockData b : r.getCarblockdatalist()) {
                    db.addCarBlock(b);
                }
            }
        }
        if (due(d.getAll_country_download_status())) {
            CountryListResponse r = api.login_country_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllCountries();
                for (CountryData c : r.getCountryData()) {
                    db.Insert_Country_download(c);
                }
            }
        }
        if (due(d.getAll_state_download_status())) {
            StateListResponse r = api.login_state_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllStates();
                for (StateData s : r.getStateData()) {
                    db.Insert_State_download(s);
                }
            }
        }
        if (due(d.getAll_budgets_download_status())) {
            BudgetListResponse r = api.login_budget_api(request).execute().body();
            if (ok(r == null ? null : r.getResponse_code())) {
                db.deleteAllBudgets();
                for (BudgetData b : r.getBudgetData()) {
                    db.Insert_Budget_download(b);
                }
            }
        }
        // The backup sends the database file as it stands after the downloads above, so it
        // includes what this run stored.
        if (due(d.getDb_backup())) {
            // getReadableDatabase opens the database if needed; only its path is used, to point
            // the upload at the file.
            File file = new File(db.getReadableDatabase().getPath());
            Map<String, RequestBody> fields = new HashMap<String, RequestBody>();
            fields.put("org_code", text(dv.getorg_id()));
            fields.put("hashvalue", text(dv.gethash()));
            fields.put("device_unique_id", text(dv.getunique_id()));
            // The file goes as the multipart part "file" with an octet-stream type, next to three
            // text fields. A non-200 reply clears complete like any other list.
            sent(api.uploadFileDbWithPartMap_Exp(fields, MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file))));
        }
        // The acknowledgement is sent only when the dashboard flags it and no call of this run has
        // failed. Its reply is neither checked nor fed to ok.
        if (due(d.getDownload_status()) && complete) {
            api.update_status(request).execute();
        }
    }

    private static RequestBody text(String value) {
        // Wraps a value as a text/plain part for the backup's multipart fields.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** A downloaded lead as a Leads row: lists joined with commas, created as dd-MM-yyyy HH:mm:ss. */
    private static AddLead_Pojo lead(LeadlistData l) {
        ArrayList<String> phones = new ArrayList<String>();
        // Any of the three lists may be missing from the reply. A null list becomes an empty
        // string after the join, not the text null.
        if (l.getPhonesdata() != null) {
            for (PhoneData p : l.getPhonesdata()) {
                phones.add(p.getPhone());
            }
        }
        ArrayList<String> emails = new ArrayList<String>();
        if (l.getEmailsData() != null) {
            for (EmailsData e : l.getEmailsData()) {
                emails.add(e.getEmail());
            }
        }
        ArrayList<String> projects = new ArrayList<String>();
        if (l.getProjectsData() != null) {
            for (ProjectsData p : l.getProjectsData()) {
                projects.add(p.getProject_id());
            }
        }
        // The lists are joined with commas, so phones [98, 97] become "98,97", which split turns
        // back into a list on upload. The row is stored as online, with the created time converted
        // by DateUtils.getDateTime.
        return new AddLead_Pojo(l.getId(), l.getTimestamp(), new DateUtils().getDateTime(l.getCreated()),
                l.getClient_name(), l.getProfession(), TextUtils.join(",", phones), TextUtils.join(",", emails),
                l.getResidential_status(), l.getDescription(), l.getAddress(), TextUtils.join(",", projects),
                l.getLead_status(), l.getExpected_target(), l.getExpected_closedate(), l.getLead_source(),
                l.getLeadsource_subcategory(), l.getLead_stage(), "online", l.getFeedback(), l.getCountry(),
                l.getState(), l.getBudget());
    }

    private void sales(SalesListResponse r) {
        for (SalesData s : r.getSalesData()) {
            // Every sale is stored as online. getStatus fills two constructor slots, one right
            // after online and one after feedback. The flat and parking names are kept alongside
            // their ids.
            db.addachievement_(new AddAchievement_Pojo(s.get_id(), s.getLead_id(), s.getTimestamp(), s.getDate(),
                    s.getLoan_required(), s.getAchieved(), s.getProduct_id(), s.getFlat_id(), s.getParking_id(),
                    s.getSquare_feet_rate(), "online", s.getStatus(), s.getFeedback(), s.getStatus(), s.getComment(),
                    s.getFlat_name(), s.getParking_name()));
        }
    }

    private void notes(NoteListResponse r) {
        // A null reply or a non-200 code inserts nothing and clears complete. Notes are added
        // without removing any earlier copies.
        if (ok(r == null ? null : r.getResponse_code())) {
            for (NotesData n : r.getNotesdata()) {
                db.Insert_Note_download(n);
            }
        }
    }
}
