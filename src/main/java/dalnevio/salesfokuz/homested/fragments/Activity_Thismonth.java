/*
 * Shows the current month's activities as a paged list, fetching each page from a web service in
 * the background. The first visible call of setUserVisibleHint after onCreateView builds the list,
 * adapter and load-more listener. It then checks the stored app validity and device status before
 * asking for page one. BackGroundAsyncTask posts the request, and its onPostExecute passes the
 * reply to parsejosnData, which appends rows or reacts to the response code. The static pageNumber
 * and the field totalPages are shared by the load-more listener and the parser, and together they
 * decide whether another page is fetched.
 */
package dalnevio.salesfokuz.homested.fragments;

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

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.ServiceHandler.ServiceHandler;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.ActivityListAll;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.interfaces.OnTaskCompleted;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Upcoming_Activity;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_Thismonth extends Fragment {


    /**
     * Backing list handed to the adapter; a null entry at the end stands for the loading row while
     * a later page is being fetched.
     */
    private List<Upcoming_Activity> ActivityListItems;
    RecyclerView mRecyclerView;
    ActivityListAll mAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Set from "last_page" only by a "200" reply with data; until then it is 0, so a load-more
     * before such a reply takes the else branch and drops its placeholder at once.
     */
    int totalPages;
    /**
     * Static, so it is shared by every instance of this fragment class; the parser reads this
     * field, not the page held by the task, to decide whether a placeholder must be removed.
     */
    public static int pageNumber;
    /**
     * Progress dialog rebuilt on each first load; the parser either dismisses it or turns it into
     * an error alert in place with changeAlertType.
     */
    SweetAlertDialog pDialog;
    String pk_id, lead_stage;
    String orgid, hash, uniqueid, timestamp, email, contact_person, phone, created, status, time, desc;
    RelativeLayout relativelayoutleave, noact;
    /**
     * Gives access to stored flags (app validity, device status, punch status) that are read
     * before loading and written after each reply.
     */
    Datavalues dv;
    protected Handler handler;

    /**
     * Loading runs only on the first time the fragment becomes visible with its view. Later
     * visibility changes keep the list and listener already built.
     */
    boolean _isListLoaded = false;

    /**
     * Only inflates the layout and looks up the views; it sends no request itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_activity__thismonth, container, false);
        // Each new view starts paging from the first page again and loads its list again.
        pageNumber = 1;
        _isListLoaded = false;
        dv = new Datavalues(getActivity());
        relativelayoutleave = (RelativeLayout) view.findViewById(R.id.relativelayoutactivitythismonth);
        noact = (RelativeLayout) view.findViewById(R.id.thismonth_no_data);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view_activity_thismonth);
        // Calling the setter again with true runs the loading path now that dv and mRecyclerView
        // are assigned, for a fragment that is already marked visible when its view is built.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }

    /**
     * Does work only for a true hint while no list is loaded. It builds a fresh item list, layout
     * manager and adapter, then takes one of four branches: expired app, removed device, network
     * available, or no network.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !_isListLoaded) {

            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            ActivityListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new ActivityListAll(ActivityListItems, mRecyclerView, getActivity());
            mRecyclerView.setAdapter(mAdapter);

            // Both flags are written by parsejosnData from earlier replies ("203" stores
            // "invalid", "206" stores "removed"), so an earlier rejection blocks the request here
            // without contacting the server.
            if (dv.gettAppValidity().equals("invalid")) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The location tracking service is stopped only when the stored
                                // dashboard status is "Punched In"; the user is then sent to Login
                                // and the host activity finishes.
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent grievance = new Intent(getActivity(), Login.class);
                                startActivity(grievance);
                                getActivity().finish();
                            }
                        }).show();

            } else if (dv.getDevicestatus().equals("removed")) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your device removed,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent grievance = new Intent(getActivity(), Login.class);
                                startActivity(grievance);
                                getActivity().finish();
                            }
                        }).show();
            } else if (dv.isNetworkAvailable(getActivity())) {
                pDialog.setTitleText("Loading...");
                pDialog.show();
                pDialog.setCancelable(false);
                LogUtils.d("Step1");

                LogUtils.d("Step2");
                getWebServiceData();

            } else {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("No Internet Connection!")
                        .setConfirmText("OK")
                        .show();
            }

            // Attached in all four branches, even when no request was sent; totalPages is then
            // still 0, so any load-more ends in the else branch.
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    //add null , so the adapter will check view_type and show progress bar at bottom
                    ActivityListItems.add(null);
                    mAdapter.notifyDataSetChanged();


                    // Example: page 1 reports last_page 3. The first load-more asks for page 2 and
                    // keeps the placeholder until the reply arrives. The third load-more makes
                    // pageNumber 4, which is above 3, so the placeholder is removed right away;
                    // each further call raises pageNumber again.
                    pageNumber++;
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        getWebServiceData();

                    } else {
                        // Removes the null added just above; after removal the list size equals
                        // the index the null had, which is why size() is passed to
                        // notifyItemRemoved.
                        ActivityListItems.remove(ActivityListItems.size() - 1);
                        mAdapter.notifyItemRemoved(ActivityListItems.size());
                    }
                }
            });
        // Set even when no request was sent, so later visibility changes do not retry loading for
        // this view.
        _isListLoaded = true;
        }
    }

    /**
     * The task captures pageNumber when it is constructed, so it requests that page even if the
     * static field changes while it runs.
     */
    public void getWebServiceData() {
        new BackGroundAsyncTask(getActivity(), pageNumber).execute();
    }

    /**
     * Runs on the main thread from onPostExecute. Text that does not parse as a JSON object lands
     * in the outer catch, which dismisses the dialog and shows a toast.
     */
    public void parsejosnData(String jsonData) {


        try {


            JSONObject obj_final = new JSONObject(jsonData);
            if (!(obj_final.toString().equals("null")) && !(obj_final.toString().equals(""))) {
                try {
                    // Dispatches on response_code as a string; a missing key throws inside this
                    // try, and the catch below only dismisses the dialog.
                    switch (obj_final.getString("response_code")) {

                        case "200":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            try {
                                JSONObject objjects = new JSONObject(jsonData).getJSONObject("activity");
                                // An empty data array shows the no-data view and hides the list;
                                // rows already shown from earlier pages become hidden with it.
                                if (objjects.getJSONArray("data").length() == 0) {
                                    LogUtils.d("JSON ARRAY NULL");

                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noact.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);

                                } else {
                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noact.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    LogUtils.d("AA", objjects.getString("per_page"));
                                    // Refreshed from every page, so the limit checked in
                                    // onLoadMore follows the latest reply.
                                    totalPages = objjects.getInt("last_page");
                                    JSONArray array = objjects.getJSONArray("data");
                                    if (array != null) {
                                        // drop the loading placeholder added by onLoadMore
                                        if (pageNumber > 1) {
                                            // The placeholder is the last element because rows
                                            // from this page are appended only after it is taken
                                            // out. For page 2 the list holds the page 1 rows plus
                                            // null, and removing the last entry leaves only real
                                            // rows.
                                            ActivityListItems.remove(ActivityListItems.size() - 1);
                                            mAdapter.notifyItemRemoved(ActivityListItems.size());
                                        }


                                        for (int i = 0; i < array.length(); i++) {

                                            String date = array.getJSONObject(i).getString("date");
                                            new DateUtils().getDate(date);
                                            new DateUtils().getDate(date);
                                            String ID=array.getJSONObject(i).getString("_id");
                                            String desc = array.getJSONObject(i).getString("lead_id");
                                            String status = array.getJSONObject(i).getString("activity_type");
                                            String lead_stage = array.getJSONObject(i).getString("client_name");
                                            String type = array.getJSONObject(i).getString("project_name");
                                            String activity_status=array.getJSONObject(i).getString("status");
                                            // activity_type is passed in the status slot, lead_id
                                            // as desc, client_name as lead_stage and project_name
                                            // as type, in the order this constructor takes them.
                                            Upcoming_Activity p1 = new Upcoming_Activity(ID,status, date, desc, lead_stage, type,activity_status);

                                            ActivityListItems.add(p1);
                                            // Each new item is reported at its index at once, so no
                                            // layout sees a row the adapter was not told of.
                                            mAdapter.notifyItemInserted(ActivityListItems.size() - 1);

                                        }
                                        // Reports to the adapter that this page's rows are in
                                        // place, after every row of the page has been inserted.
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
                        // The progress dialog is not dismissed but changed into an error alert, so
                        // the user has to close it.
                        case "210":

                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;

                        // Handled like an empty page: the dialog is dismissed, the no-data view is
                        // shown and the list is hidden.
                        case "216":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noact.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            break;
                        // Storing "invalid" makes the next first load in setUserVisibleHint show
                        // the expiry alert instead of calling the server; confirming the alert
                        // stops tracking if punched in and goes to Login.
                        case "203":
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }
                                            Intent grievance = new Intent(getActivity(), Login.class);
                                            startActivity(grievance);
                                            getActivity().finish();
                                        }
                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Storing "removed" is what the device check in setUserVisibleHint reads
                        // on the next first load.
                        case "206":
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }
                                            Intent grievance = new Intent(getActivity(), Login.class);
                                            startActivity(grievance);
                                            getActivity().finish();
                                        }
                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                            break;

                        // Any other code is shown as a validation error and a toast, and validity
                        // is still stored as "valid".
                        default:
                            dv.setAppValidity("valid");
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getActivity(), "An error occured!!!", Toast.LENGTH_SHORT).show();


                            break;
                    }

                } catch (Exception e) {
                    // Catches anything thrown while handling a parsed reply, such as a missing
                    // response_code; rows already added stay in the list.
                    pDialog.dismiss();
                    dv.setAppValidity("valid");
                }
            } else {
                // Marks the container visible and turns the dialog into a "Connection Failure"
                // alert.
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        } catch (JSONException e) {
            // Reached when the reply text is not a JSON object; nothing is added to the list.
            pDialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * An inner, non-static class, so onPostExecute can call parsejosnData on the fragment that
     * started it.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {

        Context context;
        /**
         * Hides the static field of the same name inside this task; its value is fixed when the
         * task is created.
         */
        int pageNumber;
        public OnTaskCompleted listener = null;

        public BackGroundAsyncTask(Context context, int pageNumber) {
            this.context = context;
            this.pageNumber = pageNumber;
        }

        /**
         * Runs off the main thread. It builds POST form fields from the stored org code, hash,
         * device id and display size, plus the fixed type "Month", the page and the current
         * date-time, and returns the raw reply text unparsed.
         */
        @Override
        protected String doInBackground(Object... params) {


            synchronized (this) {
                // These values are written into fragment fields shared by all tasks of this
                // fragment, not into locals.
                orgid = new Datavalues(context).getorg_id();
                hash = new Datavalues(context).gethash();
                uniqueid = new Datavalues(context).getunique_id();
                timestamp = new DateUtils().getTimeStapp();

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("org_code", orgid));
                nameValuePairs.add(new BasicNameValuePair("hashvalue", hash));
                nameValuePairs.add(new BasicNameValuePair("device_unique_id", uniqueid));
                nameValuePairs.add(new BasicNameValuePair("type", "Month"));
                nameValuePairs.add(new BasicNameValuePair("page", String.valueOf(pageNumber)));
                nameValuePairs.add(new BasicNameValuePair("pageSize", new Datavalues(context).getdisplay_size()));
                nameValuePairs.add(new BasicNameValuePair("datetime", new DateUtils().CurrentDateTime()));


                ApiUrl url = new ApiUrl();
                String jsonActivity = ServiceHandler.makeServiceCall(ApiUrl.base_url + url.upcoming_activity, ServiceHandler.POST, nameValuePairs);

                return jsonActivity;
            }
        }

        /**
         * Runs on the main thread after doInBackground, which is why the parser can touch views
         * and dialogs directly.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            parsejosnData(result);

        }
    }


    @Override
    public void onDestroy() {
        // pDialog stays null until the first load setup runs, so the null check covers a fragment
        // destroyed before it was ever visible.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
}
