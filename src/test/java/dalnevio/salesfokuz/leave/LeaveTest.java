package dalnevio.salesfokuz.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.leave.activity.Leave_Details;
import dalnevio.salesfokuz.leave.activity.Leave_List;

/** The leave screens, each job from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    private static Leave_List list() {
        return AppTestSupport.open(AppTestSupport.startHome(), R.id.home_leaves, Leave_List.class);
    }

    /** The list of the given tab once its answer is shown. */
    private static RecyclerView tab(Leave_List list, int index, Class<? extends Fragment> type) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(index).select();
        AppTestSupport.idle();
        View root = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) root = f.getView();
        final RecyclerView rv = root.findViewById(R.id.recycler_leavelist);
        final View none = root.findViewById(R.id.relative_leave_nodata);
        AppTestSupport.waitFor(() -> rv.getChildCount() > 0 || none.getVisibility() == View.VISIBLE);
        return rv;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsLeavesByStatus() {
        Leave_List list = list();
        RecyclerView approved = tab(list, 1, dalnevio.salesfokuz.leave.fragments.Leavelist_Approved.class);
        View row = approved.getChildAt(0);
        assertEquals("Full Day", text(row, R.id.txt_leavelist_type));
        assertEquals("10 Apr 2024", text(row, R.id.text_leavelist_from));
        assertEquals("11 Apr 2024", text(row, R.id.text_leavelist_todate));
        assertEquals("01 Apr 2024", text(row, R.id.text_leavelist_date));
        RecyclerView rejected = tab(list, 2, dalnevio.salesfokuz.leave.fragments.Leavelist_Rejected.class);
        assertEquals("20 Apr 2024", text(rejected.getChildAt(0), R.id.text_leavelist_from));
        assertEquals("5", AppTestSupport.server().received("leave-list").get(0).get("status").getAsString());
    }
}
