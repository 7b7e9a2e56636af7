/*
 * Shows an about dialog titled with the app's label. Its message joins a content string and a URL
 * string with a blank line, and its positive button opens that same URL through aboutListener. The
 * Context given to the constructor is used for the dialog, the strings and the browser launch, so
 * it must be able to host a dialog.
 */
package dalnevio.salesfokuz.homested.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalnevio.salesfokuz.homested.R;

public class AboutUs {
    Context context;
    public AboutUs(Context context) {
        this.context=context;
    }
    public void getAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        builder.setMessage(context.getString(R.string.trinity_content)+"\n\n"+context.getString(R.string.trinity_url));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(context.getString(R.string.open_browser),aboutListener);
        // A null listener still closes the dialog, so Cancel only dismisses it.
        builder.setNegativeButton(context.getString(R.string.cancel_browser), null);
        builder.show();
    }

    /**
     * Builds an ACTION_VIEW intent from the same URL resource shown in the dialog message, so the
     * text and the opened link stay in step.
     */
    public DialogInterface.OnClickListener aboutListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog,
                            int which) {

           Intent goInbox=new Intent(Intent.ACTION_VIEW, Uri.parse( context.getString(R.string.trinity_url)));
            goInbox.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            context.startActivity(goInbox);
        }
    };
}
