package dalnevio.salesfokuz.homested.receiver;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import dalnevio.salesfokuz.homested.services.MyFcmListenerService;

/**
 * Every broadcast received here goes to MyFcmListenerService under a wake lock, which the service
 * must release with completeWakefulIntent.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
// Explicitly specify that MyFcmListenerService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(),
                MyFcmListenerService.class.getName());
// Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        // Reports success to the sender of an ordered broadcast.
        setResultCode(Activity.RESULT_OK);
    }
}
