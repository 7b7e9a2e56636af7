/*
 * Shows today's activities in a paged list and loads each page from the server the first time the
 * fragment becomes visible to the user. setUserVisibleHint checks the stored app-validity and
 * device status, then starts BackGroundAsyncTask. That task posts the credentials and page number
 * and hands the response to parsejosnData on the UI thread. parsejosnData switches on
 * response_code: it appends rows and records last_page in totalPages, shows the empty view, or
 * turns the progress dialog into an error that can send the user to Login. The adapter's load-more
 * callback adds a null placeholder row and requests the next page until pageNumber passes
 * totalPages; finishLoadMore and the 200 branch remove that placeholder.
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

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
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

public class Activity_Todays extends Fragment {

    RecyclerView mRecyclerView;

    LinearLayoutManager mLayoutManager;
    /**
     * Page to request next. It starts at 1 in onCreateView and the load-more callback raises it
     * before each further request; while it is above 1, a null placeholder row sits at the end of
     * ActivityListItems until that page's response arrives.
     */
    int pageNumber;
    /**
     * Backing list shared with mAdapter. Rows are appended in parsejosnData, and a null entry
     * marks the loading placeholder added by onLoadMore.
     */
    private List<Upcoming_Activity> ActivityListItems;
    ActivityListAll mAdapter;
    Datavalues dv;

    /**
     * Credentials and request time, written by BackGroundAsyncTask.doInBackground on its worker
     * thread.
     */
    String orgid, uniqueid, hash, timestamp;

    RelativeLayout relativelayoutleave, noleads;
    SweetAlertDialog pDialog;
    protected Handler handler;
    DatabaseHandler db;

    /**
     * last_page from the most recent non-empty 200 response. It stays 0 until one arrives, so no
     * further page is requested before then.
     */
    int totalPages;

    /**
     * Set once the list has been built, so later visibility changes don't create a second adapter
     * or fetch page 1 again.
     */
    boolean _isListLoaded = false;

    public Activity_Todays() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_activity__todays, container, false);

        // Fragment created
        relativelayoutleave = (RelativeLayout) rootView.findViewById(R.id.relativelayout_activitytoday);
        noleads = (RelativeLayout) rootView.findViewById(R.id.today_no_data);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_activity_today);

        // Every new view starts paging from the first page.
        pageNumber = 1;
        dv = new Datavalues(getActivity());
        // The container stays hidden until parsejosnData gets a response that decides between the
        // list and the empty view.
        relativelayoutleave.setVisibility(View.GONE);

        db = new DatabaseHandler(getActivity());
        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only the first time this fragment instance becomes visible. It uses mRecyclerView
        // and dv, so onCreateView must have run by then.
        if ((isVisibleToUser == true) && (_isListLoaded != true)) {

            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            ActivityListItems = new ArrayList<Upcoming_Activity>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new ActivityListAll(ActivityListItems, mRecyclerView, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);


            // A status stored as "invalid" (written by a 203 response) or a device stored as
            // "removed" (206) blocks loading. Confirming the dialog stops Location_Tracker when
            // the dashboard status is "Punched In", then replaces this screen with Login.
            if (dv.gettAppValidity().equals("invalid")) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {


                                //if user is already punch in, we have to stop the service call

                                String is_already_punch_in = dv.getstatus_dashboard();

                                if (is_already_punch_in.equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }


                                sDialog.dismiss();

                                Intent i = new Intent(getActivity(), Login.class);
                                startActivity(i);
                                getActivity().finish();


                            }
                        })
                        .show();

            } else if (dv.getDevicestatus().equals("removed")) {

                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your device removed,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {

                                //if user is already punch in, we have to stop the service call

                                String is_already_punch_in = dv.getstatus_dashboard();

                                if (is_already_punch_in.equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }



                                sDialog.dismiss();

                                Intent i = new Intent(getActivity(), Login.class);
                                startActivity(i);
                                getActivity().finish();


                            }
                        })
                        .show();

            } else {
                // The progress dialog is made non-cancelable, so it stays up until parsejosnData
                // dismisses it or turns it into an error.
                if (dv.isNetworkAvailable(getActivity())) {
                    pDialog.setTitleText("Loading...");
                    pDialog.show();
                    pDialog.setCancelable(false);
                    getWebServiceData();
                } else {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("No Internet Connection!")
                            .setConfirmText("OK")
                            .show();
                }
            }

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The null row is the loading placeholder. It is added before the page check,
                    // so the else branch has to take it back out.
                    ActivityListItems.add(null);
                    mAdapter.notifyDataSetChanged();

                    pageNumber++;

                    LogUtils.d("pagenumber", String.valueOf(pageNumber));

                    // Example: with last_page 3, the first two scrolls fetch pages 2 and 3. The
                    // third scroll raises pageNumber to 4, fails this check, and only removes the
                    // placeholder.
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        getWebServiceData();

                    } else {
                        ActivityListItems.remove(ActivityListItems.size() - 1);
                        mAdapter.notifyItemRemoved(ActivityListItems.size());
                    }
                }
            });

            _isListLoaded = true;
        }
    }
    private void getWebServiceData() {
        // The task copies pageNumber when it is created, so a later increment doesn't change the
        // page of a request already running.
        new BackGroundAsyncTask(getActivity(),pageNumber).execute();
    }

    /**
     * For a page above 1, removes the load-more placeholder and resets the adapter's loading
     * state. Returns false on the first page.
     */
    private boolean finishLoadMore() {
        if (pageNumber <= 1) {
            return false;
        }
        // Removes the last element and counts on it being the null placeholder that onLoadMore
        // appended. Size is read after the removal, so it equals the removed row's index.
        ActivityListItems.remove(ActivityListItems.size() - 1);
        mAdapter.notifyItemRemoved(ActivityListItems.size());
        mAdapter.setLoaded();
        return true;
    }
    /**
     * Posts one page request off the UI thread and passes the raw response string back to
     * parsejosnData.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {

        public OnTaskCompleted listener = null;
        Context context;
       int pageNumber;

        public BackGroundAsyncTask(Context context, int pageNumber) {
            this.context = context;
          this.pageNumber=pageNumber;
        }

        @Override
        protected String doInBackground(Object... params) {
            synchronized (this) {


                // Credentials are read fresh from Datavalues for each request and are also kept in
                // the fragment's fields.
                orgid = new Datavalues(context).getorg_id();
                hash = new Datavalues(context).gethash();
                uniqueid = new Datavalues(context).getunique_id();
                timestamp = new DateUtils().getTimeStapp();

                // Form fields for the POST: org code, hash, device id, type "Today", page,
                // pageSize from the stored display size, and the current date-time.
                List<NameValuePair> data = new ArrayList<>();
                data.add(new BasicNameValuePair("org_code", orgid));
                data.add(new BasicNameValuePair("hashvalue", hash));
                data.add(new BasicNameValuePair("device_unique_id", uniqueid));

                data.add(new BasicNameValuePair("type", "Today"));
                data.add(new BasicNameValuePair("page", String.valueOf(pageNumber)));
                data.add(new BasicNameValuePair("pageSize", new Datavalues(context).getdisplay_size()));

                data.add(new BasicNameValuePair("datetime", new DateUtils().CurrentDateTime()));


                ApiUrl ae = new ApiUrl();
                String url = ApiUrl.base_url + ae.upcoming_activity;

                return ServiceHandler.makeServiceCall(url, ServiceHandler.POST, data);

            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the UI thread, so parsejosnData can update views and the
            // adapter directly.
            parsejosnData(result);

        }
    }
    /**
     * Parses one page response and, according to response_code, updates the list, the empty view,
     * the stored validity and the dialog. A body that doesn't parse as a JSON object throws
     * JSONException into the outer catch, which dismisses the dialog and shows a toast.
     */
    public void parsejosnData(String response) {

        try {
            JSONObject jsonObj = new JSONObject(response);

            if (jsonObj.toString().equals("null") || jsonObj.toString().equals("")) {
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                try {

                    // A missing response_code throws. The inner catch at the end then only
                    // dismisses the dialog and stores the app as valid.
                    String response_Code = jsonObj.getString("response_code");

                    switch (response_Code) {

                        // 216 is handled like an empty page. On page 1 the empty view replaces the
                        // list; on later pages only the placeholder is removed and the rows
                        // already loaded stay.
                        case "216":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            if (!finishLoadMore()) {
                                noleads.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                            break;

                        case "200":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Expected shape: activity.data holds the row array and
                                // activity.last_page holds the page count.
                                JSONObject innerobj = jsonObject.getJSONObject("activity");
                                JSONArray leadList = innerobj.getJSONArray("data");

                                if (leadList.length() == 0) {
                                    LogUtils.d("JSON ARRAY NULL");
                                    relativelayoutleave.setVisibility(View.VISIBLE);

                                    if (!finishLoadMore()) {
                                        noleads.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }


                                } else {
                                    relativelayoutleave.setVisibility(View.VISIBLE);

                                    noleads.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);

                                    DateUtils uits = new DateUtils();

                                    String  jsonObject1 = innerobj.getString("per_page");
                                    LogUtils.d("AA",jsonObject1);
                                    // totalPages is refreshed from every non-empty page and sets
                                    // the limit for the load-more callback.
                                    totalPages = innerobj.getInt("last_page");
                                    JSONArray jsonArray = innerobj.getJSONArray("data");

                                    if (jsonArray != null) {

                                        // On later pages the null placeholder at the end is
                                        // removed first, so the new rows take its place.
                                        if (pageNumber > 1) {
                                            ActivityListItems.remove(ActivityListItems.size() - 1);
                                            mAdapter.notifyItemRemoved(ActivityListItems.size());
                                        }

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // A row missing any of these keys throws JSONException
                                            // into the catch below. Rows added before it stay in
                                            // the list, and setLoaded isn't reached.
                                            String s = jsonArray.getJSONObject(i).getString("date");

                                            uits.getDate(s);

                                            uits.getDate(s);

                                            String id = jsonArray.getJSONObject(i).getString("_id");
                                            String lead_code = jsonArray.getJSONObject(i).getString("lead_id");
                                            String activity_name = jsonArray.getJSONObject(i).getString("activity_type");
                                            String lead_name = jsonArray.getJSONObject(i).getString("client_name");
                                            String project_name = jsonArray.getJSONObject(i).getString("project_name");
                                            String status = jsonArray.getJSONObject(i).getString("status");
                                            Upcoming_Activity srchupcoming = new Upcoming_Activity(id, activity_name, s, lead_code, lead_name, project_name, status);
                                            ActivityListItems.add(srchupcoming);


                                            // Each appended row is reported at once, at its own
                                            // index.
                                            mAdapter.notifyItemInserted(ActivityListItems.size() - 1);

                                        }

                                        // Reached only when the page had rows. The empty and error
                                        // paths reach it through finishLoadMore on later pages.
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


                        // 203 stores "invalid", which the check at the top of setUserVisibleHint
                        // reads. It turns the progress dialog into an error whose confirm stops
                        // tracking when punched in and opens Login.
                        case "203":
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {


                                            //if user is already punch in, we have to stop the service call

                                            String is_already_punch_in = dv.getstatus_dashboard();

                                            if (is_already_punch_in.equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }




                                            Intent i = new Intent(getActivity(), Login.class);
                                            startActivity(i);
                                            getActivity().finish();


                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;

                        // 206 stores the device as "removed", which the later status checks read.
                        // It then shows the same redirect to Login.
                        case "206":
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {


                                            //if user is already punch in, we have to stop the service call

                                            String is_already_punch_in = dv.getstatus_dashboard();

                                            if (is_already_punch_in.equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }


                                            Intent i = new Intent(getActivity(), Login.class);
                                            startActivity(i);
                                            getActivity().finish();


                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            pDialog.show();
                            break;

                        // Drops any placeholder before showing the error, so the list isn't left
                        // ending in a null row.
                        case "210":
                            finishLoadMore();

                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")

                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                            break;

                        // Any other code is reported as an error with a toast, while the stored
                        // validity is reset to valid.
                        default:
                            finishLoadMore();
                            dv.setAppValidity("valid");
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")

                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getActivity(), "An error occured!!!", Toast.LENGTH_SHORT).show();

                            break;

                    }

                } catch (Exception e) {

                    // Reached by a missing key or any other exception thrown inside the switch.
                    pDialog.dismiss();
                    dv.setAppValidity("valid");


                }
            }

        } catch (JSONException e) {
            // Reached when the response doesn't parse as a JSON object.
            pDialog.dismiss();

            dv.setAppValidity("valid");

            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }
    }






    @Override
    public void onDestroy() {

        // pDialog is created only once the fragment has become visible, so it can still be null
        // here. Dismissing it before destruction keeps its window from staying attached after the
        // fragment is gone.
        if (pDialog != null) {
            pDialog.dismiss();
        }


        super.onDestroy();

    }
}
