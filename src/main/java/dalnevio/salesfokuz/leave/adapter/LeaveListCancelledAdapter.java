package dalnevio.salesfokuz.leave.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;

/**
 * Rows of the cancelled tab; drawn and opened as the pending rows.
 */
public class LeaveListCancelledAdapter extends LeaveListAdapter {

    public LeaveListCancelledAdapter(ArrayList<Leavelist_Pojo> leave_list, RecyclerView recyclerView, Activity context) {
        super(leave_list, recyclerView, context);
    }
}
