/*
 * Wraps one Activity to check and request four runtime permissions: record audio, write external
 * storage, camera and fine location. Each check method returns true only when checkSelfPermission
 * reports PERMISSION_GRANTED. Each request method either shows a toast, when the platform says a
 * rationale should be shown, or calls requestPermissions with its own request code. The user's
 * answer then arrives later in the Activity's onRequestPermissionsResult with that code. Every
 * method is marked for API 23 and above, so callers must guard calls with a Build.VERSION.SDK_INT
 * check on older devices.
 */
package dalnevio.salesfokuz.expense.common.manager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.widget.Toast;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MarshMallowPermission {
    /**
     * Distinct codes let onRequestPermissionsResult tell which request is being answered, so they
     * must stay unique among the Activity's request codes.
     */
    public static final int RECORD_PERMISSION_REQUEST_CODE = 1;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 4;
     /**
      * All checks, toasts and requests run against this Activity, and its result callback receives
      * the answers.
      */
     Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;

    }
   //validating permissions
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionForRecord() {
        int result = activity.checkSelfPermission(RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionForExternalStorage() {
        int result = activity.checkSelfPermission(WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionForCamera() {
        int result = activity.checkSelfPermission(CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    //Requesting permission
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissionForRecord() {
        // When the rationale flag is true, only the toast appears and no dialog is requested, so
        // the user must grant from App Settings. When it is false, including on the very first
        // request, the system dialog is requested.
        if (activity.shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
            Toast.makeText(activity, "Microphone permission needed for recording. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            activity.requestPermissions(new String[]{RECORD_AUDIO}, RECORD_PERMISSION_REQUEST_CODE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissionForExternalStorage() {
        if (activity.shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, "External Storage permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            activity.requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissionForCamera() {
        if (activity.shouldShowRequestPermissionRationale(CAMERA)) {
            Toast.makeText(activity, "Camera permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            activity.requestPermissions(new String[]{CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionForLocation() {
        int result = activity.checkSelfPermission(ACCESS_FINE_LOCATION);
        return  result == PackageManager.PERMISSION_GRANTED;
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissionForLocation() {
        if (activity.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
            Toast.makeText(activity, "Location permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();

            // Only the location path also opens this app's system settings page, right after the
            // toast, addressed by a package URI built from the Activity's package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);


        } else {
            // Returns at once; the grant or denial is delivered later with code 4.
            activity.requestPermissions(new String[]{ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

}
