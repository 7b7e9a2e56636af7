/*
 * Takes one location fix per start, adds battery level, GPS provider state, mock flag and time,
 * and either posts it to the server or writes it to the local queue. Control runs from
 * onStartCommand into send, then into the online request's callback or straight into queue, and
 * each of those branches ends in stopSelf. A subclass only changes where the fix comes from and
 * reuses send. Datavalues gets the newest latitude, longitude and mock flag before the network
 * decision is made.
 */
package dalnevio.salesfokuz.homested.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.IBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.interfaces.api_interfaces;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.manager.LocationTracker;
import dalnevio.salesfokuz.homested.pojo.Locations;
import dalnevio.salesfokuz.homested.request.LocationRequest;
import dalnevio.salesfokuz.homested.response.LoginResponse;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * Started by the tracking alarm (request code 14562) while the device is punched in. Each start
 * takes one fix through manager.LocationTracker, sends it with UserTracking when online and
 * queues it in table locationtracker otherwise (OfflineDB sends the queue later), then stops.
 */
public class Location_Tracker extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The fix is taken synchronously here and handed on as is, so a null fix is dealt with
        // inside send. START_NOT_STICKY keeps the system from restarting this service with a null
        // intent after it is killed.
        send(new LocationTracker(getApplicationContext()).getLocation());
        return START_NOT_STICKY;
    }

    /**
     * A null fix is skipped. A fix that the server does not take is queued like an offline one.
     */
    void send(Location location) {
        if (location == null) {
            LogUtils.d("Tracker", "no location");
            // Without stopSelf the started service would stay alive with nothing to do.
            stopSelf();
            return;
        }
        final Datavalues dv = new Datavalues(getApplicationContext());
        final String lat = String.valueOf(location.getLatitude());
        final String lng = String.valueOf(location.getLongitude());
        final String accuracy = String.valueOf(location.getAccuracy());
        final String mock = location.isFromMockProvider() ? "1" : "0";
        // Battery capacity is the charge percentage as an integer, so the string looks like "87".
        final String battery = String.valueOf(((BatteryManager) getSystemService(BATTERY_SERVICE))
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
        final String gps = ((LocationManager) getSystemService(LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER) ? "1" : "0";
        // The time is taken once, so a row queued after a failed request carries the same time as
        // the request did.
        final String datetime = new DateUtils().CurrentDateTime();
        // These are stored before the network check, so readers of Datavalues see the latest fix
        // whether or not it is sent.
        dv.setLatitude(lat);
        dv.setLongitude(lng);
        dv.setMockLoc(mock);
        if (!dv.isNetworkAvailable(getApplicationContext())) {
            queue(lat, lng, datetime, battery, accuracy, gps, mock);
            return;
        }
        // The request carries both the formatted datetime and getTimeStapp, while a queued row
        // keeps only datetime.
        LocationRequest request = new LocationRequest(dv.gethash(), lat, lng, accuracy, battery, gps,
                dv.getunique_id(), dv.getorg_id(), datetime, new DateUtils().getTimeStapp(), mock);
        // The call is asynchronous, so the service stays started until the callback reaches
        // stopSelf.
        ApiClient.getClient().create(api_interfaces.class).tracking_online(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Both checks must pass: HTTP 200 with a body code of "401", for example, is
                // queued like an offline fix.
                if (response.isSuccessful() && "200".equals(response.body().getResponse_code())) {
                    stopSelf();
                } else {
                    queue(lat, lng, datetime, battery, accuracy, gps, mock);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                queue(lat, lng, datetime, battery, accuracy, gps, mock);
            }
        });
    }

    /**
     * The arguments are passed in a different order from the Locations constructor. The row is
     * written before stopSelf, so the queue holds it before the service can end.
     */
    private void queue(String lat, String lng, String datetime, String battery, String accuracy, String gps, String mock) {
        new DatabaseHandler(getApplicationContext()).addLocations(new Locations(lat, lng, datetime, battery, accuracy, gps, mock));
        stopSelf();
    }
}
