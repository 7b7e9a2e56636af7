/*
 * Shows feedback entries in a RecyclerView, each row with its feedback text, an icon for its
 * activity type, and its date; a null entry stands for a loading row with a spinner. A scroll
 * listener calls the load-more callback when the user scrolls down near the end, then waits for
 * setLoaded before it can fire again. The owner therefore appends entries, notifies, and calls
 * setLoaded, in that order.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Feedback_pojo;

/**
 * Handling the FeeddbackList details List
 */
public class FeeddbackListAdapter extends RecyclerView.Adapter {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    Context mcontext;
    ArrayList<Integer> itemsimg = new ArrayList<>();
    private List<Feedback_pojo> actlist;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Blocks repeated load-more calls between a trigger and setLoaded.
     */
    private boolean loading;
    private int visibleThreshold = 6;
    private int lastVisibleItem, totalItemCount;
    Datavalues dv;

    public FeeddbackListAdapter(List<Feedback_pojo> actlist, RecyclerView recyclerView, Context mcontext) {
        // actlist and mcontext belong to this instance.
        this.actlist = actlist;
        this.mcontext = mcontext;
        dv = new Datavalues(mcontext);
        // The last visible position is read from a LinearLayoutManager. With any other layout
        // manager, no load-more listener is attached.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // With 30 items and the last visible position at 24, 30 <= 24 + 6 triggers a
                    // load; scrolling up (dy <= 0) never does.
                    if (!loading && dy > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even without a listener, so the trigger stays off until setLoaded is
                        // called.
                        loading = true;
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to the spinner row type; getItemCount counts it as a position.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feedback_itemrow, parent, false);
            vh = new ActivityListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar, parent, false);
            vh = new ActivityProgressViewHolder(view);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityListViewHolder) {
            // Indices 0 to 4 line up with meeting, call, email, site visit and chat in the switch
            // below.
            itemsimg.add(R.drawable.hand_fill_ic);
            itemsimg.add(R.drawable.call_fill_ic);
            itemsimg.add(R.drawable.mail_ic);
            itemsimg.add(R.drawable.sitevisit);
            itemsimg.add(R.drawable.chat_icon);
            final Feedback_pojo data = actlist.get(position);
            ActivityListViewHolder userViewHolder = (ActivityListViewHolder) holder;
            userViewHolder.txt_feedback.setText(data.getFeedback());

            // A null activity type throws NullPointerException in this String switch. An unlisted
            // type leaves the icon the recycled row last showed.
            switch (data.getActivity_type()) {
                case "meeting":
                    userViewHolder.activitytype_txt_feedback.setImageResource(itemsimg.get(0));
                    break;
                case "call":
                    userViewHolder.activitytype_txt_feedback.setImageResource(itemsimg.get(1));
                    break;
                case "email":
                    userViewHolder.activitytype_txt_feedback.setImageResource(itemsimg.get(2));
                    break;
                case "site visit":
                    userViewHolder.activitytype_txt_feedback.setImageResource(itemsimg.get(3));
                    break;
                case "chat":
                    userViewHolder.activitytype_txt_feedback.setImageResource(itemsimg.get(4));
                    break;
            }

            // The date is set for every type, including unlisted ones.
            userViewHolder.date_txt_feedback.setText(data.getDate());
        } else {
            // Reaches the spinner through the static holder field, which points at the bar of the
            // most recently created progress holder.
            ActivityProgressViewHolder.progressBar.setIndeterminate(true);

        }
    }


    /**
     * The owner calls this after appending newly loaded entries, re-enabling the scroll trigger.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return actlist.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    /**
     * Handling the View for Feedback List Data
     */
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {
        MyTextView txt_feedback;
        ImageView activitytype_txt_feedback;
        MyTextView date_txt_feedback;

        public ActivityListViewHolder(View view) {
            super(view);
            txt_feedback = (MyTextView) view.findViewById(R.id.txt_feedback);
            activitytype_txt_feedback = (ImageView) view.findViewById(R.id.activitytype_txt_feedback);
            date_txt_feedback = (MyTextView) view.findViewById(R.id.date_txt_feedback);


        }


    }


    public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static, so all progress holders share one reference; each constructor overwrites it with
         * its own view's bar.
         */
        public static ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }


}
