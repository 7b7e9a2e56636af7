package dalnevio.salesfokuz.start;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Login;

/**
 * The host's part of starting the program (README: `mvn -B -q test -Dtest=RunApp`): starts the
 * server stand-in, points the app at it, starts Login as the launcher does, logs in as a user with
 * the data file's org code and OTP, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        System.out.println("server stand-in at " + AppTestSupport.server().baseUrl());
        Settings.Secure.putString(AppTestSupport.app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.currentTimeMillis());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5)); // a device that has been up a while
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        show(login);
        ((EditText) login.findViewById(R.id.input_org_code)).setText(AppTestSupport.ORG_CODE);
        ((EditText) login.findViewById(R.id.input_otp)).setText(AppTestSupport.OTP);
        System.out.println("> login pressed with " + AppTestSupport.ORG_CODE + " / " + AppTestSupport.OTP);
        login.findViewById(R.id.login_button).performClick();
        AppTestSupport.waitFor(login::isFinishing);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView punch = home.findViewById(R.id.dash_punch);
        AppTestSupport.waitFor(() -> punch.getText().length() > 0); // the Dashboard answer is in, its sync queued
        AppTestSupport.tasksDone(); // the sync has ended
        home.invalidateOptionsMenu();
        AppTestSupport.idle();
        show(home);
    }

    private static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView());
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (!s.isEmpty()) System.out.println("| " + s);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
