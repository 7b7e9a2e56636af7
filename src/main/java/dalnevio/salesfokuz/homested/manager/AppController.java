/*
 * Application subclass that keeps itself in a static field for getInstance and registers a
 * ConnectivityReceiver for network-change broadcasts when the app starts. It builds one Volley
 * RequestQueue lazily, which every addToRequestQueue call shares. setConnectivityListener writes
 * the receiver's static listener, so only the listener set most recently is notified.
 */
package dalnevio.salesfokuz.homested.manager;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;

/**
 * The Application: holds the Volley queue and hands connectivity changes to the screen in front.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        mInstance = this;
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with the application context, so the queue is tied to no single
            // screen.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // A request with a null or empty tag gets TAG; for example, a request tagged "" leaves
        // tagged "AppController", while any non-empty tag is kept.
        req.setTag(TextUtils.isEmpty(req.getTag() == null ? null : req.getTag().toString()) ? TAG : req.getTag());
        getRequestQueue().add(req);
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
