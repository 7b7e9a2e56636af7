package dalnevio.salesfokuz.homested;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    @Test
    public void leadStoredThroughMergedHandlerReadsBack() {
        DatabaseHandler db = new DatabaseHandler(AppController.getInstance());
        db.addLead(new AddLead_Pojo("Leadid1", "1700000000", "17-12-2026 10:30:00", "Anna Varghese", "Engineer",
                "9876543210", "anna@example.com", "Resident", "3BHK", "Kochi", "1", "Hot", "5000000", "31-01-2027",
                "1", "2", "New", "new", "", "1", "2", "3"));
        List<AddLead_Pojo> scheduled = db.getScheduledLeadDetails();
        assertEquals(1, scheduled.size());
        assertEquals("Anna Varghese", scheduled.get(0).getClient_name());
        assertEquals("New", db.getlead_stage("Leadid1"));
        // a stage outside the scheduled ones leaves the lead out of that list
        db.update_lead_status("Leadid1", "Hot", "Completed", "updated");
        assertTrue(db.getScheduledLeadDetails().isEmpty());
    }

    @Test
    public void connectivityListenerHearsChange() {
        final List<Boolean> heard = new ArrayList<>();
        AppController.getInstance().setConnectivityListener(new ConnectivityReceiver.ConnectivityReceiverListener() {
            @Override
            public void onNetworkConnectionChanged(boolean isConnected) {
                heard.add(isConnected);
            }
        });
        Context ctx = AppController.getInstance();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ctx.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals(false, heard.get(0));
    }
}
