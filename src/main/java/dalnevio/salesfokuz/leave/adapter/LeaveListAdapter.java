/*
 * Lists leaves in a RecyclerView and asks for more entries as the user scrolls near the end. A
 * null entry in the list is drawn as a progress row, not as a leave. The loading flag lets only
 * one load start at a time. It is set when a load is requested and cleared by setLoaded, so the
 * owner must call setLoaded after appending a page.
 */
package dalnevio.salesfokuz.leave.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.leave.R;
import dalnevio.salesfokuz.leave.activity.Leave_Details;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;

/**
 * Rows of the pending tab, drawn as in LeaveListRejectedAdapter: a null entry is the progress
 * footer, and a row tap opens Leave_Details with "leavelist"{leave_id}.
 */
public class LeaveListAdapter extends RecyclerView.Adapter {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * How near the end a load starts. For example, with 20 items and the last visible row at 15,
     * 20 <= 15 + 5 holds and a load begins.
     */
    private int visibleThreshold = 5;
    /**
     * Stays true from the load request until setLoaded, and blocks further requests while true.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private ArrayList<Leavelist_Pojo> leave_list;

    public LeaveListAdapter(ArrayList<Leavelist_Pojo> leave_list, RecyclerView recyclerView, Activity context) {
        this.leave_list = leave_list;
        // Paging works only with a LinearLayoutManager, which must be set before this constructor
        // runs; otherwise no scroll listener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy > 0 limits triggers to downward scrolls, so idle layout passes and upward
                    // scrolls never request a page.
                    if (dy > 0 && !loading && linearLayoutManager.getItemCount()
                            <= linearLayoutManager.findLastVisibleItemPosition() + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so without one, paging stops
                        // until setLoaded is called.
                        loading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the progress layout, so the owner adds null to show the footer and
        // removes it when the page arrives.
        return leave_list.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new LeaveListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_leave_list, parent, false));
        }
        // The footer needs no fields, so an empty anonymous holder is enough.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        // Footer holders fail this check and are left as inflated.
        if (holder instanceof LeaveListViewHolder) {
            Leavelist_Pojo item = leave_list.get(postion);
            LeaveListViewHolder h = (LeaveListViewHolder) holder;
            // created is shown as stored, while the from and to dates go through DateUtils as
            // short day-and-month text.
            h.text_leavelist_date.setText(item.getCreated());
            h.txt_leavelist_type.setText(item.getLeave_type());
            h.text_leavelist_from.setText(new DateUtils().getDateMonthShort(item.getFrom_date()));
            h.text_leavelist_todate.setText(new DateUtils().getDateMonthShort(item.getTo_date()));
        }
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return leave_list.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    class LeaveListViewHolder extends RecyclerView.ViewHolder {
        MyTextView text_leavelist_date, txt_leavelist_type, text_leavelist_from, text_leavelist_todate;

        LeaveListViewHolder(View v) {
            super(v);
            text_leavelist_date = (MyTextView) v.findViewById(R.id.text_leavelist_date);
            txt_leavelist_type = (MyTextView) v.findViewById(R.id.txt_leavelist_type);
            text_leavelist_from = (MyTextView) v.findViewById(R.id.text_leavelist_from);
            text_leavelist_todate = (MyTextView) v.findViewById(R.id.text_leavelist_todate);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(v.getContext(), Leave_Details.class);
                    Bundle b = new Bundle();
                    // The position is read at tap time, so the id belongs to whatever row is shown
                    // there now.
                    b.putString("leave_id", leave_list.get(getAdapterPosition()).get_id());
                    in.putExtra("leavelist", b);
                    v.getContext().startActivity(in);
                }
            });
        }
    }
}
