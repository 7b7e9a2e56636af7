/*
 * Shows a list of Achievements records in a RecyclerView, drawing a null entry as a spinning
 * progress row and every other entry as a detail row. The constructor puts a scroll listener on
 * the list's LinearLayoutManager. On a downward scroll near the end, that listener calls the
 * OnLoadMoreListener once and sets the loading flag. setLoaded clears that flag, and until then no
 * further load requests are made. Binding a detail row copies the record's fields into the row's
 * text views, maps the status to a label and paints the row with a colour picked at random from a
 * resource array.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;
import java.util.Random;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Achievements;
import dalnevio.salesfokuz.homested.utils.DateUtils;

public class Achievements_adapater extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates a detail row for
     * VIEW_ITEM and a progress row for anything else.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    private List<Achievements> actlist;
    /**
     * Rows left below the last visible one that still trigger a load, e.g. 20 items with row 14
     * last visible gives 14 + 6 = 20 >= 20, so it fires; at row 13 it gives 19, so it does not.
     */
    private int visibleThreshold = 6;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when a load is requested and cleared only by setLoaded, so one scroll streak asks for at
     * most one load.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Being static, this is shared by every instance, and each constructor call replaces it with
     * its own context.
     */
    static Context mcontext;
    Datavalues dv;


    /**
     * The list is kept by reference, so the caller's later edits to it are what the adapter shows.
     * The layout manager must already be set on the RecyclerView; if it is not a
     * LinearLayoutManager, no scroll listener is added and load-more never fires.
     */
    public Achievements_adapater(List<Achievements> actlist, RecyclerView recyclerView, final Context mcontext) {
        this.actlist = actlist;
        this.mcontext = mcontext;
        dv = new Datavalues(mcontext);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // dy > 0 limits this to downward scrolls. loading is set even when no listener
                    // is registered, so after that point nothing fires until setLoaded.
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
        // A null entry in the list stands for the loading row, so the caller adds and removes
        // nulls to show or hide the spinner.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent is
            // passed only so the layout params are resolved.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.achievements_list_item, parent, false);

            vh = new ActivityListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);

            vh = new ActivityProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the row kind, matching the two holder types made in
        // onCreateViewHolder.
        if (holder instanceof ActivityListViewHolder) {
            final Achievements activityObj = actlist.get(position);
            final ActivityListViewHolder acholder = (ActivityListViewHolder) holder;
            // The date view shows the raw datetime string, while the time view shows the form
            // returned by DateUtils.getTimeDisp.
            acholder.Date_txt.setText(activityObj.getDatetime());
            acholder.project_txt.setText(activityObj.getProject());

           DateUtils dt=new DateUtils();

            String strTime=dt.getTimeDisp(activityObj.getDatetime());
            acholder.Time_txt.setText(strTime);

            acholder.flat_name_txt.setText(activityObj.getFlat_name_());
            acholder.parking_slot_txt.setText(activityObj.getParking_name_());
            acholder.amount_txt.setText(activityObj.getAmount());
            acholder.comment_txt.setText(activityObj.getComment());
            acholder.loan_req_txt.setText(activityObj.getLoan_req());
            acholder.square_feet_rate.setText(activityObj.getSquare_feet_rate());
            System.out.println("Value is "+activityObj.getStatus());

            // A status outside these three, or a missing status, clears the text.
            switch (activityObj.getStatus() == null ? "" : activityObj.getStatus())
            {
                case "pending":
                    acholder.status_MyTextView.setText("Pending");
                    break;
                case "approved":
                    acholder.status_MyTextView.setText("Approved");
                    break;
                case "rejected":
                    acholder.status_MyTextView.setText("Rejected");
                    break;
                default:
                    acholder.status_MyTextView.setText("");
                    break;
            }

            // Overwritten on every bind, so they always describe the record this recycled holder
            // shows now.
            acholder.details = activityObj;
            acholder.position = position;

            // Generate Random Colors
            Resources res = mcontext.getResources();
            int[] mDrawableNames = res.getIntArray(R.array.androidcolors);
            // A fresh pick on every bind, so a row can change colour when it scrolls off and back
            // and is bound again.
            int color= mDrawableNames[new Random().nextInt(mDrawableNames.length)];
            acholder.view.setBackgroundColor(color);

        } else {
            ((ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Lets the scroll listener request the next load again.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Includes any null placeholder entries, which count as progress rows.
        return actlist.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Looks up the row's views once, when it is created, so binding only sets their contents.
     */
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {

        MyTextView Date_txt, Time_txt;
        MyTextView project_txt, comment_txt, loan_req_txt, status_MyTextView, square_feet_rate,flat_name_txt,parking_slot_txt,amount_txt;

        public LinearLayout view;
        Achievements details;
        int position;

        public ActivityListViewHolder(View itemView) {
            super(itemView);

            // Each cast assumes the layout's view type; a view of another type throws
            // ClassCastException when the holder is created.
            view = (LinearLayout) itemView.findViewById(R.id.view_activity_list);
            project_txt = (MyTextView) itemView.findViewById(R.id.activity_list_product_name);

            flat_name_txt=(MyTextView)itemView.findViewById(R.id.flat_name);
            parking_slot_txt=(MyTextView)itemView.findViewById(R.id.parking_slot);
            amount_txt=(MyTextView)itemView.findViewById(R.id.amount);


            loan_req_txt = (MyTextView) itemView.findViewById(R.id.loan_req);
            Date_txt = (MyTextView) itemView.findViewById(R.id.date_txt_activity_list);
            Time_txt = (MyTextView) itemView.findViewById(R.id.time_txt_lead_scheduled);
            comment_txt = (MyTextView) itemView.findViewById(R.id.comment);
            status_MyTextView = (MyTextView) itemView.findViewById(R.id.status_MyTextView);
            square_feet_rate = (MyTextView) itemView.findViewById(R.id.squarefeetrate);


        }

    }

    /**
     * Holder for the loading row; binding only switches its bar to indeterminate mode.
     */
    public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
        /**
         * The bar belonging to this holder's row.
         */
        public ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }

    }


}
