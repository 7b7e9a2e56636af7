/*
 * Feeds a RecyclerView with organisation search results and a loading footer. The constructor adds
 * the same scroll-based paging as the other list adapters: when fewer than five rows remain below
 * the last visible one on a downward scroll, OnLoadMoreListener is called once, and requests are
 * blocked until setLoaded runs. Null list entries are drawn as progress rows. Other entries fill
 * title, created date, location and stage text from Lead_Org. Rows have no click handling.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Lead_Org;

public class Lead_Org_Adapter extends RecyclerView.Adapter {
    private List<Lead_Org> leadlist;
    private final int VIEW_ITEM = 1;
    Context mcontext;
    Datavalues dv ;
    private final int VIEW_PROG = 0;
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
    /**
     * Distance in rows from the end that triggers loading more. Example: 30 items and the last
     * visible position at 25 gives 30 <= 25 + 5, so a page is requested.
     */
    private int visibleThreshold = 5;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Paging only works if the RecyclerView already has a LinearLayoutManager when this runs. With
     * any other layout manager, no scroll listener is added.
     */
    public Lead_Org_Adapter(List<Lead_Org> leadlists, RecyclerView recyclerView, Context mcontext) {
        leadlist = leadlists;
        this.mcontext = mcontext;
        dv=new Datavalues(mcontext);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    // Upward or sideways scrolls never request data.
                    if (dy > 0) {
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            //End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Stays true until setLoaded is called, whether or not a listener
                            // fired, so repeated scrolls near the end make at most one request.
                            loading = true;
                        }
                    }
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // A null element is the footer placeholder that shows the spinner while the next page
        // loads.
        return leadlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lead_search_org_list, parent, false);

            vh = new LeadListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar, parent, false);
            vh = new LeaveProgressViewHolder(v);
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        // Any holder that is not a row holder is treated as the progress holder, which matches the
        // two types onCreateViewHolder creates.
        if (holder instanceof LeadListViewHolder) {
            Lead_Org pojo = leadlist.get(postion);
            ((LeadListViewHolder) holder).Titletxt.setText(pojo.getTitle());
            ((LeadListViewHolder) holder).Datetxt.setText(pojo.getCreated());
            ((LeadListViewHolder) holder).place.setText(pojo.getLocation());
            ((LeadListViewHolder) holder).status_txt.setText(pojo.getLead_stage());
            ((LeadListViewHolder) holder).details = pojo;
            ((LeadListViewHolder) holder).postion = postion;
            pojo.getLead_stage();

        } else {
            ((LeaveProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }
    /**
     * Call after appending a page and removing the null footer, so paging can trigger again.
     */
    public void setLoaded() {
        loading = false;
    }
    @Override
    public int getItemCount() {
        // Counts footer placeholders as rows.
        return leadlist.size();
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    /**
     * Caches the row's text views, and stores the bound item and position on each bind.
     */
    private static class LeadListViewHolder extends RecyclerView.ViewHolder {
        MyTextView Titletxt;
        MyTextView place;
        MyTextView status_txt;
        MyTextView Datetxt;
        Lead_Org details;
        LinearLayout view;
        int postion;
        LeadListViewHolder(View itemView) {
            super(itemView);
            Datetxt = (MyTextView) itemView.findViewById(R.id.date_txt_lead_list_searchorg);
            Titletxt = (MyTextView) itemView.findViewById(R.id.lead_list_title_searchorg);
            place = (MyTextView) itemView.findViewById(R.id.info_txt_searchorg);
            view = (LinearLayout) itemView.findViewById(R.id.view_lead_list);
            status_txt = (MyTextView) itemView.findViewById(R.id.progress_info_txt_searchorg);
        }
    }

    public static class LeaveProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it refers to the bar in the most recently created progress holder.
         */
        public static ProgressBar progressBar;
        public LeaveProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}
