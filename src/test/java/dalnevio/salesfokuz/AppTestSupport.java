package dalnevio.salesfokuz;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.stubserver.StubServer;

/**
 * What the tests share: the server stand-in (one per class loader, on a free loopback port, with the
 * app's base-URL setting pointed at it), a device registered through Login, the home screen, and waiting for
 * answers that come back on other threads.
 */
public final class AppTestSupport {

    public static final String ORG_CODE = "DEMO42";
    public static final String OTP = "482913";
    public static final String DEVICE = "robolectric-device-1";

    private static StubServer server;
    /** The application of the test that last used the stand-in: Robolectric makes one per test. */
    private static Object testApp;

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in once and points the app at it; call before the app touches its URLs.
     * Each test starts from the data file alone, whatever the tests before it sent.
     */
    public static synchronized StubServer server() {
        try {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty("salesfokuz.base_url", server.baseUrl());
            } else if (testApp != RuntimeEnvironment.getApplication()) {
                server.reset();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        testApp = RuntimeEnvironment.getApplication();
        return server;
    }

    /** Runs the action while the stand-in is down, as when the connection is lost; then starts it again on its port. */
    public static synchronized void whileServerDown(Runnable action) {
        int port = server.port();
        server.stop();
        try {
            action.run();
        } finally {
            try {
                server = StubServer.start(port);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Registers DEVICE as a user does, through Login's form (a registered device skips it); gives the stored values. */
    public static Datavalues registerDevice() {
        login(OTP);
        return new Datavalues(RuntimeEnvironment.getApplication());
    }

    /** Starts Login; if it shows its form, fills in the organisation code and this OTP and presses the button. */
    private static Intent login(String otp) {
        server();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        if (!login.isFinishing()) {
            ((EditText) login.findViewById(R.id.input_org_code)).setText(ORG_CODE);
            ((EditText) login.findViewById(R.id.input_otp)).setText(otp);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // the button ignores taps in the first second
            login.findViewById(R.id.login_button).performClick();
            waitFor(login::isFinishing);
        }
        return Shadows.shadowOf(login).getNextStartedActivity();
    }

    /** The home screen, reached as the real start does: Login, which passes it on. */
    public static MainActivity startHome() {
        return startHome(OTP);
    }

    /** The home screen of the user with this OTP. */
    public static MainActivity startHome(String otp) {
        Intent next = login(otp);
        Datavalues dv = new Datavalues(RuntimeEnvironment.getApplication());
        dv.set_downloadflag("");
        int synced = server().received("update-download-status").size();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the dashboard's answer may start the download sync: let it finish before the test goes on
        long end = System.currentTimeMillis() + 5000;
        while (dv.get_downloadflag().isEmpty() && System.currentTimeMillis() < end) {
            pause();
        }
        if ("1".equals(dv.get_downloadflag())) {
            waitFor(() -> server().received("update-download-status").size() > synced);
        }
        return home;
    }

    private static void pause() {
        idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Clicks a view of the given activity and starts the screen it asked for. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        idle();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers from the server arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Waits until the AsyncTasks queued so far (the syncs, a screen's loader) have run, and their results are in. */
    public static void tasksDone() {
        AtomicBoolean done = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true)); // the queue runs one task at a time, in order
        waitFor(done::get);
        idle();
    }

    /** Taps the date view and sets the date in the picker that opens (month from 0). */
    public static void pickDate(Activity a, int dateView, int year, int month, int day) {
        a.findViewById(dateView).performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks a date some days from today in the date picker the view opens. */
    public static void pickDay(Activity a, int dateView, int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, plusDays);
        pickDate(a, dateView, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** Picks a date and a time in the pickers the screen opens. */
    public static void pick(Activity a, int dateView, int timeView, int plusDays, int hour, int minute) {
        pickDay(a, dateView, plusDays);
        a.findViewById(timeView).performClick();
        idle();
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(hour, minute);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The device's last known fix, on every location provider. */
    public static void fix(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            Shadows.shadowOf(lm).setProviderEnabled(p, true);
            Shadows.shadowOf(lm).setLastKnownLocation(p, l);
        }
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A JSON post straight to the stand-in, for setting up what a test needs on the server. */
    public static JsonObject post(String url, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
