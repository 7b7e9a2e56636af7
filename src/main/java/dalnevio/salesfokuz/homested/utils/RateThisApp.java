/*
 * Shows a two-button dialog that offers to rate the app now or later. "Now" opens the store
 * listing for this app's own package name.
 */
package dalnevio.salesfokuz.homested.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalnevio.salesfokuz.homested.R;

/**
 * The "rate this app" dialog of the menu: rate now opens the app's page in the store.
 */
public class RateThisApp {

    public static void showRateDialog(final Context context) {
        // The negative button has a null listener, so "later" only dismisses the dialog; nothing
        // here records the choice, and each call shows the dialog again.
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The market: scheme reaches an installed store app. If no activity
                        // handles it, startActivity throws ActivityNotFoundException, and the
                        // catch opens the same package's page on the web store instead.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }
}
