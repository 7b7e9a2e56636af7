/*
 * Shows a scrolling list of lead activities, where each non-null entry becomes a card and each
 * null entry becomes a spinner row. The constructor attaches a scroll listener that asks the
 * registered OnLoadMoreListener for more data once the user scrolls down near the end, then blocks
 * further requests until setLoaded is called. Binding colours each card and its strip by punch
 * status, then picks icons and text colours by activity type. Tapping a card opens Meeting_details
 * or Call_details with the row's pk_id.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.LeadActivity_pojo;
import dalnevio.salesfokuz.homested.utils.DateUtils;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder has to check each holder's runtime
 * class and cast it before touching its views.
 */
public class LeadActivity extends RecyclerView.Adapter {
    /**
     * VIEW_ITEM and VIEW_PROG are the two view types returned by getItemViewType;
     * onCreateViewHolder inflates a different layout for each.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Both values are refreshed from the layout manager on every scroll event and are only read
     * inside that same event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set to true right after a load is requested and cleared only by setLoaded, so at most one
     * request is outstanding no matter how often the list scrolls.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    Context mcontext;
    /**
     * Per instance, so each adapter keeps its own list and context; holders read their row from
     * details.
     */
    private List<LeadActivity_pojo> actlist;
    /**
     * Number of rows from the end at which loading starts. With 20 items and the last visible
     * position at 17, the check 20 <= 17 + 3 holds and a load is requested.
     */
    private int visibleThreshold = 3;
    /**
     * Only indices 0 to 3 of these lists are read, so the order of the adds in onBindViewHolder
     * fixes which drawable each index means.
     */
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> itemsimg2 = new ArrayList<>();
    ArrayList<Integer> itemsimg2_white = new ArrayList<>();

    /**
     * The RecyclerView must already have its layout manager when this runs: the scroll listener is
     * attached only for a LinearLayoutManager, and with any other manager no load is ever
     * requested.
     */
    public LeadActivity(List<LeadActivity_pojo> activity, RecyclerView rv, Context context) {
        actlist = activity;
        this.mcontext =context;
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Only downward scrolling can trigger a load; scrolling up or a zero dy, such
                    // as the event sent after layout, does nothing.
                    if (dy > 0) //check for scroll down
                    {
                        // findLastVisibleItemPosition returns -1 when nothing is visible, so an
                        // empty list gives 0 <= 2 and requests a load on the first downward
                        // scroll.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // The flag is set even when no listener is registered, so a listener
                            // added later gets no calls until setLoaded is called.
                            loading = true;
                        }
                    }
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // A null list entry means a loading row. The caller adds a null to show the spinner and
        // must remove it before adding the new items.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // Rows are inflated with attachToRoot false because RecyclerView itself adds the view
            // to the parent.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_lead, parent, false);
            vh = new ActivityListViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);
            vh = new LeadActivity.ActivityProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every view property that any case below can set must be set
        // again here. Otherwise a row shows the colours or text of whatever it displayed before.
        if (holder instanceof LeadActivity.ActivityListViewHolder) {
            itemsimg.add(R.drawable.hand_fill_ic);
            itemsimg.add(R.drawable.call_fill_ic);
            itemsimg.add(R.drawable.mail_ic);
            itemsimg.add(R.drawable.calander_ic);

            itemsimg2.add(R.drawable.map_ic);
            itemsimg2.add(R.drawable.call_lineic);
            itemsimg2.add(R.drawable.mail_ic);
            itemsimg2.add(R.drawable.sitevisit);

            itemsimg2_white.add(R.drawable.hand_fill_ic_white);
            itemsimg2_white.add(R.drawable.sitevisit_white);
            itemsimg2_white.add(R.drawable.map_ic_white);
            itemsimg2_white.add(R.drawable.calander_ic_white);

            LeadActivity_pojo item = actlist.get(position);
            // Each DateUtils call formats the same getDatetime value a different way: getDate for
            // the date label, getTimeDisp for the visible time, and getTimeDispOne only to build
            // currTime.
            String date12hr=new DateUtils().getDate(item.getDatetime());
            LeadActivity.ActivityListViewHolder holder1 = (LeadActivity.ActivityListViewHolder) holder;

            holder1.Datetxt.setText(date12hr);
            holder1.Client_name.setText(item.getClient_name());
            String timeDisp= new DateUtils().getTimeDisp(item.getDatetime());
            String timeDispOne= new DateUtils().getTimeDispOne(item.getDatetime());
            holder1.time_txt.setText(timeDisp);

            // currTime joins the formatted date and time with a space, so compareDateTime receives
            // the same kind of string that CurrentDateTime produces.
            String currTime=date12hr+" "+timeDispOne;

            // getProject_name must not be null because isEmpty is called on it. An empty name is
            // written as "" so a recycled row does not keep the previous project name.
            if (!item.getProject_name().isEmpty()) {
                holder1.Pro_name.setText(item.getProject_name());
            }else {
                holder1.Pro_name.setText("");
            }

            // Status strings must match exactly, including case. An unmatched status leaves the
            // card and strip colours from the row's previous binding.
            switch (item.getPunch_status()){
                case "New":
                    holder1.card.setCardBackgroundColor(Color.parseColor("#ffffff"));

                    // For a New activity, the strip is colorPrimary when compareDateTime(current
                    // time, currTime) returns true and the pending colour otherwise.
                    if(new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(), currTime)){

                        holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    }else {
                        holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));
                    }
                    break;
                case "Punch In":
                    // Only Punch In gives a blue card. The meeting and site visit cases below
                    // switch to white text and icons to match it, while call and email rows keep
                    // grey text on the blue card.
                    holder1.card.setCardBackgroundColor(Color.parseColor("#3498db"));
                    holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    break;
                case "Punch Out":
                    holder1.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    break;
                case "Completed":
                    holder1.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));
                    break;
                case "Canceled":
                    holder1.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.Rejected));
                    break;
                case "Rescheduled":
                    holder1.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    holder1.view.setBackgroundColor(mcontext.getResources().getColor(R.color.rescheduled));
                    break;
            }

            // Each of the four recognised types sets the row icon, the calendar icon and grey
            // text. Any other type leaves the icons and text colours from the row's previous
            // binding.
            switch (item.getActivity_type()){
                case "call":
                    // Index 1 of itemsimg is the filled call icon and index 3 is the calendar
                    // icon, following the order of the adds above.
                    holder1.img.setImageResource(itemsimg.get(1));
                    holder1.calender.setImageResource(itemsimg.get(3));
                    holder1.Datetxt.setTextColor(Color.parseColor("#808080"));
                    holder1.Client_name.setTextColor(Color.parseColor("#808080"));
                    holder1.time_txt.setTextColor(Color.parseColor("#808080"));
                    if ( !item.getProject_name().isEmpty()){
                        holder1.Pro_name.setText(item.getProject_name());
                        holder1.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else {
                        holder1.Pro_name.setText("");
                    }
                    break;
                case "email":
                    holder1.img.setImageResource(itemsimg.get(2));
                    holder1.calender.setImageResource(itemsimg.get(3));
                    holder1.Datetxt.setTextColor(Color.parseColor("#808080"));
                    holder1.Client_name.setTextColor(Color.parseColor("#808080"));
                    holder1.time_txt.setTextColor(Color.parseColor("#808080"));
                    if ( !item.getProject_name().isEmpty()){
                        holder1.Pro_name.setText(item.getProject_name());
                        holder1.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else {
                        holder1.Pro_name.setText("");
                    }
                    break;
                case "meeting":
                    holder1.img.setImageResource(itemsimg.get(0));
                    holder1.calender.setImageResource(itemsimg.get(3));
                    holder1.Datetxt.setTextColor(Color.parseColor("#808080"));
                    holder1.Client_name.setTextColor(Color.parseColor("#808080"));
                    holder1.time_txt.setTextColor(Color.parseColor("#808080"));
                    if ( !item.getProject_name().isEmpty()){
                        holder1.Pro_name.setText(item.getProject_name());
                        holder1.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else {
                        holder1.Pro_name.setText("");
                    }
                    // This runs after the grey defaults of the same case, so for a punched-in
                    // meeting the white hand icon, white calendar and white text replace them.
                    if (item.getPunch_status().equals("Punch In")){
                        holder1.img.setImageResource(itemsimg2_white.get(0)); //Hand fill
                        holder1.Pro_name.setText(item.getProject_name());
                        holder1.calender.setImageResource(itemsimg2_white.get(3));
                        holder1.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        holder1.Client_name.setTextColor(Color.parseColor("#ffffff"));
                        holder1.time_txt.setTextColor(Color.parseColor("#ffffff"));
                        if ( !item.getProject_name().isEmpty()){
                            holder1.Pro_name.setTextColor(Color.parseColor("#ffffff"));
                        }else {
                            holder1.Pro_name.setText("");
                        }
                    }
                    break;
                case "site visit":
                    // Site visit takes its row icon from itemsimg2 (index 3, sitevisit) but its
                    // calendar icon from itemsimg like the other types.
                    holder1.img.setImageResource(itemsimg2.get(3));
                    holder1.calender.setImageResource(itemsimg.get(3));
                    holder1.Datetxt.setTextColor(Color.parseColor("#808080"));
                    holder1.Client_name.setTextColor(Color.parseColor("#808080"));
                    holder1.time_txt.setTextColor(Color.parseColor("#808080"));

                    if ( !item.getProject_name().isEmpty()){
                        holder1.Pro_name.setText(item.getProject_name());
                        holder1.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else {
                        holder1.Pro_name.setText("");
                    }

                    if (item.getPunch_status().equals("Punch In")){
                        // Index 1 of itemsimg2_white is sitevisit_white and index 3 is
                        // calander_ic_white, following the order of its adds.
                        holder1.img.setImageResource(itemsimg2_white.get(1));
                        holder1.Pro_name.setText(item.getProject_name());
                        holder1.calender.setImageResource(itemsimg2_white.get(3));
                        holder1.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        holder1.Client_name.setTextColor(Color.parseColor("#ffffff"));
                        holder1.time_txt.setTextColor(Color.parseColor("#ffffff"));
                        if ( !item.getProject_name().isEmpty()){
                            holder1.Pro_name.setTextColor(Color.parseColor("#ffffff"));
                        }else {
                            holder1.Pro_name.setText("");
                        }
                    }
                    break;
            }
            // The click handler reads the row from details, so this must be
            // set on every bind.
            holder1.details = item;
            // Records the adapter position at bind time. It is not refreshed if rows shift without
            // a rebind.
            holder1.postion=position;
        } else {
            ((LeadActivity.ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * The caller must call this after appending the newly loaded rows. Until then the scroll
     * listener requests nothing more.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // The count includes any null loading entry, since it is a real list element shown as a
        // spinner row.
        return actlist.size();
    }

    /**
     * Can be set after construction; the scroll listener reads the field on each event.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Looks up its views once and creates the click listener once. The listener reads details when
     * clicked, so it always uses the row most recently bound to this holder.
     */
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder  {
        public  MyTextView Datetxt;
        public  MyTextView Client_name;
        public  MyTextView Pro_name;
        public LinearLayout view;
        ImageView icon,img,calender;
        MyTextView time_txt;
        public LeadActivity_pojo details;
        public int postion;
        CardView card;


        public ActivityListViewHolder(View itemview) {
            super(itemview);
            // Each ID is looked up in the activity_lead layout inflated for VIEW_ITEM, so the
            // layout must contain all of them with matching view types.
            Datetxt=itemview.findViewById(R.id.date_txt_activity_list);
            Client_name=itemview.findViewById(R.id.activity_list_title);
            Pro_name =itemview.findViewById(R.id.activity_info_txt);
            img=itemview.findViewById(R.id.img_activitylist);
            view=itemview.findViewById(R.id.view_activity_list);
            icon=itemview.findViewById(R.id.map_ic_lead);
            time_txt=itemview.findViewById(R.id.time_txt_lead_scheduled);
            card=itemview.findViewById(R.id.card_view_activitylead);
            calender=itemview.findViewById(R.id.time_activity_img);
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Meeting and site visit rows open Meeting_details with key "leads"; every
                    // other type opens Call_details with key "lead". Both put the bundle under the
                    // extra name "meeting", so either screen must read that name.
                    if(details.getActivity_type().equals("meeting") || details.getActivity_type().equals("site visit")){
                        String pk_id=details.getPk_id();
                        Intent intent=new Intent(view.getContext(),Meeting_details.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pk_id", pk_id);
                        bundle.putString("key","leads");
                        intent.putExtra("meeting",bundle);
                        view.getContext().startActivity(intent);
                    }else{
                        String pk_id=details.getPk_id();
                        Intent intent=new Intent(view.getContext(), Call_details.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pk_id", pk_id);
                        bundle.putString("key","lead");
                        intent.putExtra("meeting",bundle);
                        view.getContext().startActivity(intent);
                    }
                }
            });
        }
    }
      /**
       * Backs the null entries that mark a pending load, so a spinner row appears at the list end
       * while data is fetched.
       */
      public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
          /**
           * Per holder, so binding configures the bar of the holder being bound.
           */
          public ProgressBar progressBar;

          public ActivityProgressViewHolder(View v) {
              super(v);
              // progressBar1 must exist in the progress_bar layout, since binding sets it
              // indeterminate without a null check.
              progressBar = v.findViewById(R.id.progressBar1);
          }
    }
}
