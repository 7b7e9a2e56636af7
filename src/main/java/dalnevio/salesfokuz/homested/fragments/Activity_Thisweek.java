/*
 * Shows a paged list of activities for this week, fetched from the upcoming-activity endpoint with
 * the request type "Weak". The first time the fragment is visible with its views,
 * setUserVisibleHint builds the list, adapter and progress dialog. It checks the stored app
 * validity and device status, then starts a BackGroundAsyncTask for the current page. The task
 * posts the request off the UI thread and passes the raw response to parsejosnData, which branches
 * on response_code to append items, show an empty state, or turn the progress dialog into an error
 * alert. Scrolling triggers onLoadMore, which adds a footer, advances pageNumber and fetches again
 * while pages remain.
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

public class Activity_Thisweek extends Fragment {

    /**
     * Progress dialog created for each load and shared with parsejosnData, which either dismisses
     * it or turns it into the error alert for the response code.
     */
    SweetAlertDialog pDialog;
    /**
     * relativelayoutleave is the container made visible once a usable response arrives; noact is
     * the empty-state view shown in place of the list.
     */
    RelativeLayout relativelayoutleave,noact;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    ActivityListAll mAdapter;
    protected Handler handler;
    /**
     * Backing list shared by reference with the adapter. Between onLoadMore and the arrival of the
     * next page, it ends with a null entry used as a loading footer.
     */
    private List<Upcoming_Activity> ActivityListItems;
    boolean _isListLoaded = false;
    /**
     * pageNumber is the 1-based page to request. totalPages comes from last_page of the latest
     * non-empty response and stays 0 until then, so an early onLoadMore removes its footer without
     * requesting.
     */
    int pageNumber, totalPages;
    /**
     * Of these, only orgid, hash, uniqueid and timestamp are written in the shown code, by the
     * background task while it builds the request.
     */
    String contact_person,orgid,hash,uniqueid,email,created,desc,status,phone,time,lead_stage,pk_id,timestamp;

    /**
     * Access to stored values: app validity, device status, punch status and the network check.
     */
    Datavalues dv;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_activity__thisweek, container, false);
        // Each new view starts paging from the first page again and loads its list again.
        pageNumber = 1;
        _isListLoaded = false;

        dv = new Datavalues(getActivity());
        relativelayoutleave =(RelativeLayout)rootView.findViewById(R.id.relativelayoutactivitythisweek);
        noact=(RelativeLayout)rootView.findViewById(R.id.thisweek_no_data);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_activity_thisweek);
        // setUserVisibleHint can run before onCreateView, when mRecyclerView is still null and its
        // guard skips loading. Calling it again here starts the load once the views exist.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        return rootView;
    }

    public Activity_Thisweek() {
        // Required empty public constructor
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list loads once per view, the first time the fragment is visible with its views. The flag is set at
        // the end of this block, so later visibility changes neither reload the list nor repeat
        // the validity and device checks. The views must already exist from onCreateView.
        if (isVisibleToUser && !_isListLoaded && mRecyclerView != null) {
            // Built before the checks so that parsejosnData always has a dialog to dismiss or
            // convert when a response arrives.
            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            ActivityListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // The adapter holds the same list instance, so later adds and removes reach the screen
            // through the notify calls made after them.
            mAdapter = new ActivityListAll(ActivityListItems, mRecyclerView, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            // Checks run in order: a stored "invalid" validity wins over a "removed" device. Only
            // if neither holds is a request made. Both alerts stop Location_Tracker when the user
            // is "Punched In", then open Login and finish the host activity.
            if (dv.gettAppValidity().equals("invalid")) {
                // This local dialog hides the progress-dialog field, so the field's dialog is
                // never shown in this branch.
                final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sweetAlertDialog.dismiss();
                                Intent i = new Intent(getActivity(), Login.class);
                                startActivity(i);
                                getActivity().finish();
                            }
                        })
                        .show();

            } else if (dv.getDevicestatus().equals("removed")) {
                final SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Your device removed,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sweetAlertDialog.dismiss();
                                Intent i = new Intent(getActivity(), Login.class);
                                startActivity(i);
                                getActivity().finish();
                            }
                        })
                        .show();
            }else {
                        // Without a network, only a warning is shown and no task starts.
                        // _isListLoaded is still set below, so a later visibility change does not
                        // retry.
                        if (dv.isNetworkAvailable(getActivity())) {
                            pDialog.setTitleText("Loading...");
                            pDialog.show();
                            // Not cancelable, so the dialog stays until parsejosnData dismisses it
                            // or changes it into an alert.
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
            }
            // The listener is registered in every branch, including those where the checks fail.
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // null entry acts as the loading footer until the next page arrives
                ActivityListItems.add(null);
                mAdapter.notifyDataSetChanged();
                // Example: after page 1 with last_page 3, pageNumber becomes 2 and 2 <= 3 fetches
                // again. After page 3 it becomes 4, so the footer is removed at once.
                pageNumber++;
                LogUtils.d("pagenumber",String.valueOf(pageNumber));
                if (pageNumber<=totalPages) {
                    LogUtils.d("pagenumber",String.valueOf(pageNumber));
                    getWebServiceData();
                } else {
                    // After removal, the size equals the footer's old index, so that index is the
                    // one reported as removed.
                    ActivityListItems.remove(ActivityListItems.size() - 1);
                    mAdapter.notifyItemRemoved(ActivityListItems.size());

                }
            }
        });
            _isListLoaded = true;
        }
    }

    /**
     * The task copies pageNumber when it is constructed, so a later increment does not change a
     * request already started.
     */
    public void getWebServiceData() {

            new BackGroundAsyncTask(getActivity(), pageNumber).execute();

    }

    /**
     * Parses a response on the UI thread. Only JSONException reaches the outer catch. Errors
     * inside the response-code handling, such as a missing response_code, fall to the inner catch.
     */
    public void parsejosnData(String jsonResponse) {
        try {
            JSONObject jsonObj = new JSONObject(jsonResponse);
            if ((jsonObj.toString().equals("null")) || jsonObj.toString().equals("")) {
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            } else {
                try {
                    String ResponseCode = jsonObj.getString("response_code");
                    // 206 stores the device as removed, so the next visibility check stops before
                    // any request. The progress dialog becomes an error alert whose confirm leaves
                    // for Login.
                    if (ResponseCode.equals("206")) {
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
                                })
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                     else if (ResponseCode.equals("203")) {
                         dv.setAppValidity("invalid");

                         pDialog.setTitleText("Alert!")
                                 .setContentText("Your organization is not active,please contact with your administrator!")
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
                                 })
                                 .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                    }

                    else if(ResponseCode.equals("200"))  {
                          pDialog.dismiss();
                          dv.setAppValidity("valid");

                          try {

                              JSONObject jsonobj = new JSONObject(jsonResponse);

                              JSONObject data_obj = jsonobj.getJSONObject("activity");
                              JSONArray data_array = data_obj.getJSONArray("data");
                              // An empty later page means nothing more to add. The footer is
                              // removed, and setLoaded lets the adapter trigger load-more again.
                              if (data_array.length() == 0 && pageNumber > 1) {
                                  // drop the loading footer added by onLoadMore
                                  ActivityListItems.remove(ActivityListItems.size() - 1);
                                  mAdapter.notifyItemRemoved(ActivityListItems.size());
                                  mAdapter.setLoaded();
                              } else if (data_array.length() == 0) {
                                  LogUtils.d("JSON ARRAY NULL");
                                  relativelayoutleave.setVisibility(View.VISIBLE);
                                  noact.setVisibility(View.VISIBLE);
                                  mRecyclerView.setVisibility(View.GONE);
                              } else {
                                  relativelayoutleave.setVisibility(View.VISIBLE);
                                  noact.setVisibility(View.GONE);
                                  mRecyclerView.setVisibility(View.VISIBLE);
                                  // per_page is only logged. last_page is what limits onLoadMore.
                                  String pagesizez = data_obj.getString("per_page");
                                  LogUtils.d("AA", pagesizez);
                                  totalPages = data_obj.getInt("last_page");
                                  JSONArray data = data_obj.getJSONArray("data");
                                  if (data != null) {
                                      // A footer exists only for pages after the first, because
                                      // only onLoadMore adds one.
                                      if (pageNumber>1) {
                                          // drop the loading footer added by onLoadMore
                                          ActivityListItems.remove(ActivityListItems.size() - 1);
                                          mAdapter.notifyItemRemoved(ActivityListItems.size());
                                      }
                                      for (int m = 0; m < data.length(); m++) {
                                          Upcoming_Activity paymentItem_objs;
                                          String created = data.getJSONObject(m).getString("date");
                                          new DateUtils().getDate(created);
                                          new DateUtils().getDate(created);

                                          String uid = data.getJSONObject(m).getString("_id");
                                          String lead_id = data.getJSONObject(m).getString("lead_id");
                                          String activity_type = data.getJSONObject(m).getString("activity_type");
                                          String client_name = data.getJSONObject(m).getString("client_name");
                                          String project_name = data.getJSONObject(m).getString("project_name");
                                          String status = data.getJSONObject(m).getString("status");

                                          // The raw "date" string is stored as the created value.
                                          // The argument order must match the Upcoming_Activity
                                          // constructor.
                                          paymentItem_objs = new Upcoming_Activity(uid, activity_type, created, lead_id, client_name, project_name, status);
                                          ActivityListItems.add(paymentItem_objs);
                                          // Each new item is reported at once, at its own index.
                                          mAdapter.notifyItemInserted(ActivityListItems.size() - 1);
                                      }
                                      // Re-enables load-more once the page has been appended.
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
                              Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
                              e.printStackTrace();
                          }
                      }
               else if(ResponseCode.equals("216"))  {
                        pDialog.dismiss();
                        dv.setAppValidity("valid");
                        relativelayoutleave.setVisibility(View.VISIBLE);
                        noact.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }

                    else if(ResponseCode.equals("210"))  {
                        pDialog.setTitleText("Oops..")
                                      .setContentText("Validation Error,Something went wrong!")
                                      .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                      }
                     else    {
                        dv.setAppValidity("valid");
                          pDialog.setTitleText("Oops..")
                                .setContentText("Validation Error,Something went wrong!")
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                          Toast.makeText(getActivity(), "An error occured!!!", Toast.LENGTH_SHORT).show();
                      }


                } catch (final Exception e) {
                    pDialog.dismiss();

                    dv.setAppValidity("valid");
                }
            }
        } catch (final JSONException e) {
            pDialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the progress or alert dialog so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        if (pDialog != null) {
            pDialog.dismiss();

        }
        super.onDestroy();
    }

    /**
     * Inner class, so it can write the fragment's fields and call parsejosnData directly.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {
        Context context;
        /**
         * The task's own copy of the page, which hides the fragment field of the same name.
         */
        int pageNumber;
        public OnTaskCompleted listener = null;
        public BackGroundAsyncTask(Context c,int pageNumber) {
            this.context = c;
            this.pageNumber =pageNumber;
        }

        @Override
        protected String doInBackground(Object... arg0) {
            // The lock is this task instance, and each getWebServiceData call creates a new task.
            synchronized (this) {
                // Credentials are read from stored values on each request and written into the
                // fragment's fields before being sent.
                orgid = new Datavalues(context).getorg_id();
                hash = new Datavalues(context).gethash();
                uniqueid = new Datavalues(context).getunique_id();
                timestamp=new DateUtils().getTimeStapp();
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("org_code",orgid));
                params.add(new BasicNameValuePair("hashvalue", hash));
                params.add(new BasicNameValuePair("device_unique_id",uniqueid ));
                params.add(new BasicNameValuePair("type","Weak" ));
                // The page sent is the task's copy taken at construction. The page size comes from
                // the stored display size.
                params.add(new BasicNameValuePair("page",String.valueOf(pageNumber)));
                params.add(new BasicNameValuePair("pageSize",new Datavalues(context).getdisplay_size()));
                params.add(new BasicNameValuePair("datetime", new DateUtils().CurrentDateTime()));


                ApiUrl apiUrl = new ApiUrl();
                String url =  ApiUrl.base_url+apiUrl.upcoming_activity;
                // A blocking POST, allowed here because doInBackground runs off the UI thread. The
                // response string becomes the task result.
                String json = ServiceHandler.makeServiceCall(url, ServiceHandler.POST, params);

                return json;

            }
        }




        /**
         * Runs on the UI thread, which parsejosnData needs because it updates views, dialogs and
         * the adapter.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            parsejosnData(result);

        }

    }

}
