/*
 * Loads approved leave entries page by page from the server and shows them in a RecyclerView, with
 * a shimmer placeholder while loading and a no-data or no-internet panel otherwise. The list is
 * built only when the fragment both has a view and is visible: whichever of onCreateView and
 * setUserVisibleHint first sees both calls initView and sets _isListLoaded. initView wires the
 * adapter, pull-to-refresh and load-more. LeaveList sends a request for the current pageNumber,
 * and its callback appends rows, records totalPages, or shows the empty state. Load-more appends a
 * null progress row, which a successful response removes; endFailedLoadMore removes it and steps
 * pageNumber back when any later page fails.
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
import dalnevio.salesfokuz.leave.adapter.LeaveListApprovedAdapter;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;
import dalnevio.salesfokuz.leave.request.LeaveListRequest;
import dalnevio.salesfokuz.leave.response.LeaveListModel;
import dalnevio.salesfokuz.leave.response.LeaveListResponse;

public class Leavelist_Approved extends Fragment {
    String dat="",time="";
    Datavalues dv ;
    ImageView img_no_net;
    RecyclerView recycler_leavelist;
    RelativeLayout nodatafound;
    /**
     * Static, so its value is shared by every instance of this fragment class.
     */
    public static int pageNumber ;
    /**
     * The last page reported by the most recent successful response. It is zero before any
     * response, so a load-more at that point removes the progress row without sending a request.
     */
    int totalPages;
    /**
     * Reset in onCreateView, so a rebuilt view loads its list again.
     */
    boolean _isListLoaded = false;
    SwipeRefreshLayout swipe_orderlist;
    LinearLayoutManager mLayoutManager;
    ShimmerFrameLayout mShimmerViewContainer;
    ArrayList<Leavelist_Pojo> leavelist_items;
    LeaveListApprovedAdapter Madapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leave_list_pending,container,false);
        recycler_leavelist =view.findViewById(R.id.recycler_leavelist);
        nodatafound =  view.findViewById(R.id.relative_leave_nodata);
        swipe_orderlist =  view.findViewById(R.id.swipe_leavelist);
        img_no_net =  view.findViewById(R.id.nodatafound);
        mShimmerViewContainer =  view.findViewById(R.id.shimmer_view_container_leave);
        swipe_orderlist.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);
        _isListLoaded = false;
        // When the tab is already visible at creation, the list loads here; otherwise
        // setUserVisibleHint does it later.
        if (getUserVisibleHint()) {
            initView();
            _isListLoaded = true;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initView runs once a view is built, the first time its tab becomes visible.
        if (isVisibleToUser && !_isListLoaded && getView() != null) {
            initView();
            _isListLoaded = true;
        }
    }
    private void initView() {
        dv = new Datavalues(getActivity());
        // Paging restarts from page 1 with a fresh list each time initView runs.
        pageNumber = 1;
        leavelist_items = new ArrayList<>();
        recycler_leavelist.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_leavelist.setLayoutManager(mLayoutManager);
        // Without a network the shimmer is hidden and the no-internet image is shown instead of
        // sending a request.
        if (dv.isNetworkAvailable(getActivity())) {
            nodatafound.setVisibility(View.GONE);
            recycler_leavelist.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            LeaveList();
        }else {
            swipe_orderlist.setRefreshing(false);
            swipe_orderlist.setEnabled(true);
            recycler_leavelist.setVisibility(View.GONE);
            nodatafound.setVisibility(View.VISIBLE);
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);
            img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
        }
        // A refresh repeats the same network check and request as the initial load.
        swipe_orderlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dv.isNetworkAvailable(getActivity())) {
                    nodatafound.setVisibility(View.GONE);
                    recycler_leavelist.setVisibility(View.GONE);
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmerAnimation();
                    LeaveList();
                }else {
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
        // The adapter holds this same list object, so every add or remove here is what it displays
        // after the matching notify call.
        Madapter = new LeaveListApprovedAdapter(leavelist_items, recycler_leavelist, getActivity());
        recycler_leavelist.setAdapter(Madapter);
        recycler_leavelist.scrollToPosition(Madapter.getItemCount()-1);
        Madapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // a null entry shows the progress row while the next page loads
                leavelist_items.add(null);
                // The insert notification is posted to run after the scroll callback that
                // triggered onLoadMore has returned, instead of changing the adapter during that
                // callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Madapter.notifyItemInserted(leavelist_items.size() - 1);
                    }
                });
                // Example: with totalPages 3 and pageNumber 3, this becomes 4 > 3, so the progress
                // row is removed and no request is sent. setLoaded is not called on this path, so
                // the adapter stops requesting further pages.
                pageNumber++;
                if (pageNumber <= totalPages) {
                    LeaveList();
                }else {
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
    private void LeaveList() {
        // The page size sent is the stored display size plus 2; for example, a stored "10"
        // requests 12 rows. A non-numeric stored value makes parseInt throw.
        int limit = Integer.parseInt(dv.getdisplay_size())+2;
        String _display,_page;
        String _filter = "3";
        _display = String.valueOf(limit);
        _page = String.valueOf(pageNumber);
        api_interfaces service = ApiClient.getClient().create(api_interfaces.class);
        Call<LeaveListResponse> leavelist = service.api_leave_list(new LeaveListRequest(
                        dv.getorg_id(),
                        dv.getunique_id(),
                        dv.gethash(),
                        _display,
                        _filter,
                        _page
                )
        );
        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, which allows the view updates below.
        leavelist.enqueue(new Callback<LeaveListResponse>() {
            @Override
            public void onResponse(Call<LeaveListResponse> call, Response<LeaveListResponse> response) {
                if(response.isSuccessful()){
                    swipe_orderlist.setRefreshing(false);
                    // The outcome is chosen from the server's response_code string, not from the
                    // HTTP status, which was already checked above.
                    switch (response.body().getResponse_code()){
                        case "200" :
                            nodatafound.setVisibility(View.GONE);
                            // Pull-to-refresh is disabled after a successful load and re-enabled
                            // only on the empty or error paths.
                            swipe_orderlist.setEnabled(false);
                            recycler_leavelist.setVisibility(View.VISIBLE);
                            LeaveListModel leavelist = response.body().getGet_leavelistmodel();
                            // Refreshed on every page, so the load-more bound follows the server's
                            // latest count.
                            totalPages = leavelist.getLast_page();
                            // drop the progress row added by onLoadMore
                            if (pageNumber > 1) {
                                leavelist_items.remove(leavelist_items.size() - 1);
                                Madapter.notifyItemRemoved(leavelist_items.size());
                            }
                            ArrayList<Leavelist_Pojo> leavelist_pojos = leavelist.getGet_leavelist();
                            // Example: 12 rows shown and 12 new rows give start 12 and count 12,
                            // so exactly the appended range is animated in.
                            int start = leavelist_items.size();
                            int count = leavelist_pojos.size();
                            for(int i=0; i< leavelist_pojos.size(); i++){
                                String _id = leavelist_pojos.get(i).get_id();
                                String from_date = leavelist_pojos.get(i).getFrom_date();
                                String to_date = leavelist_pojos.get(i).getTo_date();
                                String status = leavelist_pojos.get(i).getStatus();
                                String leave_type = leavelist_pojos.get(i).getLeave_type();
                                String reason = leavelist_pojos.get(i).getReason();
                                String image = leavelist_pojos.get(i).getImage();
                                String created = leavelist_pojos.get(i).getCreated();
                                // If created is null or empty, dat and time stay empty.
                                dat = "";
                                time = "";
                                if(created != null && !created.isEmpty())
                                {
                                    dat = new DateUtils().getDateMonthShort(created);
                                    time = new DateUtils().getTime(created);
                                }
                                // The pojo stores the formatted date dat in the slot the adapter
                                // shows as the created text, so rows display the short date form.
                                Leavelist_Pojo leavelist_pojo = new Leavelist_Pojo(_id,from_date,to_date,status,leave_type,reason,image,dat);
                                leavelist_items.add(leavelist_pojo);
                            }
                            Madapter.notifyItemRangeInserted(start, count);
                            // Re-enables the adapter's scroll trigger for the next page.
                            Madapter.setLoaded();
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            break;
                        case "216":
                            // For a page after the first, the failure only undoes the load-more;
                            // the full empty panel is shown only for page 1.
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
                            // Skips the dialog when the fragment is no longer attached to a
                            // context.
                            if (getContext() == null) break;
                            new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(response.body().getResponse_string())
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            // Confirming the dialog closes the whole hosting
                                            // activity, not only the dialog.
                                            getActivity().finish();
                                        }
                                    }).show();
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
                }
                else {
                    // On the first page, an HTTP error status is shown the same way as an empty result.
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
                // On the first page, a transport failure shows the no-data image, not the no-internet image.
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
        });
    }

    /**
     * Returns false on page 1 so the caller shows its empty state. Otherwise it removes the
     * trailing progress row, moves pageNumber back and re-enables loading, so the next scroll
     * retries the same page. Example: a failure on page 3 sets pageNumber to 2, and the next
     * load-more increments it to 3 again.
     */
    private boolean endFailedLoadMore() {
        if (pageNumber <= 1) return false;
        leavelist_items.remove(leavelist_items.size() - 1);
        Madapter.notifyItemRemoved(leavelist_items.size());
        pageNumber--;
        Madapter.setLoaded();
        swipe_orderlist.setRefreshing(false);
        return true;
    }
}
