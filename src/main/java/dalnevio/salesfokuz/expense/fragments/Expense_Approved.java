/*
 * Shows a paged expense list fetched from a remote API, with a shimmer placeholder while loading,
 * pull-to-refresh, and load-more paging. Setup runs from setUserVisibleHint or onStart once both
 * the started and visible flags are true. It builds an adapter over expListItems, sends the first
 * page request through collectionListPending, and wires up the refresh and load-more listeners.
 * collectionListPending reads login and filter values from Datavalues and queues an asynchronous
 * Retrofit call; its callback either appends rows or swaps the list for a no-data or no-internet
 * panel. The shared page counter and a null loading row at the end of the list tie the load-more
 * listener, the callback and endFailedPage together.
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
import dalnevio.salesfokuz.expense.adapter.ExpenseListApproved_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.pojo.ExpenseList_pojo;
import dalnevio.salesfokuz.expense.request.ExpenseList_Request;
import dalnevio.salesfokuz.expense.response.Recycledata_Response;

public class Expense_Approved extends Fragment {
    Datavalues dv;
    private List<ExpenseList_pojo> expListItems;
    RecyclerView mRecyclerView;
    ExpenseListApproved_Adapter mAdapter;
    RelativeLayout nodatafound;
    SwipeRefreshLayout swipe;
    /**
     * Set from the last page number in each successful reply. It stays zero until the first reply
     * arrives, so a load-more fired before then removes its loading row at once.
     */
    int totalPages;
    protected Handler handler;
    LinearLayoutManager mLayoutManager;
    ImageView img_no_net;
    /**
     * Static, so every instance of this fragment shares one page counter.
     */
    public static int pageNumber;
    ShimmerFrameLayout mShimmerViewContainer;
    String dat="",time="";
    /**
     * Setup runs only when both flags are true. isStarted is set in onStart and cleared in onStop,
     * so setup never touches the view fields before onCreateView has assigned them.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.expense_pendinglist,container,false);
        mShimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        mRecyclerView= (RecyclerView) view.findViewById(R.id.recycler_collectionlist);
        nodatafound= (RelativeLayout) view.findViewById(R.id.relative_exp_nodata);
        swipe= (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_exp);
        img_no_net=(ImageView)view.findViewById(R.id.nodatafound);

        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // The visibility hint can arrive before the fragment is started, when the view fields may
        // still be null. The isStarted check keeps setup out of that window.
        if((isStarted && isVisible)){

            // Each setup starts over with page 1, a new empty list and a new adapter bound to that
            // list, so rows from any earlier setup are dropped.
            pageNumber = 1;
            handler = new Handler();
            dv = new Datavalues(getActivity());
            expListItems = new ArrayList<>();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            mAdapter = new ExpenseListApproved_Adapter(expListItems, mRecyclerView, getActivity(),fm);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // The list and the empty panel are both hidden and the shimmer is shown until the
            // callback decides which view to reveal.
            nodatafound.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmerAnimation();
            collectionListPending();
            swipe.setColorSchemeResources(R.color.colorPrimary, R.color.colorOrange, R.color.punch_green);
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The network is checked here as well as inside collectionListPending, so that
                    // without a connection the old rows are kept and only the no-internet panel is
                    // shown.
                    if(dv.isNetworkAvailable(getActivity())) {
                        nodatafound.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.GONE);
                        mShimmerViewContainer.setVisibility(View.VISIBLE);
                        mShimmerViewContainer.startShimmerAnimation();
                        pageNumber = 1;
                        collectionListPending();
                        // The clear comes after the request is queued. enqueue returns at once and
                        // the reply is handled later, so the old rows are still gone before the
                        // new ones are appended.
                        expListItems.clear();
                    }else{
                        // The refresh spinner is stopped and swipe stays enabled so the user can
                        // pull again once the connection is back.
                        swipe.setRefreshing(false);
                        swipe.setEnabled(true);
                        mRecyclerView.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.VISIBLE);

                        img_no_net.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
                    }
                }
            });
            // Each load-more appends a loading row, advances the page and either fetches that page
            // or takes the row back out when no pages remain.
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // null entry acts as the loading row at the end of the list
                    expListItems.add(null);
                    // The insert notice is posted to the main loop, so it runs after this listener
                    // returns instead of inside the adapter's own call.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyItemInserted(expListItems.size() - 1);
                        }
                    });
                    // Example: with totalPages 3 and pageNumber 3, this makes pageNumber 4. Since
                    // 4 <= 3 is false, no request is sent and the else branch removes the loading
                    // row.
                    pageNumber++;
                    LogUtils.d("pagenumber",String.valueOf(pageNumber));
                    if (pageNumber<=totalPages) {
                        LogUtils.d("pagenumber",String.valueOf(pageNumber));
                        collectionListPending();
                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on a later loop pass, after the posted insert notice, so
                                // the row is announced before it is removed.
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
     * isStarted is set first so the same guard as in setUserVisibleHint can pass. The body repeats
     * that setup step for step, so a change to one copy must be made in the other.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if((isStarted && isVisible)){
        pageNumber = 1;
        handler = new Handler();
        dv = new Datavalues(getActivity());
        expListItems = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        mAdapter = new ExpenseListApproved_Adapter(expListItems, mRecyclerView, getActivity(),fm);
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
                if(dv.isNetworkAvailable(getActivity())) {
                    nodatafound.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmerAnimation();
                    pageNumber = 1;
                    collectionListPending();
                    expListItems.clear();
                }else{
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
                // null entry acts as the loading row at the end of the list
                expListItems.add(null);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyItemInserted(expListItems.size() - 1);
                    }
                });
                pageNumber++;
                LogUtils.d("pagenumber",String.valueOf(pageNumber));
                if (pageNumber<=totalPages) {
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
        // Clearing isStarted stops a visibility change that arrives while the fragment is stopped
        // from rerunning setup.
        super.onStop();
        isStarted = false;
    }

    /**
     * Requests page pageNumber and fills expListItems from the reply. Callers set pageNumber first
     * and show the shimmer for the first page. The call is asynchronous, so this method returns
     * before any row is added.
     */
    public void collectionListPending() {
        Log.i("apply_filter: ",dv.get_exp_cat());
        // Without a network no request is made: the shimmer is stopped and the empty panel shows
        // the no-internet image.
        if (!dv.isNetworkAvailable(getActivity())) {
               swipe.setEnabled(true);
                if(swipe.isRefreshing()) {
                    swipe.setRefreshing(false);
                }
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                nodatafound.setVisibility(View.VISIBLE);
                img_no_net.setImageResource(R.drawable.nointernet);
        } else {
            // Page size is the stored display size plus four, for example "10" gives 14 items.
            // parseInt throws NumberFormatException if the stored value is not a whole number.
            int pageitem=Integer.parseInt(dv.getdisplay_size())+4;
            api_interfaces apiService =
                    ApiClient.getClient().create(api_interfaces.class);
            String expcat="";
            expcat=dv.get_exp_cat();
            // "false" means no category filter is set
            if(dv.get_exp_cat().equals("false"))
            {
                // Category value sent to the API in place of a real category when the stored
                // filter is "false".
                expcat="0000";
            }
            // Page number and page size are sent as strings, together with a fixed "3", the login
            // values, the stored start and end dates and the category.
            Call<Recycledata_Response> call = apiService.exp_list(
                    new ExpenseList_Request(dv.getunique_id(), dv.getorg_id(), dv.gethash(),"3",String.valueOf(pageNumber),String.valueOf(pageitem),dv.get_expstart_date(),dv.get_expend_date(),expcat));

            call.enqueue(new Callback<Recycledata_Response>() {
                @Override
                public void onResponse(Call<Recycledata_Response> call, Response<Recycledata_Response> response) {
                    // A successful HTTP status still carries its own response_code in the body,
                    // and that code chooses the branch below.
                    if (response.isSuccessful()) {
                        swipe.setRefreshing(false);
                        switch (response.body().getResponse_code()) {
                            case "200":
                                // Swipe refresh is turned off after a successful load. Only the
                                // error and no-network paths turn it back on.
                                swipe.setEnabled(false);
                                swipe.setRefreshing(false);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                nodatafound.setVisibility(View.GONE);
                                // totalPages is read on every page, so the load-more check always
                                // uses the server's latest last page.
                                totalPages = response.body().getLast_page();
                                // On a later page the last entry is the null loading row that
                                // onLoadMore added, and it is removed before the new rows go in.
                                // On page 1 the list holds no such row.
                                if (pageNumber > 1) {
                                    expListItems.remove(expListItems.size() - 1);
                                    mAdapter.notifyItemRemoved(expListItems.size());
                                    mAdapter.notifyDataSetChanged();
                                }
                                ArrayList<ExpenseList_pojo> expArrPen = response.body().getData();

                                for (int index = 0; index < expArrPen.size(); index++) {
                                    String expid = expArrPen.get(index).getExpense_id();
                                    String title = expArrPen.get(index).getTitle();
                                    String amount = expArrPen.get(index).getAmount();

                                    String status = expArrPen.get(index).getStatus();
                                    String date = expArrPen.get(index).getDate();


                                    String approval = expArrPen.get(index).getSpecial_approval();
                                    String file = expArrPen.get(index).getFile();
                                    String path = expArrPen.get(index).getPath();
                                    String comment = expArrPen.get(index).getComment();

                                    String doc = expArrPen.get(index).getDoc();



                                    String exp_cat = expArrPen.get(index).getCategory();

                                    if (date!= null && !date.isEmpty()) {

                                        dat=new DateUtils().getDateMonthShort(date);
                                        time =new DateUtils().getTime(date);
                                    }

                                    // Each row is rebuilt as a new pojo from the reply's fields,
                                    // passed in the order the constructor takes them.
                                    ExpenseList_pojo expe = new ExpenseList_pojo(expid, title, amount, date, status, approval,exp_cat,comment,doc,path,file);
                                    expListItems.add(expe);
                                    // Each posted runnable runs after this callback returns.
                                    // notifyDataSetChanged then redraws every row, whatever size
                                    // the list has by that time.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.notifyItemInserted(expListItems.size());
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    });
                                }
                                // setLoaded lets the adapter fire onLoadMore again once this page
                                // is in place.
                                mAdapter.setLoaded();
                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);
                                break;
                            // Code 216, like any other code except 200, shows the no-data image.
                            // For a later page, endFailedPage handles it instead and the rows
                            // already shown stay visible.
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
                        // An HTTP error status follows the same rule: on a later page only the
                        // loading row is undone, and on page 1 the empty panel is shown.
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
                    // A network or parsing failure is handled exactly like an error status.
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
            // These three stored values are blanked right after the call is queued, before any
            // reply arrives.
            dv.set_collectiondealerid("");
            dv.set_collectionstartdate("");
            dv.set_collectionenddate("");
        }
    }

    /**
     * Ends a failed later page: drops its loading row, lets the list ask again and steps the page
     * back. Returns false, changing nothing, on the first page.
     */
    private boolean endFailedPage() {
        // On page 1 there is no loading row to drop, so the caller goes on to show the empty
        // panel.
        if (pageNumber <= 1) return false;
        // The last entry is the null loading row that onLoadMore appended for this page.
        expListItems.remove(expListItems.size() - 1);
        mAdapter.notifyItemRemoved(expListItems.size());
        mAdapter.setLoaded();
        // Stepping back means the next load-more asks for the same page again. Example: if page 3
        // fails, pageNumber becomes 2, and the next scroll requests 3 again.
        pageNumber--;
        return true;
    }
}
