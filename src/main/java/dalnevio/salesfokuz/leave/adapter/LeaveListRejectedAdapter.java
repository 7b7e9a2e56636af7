/*
 * Shows leave entries in a RecyclerView, with a spinner row for every null entry, and asks for
 * more data when the user scrolls near the end. The constructor attaches a scroll listener that
 * calls the OnLoadMoreListener and then sets loading, which stays true until the owner calls
 * setLoaded after the next page has been appended or dropped. getItemViewType picks the row kind
 * from whether the list entry is null, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills leave rows and hands each holder the shared list and its position, so
 * that tapping a row opens Leave_Details with that entry's id.
 */
package dalnevio.salesfokuz.leave.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.leave.R;
import dalnevio.salesfokuz.leave.activity.Leave_Details;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;

public class LeaveListRejectedAdapter extends RecyclerView.Adapter {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    /**
     * Blocks repeat load-more calls while a page is in flight; cleared only by setLoaded.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    static Context myContext;
    /**
     * Each adapter keeps its own list. Bound LeaveListViewHolders receive it for their click
     * listener.
     */
    private List<Leavelist_Pojo> leave_list;

    public LeaveListRejectedAdapter(
            ArrayList<Leavelist_Pojo> leave_list, RecyclerView recyclerView,
            Activity context) {
        this.myContext = context;
        this.leave_list = leave_list;
        // Scroll-driven paging is installed only for a LinearLayoutManager; with any other layout
        // manager this adapter never calls onLoadMore.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // Only downward scrolls count. Example: with 20 rows and last visible
                            // position 15, 20 <= 15 + 5, so a load fires; at position 14 it does
                            // not.
                            if (dy > 0) {
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // Set even when no listener is registered, so later scrolls
                                    // stay quiet until setLoaded is called.
                                    loading = true;
                                }
                            }
                        }
                    });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry is the progress row that the owner appends while it fetches the next page.
        return leave_list.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.single_item_leave_list, parent, false);

            vh = new LeaveListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.progress_bar, parent,
                    false);

            vh = new CollectionListProgressViewHolder(v);
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postion) {
        if (holder instanceof LeaveListViewHolder) {
            // The created text is shown as stored, while the from and to dates are reformatted
            // through DateUtils.getDateMonthShort.
            Leavelist_Pojo leave = leave_list.get(postion);
            ((LeaveListViewHolder) holder).text_leavelist_date.setText(leave.getCreated());
            ((LeaveListViewHolder) holder).txt_leavelist_type.setText(leave.getLeave_type());

            String date =leave.getFrom_date();
            String dat = new DateUtils().getDateMonthShort(date);
            String date1 = new DateUtils().Currentday();
            ((LeaveListViewHolder)holder).text_collectionlist_date.setText(dat);

            String date2 =leave.getTo_date();
            String currentday = new DateUtils().Currentday();
            String to_dat = new DateUtils().getDateMonthShort(date2);
            ((LeaveListViewHolder)holder).text_collectionlist_todate.setText(to_dat);
            ((LeaveListViewHolder) holder).postion = postion;
            ((LeaveListViewHolder) holder).leave_list = leave_list;
        }

    }
    /**
     * Must be called once a page load finishes or fails; otherwise the scroll listener never
     * requests another page.
     */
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

    public static class CollectionListProgressViewHolder extends
            RecyclerView.ViewHolder {

        public static ProgressBar progressBar;

        public CollectionListProgressViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    public static class LeaveListViewHolder extends
            RecyclerView.ViewHolder {
        TextView text_Total;
        public int postion;
        List<Leavelist_Pojo> leave_list;
        MyTextView txt_leavelist_type;
        MyTextView text_leavelist_date;
        MyTextView text_collectionlist_date, text_collectionlist_todate;
        public LeaveListViewHolder(View v) {
            super(v);
            text_leavelist_date = (MyTextView) v.findViewById(R.id.text_leavelist_date);
            txt_leavelist_type = (MyTextView) v.findViewById(R.id.txt_leavelist_type);
            text_collectionlist_date = (MyTextView) v.findViewById(R.id.text_leavelist_from);
            text_collectionlist_todate = (MyTextView) v.findViewById(R.id.text_leavelist_todate);
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    System.out.println("checking>>>>>>>>>>>>>>>>>>>>");
                    // Relies on postion and leave_list, which are set in onBindViewHolder before
                    // the row can be tapped. The id travels inside a Bundle stored under the extra
                    // "leavelist", keyed "leave_id".
                    String leave_id = leave_list.get(postion).get_id();
                    Intent in = new Intent(v.getContext(), Leave_Details.class);
                    Bundle b = new Bundle();
                    b.putString("leave_id", leave_id);
                    in.putExtra("leavelist",b);
                    v.getContext().startActivity(in);
                }
            });
        }
    }
}
