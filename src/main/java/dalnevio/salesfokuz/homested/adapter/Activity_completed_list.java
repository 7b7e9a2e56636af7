/*
 * Shows a list of activity records in a RecyclerView, with two row types: a filled row for each
 * non-null Details_Activity and a spinner row for each null entry in the list. When the user
 * scrolls down near the end, a scroll listener calls the registered OnLoadMoreListener and sets a
 * loading flag that blocks further calls. The caller must call setLoaded once new items are in
 * place, or no more loads fire. Binding fills a row from its record and stores that record in the
 * holder, which the row's click handler reads to open a details screen.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import java.util.StringTokenizer;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_completed_list extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder: 1 for a
     * record row, 0 for a spinner row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private List<Details_Activity> actlist;
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> itemsimg2 = new ArrayList<>();
    Context mcontext;
    /**
     * How many rows from the end may still be unseen before a load fires, e.g. with 20 items and
     * the last visible position at 17, 20 <= 17 + 3 fires it.
     */
    private int visibleThreshold = 3;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set true when a load fires and cleared only by setLoaded, so the listener fires at most once
     * per load.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The load-more listener is attached only if the RecyclerView already has a
     * LinearLayoutManager (or a subclass) when this runs; otherwise paging never fires.
     */
    public Activity_completed_list(List<Details_Activity> actlist, RecyclerView recyclerView, Context mcontext) {
        this.actlist = actlist;
        this.mcontext = mcontext;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    // Only downward scrolls (dy > 0) count, so scrolling up near the end does not
                    // start a load.
                    if (dy > 0 && !loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // The flag is set even when no listener is registered, so setLoaded is
                        // still needed before any later load can fire.
                        loading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks where the spinner goes, so callers show loading by adding null to the
        // list and later removing it.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_list_item, parent, false);

            vh = new ActivityListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar, parent, false);

            vh = new ActivityProgressViewHolder(v);


        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postion) {
        if (holder instanceof ActivityListViewHolder) {
            // The switch below reads fixed indices from these lists: 0 for meeting, 1 for call, 2
            // for email and 3 for site visit in both lists, and index 4 of itemsimg2 for chat.
            itemsimg.add(R.drawable.hand_fill_ic);
            itemsimg.add(R.drawable.call_fill_ic);
            itemsimg.add(R.drawable.mail_ic);
            itemsimg.add(R.drawable.sitevisit);
            itemsimg2.add(R.drawable.map_ic);
            itemsimg2.add(R.drawable.call_lineic);
            itemsimg2.add(R.drawable.mail_ic);
            itemsimg2.add(R.drawable.sitevisit);
            itemsimg2.add(R.drawable.chat_icon);
            Details_Activity details = actlist.get(postion);
            // The timestamp must be non-null, since StringTokenizer throws NullPointerException on
            // null.
            String date = details.getDatetime();

            LogUtils.d("BUG DATE",date);
            // split the timestamp into its date and time parts at the "T"
            StringTokenizer st1 = new StringTokenizer(date);
            // nextToken("T") switches the delimiter to "T", so for "<date>T<time>" date1 is the
            // text before the first T and time the text after it; with no T, the second call
            // throws NoSuchElementException.
            String date1 = st1.nextToken("T");
            String time = st1.nextToken("T");

            ActivityListViewHolder listViewHolder = (ActivityListViewHolder) holder;

            listViewHolder.Datetxt.setText(date1);
            listViewHolder.time_txt.setText(time);
            listViewHolder.Desctxt.setText(details.getTitle());
            System.out.println("Value is " + details.getStatus());
            // The type picks both icons and the text shown in Loctxt (phone, location, email or
            // project). A type not listed here leaves those views as the recycled holder last
            // showed them.
            switch (details.getActivity_type()) {
                case "call":
                    listViewHolder.img.setImageResource(itemsimg.get(1));
                    listViewHolder.Loctxt.setText(details.getPhno());
                    listViewHolder.icon.setImageResource(itemsimg2.get(1));
                    break;
                case "meeting":
                    listViewHolder.img.setImageResource(itemsimg.get(0));
                    listViewHolder.Loctxt.setText(details.getLoc());
                    listViewHolder.icon.setImageResource(itemsimg2.get(0));
                    break;
                case "email":

                    listViewHolder.img.setImageResource(itemsimg.get(2));
                    listViewHolder.Loctxt.setText(details.getEmail());
                    listViewHolder.icon.setImageResource(itemsimg2.get(2));
                    break;
                case "site visit":
                    listViewHolder.img.setImageResource(itemsimg.get(3));
                    listViewHolder.Loctxt.setText(details.getProject());
                    listViewHolder.icon.setImageResource(itemsimg2.get(3));
                    break;
                case "chat":
                    listViewHolder.img.setImageResource(itemsimg2.get(4));
                    listViewHolder.Loctxt.setText(details.getPhno());
                    listViewHolder.icon.setImageResource(itemsimg2.get(4));
                    break;


            }

            // Only these three statuses set a colour; any other status keeps the background the
            // recycled view already had.
            switch (details.getStatus()) {
                case "completed":
                    listViewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));
                    break;

                case "cancel":
                    listViewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.Rejected));
                    break;
                case "rescheduled":
                    listViewHolder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.rescheduled));
                    break;
            }

            ((ActivityListViewHolder) holder).details = details;
            ((ActivityListViewHolder) holder).postion = postion;

        } else {

            ((ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Call this after the next page has been added; it re-arms the scroll listener.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // The count includes null spinner entries, since they are list items too.
        return actlist.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Holder for the spinner row; it is made indeterminate at bind time because there is no
     * progress value to show.
     */
    public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * The item saved at bind time is what the click handler uses to open its details.
     */
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind, so the click listener, which is made once per holder, always acts on
         * the record now shown rather than the one the holder was first made for.
         */
        public Details_Activity details;
        public int postion;
        public MyTextView Datetxt, Desctxt, Loctxt;
        ImageView img, icon;
        MyTextView time_txt;
        public LinearLayout view;

        public ActivityListViewHolder(View v) {
            super(v);
            Datetxt = (MyTextView) v.findViewById(R.id.date_txt_activity_list);
            Desctxt = (MyTextView) v.findViewById(R.id.activity_list_title);
            Loctxt = (MyTextView) v.findViewById(R.id.activity_info_txt);
            img = (ImageView) v.findViewById(R.id.img_activitylist);
            view = (LinearLayout) v.findViewById(R.id.view_activity_list);
            icon = (ImageView) v.findViewById(R.id.map_ic_lead);
            time_txt = (MyTextView) v.findViewById(R.id.time_txt_lead_scheduled);
            // Clicks on the whole row are handled here. A click that comes before the first bind
            // would find details still null.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Meetings and site visits open Meeting_details; every other type, including
                    // call, email and chat, opens Call_details.
                    if (details.getActivity_type().equals("meeting") || details.getActivity_type().equals("site visit")) {
                        String pkid = details.getPk_id();
                        String title = details.getTitle();

                        Intent i = new Intent(view.getContext(), Meeting_details.class);

                        Bundle b = new Bundle();
                        // Both screens get the same bundle: the record's pk_id and "activity"
                        // under "key", wrapped under the extra name "meeting".
                        b.putString("pk_id", pkid);
                        b.putString("key", "activity");
                        i.putExtra("meeting", b);

                        view.getContext().startActivity(i);
                    } else {
                        String pkid = details.getPk_id();
                        String title = details.getTitle();

                        Intent i = new Intent(view.getContext(), Call_details.class);

                        Bundle b = new Bundle();
                        b.putString("pk_id", pkid);
                        b.putString("key", "activity");
                        i.putExtra("meeting", b);

                        view.getContext().startActivity(i);
                    }

                }
            });
        }
    }
}
