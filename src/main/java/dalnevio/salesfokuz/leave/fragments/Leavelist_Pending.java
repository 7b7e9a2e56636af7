/*
 * Shows the pending leave entries from a web service as a paged RecyclerView, with a shimmer
 * placeholder while loading, an image for no network or no data, swipe to refresh and load more on
 * scroll. initView binds the views, creates the adapter and registers both listeners, and on a
 * working network starts the first request. The first load, refresh and load more all go through
 * LeaveList, which sends the current pageNumber and handles the reply in a Retrofit callback. Load
 * more adds a null loading row before it asks for a later page, and the 200 branch or
 * endFailedLoadMore takes that row off again, so it must still be the last item when a reply
 * arrives.
 */
package dalnevio.salesfokuz.leave.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.leave.R;
import dalnevio.salesfokuz.leave.adapter.LeaveListAdapter;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;
import dalnevio.salesfokuz.leave.request.LeaveListRequest;
import dalnevio.salesfokuz.leave.response.LeaveListModel;
import dalnevio.salesfokuz.leave.response.LeaveListResponse;

public class Leavelist_Pending extends Fragment {

    RecyclerView recycler_leavelist;
    SwipeRefreshLayout swipe_orderlist;
    /**
     * Static, so every instance of this fragment shares one value; initView sets it to 1, load
     * more raises it, endFailedLoadMore lowers it, and any value above 1 marks the pending request
     * as a later page.
     */
    public static int pageNumber;
    /**
     * Last page number from the most recent 200 reply; it stays 0 until one arrives, so a load
     * more before that drops its loading row at once.
     */
    int totalPages;
    /**
     * dat is a field, cleared for each row, so a row whose created date is null or empty shows
     * none.
     */
    String dat = "", time = "",due_dat="",due_time="";

    LinearLayoutManager mLayoutManager;
    ShimmerFrameLayout mShimmerViewContainer;
    ImageView img_no_net;
    Datavalues dv;
    LeaveListAdapter Madapter;
    RelativeLayout nodatafound;
    /**
     * The same list object is handed to the adapter, so rows added or removed here must be
     * followed by the matching notify call; it may end with a null loading row.
     */
    ArrayList<Leavelist_Pojo> leavelist_items;

    /*
      * ON CREATING VIEW
      * */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.leave_list_pending, container, false);
        initView(rootView);// initialising
        return rootView;
    }

    /**
     * Builds the views, starts the first page if a network is available, then creates the adapter
     * and wires refresh and pagination, so the adapter exists before any reply can be handled.
     */
    private void initView(View rootView) {

        dv = new Datavalues(getActivity());
        recycler_leavelist = (RecyclerView) rootView.findViewById(R.id.recycler_leavelist);

        mShimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container_leave);
        nodatafound = (RelativeLayout) rootView.findViewById(R.id.relative_leave_nodata);
        swipe_orderlist = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_leavelist);
        swipe_orderlist.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);
        img_no_net = (ImageView) rootView.findViewById(R.id.nodatafound);

        // Page 1 must be set before the first request, because LeaveList sends pageNumber and the
        // reply treats anything above 1 as a later page.
        pageNumber = 1;

        leavelist_items = new ArrayList<>();

        recycler_leavelist.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_leavelist.setLayoutManager(mLayoutManager);

        /*
        * WEB SERVICE CALLING FOR LEAVE LIST
        * */
        if (dv.isNetworkAvailable(getActivity())) { // Network Availbility

            // Only the shimmer shows until the reply decides between the list and the no-data
            // view.
            nodatafound.setVisibility(View.GONE);
            recycler_leavelist.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();

            LeaveList(); // Web Service calling

        } else { // No Network

            // Without a network no request is made; the no-internet image shows and swipe stays
            // enabled so the user can try again.
            swipe_orderlist.setRefreshing(false);
            swipe_orderlist.setEnabled(true);
            recycler_leavelist.setVisibility(View.GONE);
            nodatafound.setVisibility(View.VISIBLE);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));

        }

        // LeaveList only enqueues its request, so its reply runs after this method returns, by
        // which time Madapter is set.
        Madapter = new LeaveListAdapter(leavelist_items, recycler_leavelist, getActivity());
        recycler_leavelist.setAdapter(Madapter);
        recycler_leavelist.scrollToPosition(Madapter.getItemCount() - 1);

        /*
         * SWIPE REFRESH - REFRESHING THE LEAVE LIST
         * */
        swipe_orderlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Repeats the first load's network check and view changes, requesting whatever
                // pageNumber currently holds.
                if (dv.isNetworkAvailable(getActivity())) { // Networl Availability

                    nodatafound.setVisibility(View.GONE);
                    recycler_leavelist.setVisibility(View.GONE);
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmerAnimation();

                    LeaveList(); // Web service calling

                } else { // No Network

                    swipe_orderlist.setRefreshing(false);
                    swipe_orderlist.setEnabled(true);
                    recycler_leavelist.setVisibility(View.GONE);
                    nodatafound.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.stopShimmerAnimation();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
                }

            }
        });

        /*
        * PAGINATION CALLING WEB SERVICES
        * */
        Madapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The null row stands for the loading indicator; the notify is posted to the
                // Handler so it runs after the current callback instead of during it.
                leavelist_items.add(null);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Madapter.notifyItemInserted(leavelist_items.size() - 1);
                    }
                });
                // Example: after page 1 with a last page of 3, pageNumber becomes 2 and page 2 is
                // requested; after page 3 it becomes 4, which is above 3, so no request is sent.
                pageNumber++;
                if (pageNumber <= totalPages) {
                    LeaveList(); // Leave List Web service callling
                } else {
                    /*
                    * WHEN OTHERS PAGES ARE EXHAUSTED
                    * */
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted after the insert notify that was queued above, so the null
                            // row is announced before it is removed.
                            leavelist_items.remove(leavelist_items.size() - 1);
                            Madapter.notifyItemRemoved(leavelist_items.size());
                        }
                    });
                }
            }
        });

    } // Init View


    /*
    * WEB SERVICE CALLING FOR LEAVE LIST
    * */
    private void LeaveList() {

        // The stored display size comes as a string and is sent two higher, for example "3"
        // becomes "5"; a non-numeric value throws NumberFormatException here.
        String size = String.valueOf(Integer.parseInt(dv.getdisplay_size()) + 2);
        int count = 5;

        api_interfaces api = ApiClient.getClient().create(api_interfaces.class);
        // The request carries the org id, unique id and hash kept in Datavalues, with size, count
        // and the pageNumber as it is at call time.
        Call<LeaveListResponse> myrequirement = api.api_leave_list(new LeaveListRequest(dv.getorg_id(),dv.getunique_id(),dv.gethash(),
                size,String.valueOf(count),String.valueOf(pageNumber)));
        myrequirement.enqueue(new Callback<LeaveListResponse>() {
            @Override
            public void onResponse(Call<LeaveListResponse> call, Response<LeaveListResponse> response) {

                // Only a 2xx reply reaches the switch; the service's own response code then picks
                // the branch.
                if (response.isSuccessful()) {
                    swipe_orderlist.setRefreshing(false);

                    switch (response.body().getResponse_code()) {

                        case "200":
                            nodatafound.setVisibility(View.GONE);
                            // Swipe is turned off once data shows; the no-data and failure paths
                            // turn it back on.
                            swipe_orderlist.setEnabled(false);
                            recycler_leavelist.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);
                            LeaveListModel get_leavelistmodel = response.body().getGet_leavelistmodel();
                            // Updated on every 200 reply, so the load more check uses the latest
                            // last page.
                            totalPages = get_leavelistmodel.getLast_page();
                            // For a later page the trailing null row goes first, so the new rows
                            // follow the real ones; for example, with 5 rows and the null at index
                            // 5, index 5 is removed and notified.
                            if (pageNumber > 1) {
                                leavelist_items.remove(leavelist_items.size() - 1);
                                Madapter.notifyItemRemoved(leavelist_items.size());
                            }

                            ArrayList<Leavelist_Pojo> get_leavelist = get_leavelistmodel.getGet_leavelist();
                            // Insert position taken after the null row is gone; with 5 rows and a
                            // page of 5, the range covers positions 5 to 9.
                            int start = leavelist_items.size();

                            for (int index = 0; index < get_leavelist.size(); index++) {
                                String _id = get_leavelist.get(index).get_id();
                                String from_date = get_leavelist.get(index).getFrom_date();
                                String to_date = get_leavelist.get(index).getTo_date();
                                String status = get_leavelist.get(index).getStatus();
                                String leave_type = get_leavelist.get(index).getLeave_type();
                                String reason = get_leavelist.get(index).getReason();
                                String image = get_leavelist.get(index).getImage();
                                String cretaed_date = get_leavelist.get(index).getCreated();
                                // Reset for each row so a row without a created date does not keep
                                // the values of the row before it.
                                dat = "";
                                time = "";

                                if(cretaed_date != null && !cretaed_date.isEmpty()) {
                                    dat = new DateUtils().getDateMonthShort(cretaed_date);
                                    time = new DateUtils().getTime(cretaed_date);
                                }
                                // Only the short date string dat goes into the row, not time.
                                Leavelist_Pojo item = new Leavelist_Pojo(_id,from_date,to_date,status,leave_type,reason,image,dat);

                                leavelist_items.add(item);
                            }
                            // The whole page of added rows is notified as one range, at once.
                            Madapter.notifyItemRangeInserted(start, get_leavelist.size());

                            // Called after the page is in the list, once the shimmer can stop.
                            Madapter.setLoaded();
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            break;

                        // For a later page this drops the loading row and keeps the list. Otherwise
                        // it shows the no-data image with swipe enabled, the same state as the
                        // default branch and HTTP failures.
                        case "216":
                            if (endFailedLoadMore()) break;
                            swipe_orderlist.setEnabled(true);
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            recycler_leavelist.setVisibility(View.GONE);
                            img_no_net.setImageResource(R.drawable.nodatafound);
                            swipe_orderlist.setRefreshing(false);
                            swipe_orderlist.setEnabled(true);
                            nodatafound.setVisibility(View.VISIBLE);
                            break;

                        case "209":

                            // The fragment may no longer be attached when the reply arrives;
                            // without a context no dialog can be built.
                            if (getContext() == null) break;
                            new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(response.body().getResponse_string())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                            // Confirming the dialog closes the hosting activity,
                                            // not just this fragment.
                                            getActivity().finish();
                                        }
                                    })
                                    .show();

                            break;

                        default:
                            if (endFailedLoadMore()) break;
                            swipe_orderlist.setEnabled(true);
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            recycler_leavelist.setVisibility(View.GONE);
                            img_no_net.setImageResource(R.drawable.nodatafound);
                            swipe_orderlist.setRefreshing(false);
                            swipe_orderlist.setEnabled(true);
                            nodatafound.setVisibility(View.VISIBLE);
                            break;
                    }

                } else {
                    // A non-2xx HTTP reply leads to the same no-data view as an unknown response
                    // code, or drops a later page's loading row.
                    if (endFailedLoadMore()) return;
                    swipe_orderlist.setEnabled(true);
                    mShimmerViewContainer.stopShimmerAnimation();
                    mShimmerViewContainer.setVisibility(View.GONE);
                    recycler_leavelist.setVisibility(View.GONE);
                    img_no_net.setImageResource(R.drawable.nodatafound);
                    swipe_orderlist.setRefreshing(false);
                    swipe_orderlist.setEnabled(true);
                    nodatafound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<LeaveListResponse> call, Throwable t) {
                // For a later page the loading row is dropped and the list is kept.
                if (endFailedLoadMore()) return;
                // Otherwise network or parsing failures end in the no-data state, with swipe
                // enabled for another attempt.
                swipe_orderlist.setEnabled(true);
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                recycler_leavelist.setVisibility(View.GONE);
                img_no_net.setImageResource(R.drawable.nodatafound);
                swipe_orderlist.setRefreshing(false);
                swipe_orderlist.setEnabled(true);
                nodatafound.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns false for the first page, so the caller shows the no-data view. For a later page it
     * removes the trailing null row, lowers pageNumber so the next load more asks for the same
     * page again, and calls setLoaded; for example, a failed page 3 sets pageNumber back to 2, and
     * the next scroll raises it to 3 again.
     */
    private boolean endFailedLoadMore() {
        if (pageNumber <= 1) {
            return false;
        }
        leavelist_items.remove(leavelist_items.size() - 1);
        Madapter.notifyItemRemoved(leavelist_items.size());
        pageNumber--;
        Madapter.setLoaded();
        return true;
    }
}
