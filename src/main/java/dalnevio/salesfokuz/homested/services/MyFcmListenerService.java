/*
 * Handles a push under a wake lock in a fixed order: it stores the flags in Datavalues, then posts
 * the notification, then completes the wakeful intent. Each start stops only itself by its
 * startId. The notification opens Messages_notifications. Every notification gets a fresh id kept
 * in Datavalues, so earlier notifications stay visible.
 */
package dalnevio.salesfokuz.homested.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Messages_notifications;
import dalnevio.salesfokuz.homested.manager.Datavalues;

/**
 * Takes a push message that GcmBroadcastReceiver hands over under a wake lock: stores the push
 * flags (extra "type" Activity, Sales or Note; anything else is a message and raises the unread
 * count the menu badge shows), posts a notification with the extra "message", and releases the
 * wake lock.
 */
public class MyFcmListenerService extends Service {
    /**
     * The same id is used to create the channel and to build the notification, so the two must
     * match.
     */
    private static final String CHANNEL = "messages";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips all the work, but the service is still stopped below.
        if (intent != null) {
            Datavalues dv = new Datavalues(getApplicationContext());
            dv.set_pusgflag("1");
            String type = intent.getStringExtra("type");
            if ("Activity".equals(type)) {
                dv.set_Activity_flag("1");
            } else if ("Sales".equals(type)) {
                dv.set_Sales_flag("1");
            } else if ("Note".equals(type)) {
                dv.set_Note_flag("1");
            } else {
                // The unread count is kept as a string, so it is parsed and written back, for
                // example "3" becomes "4".
                dv.set_msg_count(String.valueOf(Integer.parseInt(dv.get_set_msg_count()) + 1));
            }
            showNotification(dv, intent.getStringExtra("message"));
            // The wake lock is released only after the flags are stored and the notification is
            // posted, so the device cannot sleep midway.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
        // stopSelf(startId) stops the service only if no newer start has arrived, so a second push
        // that is still being handled is not cut off.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(Datavalues dv, String message) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O. Creating a channel with an id that already
            // exists leaves that channel in place.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.messages), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(MyFcmListenerService.this, Messages_notifications.class);
        // The id goes up by one for each notification, for example a stored 5 becomes 6. It serves
        // as both the notification id and the PendingIntent request code, so FLAG_UPDATE_CURRENT
        // does not overwrite the intent of an earlier notification.
        int id = dv.getNotifyID() + 1;
        dv.setNotifyID(id);
        PendingIntent pi = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        nm.notify(id, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
