/*
 * Shows a paged list of leave records fetched with the request filter "6", and builds it once per
 * view when its tab is visible. initView wires up the RecyclerView, pull-to-refresh and the
 * adapter's load-more callback, and each of these paths calls LeaveList. LeaveList posts a
 * LeaveListRequest through Retrofit and, on code "200", appends rows to leavelist_items, the list
 * the adapter reads. Paging relies on pageNumber and totalPages: load-more appends a null
 * placeholder row and raises pageNumber, and the response either replaces that row with real rows
 * or endFailedLoadMore removes it and rolls the page back. Other codes, HTTP errors and network
 * failures on the first page switch to the no-data view.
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
import dalnevio.salesfokuz.leave.adapter.LeaveListCancelledAdapter;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.pojo.Leavelist_Pojo;
import dalnevio.salesfokuz.leave.request.LeaveListRequest;
import dalnevio.salesfokuz.leave.response.LeaveListModel;
import dalnevio.salesfokuz.leave.response.LeaveListResponse;

public class Leavelist_Cancelled extends Fragment {
    Datavalues dv;
    RecyclerView recycler_leavelist;
    SwipeRefreshLayout swipe_orderlist;
    ArrayList<Leavelist_Pojo> leavelist_items;
    LeaveListCancelledAdapter Madapter;
    LinearLayoutManager mLayoutManager;
    RelativeLayout nodatafound;
    /**
     * Set once initView has run, so onCreateView and setUserVisibleHint build the list at most
     * once per view; onCreateView resets it to false for each new view.
     */
    boolean _isListLoaded = false;
    ImageView img_no_net;
    ShimmerFrameLayout mShimmerViewContainer;
    String dat = "";
    String time = "";
    /**
     * Static, so one page counter is shared by every instance of this class; initView resets it to
     * 1, load-more raises it and endFailedLoadMore lowers it after a later page fails.
     */
    public static int pageNumber;
    /**
     * Last page number from the latest "200" response, and 0 until one arrives; a load-more before
     * that finds pageNumber above it and only removes its placeholder, with no request.
     */
    int totalPages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leave_list_pending, container, false);
        recycler_leavelist = view.findViewById(R.id.recycler_leavelist);
        nodatafound = view.findViewById(R.id.relative_leave_nodata);
        swipe_orderlist = view.findViewById(R.id.swipe_leavelist);
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_container_leave);
        swipe_orderlist.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);
        img_no_net = view.findViewById(R.id.nodatafound);
        _isListLoaded = false;
        // A tab that is already visible when its view is created is built here, because
        // setUserVisibleHint ran before the views existed and skipped initView.
        if (getUserVisibleHint()) {
            initView();
            _isListLoaded = true;
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list is built only when the tab becomes visible. A tab shown before its view exists
        // is built from onCreateView instead, since initView uses the views directly.
        if ((isVisibleToUser) && (!_isListLoaded) && getView() != null) {
            initView();
            _isListLoaded = true;
        }
    }

    private void initView() {
        dv = new Datavalues(getActivity());
        // Each new view starts again from the first page, because the static counter may still
        // hold a value from an earlier view or instance.
        pageNumber = 1;
        leavelist_items = new ArrayList<Leavelist_Pojo>();
        recycler_leavelist.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_leavelist.setLayoutManager(mLayoutManager);

        // Shimmer stands in for the list while the first page loads; without a network, the
        // no-internet image goes into the no-data area and refresh stays enabled so the user can
        // retry.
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
        swipe_orderlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the request with the current pageNumber; leavelist_items is not
                // cleared here, so a "200" response appends its rows after those already listed.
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

        Madapter = new LeaveListCancelledAdapter(leavelist_items, recycler_leavelist, getActivity());
        recycler_leavelist.setAdapter(Madapter);
        recycler_leavelist.scrollToPosition(Madapter.getItemCount() - 1);
        Madapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The null entry is the loading placeholder row at the end of the list; its insert
                // notice is posted through a Handler on the current thread rather than sent
                // inline.
                leavelist_items.add(null);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Madapter.notifyItemInserted(leavelist_items.size() - 1);
                    }
                });
                //Load more data for reyclerview
                pageNumber = pageNumber + 1;
                // Example: with totalPages 3 and pageNumber 3, the counter becomes 4, no request
                // is made, the posted removal takes the placeholder back out, and pageNumber stays
                // at 4.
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

    private void LeaveList() {
        // Page size is the stored display size plus two, so "10" gives a limit of 12;
        // Integer.parseInt throws NumberFormatException if the stored value is not a whole number.
        int limit = Integer.parseInt(dv.getdisplay_size()) + 2;
        api_interfaces apiInterfaces = ApiClient.getClient().create(api_interfaces.class);
        // Arguments go in constructor order: dv.getorg_id(), getunique_id() and gethash(), then
        // the limit, the fixed filter "6" and the page being asked for.
        LeaveListRequest categories_request = new LeaveListRequest(dv.getorg_id(), dv.getunique_id(), dv.gethash(), String.valueOf(limit), "6", String.valueOf(pageNumber));
        Call<LeaveListResponse> call2 = apiInterfaces.api_leave_list(categories_request);
        call2.enqueue(new Callback<LeaveListResponse>() {
            @Override
            public void onResponse(Call<LeaveListResponse> call, Response<LeaveListResponse> response) {
                // isSuccessful covers HTTP 2xx only; the body's own response_code then picks the
                // branch.
                if (response.isSuccessful()) {
                    swipe_orderlist.setRefreshing(false);
                    switch (response.body().getResponse_code()) {
                        case "200":
                            nodatafound.setVisibility(View.GONE);
                            // Refresh is switched off once a page has loaded; the no-data and
                            // no-network paths are what turn it back on.
                            swipe_orderlist.setEnabled(false);
                            recycler_leavelist.setVisibility(View.VISIBLE);
                            LeaveListModel get_leavelistmodel = response.body().getGet_leavelistmodel();
                            //Here we get the total pages
                            totalPages = get_leavelistmodel.getLast_page();
                            //Checks if the page number is greater than 1
                            if (pageNumber > 1) {
                                //Removing loading item
                                leavelist_items.remove(leavelist_items.size() - 1);
                                // The removal position equals the new size: 21 entries with the
                                // placeholder drop to 20, so position 20 is reported removed, and
                                // the new rows then follow the real ones.
                                Madapter.notifyItemRemoved(leavelist_items.size());
                            }

                            ArrayList<Leavelist_Pojo> get_leavelist = get_leavelistmodel.getGet_leavelist();
                            // These record where the page lands, so a list of 20 rows plus a page
                            // of 12 reports positions 20 to 31 as inserted.
                            int insertStart = leavelist_items.size();
                            int insertCount = get_leavelist.size();
                            for (int i = 0; i < get_leavelist.size(); i++) {
                                String _id = get_leavelist.get(i).get_id();
                                String from_date = get_leavelist.get(i).getFrom_date();
                                String to_date = get_leavelist.get(i).getTo_date();
                                String status = get_leavelist.get(i).getStatus();
                                String leave_type = get_leavelist.get(i).getLeave_type();
                                String reason = get_leavelist.get(i).getReason();
                                String image = get_leavelist.get(i).getImage();
                                String created = get_leavelist.get(i).getCreated();
                                // These are reset for each row, so a record whose created is null
                                // or empty gets an empty date instead of the previous record's.
                                dat = "";
                                time = "";

                                if (created != null && !created.isEmpty()) {
                                    DateUtils js = new DateUtils();
                                    dat = js.getDateMonthShort(created);
                                    time = js.getTime(created);
                                }

                                Leavelist_Pojo orderlist = new Leavelist_Pojo(_id, from_date, to_date, status, leave_type, reason, image, dat);
                                leavelist_items.add(orderlist);
                            }
                            // Sent at once: a layout between the additions and a posted notice
                            // would already count the new rows.
                            Madapter.notifyItemRangeInserted(insertStart, insertCount);

                            Madapter.setLoaded();

                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            break;

                        case "216":
                            // A later page that fails only undoes its own load-more and keeps the
                            // rows already shown; the no-data view is used for the first page.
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
                            // The dialog needs a Context, so it is skipped once the fragment is
                            // detached.
                            if (getContext() == null) break;
                            // Shows the server's response_string as the title, and confirming
                            // closes the host activity; this branch leaves the shimmer, the
                            // placeholder and pageNumber as they are.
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
                        // Any code other than "200", "216" and "209" is handled the same way as
                        // "216".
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
                    // A non-2xx HTTP response takes the same route as an unknown response code.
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
                // Retrofit reports network errors and failures while handling the response here,
                // and they get the same rollback for later pages and the same no-data view for the
                // first page.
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
     * Returns false on the first page, so the caller shows the no-data view. Otherwise it removes
     * the placeholder added by onLoadMore, steps pageNumber back so the next load-more asks for
     * the same page, and calls setLoaded as a successful page does. Example: if page 3 fails,
     * pageNumber returns to 2, and the next scroll asks for page 3 again.
     */
    private boolean endFailedLoadMore() {
        if (pageNumber <= 1) {
            return false;
        }
        leavelist_items.remove(leavelist_items.size() - 1);
        Madapter.notifyItemRemoved(leavelist_items.size());
        pageNumber = pageNumber - 1;
        Madapter.setLoaded();
        return true;
    }
}
