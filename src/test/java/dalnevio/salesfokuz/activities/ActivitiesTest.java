/*
 * Robolectric tests that drive the app's activity screens end to end against the test server that
 * server() starts. held() registers a second device and posts one activity through the offline-add
 * endpoint. home() starts the home screen and waits for a new download-status request, by which
 * point that activity is in the local DatabaseHandler store. The tests then open the list,
 * details, edit, reschedule, reminder and filter screens, tap their views, and check the store and
 * the latest SweetAlertDialog. details() looks up the static desc that stored() sets, so a test
 * must call stored() before details().
 */
package dalnevio.salesfokuz.activities;

import static dalnevio.salesfokuz.AppTestSupport.app;
import static dalnevio.salesfokuz.AppTestSupport.fix;
import static dalnevio.salesfokuz.AppTestSupport.idle;
import static dalnevio.salesfokuz.AppTestSupport.open;
import static dalnevio.salesfokuz.AppTestSupport.pick;
import static dalnevio.salesfokuz.AppTestSupport.pickDay;
import static dalnevio.salesfokuz.AppTestSupport.ORG_CODE;
import static dalnevio.salesfokuz.AppTestSupport.OTP;
import static dalnevio.salesfokuz.AppTestSupport.post;
import static dalnevio.salesfokuz.AppTestSupport.server;
import static dalnevio.salesfokuz.AppTestSupport.tasksDone;
import static dalnevio.salesfokuz.AppTestSupport.startHome;
import static dalnevio.salesfokuz.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Filterable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Activity_List;
import dalnevio.salesfokuz.homested.activity.Activity_Upcominglist;
import dalnevio.salesfokuz.homested.activity.Add_Activity;
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Complete_Activity;
import dalnevio.salesfokuz.homested.activity.Edit_Activity;
import dalnevio.salesfokuz.homested.activity.Edit_Meeting;
import dalnevio.salesfokuz.homested.activity.Meeting_Reschedule;
import dalnevio.salesfokuz.homested.activity.Meeting_alarm;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.activity.Lead_Filtering;
import dalnevio.salesfokuz.homested.activity.Activity_filter_result;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;

/**
 * Rows are matched by their unique description rather than by a fixed position, because the local
 * store and the server's replies can hold other activities besides the one a test adds.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * Counter that each held() call increments. It goes into the description to make it unique,
     * and it is added to the timestamp so that two activities posted in the same millisecond still
     * differ: at 1000 ms, seq 4 gives "1004" and the next call gives at least "1005".
     */
    static int seq;

    @Before
    public void setUp() {
        // Called first so the test server is up before any screen starts or held() posts to it.
        server();
        // Grants location and calendar access up front, so punch-in and reminder flows do not stop
        // at a permission prompt. One test later denies WRITE_CALENDAR to reach that prompt on
        // purpose.
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Today's date moved by plus days, in the dd-MM-yyyy form that the tests compare with stored
     * dates. Calendar.add rolls over month and year ends, so day(1) on a month's last day gives
     * the first of the next month, and a negative plus goes back.
     */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plus);
        // Locale.US keeps the digits ASCII whatever the device's default locale is.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(c.getTime());
    }

    /** An activity of lead 20001 that the stand-in holds; returns its description. */
    static String held(String type, String date, String time, String status) {
        // Uses the default contact name, which the list, upcoming and lead tests later look for as
        // a row title.
        return held(type, date, time, status, "Ravi Kumar");
    }

    /** As sent by another device of the user, so that a later home screen's download brings it too. */
    static String held(String type, String date, String time, String status, String contact) {
        // The first request registers a device entry with the org code and OTP. Its reply's
        // hashvalue authorises the second request. The variable office is reused: first it holds
        // the device entry, then the registration body that wraps that entry in a one-element data
        // array.
        JsonObject office = new JsonObject();
        office.addProperty("device_unique_id", "office-device");
        JsonArray devices = new JsonArray();
        devices.add(office);
        office = new JsonObject();
        office.addProperty("org_code", ORG_CODE);
        office.addProperty("otp", OTP);
        office.add("data", devices);
        String hash = post(server().baseUrl() + "UserRegistration", office).get("hashvalue").getAsString();
        // The description joins type, seq and nanoTime, for example "call 3 123456789". Every
        // later lookup (row, id, position) finds the activity by this exact string.
        String desc = type + " " + (++seq) + " " + System.nanoTime();
        JsonObject a = new JsonObject();
        a.addProperty("lead_id", "20001");
        // The tests read this timestamp back through id() and use it as the activity's key for
        // store queries such as getactivity_details(id) and event_id(id).
        a.addProperty("timestamp", String.valueOf(System.currentTimeMillis() + seq));
        a.addProperty("activity_type", type);
        a.addProperty("description", desc);
        a.addProperty("location", "Kochi");
        a.addProperty("project_id", "51");
        a.addProperty("status", status);
        // Sent as punched out, so the meeting punch-in test starts each meeting from that state
        // before it expects "punched_in".
        a.addProperty("punch_status", "punched_out");
        a.addProperty("client_name", contact);
        a.addProperty("phone", "9895011111");
        a.addProperty("email", "ravi.kumar@example.com");
        a.addProperty("date", date);
        a.addProperty("time", time);
        a.addProperty("update_status", "online");
        JsonArray data = new JsonArray();
        data.add(a);
        JsonObject body = new JsonObject();
        body.addProperty("org_code", ORG_CODE);
        body.addProperty("hashvalue", hash);
        body.addProperty("device_unique_id", "office-device");
        body.add("data", data);
        // The reply is ignored. The activity reaches the local store only when a later home screen
        // runs its download, which home() waits for.
        post(server().baseUrl() + "AddActivityOffline", body);
        return desc;
    }

    /** An activity the stand-in holds, brought into the local store by the home screen's download; returns its id. */
    static String stored(String type, String date, String time) {
        // Keeps the description in the static desc, then returns it. details() therefore opens the
        // activity from the most recent stored() call, and held() alone leaves desc unchanged.
        desc = held(type, date, time, "new");
        return desc;
    }

    /**
     * Description of the latest stored() activity, shared between stored() and details(). Only
     * stored() writes it.
     */
    static String desc;

    /** The home screen once its download from the stand-in is in. */
    static MainActivity home() {
        // The count is taken before the launch, so the wait ends only on a download-status request
        // from this launch and not on one left by an earlier test.
        int before = server().received("update-download-status").size();
        MainActivity home = startHome();
        waitFor(() -> server().received("update-download-status").size() > before);
        return home;
    }

    /** The local id of the activity with this description. */
    static String id(String description) {
        // Finds the row by description in the local store and returns its timestamp, which serves
        // as the activity's key for the store calls in the tests.
        return row(description).getTimestamp();
    }

    static Activity_List list() {
        // Each call builds a fresh home screen and waits for its download before opening
        // Activity_List, so the list shows everything held so far.
        return open(home(), R.id.home_activities, Activity_List.class);
    }

    /** The list position of the row showing this description. */
    static int position(RecyclerView rv, String description) {
        // Linear scan that binds each row in turn. It fails the test with an AssertionError naming
        // the description if no row shows it.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (description.equals(rowText(rv, i, R.id.activity_list_title))) return i;
        }
        throw new AssertionError("no row " + description);
    }

    /** The text of a row the list's adapter binds at position i. */
    static String rowText(RecyclerView rv, int i, int viewId) {
        RecyclerView.Adapter a = rv.getAdapter();
        // A freshly created and bound holder lets row i be read without the RecyclerView having
        // laid out or attached that row, so rows outside the visible area can be read too.
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(vh, i);
        return ((TextView) vh.itemView.findViewById(viewId)).getText().toString();
    }

    static Activity_Pojo row(String desc) {
        // Searches the open activities first and then the completed ones, so a row that has been
        // completed or cancelled is still found. The first match wins.
        for (Activity_Pojo a : db().getactivity_details()) {
            if (desc.equals(a.getDescription())) return a;
        }
        for (Activity_Pojo a : db().getactivity_details_complete()) {
            if (desc.equals(a.getDescription())) return a;
        }
        throw new AssertionError("no row " + desc);
    }

    static SweetAlertDialog dialog() {
        // Casts the most recent dialog, so it must be called only when the latest dialog is a
        // SweetAlertDialog. A DatePickerDialog or AlertDialog at that point throws
        // ClassCastException.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Binds row i of the list and taps it, as the user does; returns the screen it opened. */
    static <T extends Activity> T tapRow(Activity from, RecyclerView rv, int i, Class<T> screen) {
        // Binds a fresh holder so that its item view carries whatever click handling binding
        // attaches, then clicks it. started() then checks which screen the tap launched.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(vh, i);
        vh.itemView.performClick();
        return started(from, screen);
    }

    static <T extends Activity> T started(Activity from, Class<T> screen) {
        // Idling first runs queued messages and click handlers so that the next started intent
        // exists. The assertion fails if a different screen was launched. The target screen is
        // then built from that same intent, so it sees the extras the app passed, and setup()
        // takes it through create, start and resume.
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The details screen of the last held activity, tapped in a fresh list. */
    static <T extends Activity> T details(Class<T> screen) {
        // Builds a fresh home and list on each call, then taps the row that shows desc.
        Activity_List list = list();
        RecyclerView rv = list.findViewById(R.id.my_recycler_view__activty_sch);
        return tapRow(list, rv, position(rv, desc), screen);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void confirm() {
        // Clicks the latest SweetAlertDialog's confirm button and idles so the app's confirm
        // handler runs before the test checks the result.
        dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
    }

    /** A tap past the screens' one-second double-tap guard. */
    static void tap(Activity a, int id) {
        // 1100 ms is more than one second, so the main looper clock moves past the guard even when
        // the previous tap came right before this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        a.findViewById(id).performClick();
        idle();
    }

    static DatabaseHandler db() {
        // A new handler over the application context on each call. It reads the same database the
        // screens write to.
        return new DatabaseHandler(app());
    }

    @Test
    public void listShowsTodaysCountsAndScheduledActivities() {
        // One call today and one meeting tomorrow. The assertions below check the name shown for
        // the first and the time shown for the second.
        String today = stored("call", day(0), "11:58 PM");
        String later = stored("meeting", day(1), "10:00 AM");
        Activity_List list = list();
        // The expected total is the store's own count for today, not a fixed number, because other
        // rows may also fall on today. The one just added guarantees the count is at least one.
        int todays = db().getTotalActivitSize(day(0)).size();
        assertTrue(todays > 0);
        assertEquals(String.valueOf(todays), text(list, R.id.act_total_txt));
        // Only the wording pattern is checked, since the pending number depends on whatever other
        // rows are pending.
        assertTrue(text(list, R.id.pending_activity_count).matches("You have \\d+ pending activity"));
        RecyclerView rv = list.findViewById(R.id.my_recycler_view__activty_sch);
        assertEquals("Ravi Kumar", rowText(rv, position(rv, today), R.id.client_name));
        assertEquals("10:00 AM", rowText(rv, position(rv, later), R.id.time_txt_lead_scheduled));
    }

    @Test
    public void yesterdaysNewActivityCountsAsPending() {
        String d = stored("call", day(-1), "12:59 PM");
        Activity_List list = list();
        // A "new" activity dated yesterday must be in the pending set by its id, and the header
        // must show the size of that set.
        assertTrue(db().getPendingActivitSize().contains(id(d)));
        assertEquals("You have " + db().getPendingActivitSize().size() + " pending activity", text(list, R.id.pending_activity_count));
    }

    @Test
    public void upcomingShowsTheServersCountsAndTodaysActivities() {
        // held() rather than stored(), because this screen reads its counts and rows from the
        // server's UpcommingActivity replies rather than from the local download.
        String d = held("meeting", day(0), "11:59 PM", "new");
        Activity_Upcominglist up = open(startHome(), R.id.home_upcoming, Activity_Upcominglist.class);
        // The total header stays empty until the server's reply has been shown.
        waitFor(() -> !text(up, R.id.activity_total_txt).isEmpty());
        ((TabLayout) up.findViewById(R.id.tabs_activity)).getTabAt(1).select();
        RecyclerView rv = up.findViewById(R.id.my_recycler_view_activity_today);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The first request asks for the Pending tab, which opens by default. The last one, sent
        // after tab 1 is selected, asks for Today.
        assertEquals("Pending", server().received("UpcommingActivity").get(0).get("type").getAsString());
        JsonObject asked = server().received("UpcommingActivity").get(server().received("UpcommingActivity").size() - 1);
        assertEquals("Today", asked.get("type").getAsString());
        // Walks rows until the title matches the contact. Tapping that row must open
        // Meeting_details, which started() asserts.
        int i = 0;
        while (!"Ravi Kumar".equals(rowText(rv, i, R.id.activity_list_title))) i++;
        tapRow(up, rv, i, Meeting_details.class);
    }

    @Test
    public void upcomingPendingTabKeepsItsOwnRowsOnceTodayLoads() {
        held("call", day(-1), "10:00 AM", "new");
        held("meeting", day(0), "11:59 PM", "new");
        Activity_Upcominglist up = open(startHome(), R.id.home_upcoming, Activity_Upcominglist.class);
        waitFor(() -> !text(up, R.id.activity_total_txt).isEmpty());
        // The pending list lives inside the Activity_PendingList fragment, so its RecyclerView is
        // found through the fragment manager rather than on the activity.
        RecyclerView found = null;
        for (android.support.v4.app.Fragment f : up.getSupportFragmentManager().getFragments()) {
            if (f instanceof dalnevio.salesfokuz.homested.fragments.Activity_PendingList) {
                found = f.getView().findViewById(R.id.my_recycler_view_activity_thisweek);
            }
        }
        // Copied into an effectively final variable so the lambdas below can use it.
        RecyclerView pending = found;
        waitFor(() -> pending.getAdapter().getItemCount() > 0);
        // Snapshot of the pending rows taken before the Today tab loads. The final assertion
        // checks that the Today reply leaves the pending adapter's rows unchanged.
        String before = rows(pending);
        ((TabLayout) up.findViewById(R.id.tabs_activity)).getTabAt(1).select();
        RecyclerView today = up.findViewById(R.id.my_recycler_view_activity_today);
        waitFor(() -> today.getAdapter() != null && today.getAdapter().getItemCount() > 0);
        assertEquals("the pending tab shows its own rows, not today's", before, rows(pending));
    }

    /** Title, date and time of every row the list's adapter binds. */
    static String rows(RecyclerView rv) {
        // Builds one line per row as "title date time", so two snapshots of the same list compare
        // as whole strings.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            b.append(rowText(rv, i, R.id.activity_list_title)).append(' ').append(rowText(rv, i, R.id.date_txt_activity_list))
                    .append(' ').append(rowText(rv, i, R.id.time_txt_lead_scheduled)).append('\n');
        }
        return b.toString();
    }

    @Test
    public void meetingPunchInOnItsDayAndNotOnAnother() {
        fix(9.93, 76.26);
        // Dated today so that the punch-in is allowed. The second half of the test uses tomorrow
        // to be refused.
        String d = stored("meeting", day(0), "11:59 PM");
        Meeting_details m = details(Meeting_details.class);
        String id = id(d);
        tap(m, R.id.next_stage);
        // The branch lets the test pass whether or not the device was already punched in: if the
        // app first offers a device punch-in, the test accepts it and the success dialog that
        // follows.
        if ("Device not Punched In!".equals(dialog().getTitleText())) {
            // the device itself is punched out: the app offers to punch it in first
            confirm();
            waitFor(() -> "Punched in Successfully !".equals(dialog().getTitleText()));
            confirm();
        }
        // The punch status is kept per activity id, and the same button then offers Punch Out.
        assertEquals("punched_in", db().getpunch_status(id));
        assertEquals("Punch Out", text(m, R.id.next_stage));

        // Replaces desc, so the next details() call opens tomorrow's meeting instead of today's.
        stored("meeting", day(1), "10:00 AM");
        m = details(Meeting_details.class);
        tap(m, R.id.next_stage);
        assertEquals("Cannot Punched In", dialog().getTitleText());
        assertEquals("Meeting not Scheduled for today", dialog().getContentText());
    }

    @Test
    public void callDetailsShowTheActivity() {
        String d = stored("call", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        // The call type labels the action button "Call". The cancel test below shows the email
        // type labels it "Email".
        assertEquals("Call", text(c, R.id.call_button));
        assertTrue(text(c, R.id.num_txt_com).contains("9895011111"));
        assertTrue(text(c, R.id.desc_txt_com).contains(d));
    }

    /** Call_details -> Complete_Activity with feedback. */
    static Complete_Activity completed() {
        // Goes from Call_details through next_stage to Complete_Activity, fills a feedback and
        // submits with the default choice left selected, which the caller expects to store
        // "completed".
        Call_details c = details(Call_details.class);
        tap(c, R.id.next_stage);
        Complete_Activity done = started(c, Complete_Activity.class);
        ((EditText) done.findViewById(R.id.feedback_txt)).setText("Client agreed to visit");
        tap(done, R.id.complete_meeting_but);
        return done;
    }

    @Test
    public void completeActivityStoresStatusAndFeedback() {
        String d = stored("call", day(1), "10:00 AM");
        completed();
        // The status is already stored while the app is still asking whether to create a follow-up
        // activity.
        assertEquals("Want to create new Activity", dialog().getContentText());
        assertEquals("completed", row(d).getStatus());
    }

    @Test
    public void cancelNeedsFeedbackAndStoresCancel() {
        String d = stored("email", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        assertEquals("Email", text(c, R.id.call_button));
        tap(c, R.id.next_stage);
        Complete_Activity done = started(c, Complete_Activity.class);
        ((android.widget.RadioButton) done.findViewById(R.id.radio_cancel_act)).setChecked(true);
        tap(done, R.id.complete_meeting_but);
        // Cancelling with an empty feedback is refused. The second tap, after a feedback is
        // filled, stores the status "cancel".
        assertEquals("Enter Feedback", dialog().getTitleText());
        ((EditText) done.findViewById(R.id.feedback_txt)).setText("Not interested now");
        tap(done, R.id.complete_meeting_but);
        assertEquals("cancel", row(d).getStatus());
    }

    @Test
    public void addActivityFromCompletionAndTheSlotCheck() {
        stored("call", day(1), "10:00 AM");
        Complete_Activity done = completed();
        // Confirming the follow-up question opens Add_Activity, prefilled with the completed
        // activity's contact name.
        confirm();
        Add_Activity add = started(done, Add_Activity.class);
        assertEquals("Ravi Kumar", ((EditText) add.findViewById(R.id.cmpny_name_edittext_addact)).getText().toString());
        tap(add, R.id.next_stage);
        // A submit before any date is chosen is refused first.
        assertEquals("Please select a Date", dialog().getTitleText());
        // Going by the assertions below, this picks a date two days ahead at 15:30, which is
        // stored in the 12-hour form "03:30 PM".
        pick(add, R.id.dateclick_linear, R.id.timeclick, 2, 15, 30);
        ((EditText) add.findViewById(R.id.editText_desc)).setText("Price discussion");
        tap(add, R.id.next_stage);
        assertEquals("Activity Added", dialog().getContentText());
        confirm();
        Activity_Pojo added = row("Price discussion");
        assertEquals("03:30 PM", added.getTime());
        assertEquals("new", added.getStatus());
        // A non-null event id shows that a calendar event was recorded for the new activity.
        assertTrue(db().event_id(added.getTimestamp()) != null);

        // A second screen built from the same intent, with the same date and time, must be refused
        // because the slot is taken.
        Add_Activity again = Robolectric.buildActivity(Add_Activity.class, add.getIntent()).setup().get();
        pick(again, R.id.dateclick_linear, R.id.timeclick, 2, 15, 30);
        ((EditText) again.findViewById(R.id.editText_desc)).setText("Second visit");
        tap(again, R.id.next_stage);
        assertEquals("Activity is already scheduled", dialog().getContentText());
    }

    @Test
    public void rescheduleMovesTheMeetingToANewSlot() {
        String d = stored("meeting", day(1), "10:00 AM");
        Meeting_details m = details(Meeting_details.class);
        String id = id(d);
        // This button opens Meeting_Reschedule for the shown meeting.
        m.findViewById(R.id.fab2).performClick();
        Meeting_Reschedule r = started(m, Meeting_Reschedule.class);
        pick(r, R.id.date_txt_lead_act, R.id.time_txt_lead_act, 3, 16, 45);
        ((EditText) r.findViewById(R.id.editText_feed)).setText("Client travelling");
        // the typed place, chosen from the suggestions
        AutoCompleteTextView place = r.findViewById(R.id.autocomp2);
        // The place is typed and the filter is run so that the suggestion adapter holds exactly
        // one entry. Clicking position 0 then selects it the way a user's tap would.
        place.setText("Marine Drive");
        ((Filterable) place.getAdapter()).getFilter().filter("Marine Drive");
        waitFor(() -> place.getAdapter().getCount() == 1);
        place.getOnItemClickListener().onItemClick(null, null, 0, 0);
        idle();
        tap(r, R.id.next_stage);
        assertEquals("Meeting Rescheduled", dialog().getContentText());
        // The original row is kept with status "rescheduled", and a new row with the same
        // description is added.
        assertEquals("rescheduled", db().getactivity_details(id).get(0).getStatus());
        // The new row is found by its new date, day(3), together with the description, and must
        // carry the new time, the chosen place and status "new".
        Activity_Pojo moved = db().getactivity_details().stream()
                .filter(a -> a.getDate().equals(day(3)) && a.getDescription().equals(d)).findFirst().get();
        assertEquals("04:45 PM", moved.getTime());
        assertEquals("Marine Drive", moved.getLocation());
        assertEquals("new", moved.getStatus());
    }

    @Test
    public void editActivityUpdatesTheCall() {
        String d = stored("call", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        String id = id(d);
        c.findViewById(R.id.edit_activity).performClick();
        Edit_Activity e = started(c, Edit_Activity.class);
        ((EditText) e.findViewById(R.id.editText_desc)).setText("Call about the loan");
        tap(e, R.id.next_stage);
        assertEquals("Activity Updated", dialog().getContentText());
        assertEquals("Call about the loan", db().getactivity_details(id).get(0).getDescription());
        // Editing also sets the row's sync status to "edited".
        assertEquals("edited", db().getactivity_details(id).get(0).getSync_status());
    }

    @Test
    public void editKeepingTheSlotKeepsTheReminder() {
        // Added through the lead screen, so this activity gets a calendar event when it is saved.
        Add_Activity add = addFromRaviKumar();
        pick(add, R.id.dateclick_linear, R.id.timeclick, 2, 15, 30);
        ((EditText) add.findViewById(R.id.editText_desc)).setText("Bring the floor plan");
        tap(add, R.id.next_stage);
        assertEquals("Activity Added", dialog().getContentText());
        confirm();
        // startHome() without waiting for a download, because this activity was created locally
        // and is already in the store.
        Activity_List list = open(startHome(), R.id.home_activities, Activity_List.class);
        RecyclerView rv = list.findViewById(R.id.my_recycler_view__activty_sch);
        Call_details c = tapRow(list, rv, position(rv, "Bring the floor plan"), Call_details.class);
        c.findViewById(R.id.edit_activity).performClick();
        Edit_Activity e = started(c, Edit_Activity.class);
        // Saves without changing anything, so the date and time stay the same.
        tap(e, R.id.next_stage);
        assertEquals("Activity Updated", dialog().getContentText());
        confirm();
        // the event is moved to the same slot, not deleted
        assertTrue(shadowOf(app().getContentResolver()).getDeletedUris().isEmpty());
        assertEquals(1, shadowOf(app().getContentResolver()).getUpdateStatements().size());
    }

    @Test
    public void editWithoutCalendarAccessAsksAgainAndSetsTheReminder() {
        stored("call", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        c.findViewById(R.id.edit_activity).performClick();
        Edit_Activity e = started(c, Edit_Activity.class);
        // Calendar access is withdrawn after the screen opens, and the rationale flag is set, so
        // that saving leads to an explanation dialog.
        shadowOf((android.app.Application) app()).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR, true);
        tap(e, R.id.next_stage);
        // Answers the SweetAlertDialog shown after saving. Next comes the platform AlertDialog
        // that holds the explanation.
        confirm();
        // OK on the explanation asks again; the grant sets the reminder
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(e).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_CALENDAR, asked.requestedPermissions[0]);
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        // The permission result is delivered by hand because Robolectric does not answer the
        // request on its own.
        e.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // The event starts at the activity's own slot, tomorrow at "10:00 AM", and its title is
        // the type followed by "with" and the contact.
        assertEquals(day(1) + " 10:00", lastEventStart());
        assertEquals("call with Ravi Kumar", shadowOf(app().getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(android.provider.CalendarContract.Events.TITLE));
    }

    @Test
    public void editMeetingChangesThePlace() {
        String d = stored("meeting", day(1), "10:00 AM");
        Meeting_details m = details(Meeting_details.class);
        String id = id(d);
        // This button opens Edit_Meeting, whose location field starts with the stored location.
        m.findViewById(R.id.fab4).performClick();
        Edit_Meeting e = started(m, Edit_Meeting.class);
        EditText place = e.findViewById(R.id.location_edittext);
        assertEquals("Kochi", place.getText().toString());
        place.setText("Marine Drive");
        tap(e, R.id.next_stage);
        assertEquals("Activity Updated", dialog().getContentText());
        assertEquals("Marine Drive", db().getactivity_details(id).get(0).getLocation());
    }

    @Test
    public void deleteRemovesTheActivityAndQueuesItForTheServer() {
        String d = stored("call", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        String id = id(d);
        // Deletion asks first. After the confirm, the row is gone from the store, its id is listed
        // among deleted activities, and the second confirm closes the details screen.
        c.findViewById(R.id.del_activity).performClick();
        idle();
        assertEquals("Delete Activity", dialog().getTitleText());
        confirm();
        assertEquals("Activity Deleted!", dialog().getContentText());
        assertTrue(db().getactivity_details(id).isEmpty());
        assertTrue(db().getAllDel_Activity().contains(id));
        confirm();
        assertTrue(c.isFinishing());
    }

    @Test
    public void reminderAddsACalendarEventForTheActivity() {
        String d = stored("call", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        String id = id(d);
        // This button opens Meeting_alarm for the shown activity.
        c.findViewById(R.id.add_alarm).performClick();
        Meeting_alarm alarm = started(c, Meeting_alarm.class);
        pick(alarm, R.id.calender_txt, R.id.alarm_txt, 1, 9, 30);
        tap(alarm, R.id.set_but);
        assertTrue(db().event_id(id) != null);
        assertEquals("Alarm set successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderTakesADateChangedAfterTheTime() {
        stored("call", day(1), "10:00 AM");
        Call_details c = details(Call_details.class);
        c.findViewById(R.id.add_alarm).performClick();
        Meeting_alarm alarm = started(c, Meeting_alarm.class);
        pick(alarm, R.id.calender_txt, R.id.alarm_txt, 1, 9, 30);
        // The day is changed after the time was picked. The event must use the new day with the
        // earlier time, giving day(2) at 09:30.
        pickDay(alarm, R.id.calender_txt, 2);
        tap(alarm, R.id.set_but);
        assertEquals(day(2) + " 09:30", lastEventStart());
    }

    /** The start of the calendar event last added, as "dd-MM-yyyy HH:mm". */
    static String lastEventStart() {
        // Keeps the last insert made to the calendar events URI. If there was none, start stays 0
        // and the result is the epoch in the local time zone.
        long start = 0;
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement i : shadowOf(app().getContentResolver()).getInsertStatements()) {
            if (i.getUri().toString().equals("content://com.android.calendar/events")) {
                start = i.getContentValues().getAsLong(android.provider.CalendarContract.Events.DTSTART);
            }
        }
        // HH is 24-hour, so a "10:00 AM" slot reads "10:00" and a 9:30 pick reads "09:30".
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).format(new java.util.Date(start));
    }

    /** The button of the screen that shows the given text. */
    static android.view.View button(android.view.View v, String text) {
        // Depth-first search from v. It returns the first Button whose text equals text exactly,
        // or null if there is none. The filter screen's Search button is found this way, by its
        // label.
        if (v instanceof android.widget.Button && text.equals(((android.widget.Button) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View b = button(((android.view.ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void filterFindsActivitiesByContactAndDate() {
        // A second contact on the same day, so that the name filter has a row to exclude.
        String other = held("call", day(1), "10:00 AM", "new", "Mohan Das");
        String d = stored("call", day(1), "10:00 AM");
        Activity_List list = list();
        // Confirms that the other contact's row was downloaded with its own name before the filter
        // runs.
        assertEquals("Mohan Das", row(other).getName());
        list.findViewById(R.id.fab_activity_filter).performClick();
        Lead_Filtering f = started(list, Lead_Filtering.class);
        ((EditText) f.findViewById(R.id.lead_title_txt)).setText("Ravi");
        // Opens the start-date picker and accepts whatever date it opens with.
        f.findViewById(R.id.start_date_relative).performClick();
        idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        button(f.getWindow().getDecorView(), "Search").performClick();
        Activity_filter_result r = started(f, Activity_filter_result.class);
        RecyclerView rv = r.findViewById(R.id.my_recycler_view__activty_sch);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Every result row must show the matching contact, so the other contact's row has been
        // filtered out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            assertEquals("Ravi Kumar", rowText(rv, i, R.id.activity_list_title));
        }
    }

    @Test
    public void addSiteVisitFromTheLeadScreen() {
        Add_Activity add = addFromRaviKumar();
        assertEquals("9895011111", text(add, R.id.phno_edittext_addact));
        ((Spinner) add.findViewById(R.id.spinner_add_activity)).setSelection(3);
        idle();
        assertEquals(View.VISIBLE, add.findViewById(R.id.linear_88).getVisibility());
        pick(add, R.id.dateclick_linear, R.id.timeclick, 4, 11, 15);
        ((EditText) add.findViewById(R.id.editText_desc)).setText("Show the model flat");
        tap(add, R.id.next_stage);
        assertEquals("Activity Added", dialog().getContentText());
        Activity_Pojo added = row("Show the model flat");
        assertEquals("site visit", added.getType());
        assertEquals("20001", added.getLead_id());
        // With no project chosen, the activity takes the first project id in the store.
        assertEquals(db().getprojects_id().get(0), added.getProject_id());
        assertEquals("ravi.kumar@example.com", added.getEmail());
    }

    @Test
    public void aMailNeedsAnEmail() {
        Add_Activity mail = addFromRaviKumar();
        ((Spinner) mail.findViewById(R.id.spinner_add_activity)).setSelection(2);
        idle();
        pick(mail, R.id.dateclick_linear, R.id.timeclick, 5, 12, 0);
        ((EditText) mail.findViewById(R.id.editText_desc)).setText("Send the price sheet");
        ((EditText) mail.findViewById(R.id.mail_edittext_addact)).setText("");
        tap(mail, R.id.next_stage);
        assertEquals("Email is required", dialog().getTitleText());
    }

    /** Opens Ravi Kumar's lead from the home screen and taps its add-activity button. */
    private static Add_Activity addFromRaviKumar() {
        // Waits for the leads adapter to fill, finds the default contact's row by title, opens its
        // details and taps the add-activity button.
        Leads leads = open(home(), R.id.home_leads, Leads.class);
        RecyclerView rv = leads.findViewById(R.id.my_recycler_view_lead);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        int i = 0;
        while (!"Ravi Kumar".equals(rowText(rv, i, R.id.lead_list_title))) i++;
        Lead_Details lead = tapRow(leads, rv, i, Lead_Details.class);
        lead.findViewById(R.id.activity_add).performClick();
        Add_Activity add = started(lead, Add_Activity.class);
        return add;
    }

    @Test
    public void filterCanceledFindsOnlyTheCanceledActivities() {
        // Two cancelled activities and one new one on the same day. Only the two cancelled ones
        // should come back from the filter.
        held("call", day(2), "10:00 AM", "cancel");
        held("meeting", day(2), "11:00 AM", "cancel");
        stored("call", day(2), "12:00 PM");
        Activity_List list = list();
        list.findViewById(R.id.fab_activity_filter).performClick();
        Lead_Filtering f = started(list, Lead_Filtering.class);
        ((Spinner) f.findViewById(R.id.spinner_act_status_sp)).setSelection(5);
        idle();
        // A start date after the end date is refused before any search runs.
        pickDay(f, R.id.start_date_relative, 3);
        pickDay(f, R.id.end_date_relative, 1);
        button(f.getWindow().getDecorView(), "Search").performClick();
        assertEquals("Enter a valid date period", dialog().getTitleText());
        // A range from day(1) to day(3) covers day(2), where all three activities fall.
        pickDay(f, R.id.start_date_relative, 1);
        pickDay(f, R.id.end_date_relative, 3);
        button(f.getWindow().getDecorView(), "Search").performClick();
        Activity_filter_result r = started(f, Activity_filter_result.class);
        RecyclerView rv = r.findViewById(R.id.my_recycler_view__activty_sch);
        tasksDone(); // the screen's loader has added every row
        // Two rows means the new activity on that day was excluded by the status filter.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void rescheduleToTheSameDateAndTimeIsRefused() {
        // Tries a morning and an afternoon slot. Saving without picking a new date or time is
        // refused, and the store keeps a single row with that description.
        for (String time : new String[]{"10:00 AM", "04:30 PM"}) {
            String d = stored("meeting", day(1), time);
            Meeting_details m = details(Meeting_details.class);
            m.findViewById(R.id.fab2).performClick();
            Meeting_Reschedule r = started(m, Meeting_Reschedule.class);
            ((EditText) r.findViewById(R.id.editText_feed)).setText("Client asked to keep it");
            tap(r, R.id.next_stage);
            assertEquals("Select a new Date/Time", dialog().getTitleText());
            assertEquals(1, db().getactivity_details().stream().filter(a -> d.equals(a.getDescription())).count());
        }
    }
}
