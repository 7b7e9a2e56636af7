/*
 * Shows upcoming activities in a RecyclerView as cards, drawing null entries as progress rows. It
 * triggers load-more the same way as the achievements list, but within three rows of the end.
 * Binding fills date, time, client and project text. It colours the card and its stripe by status;
 * for "New" the stripe depends on comparing the current date-time with the activity's. It picks an
 * icon by activity type and switches to white icons and text for punched-in meetings and for types
 * that match no case. Tapping a card opens Meeting_details for "meeting" or "site visit" and
 * Call_details for any other type, passing the activity id in a Bundle.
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
import dalnevio.salesfokuz.homested.pojo.Upcoming_Activity;
import dalnevio.salesfokuz.homested.utils.DateUtils;

public class ActivityListAll extends RecyclerView.Adapter {

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private List<Upcoming_Activity> actlist;
    /**
     * e.g. with 10 items and row 7 last visible, 10 <= 7 + 3 holds and a load is requested; at row
     * 6 it is 9, so nothing happens.
     */
    private int visibleThreshold = 3;
    private int lastVisibleItem, totalItemCount;

    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    Context mcontext;
    /**
     * Icon id lists indexed by position below; the order of the adds in onBindViewHolder fixes
     * which index means which icon, so reordering them changes the icons shown.
     */
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> itemsimg2 = new ArrayList<>();
    ArrayList<Integer> itemsimg2_white = new ArrayList<>();


    /**
     * Stores the list by reference and adds the load-more scroll listener only when the layout
     * manager is a LinearLayoutManager already set on the RecyclerView.
     */
    public ActivityListAll(List<Upcoming_Activity> actlist, RecyclerView recyclerView, final Context mcontext) {
        this.actlist = actlist;
        this.mcontext = mcontext;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Fires only on downward scrolls while no load is pending. It sets loading
                    // even with no listener registered, so setLoaded must be called before another
                    // request can happen.
                    if (dy > 0 && !loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the progress row.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // Inflated without attaching, since the RecyclerView adds the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_lead, parent, false);

            vh = new AllActivityListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);

            vh = new ActivityProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int Postion) {


        if (holder instanceof AllActivityListViewHolder) {

            // icon lists only need filling once
            if (itemsimg2.isEmpty()) {
                itemsimg.add(R.drawable.hand_fill_ic);
                itemsimg.add(R.drawable.call_fill_ic);
                itemsimg.add(R.drawable.mail_ic);
                itemsimg.add(R.drawable.calander_ic);
                itemsimg2.add(R.drawable.hand_fill_ic);
                itemsimg2.add(R.drawable.call_fill_ic);
                itemsimg2.add(R.drawable.mail_ic);
                itemsimg2.add(R.drawable.sitevisit);
                itemsimg2.add(R.drawable.chat_icon);
                itemsimg2_white.add(R.drawable.hand_fill_ic_white);
                itemsimg2_white.add(R.drawable.sitevisit_white);
                itemsimg2_white.add(R.drawable.map_ic_white);
                itemsimg2_white.add(R.drawable.calander_ic_white);
            }

            Upcoming_Activity activityObj=actlist.get(Postion);
            // The date text comes from DateUtils.getDate, the shown time from getTimeDisp, and
            // getTimeDispOne gives the time part joined to the date by a space for the "New"
            // status check.
            String strDate=new DateUtils().getDate(activityObj.getDatetime());
            AllActivityListViewHolder acholder = (AllActivityListViewHolder) holder;
            acholder.Datetxt.setText(strDate);
            acholder.Client_name.setText(activityObj.getClient_name());

            DateUtils dt=new DateUtils();

            String strTime=dt.getTimeDisp(activityObj.getDatetime());
            String strTventTime=dt.getTimeDispOne(activityObj.getDatetime());
            acholder.time_txt.setText(strTime);
            String combineDateTime=strDate+" "+strTventTime;

            // When the project name is empty, the text is cleared here.
            if (!activityObj.getProject_name().isEmpty()) {

                acholder.Pro_name.setText(activityObj.getProject_name());
            } else
                acholder.Pro_name.setText("");


            // A null status throws NullPointerException in this switch. A status matching no case
            // sets no colour, so the card keeps the colours from the record this holder last
            // showed.
            switch (activityObj.getStatus()) {
                case "New":
                     acholder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    // If compareDateTime(current, activity time) returns true, the stripe uses
                    // colorPrimary, otherwise the pending colour.
                    if(new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),combineDateTime))
                    acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    else
                        acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));


                    break;
                case "Punch In":
                    acholder.card.setCardBackgroundColor(Color.parseColor("#3498db"));
                    acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    break;

                case "Punch Out":
                    acholder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                    break;
                case "Completed":
                   acholder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));
                 break;
                case "Canceled":
                   acholder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                    acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.Rejected));

                    break;
                case "Rescheduled":
                   acholder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
               acholder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.rescheduled));
                    break;
            }
            // Reset on every bind because the Punch In paths below swap in the white calendar, and
            // a recycled holder would otherwise keep it.
            acholder.calender.setImageResource(itemsimg.get(3));
            // A null activity type throws NullPointerException here. Index 1 of itemsimg2 is the
            // call icon, 2 mail, 0 hand, 4 chat and 3 the site-visit icon used by default.
            switch (activityObj.getActivity_type()) {
                case "call":
                    acholder.img.setImageResource(itemsimg2.get(1));
                    acholder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    acholder.Client_name.setTextColor(Color.parseColor("#808080"));
                    acholder.time_txt.setTextColor(Color.parseColor("#808080"));
                    if (!activityObj.getProject_name().isEmpty()) {
                        acholder.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }

                    break;

                case "email":
                    acholder.img.setImageResource(itemsimg2.get(2));
                    acholder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    acholder.Client_name.setTextColor(Color.parseColor("#808080"));
                    acholder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!activityObj.getProject_name().isEmpty()) {
                        // Sets the same project text already set above, then greys it.
                        acholder.Pro_name.setText(activityObj.getProject_name());
                        acholder.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else
                        acholder.Pro_name.setText("");

                    break;

                case "meeting":
                    // Grey styling is applied first and then overridden with white when the status
                    // is "Punch In", so the order of these two blocks matters.
                    acholder.img.setImageResource(itemsimg2.get(0));
                    acholder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    acholder.Client_name.setTextColor(Color.parseColor("#808080"));
                    acholder.time_txt.setTextColor(Color.parseColor("#808080"));
                    if (!activityObj.getProject_name().isEmpty()) {
                        acholder.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }


                    // For a punched-in meeting, the white icon, white calendar and white text
                    // contrast with the blue card. The calendar image is changed only on this path
                    // and the matching one in default. The default calendar image is set before
                    // the switch.
                    if (activityObj.getStatus().equals("Punch In")) {

                        acholder.img.setImageResource(itemsimg2_white.get(0));
                        acholder.Pro_name.setText(activityObj.getProject_name());
                        acholder.calender.setImageResource(itemsimg2_white.get(3));
                        acholder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        acholder.Client_name.setTextColor(Color.parseColor("#ffffff"));
                        acholder.time_txt.setTextColor(Color.parseColor("#ffffff"));
                        if (!activityObj.getProject_name().isEmpty()) {
                            acholder.Pro_name.setTextColor(Color.parseColor("#ffffff"));
                        }else
                            acholder.Pro_name.setText("");
                    }

                    break;

                case "chat":
                    acholder.img.setImageResource(itemsimg2.get(4));
                    acholder.Client_name.setTextColor(Color.parseColor("#808080"));
                    acholder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    acholder.time_txt.setTextColor(Color.parseColor("#808080"));
                    if (!activityObj.getProject_name().isEmpty()) {

                        acholder.Pro_name.setText(activityObj.getProject_name());
                        acholder.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else
                        acholder.Pro_name.setText("");
                    break;

                default:
                    // Any type not listed, including "site visit", gets the site-visit icon.
                    acholder.img.setImageResource(itemsimg2.get(3));
                    acholder.Datetxt.setTextColor(Color.parseColor("#808080"));
                    acholder.Client_name.setTextColor(Color.parseColor("#808080"));
                    acholder.time_txt.setTextColor(Color.parseColor("#808080"));

                    if (!activityObj.getProject_name().isEmpty()) {
                        acholder.Pro_name.setText(activityObj.getProject_name());
                        acholder.Pro_name.setTextColor(Color.parseColor("#808080"));
                    }else
                        acholder.Pro_name.setText("");

                    // Punch In here uses index 1 of the white list, the white site-visit icon,
                    // instead of the white hand used for meetings.
                    if (activityObj.getStatus().equals("Punch In")) {
                        acholder.img.setImageResource(itemsimg2_white.get(1));
                        acholder.Pro_name.setText(activityObj.getProject_name());
                        acholder.calender.setImageResource(itemsimg2_white.get(3));
                        acholder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                        acholder.Client_name.setTextColor(Color.parseColor("#ffffff"));
                        acholder.time_txt.setTextColor(Color.parseColor("#ffffff"));
                        if (!activityObj.getProject_name().isEmpty()) {
                            acholder.Pro_name.setTextColor(Color.parseColor("#ffffff"));
                        }else
                            acholder.Pro_name.setText("");

                    }
                    break;
            }


            // The item is stored so the click handler can open this row's item.
            acholder.details = activityObj;
              // Also stored so a later change can find this row's position; it is refreshed on
              // each bind.
              acholder.postion = Postion;
        } else {
            ((ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }


    /**
     * Re-enables load requests from the scroll listener once the caller has finished loading.
     */
    public void setLoaded() {
        loading = false;
    }



    @Override
    public int getItemCount() {
        // Counts null placeholders too, each drawn as a progress row.
        return actlist.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Finds the card's views once and sets one click listener that stays with the holder through
     * recycling.
     */
    public static class AllActivityListViewHolder extends RecyclerView.ViewHolder {

        public MyTextView  Datetxt, Client_name;
        public LinearLayout view;
        ImageView  img, icon,calender;
        MyTextView time_txt;
        public MyTextView Pro_name;
        public Upcoming_Activity details;
        public int postion;
    CardView card;

        public AllActivityListViewHolder(View itemView) {
            super(itemView);

            Datetxt = (MyTextView) itemView.findViewById(R.id.date_txt_activity_list);
            Client_name = (MyTextView) itemView.findViewById(R.id.activity_list_title);
            Pro_name = (MyTextView) itemView.findViewById(R.id.activity_info_txt);
            img = (ImageView) itemView.findViewById(R.id.img_activitylist);
            view = (LinearLayout) itemView.findViewById(R.id.view_activity_list);
            icon = (ImageView) itemView.findViewById(R.id.map_ic_lead);
            time_txt = (MyTextView) itemView.findViewById(R.id.time_txt_lead_scheduled);
            card = (CardView)itemView.findViewById(R.id.card_view_activitylead);
            calender = (ImageView) itemView.findViewById(R.id.time_activity_img);


            // The listener reads details when it is clicked, not when it is made, so it always
            // acts on the record last bound to this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The holder reads the item bound to it.
                    if (details.getActivity_type().equals("meeting") || details.getActivity_type().equals("site visit")) {

                        String Pk_id = details.get_id();
                        Intent intent = new Intent(v.getContext(), Meeting_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", Pk_id);
                        // Meeting_details gets "leads" here, while Call_details below gets "lead".
                        b.putString("key", "leads");
                        intent.putExtra("meeting", b);
                        v.getContext().startActivity(intent);

                    } else {

                        String Pk_id = details.get_id();
                        Intent intent = new Intent(v.getContext(), Call_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", Pk_id);
                        b.putString("key", "lead");
                        intent.putExtra("meeting", b);
                        v.getContext().startActivity(intent);
                    }
                }
            });

        }


    }

    /**
     * Loading-row holder; binding only sets its bar to indeterminate.
     */
    public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field refers to the bar of this progress holder.
         */
        public ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }

    }
}
