/*
 * Reads the queued rows and their mock flags, sends them all in one batch request, and clears the
 * table only when the server confirms. On any other outcome the rows stay for a later start. The
 * upload of other offline work through DataSync is started in the same call and does not wait for
 * the location request's callback.
 */
package dalnevio.salesfokuz.homested.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Location;
import dalnevio.salesfokuz.homested.pojo.Locations;
import dalnevio.salesfokuz.homested.request.LocationOfflineRequest;
import dalnevio.salesfokuz.homested.response.TrackerResponse;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * Started by the screens when connectivity returns while locations are queued: sends the queue
 * (table locationtracker) with UserTrackingDb and empties it on success, queues an upload of the
 * rest of the offline work (DataSync, behind any sync already running), then stops.
 */
public class OfflineDB extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // sendLocations returns as soon as the request is enqueued, so DataSync starts without
        // waiting for it.
        sendLocations();
        new DataSync(getApplicationContext(), null).execute();
        return START_NOT_STICKY;
    }

    private void sendLocations() {
        final DatabaseHandler db = new DatabaseHandler(getApplicationContext());
        List<Location> rows = db.getAllLocations();
        // The mock flags come from a separate query and are paired with the rows by position i, so
        // both queries must return rows in the same order.
        ArrayList<String> mock = db.get_mock();
        // An empty queue sends no request.
        if (rows.isEmpty()) {
            stopSelf();
            return;
        }
        // the queue keeps no accuracy
        ArrayList<Locations> data = new ArrayList<Locations>();
        for (int i = 0; i < rows.size(); i++) {
            Location l = rows.get(i);
            // Battery is stored as a number and turned into a string here. Accuracy goes out as an
            // empty string.
            data.add(new Locations(l.getLat(), l.getLon(), l.getDat(), String.valueOf(l.getBat()), "", l.getGps(), mock.get(i)));
        }
        Datavalues dv = new Datavalues(getApplicationContext());
        // The request's own datetime is the send time, while each row keeps the time of its fix.
        ApiClient.getClient().create(api_interfaces.class).usertracking_offline(new LocationOfflineRequest(dv.getunique_id(),
                dv.getorg_id(), new DateUtils().CurrentDateTime(), dv.gethash(), data)).enqueue(new Callback<TrackerResponse>() {
            @Override
            public void onResponse(Call<TrackerResponse> call, Response<TrackerResponse> response) {
                // The table is cleared only on HTTP success with body code "200". Otherwise the
                // rows remain to be sent on the next start.
                if (response.isSuccessful() && "200".equals(response.body().getResponse_code())) {
                    db.deleteAll();
                }
                stopSelf();
            }

            @Override
            public void onFailure(Call<TrackerResponse> call, Throwable t) {
                // The failure is only logged, and the queued rows are kept.
                LogUtils.d("OfflineDB", t.toString());
                stopSelf();
            }
        });
    }
}
