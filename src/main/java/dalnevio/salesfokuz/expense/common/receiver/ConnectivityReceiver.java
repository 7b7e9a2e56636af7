/*
 * Turns each connectivity broadcast into a yes-or-no answer and hands it to a single static
 * listener. isConnected can also be called directly to poll the current state.
 */
package dalnevio.salesfokuz.expense.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hears changes of connectivity and hands them to the listener that the screen in front has set
 * (AppController.setConnectivityListener).
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Static and single: setting it replaces any earlier listener, and broadcasts that arrive
     * while it is null are dropped.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent arg1) {
        boolean isConnected = isConnected(context);
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service and having no active network both count as offline.
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
