/*
 * Fills a RecyclerView with lead activity rows, where a null entry in the list becomes a loading
 * row with a progress bar. The constructor adds a scroll listener to a LinearLayoutManager that
 * calls the OnLoadMoreListener when a downward scroll brings the last visible row within
 * visibleThreshold of the end, then sends no further calls until setLoaded is called. Binding
 * colours each card from the punch status and picks the icons and text colours from the activity
 * type. Tapping a row opens meeting or call details for that row's pk_id. The list and context sit
 * in static fields, so the view holder's click handler reads whatever list the most recently built
 * adapter stored.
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

public class FilterActivity extends RecyclerView.Adapter {

    //Image resource ID
    ArrayList<Integer> itemsimg = new ArrayList<>();
    /**
     * Of this list only index 3 is read, for site visit rows; of the white list below only indices
     * 0, 1 and 3 are read, for punched-in meeting and site visit rows.
     */
    ArrayList<Integer> itemsimg2 = new ArrayList<>();
    ArrayList<Integer> itemsimg2_white = new ArrayList<>();
    /**
     * getItemViewType returns one of these two values and onCreateViewHolder branches on them, so
     * they must stay distinct.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Static, so it holds the context passed to the latest constructor; binding uses it to look up
     * colour resources.
     */
    static Context mcontext;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 3;
    /**
     * Both are refreshed from the layout manager on every scroll event before the threshold check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set to true when onLoadMore fires and back to false only through setLoaded, so at most one
     * load request is made per page.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Static and shared with ActivityListViewHolder, whose click handler looks rows up here by
     * position; each new adapter replaces it.
     */
    private static List<LeadActivity_pojo> actlist;

    /**
     * The list is stored by reference, so rows the caller appends, including a null progress
     * entry, appear once the adapter is notified.
     */
    public FilterActivity(List<LeadActivity_pojo> be, RecyclerView r, Context context) {

        actlist = be;
        mcontext = context;

        // Paging is wired only for a LinearLayoutManager; with any other layout manager onLoadMore
        // is never called.
        if (r.getLayoutManager() instanceof LinearLayoutManager) {


            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) r.getLayoutManager();


            r.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Only downward scrolls are checked; upward scrolls and scroll events with dy
                    // of 0 never trigger a load.
                    if (dy>0) //check for scroll down
                    {


                        // Example: with 20 items, last visible position 17 and a threshold of 3,
                        // 20 <= 20 holds, so one load is requested and further scrolling is
                        // ignored until setLoaded.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // The flag is set even when no listener is registered, which blocks
                            // later triggers until setLoaded is called.
                            loading = true;
                        }
                    }
                }
            });

        }


    }


    @Override
    public int getItemViewType(int position) {

        // A null entry marks the loading row shown at the end while more items are fetched.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // Passing false lets the RecyclerView attach the inflated row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_lead, parent, false);

            vh = new ActivityListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);

            vh = new ActivityProgressViewHolder(v);
        }
        return vh;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityListViewHolder) {

            // Every bind appends these ids again, but the reads below use fixed indices 0 to 4,
            // which always reach the entries added in this order on the first bind.
            itemsimg.add(R.drawable.hand_fill_ic);
            itemsimg.add(R.drawable.call_fill_ic);
            itemsimg.add(R.drawable.mail_ic);
            itemsimg.add(R.drawable.calander_ic);
            itemsimg.add(R.drawable.chat_icon);

            itemsimg2.add(R.drawable.map_ic);
            itemsimg2.add(R.drawable.call_lineic);
            itemsimg2.add(R.drawable.mail_ic);
            itemsimg2.add(R.drawable.sitevisit);
            itemsimg2.add(R.drawable.chat_icon);


            itemsimg2_white.add(R.drawable.hand_fill_ic_white);
            itemsimg2_white.add(R.drawable.sitevisit_white);
            itemsimg2_white.add(R.drawable.map_ic_white);
            itemsimg2_white.add(R.drawable.calander_ic_white);

            LeadActivity_pojo lead_details = actlist.get(position);
            String date_split = lead_details.getDatetime();


            ActivityListViewHolder viewHolder = (ActivityListViewHolder) holder;

            String date_final = date_split;
            viewHolder.Datetxt.setText(date_final);
            viewHolder.Client_name.setText(lead_details.getClient_name());
            String time = lead_details.getTime();
            // The time is shown raw in time_txt, while the DateUtils-formatted form is joined to
            // the date only for the pending check.
            String time_lead =  new DateUtils().getTimeDispOne(lead_details.getTime());
            viewHolder.time_txt.setText(time);

            String date_time = date_split+" "+time_lead;

            // The project name must be non-null, since isEmpty is called on it.
            if (!lead_details.getProject_name().isEmpty()) {
                viewHolder.Pro_name.setText(lead_details.getProject_name());
            } else {
                viewHolder.Pro_name.setText("");
            }

            // The status must be non-null for the String switch; a status that matches no case
            // leaves the card and strip colours set by whatever row this recycled holder showed
            // before.
            String status = lead_details.getPunch_status();
            switch (status) {
                case "new":
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    // The current date-time and the row's date-time go to
                    // DateUtils.compareDateTime; true paints the strip colorPrimary, false paints
                    // it with the pending colour.
                    boolean pending = new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),date_time);
                    if (pending)
                        viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    else
                        viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));

                    break;
                case "punched_in":
                    // Only punched-in rows get the blue card; meeting and site visit rows with
                    // this status also switch to white icons and text further down so they show on
                    // it.
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#3498db"));
                    viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    break;
                case "punched_out":
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    break;
                case "completed":
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));
                    break;
                case "cancel":
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.Rejected));
                    break;
                case "rescheduled":
                    viewHolder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    viewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.rescheduled));
                    break;


            }


            // Stays -1 for any unmatched activity type, so no case in the next switch runs and the
            // row keeps the icons and text colours left by its previous binding.
            int position_image = -1;

            // The numbers are local codes for the next switch, not list indices: meeting 2, call
            // 0, chat 1, email 3, site visit 4.
            switch (lead_details.getActivity_type()) {

                case "meeting":
                    position_image=2;
                    break;
                case "call":
                    position_image = 0;
                    break;
                case "chat":
                    position_image = 1;
                    break;
                case "email":
                    position_image = 3;
                    break;
                case "site visit":
                    position_image=4;
                    break;
            }


            // Each code picks an icon from itemsimg by index, for example code 2 (meeting) shows
            // itemsimg.get(0) and code 1 (chat) shows itemsimg.get(4), and all codes use
            // itemsimg.get(3) for the calendar icon and grey text.
            switch (position_image) {

                case 0:

                    viewHolder.img.setImageResource(itemsimg.get(1));
                    viewHolder.calender.setImageResource(itemsimg.get(3));
                    viewHolder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    viewHolder.Client_name.setTextColor(Color.parseColor("#808080"));
                    viewHolder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!lead_details.getProject_name().isEmpty()) {
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.Pro_name.setTextColor(Color.parseColor("#808080"));

                    } else
                        viewHolder.Pro_name.setText("");

                    break;
                case 1:

                    viewHolder.img.setImageResource(itemsimg.get(4));
                    viewHolder.calender.setImageResource(itemsimg.get(3));
                    viewHolder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    viewHolder.Client_name.setTextColor(Color.parseColor("#808080"));
                    viewHolder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!lead_details.getProject_name().isEmpty()) {
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.Pro_name.setTextColor(Color.parseColor("#808080"));

                    } else
                        viewHolder.Pro_name.setText("");

                    break;
                case 2:

                    viewHolder.img.setImageResource(itemsimg.get(0));
                    viewHolder.calender.setImageResource(itemsimg.get(3));
                    viewHolder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    viewHolder.Client_name.setTextColor(Color.parseColor("#808080"));
                    viewHolder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!lead_details.getProject_name().isEmpty()) {
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.Pro_name.setTextColor(Color.parseColor("#808080"));

                    } else
                        viewHolder.Pro_name.setText("");

                    // An exact match on "punched_in" switches this row to white icons and white
                    // text.
                    if (lead_details.getPunch_status().equals("punched_in")) {

                        // White variants come from itemsimg2_white: index 0 for the meeting icon
                        // here and index 3 for the calendar icon.
                        viewHolder.img.setImageResource(itemsimg2_white.get(0));
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.calender.setImageResource(itemsimg2_white.get(3));
                        viewHolder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.Client_name.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.time_txt.setTextColor(Color.parseColor("#ffffff"));

                        if (!lead_details.getProject_name().isEmpty()) {
                            viewHolder.Pro_name.setTextColor(Color.parseColor("#ffffff"));

                        } else
                            viewHolder.Pro_name.setText("");

                    }

                    break;
                case 3:

                    viewHolder.img.setImageResource(itemsimg.get(2));
                    viewHolder.calender.setImageResource(itemsimg.get(3));
                    viewHolder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    viewHolder.Client_name.setTextColor(Color.parseColor("#808080"));
                    viewHolder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!lead_details.getProject_name().isEmpty()) {
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.Pro_name.setTextColor(Color.parseColor("#808080"));

                    } else
                        viewHolder.Pro_name.setText("");

                    break;
                case 4:

                    // Site visit is the only type whose icon comes from itemsimg2 rather than
                    // itemsimg.
                    viewHolder.img.setImageResource(itemsimg2.get(3));
                    viewHolder.calender.setImageResource(itemsimg.get(3));
                    viewHolder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    viewHolder.Client_name.setTextColor(Color.parseColor("#808080"));
                    viewHolder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!lead_details.getProject_name().isEmpty()) {
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.Pro_name.setTextColor(Color.parseColor("#808080"));

                    } else
                        viewHolder.Pro_name.setText("");

                    // Same white styling as punched-in meetings, but with the site visit icon at
                    // itemsimg2_white index 1.
                    if (lead_details.getPunch_status().equals("punched_in")) {

                        viewHolder.img.setImageResource(itemsimg2_white.get(1));
                        viewHolder.Pro_name.setText(lead_details.getProject_name());
                        viewHolder.calender.setImageResource(itemsimg2_white.get(3));
                        viewHolder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.Client_name.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.time_txt.setTextColor(Color.parseColor("#ffffff"));


                        if (!lead_details.getProject_name().isEmpty()) {
                            viewHolder.Pro_name.setTextColor(Color.parseColor("#ffffff"));

                        } else
                            viewHolder.Pro_name.setText("");

                    }

                    break;
            }
            // The holder keeps the position so its click handler can find this row in actlist.
            viewHolder.details = lead_details;
            viewHolder.postion = position;
        } else {
            // The progress bar field is static, so this sets the bar of the most recently created
            // progress holder.
            ActivityProgressViewHolder.progressBar.setIndeterminate(true);
        }


    }


    /**
     * The owner must call this after appending a loaded page, otherwise no further onLoadMore
     * calls are made.
     */
    public void setLoaded() {
        loading = false;
    }




    @Override
    public int getItemCount() {
        // The count includes null loading entries, since they are rendered as progress rows.
        return actlist.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


  public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {


        /**
         * Static, so each new progress holder overwrites it with its own bar.
         */
        public static ProgressBar progressBar;

        public ActivityProgressViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);


        }

    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {

        public MyTextView Datetxt, Pro_name, Client_name;
        MyTextView time_txt;
        ImageView img, calender, icon;
        public LinearLayout view;
        public LeadActivity_pojo details;
        /**
         * Set in onBindViewHolder; until a first bind it is 0, so a tap before binding would look
         * up row 0.
         */
        public int postion;
        CardView card;

        public ActivityListViewHolder(View v) {
            super(v);

            Datetxt = (MyTextView) v.findViewById(R.id.date_txt_activity_list);
            Client_name = (MyTextView) v.findViewById(R.id.activity_list_title);
            Pro_name = (MyTextView) v.findViewById(R.id.activity_info_txt);
            img = (ImageView) v.findViewById(R.id.img_activitylist);
            view= (LinearLayout) v.findViewById(R.id.view_activity_list);
            icon=(ImageView)v.findViewById(R.id.map_ic_lead);
            time_txt=(MyTextView)v.findViewById(R.id.time_txt_lead_scheduled);
            card=(CardView)v.findViewById(R.id.card_view_activitylead);
            calender=(ImageView)v.findViewById(R.id.time_activity_img);

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Meeting and site visit rows open Meeting_details; every other type,
                    // including unknown ones, opens Call_details.
                    if(actlist.get(postion).getActivity_type().equals("meeting") || actlist.get(postion).getActivity_type().equals("site visit")){
                        String pkid= actlist.get(postion).getPk_id();

                        Intent intent = new Intent(view.getContext(), Meeting_details.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pk_id",pkid);
                        // The meeting path passes "leads" as key while the call path below passes
                        // "lead", so each details screen receives its own value.
                        bundle.putString("key","leads");
                        // Both paths wrap the bundle under the extra name "meeting", so the
                        // details screens must read it from there.
                        intent.putExtra("meeting", bundle);
                        view.getContext().startActivity(intent);


                    }
                    else{

                        String pkid= actlist.get(postion).getPk_id();

                        Intent intent = new Intent(view.getContext(), Call_details.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pk_id",pkid);
                        bundle.putString("key","lead");
                        intent.putExtra("meeting", bundle);
                        view.getContext().startActivity(intent);


                    }
                }
            });



        }
    }
}
