/*
 * Shows leads from a list of LeadListPojo in a RecyclerView, with a lead row for each non-null
 * entry and a progress row for each null one. Load-more works as in the search adapter: a downward
 * scroll near the end calls the OnLoadMoreListener once, then waits for setLoaded. Binding fills
 * the texts, hides the status indicator, chooses the contact icon and text with email taking
 * priority over phone, and colors the row by stage. A click stores the row's position in
 * Lead_completed or Failed_Activity_List, depending on Leads.isFromCompleted, and opens
 * Lead_details_Completed with the lead id.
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
import dalnevio.salesfokuz.homested.activity.Lead_details_Completed;
import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.fragments.Failed_Activity_List;
import dalnevio.salesfokuz.homested.fragments.Lead_completed;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.LeadListPojo;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Lead_Completed extends RecyclerView.Adapter {

    /**
     * Static and set to the application context by each constructor, so all instances read
     * resources through the context given most recently.
     */
    static Context mcontext;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Static: all instances share one list, and each constructor call replaces it, so an earlier
     * adapter counts and binds the newest list.
     */
    private static List<LeadListPojo> leadlist;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    /**
     * With 20 items, the last visible row at 17 gives 20 <= 20 and requests a load; at 16 it gives
     * 20 <= 19, which is false, so nothing happens.
     */
    private int visibleThreshold = 3;
    private int lastVisibleItem, totalItemCount;

    ArrayList<Integer> itemsimg = new ArrayList<>();

    public Lead_Completed(List<LeadListPojo> leadlist, RecyclerView recyclerView, Context mcontext) {
        super();
        this.leadlist = leadlist;
        this.mcontext = mcontext.getApplicationContext();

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
                            // Only downward scrolls count, and at most one request is made per
                            // setLoaded cycle.
                            if (dy > 0) {
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // Stays true until setLoaded, even when no listener was
                                    // registered.
                                    loading = true;
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects the progress row; getItemCount includes such entries.
        return leadlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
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
            // Read by index below: 0 map, 1 phone, 2 mail.
            itemsimg.add(R.drawable.map_ic);
            itemsimg.add(R.drawable.phone_ic2);
            itemsimg.add(R.drawable.mail_ic);


            LeadListPojo singleuserdetail = leadlist.get(postion);
            LeadListViewHolder leave = (LeadListViewHolder) holder;
            leave.Titletxt.setText(singleuserdetail.getClient_name());
            leave.lead_productname.setText(singleuserdetail.getProductname());

            leave.timetxt.setText(singleuserdetail.getTime());
            leave.Datetxt.setText(singleuserdetail.getDate());
            // The status indicator is hidden on every lead row bound by this adapter.
            leave.lead_status_img.setVisibility(View.GONE);

            // getEmail must be non-null. A non-empty email shows the mail icon and the email,
            // while an empty one shows the phone icon and the phone number, the reverse of the
            // search adapter's priority.
            if (singleuserdetail.getEmail().isEmpty()) {
                leave.status_img.setImageResource(itemsimg.get(1));
            } else {
                leave.status_img.setImageResource(itemsimg.get(2));
            }
            if (!singleuserdetail.getEmail().isEmpty()) {
                leave.infotxt.setText(singleuserdetail.getEmail());
            } else {
                leave.infotxt.setText(singleuserdetail.getPhno());
            }

            leave.details = singleuserdetail;
            leave.postion = postion;
            leave.lead_id = singleuserdetail.getLead_id();

            LogUtils.d("Lead ID bugging", singleuserdetail.getLead_id());

            // getLead_stage must be non-null for the switch; a stage outside these six keeps the
            // recycled row's previous color.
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
            // Uses the static progressBar, that is, the bar of the most recently created progress
            // holder.
            LeaveProgressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return leadlist.size();

    }

    public static class LeaveProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, and overwritten by each new progress holder.
         */
        public static ProgressBar progressBar;

        public LeaveProgressViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * The click handler reads lead_id and postion from fields set at bind time, so it uses the
     * values of the lead last bound to this holder.
     */
    public static class LeadListViewHolder extends RecyclerView.ViewHolder {
        MyTextView Datetxt, timetxt, infotxt, Titletxt, lead_productname;
        ImageView status_img, lead_status_img;
        LeadListPojo details;
        LinearLayout view;
        String lead_id;
        int postion;

        LeadListViewHolder(View root_view) {
            super(root_view);
            lead_productname = (MyTextView) root_view.findViewById(R.id.lead_productname);
            Datetxt = (MyTextView) root_view.findViewById(R.id.date_txt_lead_list);
            timetxt = (MyTextView) root_view.findViewById(R.id.time_txt_lead);
            Titletxt = (MyTextView) root_view.findViewById(R.id.lead_list_title);
            status_img = (ImageView) root_view.findViewById(R.id.map_ic_lead);
            infotxt = (MyTextView) root_view.findViewById(R.id.info_txt);
            view = (LinearLayout) root_view.findViewById(R.id.view_lead_list);
            lead_status_img = (ImageView) root_view.findViewById(R.id.hot_lead_img);
            root_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Only the lead id travels in the bundle, under the extra "lead"; no filter
                    // values are passed.
                    Intent intent = new Intent(view.getContext(), Lead_details_Completed.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("lead_id", lead_id);
                    LogUtils.d("Lead ID bugging II", lead_id);

                    intent.putExtra("lead", bundle);

                    // Leads.isFromCompleted decides which list screen records the clicked
                    // position, so it must be set before any row is clicked.
                    if (Leads.isFromCompleted) {
                        Lead_completed.selected_position = postion;
                        Log.e("isFromCompleted: ", String.valueOf(postion));

                    } else {
                        Failed_Activity_List.selected_position = postion;
                        Log.e("isFromFailed: ", String.valueOf(postion));

                    }

                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * The owner calls this after appending the loaded items, which lets scrolling request more
     * again.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Read on each qualifying scroll, so it may be set after construction.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
