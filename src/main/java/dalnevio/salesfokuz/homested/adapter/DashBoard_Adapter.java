/*
 * Shows dashboard activity entries (meetings, calls, emails, chats, site visits) in a
 * RecyclerView, with a null entry in the list standing for a loading row that shows a spinner. A
 * scroll listener fires the load-more callback when the user scrolls down near the end. It then
 * blocks further calls until the owner calls setLoaded, so the expected order is: callback, owner
 * appends data and notifies, owner calls setLoaded. Each bound row keeps its entry's timestamp and
 * type, so a tap can open the meeting or call details screen with that key.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.app.Activity;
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
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.ActivityNew_Pojo;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Handling the Dashboard Activity details List
 */
public class DashBoard_Adapter extends RecyclerView.Adapter {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> itemsimg1 = new ArrayList<>();
    ArrayList<Integer> itemsimg2 = new ArrayList<>();
    Context mcontext;
    DatabaseHandler db;
    /**
     * Static, so every instance of this adapter shares this list, and each constructor call
     * replaces it for all of them.
     */
    private static List<ActivityNew_Pojo> actlist;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment load-more fires until setLoaded is called. It is set even when no
     * listener is registered, which still stops further triggering until setLoaded.
     */
    private boolean loading;
    /**
     * How many rows from the end the last visible row may be before more is requested.
     */
    private int visibleThreshold = 6;
    private int lastVisibleItem, totalItemCount;

    public DashBoard_Adapter(List<ActivityNew_Pojo> actlist, RecyclerView recyclerView, Activity mcontext) {
        DashBoard_Adapter.actlist = actlist;
        this.mcontext = mcontext;
        db = new DatabaseHandler(this.mcontext);
        // Load-more needs the last visible position, which LinearLayoutManager exposes here. With
        // any other layout manager, no scroll listener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Fires only on a downward scroll. With 20 items and the last visible position
                    // at 14, 20 <= 14 + 6 holds, so more is requested; at position 13 it does not.
                    if (!loading && dy > 0
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // End has been reached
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
        // Null entries become progress rows. getItemCount counts them too, so the spinner occupies
        // a real position.
        return actlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == VIEW_ITEM) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dashboard_list, parent, false);
            // Keeps an item row at least as wide as the RecyclerView was measured.
            view.setMinimumWidth(parent.getMeasuredWidth());

            return new ActivityListViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar, parent, false);

            return new ActivityProgressViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        if (holder instanceof ActivityListViewHolder) {

            // Icon order matters: the switch reads index 0 for meetings, 1 for calls, 2 for
            // emails, 3 for site visits and 4 for chats.
            itemsimg2.add(R.drawable.map_ic);
            itemsimg2.add(R.drawable.call_lineic);
            itemsimg2.add(R.drawable.mail_ic);
            itemsimg2.add(R.drawable.sitevisit);
            itemsimg2.add(R.drawable.chat_icon);
            final ActivityNew_Pojo data = actlist.get(postion);
            ActivityListViewHolder userViewHolder = (ActivityListViewHolder) holder;
            userViewHolder.Datetxt.setText(data.getDate());
            System.out.println("Project and Client" + data.getName() + data.getProject_id());
            System.out.println("dasgboartime" + data.getDate());
            System.out.println("dasgboarddate" + data.getDate());
            userViewHolder.timetxt.setText(data.getTime());
            LogUtils.d("Activity type", data.getType());
            Log.e(" &&&& Activity type", data.getType());
            // A switch on a String throws NullPointerException if the type is null. A type outside
            // these five leaves the name, location and icon views as the recycled row last had
            // them.
            switch (data.getType()) {
                case "meeting":
                    userViewHolder.Clienttxt.setText("Meeting With " + data.getName());
                    userViewHolder.Locationtxt.setText(data.getLocation());
                    userViewHolder.img.setImageResource(itemsimg2.get(0));
                    break;
                case "call":
                    userViewHolder.Clienttxt.setText("Call With " + data.getName());
                    userViewHolder.Locationtxt.setText(data.getPhno());
                    userViewHolder.img.setImageResource(itemsimg2.get(1));
                    break;
                case "email":
                    Log.e("&&&& onBindViewHolder", "email-------------------------------");

                    userViewHolder.Clienttxt.setText("Email With " + data.getName());
                    userViewHolder.Locationtxt.setText(data.getEmail());
                    userViewHolder.img.setImageResource(itemsimg2.get(2));
                    break;
                case "chat":
                    Log.e("&&&& onBindViewHolder", "chat-------------------------------");
                    userViewHolder.Clienttxt.setText("Chat With " + data.getName());
                    userViewHolder.Locationtxt.setText(data.getPhno());
                    userViewHolder.img.setImageResource(itemsimg2.get(4));
                    break;
                case "site visit":
                    userViewHolder.Clienttxt.setText("Site Vist With " + data.getName());
                    // Site visits show the project name the database handler returns for the
                    // entry's project id, in place of a contact detail.
                    String proname = db.getprojectname(data.getProject_id());
                    userViewHolder.Locationtxt.setText(proname);

                    userViewHolder.img.setImageResource(itemsimg2.get(3));
                    break;
            }


            // These fields feed the row's click handler, which reads the type and uses the entry's
            // timestamp as the record key when tapped.
            userViewHolder.details = data;
            userViewHolder.pk_id = data.getTimestamp();
            userViewHolder.meet_type = data.getType();
            userViewHolder.postion = postion;
        } else {
            // Uses the progress bar of the row being bound.
            ((ActivityProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * The owner calls this once newly loaded entries are in place, re-enabling the scroll trigger.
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
     * Holding the View for Dashboard Activity Data
     */
    public static class ActivityListViewHolder extends RecyclerView.ViewHolder {
        public MyTextView Datetxt;
        public MyTextView timetxt;
        public MyTextView Clienttxt;
        public MyTextView Locationtxt;
        public ActivityNew_Pojo details;
        public int postion;
        final ImageView img;
        String pk_id;
        String meet_type;


        public ActivityListViewHolder(View view) {
            super(view);
            Datetxt = (MyTextView) view.findViewById(R.id.date_txt_view_dash_);
            Clienttxt = (MyTextView) view.findViewById(R.id.view_dash_clientname);
            Locationtxt = (MyTextView) view.findViewById(R.id.txt_view_dash_location);
            timetxt = (MyTextView) view.findViewById(R.id.date_txt_view_dash2);
            img = (ImageView) view.findViewById(R.id.view_dash_list_mapicon);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Meetings and site visits open the meeting details screen; every other type,
                    // including calls, emails and chats, opens the call details screen. Both pass
                    // the same bundle keys under the "meeting" extra, with "dashboard" marking
                    // where the screen was opened from.
                    if (meet_type.equals("meeting") || meet_type.equals("site visit")) {
                        System.out.println("PKID:::" + pk_id);
                        Intent intent = new Intent(v.getContext(), Meeting_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", pk_id);
                        b.putString("key", "dashboard");
                        intent.putExtra("meeting", b);
                        v.getContext().startActivity(intent);

                    } else {
                        System.out.println("PKID:::" + pk_id);
                        Intent intent = new Intent(v.getContext(), Call_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", pk_id);
                        b.putString("key", "dashboard");
                        intent.putExtra("meeting", b);
                        v.getContext().startActivity(intent);

                    }
                }
            });
        }


    }

    /**
     * Holder for the loading row; its spinner is found in the progress_bar layout.
     */
    public static class ActivityProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ActivityProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }


}
