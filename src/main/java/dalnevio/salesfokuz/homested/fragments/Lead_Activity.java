/*
 * Shows a paged list of activity records fetched from the server and switches the screen to an
 * alert or a "no activities" panel based on the response code. The first time the fragment is
 * visible with its view built, it sets up the RecyclerView and adapter. It then checks the stored
 * app-validity and device flags and either blocks with an alert or starts BackGroundAsyncTask for
 * page 1. The task posts the request off the main thread and hands the response text to
 * parsejosnData, which appends rows or turns the loading dialog into an alert. The load-more
 * listener, the task and the parser share ActListItems, pageNumber, totalPages and pDialog.
 */
package dalnevio.salesfokuz.homested.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import dalnevio.salesfokuz.homested.adapter.LeadActivity;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.interfaces.OnTaskCompleted;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.LeadActivity_pojo;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Lead_Activity extends Fragment {
    RecyclerView mRecyclerView;
    LeadActivity mAdapter;
    LinearLayoutManager mLayoutManager;
    String pk_id;
    private List<LeadActivity_pojo> ActListItems;
    /**
     * Next page to request: reset to 1 in onCreateView and incremented by the load-more listener
     * before each fetch. The parser reads it to tell whether a placeholder row was appended and
     * must be removed.
     */
    int pageNumber;
    /**
     * Set only from "last_page" when a page with rows arrives, so it stays 0 until then. A
     * load-more before any data then goes straight to the branch that drops the placeholder.
     */
    int totalPages;
    protected Handler handler;
    Datavalues dv;
    String status;
    String created;
    String contact_person;
    String email;
    String phone;
    String lead_stage;
    /**
     * Guards the one-time setup in setUserVisibleHint; onCreateView resets it so each new view
     * gets a fresh list and adapter.
     */
    boolean _isListLoaded = false;
    String orgid;
    String hash;
    String timestamp;
    RelativeLayout noact;
    String desc;
    RelativeLayout relativelayoutleave;
    MyTextView no_data_txt;
    /**
     * Created during setup and reused by parsejosnData, which either dismisses it or turns it in
     * place into an error alert with changeAlertType instead of opening a second dialog.
     */
    SweetAlertDialog pDialog;

    String uniqueid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_completed, container, false);
        pageNumber = 1;
        dv = new Datavalues(getActivity());
        relativelayoutleave = (RelativeLayout) view.findViewById(R.id.relativelayout_activty_com);
        noact = (RelativeLayout) view.findViewById(R.id.no_act_comp);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view__activty_com);
        no_data_txt = (MyTextView) view.findViewById(R.id.no_data_txt_act);
        _isListLoaded = false;
        // setUserVisibleHint may have run before the view existed, when the mRecyclerView check
        // skipped setup. Calling it again here runs the setup now that the views are bound.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs once per created view, and only after onCreateView has set mRecyclerView and the
        // other views.
        if (isVisibleToUser && !_isListLoaded && mRecyclerView != null) {
            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            // The parser and the load-more listener add to this list and then notify mAdapter,
            // which is built from it on the next lines.
            ActListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new LeadActivity(ActListItems, mRecyclerView, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            // Stored flags are checked before any request: "invalid" validity or a "removed"
            // device shows a blocking alert with no fetch. The parser stores these values on codes
            // 203 and 206, so a later setup takes these branches.
            if (dv.gettAppValidity().equals("invalid")) {


                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The tracking service is stopped only while the dashboard status
                                // is "Punched In". Then the user is sent to Login and the host
                                // activity is finished.
                                if (dv.getstatus_dashboard().equals("Punched In")) {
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
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent i = new Intent(getActivity(), Login.class);
                                startActivity(i);
                                getActivity().finish();

                            }
                        })
                        .show();
            } else if (dv.isNetworkAvailable(getActivity())) {
                pDialog.setTitleText("Loading...");
                pDialog.show();
                // Not cancelable, so the user cannot close it while the request runs;
                // parsejosnData dismisses it or converts it into an alert.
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

            // Trace with totalPages 3: page 1 loaded, the listener adds a null row and sets
            // pageNumber to 2, and 2 <= 3 fetches. The parser then removes that row before
            // appending. At pageNumber 4 the row is removed right here instead.
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // null entry acts as the loading row at the end of the list
                    ActListItems.add(null);
                    mAdapter.notifyDataSetChanged();
                    pageNumber++;
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        getWebServiceData();
                    } else {
                        ActListItems.remove(ActListItems.size() - 1);
                        // After removal, size equals the index the placeholder had; for 10 rows
                        // plus the placeholder, index 10 is removed and 10 is reported.
                        mAdapter.notifyItemRemoved(ActListItems.size());
                    }
                }
            });
            // Set after the listener is attached, so later visibility changes do not rebuild the
            // adapter and wipe the loaded rows.
            _isListLoaded = true;
        }
    }

    public void getWebServiceData() {
        // The task copies pageNumber when it is constructed, so a later increment by the listener
        // does not change the page this request asks for.
        new BackGroundAsyncTask(getActivity(), pageNumber).execute();


    }


    /**
     * doInBackground runs on a worker thread and builds and sends the request; onPostExecute runs
     * on the main thread, where views and the adapter may be touched.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {
        Context context;
        int pageNumber;
        public OnTaskCompleted listener = null;

        public BackGroundAsyncTask(Context context, int pageNumber) {
            this.context = context;
            this.pageNumber = pageNumber;

        }

        protected String doInBackground(Object... param) {
            synchronized (this) {
                // These credentials and the timestamp are written into the outer fragment's fields
                // rather than locals, so every task shares them.
                orgid = dv.getorg_id();

                hash = dv.gethash();
                uniqueid = dv.getunique_id();
                timestamp = new DateUtils().getTimeStapp();
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("org_code", orgid));
                params.add(new BasicNameValuePair("hashvalue", hash));
                params.add(new BasicNameValuePair("device_unique_id", uniqueid));
                params.add(new BasicNameValuePair("timestamp", timestamp));
                // The page comes from the task's own copy, and the page size from the stored
                // display size, so the server's paging follows that setting.
                params.add(new BasicNameValuePair("page", String.valueOf(pageNumber)));
                params.add(new BasicNameValuePair("pageSize", dv.getdisplay_size()));
                params.add(new BasicNameValuePair("datetime", new DateUtils().CurrentDateTime()));
                params.add(new BasicNameValuePair("type", "Activity"));
                new ApiUrl();
                // The response text returned here is what onPostExecute hands to parsejosnData.
                return ServiceHandler.makeServiceCall(ApiUrl.base_url + new ApiUrl().leadlist, ServiceHandler.POST, params);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Parsing happens here, on the main thread, because parsejosnData updates views, the
            // list and the adapter.
            parsejosnData(result);


        }


    }

    /**
     * Reads "response_code" as a string and switches on it. Text that is not a JSON object lands
     * in the outer catch (dismiss, toast). A missing key or wrong type inside a branch lands in
     * the inner catch, which only dismisses the dialog.
     */
    public void parsejosnData(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.toString().equals("null") || json.toString().equals("")) {
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                try {
                    String isSuccessfulStr = json.getString("response_code");
                    switch (isSuccessfulStr) {
                        // Success: shows the list, hides the empty panel, and appends the rows
                        // from activity.data.
                        case "200":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noact.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            JSONObject result_json = new JSONObject(result);
                            JSONObject result_data = result_json.getJSONObject("activity");
                            // Empty page: drops the placeholder if this was a load-more
                            // (pageNumber > 1). setLoaded lets the adapter fire load-more again;
                            // totalPages keeps its earlier value.
                            if (result_data.getJSONArray("data").length() == 0) {
                                LogUtils.d("JSON ARRAY NULL");
                                if (pageNumber > 1) {
                                    ActListItems.remove(ActListItems.size() - 1);
                                    mAdapter.notifyItemRemoved(ActListItems.size());
                                }
                                mAdapter.setLoaded();
                            } else {
                                // For example, last_page 3 lets the listener fetch pages 2 and 3
                                // and stop at 4.
                                totalPages = result_data.getInt("last_page");
                                JSONArray dataArray = result_data.getJSONArray("data");
                                if (dataArray != null) {
                                    // The placeholder is removed before new rows are appended, so
                                    // real rows follow real rows. Page 1 never had one.
                                    if (pageNumber > 1) {
                                        ActListItems.remove(ActListItems.size() - 1);
                                        mAdapter.notifyItemRemoved(ActListItems.size());
                                    }
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        String date = dataArray.getJSONObject(i).getString("date");
                                        new DateUtils().getDate(date);
                                        new DateUtils().getDate(date);
                                        String id = dataArray.getJSONObject(i).getString("_id");
                                        desc = dataArray.getJSONObject(i).getString("description");
                                        String ldi = dataArray.getJSONObject(i).getString("lead_id");
                                        String acttype = dataArray.getJSONObject(i).getString("activity_type");
                                        String client = dataArray.getJSONObject(i).getString("client_name");
                                        String project = dataArray.getJSONObject(i).getString("project_name");
                                        String stst = dataArray.getJSONObject(i).getString("status");
                                        // Constructor arguments are id, description, date, type,
                                        // lead id, project, client, status, which is not the order
                                        // the fields are read in; match the LeadActivity_pojo
                                        // constructor when editing.
                                        LeadActivity_pojo lead_sdt = new LeadActivity_pojo(id, desc, date, acttype, ldi, project, client, stst);
                                        ActListItems.add(lead_sdt);
                                        // Reported at once, at the index the row was added at: a
                                        // posted notification can arrive after a layout has
                                        // already counted the row, and would then shift it.
                                        mAdapter.notifyItemInserted(ActListItems.size() - 1);

                                    }
                                    // Called only after every row is added, so the adapter can
                                    // trigger the next load-more once this page is in place.
                                    mAdapter.setLoaded();
                                } else {
                                    LogUtils.d("NO LEAVE");
                                }
                            }

                            break;
                        // No activities: hides the list and shows the empty panel with its
                        // message.
                        case "216":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            LogUtils.d("i am here");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noact.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            no_data_txt.setText(getResources().getString(R.string.no_activities));
                            break;
                        // Device removed: stores "removed" so the next setup shows the blocking
                        // alert without a request. The loading dialog becomes an error alert whose
                        // confirm stops tracking and returns to Login.
                        case "206":
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }
                                            Intent i = new Intent(getActivity(), Login.class);
                                            startActivity(i);
                                            getActivity().finish();

                                        }
                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Validation error: the dialog becomes an error alert; the stored validity
                        // flag is left unchanged.
                        case "210":
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                            break;
                        // Organization inactive: stores "invalid", which makes the next setup skip
                        // the request and show the expiry alert.
                        case "203":
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                            }
                                            Intent in = new Intent(getActivity(), Login.class);
                                            startActivity(in);
                                            getActivity().finish();
                                        }
                                    }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        // Any other code resets validity to "valid" and shows both an error alert
                        // and a toast.
                        default:
                            dv.setAppValidity("valid");
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getActivity(), "An error occured!!!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    pDialog.dismiss();
                    dv.setAppValidity("valid");
                }
            }
        } catch (JSONException e) {
            pDialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // pDialog is null when setup never ran, for example if the fragment was never visible with
        // a view, hence the check.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }


}
