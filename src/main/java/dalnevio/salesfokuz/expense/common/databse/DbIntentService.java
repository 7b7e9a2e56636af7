/*
 * IntentService whose worker thread is named "DbIntentSerVice"; onHandleIntent runs once per
 * queued intent on that thread and takes no action.
 */
package dalnevio.salesfokuz.expense.common.databse;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

public class DbIntentService extends IntentService {

    public DbIntentService() {
        super("DbIntentSerVice");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
