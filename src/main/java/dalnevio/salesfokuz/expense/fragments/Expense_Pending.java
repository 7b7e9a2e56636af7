/*
 * Shows a paged list of expenses fetched from the server, loading further pages as the user
 * scrolls. Setup runs once the fragment is both started and visible, from setUserVisibleHint or
 * onStart, whichever comes last. It builds a fresh list, adapter, pull-to-refresh handler and
 * load-more listener. collectionListPending fetches the page held in the static pageNumber using
 * the stored filters and appends its rows. A null at the end of the list stands for the bottom
 * loading row while a later page is fetched. Refresh, the adapter's remove callback and load-more
 * all go through collectionListPending, and endFailedPage undoes a later page that did not arrive.
 */
package dalnevio.salesfokuz.expense.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import dalnevio.salesfokuz.expense.adapter.ExpenseListPending_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.interfaces.RemoveListener;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.pojo.ExpenseList_pojo;
import dalnevio.salesfokuz.expense.request.ExpenseList_Request;
import dalnevio.salesfokuz.expense.response.Recycledata_Response;

/**
 * Keeps its views, the shared row list, the adapter and the paging counters across lifecycle
 * callbacks, because the listeners and the network callback all read and change them.
 */
public class Expense_Pending extends Fragment {
    RecyclerView mRecyclerView;
    RemoveListener mRemoveListener;
    /**
     * Backing list handed to the adapter. Rows are added or removed here first, then the adapter
     * is notified. A trailing null marks the bottom loading row.
     */
    private List<ExpenseList_pojo> expListItems;
    LinearLayoutManager mLayoutManager;
    ExpenseListPending_Adapter mAdapter;
    SwipeRefreshLayout swipe;
    ShimmerFrameLayout mShimmerViewContainer;
    RelativeLayout nodatafound;
    ImageView img_no_net;
    /**
     * Last page number from the most recent 200 response. Load-more stops asking for pages once
     * pageNumber passes it.
     */
    int totalPages;
    /**
     * Page to request next. It is static, so every instance of this fragment shares it. Setup,
     * refresh and remove reset it to 1, load-more increments it and endFailedPage steps it back.
     */
    public static int pageNumber = 0;
    /**
     * Source of stored session values, filters and the network check. It is created only during
     * setup, so collectionListPending depends on setup having run first.
     */
    Datavalues dv;
    /**
     * Created during setup and used to post adapter notifications from the response loop.
     */
    protected Handler handler;
    /**
     * Short date and time taken from the latest appended row that has a non-empty date.
     */
    String dat = "",time = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.expense_pendinglist,
                container, false);
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        mRecyclerView = view.findViewById(R.id.recycler_collectionlist);
        nodatafound = (RelativeLayout) view.findViewById(R.id.relative_exp_nodata);
        img_no_net = view.findViewById(R.id.nodatafound);
        swipe = view.findViewById(R.id.swipe_refresh_exp);

        // Handed to the adapter, which can call it to reload the list from the first page.
        mRemoveListener = new RemoveListener() {
            @Override
            public void Remove() {
                mShimmerViewContainer.startShimmerAnimation();
                pageNumber = 1;
                collectionListPending();
                // The request is only queued here, so its response is appended after this clear
                // rather than wiped out by it.
                expListItems.clear();
            }

        };
        return view;
    }

    /**
     * Records visibility and runs setup when the fragment is already started. onStart covers the
     * opposite order.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        this.isVisible = isFragmentVisible_;
        if (this.isStarted && this.isVisible) {
            // Setup always starts again at page 1 with a new list and adapter, so rows shown
            // earlier are dropped.
            pageNumber = 1;
            handler = new Handler();
            dv = new Datavalues(getActivity());
            expListItems = new ArrayList<>();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            mAdapter = new ExpenseListPending_Adapter(expListItems, mRecyclerView, getActivity(), mRemoveListener, fm);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            nodatafound.setVisibility(View.GONE);
            // The list and the no-data panel are both hidden while the shimmer placeholder covers
            // the first fetch.
            mRecyclerView.setVisibility(View.GONE);

            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            collectionListPending();
            swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // When offline, a refresh makes no request: it stops the spinner and shows the
                    // no-internet image.
                    boolean loadnet = dv.isNetworkAvailable(getActivity());
                    if (loadnet) {
                        nodatafound.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        mShimmerViewContainer.startShimmerAnimation();
                        pageNumber = 1;
                        collectionListPending();
                        // Cleared after the fetch is queued, in the same order as the remove
                        // callback.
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
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    expListItems.add(null);
                    // The notification is posted, so it runs after this callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemInserted(expListItems.size() - 1);
                        }
                    });

                    // Example: with totalPages 3 and pageNumber 3, the increment gives 4, which is
                    // past the last page. No request is made and the loading row is taken out
                    // again.
                    pageNumber = pageNumber + 1;
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        collectionListPending();
                    } else {

                        //remove progress bar
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Drops the null added above. After the removal the list size
                                // equals the index the row had.
                                expListItems.remove(expListItems.size() - 1);
                                mAdapter.notifyItemRemoved(expListItems.size());
                            }
                        });
                    }
                }
            });
        }
    }

    private Boolean isStarted = false;
    private Boolean isVisible = false;

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // Same setup as in setUserVisibleHint, reached when visibility was set before the fragment
        // started.
        if (isVisible && isStarted) {
            pageNumber = 1;
            handler = new Handler();
            dv = new Datavalues(getActivity());
            expListItems = new ArrayList<>();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            mAdapter = new ExpenseListPending_Adapter(expListItems, mRecyclerView, getActivity(), mRemoveListener, fm);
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
                    boolean loadnet = dv.isNetworkAvailable(getActivity());
                    if (loadnet) {
                        nodatafound.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        mShimmerViewContainer.startShimmerAnimation();
                        pageNumber = 1;
                        collectionListPending();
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
                    //add null , so the adapter will check view_type and show progress bar at bottom
                    expListItems.add(null);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemInserted(expListItems.size() - 1);
                        }
                    });

                    pageNumber = pageNumber + 1;
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        collectionListPending();
                    } else {

                        //remove progress bar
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

    /**
     * Clearing isStarted stops a later visibility change from running setup while the fragment is
     * stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        isStarted = false;
    }

    /**
     * Requests the page in pageNumber and, on code 200, appends its rows. Otherwise it shows the
     * no-data or no-internet screen. When a later page fails, endFailedPage rolls it back instead.
     */
    public void collectionListPending() {
        Log.e("collectionListPending:","iffffffffffffffffff "+dv.get_exp_cat());
        if (dv.isNetworkAvailable(getActivity())) {
            // Page size is the stored display size plus 4; for example, a stored "10" asks for 14
            // rows. A stored value that is not numeric makes parseInt throw.
            int size = Integer.parseInt(dv.getdisplay_size()) + 4;
            api_interfaces apiService =
                    ApiClient.getClient().create(api_interfaces.class);
            String cate = "";
            // A stored category of "false" is sent as "0000". Any other stored value is sent
            // unchanged.
            if (dv.get_exp_cat().equals("false")){
                cate = "0000";
                Log.e("collectionListPending:","iffffffffffffffffff");
            }else {
                cate = dv.get_exp_cat();
                Log.e("collectionListPending:","elseeeeeeeeeeeeeeee");
            }

            // The request carries the stored id, org and hash, the fixed value "5", the page and
            // size, the stored start and end dates, and the category.
            Call<Recycledata_Response> call = apiService.exp_list(new ExpenseList_Request(dv.getunique_id(), dv.getorg_id(), dv.gethash(), "5", String.valueOf(pageNumber), String.valueOf(size), dv.get_expstart_date(), dv.get_expend_date(),cate));
            call.enqueue(new Callback<Recycledata_Response>() {
                @Override
                public void onResponse(Call<Recycledata_Response> call, Response<Recycledata_Response> response) {
                    if (response.isSuccessful()) {
                        swipe.setRefreshing(false);
                        // The code in the response body, not the HTTP status, chooses which screen
                        // is shown.
                        String code = response.body().getResponse_code();

                        switch (code) {
                            case "200":
                                swipe.setEnabled(false);
                                swipe.setRefreshing(false);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                nodatafound.setVisibility(View.GONE);
                                // Updated on every 200 page, so load-more compares against the
                                // latest last page the server reported.
                                totalPages = response.body().getLast_page();
                                // A page above 1 was started by load-more, which left a null
                                // loading row at the end. That row is removed before the new rows
                                // are appended.
                                if (pageNumber > 1) {
                                    expListItems.remove(expListItems.size() - 1);
                                    mAdapter.notifyItemRemoved(expListItems.size());
                                    mAdapter.notifyDataSetChanged();

                                }

                                ArrayList<ExpenseList_pojo> recycledata_response_list = response.body().getData();
                                for (int i = 0; i < recycledata_response_list.size(); i++) {
                                    String expid = recycledata_response_list.get(i).getExpense_id();
                                    String title = recycledata_response_list.get(i).getTitle();
                                    String amount = recycledata_response_list.get(i).getAmount();
                                    String status = recycledata_response_list.get(i).getStatus();
                                    String date = recycledata_response_list.get(i).getDate();
                                    String sp_app = recycledata_response_list.get(i).getSpecial_approval();
                                    String file = recycledata_response_list.get(i).getFile();
                                    String path = recycledata_response_list.get(i).getPath();
                                    String comment = recycledata_response_list.get(i).getComment();
                                    String doc = recycledata_response_list.get(i).getDoc();
                                    String cat = recycledata_response_list.get(i).getCategory();

                                    // A null or empty date leaves dat and time holding their
                                    // previous values.
                                    if (date != null && !date.isEmpty()) {
                                         dat = new DateUtils().getDateMonthShort(date);
                                         time = new DateUtils().getTime(date);
                                    }

                                    // The arguments follow the constructor's order, which differs
                                    // from the order of the getters above: the date comes before
                                    // the status and the category before the comment.
                                    ExpenseList_pojo pojo = new ExpenseList_pojo(expid,title,amount,date,status,sp_app,cat,comment,doc,path,file);
                                    expListItems.add(pojo);
                                    // The notifications are queued on the handler, so they run
                                    // only after this response callback has added the whole page.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.notifyItemInserted(expListItems.size());
                                            mAdapter.notifyDataSetChanged();

                                        }
                                    });

                                    // setLoaded and the reset of the stored collection filters
                                    // repeat for each row. On a 200 with an empty data list,
                                    // neither runs.
                                    mAdapter.setLoaded();
                                    dv.set_collectionstatus("");
                                    dv.set_collectionstartdate("");
                                    dv.set_collectionenddate("");
                                    dv.set_collectiondealerid("");


                                }

                                // The shimmer stops only after the page's rows are in the list,
                                // whether or not any rows arrived.
                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);

                                break;

                            // On the first page, code 216 shows the no-data image, the same
                            // screen as any unknown code. A later page only drops its loading row.
                            case "216":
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
                        // A non-2xx HTTP reply takes the same path as an unknown response code.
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

                @Override
                public void onFailure(Call<Recycledata_Response> call, Throwable t) {
                    // Network or parsing failures are handled the same way: a later page is only
                    // rolled back, and the rows already shown stay visible.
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
            // These stored filters are cleared as soon as the request is queued, before any
            // response arrives.
            dv.set_collectiondealerid("");
            dv.set_collectionstartdate("");
            dv.set_collectionenddate("");


        } else {
            // When offline, no request is made and the no-internet image is shown. pageNumber is
            // left unchanged.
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
        // Example: a failed page 3 removes the trailing null and sets pageNumber back to 2. The
        // next load-more increments it to 3 again and repeats the request.
        if (pageNumber <= 1) return false;
        expListItems.remove(expListItems.size() - 1);
        mAdapter.notifyItemRemoved(expListItems.size());
        mAdapter.setLoaded();
        pageNumber--;
        return true;
    }
}
