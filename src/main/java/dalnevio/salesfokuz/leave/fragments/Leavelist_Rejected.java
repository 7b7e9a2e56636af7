/*
 * Loads a paged leave list from the leave-list API into a RecyclerView once the page becomes
 * visible, showing a shimmer placeholder during the first load and a no-data or no-network image
 * otherwise. initView sets up the layout manager, the pull-to-refresh listener and the adapter,
 * then calls LeaveList. The adapter's load-more callback appends a null row, increments the static
 * pageNumber and calls LeaveList again while pages remain. LeaveList's callback removes that row
 * and appends the new items, and endFailedLoadMore rolls back a later-page load that fails.
 * pageNumber, totalPages and leavelist_items are the state these calls share.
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
import dalnevio.salesfokuz.leave.adapter.LeaveListRejectedAdapter;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;
import dalnevio.salesfokuz.leave.request.LeaveListRequest;
import dalnevio.salesfokuz.leave.response.LeaveListModel;
import dalnevio.salesfokuz.leave.response.LeaveListResponse;

/**
 * Fragment that shows leave entries from the leave-list API page by page, reusing the
 * leave_list_pending layout. Data is loaded once the page is visible, from setUserVisibleHint
 * or, when the view is created after that, from onCreateView.
 */
public class Leavelist_Rejected extends Fragment {

    RecyclerView recycler_leavelist;
    RelativeLayout nodatafound;
    SwipeRefreshLayout swipe_orderlist;

    ShimmerFrameLayout mShimmerViewContainer;
    LeaveListRejectedAdapter Madapter;
    /**
     * Scratch fields that LeaveList overwrites for each item it builds.
     */
    String  dat="",time="";
    Datavalues dv;
    /**
     * Keeps initView to one run per created view, whichever of onCreateView or setUserVisibleHint
     * gets there first.
     */
    boolean _isListLoaded = false;

    ImageView img_no_net;
    LinearLayoutManager mLayoutManager;
    ArrayList<Leavelist_Pojo> leavelist_items;
    /**
     * Last page number from the most recent successful response, and 0 before any arrives;
     * onLoadMore stops requesting past it.
     */
    int totalPages;
    /**
     * Static, so every instance of this fragment shares it. initView resets it to 1, and LeaveList
     * sends it as the page to fetch.
     */
    public static int pageNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.leave_list_pending,container,false);
        recycler_leavelist=(RecyclerView)view.findViewById(R.id.recycler_leavelist);
        nodatafound = (RelativeLayout)view.findViewById(R.id.relative_leave_nodata);
        swipe_orderlist=view.findViewById(R.id.swipe_leavelist);
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container_leave);
        swipe_orderlist.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);

        img_no_net =(ImageView)view.findViewById(R.id.nodatafound);

        // A newly created view has no data bound yet, so the flag is cleared to allow loading
        // again.
        _isListLoaded = false;
        // setUserVisibleHint may have run before the view existed and skipped loading, so
        // visibility is checked again here.
        if (getUserVisibleHint()) {
            initView();
            _isListLoaded = true;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Loading waits until the page is visible to the user and _isListLoaded is false.
        // initView needs the views bound in onCreateView.
        if (isVisibleToUser && !_isListLoaded && getView() != null) {
            initView();
            _isListLoaded = true;

        }
    }


    private void initView( ) {
        // Datavalues supplies both the network check and the stored org id, unique id, hash and
        // display size used in the request.
        dv=new Datavalues(getActivity());

        // Every fresh setup starts from the first page with an empty list.
        pageNumber = 1;
        leavelist_items=new ArrayList<>();
        recycler_leavelist.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_leavelist.setLayoutManager(mLayoutManager);

        // Online, the shimmer stands in for the list until LeaveList's callback hides it. Offline,
        // no request is made and the no-internet image is shown.
        if (dv.isNetworkAvailable(getActivity())) {
            nodatafound.setVisibility(View.GONE);
            recycler_leavelist.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            LeaveList();
        } else {
            swipe_orderlist.setRefreshing(false);
            swipe_orderlist.setEnabled(true);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            recycler_leavelist.setVisibility(View.GONE);
            nodatafound.setVisibility(View.VISIBLE);
            img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
        }
        // Pull-to-refresh repeats the same network check as the initial load and, when online,
        // calls LeaveList with the current pageNumber.
        swipe_orderlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dv.isNetworkAvailable(getActivity())) {
                    nodatafound.setVisibility(View.GONE);
                    recycler_leavelist.setVisibility(View.GONE);
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmerAnimation();
                    LeaveList();
                } else {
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




        // The adapter keeps the same list object, so each change to leavelist_items below is
        // followed by a notify call on Madapter.
        Madapter = new LeaveListRejectedAdapter(leavelist_items, recycler_leavelist, getActivity());
        recycler_leavelist.setAdapter(Madapter);
        recycler_leavelist.scrollToPosition(Madapter.getItemCount() - 1);
        Madapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The null entry is the loading row. LeaveList's 200 branch or endFailedLoadMore
                // removes it once the page request ends.
                leavelist_items.add(null);
                // The insert notification is posted to the main looper rather than made inside the
                // listener call itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Madapter.notifyItemInserted(leavelist_items.size() - 1);
                    }
                });
                pageNumber++;
                // Example: with totalPages 3, a scroll on page 3 makes pageNumber 4, so the
                // loading row is removed and no request is sent.
                if (pageNumber <= totalPages) {
                    LeaveList();
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            leavelist_items.remove(leavelist_items.size() - 1);
                            Madapter.notifyItemRemoved(leavelist_items.size());
                        }
                    });
                }
            }
        });



    }


    /**
     * Undoes a load-more whose request brought no data. It removes the trailing null row and steps
     * pageNumber back so the same page is asked for again, then marks the adapter as loaded. It
     * returns false on the first page, where no loading row exists, so the caller shows the
     * full-screen empty state instead. Example: a failed page 3 leaves pageNumber at 2, and the
     * next scroll requests 3 again.
     */
    private boolean endFailedLoadMore() {
        if (pageNumber <= 1) {
            return false;
        }
        leavelist_items.remove(leavelist_items.size() - 1);
        Madapter.notifyItemRemoved(leavelist_items.size());
        pageNumber--;
        Madapter.setLoaded();
        swipe_orderlist.setRefreshing(false);
        return true;
    }

    private void LeaveList() {
        // The display size is stored as a string. For example, "10" gives a start_count of 12,
        // sent as "12". A non-numeric value makes parseInt throw before any request is made.
        int start_count = Integer.parseInt(dv.getdisplay_size()) + 2;
        LeaveListRequest req = new LeaveListRequest(dv.getorg_id(),dv.getunique_id(),dv.gethash(),String.valueOf(start_count),"4", String.valueOf(pageNumber));
        api_interfaces interfaces = ApiClient.getClient().create(api_interfaces.class);
        Call<LeaveListResponse> call = interfaces.api_leave_list(req);
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so they can change views directly.
        call.enqueue(new Callback<LeaveListResponse>() {
            @Override
            public void onResponse(Call<LeaveListResponse> call, Response<LeaveListResponse> response) {
                if (response.isSuccessful()) {
                    swipe_orderlist.setRefreshing(false);

                    // The status is read from a code in the response body, not from the HTTP
                    // status, which only decides whether this switch runs at all.
                    switch (response.body().getResponse_code()) {
                        case "200":
                            nodatafound.setVisibility(View.GONE);
                            // After a successful load, pull-to-refresh stays disabled until a
                            // later response re-enables it.
                            swipe_orderlist.setEnabled(false);
                            recycler_leavelist.setVisibility(View.VISIBLE);
                            LeaveListModel get_leavelistmodel = response.body().getGet_leavelistmodel();
                            // totalPages is refreshed on every successful page, so onLoadMore
                            // always compares against the latest value.
                            totalPages = get_leavelistmodel.getLast_page();

                            // drop the loading placeholder added by onLoadMore
                            if (pageNumber > 1) {
                                leavelist_items.remove(leavelist_items.size() - 1);
                                Madapter.notifyItemRemoved(leavelist_items.size());
                            }

                            ArrayList<Leavelist_Pojo> get_leave = get_leavelistmodel.getGet_leavelist();
                            // Taken after the loading row is removed. Example: 10 rows plus the
                            // null row at index 10 become 10 rows, and a 10-item page is inserted
                            // at positions 10 to 19.
                            int insertStart = leavelist_items.size();
                            int insertCount = get_leave.size();

                            for (int i = 0; i < get_leave.size(); i++) {

                                String id = get_leave.get(i).get_id();
                                String from_date = get_leave.get(i).getFrom_date();
                                String to_date = get_leave.get(i).getTo_date();
                                String status = get_leave.get(i).getStatus();
                                String leave_type = get_leave.get(i).getLeave_type();
                                String reason = get_leave.get(i).getReason();
                                String image = get_leave.get(i).getImage();
                                String created = get_leave.get(i).getCreated();


                                // dat is a field and is cleared for each item, so an item with an
                                // empty or null created gets "".
                                dat = "";
                                time = "";
                                if (created != null && !created.isEmpty()) {
                                    dat = new DateUtils().getDateMonthShort(created);
                                    time = new DateUtils().getTime(created);
                                }


                                // Each list entry is rebuilt from the response fields, with the
                                // formatted date in place of the raw created value.
                                Leavelist_Pojo items = new Leavelist_Pojo(id, from_date, to_date, status, leave_type, reason, image, dat);
                                leavelist_items.add(items);

                            }
                            // One range notification covers the whole page instead of one per
                            // item.
                            Madapter.notifyItemRangeInserted(insertStart, insertCount);

                            // Marks the adapter as loaded once the new rows are in place.
                            Madapter.setLoaded();
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            break;

                        // On a later page this only rolls back the load-more. On the first page
                        // the list is hidden and the no-data image is shown.
                        case "216":
                            if (endFailedLoadMore()) {
                                break;
                            }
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
                            // When the fragment is no longer attached there is no context, so the
                            // dialog is skipped.
                            if (getContext() == null) {
                                break;
                            }
                            // Shows the server's response string as an error. Confirming closes
                            // the dialog and finishes the hosting activity.
                            new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(response.body().getResponse_string())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismiss();
                                            getActivity().finish();
                                        }
                                    })
                                    .show();
                            break;

                        // Any other code is handled the same way as 216.
                        default:
                            if (endFailedLoadMore()) {
                                break;
                            }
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
                    // An unsuccessful HTTP response takes the same rollback or empty-state path as
                    // a 216 code.
                    if (endFailedLoadMore()) {
                        return;
                    }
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
                // A network error or failed conversion likewise rolls back a later page, or shows
                // the no-data image on the first page.
                if (endFailedLoadMore()) {
                    return;
                }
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


}
