/*
 * Feeds a RecyclerView with lead rows and a loading footer, and opens a detail screen when a row
 * is tapped. The constructor adds a scroll listener that calls the OnLoadMoreListener when the
 * list nears its end, then blocks further calls until setLoaded runs. Null entries become
 * progress-bar rows. Every other entry is bound from LeadListPojo: the contact icon and text
 * depend on whether an email exists, and the background color depends on the lead stage. The list
 * and context are static fields, so all instances read the list passed to the most recent
 * constructor.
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

public class Lead_Failed extends RecyclerView.Adapter {
    /**
     * Static, so constructing another adapter replaces the list every instance binds from. It may
     * hold null entries, which become progress rows.
     */
    private static List<LeadListPojo> leadlist;
    /**
     * Static, and set to the application context in the constructor; it is used only to resolve
     * stage colors.
     */
    static Context mcontext;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    ArrayList<Integer> itemsimg = new ArrayList<>();
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
    /**
     * Number of rows from the end at which a downward scroll asks for more data.
     */
    private int visibleThreshold = 3;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * The load-more listener is attached only when the RecyclerView already has a
     * LinearLayoutManager. Set the layout manager before constructing the adapter, or paging never
     * triggers.
     */
    public Lead_Failed(List<LeadListPojo> leadlists, RecyclerView recyclerView, Context mcontext) {
        leadlist = leadlists;
        this.mcontext=mcontext.getApplicationContext();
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
                    // Only downward scrolls count, so scrolling back up never requests a page.
                    if (dy > 0) {
                        // Example: with 20 items and the last visible position at 17, 20 <= 17 + 3
                        // holds and a load is requested. At position 16 it does not.
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            //End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is attached, so no request fires until
                            // setLoaded clears it.
                            loading = true;
                        }
                    }
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading footer. The caller appends null to show the spinner and
        // removes it when data arrives.
        return leadlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lead_list_item, parent, false);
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
        if (holder instanceof LeadListViewHolder) {
            // Only indices 1 and 2 are read below. They stay the phone and mail icons because
            // entries are appended after the first three, never inserted before them.
            itemsimg.add(R.drawable.map_ic);
            itemsimg.add(R.drawable.phone_ic2);
            itemsimg.add(R.drawable.mail_ic);
            LeadListPojo pojo = leadlist.get(postion);
            ((LeadListViewHolder) holder).Titletxt.setText(pojo.getClient_name());
            ((LeadListViewHolder) holder).lead_productname.setText(pojo.getProductname());
            ((LeadListViewHolder) holder).timetxt.setText(pojo.getTime());
            ((LeadListViewHolder) holder).Datetxt.setText(pojo.getDate());
            ((LeadListViewHolder) holder).lead_status_img.setVisibility(View.GONE);
            // getEmail() must not return null, because isEmpty() is called on it. An empty email
            // shows the phone icon and the phone number; otherwise the mail icon and the email.
            if (pojo.getEmail().isEmpty()) {
                ((LeadListViewHolder) holder).status_img.setImageResource(itemsimg.get(1));
            } else {
                ((LeadListViewHolder) holder).status_img.setImageResource(itemsimg.get(2));
            }
            if (!pojo.getEmail().isEmpty()) {
                ((LeadListViewHolder) holder).infotxt.setText(pojo.getEmail());
            } else {
                ((LeadListViewHolder) holder).infotxt.setText(pojo.getPhno());
            }
            ((LeadListViewHolder) holder).details = pojo;
            ((LeadListViewHolder) holder).postion = postion;
            ((LeadListViewHolder) holder).lead_id = pojo.getLead_id();
            LogUtils.d("Lead ID bugging", pojo.getLead_id());
            // The stage must be non-null, because a String switch on null throws. Matching is
            // exact and case-sensitive, so "completed" falls to -1.
            String lead_stage = pojo.getLead_stage();
            int stage;
            switch (lead_stage) {
                case "New":
                    stage = 0;
                    break;
                case "Inprogress":
                    stage = 1;
                    break;
                case "Proposal":
                    stage = 2;
                    break;
                case "Negotiation":
                    stage = 3;
                    break;
                case "Completed":
                    stage = 4;
                    break;
                case "Failed":
                    stage = 5;
                    break;
                default:
                    stage = -1;
                    break;
            }
            // Stage -1 matches no case, so the row keeps whatever background the recycled view
            // already had.
            switch (stage) {
                case 0:
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_new));
                    break;
                case 1:
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_inprogress));
                    break;
                case 2:
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_proposal));
                    break;
                case 3:
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_negotiation));
                    break;
                case 4:
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_completed));
                    break;
                case 5:
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_failed));
                    break;
            }
        } else {
            ((LeaveProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }
    /**
     * Call once a requested page has been added, so the next scroll near the end can trigger
     * another load.
     */
    public void setLoaded() {
        loading = false;
    }
    @Override
    public int getItemCount() {
        // Includes null footer entries, so the count is the number of rows shown, not the number
        // of leads.
        return leadlist.size();
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    /**
     * Holds the row views plus the lead data the click handler needs. The handler reads lead_id
     * and postion as they are when the tap happens, so it uses whatever the last bind stored.
     */
    public static class LeadListViewHolder extends RecyclerView.ViewHolder {
        MyTextView Titletxt;
        MyTextView infotxt;
        MyTextView timetxt;
        MyTextView Datetxt;
        LeadListPojo details;
        ImageView status_img,lead_status_img;
        LinearLayout view;
        String lead_id;
        MyTextView lead_productname;
        int postion;
        LeadListViewHolder(View itemView) {
            super(itemView);
            lead_productname = (MyTextView) itemView.findViewById(R.id.lead_productname);
            Datetxt = (MyTextView) itemView.findViewById(R.id.date_txt_lead_list);
            timetxt = (MyTextView) itemView.findViewById(R.id.time_txt_lead);
            Titletxt = (MyTextView) itemView.findViewById(R.id.lead_list_title);
            status_img = (ImageView) itemView.findViewById(R.id.map_ic_lead);
            infotxt = (MyTextView) itemView.findViewById(R.id.info_txt);
            view = (LinearLayout) itemView.findViewById(R.id.view_lead_list);
            lead_status_img = (ImageView) itemView.findViewById(R.id.hot_lead_img);
            // Opens the completed-lead detail screen. The id travels inside a nested Bundle under
            // the extra key "lead".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), Lead_details_Completed.class);
                    Bundle args = new Bundle();
                    args.putString("lead_id", lead_id);
                    LogUtils.d("Lead ID bugging II", lead_id);
                    intent.putExtra("lead", args);
                    // Leads.isFromCompleted decides which screen's static selected_position
                    // receives the tapped position.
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
    public static class LeaveProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so it points to the progress bar of the most recently created holder, and
         * binding changes that bar.
         */
        public static ProgressBar progressBar;
        public LeaveProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}
