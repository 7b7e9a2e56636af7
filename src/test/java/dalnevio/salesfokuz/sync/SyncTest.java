package dalnevio.salesfokuz.sync;

import static dalnevio.salesfokuz.AppTestSupport.app;
import static dalnevio.salesfokuz.AppTestSupport.registerDevice;
import static dalnevio.salesfokuz.AppTestSupport.server;
import static dalnevio.salesfokuz.AppTestSupport.startHome;
import static dalnevio.salesfokuz.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void setUp() {
        server();
        shadowOf(app().getPackageManager());
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void fix(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(p, true);
            shadowOf(lm).setLastKnownLocation(p, l);
        }
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    private static JsonObject last(String path) {
        List<JsonObject> l = server().received(path);
        return l.get(l.size() - 1);
    }

    private static String punch(MainActivity home) {
        ShadowDialog.reset();
        home.findViewById(R.id.home_punch).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText();
    }

    /** Punch in, the alarm fires the tracking service, which sends the fix. */
    private static MainActivity punchedIn() {
        MainActivity home = startHome();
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
        assertEquals(900000, alarms().peekNextScheduledAlarm().interval);
        Intent started = shadowOf((android.app.Application) app()).getNextStartedService();
        assertEquals(Location_Tracker.class.getName(), started.getComponent().getClassName());
        int before = server().received("UserTracking").size();
        Robolectric.buildService(Location_Tracker.class, started).create().startCommand(0, 1);
        waitFor(() -> server().received("UserTracking").size() > before);
        assertEquals("10.0159", last("UserTracking").get("latitude").getAsString());
    }

    @Test
    public void restartRearmsTrackingWhilePunchedIn() {
        punchedIn();
        alarms().getNextScheduledAlarm(); // alarms do not survive a restart
        assertNull(alarms().peekNextScheduledAlarm());
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppTestSupport.idle();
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
        punchedIn();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        Robolectric.buildService(Location_Tracker.class).create().startCommand(0, 2);
        DatabaseHandler db = new DatabaseHandler(app());
        assertEquals(1, db.getAllLocations().size());
        int before = server().received("UserTrackingDb").size();
        // back online, a screen starts OfflineDB for the queue
        shadowOf(cm).setDefaultNetworkActive(true);
        Robolectric.buildService(OfflineDB.class).create().startCommand(0, 1);
        waitFor(() -> server().received("UserTrackingDb").size() > before && db.getAllLocations().isEmpty());
        assertEquals("76.3419", last("UserTrackingDb").getAsJsonArray("data").get(0).getAsJsonObject().get("longitude").getAsString());
    }

    private static DatabaseHandler synced() {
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
        assertEquals(3, db.getflat_details("51").size());
        assertEquals("Negotiation", db.getlead_stage("20001"));
    }

    @Test
    public void leadAddedOfflineReachesTheServer() {
        DatabaseHandler db = synced();
        db.addLead(new AddLead_Pojo("Leadid9", "1700000000", "17-12-2026 10:30:00", "Meera Das", "Doctor",
                "9876500000,9876500001", "meera@example.com", "Resident", "Villa", "Thrissur", "51", "Warm", "9000000",
                "31-01-2027", "41", "411", "New", "new", "", "1", "11", "33"));
        db.Insert_Activity(new Activity_Pojo("1765965600000", "Leadid9", "18-12-2026", "11:00 AM", "Site visit", "Thrissur",
                "10.52", "76.21", "51", "meeting", "new", "new", "", "", "Meera Das", "Doctor", "9876500000",
                "meera@example.com", "added_offline", "17-12-2026 10:40:00", "", "", "", "", "", ""));
        db.addNote(new AddNote_Pojo("Leadid9", "", "Budget", "Wants a corner villa", "17-12-2026 10:45:00", "1765965900000", "added_offline"));
        int before = server().received("add-lead-note").size();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> server().received("add-lead-note").size() > before);
        JsonObject lead = last("add-lead-offline").getAsJsonArray("leads").get(0).getAsJsonObject();
        assertEquals("Meera Das", lead.get("client_name").getAsString());
        assertEquals("9876500001", lead.getAsJsonArray("phones").get(1).getAsJsonObject().get("phone").getAsString());
        assertEquals("Site visit", last("AddActivityOffline").getAsJsonArray("data").get(0).getAsJsonObject().get("description").getAsString());
        assertEquals("Budget", last("add-lead-note").getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        waitFor(() -> "online".equals(db.getleadUpdateStatsu("Leadid9")) && db.get_Note_offline().isEmpty());
        assertTrue(db.get_Activity_offline().isEmpty());
    }

    @Test
    public void punchOutStopsTracking() {
        MainActivity home = punchedIn();
        assertEquals("Punched Out Successfully!", punch(home));
        assertEquals("punch_out", last("PunchInOut").get("punch_status").getAsString());
        assertNull(alarms().peekNextScheduledAlarm());
        Intent stopped = shadowOf((android.app.Application) app()).getNextStoppedService();
        assertEquals(Location_Tracker.class.getName(), stopped.getComponent().getClassName());
        assertEquals("stop", stopped.getStringExtra("stop_while_punchout"));
        assertEquals("Punched Out", new Datavalues(app()).getstatus_dashboard());
    }
}
