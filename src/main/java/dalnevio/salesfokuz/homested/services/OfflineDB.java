package dalnevio.salesfokuz.homested.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
 * (table locationtracker) with UserTrackingDb and empties it on success, uploads the rest of the
 * offline work (DataSync.upload), then stops.
 */
public class OfflineDB extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendLocations();
                new DataSync(getApplicationContext()).upload();
                stopSelf();
            }
        }).start();
        return START_NOT_STICKY;
    }

    private void sendLocations() {
        DatabaseHandler db = new DatabaseHandler(getApplicationContext());
        List<Location> rows = db.getAllLocations();
        ArrayList<String> mock = db.get_mock();
        if (rows.isEmpty()) {
            return;
        }
        // the queue keeps no accuracy or GPS state
        ArrayList<Locations> data = new ArrayList<Locations>();
        for (int i = 0; i < rows.size(); i++) {
            Location l = rows.get(i);
            data.add(new Locations(l.getLat(), l.getLon(), l.getDat(), String.valueOf(l.getBat()), "", "", mock.get(i)));
        }
        Datavalues dv = new Datavalues(getApplicationContext());
        try {
            Response<TrackerResponse> response = ApiClient.getClient().create(api_interfaces.class)
                    .usertracking_offline(new LocationOfflineRequest(dv.getunique_id(), dv.getorg_id(),
                            new DateUtils().CurrentDateTime(), dv.gethash(), data)).execute();
            if (response.isSuccessful() && "200".equals(response.body().getResponse_code())) {
                db.deleteAll();
            }
        } catch (IOException e) {
            LogUtils.d("OfflineDB", e.toString());
        }
    }
}
