/*
 * Robolectric tests that start the home screen through AppTestSupport and read the visibility of
 * its leave and expense entries. A start without arguments must show both entries, and a start
 * with the argument 615027 must remove both.
 */
package dalnevio.salesfokuz.homested;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dalnevio.salesfokuz.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeRoutesTest {

    @Test
    public void leaveAndExpenseRoutesFollowTheStoredFlags() {
        MainActivity home = AppTestSupport.startHome();
        // The check is for VISIBLE exactly, so an entry that is INVISIBLE, not just GONE, also
        // fails.
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_leaves).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_expenses).getVisibility());
    }

    @Test
    public void aUserWithoutLeaveAndExpenseHasNoSuchRoutes() {
        MainActivity home = AppTestSupport.startHome("615027"); // the data file's user with leave and expense off
        // GONE rather than INVISIBLE is required, so the hidden entries must also take no space in
        // the layout.
        assertEquals(View.GONE, home.findViewById(R.id.home_leaves).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home_expenses).getVisibility());
    }
}
