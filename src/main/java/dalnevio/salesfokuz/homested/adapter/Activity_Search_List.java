/*
 * Shows search results as an endless list: non-null Details_Activity entries become activity rows
 * and null entries become progress rows. A scroll listener added in the constructor calls the
 * OnLoadMoreListener once the user nears the end. It also sets a loading flag, which blocks
 * further calls until setLoaded runs. Activity rows show date, time, title and a type-dependent
 * info text, with a side strip coloured by compareDateTime. A click opens Meeting_details or
 * Call_Details_Results and finishes the current Activity.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.app.Activity;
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

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Call_Details_Results;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.utils.DateUtils;

public class Activity_Search_List extends RecyclerView.Adapter {
    /**
     * View types from getItemViewType; onCreateViewHolder treats any value other than VIEW_ITEM as
     * a progress row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Static so the static ActivityListViewHolder can read it in its click listener; every
     * instance shares it, and the latest constructor call sets it.
     */
    private static List<Details_Activity> actlist;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 3;
    /**
     * Refreshed from the layout manager on every scroll event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment onLoadMore is requested until setLoaded; it is set even when no
     * listener is registered.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    ArrayList<Integer> itemsimg = new ArrayList<Integer>();
    ArrayList<Integer> itemsimg2 = new ArrayList<Integer>();
    Context mcontext;

    public Activity_Search_List(List<Details_Activity> props, RecyclerView recyclerView, Context context) {
        actlist = props;
        mcontext=context;


        // The scroll listener is added only if the layout manager is already a
        // LinearLayoutManager, so the manager must be set before this constructor runs or
        // onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    // Example: with 20 items and visibleThreshold 3, scrolling down to last
                    // visible position 17 gives 20 <= 20 and loads more, while position 16 gives
                    // 20 <= 19 and waits. Scrolls with dy <= 0 never trigger.
                    if (dy > 0 && !loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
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
        // A null entry in the list is drawn as a progress row instead of an activity.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_list_item, parent, false);
            vh = new ActivityListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);
            vh = new ActivityProgressViewHolder(v);
        }
        return vh;
    }

    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {
        public MyTextView Datetxt, Desctxt;
        public LinearLayout view;
        MyTextView Loctxt,time_txt;
        ImageView img,icon;
        public int postion;
        public Details_Activity details;

        public ActivityListViewHolder(View v) {
            super(v);
            Datetxt =  v.findViewById(R.id.date_txt_activity_list);
            Desctxt =  v.findViewById(R.id.activity_list_title);
            Loctxt =  v.findViewById(R.id.activity_info_txt);
            img =  v.findViewById(R.id.img_activitylist);
            view =  v.findViewById(R.id.view_activity_list);
            icon =  v.findViewById(R.id.map_ic_lead);
            time_txt =  v.findViewById(R.id.time_txt_lead_scheduled);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the shared list at the position of the last bind. Only meeting opens
                    // Meeting_details; every other type opens Call_Details_Results, both with the
                    // marker search_act. The view's context is cast to Activity to finish it, so
                    // these rows must be shown in an Activity context.
                    if (actlist.get(postion).getActivity_type().equals("meeting")){
                        String  pk_id = actlist.get(postion).getPk_id();
                        String title = actlist.get(postion).getTitle();
                        Intent i = new Intent(view.getContext(), Meeting_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", pk_id);
                        b.putString("key", "search_act");
                        i.putExtra("meeting",b);
                        view.getContext().startActivity(i);
                        ((Activity) view.getContext()).finish();
                    } else {
                        String  pk_id = actlist.get(postion).getPk_id();
                        String title = actlist.get(postion).getTitle();
                        Intent i = new Intent(view.getContext(), Call_Details_Results.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", pk_id);
                        b.putString("key", "search_act");
                        i.putExtra("meeting",b);
                        view.getContext().startActivity(i);
                        ((Activity) view.getContext()).finish();
                    }
                }
            });
        }
    }


    public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the bar of this progress row.
         */
        public ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Progress rows only get their bar set to indeterminate; activity rows are filled from the
     * entry at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityListViewHolder) {

            itemsimg.add(R.drawable.hand_fill_ic);
            itemsimg.add(R.drawable.call_fill_ic);
            itemsimg.add(R.drawable.mail_ic);
            itemsimg2.add(R.drawable.map_ic);
            itemsimg2.add(R.drawable.call_lineic);
            itemsimg2.add(R.drawable.mail_ic);
            Details_Activity prop = actlist.get(position);
            DateUtils dateUtils = new DateUtils();
            String new_date = dateUtils.getDate(prop.getDatetime());
            ActivityListViewHolder pvh = (ActivityListViewHolder) holder;

            pvh.Datetxt.setText(new_date);
            pvh.Desctxt.setText(prop.getTitle());
            // The shown time comes from getTimeDisp, while the comparison below uses
            // getTimeDispOne joined to the date with a space.
            String time = dateUtils.getTimeDisp(prop.getDatetime());
            String timeOne = dateUtils.getTimeDispOne(prop.getDatetime());
            pvh.time_txt.setText(time);
            String date_time = new_date+" "+timeOne;
            // The strip is approved when compareDateTime of the current time and this row's
            // date-time returns true, and pending otherwise.
            if (new DateUtils().compareDateTime(new DateUtils().CurrentDateTime(),date_time)){
                pvh.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));
            } else {
                pvh.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));
            }
            // An empty location clears the text so a recycled row drops its old value; a null
            // location throws here.
            if(!prop.getLoc().isEmpty()) {
                pvh.Loctxt.setText(prop.getLoc());
            } else {
                pvh.Loctxt.setText("");
            }
            // An unlisted type shows no icons. A null type throws.
            switch (prop.getActivity_type()) {

                case "meeting": {
                    pvh.img.setImageResource(itemsimg.get(0));
                    pvh.Loctxt.setText(prop.getLoc());
                    pvh.icon.setImageResource(itemsimg2.get(0));
                    break;
                }

                case "call": {
                    pvh.img.setImageResource(itemsimg.get(1));
                    pvh.Loctxt.setText(prop.getPhno());
                    pvh.icon.setImageResource(itemsimg2.get(1));
                    break;
                }

                case "email": {
                    pvh.img.setImageResource(itemsimg.get(2));
                    pvh.Loctxt.setText(prop.getEmail());
                    pvh.icon.setImageResource(itemsimg2.get(2));
                    break;
                }

                default: {
                    pvh.img.setImageDrawable(null);
                    pvh.icon.setImageDrawable(null);
                    break;
                }

            }
            pvh.details = prop;
            // Kept on the holder so the click listener reads this row's entry.
            pvh.postion = position;
        } else {
            ((ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Clears the loading flag so the next downward scroll near the end can call onLoadMore again.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Counts null progress entries too, so a progress row takes part in the scroll threshold.
        return actlist.size();
    }

    /**
     * May be set after construction; the scroll listener checks it for null each time it triggers.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
