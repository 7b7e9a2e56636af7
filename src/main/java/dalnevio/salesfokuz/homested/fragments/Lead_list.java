/*
 * Shows sales leads in a RecyclerView, building rows from leads stored in the local database
 * (fetchdata) or from a paged lead-list web request that runs off the main thread and is parsed
 * back on it. onCreateView sets up the layout and adapter. It then either shows a blocking alert
 * that leads back to Login, when the stored app validity or device status calls for it, or loads
 * the stored leads. view rebuilds the same state against a given Context and installs the
 * load-more listener, which advances pageNumber against totalPages. The JSON parsers turn response
 * codes into dialogs, stored validity flags and list rows, and hand an array of sources to a
 * background Runnable that rewrites the stored lead sources. The host Activity must implement
 * OnDataPass_leadlist: it receives "fail" when the view is created and "pass" when parsejosnData
 * handles a response.
 */
package dalnevio.salesfokuz.homested.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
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
import dalnevio.salesfokuz.homested.adapter.LeadListAll;
import dalnevio.salesfokuz.homested.api.ApiUrl;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.interfaces.OnSetLastSeenListener;
import dalnevio.salesfokuz.homested.interfaces.OnTaskCompleted;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.LeadListPojo;
import dalnevio.salesfokuz.homested.pojo.Lead_Source;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Shows the lead list. The list is filled from locally stored leads. Server responses from
 * BackGroundAsyncTask are handled by parsejosnData, which adds their leads to the list and also
 * refreshes the stored lead sources.
 */
public class Lead_list extends Fragment implements OnSetLastSeenListener {
    /**
     * Static, so one value is shared by every instance of this fragment; fetchdata, view and
     * updateLastSeen scroll the list back to it after rebuilding the rows.
     */
    public static int selected_position;
    /**
     * Set in onAttach and used only by passData, so it is null before the fragment is attached.
     */
    OnDataPass_leadlist dataPasser;
    ViewGroup container;

    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;

    LayoutInflater inflater;
    /**
     * Scratch fields overwritten for each lead by the parsers and fetchdata; orgid, hash, uniqueid
     * and timestamp are also written by doInBackground on the worker thread, so they only ever
     * hold the last values written.
     */
    String orgid, hash, timestamp, uniqueid, pk_id, title, phone, email, created, lead_status, time,
            lead_stage, phone_no, email_id, contact_person;
    int status;
    /**
     * Rows shown by the adapter; while a load-more is pending the last entry is a null placeholder
     * for the loading row.
     */
    private List<LeadListPojo> leadListItems;
    /**
     * pageNumber counts pages from 1 and is reset to 1 in onCreateView and view; totalPages comes
     * from the response's "last_page" and stays 0 until a non-empty page arrives, so load-more
     * stops at once before that.
     */
    int pageNumber, totalPages;
    LeadListAll mAdapter;
    /**
     * Used as the regex for String.split in convertStringToArray; a comma has no special meaning
     * there, so it matches literally.
     */
    public static String strSeparator = ",";
    RelativeLayout relativelayoutleave, noleads;
    /**
     * Wrapper over stored settings (validity, device status, ids, page size), created in init or
     * in view.
     */
    Datavalues dv;
    boolean _isListLoaded = false;
    /**
     * Progress dialog created in init or view; for error codes the parsers turn this same dialog
     * into an alert with changeAlertType rather than building a new one.
     */
    SweetAlertDialog pDialog;
    /**
     * Per-row scratch values in fetchdata: the first project id of a lead and the project name
     * looked up for it.
     */
    String pro_id, project_name_temp;
    DatabaseHandler db;

    /**
     * Builds the view in a fixed order: the three views are looked up before init, because init
     * hides relativelayoutleave and creates pDialog, and db is created before fetchdata, which
     * dismisses pDialog and reads db. passData here needs dataPasser, which onAttach sets earlier
     * in the fragment lifecycle.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lead_all, container, false);
        relativelayoutleave = (RelativeLayout) view.findViewById(R.id.relativelayout_leadall);
        noleads = (RelativeLayout) view.findViewById(R.id.no_leads);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view_lead);
        init();
        pageNumber = 1;
        leadListItems = new ArrayList<>();
        // Tells the host that nothing has come back from the server yet; parsejosnData later sends
        // "pass".
        passData("fail");
        db = new DatabaseHandler(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new LeadListAll(leadListItems, mRecyclerView, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        // "invalid" is what parsejosnData stores for response code 203, and "removed" is what it
        // stores for 206, so a blocked state from an earlier response stops the list from loading
        // here.
        if (dv.gettAppValidity().equals("invalid")) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!").setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // The location tracker is stopped only when the stored dashboard
                            // status is "Punched In"; then the user goes to Login and the current
                            // activity finishes, so back navigation does not return to the list.
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent backintent = new Intent(getActivity(), Login.class);
                            startActivity(backintent);
                            getActivity().finish();
                        }
                    })
                    .show();
        } else if (dv.getDevicestatus().equals("removed")) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!").setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Same exit path as the validity alert above, for a device marked as
                            // removed.
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent backintent = new Intent(getActivity(), Login.class);
                            startActivity(backintent);
                            getActivity().finish();
                        }
                    })
                    .show();
        } else
            fetchdata();
        return view;
    }

    /**
     * Fills leadListItems from the scheduled leads in the database, one LeadListPojo per stored
     * lead, or shows the no-leads view when there are none. It queries getScheduledLeadDetails
     * once for the size check and again for the rows. Both branches dismiss pDialog, so init or
     * view must have created it first. Rows are appended to the existing list, so callers that
     * want a fresh list clear it first, as onLoadMore does.
     */
    private void fetchdata() {
        relativelayoutleave.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (db.getScheduledLeadDetails().size() != 0) {
            pDialog.dismiss();
            noleads.setVisibility(View.GONE);
            ArrayList<AddLead_Pojo> lead_details = db.getScheduledLeadDetails();

            // Each pass sets a new LeadListAll over all rows so far and scrolls to
            // selected_position; the adapter set here is not stored in mAdapter.
            for (int i = 0; i < lead_details.size(); i++) {
                String uniqueid = lead_details.get(i).getLeadid();
                System.out.println("Lead" + uniqueid);
                String timestamp = lead_details.get(i).getTimestamp();
                System.out.println("Lead" + timestamp);
                String datetime = lead_details.get(i).getDatetime();
                String lead_status = lead_details.get(i).getLead_status();
                String contact_person = lead_details.get(i).getClient_name();
                String phone = lead_details.get(i).getPhones();
                String email = lead_details.get(i).getEmails();
                String lead_stage = lead_details.get(i).getLead_stage();
                // Date and time are derived from the stored datetime through DateUtils, using
                // different helpers from the ones parsejosnData applies to server data.
                String date = new DateUtils().getDatetestII(datetime);
                String time_temp = new DateUtils().getTimeII(datetime);
                String projects = lead_details.get(i).getProjects();
                System.out.println("Date Lead" + date);
                // only the first entry of each comma-separated list is shown
                if (projects != null && !projects.isEmpty()) {
                    // For example, projects "p1,p2" splits into ["p1","p2"], pro_id becomes "p1",
                    // and the row shows the name the database holds for "p1".
                    String[] temp = convertStringToArray(projects);
                    final List<String> wordList = new ArrayList<String>(Arrays.asList(temp));
                    pro_id = wordList.get(0);
                    project_name_temp = db.getprojectname(pro_id);
                    Log.e("fetchdata: ", "projectname_temp" + project_name_temp);
                } else {
                    project_name_temp = "";
                }
                if (phone != null && !phone.isEmpty()) {
                    String[] temp = convertStringToArray(phone);
                    final List<String> wordList = new ArrayList<String>(Arrays.asList(temp));
                    phone_no = wordList.get(0);
                } else {
                    phone_no = "";
                }
                System.out.println("Phone Number2" + phone_no);
                // Unlike projects and phone, email also skips the literal text "null", which then
                // shows as an empty string.
                if (email != null && !email.isEmpty() && !email.equals("null")) {
                    String[] temp = convertStringToArray(email);
                    final List<String> wordList = new ArrayList<String>(Arrays.asList(temp));
                    email_id = wordList.get(0);
                } else {
                    email_id = "";
                }
                // The stored client name fills the same constructor slot that parsejosnData fills
                // with the lead title, and the project name goes last.
                LeadListPojo lf = new LeadListPojo(uniqueid, timestamp, date, time_temp,
                        lead_status, contact_person, phone_no, email_id, lead_stage, project_name_temp);

                leadListItems.add(lf);
                System.out.println("LeadList" + leadListItems.size());
                mRecyclerView.setAdapter(new LeadListAll(leadListItems, mRecyclerView, getActivity()));
                mRecyclerView.scrollToPosition(selected_position);
            }
        } else {
            // The progress dialog is dismissed here too, so it does not stay on screen when there
            // are no rows.
            pDialog.dismiss();
            noleads.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the fragment's list state against the given Context, reusing the fragment's view
     * when it exists and otherwise inflating a new, unattached layout. It resets pageNumber to 1,
     * starts an empty list, and creates new db, pDialog and dv objects. It does not load any rows
     * itself; rows appear only once load-more calls fetchdata or a parser adds them.
     */
    public void view(final Context activity) {
        inflater = LayoutInflater.from(activity);
        View view = getView() != null ? getView() : inflater.inflate(R.layout.lead_all, container, false);
        relativelayoutleave = (RelativeLayout) view.findViewById(R.id.relativelayout_leadall);
        noleads = (RelativeLayout) view.findViewById(R.id.no_leads);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view_lead);
        pageNumber = 1;
        leadListItems = new ArrayList<>();
        db = new DatabaseHandler(activity);
        pDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        relativelayoutleave.setVisibility(View.GONE);
        dv = new Datavalues(activity);
        mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new LeadListAll(leadListItems, mRecyclerView, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        // This scroll replaces the one above, so the list ends up at selected_position.
        mRecyclerView.scrollToPosition(selected_position);
        mAdapter.notifyDataSetChanged();
        // The load-more listener is installed only here, not in onCreateView, so paging works only
        // after view has run.
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A null entry is appended as the loading row at the end of the list. It has to be
                // removed again, either below, or in parsejosnData
                // before new rows are added.
                leadListItems.add(null);
                mAdapter.notifyDataSetChanged();
                // Example: with pageNumber 1 and totalPages 3 this moves to page 2, and since 2 <=
                // 3 the list is cleared, which also drops the null row, and refilled from the
                // database; with totalPages still 0, 2 <= 0 fails and only the loading row is
                // removed.
                pageNumber = pageNumber + 1;
                LogUtils.d("pagenumber", String.valueOf(pageNumber));
                if (pageNumber <= totalPages) {
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    leadListItems.clear();
                    mAdapter.notifyDataSetChanged();
                    fetchdata();
                } else {
                    // After the removal, size() is the index the null row had, which is the
                    // position passed to notifyItemRemoved.
                    leadListItems.remove(leadListItems.size() - 1);
                    mAdapter.notifyItemRemoved(leadListItems.size());
                }
            }
        });
    }

    /**
     * Needs relativelayoutleave to be set already, since it hides it. An old pDialog is dismissed
     * before it is replaced, so a dialog that is still showing is not left without a reference.
     */
    public void init() {
        dv = new Datavalues(getActivity());
        if (pDialog != null) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);

        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        relativelayoutleave.setVisibility(View.GONE);
    }

    /**
     * Starts the lead-list request for the current pageNumber; the response comes back through
     * onPostExecute to parsejosnData.
     */
    public void getWebServiceData() {
        new BackGroundAsyncTask(getActivity(), pageNumber).execute();
    }

    /**
     * String.split drops trailing empty strings, so "a,b,," gives ["a","b"] while ",a" gives
     * ["","a"].
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split(strSeparator);
        return arr;
    }

    /**
     * Resets the list through view, so the rows shown so far are dropped, then scrolls back to the
     * shared selected_position.
     */
    @Override
    public void updateLastSeen(Context ctx) {
        view(ctx);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(selected_position);

    }


    /**
     * Inner (non-static) task, so it writes the outer fragment's fields and calls its parser
     * directly. The page number is copied at construction, so later changes to the fragment's
     * pageNumber do not change which page this request asks for.
     */
    public class BackGroundAsyncTask extends AsyncTask<Object, Void, String> {
        Context context;
        public OnTaskCompleted listener = null;
        int pageNumber;

        public BackGroundAsyncTask(Context applicationContext, int pageNumber) {
            this.context = applicationContext;
            this.pageNumber = pageNumber;
        }

        @Override
        protected String doInBackground(Object... arg0) {
            // Locks on the task instance itself, so each task has its own lock; two tasks running
            // together are not kept apart by it.
            synchronized (this) {
                orgid = new Datavalues(context).getorg_id();
                hash = new Datavalues(context).gethash();
                uniqueid = new Datavalues(context).getunique_id();
                timestamp = new DateUtils().getTimeStapp();
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("org_code", orgid));
                params.add(new BasicNameValuePair("hashvalue", hash));
                params.add(new BasicNameValuePair("device_unique_id", uniqueid));
                params.add(new BasicNameValuePair("type", "All"));
                params.add(new BasicNameValuePair("page", String.valueOf(pageNumber)));
                // Page size comes from the stored display size setting rather than a fixed number.
                params.add(new BasicNameValuePair("pageSize", new Datavalues(context).getdisplay_size()));
                ApiUrl ApiUrl = new ApiUrl();
                // Sends the form parameters by POST and returns the raw response text for
                // onPostExecute.
                String jsonStr = ServiceHandler.makeServiceCall(ApiUrl.base_url + ApiUrl.leadlist, ServiceHandler.POST, params);
                return jsonStr;
            }
        }

        /**
         * Runs on the main thread, which is why parsejosnData may update views and dialogs
         * directly.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            parsejosnData(result);
        }
    }

    /**
     * Handles the lead-list response by its "response_code", always sending "pass" to the host
     * first, whatever the outcome. Text that cannot be parsed as a JSON object ends in the outer
     * catch with a toast. Any other exception inside the switch, such as a missing "response_code"
     * or "lead_source", only dismisses the dialog and marks the app valid.
     */
    public void parsejosnData(String jsonData) {
        passData("pass");
        try {
            JSONObject jsonObj = new JSONObject(jsonData);
            if (!jsonObj.toString().equals("null") && !jsonObj.toString().equals("")) {
                try {
                    // getString throws when the key is missing, which lands in the inner catch
                    // below.
                    String responc = jsonObj.getString("response_code");
                    LogUtils.d("RESPONSE CODE", responc);
                    switch (responc) {
                        case "200":
                            pDialog.dismiss();
                            // Storing "valid" clears any earlier 203 block, so onCreateView will
                            // load leads again next time.
                            dv.setAppValidity("valid");
                            try {
                                if (jsonObj != null) {
                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noleads.setVisibility(View.GONE);
                                    // Parses the response text again to reach the "lead" object;
                                    // it holds the same content as jsonObj.
                                    JSONObject lead_list_object = new JSONObject(jsonData)
                                            .getJSONObject("lead");
                                    // With an empty page the list and totalPages stay as they are,
                                    // and only the stored lead sources are refreshed.
                                    if (lead_list_object.getJSONArray("data").length() == 0) {
                                        JSONArray lead_source_array = jsonObj.getJSONArray("lead_source");
                                        LogUtils.d("Step 0");
                                        Runnable r1 = new MyThread_lead(lead_source_array);
                                        new Thread(r1).start();
                                        LogUtils.d("Step 2");
                                    }
                                    else {
                                        String perPage = lead_list_object.getString("per_page");
                                        LogUtils.d("AA", perPage);
                                        // totalPages bounds the load-more listener in view.
                                        totalPages = lead_list_object.getInt("last_page");
                                        JSONArray lead_data_array = lead_list_object
                                                .getJSONArray("data");
                                        if (lead_data_array != null) {
                                            // On later pages the null loading row added by
                                            // onLoadMore is removed before new rows are added.
                                            // Example: with [r1..r10, null] the entry at index 10
                                            // is removed and notifyItemRemoved(10) is sent.
                                            if (pageNumber > 1) {
                                                leadListItems.remove(leadListItems.size() - 1);
                                                mAdapter.notifyItemRemoved(leadListItems.size());
                                            }
                                            // Each key is read with getString or getInt, which
                                            // throw when it is missing; the catch below then stops
                                            // the loop, so rows already added stay while setLoaded
                                            // and the lead-source refresh are skipped.
                                            for (int i = 0; i < lead_data_array.length(); i++) {
                                                pk_id = lead_data_array.getJSONObject(i).getString(
                                                        "_id");
                                                title = lead_data_array.getJSONObject(i)
                                                        .getString("title");
                                                phone = lead_data_array.getJSONObject(i).getString(
                                                        "phone");
                                                email = lead_data_array.getJSONObject(i)
                                                        .getString("email");
                                                created = lead_data_array.getJSONObject(i)
                                                        .getString("created");
                                                status = lead_data_array.getJSONObject(i)
                                                        .getInt("status");
                                                String date = new DateUtils().getDate(created);
                                                time = new DateUtils().getTime(created);
                                                lead_status = lead_data_array.getJSONObject(i)
                                                        .getString("lead_status");
                                                lead_stage = lead_data_array.getJSONObject(i)
                                                        .getString("lead_stage");
                                                // The lead title fills the contact-name slot and the
                                                // project name is left empty for server rows.
                                                leadListItems.add(new LeadListPojo(pk_id, created, date, time,
                                                        lead_status, title, phone, email, lead_stage, ""));
                                                mAdapter.notifyItemInserted(leadListItems.size() - 1);
                                            }
                                            // Called after all rows are inserted, so the adapter
                                            // can ask for the next page again.
                                            mAdapter.setLoaded();
                                            JSONArray lead_source_array = jsonObj.getJSONArray("lead_source");
                                            LogUtils.d("Step 0");
                                            // The lead sources are rewritten on a plain background
                                            // thread, so this method returns without waiting for
                                            // the database writes.
                                            Runnable r1 = new MyThread_lead(lead_source_array);
                                            new Thread(r1).start();
                                            LogUtils.d("Step 2");
                                        } else {
                                            LogUtils.d("NO LEAD");
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                    .setTitleText("No Lead Added!").setConfirmText("OK").show();                                        }
                                    }
                                }
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Marks the app invalid so onCreateView blocks the list next time, and
                        // turns the progress dialog into an error alert whose confirm button stops
                        // tracking when punched in and goes to Login.
                        case "203":
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                    }
                                    Intent in = new Intent(getActivity(), Login.class);
                                    startActivity(in);
                                    getActivity().finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "206":
                            // Stores the removed device status checked by onCreateView, then shows
                            // the converted dialog with the same Login exit.
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                    }
                                    Intent in = new Intent(getActivity(), Login.class);
                                    startActivity(in);
                                    getActivity().finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            pDialog.show();
                            break;
                        // Treated as a valid response with no leads: the empty view is shown, the
                        // list hidden, and the lead sources are still refreshed.
                        case "216":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noleads.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            JSONArray lead_source_array = jsonObj.getJSONArray("lead_source");
                            LogUtils.d("Step 0");
                            Runnable r1 = new MyThread_lead(lead_source_array);
                            new Thread(r1).start();
                            break;
                        // Shows a validation error alert without changing the stored validity.
                        case "210":
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            pDialog.show();
                            break;
                        // Any other code marks the app valid, turns the dialog into an error alert
                        // and shows a toast.
                        default:
                            dv.setAppValidity("valid");
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getActivity(), "An error occured!!!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    pDialog.dismiss();
                    dv.setAppValidity("valid");
                }
            } else {
                // Reached when the parsed object's text is empty or "null"; the dialog is turned
                // into a connection failure alert.
                dv.setAppValidity("valid");
                relativelayoutleave.setVisibility(View.VISIBLE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        } catch (JSONException e) {
            // Reached when the response text is not a JSON object.
            pDialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Same handling as parsejosnData with three differences: it does not call passData, it
     * refreshes the stored lead sources from the "products" array instead of "lead_source", and on
     * a page with rows it stores no sources at all. It also does not read "status" from each lead.
     */
    public void parsejosnDataOne(String jsonData) {
        try {
            JSONObject jsonObj = new JSONObject(jsonData);
            if (!jsonObj.toString().equals("null") && !jsonObj.toString().equals("")) {
                try {
                    String responc = jsonObj.getString("response_code");
                    switch (responc) {
                        case "200":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            try {
                                if (jsonObj != null) {
                                    relativelayoutleave.setVisibility(View.VISIBLE);
                                    noleads.setVisibility(View.GONE);
                                    JSONObject lead_list_object = new JSONObject(jsonData)
                                            .getJSONObject("lead");

                                    if (lead_list_object.getJSONArray("data").length() == 0) {
                                        // The "products" entries go through MyThread_lead, so
                                        // their "name" and "_id" end up in the lead-source table.
                                        JSONArray lead_source_array = jsonObj.getJSONArray("products");
                                        LogUtils.d("Step 0");
                                        Runnable r1 = new MyThread_lead(lead_source_array);
                                        new Thread(r1).start();
                                        LogUtils.d("Step 2");


                                    } else {
                                        String perPage = lead_list_object.getString("per_page");
                                        LogUtils.d("AA", perPage);
                                        totalPages = lead_list_object.getInt("last_page");
                                        JSONArray lead_data_array = lead_list_object
                                                .getJSONArray("data");
                                        if (lead_data_array != null) {
                                            if (pageNumber > 1) {
                                                leadListItems.remove(leadListItems.size() - 1);
                                                mAdapter.notifyItemRemoved(leadListItems.size());
                                            }
                                            for (int i = 0; i < lead_data_array.length(); i++) {
                                                pk_id = lead_data_array.getJSONObject(i).getString(
                                                        "_id");
                                                title = lead_data_array.getJSONObject(i)
                                                        .getString("title");
                                                phone = lead_data_array.getJSONObject(i).getString(
                                                        "phone");
                                                email = lead_data_array.getJSONObject(i)
                                                        .getString("email");
                                                created = lead_data_array.getJSONObject(i)
                                                        .getString("created");
                                                String date = new DateUtils().getDate(created);
                                                time = new DateUtils().getTime(created);
                                                lead_status = lead_data_array.getJSONObject(i)
                                                        .getString("lead_status");
                                                lead_stage = lead_data_array.getJSONObject(i)
                                                        .getString("lead_stage");
                                                leadListItems.add(new LeadListPojo(pk_id, created, date, time,
                                                        lead_status, title, phone, email, lead_stage, ""));
                                                mAdapter.notifyItemInserted(leadListItems.size() - 1);
                                            }
                                            // Unlike parsejosnData, no source refresh follows the
                                            // rows here.
                                            mAdapter.setLoaded();
                                            LogUtils.d("Step 2");
                                        } else {
                                            LogUtils.d("NO LEAD");
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                    .setTitleText("No Lead Added!").setConfirmText("OK").show();
                                        }
                                    }
                                }
                            } catch (final JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "203":
                            dv.setAppValidity("invalid");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your organization is not active,please contact with your administrator!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                    }
                                    Intent in = new Intent(getActivity(), Login.class);
                                    startActivity(in);
                                    getActivity().finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "206":
                            dv.setDevicestatus("removed");
                            pDialog.setTitleText("Alert!")
                                    .setContentText("Your device removed,please contact with your administrator!").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    if (dv.getstatus_dashboard().equals("Punched In")) {
                                        getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                    }
                                    Intent in = new Intent(getActivity(), Login.class);
                                    startActivity(in);
                                    getActivity().finish();
                                }
                            }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            pDialog.show();
                            break;
                        case "216":
                            pDialog.dismiss();
                            dv.setAppValidity("valid");
                            relativelayoutleave.setVisibility(View.VISIBLE);
                            noleads.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                            // For the no-leads code the "products" array is still written as lead
                            // sources.
                            JSONArray lead_source_array = jsonObj.getJSONArray("products");
                            LogUtils.d("Step 0");
                            Runnable r1 = new MyThread_lead(lead_source_array);
                            new Thread(r1).start();

                            break;
                        case "210":
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            pDialog.show();
                            break;
                        default:
                            dv.setAppValidity("valid");
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Validation Error,Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            Toast.makeText(getActivity(), "An error occured!!!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    pDialog.dismiss();
                    dv.setAppValidity("valid");
                }
            } else {
                dv.setAppValidity("valid");

                relativelayoutleave.setVisibility(View.VISIBLE);
                pDialog.setTitleText("Alert!")
                        .setContentText("Connection Failure").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        } catch (JSONException e) {
            pDialog.dismiss();
            dv.setAppValidity("valid");
            Toast.makeText(getActivity(), "An error Occurred", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    // Replaces the stored lead sources with the ones from the response.
    public class MyThread_lead implements Runnable {
        /**
         * Array of objects, each read for "name" and "_id"; it is read on the worker thread after
         * the parser has returned.
         */
        JSONArray jarray;

        public MyThread_lead(JSONArray jsonArray) {
            this.jarray = jsonArray;
        }

        /**
         * Deletes every stored lead source, adds the "Select Lead Source" entry, then adds one
         * entry per array element. Because this runs on its own thread, readers may briefly see
         * only that first entry.
         */
        @Override
        public void run() {
            db.deleteAllLeadsource();
            // The prompt entry is added before any server entry, so it is inserted first.
            Lead_Source ls = new Lead_Source("000000", "Select Lead Source");
            db.addlead_source(ls);
            for (int i = 0; i < jarray.length(); i++) {
                LogUtils.d("Step 1 lead");
                // Name and id are read in separate try blocks: a missing "name" still keeps the id
                // and the reverse, and a missing value is stored as null.
                String leadsource = null;
                String sourceid = null;
                try {
                    leadsource = jarray.getJSONObject(i).getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    sourceid=jarray.getJSONObject(i).getString("_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtils.d("thread leadsource is", leadsource);
                LogUtils.d("thread leadsource id is", sourceid);
                Lead_Source lead_source = new Lead_Source(sourceid, leadsource);
                db.addlead_source(lead_source);
            }
        }
    }


    /**
     * Callback the host Activity implements to learn whether a server response has been handled:
     * "fail" on view creation and "pass" from parsejosnData.
     */
    public  interface OnDataPass_leadlist
    {
        void onDataPass(String data);
    }

    /**
     * The cast throws ClassCastException when the host activity does not implement
     * OnDataPass_leadlist.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dataPasser = (OnDataPass_leadlist) activity;
    }

    /**
     * Forwards to the host through dataPasser, so it must not run before onAttach.
     */
    public  void passData(String data)
    {
        dataPasser.onDataPass(data);
    }

    /**
     * Dismisses the progress dialog so it is not left on screen after the fragment is gone;
     * pDialog is set by init or view, which onCreateView always runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pDialog.dismiss();
    }
}
