/*
 * Feeds lead search results from a caller-supplied list into a RecyclerView, inflating a lead row
 * for each Details_Lead and a progress row wherever the entry is null. When the RecyclerView uses
 * a LinearLayoutManager, the constructor attaches a scroll listener that calls the registered
 * OnLoadMoreListener and sets a loading flag, which blocks further requests until the owner calls
 * setLoaded. Binding fills each row's texts, status icon, contact icon and stage color, and stores
 * the lead on its holder. A row click records its position in
 * Lead_filter_results.selected_position and opens a details screen chosen by lead stage, passing
 * the lead id with filter values read from Datavalues.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Completed_Results;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Search_Results;
import dalnevio.salesfokuz.homested.activity.Lead_filter_results;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Details_Lead;

/**
 * Binds lead search results as rows, with a null list entry shown as a loading row. Fields marked
 * static are shared by every instance, so the most recently built adapter's context and
 * Datavalues are the ones in use.
 */
public class LeadSearchList_Adapter extends RecyclerView.Adapter {

    static Context mcontext;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder: 1 selects a
     * lead row, 0 a progress row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    static Datavalues dv;
    /**
     * Per instance, so each adapter counts and binds the list it was given. Clicks read the lead
     * bound to their own row.
     */
    private List<Details_Lead> leadlist;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load-more is requested until setLoaded is called; while true, further
     * scrolling requests nothing.
     */
    private boolean loading;
    /**
     * Rows from the end that trigger load-more: with 20 items and the last visible row at position
     * 15, 20 <= 15 + 5 holds and a load is requested; at position 14 it does not.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * Drawable ids read by index in onBindViewHolder: here 0 map, 1 phone, 2 mail; in status_indi
     * 0 hot, 1 cold, 2 warm.
     */
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> status_indi = new ArrayList<>();

    public LeadSearchList_Adapter(List<Details_Lead> leadlist, RecyclerView recyclerView, Context mcontext) {
        super();
        this.leadlist = leadlist;
        this.mcontext = mcontext;
        // Stored in the static dv, which every row click reads for the filter values it passes on.
        dv = new Datavalues(mcontext);
        // With any other layout manager no scroll listener is attached, so onLoadMoreListener is
        // never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            // Ask for more items once the list is scrolled down close to its end
            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);


                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // Only downward scrolls (positive dy) can request more items.
                            if (dy > 0) {
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // Set whether or not a listener is registered; only setLoaded
                                    // clears it.
                                    loading = true;
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only entries bound to lead holders are dereferenced later, so the list may hold nulls at
        // progress positions.
        return leadlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than VIEW_ITEM gets the progress layout.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lead_list_item, parent, false);
            vh = new LeadListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);
            vh = new LeaveProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        if (holder instanceof LeadListViewHolder) {
            itemsimg.add(R.drawable.map_ic);
            itemsimg.add(R.drawable.phone_ic2);
            itemsimg.add(R.drawable.mail_ic);

            status_indi.add(R.drawable.hot_indicator);
            status_indi.add(R.drawable.cold_indicator);
            status_indi.add(R.drawable.warm_indicator);

            Details_Lead singleuserdetail = leadlist.get(postion);
            LeadListViewHolder leave = (LeadListViewHolder) holder;
            leave.Titletxt.setText(singleuserdetail.getTitle());
            leave.lead_productname.setText(singleuserdetail.getProject());

            leave.timetxt.setText(singleuserdetail.getTime());
            leave.Datetxt.setText(singleuserdetail.getDate());

            // Switching on a String requires getStatus to be non-null; a status other than the
            // three names leaves whatever indicator image the recycled row already showed.
            String status_name = singleuserdetail.getStatus();
            switch (status_name) {
                case "Hot":
                    leave.status_indicator.setImageResource(status_indi.get(0));
                    break;
                case "Cold":
                    leave.status_indicator.setImageResource(status_indi.get(1));
                    break;
                case "Warm":
                    leave.status_indicator.setImageResource(status_indi.get(2));
                    break;
            }

            // A null or empty number picks the mail icon, matching the email text shown below.
            if (singleuserdetail.getPhno() == null || singleuserdetail.getPhno().isEmpty()) {
                leave.status_img.setImageResource(itemsimg.get(2));
            } else {
                leave.status_img.setImageResource(itemsimg.get(1));
            }
            if (singleuserdetail.getPhno() != null && !singleuserdetail.getPhno().isEmpty()) {
                leave.infotxt.setText(singleuserdetail.getPhno());
            } else {
                leave.infotxt.setText(singleuserdetail.getEmail());
            }

            leave.details = singleuserdetail;
            leave.lead_id = singleuserdetail.getPkid();
            // The position is captured at bind time, and the click handler uses it to set
            // Lead_filter_results.selected_position.
            leave.postion = postion;

            // As with status, getLead_stage must be non-null, and a stage outside these six keeps
            // the row's previous background; colors are resolved through the static mcontext.
            String lead_stage = singleuserdetail.getLead_stage();
            switch (lead_stage) {
                case "New":
                    leave.view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_new));
                    break;
                case "Inprogress":
                    leave.view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_inprogress));
                    break;
                case "Proposal":
                    leave.view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_proposal));
                    break;
                case "Negotiation":
                    leave.view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_negotiation));
                    break;
                case "Completed":
                    leave.view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_completed));
                    break;
                case "Failed":
                    leave.view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_failed));
                    break;
            }


        } else {
            // progressBar is a static field holding the bar of the most recently created progress
            // holder, so this call acts on that bar.
            LeaveProgressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // Counts null progress entries too, so a loading row occupies its own position.
        return leadlist.size();

    }

    public static class LeaveProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, shared by all progress holders; each new holder overwrites it.
         */
        public static ProgressBar progressBar;

        public LeaveProgressViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Holds one lead row's views plus the bound lead, its id and position; the click handler reads
     * these fields when clicked, so it sees the lead most recently bound to this holder.
     */
    private static class LeadListViewHolder extends RecyclerView.ViewHolder {
        MyTextView Datetxt, timetxt, infotxt, Titletxt, lead_productname;
        ImageView status_img, status_indicator;
        Details_Lead details;
        LinearLayout view;
        String lead_id;
        int postion;

        LeadListViewHolder(View root_view) {
            super(root_view);
            Datetxt = (MyTextView) root_view.findViewById(R.id.date_txt_lead_list);
            timetxt = (MyTextView) root_view.findViewById(R.id.time_txt_lead);
            Titletxt = (MyTextView) root_view.findViewById(R.id.lead_list_title);
            lead_productname = (MyTextView) root_view.findViewById(R.id.lead_productname);
            status_img = (ImageView) root_view.findViewById(R.id.map_ic_lead);
            infotxt = (MyTextView) root_view.findViewById(R.id.info_txt);
            view = (LinearLayout) root_view.findViewById(R.id.view_lead_list);
            status_indicator = (ImageView) root_view.findViewById(R.id.hot_lead_img);
            root_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Lead_filter_results.selected_position = postion;
                    // Completed and Failed both open Lead_Details_Completed_Results; every other
                    // stage opens Lead_Details_Search_Results. All three branches put the same
                    // keys in a bundle under the extra "lead".
                    if (details.getLead_stage().equals("Completed")) {
                        Log.e("onClick: ", "Completed");
                        Intent intent = new Intent(view.getContext(), Lead_Details_Completed_Results.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("lead_id", lead_id);
                        // Filter values come from the static dv, that is, from the Datavalues of
                        // whichever adapter was constructed last.
                        bundle.putString("title", dv.get_title());
                        bundle.putString("leadstatus", dv.get_leadstatus());
                        bundle.putString("leadstage", dv.get_leadstage());
                        bundle.putString("from_date", dv.get_fromdate());
                        bundle.putString("to_date", dv.get_todate());
                        intent.putExtra("lead", bundle);
                        view.getContext().startActivity(intent);
                    } else if (details.getLead_stage().equals("Failed")) {
                        Log.e("onClick: ", "Failed");
                        Intent intent = new Intent(view.getContext(), Lead_Details_Completed_Results.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("lead_id", lead_id);
                        bundle.putString("title", dv.get_title());
                        bundle.putString("leadstatus", dv.get_leadstatus());
                        bundle.putString("leadstage", dv.get_leadstage());
                        bundle.putString("from_date", dv.get_fromdate());
                        bundle.putString("to_date", dv.get_todate());
                        intent.putExtra("lead", bundle);
                        view.getContext().startActivity(intent);
                    } else {

                        Log.e("onClick: ", "else");
                        Intent intent = new Intent(view.getContext(), Lead_Details_Search_Results.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("lead_id", lead_id);
                        bundle.putString("title", dv.get_title());
                        bundle.putString("leadstatus", dv.get_leadstatus());
                        bundle.putString("leadstage", dv.get_leadstage());
                        bundle.putString("from_date", dv.get_fromdate());
                        bundle.putString("to_date", dv.get_todate());
                        intent.putExtra("lead", bundle);
                        view.getContext().startActivity(intent);
                    }

                }
            });

        }
    }

    /**
     * The owner calls this once the requested items are in the list; until then no new load-more
     * request is made.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * May be set after construction, because the scroll listener reads this field on each
     * qualifying scroll.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
