/*
 * Feeds a RecyclerView with Details_Activity rows and asks for more rows as the user nears the end
 * of the list. A null entry becomes a progress-bar row. Any other entry is bound to a card whose
 * colors come from its status and whose icons and info line come from its activity type. The
 * constructor adds a scroll listener that calls the OnLoadMoreListener once and then sets loading,
 * so setLoaded must be called before another request can fire. Tapping a row opens Meeting_details
 * or Call_details with that row's pk_id.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_list_Adapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Read by position in the ActivityListViewHolder click handler. Each adapter instance holds
     * the list given to its constructor.
     */
    private List<Details_Activity> actlist;
    /**
     * Drawable ids that onBindViewHolder fills and reads by fixed index. In itemsimg, 0 is
     * meeting, 1 call, 2 email and 3 every other type. itemsimg2 uses the same order and adds 4
     * for chat. itemsimg2_white is used for Punch In rows: 0 and 2 for meeting, 1 for other types,
     * 3 for the calendar.
     */
    ArrayList<Integer> itemsimg = new ArrayList<Integer>();
    ArrayList<Integer> itemsimg2 = new ArrayList<Integer>();
    ArrayList<Integer> itemsimg2_white = new ArrayList<Integer>();
    Context mcontext;
    /**
     * Set true once a load-more request fires. While it is true the scroll listener sends no
     * further requests, until setLoaded clears it.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How close to the end, in rows, the last visible row may come before more rows are requested.
     */
    private int visibleThreshold = 6;


    public Activity_list_Adapter(List<Details_Activity> actlist1,RecyclerView recyclerView,Context context) {
        super();
        // Hold the reference of activityContext
        this.actlist=actlist1;
        this.mcontext = context;

        // Only a LinearLayoutManager or one of its subclasses, such as GridLayoutManager, gets the
        // load-more listener. With any other manager onLoadMore is never triggered from here.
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
                            // Only downward scrolls (positive dy) count, so scrolling back up near
                            // the end never starts a load.
                            if (dy > 0) {
                                // Example: with 20 items and the last visible position at 14, the
                                // threshold of 6 gives 20 <= 20, so a load fires. At position 13
                                // it does not, since 20 > 19.
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    // End has been reached

                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }

                                    // loading is set even when no listener is registered, so later
                                    // requests stay blocked until setLoaded is called.
                                    loading = true;
                                }
                            }
                        }
                    });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in actlist is shown as the progress row, and any non-null entry as a normal
        // item.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    public static class ActivityProgressViewHolder  extends RecyclerView.ViewHolder {
        /**
         * The bar of this progress holder, which onBindViewHolder makes indeterminate.
         */
        public ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }



    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // viewType comes from getItemViewType. VIEW_ITEM inflates the card layout and any other
        // value inflates the progress layout.
        if (viewType == VIEW_ITEM) {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_list_item,parent, false);

            vh = new ActivityListViewHolder(v);
        } else {
            View v =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar,parent, false);
            vh = new ActivityProgressViewHolder(v);
        }
        return vh;

    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, final int postion) {
        if (holder instanceof ActivityListViewHolder) {

            itemsimg.add(R.drawable.hand_fill_ic);
            itemsimg.add(R.drawable.call_fill_ic);
            itemsimg.add(R.drawable.mail_ic);
            itemsimg.add(R.drawable.sitevisit);

            itemsimg2.add(R.drawable.map_ic);
            itemsimg2.add(R.drawable.call_lineic);
            itemsimg2.add(R.drawable.mail_ic);
            itemsimg2.add(R.drawable.sitevisit);
            itemsimg2.add(R.drawable.chat_icon);

            itemsimg2_white.add(R.drawable.hand_fill_ic_white);
            itemsimg2_white.add(R.drawable.sitevisit_white);
            itemsimg2_white.add(R.drawable.map_ic_white);
            itemsimg2_white.add(R.drawable.calander_ic_white);




            // The entry is non-null here, because only non-null entries are given an
            // ActivityListViewHolder.
            final Details_Activity details = actlist.get(postion);
            String value = details.getDatetime();
            String date = new DateUtils().getDate(value);
            final ActivityListViewHolder itemcontroller = (ActivityListViewHolder) holder;
            // The layout's calendar image is put back first, because a recycled holder may still
            // show the white icon set for an earlier Punch In row.
            itemcontroller.calender.setImageDrawable(itemcontroller.calenderDefault);

            itemcontroller.Datetxt.setText(date);
            itemcontroller.Desctxt.setText(details.getTitle());

            String time=new DateUtils().getTimeDisp(details.getDatetime());
            String time2=new DateUtils().getTimeDispOne(details.getDatetime());

            itemcontroller.time_txt.setText(time);
            LogUtils.d("Activity type",details.getActivity_type());
            LogUtils.d("Activity email",details.getEmail());
            LogUtils.d("Activity phone",details.getPhno());

            // The row's date plus the time from getTimeDispOne, which New rows compare against the
            // current date-time.
            String current_date = date+" "+time2;

            // getLoc must be non-null or isEmpty throws. The type switch below sets Loctxt again
            // in every case it takes.
            if(!details.getLoc().isEmpty())
            {
                itemcontroller.Loctxt.setText(details.getLoc());
            }

            LogUtils.d("STATUS",details.getStatus());
             // The status picks the card background and the strip color. Statuses are matched
             // exactly and case-sensitively. A status with no case here keeps the colors of
             // whatever row this recycled holder showed last.
             switch (details.getStatus()){
                 case "New":

                     itemcontroller.card.setCardBackgroundColor(Color.parseColor("#ffffff"));

                     String datetime = new DateUtils().CurrentDateTime();
                     // When compareDateTime(now, row time) returns true the strip uses
                     // colorPrimary, and otherwise the pending color.
                     boolean value3=new DateUtils().compareDateTime(datetime,current_date);
                     if(value3)
                     {
                         itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                     }else
                         itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));

                     break;
                 case "Punch In":

                     // Punch In is the only status that colors the card. The meeting and default
                     // branches below switch their text and icons to white to match it.
                     itemcontroller.card.setCardBackgroundColor(Color.parseColor("#3498db"));

                     itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));

                     break;

                 case "Punch Out":

                     itemcontroller.card.setCardBackgroundColor(Color.parseColor("#ffffff"));

                     itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));

                     break;
                 case "Completed":
                     itemcontroller.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                     itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));
                     break;
                 case "Canceled":
                     itemcontroller.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                     itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.Rejected));
                     break;
                 case "Rescheduled":
                     itemcontroller.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                     itemcontroller.view.setBackgroundColor(mcontext.getResources().getColor(R.color.rescheduled));
                     break;
             }

            // The type picks the row icon, the info-line icon and what Loctxt shows: location for
            // meeting, phone for call and chat, email for email, project for anything else. A
            // string switch matches cases no matter their order, so email and chat still reach
            // their own cases although they come after default.
            switch (details.getActivity_type()){
                case "meeting":
                    itemcontroller.img.setImageResource(itemsimg.get(0));
                    itemcontroller.Loctxt.setText(details.getLoc());
                    itemcontroller.icon.setImageResource(itemsimg2.get(0));
                    itemcontroller.Datetxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Desctxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.time_txt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Loctxt.setTextColor(Color.parseColor("#808080"));


                    if(details.getStatus().equals("Punch In")) {
                        itemcontroller.img.setImageResource(itemsimg2_white.get(0));
                        itemcontroller.Loctxt.setText(details.getLoc());
                        itemcontroller.icon.setImageResource(itemsimg2_white.get(2));
                        // The calender image is set only for Punch In rows in this branch and in
                        // default. Other rows show the layout's image, restored above.
                        itemcontroller.calender.setImageResource(itemsimg2_white.get(3));
                        itemcontroller.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        itemcontroller.Desctxt.setTextColor(Color.parseColor("#ffffff"));
                        itemcontroller.time_txt.setTextColor(Color.parseColor("#ffffff"));
                        itemcontroller.Loctxt.setTextColor(Color.parseColor("#ffffff"));


                    }
                    break;
                case "call":
                    itemcontroller.img.setImageResource(itemsimg.get(1));
                    itemcontroller.Loctxt.setText(details.getPhno());
                    itemcontroller.icon.setImageResource(itemsimg2.get(1));
                    itemcontroller.Datetxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Desctxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.time_txt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Loctxt.setTextColor(Color.parseColor("#808080"));

                    break;
                // site visits and any other activity type
                default:

                    itemcontroller.img.setImageResource(itemsimg.get(3));
                    itemcontroller.Loctxt.setText(details.getProject());
                    itemcontroller.icon.setImageResource(itemsimg2.get(3));
                    itemcontroller.Datetxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Desctxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.time_txt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Loctxt.setTextColor(Color.parseColor("#808080"));

                    // Same white styling as a Punch In meeting, except that the row image and the
                    // icon both use white index 1.
                    if(details.getStatus().equals("Punch In")) {
                        itemcontroller.img.setImageResource(itemsimg2_white.get(1));
                        itemcontroller.Loctxt.setText(details.getProject());
                        itemcontroller.icon.setImageResource(itemsimg2_white.get(1));
                        itemcontroller.calender.setImageResource(itemsimg2_white.get(3));
                        itemcontroller.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        itemcontroller.Desctxt.setTextColor(Color.parseColor("#ffffff"));
                        itemcontroller.time_txt.setTextColor(Color.parseColor("#ffffff"));
                        itemcontroller.Loctxt.setTextColor(Color.parseColor("#ffffff"));


                    }
                    break;
                case "email":
                    itemcontroller.img.setImageResource(itemsimg.get(2));
                    itemcontroller.Loctxt.setText(details.getEmail());
                    itemcontroller.icon.setImageResource(itemsimg2.get(2));
                    itemcontroller.Datetxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Desctxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.time_txt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Loctxt.setTextColor(Color.parseColor("#808080"));
                    break;
                case "chat":
                    itemcontroller.img.setImageResource(itemsimg2.get(4));
                    itemcontroller.Loctxt.setText(details.getPhno());
                    itemcontroller.icon.setImageResource(itemsimg2.get(4));
                    itemcontroller.Datetxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Desctxt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.time_txt.setTextColor(Color.parseColor("#808080"));
                    itemcontroller.Loctxt.setTextColor(Color.parseColor("#808080"));

                    break;
            }

            // Stored so the click handler can find the row it was bound to. Each new bind of a
            // recycled holder replaces both.
            itemcontroller.details=details;
            itemcontroller.postion=postion;
        } else {
            ((ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }
    /**
     * Clears loading so the scroll listener can request more again. Without this call onLoadMore
     * fires at most once.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Null progress entries are counted too, so a progress row takes up a position like any
        // item.
        return  actlist.size();
    }

    public void setOnLoadMoreListener(
            OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Holds the views of one card, looked up once per inflated layout, plus the row and position
     * from its last bind for the click handler.
     */
    private class ActivityListViewHolder extends RecyclerView.ViewHolder {

        public MyTextView Datetxt,Desctxt;
        MyTextView Loctxt;
        public LinearLayout view;
        MyTextView time_txt;
        public RelativeLayout relative;
        ImageView icon;
        LinearLayout linear_card;
        ImageView img,calender;
        Drawable calenderDefault;
        public Details_Activity details;
        public int postion;
        CardView card;

        ActivityListViewHolder(View view) {
            super(view);

            Datetxt = (MyTextView) view.findViewById(R.id.date_txt_activity_list);
            Desctxt = (MyTextView) view.findViewById(R.id.activity_list_title);
            Loctxt = (MyTextView) view.findViewById(R.id.activity_info_txt);
            img = (ImageView) view.findViewById(R.id.img_activitylist);
            this.view = (LinearLayout) view.findViewById(R.id.view_activity_list);
            this.relative = (RelativeLayout) view.findViewById(R.id.relative_activity_list);
            icon = (ImageView) view.findViewById(R.id.map_ic_lead);
            time_txt = (MyTextView) view.findViewById(R.id.time_txt_lead_scheduled);
            card = (CardView) view.findViewById(R.id.card_view);
            linear_card = (LinearLayout) view.findViewById(R.id.linear_card);
            calender = (ImageView) view.findViewById(R.id.time_activity_img);
            // The layout's own calendar drawable, kept so that each bind can restore it.
            calenderDefault = calender.getDrawable();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Meeting and site visit rows open Meeting_details, and every other type,
                    // including call, email and chat, opens Call_details. Both receive a Bundle
                    // under the extra "meeting" holding pk_id and key "lead_details". postion is
                    // the position from the holder's last bind.
                    if((actlist.get(postion).getActivity_type().equals("meeting")) || (actlist.get(postion).getActivity_type().equals("site visit"))){

                        String leadid = actlist.get(postion).getPk_id();
                        String key = actlist.get(postion).getTitle();
                        Intent i = new Intent(v.getContext(), Meeting_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", leadid);
                        b.putString("key","lead_details");
                        i.putExtra("meeting", b);
                        v.getContext().startActivity(i);

                    }
                    else{

                    String leadid = actlist.get(postion).getPk_id();
                    String key = actlist.get(postion).getTitle();
                    Intent i = new Intent(v.getContext(), Call_details.class);
                    Bundle b = new Bundle();
                    b.putString("pk_id", leadid);
                    b.putString("key","lead_details");
                    i.putExtra("meeting", b);
                    v.getContext().startActivity(i);


                    }
                }
            });

        }
    }

}
