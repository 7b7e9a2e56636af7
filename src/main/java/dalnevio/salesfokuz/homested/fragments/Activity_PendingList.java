/*
 * Shows a paged list of pending activities that are fetched from the server and reacts to account
 * and device status codes in the reply. onCreateView builds the RecyclerView and its adapter,
 * checks the stored app validity and device status, then shows a progress dialog and calls
 * getWebServiceData. That call starts BackGroundAsyncTask, which posts the organisation code,
 * hash, device id, type "Pending", page and page size, and hands the JSON reply to parsejosnData
 * on the main thread. parsejosnData appends rows, shows an empty state, or turns the same progress
 * dialog into an error dialog. ActivityListItems, pageNumber, totalPages and pdialog are shared by
 * all of these paths, and updateLastSeen rebuilds the same state through view(Context).
 */
package dalnevio.salesfokuz.homested.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.ServiceHandler.ServiceHandler;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.ActivityListAll;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.interfaces.OnSetLastSeenListener;
import dalnevio.salesfokuz.homested.interfaces.OnTaskCompleted;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Upcoming_Activity;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * The host activity must implement OnDataPass_leadlist, because onAttach casts it and every parsed
 * reply calls back through it.
 */
public class Activity_PendingList extends Fragment implements OnSetLastSeenListener {
    boolean _isListLoaded = false;
    RecyclerView mRecyclerView;
    ActivityListAll mAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * This is the same list instance the adapter was built with, so every add or remove here must
     * be followed by a notify call; a null entry marks the loading footer.
     */
    private List<Upcoming_Activity> ActivityListItems;
    /**
     * The page number is 1-based. It holds the next page to request, is raised by the load-more
     * listener, and is reset to 1 whenever the list is rebuilt.
     */
    int pageNumber;
    DatabaseHandler db;
    String email, phone, orgid, created, pk_id, uniqueid;
    OnDataPass_leadlist dataPasser;
    RelativeLayout noleads, noact;
    SweetAlertDialog pdialog;
    Datavalues dv;
    protected Handler handler;
    /**
     * Taken from "last_page" on each non-empty "200" reply; it stays 0 until then, so an early
     * load-more finds 2 <= 0 false and only removes its footer.
     */
    int totalPages;
    LayoutInflater inflater;
    /**
     * Used as the inflation parent in view(Context) with attachToRoot false, so it only supplies
     * layout parameters.
     */
    ViewGroup container;
    String status, timestamp, hash;
    RelativeLayout relativelayoutleave;

    public Activity_PendingList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity__thisweek, container, false);
        // Start from the first page so the first request fetches page one.
        pageNumber = 1;
        dv = new Datavalues(getActivity());
        relativelayoutleave = (RelativeLayout) rootView.findViewById(R.id.relativelayoutactivitythisweek);
        noact = (RelativeLayout) rootView.findViewById(R.id.thisweek_no_data);

        //list all recycler view
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_activity_thisweek);
        // The progress dialog is created before the status checks because parsejosnData later
        // reuses this same instance, either dismissing it or converting it with changeAlertType.
        pdialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pdialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        ActivityListItems = new ArrayList<>();
        handler = new Handler();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter shares ActivityListItems by reference, so parsejosnData and the load-more
        // listener update what it shows directly.
        mAdapter = new ActivityListAll(ActivityListItems, mRecyclerView, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);


        // The checks run in order: stored validity first, then device status, then network. Only
        // the network branch sends a request, and the first two values are stored by earlier "203"
        // and "206" replies.
        if (dv.gettAppValidity().equals("invalid")) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Location tracking is stopped only while the dashboard status is
                            // "Punched In", before the user is sent to Login and the host activity
                            // is finished.
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                            }

                            sDialog.dismiss();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                            getActivity().finish();

                        }

                    })
                    .show();
        } else if (dv.getDevicestatus().equals("removed")) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                            }

                            sDialog.dismiss();
                            Intent intent = new Intent(getActivity(), Login.class);
                            startActivity(intent);
                            getActivity().finish();

                        }

                    })
                    .show();
        } else if (dv.isNetworkAvailable(getActivity())) {

            // The dialog is made non-cancelable while the request is in flight; parsejosnData
            // either dismisses it or leaves it showing as an error.
            pdialog.setTitleText("Loading...");
            pdialog.show();
            pdialog.setCancelable(false);
            LogUtils.d("Step1");
            LogUtils.d("Step2");
            getWebServiceData();

        } else {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("No Internet Connection!")
                    .setConfirmText("OK")

                    .show();

        }
        // Paging works as follows: a footer placeholder is appended, the page is raised, and
        // either the next page is fetched or the placeholder is removed again when no pages
        // remain.
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //add null , so the adapter will check view_type and show progress bar at bottom
                ActivityListItems.add(null);
                mAdapter.notifyDataSetChanged();
                // With last_page 3, the first scroll gives page 2 (2 <= 3) and fetches it. After
                // page 3 the next scroll gives page 4 (4 > 3), and the footer is dropped at once.
                pageNumber++;
                LogUtils.d("pagenumber", String.valueOf(pageNumber));
                if (pageNumber <= totalPages) {
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    //add new list items to old list
                    getWebServiceData();


                } else {

                    //remove loading view (using null)
                    ActivityListItems.remove(ActivityListItems.size() - 1);
                    // After the removal, size() equals the index the footer had, which is why it
                    // is passed to notifyItemRemoved.
                    mAdapter.notifyItemRemoved(ActivityListItems.size());

                }
            }
        });


        return rootView;

    }

    /**
     * Rebuilds every view, list, dialog and adapter reference against a freshly inflated lead_all
     * layout. Paging resets to page 1, but this method sends no request itself.
     */
    public void view(Context context) {
        inflater = LayoutInflater.from(context);

        View rootView = inflater.inflate(R.layout.lead_all, container, false);
        relativelayoutleave = (RelativeLayout) rootView.findViewById(R.id.relativelayout_activitytoday);
        noleads = (RelativeLayout) rootView.findViewById(R.id.today_no_data);
        // noact is aliased to this layout's no-data view so the empty-state toggles in
        // parsejosnData act on it.
        noact = noleads;
        //list all recycler view
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_leadall);
        pageNumber = 1;
        ActivityListItems = new ArrayList<>();
        handler = new Handler();
        db = new DatabaseHandler(context);
        // Any dialog still showing is closed before it is replaced, so it is not left on screen
        // without a reference.
        if (pdialog != null) {
            pdialog.dismiss();
        }
        pdialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pdialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        // The container stays hidden until parsejosnData makes it visible for a reply.
        relativelayoutleave.setVisibility(View.GONE);

        dv = new Datavalues(context);

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new ActivityListAll(ActivityListItems, mRecyclerView, context);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        mAdapter.notifyDataSetChanged();
        // This is the same paging listener as in onCreateView, bound to the rebuilt adapter and
        // list.
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //add null , so the adapter will check view_type and show progress bar at bottom
                ActivityListItems.add(null);
                mAdapter.notifyDataSetChanged();
                pageNumber++;
                LogUtils.d("pagenumber", String.valueOf(pageNumber));
                if (pageNumber <= totalPages) {
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    //add new list items to old list
                    getWebServiceData();


                } else {

                    //remove loading view (using null)
                    ActivityListItems.remove(ActivityListItems.size() - 1);
                    mAdapter.notifyItemRemoved(ActivityListItems.size());

                }
            }
        });


    }

    /**
     * The task copies the current pageNumber when it is built and uses getActivity() as its
     * context, so the fragment must be attached when this runs.
     */
    public void getWebServiceData() {
        new BackGroundAsyncTask(getActivity(), pageNumber).execute();

    }

    /**
     * Notifies the host with "pass" before parsing, whatever the outcome. Text that does not parse
     * as a JSON object falls to the outer catch, which dismisses the dialog and shows a toast.
     */
    public void parsejosnData(String json) {
        passData("pass");

        try {
            final JSONObject jsonParse = new JSONObject(json);
            if (!jsonParse.toString().equals("null") && (!jsonParse.toString().equals(""))) {
                try {
                    // The response code is read as a string. A missing key throws and lands in the
                    // inner catch, which only dismisses the dialog.
                    String response_code = jsonParse.getString("response_code");
                    switch (response_code) {
                        // For "210" the progress dialog stays open and is turned into an error
                        // dialog.
                        case "210":
                            pdialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // For "200" the reply is a paged object under "activity": rows come from
                        // "data" and the page count from "last_page".
                        case "200":
                            pdialog.dismiss();
                            dv.setAppValidity("valid");
                            try {
                                JSONObject jsonobject = new JSONObject(json);
                                JSONObject activity_array = jsonobject.getJSONObject("activity");

                                JSONArray array = activity_array.getJSONArray("data");
                                // An empty "data" array shows the no-data view in place of the
                                // list.
                                if (array.length() == 0) {

                                    LogUtils.d("JSON ARRAY NULL");
                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noact.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {

                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noact.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    LogUtils.d("AA", activity_array.getString("per_page"));
                                    // The page count is refreshed from every non-empty page, so
                                    // the load-more bound follows the server's latest value.
                                    totalPages = activity_array.getInt("last_page");
                                    JSONArray jsonData = activity_array.getJSONArray("data");

                                    if (jsonData != null) {
                                        // A page above 1 means onLoadMore appended a null footer.
                                        // It is removed before new rows are added: with 10 rows
                                        // plus footer (size 11), index 10 is removed and
                                        // notifyItemRemoved(10) is sent.
                                        if (pageNumber > 1) {
                                            // remove the loading item added by onLoadMore
                                            ActivityListItems.remove(ActivityListItems.size() - 1);
                                            mAdapter.notifyItemRemoved(ActivityListItems.size());
                                        }

                                        for (int i = 0; i < jsonData.length(); i++) {
                                            String activitydate = jsonData.getJSONObject(i).getString("date");
                                            String ActivityDate = new DateUtils().getDate(activitydate);
                                            String formatdate = new DateUtils().getDate(activitydate);
                                            String id = jsonData.getJSONObject(i).getString("_id");
                                            String clientId = jsonData.getJSONObject(i).getString("lead_id");
                                            String activity_type = jsonData.getJSONObject(i).getString("activity_type");
                                            String clientname = jsonData.getJSONObject(i).getString("client_name");
                                            String projectname = jsonData.getJSONObject(i).getString("project_name");
                                            String clientstatus = jsonData.getJSONObject(i).getString("status");
                                            // The row keeps the raw "date" string from the reply,
                                            // passed in constructor order of id, type, date, lead
                                            // id, client, project and status.
                                            Upcoming_Activity leads = new Upcoming_Activity(id, activity_type, activitydate, clientId, clientname, projectname, clientstatus);
                                            ActivityListItems.add(leads);
                                            // Each row is announced at its own index as it is
                                            // appended, so existing rows are not rebound.
                                            mAdapter.notifyItemInserted(ActivityListItems.size() - 1);
                                        }
                                        mAdapter.setLoaded();
                                    } else {
                                        LogUtils.d("NO ACTIVITY");
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                .setTitleText("No Lead Added!")
                                                .setConfirmText("OK")

                                                .show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        // "216" is handled like an empty page: the dialog is dismissed and the
                        // no-data view is shown.
                        case "216":
                            pdialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noact.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            break;

                        case "203":
                            // Storing "invalid" makes the next onCreateView open the expiry dialog
                            // instead of requesting data.
                            dv.setAppValidity("invalid");
                            pdialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }

                                            Intent intent = new Intent(getActivity(), Login.class);
                                            startActivity(intent);
                                            getActivity().finish();

                                        }

                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "206":
                            // Storing "removed" makes the next onCreateView stop at the
                            // device-removed branch.
                            dv.setDevicestatus("removed");
                            pdialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }

                                            Intent intent = new Intent(getActivity(), Login.class);
                                            startActivity(intent);
                                            getActivity().finish();

                                        }

                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Any other code marks the app valid, turns the dialog into an error and
                        // also shows a toast.
                        default:
                            dv.setAppValidity("valid");
                            pdialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getActivity(),
                                    "An error occured!!!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception ex) {
                    pdialog.dismiss();
                    dv.setAppValidity("valid");
                }
            } else {
                // This branch marks the app valid, reveals the container and turns the dialog into
                // a "Connection Failure" error.
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                pdialog.setTitleText("Alert!")
                        .setContentText("Connection Failure")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }

        } catch (JSONException e) {
            pdialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * The task is an inner class so that doInBackground can write the fragment's orgid, hash,
     * uniqueid and timestamp fields, and onPostExecute can call parsejosnData.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {
        Context context;
        public OnTaskCompleted listener = null;
        /**
         * This field shadows the fragment's pageNumber; it is fixed at construction, so later
         * increments do not change a request already started.
         */
        int pageNumber;

        public BackGroundAsyncTask(Context context, int pageNumber) {
            this.context = context;
            this.pageNumber = pageNumber;
        }

        @Override
        protected String doInBackground(Object... params) {
            // The lock is this task instance, and every getWebServiceData call creates a new task,
            // so separate requests do not wait on each other.
            synchronized (this) {
                orgid = new Datavalues(context).getorg_id();
                hash = new Datavalues(context).gethash();
                uniqueid = new Datavalues(context).getunique_id();
                timestamp = new DateUtils().getTimeStapp();
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("org_code", orgid));
                nameValuePairs.add(new BasicNameValuePair("hashvalue", hash));
                nameValuePairs.add(new BasicNameValuePair("device_unique_id", uniqueid));
                // "Pending" selects which activities the endpoint returns; the page size is read
                // from stored settings, and datetime is the current time.
                nameValuePairs.add(new BasicNameValuePair("type", "Pending"));
                nameValuePairs.add(new BasicNameValuePair("page", String.valueOf(pageNumber)));
                nameValuePairs.add(new BasicNameValuePair("pageSize", new Datavalues(context).getdisplay_size()));
                nameValuePairs.add(new BasicNameValuePair("datetime", new DateUtils().CurrentDateTime()));
                new ApiUrl();
                String BaseUrl = ApiUrl.base_url;
                // The endpoint URL is the static base_url joined with upcoming_activity, and the
                // pairs are sent as a POST body. The raw reply string is returned for
                // onPostExecute.
                String json = ServiceHandler.makeServiceCall(BaseUrl + new ApiUrl().upcoming_activity, ServiceHandler.POST, nameValuePairs);
                return json;
            }
        }

        @Override
        protected void onPostExecute(String content) {
            super.onPostExecute(content);
            // onPostExecute runs on the main thread, which lets parsejosnData change views and
            // dialogs directly.
            parsejosnData(content);
        }
    }

    /**
     * The host implements this callback; here it only ever receives "pass", once for each parsed
     * reply.
     */
    public interface OnDataPass_leadlist {
        public void onDataPass(String data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement OnDataPass_leadlist fails here with a ClassCastException.
        dataPasser = (OnDataPass_leadlist) activity;
    }

    public void passData(String data) {
        // dataPasser is set only in onAttach, so calling this before the fragment is attached
        // throws a NullPointerException.
        dataPasser.onDataPass(data);

    }


    @Override
    public void updateLastSeen(Context context) {
        // Only rebuilds the list state through view(Context); no request is made here.
        view(context);
    }

    @Override
    public void onDestroy() {
        // Closes the progress dialog so its window is not left attached after the fragment is
        // destroyed.
        if (pdialog != null) {
            pdialog.dismiss();
        }
        super.onDestroy();
    }
}
