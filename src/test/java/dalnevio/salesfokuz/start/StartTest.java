/*
 * Drives the login and home screens under Robolectric against the HTTP server returned by
 * AppTestSupport.server(), checking what the app sends, what it stores through Datavalues and what
 * it shows. Each test builds its activities itself, types into their fields and clicks. Answers
 * come back off the main thread, so tests poll with AppTestSupport.waitFor instead of asserting at
 * once. The screen a click leads to is read from the shadow's recorded started intent and then
 * built with that same intent. setUp fixes the device id before any screen exists, so the
 * registration payload can be checked against it.
 */
package dalnevio.salesfokuz.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Forgot_otp;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.manager.Datavalues;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
        // Every test starts on a device with this fixed ANDROID_ID, so the registration body's
        // device_unique_id can be compared to a known value. AppTestSupport.server() is called
        // first; its return value is unused, so it is called only for what it sets up.
        Settings.Secure.putString(AppTestSupport.app().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device-7");
    }

    /**
     * Builds a fresh Login, fills both fields, moves the clock past the tap guard and clicks. It
     * returns without waiting for any network answer, so callers poll for the outcome.
     */
    private Login loginWith(String org, String otp) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.input_org_code)).setText(org);
        ((EditText) login.findViewById(R.id.input_otp)).setText(otp);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the buttons ignore taps in the first second
        login.findViewById(R.id.login_button).performClick();
        // Runs queued main-thread work, so a dialog that the click shows synchronously (the
        // empty-field check) already exists when this returns.
        AppTestSupport.idle();
        return login;
    }

    /**
     * Casts whatever dialog was shown last. If no dialog has been shown yet, getLatestDialog gives
     * null and getContentText throws, which is why the removed-device test checks for null first
     * inside its wait.
     */
    private static String dialogText() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screen(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Most recent of the request bodies the server recorded for a path; an empty list makes
     * get(-1) throw.
     */
    private static JsonObject last(List<JsonObject> l) {
        return l.get(l.size() - 1);
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void userWithOrgCodeAndOtpLogsInAndLandsOnHomeWithServerFigures() {
        Login login = loginWith(AppTestSupport.ORG_CODE, AppTestSupport.OTP);
        AppTestSupport.waitFor(login::isFinishing);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The registration body carries the device under data[0], alongside the fields checked
        // below.
        JsonObject device = last(AppTestSupport.server().received("UserRegistration")).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("start-device-7", device.get("device_unique_id").getAsString());
        assertEquals("Android", device.get("os_name").getAsString());
        Datavalues dv = new Datavalues(AppTestSupport.app());
        assertEquals("Asha Menon", dv.getname());
        assertEquals("9846000001", dv.getnum1());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The dashboard answer arrives asynchronously, so this waits on the target line. The other
        // two lines are asserted directly because the same answer fills them.
        AppTestSupport.waitFor(() -> text(home, R.id.dash_target).equals("Target: Rs 5000000"));
        assertEquals("Achieved: Rs 0", text(home, R.id.dash_achieved));
        assertEquals("Punched Out", text(home, R.id.dash_punch));
        assertEquals("2", dv.get_set_msg_count());
    }

    @Test
    public void secondStartSkipsTheForm() {
        // A completed first login is stored, so a second Login finishes during setup without
        // inflating its form (the org-code field is null) and forwards straight to MainActivity.
        AppTestSupport.waitFor(loginWith(AppTestSupport.ORG_CODE, AppTestSupport.OTP)::isFinishing);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        assertTrue(login.isFinishing());
        assertNull(login.findViewById(R.id.input_org_code));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpGivesValidationMessage() {
        Login login = loginWith(AppTestSupport.ORG_CODE, "000000");
        // Waits for both the VerifyUser request and the dialog, so the message is the server's
        // answer and not a client-side check; Login must still be open afterwards.
        AppTestSupport.waitFor(() -> !AppTestSupport.server().received("VerifyUser").isEmpty()
                && "Validation Error,Something went wrong!".equals(dialogText()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyOrgCodeAndUnknownOrgGiveTheirMessages() {
        // The empty org code is checked straight after the click with no wait, so its message is
        // produced before any request. The unknown code needs a server round trip, hence the wait.
        loginWith("", AppTestSupport.OTP);
        assertEquals("Please enter the Organization Code", dialogText());
        loginWith("NOSUCH", AppTestSupport.OTP);
        AppTestSupport.waitFor(() -> "Your organization is not active,please contact with your administrator!".equals(dialogText()));
    }

    @Test
    public void forgotOtpSendsTheMailAndReturnsToLogin() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        Forgot_otp forgot = AppTestSupport.open(login, R.id.forgot_otp_link, Forgot_otp.class);
        ((EditText) forgot.findViewById(R.id.input_email)).setText("asha.menon@example.com");
        // Same one-second tap guard as in loginWith; without advancing the clock the send click is
        // ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        forgot.findViewById(R.id.send_otp_button).performClick();
        AppTestSupport.waitFor(() -> "User Credential sent to your Email ID".equals(dialogText()));
        // Pressing the dialog's confirm button, from the SweetAlert library's own R, is what
        // starts Login again.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppTestSupport.idle();
        assertEquals(Login.class.getName(), Shadows.shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dashboardStoresWhatTheServerSent() {
        MainActivity home = AppTestSupport.startHome();
        Datavalues dv = new Datavalues(AppTestSupport.app());
        // The message count is awaited as the marker that the dashboard answer has been stored;
        // the values asserted after it are saved from that same answer.
        AppTestSupport.waitFor(() -> dv.get_set_msg_count().equals("2"));
        assertEquals("5000000", dv.get_totaltarget());
        assertEquals("Punched Out", dv.getstatus_dashboard());
        assertEquals("default", dv.getTrackingService());
        // a first dashboard after registration asks for every full download
        assertEquals("1", dv.get_all_lead_download_status());
        assertEquals("1", dv.get_source_flag());
        assertEquals("0", dv.get_lead_flag());
        // The hash saved at registration is the one the Dashboard request sends back.
        assertEquals(dv.gethash(), last(AppTestSupport.server().received("Dashboard")).get("hashvalue").getAsString());
    }

    @Test
    public void removedDeviceIsSentBackToLogin() {
        AppTestSupport.registerDevice();
        // Overwrites the stored unique id with one the server does not know, so the dashboard
        // answer reports the device as removed.
        new Datavalues(AppTestSupport.app()).unique_id("unknown-device");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && "Your device removed,please contact with your administrator!".equals(dialogText()));
        assertEquals("removed", new Datavalues(AppTestSupport.app()).getDevicestatus());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppTestSupport.idle();
        assertEquals(Login.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // and Login now shows its form
        assertTrue(Robolectric.buildActivity(Login.class).setup().get().findViewById(R.id.input_org_code) != null);
    }

    @Test
    public void upcomingActivitiesFromTheLocalStoreAreListed() {
        // Writes straight into the Activity table with bound arguments, bypassing sync. The type
        // "meeting" later shows as "Meeting With " followed by the contact person.
        new DatabaseHandler(AppTestSupport.app()).getWritableDatabase().execSQL("INSERT INTO Activity (timestamp, date, time, type, "
                + "status, contact_person, location, datetimestamp) VALUES (?,?,?,?,?,?,?,?)", new Object[]{"1797000000000",
                "20-12-2026", "11:00 AM", "meeting", "new", "Ravi Kumar", "Kochi", "1797000000000"});
        MainActivity home = AppTestSupport.startHome();
        RecyclerView list = home.findViewById(R.id.dash_upcoming);
        // RecyclerView creates its child views only after measure and layout; 480x800 leaves room
        // for at least the first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Meeting With Ravi Kumar", ((TextView) list.getChildAt(0).findViewById(R.id.view_dash_clientname)).getText().toString());
    }

    @Test
    public void everyRouteOpensItsScreenWithItsExtras() {
        MainActivity home = AppTestSupport.startHome();
        // ids and screens are parallel arrays: the button at index i must open the activity whose
        // simple name is at the same index.
        int[] ids = {R.id.home_leads, R.id.home_activities, R.id.home_upcoming, R.id.home_lead_search, R.id.home_products,
                R.id.home_availability, R.id.home_target, R.id.home_feature, R.id.home_messages, R.id.home_expenses,
                R.id.home_leaves};
        String[] screens = {"Leads", "Activity_List", "Activity_Upcominglist", "Lead_Search_Org", "Product_list",
                "Availability_Chart", "Target", "RequestFeature", "Messages_notifications", "ExpenseListActivity", "Leave_List"};
        for (int i = 0; i < ids.length; i++) {
            // Each getNextStartedActivity call takes the next recorded intent off the queue, so
            // every click's intent is read exactly once.
            home.findViewById(ids[i]).performClick();
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("." + screens[i]));
            // Building the target screen with the intent it was sent checks that it accepts those
            // extras and does not finish itself right away.
            assertFalse(screens[i], Robolectric.buildActivity(screen(next), next).setup().get().isFinishing());
        }
        // Two routes also carry bundles: Leads gets position "0" under "lead", and
        // Availability_Chart gets from "MainActivity" under "project_id".
        home.findViewById(R.id.home_leads).performClick();
        assertEquals("0", Shadows.shadowOf(home).getNextStartedActivity().getBundleExtra("lead").getString("position"));
        home.findViewById(R.id.home_availability).performClick();
        assertEquals("MainActivity", Shadows.shadowOf(home).getNextStartedActivity().getBundleExtra("project_id").getString("from"));
    }

    @Test
    public void messageBadgeShowsTheCountAndOpensMessages() {
        MainActivity home = AppTestSupport.startHome();
        // The badge is filled from the stored count when the options menu is built. The menu is
        // invalidated and the looper idled only after the count has arrived.
        AppTestSupport.waitFor(() -> new Datavalues(AppTestSupport.app()).get_set_msg_count().equals("2"));
        home.invalidateOptionsMenu();
        AppTestSupport.idle();
        TextView badge = home.findViewById(R.id.actionbar_notifcation_textview);
        // The badge sits inside the menu item's action view. Clicking its parent, not the badge
        // text, is what opens Messages_notifications.
        assertEquals("2", badge.getText().toString());
        ((android.view.View) badge.getParent()).performClick();
        assertTrue(Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith(".Messages_notifications"));
    }
}
