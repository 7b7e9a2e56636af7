/*
 * Queries the system call log for every column and row, newest first by date; the caller owns the
 * returned Cursor and must close it.
 */
package dalnevio.salesfokuz.homested.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public class CallLogHelper {

    public static Cursor getAllCallLogs(ContentResolver cr) {
        Uri allCalls = Uri.parse("content://call_log/calls");
        Cursor c = cr.query(allCalls, null, null, null, "date DESC");
        return c;
    }

}
