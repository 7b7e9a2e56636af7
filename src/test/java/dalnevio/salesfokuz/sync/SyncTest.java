/*
 * Tests punch in and out with location tracking, the offline queues for locations, leads,
 * activities, notes and sales, and the full download that opening the home screen starts, all
 * against the HTTP server from AppTestSupport.server(). Tests start the home screen, act through
 * its screens or write rows into DatabaseHandler, then open MainActivity again, because its
 * dashboard answer starts the sync. Before acting they take the size of the server's recorded
 * request list for a path, so that only newer requests count. Started services are not run
 * automatically: a test takes the recorded intent from the shadow and builds the service itself.
 * otherDevice and postFrom register a second device with raw posts and change data on the server,
 * which the next download must merge into the local store.
 */
package dalnevio.salesfokuz.sync;

import static dalnevio.salesfokuz.AppTestSupport.ORG_CODE;
import static dalnevio.salesfokuz.AppTestSupport.OTP;
import static dalnevio.salesfokuz.AppTestSupport.app;
import static dalnevio.salesfokuz.AppTestSupport.fix;
import static dalnevio.salesfokuz.AppTestSupport.idle;
import static dalnevio.salesfokuz.AppTestSupport.open;
import static dalnevio.salesfokuz.AppTestSupport.pick;
import static dalnevio.salesfokuz.AppTestSupport.post;
import static dalnevio.salesfokuz.AppTestSupport.server;
import static dalnevio.salesfokuz.AppTestSupport.startHome;
import static dalnevio.salesfokuz.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Activity_Upcominglist;
import dalnevio.salesfokuz.homested.activity.Add_Activity;
import dalnevio.salesfokuz.homested.activity.Add_Lead;
import dalnevio.salesfokuz.homested.activity.Add_Note;
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Close_Lead;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.activity.Target;
import dalnevio.salesfokuz.homested.fragments.Notes;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Achievements;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.Location_Tracker_Fused;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.spinner.ProjectSpinnerSearch;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void setUp() {
        server();
        // Both location permissions are granted up front, so code that checks them runs past the
        // check in every test.
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Robolectric's shadow of the system AlarmManager, used to inspect the tracking alarm that
     * punch in schedules.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Latest recorded request body for a path; it throws if the path was never called.
     */
    private static JsonObject last(String path) {
        List<JsonObject> l = server().received(path);
        return l.get(l.size() - 1);
    }

    private static String punch(MainActivity home) {
        // Clearing the dialog history first means the wait below sees only the dialog this click
        // produces, not one left from an earlier step. The title, not the content, carries the
        // punch result.
        ShadowDialog.reset();
        home.findViewById(R.id.home_punch).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /** Punch in, the alarm fires the tracking service, which sends the fix. */
    private static MainActivity punchedIn() {
        MainActivity home = startHome();
        // A location is supplied before the punch; without it the punch is refused, as
        // punchWithoutLocationIsRefused shows.
        fix(10.0159, 76.3419);
        assertEquals("Punched in Successfully !", punch(home));
        return home;
    }

    @Test
    public void punchInStartsTrackingAndSendsTheLocation() {
        MainActivity home = punchedIn();
        assertEquals("punch_in", last("PunchInOut").get("punch_status").getAsString());
        assertEquals("Punched In", new Datavalues(app()).getstatus_dashboard());
        assertEquals("Punch Out", ((android.widget.Button) home.findViewById(R.id.home_punch)).getText().toString());
        // Tracking repeats every 900000 ms, that is 15 minutes.
        assertEquals(900000, alarms().peekNextScheduledAlarm().interval);
        Intent started = shadowOf((android.app.Application) app()).getNextStartedService();
        assertEquals(Location_Tracker.class.getName(), started.getComponent().getClassName());
        int before = server().received("UserTracking").size();
        // The service is built with the recorded intent and given flags 0 and start id 1.
        // Comparing the UserTracking count with the one taken before shows that this run sent a
        // new request.
        Robolectric.buildService(Location_Tracker.class, started).create().startCommand(0, 1);
        waitFor(() -> server().received("UserTracking").size() > before);
        assertEquals("10.0159", last("UserTracking").get("latitude").getAsString());
    }

    @Test
    public void restartRearmsTrackingWhilePunchedIn() {
        punchedIn();
        // getNextScheduledAlarm removes the alarm, unlike peek, which leaves an empty schedule as
        // a restart would.
        alarms().getNextScheduledAlarm(); // alarms do not survive a restart
        assertNull(alarms().peekNextScheduledAlarm());
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // The boot broadcast must schedule a new alarm whose PendingIntent targets
        // Location_Tracker again, because the stored status is still punched in.
        Intent tracker = shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(Location_Tracker.class.getName(), tracker.getComponent().getClassName());
    }

    @Test
    public void punchWithoutLocationIsRefused() {
        MainActivity home = startHome();
        assertEquals("Cannot access your Latitude & Longitude", punch(home));
        assertEquals("Punched Out", new Datavalues(app()).getstatus_dashboard());
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void offlineLocationIsQueuedAndSentOnReconnect() {
        MainActivity home = punchedIn();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        Robolectric.buildService(Location_Tracker.class).create().startCommand(0, 2);
        DatabaseHandler db = new DatabaseHandler(app());
        assertEquals(1, db.getAllLocations().size());
        Target target = open(home, R.id.home_target, Target.class);
        shadowOf(cm).setDefaultNetworkActive(true);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // back online, the screen starts OfflineDB for the queue
        Intent started = shadowOf(target).getAllStartedServices().stream()
                .filter(i -> OfflineDB.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        int before = server().received("UserTrackingDb").size();
        Robolectric.buildService(OfflineDB.class, started).create().startCommand(0, 1);
        // Done only when the request has been seen and the local queue is empty, so sending alone
        // is not enough and the rows must also be deleted.
        waitFor(() -> server().received("UserTrackingDb").size() > before && db.getAllLocations().isEmpty());
        assertEquals("76.3419", last("UserTrackingDb").getAsJsonArray("data").get(0).getAsJsonObject().get("longitude").getAsString());
    }

    private static DatabaseHandler synced() {
        // The tests read the store only after a new update-download-status request, which arrives
        // after the home screen's download.
        int before = server().received("update-download-status").size();
        startHome();
        waitFor(() -> server().received("update-download-status").size() > before);
        return new DatabaseHandler(app());
    }

    @Test
    public void homeLoadFillsTheLocalStore() {
        DatabaseHandler db = synced();
        assertTrue(db.getleadsource_name().contains("Website"));
        assertTrue(db.getproducts_name().contains("Palm Grove Residency"));
        // Project "51" in the downloaded data has three flats; the other checks cover the lead
        // stage, punch type and note status stored for the downloaded ids.
        assertEquals(3, db.getflat_details("51").size());
        assertEquals("Negotiation", db.getlead_stage("20001"));
        assertEquals("punched_out", db.getpunch_type("30001"));
        assertEquals("online", db.getNotesBylead("20001").get(0).getUpdate_status());
    }

    @Test
    public void anotherFullNotesDownloadStoresEachNoteOnce() throws Exception {
        DatabaseHandler db = synced();
        int notes = db.getNotesBylead("20001").size();
        // A dashboard answer that only asks for a full notes download again. DataSync is run to
        // completion, with a 15-second limit, on the already filled store.
        dalnevio.salesfokuz.homested.response.DashboardResponse d = new dalnevio.salesfokuz.homested.response.DashboardResponse();
        d.setAll_lead_notes_download_status("1");
        new dalnevio.salesfokuz.homested.services.DataSync(app(), d).execute().get(15, java.util.concurrent.TimeUnit.SECONDS);
        // The same count as before shows that downloaded notes are matched to existing rows, not
        // inserted a second time.
        assertEquals(notes, db.getNotesBylead("20001").size());
    }

    @Test
    public void leadAddedOfflineReachesTheServer() {
        DatabaseHandler db = synced();
        // The lead carries the local id "Leadid9" and its two phones in one comma-separated
        // string; the activity and the note are marked "added_offline" so the sync picks them up.
        db.addLead(new AddLead_Pojo("Leadid9", "1700000000", "17-12-2026 10:30:00", "Meera Das", "Doctor",
                "9876500000,9876500001", "meera@example.com", "Resident", "Villa", "Thrissur", "51", "Warm", "9000000",
                "31-01-2027", "41", "411", "New", "new", "", "1", "11", "33"));
        db.Insert_Activity(new Activity_Pojo("1765965600000", "Leadid9", "18-12-2026", "11:00 AM", "Site visit", "Thrissur",
                "10.52", "76.21", "51", "meeting", "new", "new", "", "", "Meera Das", "Doctor", "9876500000",
                "meera@example.com", "added_offline", "17-12-2026 10:40:00", "", "", "", "", "", ""));
        db.addNote(new AddNote_Pojo("Leadid9", "", "Budget", "Wants a corner villa", "17-12-2026 10:45:00", "1765965900000", "added_offline"));
        int before = server().received("add-lead-note").size();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the note upload, then reads the last lead and activity bodies for their paths.
        waitFor(() -> server().received("add-lead-note").size() > before);
        JsonObject lead = last("add-lead-offline").getAsJsonArray("leads").get(0).getAsJsonObject();
        assertEquals("Meera Das", lead.get("client_name").getAsString());
        // The comma-separated phone string is sent as a phones array; element 1 is the second
        // number.
        assertEquals("9876500001", lead.getAsJsonArray("phones").get(1).getAsJsonObject().get("phone").getAsString());
        assertEquals("Site visit", last("AddActivityOffline").getAsJsonArray("data").get(0).getAsJsonObject().get("description").getAsString());
        assertEquals("Budget", last("add-lead-note").getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        // After the upload, the lead's stored status turns "online" and the note and activity
        // queues empty.
        waitFor(() -> "online".equals(db.getleadUpdateStatsu("Leadid9")) && db.get_Note_offline().isEmpty());
        assertTrue(db.get_Activity_offline().isEmpty());
    }

    @Test
    public void punchOutStopsTracking() {
        MainActivity home = punchedIn();
        // Changing the tracker setting after punch in checks that punch out stops the tracker that
        // was started, not the one the current setting names.
        new Datavalues(app()).setTrackingService("fused"); // the organisation's setting changed after punch in
        assertEquals("Punched Out Successfully!", punch(home));
        assertEquals("punch_out", last("PunchInOut").get("punch_status").getAsString());
        assertNull(alarms().peekNextScheduledAlarm());
        Intent stopped = shadowOf((android.app.Application) app()).getNextStoppedService();
        assertEquals(Location_Tracker.class.getName(), stopped.getComponent().getClassName());
        // The stop intent carries "stop_while_punchout" = "stop", and the alarm is cancelled with
        // it.
        assertEquals("stop", stopped.getStringExtra("stop_while_punchout"));
        assertEquals("Punched Out", new Datavalues(app()).getstatus_dashboard());
    }

    // ---- what a new user's own leads, activities, notes and sales come to after a sync

    /** The home screen opened again: its dashboard starts the sync. */
    private static void homeAgain() {
        // Only setup is run; the dashboard answer that follows starts the sync.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Opens the home screen again and waits until its sync has called this path once more. */
    private static void homeAgainUntil(String path) {
        // The count is taken before opening, so the wait ends only on a call made by this opening.
        int before = server().received(path).size();
        homeAgain();
        waitFor(() -> server().received(path).size() > before);
    }

    /** The identity fields of a second device of the same user, registered with the stand-in. */
    private static JsonObject otherDevice() {
        // The registration body mirrors the app's: org code, OTP and a data array holding one
        // device. The returned hashvalue is stored with the org code and device id, and later
        // posts use them as that device's identity.
        JsonObject body = new JsonObject(), device = new JsonObject();
        body.addProperty("org_code", ORG_CODE);
        body.addProperty("otp", OTP);
        device.addProperty("device_unique_id", "robolectric-device-2");
        body.add("data", new JsonArray());
        body.getAsJsonArray("data").add(device);
        JsonObject id = new JsonObject();
        id.addProperty("org_code", ORG_CODE);
        id.addProperty("device_unique_id", "robolectric-device-2");
        id.addProperty("hashvalue", post(server().baseUrl() + "UserRegistration", body).get("hashvalue").getAsString());
        return id;
    }

    /** A post of the other device: its identity plus one list. */
    private static JsonObject postFrom(JsonObject device, String path, String key, JsonObject... rows) {
        // Copies the identity so that repeated posts with different lists never change the shared
        // object.
        JsonObject body = device.deepCopy();
        body.add(key, new JsonArray());
        for (JsonObject r : rows) body.getAsJsonArray(key).add(r);
        return post(server().baseUrl() + path, body);
    }

    private static String today() {
        // Same dd-MM-yyyy form as the dates shown in lists; Locale.US keeps the digits fixed
        // whatever the default locale.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    private static String rowText(RecyclerView rv, int i, int viewId) {
        // Creates and binds a view holder for the position directly, so any row can be read
        // without a layout pass or scrolling.
        RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().bindViewHolder(vh, i);
        return ((TextView) vh.itemView.findViewById(viewId)).getText().toString();
    }

    /** Taps the row of a list whose view shows the text; returns the screen it opened. */
    private static <T extends android.app.Activity> T tap(android.app.Activity from, RecyclerView rv, int viewId, String text, Class<T> screen) {
        // Binds each position in turn and clicks the first whose view shows the exact text. It
        // then checks the class of the intent that was started and builds that screen with it,
        // failing if no row matches.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder vh = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
            rv.getAdapter().bindViewHolder(vh, i);
            if (text.equals(((TextView) vh.itemView.findViewById(viewId)).getText().toString())) {
                vh.itemView.performClick();
                idle();
                Intent next = shadowOf(from).getNextStartedActivity();
                assertEquals(screen.getName(), next.getComponent().getClassName());
                return Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void later() {
        // Runs the main looper through two seconds of time, so delayed tasks run and the clock
        // passes the one-second tap guard before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static SweetAlertDialog sweet() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Leads leads(MainActivity home) {
        Leads leads = open(home, R.id.home_leads, Leads.class);
        RecyclerView rv = leads.findViewById(R.id.my_recycler_view_lead);
        // The lead list loads after the screen opens, so callers wait for an adapter with at least
        // one row.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return leads;
    }

    private static Lead_Details ravi(MainActivity home) {
        Leads leads = leads(home);
        // Opens Lead_Details from the row whose title equals the data file's lead name.
        return tap(leads, leads.findViewById(R.id.my_recycler_view_lead), R.id.lead_list_title, "Ravi Kumar", Lead_Details.class);
    }

    /** Leads in the store with this name: their ids. */
    private static List<String> leadIds(String name) {
        List<String> ids = new ArrayList<>();
        // Filters the stored leads by client name. A lead stored twice yields two ids, which is
        // how the tests detect duplicates.
        for (AddLead_Pojo l : new DatabaseHandler(app()).getScheduledLeadDetails()) {
            if (name.equals(l.getClient_name())) ids.add(l.getLeadid());
        }
        return ids;
    }

    @Test
    public void firstHomeListsTheActivitiesItsSyncStored() {
        // the data file's two upcoming activities
        RecyclerView upcoming = startHome().findViewById(R.id.dash_upcoming);
        // The two upcoming activities in the data file, once downloaded, fill the dashboard list.
        waitFor(() -> upcoming.getAdapter().getItemCount() == 2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) rows.add(rowText(upcoming, i, R.id.view_dash_clientname));
        // Sorting makes the check independent of the order in which the list shows the rows.
        Collections.sort(rows);
        assertEquals("[Call With Ravi Kumar, Meeting With Ravi Kumar]", rows.toString());
    }

    @Test
    public void offlineLeadStandsOnceUnderTheServersId() {
        MainActivity home = startHome();
        Leads leads = leads(home);
        for (String[] lead : new String[][]{{"Devika Raman", "9847011111"}, {"Kiran Nair", "9847022222"}}) {
            // Each lead is saved through the Add_Lead form with a name and one phone, so it starts
            // with a local "Leadid" id.
            Add_Lead add = open(leads, R.id.lead_add, Add_Lead.class);
            ((EditText) add.findViewById(R.id.client_name_add_lead)).setText(lead[0]);
            ((EditText) add.findViewById(R.id.phone_add_lead)).setText(lead[1]);
            add.findViewById(R.id.save_add_lead).performClick();
            idle();
        }
        assertTrue(leadIds("Devika Raman").get(0).startsWith("Leadid"));
        assertNotEquals(leadIds("Devika Raman"), leadIds("Kiran Nair"));
        int mapped = server().received("get-contact-ids").size();
        homeAgain();
        // Reopening home makes the sync ask get-contact-ids to map local ids to server ids; the
        // wait ends once the second lead carries a server id.
        waitFor(() -> server().received("get-contact-ids").size() > mapped && !leadIds("Kiran Nair").get(0).startsWith("Leadid"));
        // the lead is edited on another device; the next download brings it back
        JsonObject other = otherDevice(), ask = other.deepCopy();
        ask.addProperty("type", "All");
        ask.addProperty("pageSize", "50");
        String id = null;
        // The other device lists every lead, 50 per page, and takes the server _id of the first
        // lead by its title.
        for (JsonElement e : post(server().baseUrl() + "LeadList", ask).getAsJsonObject("lead").getAsJsonArray("data")) {
            if ("Devika Raman".equals(e.getAsJsonObject().get("title").getAsString())) id = e.getAsJsonObject().get("_id").getAsString();
        }
        JsonObject edit = new JsonObject();
        edit.addProperty("lead_id", id);
        edit.addProperty("client_name", "Devika R Menon");
        postFrom(other, "edit-lead-offline", "leads", edit);
        homeAgainUntil("update-download-status");
        // After the next download the old name is gone, the new name is stored under the server
        // id, and the other lead is still stored only once.
        assertEquals(Collections.emptyList(), leadIds("Devika Raman"));
        assertEquals(Collections.singletonList(id), leadIds("Devika R Menon"));
        assertEquals(1, leadIds("Kiran Nair").size());
    }

    /** Adds an activity to the lead through Add_Activity's form: today at 23:mm, with this contact. */
    private static void addToday(Lead_Details lead, int type, int minute, String contact, String description) {
        // Opens Add_Activity from the lead and fills its form. The spinner position picks the
        // activity type, and 23:58 or 23:59 keeps the time later in today, so the activity stays
        // upcoming.
        lead.findViewById(R.id.activity_add).performClick();
        idle();
        Add_Activity add = Robolectric.buildActivity(Add_Activity.class, shadowOf(lead).getNextStartedActivity()).setup().get();
        ((Spinner) add.findViewById(R.id.spinner_add_activity)).setSelection(type);
        pick(add, R.id.dateclick_linear, R.id.timeclick, 0, 23, minute);
        ((EditText) add.findViewById(R.id.editText_desc)).setText(description);
        ((EditText) add.findViewById(R.id.cmpny_name_edittext_addact)).setText(contact);
        later();
        add.findViewById(R.id.next_stage).performClick();
        // The form's save shows "Activity Added" as the content text of a SweetAlert dialog.
        assertEquals("Activity Added", sweet().getContentText());
    }

    @Test
    public void upcomingActivityTheAppMadeOpensWithItsDetails() {
        MainActivity home = startHome();
        Lead_Details lead = ravi(home);
        // Type 1 opens as Meeting_details and type 0 as Call_details, as the taps below show; each
        // has its own contact person, so its row can be found by that name.
        addToday(lead, 1, 59, "Ravi Kumar", "Walk through the show flat");
        addToday(lead, 0, 58, "Latha Kumar", "Ask about the loan");
        DatabaseHandler db = new DatabaseHandler(app());
        homeAgain();
        // The upload is confirmed by an AddActivityOffline request together with an empty local
        // activity queue.
        waitFor(() -> server().received("AddActivityOffline").size() > 0 && db.get_Activity_offline().isEmpty());
        Activity_Upcominglist up = open(home, R.id.home_upcoming, Activity_Upcominglist.class);
        waitFor(() -> ((TabLayout) up.findViewById(R.id.tabs_activity)).getTabCount() > 1);
        ((TabLayout) up.findViewById(R.id.tabs_activity)).getTabAt(1).select();
        waitFor(() -> up.findViewById(R.id.my_recycler_view_activity_today) != null);
        RecyclerView today = up.findViewById(R.id.my_recycler_view_activity_today);
        waitFor(() -> today.getAdapter() != null && today.getAdapter().getItemCount() == 2);
        Meeting_details meeting = tap(up, today, R.id.activity_list_title, "Ravi Kumar", Meeting_details.class);
        assertEquals("Walk through the show flat", ((TextView) meeting.findViewById(R.id.desc_txt_com)).getText().toString());
        Call_details call = tap(up, today, R.id.activity_list_title, "Latha Kumar", Call_details.class);
        assertEquals("Ask about the loan", ((TextView) call.findViewById(R.id.desc_txt_com)).getText().toString());
    }

    /** One cart row of Close_Lead: the project's flat at this position, for this amount. */
    private static void cart(Close_Lead close, int flat, String amount) {
        ((ProjectSpinnerSearch) close.findViewById(R.id.spinner_close_lead)).performClick();
        ((ListView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.alertSearchListView)).performItemClick(null, 1, 1);
        idle();
        ((Spinner) close.findViewById(R.id.spinner_flat_lead)).setSelection(flat);
        idle();
        ((EditText) close.findViewById(R.id.amount_value)).setText(amount);
        close.findViewById(R.id.add_product).performClick();
    }

    @Test
    public void eachFlatOfOneCloseStaysItsOwnSale() {
        MainActivity home = startHome();
        Close_Lead close = open(ravi(home), R.id.close_lead, Close_Lead.class);
        // The two flats are sold in one close: 7250000 + 5100000 = 12350000, the achieved total
        // expected after the sync.
        cart(close, 2, "7250000");
        close.findViewById(R.id.add_another).performClick();
        cart(close, 1, "5100000");
        ((EditText) close.findViewById(R.id.linear_7_close_lead)).setText("Booked A-102 and A-101");
        later();
        // Sends the close directly; each cart row must be stored as its own local sale, hence two
        // rows.
        close.send_close_lead(null);
        assertEquals(2, new DatabaseHandler(app()).getAllCloseLead_Details().size());
        homeAgainUntil("addSalesOffline");
        TextView achieved = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.dash_achieved);
        // A fresh home screen shows the server's total once the sales have been uploaded; the wait
        // ends when its text moves off zero.
        waitFor(() -> !achieved.getText().toString().equals("Achieved: Rs 0"));
        assertEquals("Achieved: Rs 12350000", achieved.getText().toString());
    }

    @Test
    public void aSaleChangedOnAnotherDeviceIsStoredOnce() {
        startHome();
        // The other device posts a sale for downloaded lead "20001" on flat 511; the next sync
        // stores it locally.
        JsonObject other = otherDevice(), sale = new JsonObject();
        sale.addProperty("lead_id", "20001");
        sale.addProperty("timestamp", "1714560000000");
        sale.addProperty("date", "2024-05-01 10:40:00");
        sale.addProperty("flat_id", "511");
        sale.addProperty("flat_name", "A-101");
        sale.addProperty("achieved", "5100000");
        postFrom(other, "addSalesOffline", "data", sale);
        homeAgainUntil("update-download-status");
        // the sale moves to another flat there; the next download brings the change
        sale.addProperty("_id", post(server().baseUrl() + "all-sales", other).getAsJsonArray("sales").get(0).getAsJsonObject().get("_id").getAsString());
        sale.addProperty("flat_id", "512");
        sale.addProperty("flat_name", "A-102");
        postFrom(other, "addSalesOffline", "data", sale);
        homeAgainUntil("update-download-status");
        List<Achievements> stored = new DatabaseHandler(app()).getCloseLead_Details("20001");
        // One row with the new flat name shows that the changed sale replaced the stored one
        // rather than being added.
        assertEquals(1, stored.size());
        assertEquals("A-102", stored.get(0).getFlat_name_());
    }

    @Test
    public void syncedNotesShowTheirDate() {
        Lead_Details lead = ravi(startHome());
        // Two notes added through Add_Note today; each save must show "Note Added".
        for (String title : new String[]{"Parking", "Loan"}) {
            lead.findViewById(R.id.add_note).performClick();
            idle();
            Add_Note add = Robolectric.buildActivity(Add_Note.class, shadowOf(lead).getNextStartedActivity()).setup().get();
            ((EditText) add.findViewById(R.id.title)).setText(title);
            ((EditText) add.findViewById(R.id.desc_textinput_note)).setText(title + " asked about");
            later();
            add.findViewById(R.id.note_send).performClick();
            assertEquals("Note Added", sweet().getContentText());
        }
        DatabaseHandler db = new DatabaseHandler(app());
        homeAgain();
        waitFor(() -> server().received("add-lead-note").size() > 0 && db.get_Note_offline().isEmpty());
        // Lead_Details is built again with the same intent so the notes are read from the synced
        // store; page 2 of the pager holds the Notes fragment.
        Lead_Details again = Robolectric.buildActivity(Lead_Details.class, lead.getIntent()).setup().get();
        ((ViewPager) again.findViewById(R.id.viewpager_lead_details)).setCurrentItem(2);
        idle();
        RecyclerView notes = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof Notes) notes = f.getView().findViewById(R.id.my_recycler_view__activty_com);
        }
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < notes.getAdapter().getItemCount(); i++) dates.add(rowText(notes, i, R.id.date_txt_activity_list));
        // The three rows are the server's own note for this lead plus the two new ones. Both new
        // notes must show today's date after the sync rather than some other value.
        assertEquals(3, dates.size());
        assertEquals(2, Collections.frequency(dates, today()));
        assertTrue(dates.contains("01-05-2024")); // the stand-in's own note
    }

    @Test
    public void fusedTrackerAsksPlayServicesWithoutFailing() throws InterruptedException {
        List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected instead of crashing, and the previous
        // handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> failures.add(e));
        try {
            MainActivity home = startHome();
            new Datavalues(app()).setTrackingService("fused"); // the organisation's tracker_service
            fix(10.0159, 76.3419);
            assertEquals("Punched in Successfully !", punch(home));
            Intent started = shadowOf((android.app.Application) app()).getNextStartedService();
            // With the "fused" setting, punch in starts Location_Tracker_Fused instead of
            // Location_Tracker.
            assertEquals(Location_Tracker_Fused.class.getName(), started.getComponent().getClassName());
            int sent = server().received("UserTracking").size();
            for (int round = 1; round <= 2; round++) {
                Robolectric.buildService(Location_Tracker_Fused.class, started).create().startCommand(0, round);
            }
            // Gives background work up to 50 rounds of idling plus 30 ms of sleep, about 1.5
            // seconds, and stops early at the first failure.
            for (int i = 0; i < 50 && failures.isEmpty(); i++) {
                idle();
                Thread.sleep(30);
            }
            assertEquals(Collections.emptyList(), failures);
            // no Play services on this host: no fix, nothing sent (README)
            assertEquals(sent, server().received("UserTracking").size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void queuedLocationsKeepTheirGpsFlag() {
        punchedIn();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        // Two offline runs each queue one location.
        Robolectric.buildService(Location_Tracker.class).create().startCommand(0, 2);
        Robolectric.buildService(Location_Tracker.class).create().startCommand(0, 3);
        DatabaseHandler db = new DatabaseHandler(app());
        assertEquals(2, db.getAllLocations().size());
        shadowOf(cm).setDefaultNetworkActive(true);
        int before = server().received("UserTrackingDb").size();
        // OfflineDB is run directly, without a screen, with the network back; the wait then needs
        // both the request and an empty queue.
        Robolectric.buildService(OfflineDB.class).create().startCommand(0, 1);
        waitFor(() -> server().received("UserTrackingDb").size() > before && db.getAllLocations().isEmpty());
        // Every queued row sent has its gps flag as "1", matching the flag it was stored with.
        for (JsonElement l : last("UserTrackingDb").getAsJsonArray("data")) {
            assertEquals("1", l.getAsJsonObject().get("gps").getAsString());
        }
    }
}
