/*
 * Changes only where the fix comes from: it asks the fused provider for its last known location
 * and hands it to the inherited send.
 */
package dalnevio.salesfokuz.homested.services;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Location_Tracker with the fix taken from the fused provider of Play services (tracking service
 * setting "fused").
 */
public class Location_Tracker_Fused extends Location_Tracker {

    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The last known location can be null when no recent fix exists, and send skips it.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        send(location);
                    }
                });
        // This returns at once. Sending happens later, when the success listener fires.
        return START_NOT_STICKY;
    }
}
