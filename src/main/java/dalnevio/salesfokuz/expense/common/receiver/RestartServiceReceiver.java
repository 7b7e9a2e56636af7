package dalnevio.salesfokuz.expense.common.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Re-arms location tracking only when the stored punch status is "punch_in"; any other status
 * leaves alarms untouched.
 */
public class RestartServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Datavalues data_values = new Datavalues(context);
        if (data_values.getDashboardPunchStatus().equals("punch_in")) {
            Intent i = new Intent(context, Location_Tracker.class);
            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so repeated
            // broadcasts replace the alarm rather than stacking new ones.
            PendingIntent pi = PendingIntent.getService(context, 14562, i, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (am != null) {
                // Repeat the tracking service every 15 minutes
                am.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), 900000L, pi);
            }
            LogUtils.d("Tracking started from Dash board");

            try {
                // Starts the service now instead of waiting for the alarm.
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }
}
