/*
 * Loads a paged list of expense entries from a Retrofit API into a RecyclerView, with a shimmer
 * placeholder during the first load, pull-to-refresh and load-more paging. Setup runs once both
 * onStart and setUserVisibleHint(true) have happened: it builds a fresh list, adapter and
 * listeners, then calls collectionListPending for page 1. collectionListPending sends the request
 * with filters read from Datavalues, and its callback appends the returned items and records the
 * last page. The load-more and refresh listeners step or reset the shared page counter and call it
 * again, and a null entry at the list's end marks a page still in flight.
 */
package dalnevio.salesfokuz.expense.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.adapter.ExpenseListRejected_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.pojo.ExpenseList_pojo;
import dalnevio.salesfokuz.expense.request.ExpenseList_Request;
import dalnevio.salesfokuz.expense.response.Recycledata_Response;

public class Expense_Rejected extends Fragment {

    /**
     * Supplies the stored filters, display size and credentials sent with each request, plus the
     * network check; it is created during setup, so collectionListPending must not run before
     * setup.
     */
    Datavalues dv;

    /**
     * The list handed to the adapter; this code appends to it and then notifies the adapter, and a
     * trailing null stands for the loading row of a later page that has not answered yet.
     */
    private List<ExpenseList_pojo> expListItems;
    ExpenseListRejected_Adapter mAdapter;
    LinearLayoutManager mLayoutManager;
    RecyclerView mRecyclerView;
    ShimmerFrameLayout mShimmerViewContainer;
    SwipeRefreshLayout swipe;
    RelativeLayout nodatafound;
    ImageView img_no_net;
    /**
     * Main-thread Handler, created during setup from a lifecycle callback, used to post adapter
     * notices from the response callback.
     */
    protected Handler handler;

    /**
     * Static, so one counter is shared by every instance of this class; setup and refresh reset it
     * to 1, load-more raises it, endFailedPage lowers it, and collectionListPending sends it as
     * the page parameter.
     */
    public static int pageNumber;
    /**
     * Last page reported by the latest 200 answer; it is 0 until one arrives, so an earlier
     * load-more finds pageNumber above it and only drops its loading row.
     */
    int totalPages;

    String dat = "", time = "";

    /**
     * Setup needs both flags true; whichever of onStart and setUserVisibleHint sets the second one
     * runs it, and onStop clears isStarted so the next start runs setup again.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.expense_pendinglist, container, false);

        mRecyclerView = v.findViewById(R.id.recycler_collectionlist);
        mShimmerViewContainer = v.findViewById(R.id.shimmer_view_container);
        nodatafound = v.findViewById(R.id.relative_exp_nodata);
        swipe = v.findViewById(R.id.swipe_refresh_exp);
        img_no_net = v.findViewById(R.id.nodatafound);

        return v;
    }

    /**
     * The visibility hint can arrive before onCreateView has found the views; the isStarted check
     * waits for onStart, which only comes after the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {

        super.setUserVisibleHint(visible);
        this.isVisible = visible;

        if (this.isStarted && this.isVisible) {

            // Each pass builds a new list, adapter and listeners and starts again from page 1,
            // dropping whatever was shown before.
            pageNumber = 1;

            handler = new Handler();
            // dv must be assigned before collectionListPending below reads it.
            dv = new Datavalues(getActivity());
            expListItems = new ArrayList<>();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);

            FragmentManager fm = (getActivity()).getSupportFragmentManager();
            mAdapter = new ExpenseListRejected_Adapter(expListItems, mRecyclerView, getActivity(), fm);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            nodatafound.setVisibility(View.GONE);

            // The list stays hidden behind the shimmer until a 200 answer makes it visible again.
            mRecyclerView.setVisibility(View.GONE);

            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            collectionListPending();

            swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);

            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // Refresh checks the network itself; when offline it stops the spinner and
                    // shows the no-internet image without calling the API.
                    if (dv.isNetworkAvailable(getActivity())) {

                        nodatafound.setVisibility(View.GONE);

                        mRecyclerView.setVisibility(View.GONE);

                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        mShimmerViewContainer.startShimmerAnimation();
                        pageNumber = 1;
                        collectionListPending();
                        // Clearing after enqueueing still happens before the answer, since
                        // Retrofit delivers the callback on a later turn of the main thread; page
                        // 1 is then appended to an empty list.
                        expListItems.clear();

                    } else {
                        swipe.setRefreshing(false);
                        swipe.setEnabled(true);

                        mRecyclerView.setVisibility(View.GONE);

                        nodatafound.setVisibility(View.VISIBLE);
                        img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
                    }
                }
            });

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    expListItems.add(null); //add null , so the adapter will check view_type and show progress bar at bottom

                    // The insert notice is posted rather than sent inside onLoadMore, so it runs
                    // on a later turn of the main loop.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemInserted(expListItems.size() - 1);
                        }
                    });

                    // Example: with totalPages 3 after page 2 has loaded, this makes 3 and fetches
                    // it; the next call makes 4, which fails the check below, so only the loading
                    // row is removed and pageNumber stays 4 until a reset.
                    pageNumber++;

                    LogUtils.d("pagenumber",String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber",String.valueOf(pageNumber));
                        collectionListPending();
                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // After removal, the old last index equals the new size, which is
                                // the position reported to the adapter.
                                expListItems.remove(expListItems.size() - 1);
                                mAdapter.notifyItemRemoved(expListItems.size());
                            }
                        });
                    }
                }
            });

        }
    }

    @Override
    public void onStart() {

        super.onStart();
        this.isStarted = true;

        // Same setup as in setUserVisibleHint, run here when the fragment starts while it is
        // already marked visible.
        if (this.isVisible && this.isStarted) {

            pageNumber = 1;

            handler = new Handler();
            dv = new Datavalues(getActivity());
            expListItems = new ArrayList<>();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);

            FragmentManager fm = (getActivity()).getSupportFragmentManager();
            mAdapter = new ExpenseListRejected_Adapter(expListItems, mRecyclerView, getActivity(), fm);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            nodatafound.setVisibility(View.GONE);

            mRecyclerView.setVisibility(View.GONE);

            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            collectionListPending();

            swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);

            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    if (dv.isNetworkAvailable(getActivity())) {

                        nodatafound.setVisibility(View.GONE);

                        mRecyclerView.setVisibility(View.GONE);

                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        mShimmerViewContainer.startShimmerAnimation();
                        pageNumber = 1;
                        collectionListPending();
                        // As in the other refresh listener, this clear runs before the queued
                        // answer arrives.
                        expListItems.clear();

                    } else {
                        swipe.setRefreshing(false);
                        swipe.setEnabled(true);

                        mRecyclerView.setVisibility(View.GONE);

                        nodatafound.setVisibility(View.VISIBLE);
                        img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
                    }
                }
            });

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    expListItems.add(null); //add null , so the adapter will check view_type and show progress bar at bottom

                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemInserted(expListItems.size() - 1);
                        }
                    });

                    // Same paging rule as the listener in setUserVisibleHint: fetch while
                    // pageNumber is at most totalPages, otherwise just remove the loading row.
                    pageNumber++;

                    LogUtils.d("pagenumber",String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber",String.valueOf(pageNumber));
                        collectionListPending();
                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                expListItems.remove(expListItems.size() - 1);
                                mAdapter.notifyItemRemoved(expListItems.size());
                            }
                        });
                    }
                }
            });

        }
    }

    @Override
    public void onStop() {

        super.onStop();
        // Clearing this makes the next onStart repeat setup if the fragment is still visible.
        this.isStarted = false;
    }

    /**
     * Requests the page in pageNumber and updates the screen when the answer comes; callers set
     * pageNumber first and, for a later page, add the null loading row that the callback removes.
     */
    public void collectionListPending() {

        if (dv.isNetworkAvailable(getActivity())) {

            // The stored display size must parse as an integer or this throws; the request asks
            // for 4 more rows than it, so a stored 10 sends a page size of 14.
            int size = Integer.parseInt(dv.getdisplay_size());
            int x = 4;
            size = size + x;

            api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);

            String category;

            // A stored category of "false" is sent as "0000"; any other stored value is sent
            // unchanged.
            if (dv.get_exp_cat().equals("false")) {
                category = "0000";
            } else {
                category = dv.get_exp_cat();
            }

            // Page number and size go as strings, together with the stored identity, hash, date
            // range and category.
            Call<Recycledata_Response> call = apiService.exp_list(new ExpenseList_Request(dv.getunique_id(), dv.getorg_id(), dv.gethash(), "4", String.valueOf(pageNumber), String.valueOf(size), dv.get_expstart_date(), dv.get_expend_date(), category));

            call.enqueue(new Callback<Recycledata_Response>() {
                @Override
                public void onResponse(Call<Recycledata_Response> call, Response<Recycledata_Response> response) {

                    // A non-2xx HTTP status goes to the else branch; 2xx answers are told apart by
                    // the response_code field in the body.
                    if (response.isSuccessful()) {

                        swipe.setRefreshing(false);

                        switch (response.body().getResponse_code()) {
                            case "200":

                                swipe.setRefreshing(false);

                                mRecyclerView.setVisibility(View.VISIBLE);

                                nodatafound.setVisibility(View.GONE);

                                // The last page from each 200 answer bounds later load-more calls.
                                totalPages = response.body().getLast_page();

                                // A later page arrives with the null loading row at the end; with
                                // 14 items shown it sits at index 14, and removing it leaves size
                                // 14, the position reported.
                                if (pageNumber > 1) {
                                    expListItems.remove(expListItems.size() - 1);
                                    mAdapter.notifyItemRemoved(expListItems.size());
                                    mAdapter.notifyDataSetChanged();
                                }

                                ArrayList<ExpenseList_pojo> oslist = response.body().getData();

                                // Each returned item is copied field by field into a new object,
                                // passed in the order the constructor takes, and then appended.
                                for (int i = 0; i < oslist.size(); i++) {
                                    String expense_id = oslist.get(i).getExpense_id();
                                    String title = oslist.get(i).getTitle();
                                    String amount = oslist.get(i).getAmount();
                                    String status = oslist.get(i).getStatus();
                                    String date = oslist.get(i).getDate();
                                    String special_approval = oslist.get(i).getSpecial_approval();

                                    String file = oslist.get(i).getFile();
                                    String path = oslist.get(i).getPath();
                                    String comment = oslist.get(i).getComment();
                                    String doc = oslist.get(i).getDoc();
                                    String category = oslist.get(i).getCategory();

                                    if (date != null && !date.isEmpty()) {
                                        dat = new DateUtils().getDateMonthShort(date);
                                        time = new DateUtils().getTime(date);
                                    }

                                    ExpenseList_pojo aritem = new ExpenseList_pojo(expense_id, title, amount, date, status, special_approval, category, comment, doc, path, file);
                                    expListItems.add(aritem);
                                    // Insert notices go through the handler, so they run after
                                    // this loop and callback have finished.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.notifyItemInserted(expListItems.size());
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });

                                    // setLoaded sits inside the loop, so it runs once per item and
                                    // not at all when the page comes back empty.
                                    mAdapter.setLoaded();


                                    dv.set_collectionstatus("");
                                    dv.set_collectionstartdate("");
                                    dv.set_collectionenddate("");
                                    dv.set_collectiondealerid("");

                                }


                                // The shimmer is stopped only after every item has been appended.
                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);
                                break;

                            // Code "216" and every other non-200 code get the same no-data screen
                            // on the first page. A later page only drops its loading row.
                            case "216":
                                // On a later page endFailedPage handles the answer and the rest of
                                // this case is skipped.
                                if (endFailedPage()) break;

                                swipe.setEnabled(true);

                                if (swipe.isRefreshing()) {
                                    swipe.setRefreshing(false);
                                }
                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);

                                mRecyclerView.setVisibility(View.GONE);

                                nodatafound.setVisibility(View.VISIBLE);
                                img_no_net.setImageResource(R.drawable.nodatafound);
                                break;

                            default:
                                if (endFailedPage()) break;

                                swipe.setEnabled(true);

                                if (swipe.isRefreshing()) {
                                    swipe.setRefreshing(false);
                                }
                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);

                                mRecyclerView.setVisibility(View.GONE);

                                nodatafound.setVisibility(View.VISIBLE);
                                img_no_net.setImageResource(R.drawable.nodatafound);
                                break;
                        }

                    } else {

                        // A non-2xx status is handled like a non-200 response code: a later page
                        // only loses its loading row, and page 1 shows the no-data image.
                        if (endFailedPage()) return;

                        swipe.setEnabled(true);

                        if (swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);

                        mRecyclerView.setVisibility(View.GONE);

                        nodatafound.setVisibility(View.VISIBLE);
                        img_no_net.setImageResource(R.drawable.nodatafound);

                    }

                }

                // A failed later page only drops its loading row, so scrolling asks again. On page
                // 1 a network or parse failure also shows the no-data image. The no-internet image
                // is used only when no network was detected before sending.
                @Override
                public void onFailure(Call<Recycledata_Response> call, Throwable t) {
                    if (endFailedPage()) return;

                    swipe.setEnabled(true);

                    if (swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                    mShimmerViewContainer.stopShimmerAnimation();
                    mShimmerViewContainer.setVisibility(View.GONE);

                    mRecyclerView.setVisibility(View.GONE);

                    nodatafound.setVisibility(View.VISIBLE);
                    img_no_net.setImageResource(R.drawable.nodatafound);
                }
            });
            // These three stored values are cleared as soon as the call is queued, without waiting
            // for its answer.
            dv.set_collectiondealerid("");
            dv.set_collectionstartdate("");
            dv.set_collectionenddate("");
        } else {
            // No network before sending: no request is made, and this branch shows the no-internet
            // image without touching the list or pageNumber.
            swipe.setEnabled(true);

            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
            mShimmerViewContainer.stopShimmerAnimation();
            mShimmerViewContainer.setVisibility(View.GONE);

            mRecyclerView.setVisibility(View.GONE);

            nodatafound.setVisibility(View.VISIBLE);
            img_no_net.setImageResource(R.drawable.nointernet);
        }

    }

    /**
     * Ends a failed later page: drops its loading row, lets the list ask again and steps the page
     * back. Returns false, changing nothing, on the first page.
     */
    private boolean endFailedPage() {
        // Page 1 has no loading row to remove, so callers fall through to the full-screen no-data
        // state.
        if (pageNumber <= 1) return false;
        expListItems.remove(expListItems.size() - 1);
        mAdapter.notifyItemRemoved(expListItems.size());
        mAdapter.setLoaded();
        // Example: page 3 fails with pageNumber 3; its loading row goes, and pageNumber drops to
        // 2, so the next load-more raises it back to 3 and asks for the same page.
        pageNumber--;
        return true;
    }
}
