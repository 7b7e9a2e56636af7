/*
 * Finds the device position through Android's LocationManager and keeps the latest latitude and
 * longitude in fields, also writing them to Datavalues on each location callback. The Context
 * constructor runs getLocation at once; it reads which providers are enabled and tries GPS,
 * network, then passive last-known fixes while registering for updates. onLocationChanged takes
 * the next fix, saves it as location and rLocation, unregisters this listener and stores the
 * coordinates. The location, coordinate and locationManager fields are shared and overwritten by
 * many methods, and the methods that request permission cast the context to Activity.
 */
package dalnevio.salesfokuz.homested.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class LocationTracker extends Service implements LocationListener,ActivityCompat.OnRequestPermissionsResultCallback
{

    /**
     * Either the Context passed in or, when the framework creates this as a service, the service
     * itself; it is used for system services, permission checks and dialogs.
     */
    private Context mContext;

    // flag for GPS status
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean isPassiveEnabled = false;
    /**
     * Set true when any provider is enabled in getLocation or when permission is granted; nothing
     * resets it to false.
     */
    boolean canGetLocation = false;
    int counter=0;
    Location location; // location
    double latitude; // latitude
    double longitude;
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 1;
    /**
     * Store that receives the coordinate strings from onLocationChanged; it is built from the same
     * context.
     */
    Datavalues dv;
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    // Declaring a Location Manager
    protected LocationManager locationManager;

    /**
     * Set only by onLocationChanged; while it is null, getLocationWithProviders also registers the
     * best provider.
     */
    Location rLocation=null;

    /**
     * "0" until a fix has been copied into latitude and longitude, then "1".
     */
    String last_location  = "0";
    /**
     * Request code sent with every coarse-location permission request and matched in
     * onRequestPermissionsResult.
     */
    static final int MY_PERMISSION_ACCESS_COURSE_LOCATION = 9;
    /**
     * getLocation runs at once, so the fields hold any last-known fix as soon as construction
     * returns.
     */
    public LocationTracker(Context context)
    {
        this.mContext = context;
        dv=new Datavalues(mContext);
        getLocation();
    }

    private static final String TAG = "LocalService";
    Criteria criteria;
    /**
     * No-argument form for the service framework; onCreate then supplies the context.
     */
    public LocationTracker() {
        super();
    }


    @Override
    public void onCreate() {
        // Keeps a context given through the other constructor; otherwise the service itself
        // becomes the context.
        if (mContext == null) {
            mContext = this;
            dv = new Datavalues(mContext);
        }
        iniLocationManager();
    }

    String bestProvider;
    /**
     * Caches the best enabled provider's last-known fix, then registers this listener on GPS,
     * network, passive and that best provider, each at 1000 ms and 0 m.
     */
    private void iniLocationManager() {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        bestProvider = locationManager.getBestProvider(criteria, true);

        // Returns early only when both fine and coarse permissions are missing; either one is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        location = locationManager.getLastKnownLocation(bestProvider);

        Log.i(TAG, "bestProvider: " + bestProvider);

        // checkPermission tests fine location only, so with coarse permission alone nothing is
        // registered here.
        if (checkPermission())
        {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000, 0, this);
            locationManager.requestLocationUpdates(bestProvider, 1000, 0, this);
        }
    }

    @SuppressLint("WrongConstant")
    private boolean checkPermission()
    {
        LogUtils.d("check per");

        // Below Android M, permissionState stays 0, which equals PERMISSION_GRANTED, so the check
        // passes; from M on, only the fine location permission counts.
        int permissionState=0;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
        {
             permissionState = mContext.checkSelfPermission (Manifest.permission.ACCESS_FINE_LOCATION
            );
        }

        return permissionState == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Reads provider status into the flags and, when any provider is on, fills the fields through
     * getLocationWithProviders. It returns the location field, which may be null or an older fix.
     * Any exception is logged and swallowed.
     */
    public Location getLocation()
    {
        Log.e(TAG, "getLocation: ((((((((" );


        try
        {
            Log.e("getLocation: ", "track  getLocation()^^^^^^^^^" );
            locationManager = (LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE);

            // When the manager is null, the three flags keep whatever values an earlier call left.
            if (locationManager != null)
            {
                Log.e("getLocation: ", "not null  getLocation()^^^^^^^^^" );
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                isPassiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);


            }
            else
            {
                Log.e("getLocation: ", "null  getLocation()^^^^^^^^^" );
            }

            if (!isGPSEnabled && !isNetworkEnabled && !isPassiveEnabled)
            {
                // No network or GPS provider
                System.out.println("NO GPS OR NETWORK");
            }
            else
            {
                System.out.println(" GPS OR NETWORK ENABLED");
                canGetLocation = true;
                getLocationWithProviders();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e(TAG, "getLocation:   "+e );
        }

        return location;
    }

    /**
     * Falls through GPS, network and passive; each step runs only when the previous ones produced
     * no fix and its provider is enabled. Example: GPS enabled without a last fix, and network
     * enabled with one, gives the network fix.
     */
    private void getLocationWithProviders()
    {

        Log.e("getLocationWithProvid: ", "track  getLocationWithProviders()^^^^^^^^^" );

        Location gpsLocation = null;

        if (isGPSEnabled)
            gpsLocation = getGPSLocation();

        if (gpsLocation == null && isNetworkEnabled)
            gpsLocation = getNetworkLocation();

        if (gpsLocation == null && isPassiveEnabled)
            gpsLocation = getPassiveLocation();

        // With no callback fix yet, it also registers the best provider. When every last-known
        // lookup failed, the coordinates come from the location field that initLocationManager
        // just refreshed.
        if (rLocation==null) {
            Log.e("rLocation==null: ", "track  rLocation^^^^^^^^^" );

            if (gpsLocation == null) {
                Log.e("rLocation==null: ", "track  if^^^^^^^^^" );

                requestLocationUpdatesWithBestProvider();
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    last_location  = "1";
                }
            } else {
                Log.e("rLocation==null: ", "track  else^^^^^^^^^" );

                //use gps location
                requestLocationUpdatesWithBestProvider();
                latitude = gpsLocation.getLatitude();
                longitude = gpsLocation.getLongitude();
                last_location  = "1";
            }
        }

        if (rLocation != null) {
            Log.e("rLocation", "rLocation--- "+rLocation.getLatitude() );
            Log.e("rLocation", "rLocation--- "+rLocation.getLongitude() );
        }
    }

    /**
     * initLocationManager first refreshes location and registers GPS or network; then the best
     * enabled provider is registered at the one-minute and one-metre thresholds.
     */
    private void requestLocationUpdatesWithBestProvider()
    {

        Log.e("requestLocationUpdatesW", "track  requestLocationUpdatesWithBestProvider^^^^^^^^^" );

        initLocationManager();
        if (checkPermission())
        {
            if (locationManager != null)
            {

                Log.e("requestLocationUpdat if", "track  requestLocationUpdatesWithBestProvider^^^^^^^^^" );
                criteria = new Criteria();
                requestLocationUpdates(String.valueOf(locationManager.getBestProvider(criteria, true)));
            }

            else
            {

                Log.e("requestLocationUpd else", "track  requestLocationUpdatesWithBestProvider^^^^^^^^^" );

                initLocationManager();
            }
        }
    }

    /**
     * If the manager exists, registers the passive provider and returns its last-known fix;
     * otherwise it fetches the manager and returns the cached location field. The network and GPS
     * versions below follow the same pattern.
     */
    private Location getPassiveLocation()
    {
        requestLocationUpdates(LocationManager.PASSIVE_PROVIDER);
        if (locationManager != null)
            return getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        else
            initLocationManager2();
            return location;
    }

    private Location getNetworkLocation()
    {
        requestLocationUpdates(LocationManager.NETWORK_PROVIDER);
        if (locationManager != null)
            return getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        else
            initLocationManager2();
            return location;
    }

    private Location getGPSLocation()
    {
        requestLocationUpdates(LocationManager.GPS_PROVIDER);
        if (locationManager != null)
            return getLastKnownLocation(LocationManager.GPS_PROVIDER);
        else
            initLocationManager2();
            return location;
    }

    /**
     * Overwrites the location field with the provider's fix, even when that fix is null; a
     * non-null fix is also copied into latitude, longitude and last_location. Without fine
     * permission, the cached field is returned unchanged.
     */
    private Location getLastKnownLocation(String provider)
    {
        if (checkPermission())
        {
            location = locationManager.getLastKnownLocation(provider);

            if (location == null) return location;

            getLocationData();
        }
        return location;
    }

    /**
     * Reads the ALLOW_MOCK_LOCATION secure setting: exactly "0" gives false, and any other value
     * gives true.
     */
    public boolean isMockSettingsON(Context context)
    {
        // returns true if mock location enabled, false if not enabled.
        if (Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ALLOW_MOCK_LOCATION).equals("0"))
        {
            Log.i(TAG, "isMockSettingsON: false");
            return false;
        }
        else
        {
            Log.i(TAG, "isMockSettingsON: true" );
            return true;
        }
    }

    @Override
    public void onProviderDisabled(String provider)
    {

    }

    @Override
    public void onProviderEnabled(String provider)
    {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {

    }

    /**
     * The caller must ensure location is non-null; getLastKnownLocation checks this before
     * calling.
     */
    private void getLocationData()
    {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        last_location  = "1";
    }

    /**
     * Uses the one-minute and one-metre thresholds, unlike the 1000 ms and 0 m used elsewhere in
     * this class.
     */
    private void requestLocationUpdates(String provider)
    {

        Log.e("requestLocationUpdates:", "track requestLocationUpdates()^!!^^^^^^^^^" );

        if (checkPermission()) {
            locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
        }
    }

    private void initLocationManager2()
    {
        locationManager = (LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE);
    }


    /**
     * Falls back to the GPS last-known fix when no provider is enabled. It then registers GPS if
     * GPS is the best provider, and the network provider otherwise, at 1000 ms and 0 m.
     */
    @SuppressLint("MissingPermission")
    private void initLocationManager()
    {
        locationManager = (LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        bestProvider = locationManager.getBestProvider(criteria, true);
        if(bestProvider != null)
            location = locationManager.getLastKnownLocation(bestProvider);
        else
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        Log.i(TAG, "bestProvider: " + bestProvider);

        if(bestProvider != null && bestProvider.trim().equals(LocationManager.GPS_PROVIDER))
            locationManager.requestLocationUpdates(bestProvider, 1000, 0, this);
        else
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);

    }



    /**
     * Network-only variant. Without coarse permission, it asks the Activity for it and returns the
     * existing location field; with permission, it registers network updates and returns the
     * network last-known fix.
     */
    public Location getloc()
    {
        locationManager = (LocationManager) mContext.getSystemService
                (LOCATION_SERVICE);


        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled (
                LocationManager.NETWORK_PROVIDER);




        if (ContextCompat.checkSelfPermission(mContext,  Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            // The cast requires mContext to be an Activity.
            ActivityCompat.requestPermissions((Activity)mContext,new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION },MY_PERMISSION_ACCESS_COURSE_LOCATION);
        }
        else
            {
                locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                LogUtils.d("Lat Lon 0.0");
            }

        return location;


    }

    /**
     * getBestProvider with enabledOnly false can choose a disabled provider. If no fix exists, the
     * NullPointerException is caught and both coordinates become -1.0, distinct from the initial
     * 0.0.
     */
    public Location _getLocation() {

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions((Activity)mContext,new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION },MY_PERMISSION_ACCESS_COURSE_LOCATION);
            LogUtils.d("Permission");
        }
        else
        {
                locationManager = (LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE);

                Criteria criteria = new Criteria();

                String bestProvider = locationManager.getBestProvider(criteria, false);

                location = locationManager.getLastKnownLocation(bestProvider);

                try

                {

                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                }
                catch (NullPointerException e)
                {
                    latitude=-1.0;
                    longitude=-1.0;
                }

        }
        return location;
    }

    /**
     * Stop using GPS listener
     * Calling this function will stop using GPS in your app
     * */
    public void stopUsingGPS()
    {
        // Updates are removed whether or not the permission request runs.
        if (ContextCompat.checkSelfPermission(mContext,Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity)mContext,new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION },MY_PERMISSION_ACCESS_COURSE_LOCATION);
        }
        locationManager.removeUpdates(LocationTracker.this);
        LogUtils.d("stop gps");
    }

    /**
     * Function to update latitude and longitude from the given location
     * */
    public void updateGPSCoordinates(Location location)
    {
        if(location != null)
        {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

    }


    /**
     * Prefers the current location field; otherwise returns the last stored value, which is 0.0
     * before any fix or -1.0 after a failed _getLocation.
     */
    public double getLatitude(){
        if(location!=null){
            latitude = location.getLatitude();
        }
        return latitude;
    }


    /**
     * Function to get longitude
     * */
    public double getLongitude(){
        if(location!=null){
            longitude = location.getLongitude();
        }
        return longitude;
    }

    /**
     * Function to check whether location permission was granted
     * @return boolean
     * */
    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    /**
     * Function to show settings alert dialog
     * On pressing Settings button will lauch Settings Options
     * */
    public void showSettingsAlert()
    {
        // Needs a Context that can show a dialog; the Settings button opens the system location
        // source screen.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        // Setting Dialog Title
        alertDialog.setTitle("GPS settings..");
        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        // on pressing cancel button

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });
        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Each callback stops all updates for this listener, so every registration yields a single fix
     * until something registers again. The fix becomes both location and rLocation, and its
     * coordinates go to Datavalues as strings; for example, 12.5 becomes "12.5".
     */
    @Override
    public void onLocationChanged(Location location){
        Log.e("onLocationChanged:", "onLocationChanged^^^^^^^^^^" );

        System.out.println("onLocationChanged class -----%%%%%%%%%%%%%%%%%%%%%%%%%%%-----");
        this.location=location;
        rLocation=location;
        // Requesting permission here does not stop the rest: updates are removed and the fix is
        // stored either way.
        if (ContextCompat.checkSelfPermission(mContext,Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
           ActivityCompat.requestPermissions((Activity)mContext,new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION },MY_PERMISSION_ACCESS_COURSE_LOCATION);
        }

             locationManager.removeUpdates(LocationTracker.this);
            latitude=location.getLatitude();
            longitude=location.getLongitude();

        String lati=String.valueOf(latitude);
        String longi=String.valueOf(longitude);

            if(!lati.equals("0.0") || !lati.isEmpty()) {
                dv.setLatitude(lati);
                dv.setLongitude(longi);
            }
        System.out.println("latitude-----%%%%%%%%%%%%%%%%%%%%%%%%%%%-----"+latitude);
        System.out.println("longitude----%%%%%%%%%%%%%%%%%%%%%%%%%%%------"+longitude);
    }


    /**
     * Only responses carrying MY_PERMISSION_ACCESS_COURSE_LOCATION are handled. A grant marks
     * location as available and reruns getLocation, while a denial or an empty result shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (requestCode == MY_PERMISSION_ACCESS_COURSE_LOCATION)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                canGetLocation=true;
                getLocation();
            }
            else
            {
                Toast.makeText(mContext, "Permission Denied, Please Allow permission to login", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Returning null means clients cannot bind, so the service runs only when started.
     */
    @Override
    public IBinder onBind(Intent arg0)
    {
        return null;
    }


}
