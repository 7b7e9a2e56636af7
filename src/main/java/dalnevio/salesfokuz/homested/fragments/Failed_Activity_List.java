/*
 * Shows the leads stored locally with status "Failed" in a scrolling list, or a no-data panel when
 * there are none. onAttach keeps the host Activity, and onCreateView builds the database and
 * preferences helpers and finds the views. The list setup runs from setUserVisibleHint or onStart,
 * whichever call finds both the visible and started flags true. That setup checks app validity and
 * device status first; either failure shows a dialog that leads to Login, and only when both pass
 * does fetchdata turn each stored lead into a LeadListPojo for a Lead_Failed adapter.
 */
package dalnevio.salesfokuz.homested.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.Lead_Failed;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.LeadListPojo;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Failed_Activity_List extends Fragment {
    RecyclerView mRecyclerView;
    Lead_Failed mAdapter;
    LinearLayoutManager mLayoutManager;
    SweetAlertDialog pDialog;
    /**
     * Scratch values overwritten for every row in fetchdata, so after the loop they hold the last
     * lead's data.
     */
    String uniqueid,created,lead_status,contact_person,timestamp,time,title,lead_stage,pro_id,pk_id;
    int status;
    /**
     * Passed to String.split, so it is read as a regular expression; a comma has no special
     * meaning there, so it matches literally.
     */
    public static String strSeparator = ",";
    RelativeLayout relativelayoutleave , noleadcomp;
    DatabaseHandler db;
    Datavalues dv;
    boolean _isListLoaded = false;
    protected Handler handler;
    MyTextView no_data_txt_leads;
    Activity activity;
    String phone;
    /**
     * Static, so all instances share it; fetchdata overwrites it per row and it ends up holding
     * the first phone of the last lead processed.
     */
    public static String phone_no;
    public static String email_id;
    String orgid, hash;
    String email;
    /**
     * Reset to 1 in onCreateView and raised by one on each load-more; compared against totalPages
     * to decide whether another fetch runs.
     */
    int pageNumber;
    int totalPages;
    /**
     * Static and shared; setup and fetchdata scroll to it after each adapter swap, and any
     * exception that scroll throws is swallowed.
     */
    public static int selected_position;
    private List<LeadListPojo> leadListItems;
    String project_name_temp;

    /**
     * split drops trailing empty strings, so "a,b,," gives ["a","b"], ",a" gives ["","a"], and a
     * string of only commas gives an empty array, on which callers reading index 0 throw.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split(strSeparator);
        return arr;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lead_completed_list, container, false);

        // Paging restarts from the first page each time the view is rebuilt.
        pageNumber = 1;

        // activity was already set in onAttach, which the Fragment lifecycle runs before
        // onCreateView, so this keeps that value and db and dv get the host as their context.
        activity = Failed_Activity_List.this.activity;
        db = new DatabaseHandler(activity);
        dv = new Datavalues(activity);
        relativelayoutleave = (RelativeLayout) view.findViewById(R.id.relativelayout_lead_comp);
        noleadcomp=(RelativeLayout) view.findViewById(R.id.no_leads_comp);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view_lead_comp);
        no_data_txt_leads=(MyTextView) view.findViewById(R.id.no_data_txt_leads);


        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both this method and onStart run the same setup; each run replaces the list and adapter,
        // dropping rows loaded earlier.
        isVisible=isVisibleToUser;
        if (isVisible == true && isStarted == true) {
            // Built here and dismissed by fetchdata or onDestroy.
            pDialog = new SweetAlertDialog(activity,
                    SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            leadListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(activity);
            mRecyclerView.setLayoutManager(mLayoutManager);

            // The adapter holds the same list instance that fetchdata and the load-more listener
            // change, so their notify calls reflect those changes.
            mAdapter = new Lead_Failed(leadListItems, mRecyclerView, activity);
            mRecyclerView.setAdapter(mAdapter);

            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);

            try {
                mRecyclerView.scrollToPosition(selected_position);
            } catch (Exception e) {
            }

            // Validity is checked first and device status only when validity passes; fetchdata
            // runs only when neither check fails, otherwise the list stays empty.
            if (dv.gettAppValidity().equals("invalid")) {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The tracking service is stopped only when the dashboard status
                                // reads "Punched In"; finishing the host keeps Back from returning
                                // to this screen after Login opens.
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    activity.stopService(new Intent(activity, Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent intent = new Intent(activity, Login.class);
                                startActivity(intent);
                                activity.finish();
                            }
                        })
                        .show();
            } else if (dv.getDevicestatus().equals("removed")) {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your device removed,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    activity.stopService(new Intent(activity, Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent intent = new Intent(activity, Login.class);
                                startActivity(intent);
                                activity.finish();
                            }
                        })
                        .show();
            } else {
                fetchdata();
            }

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    //add null , so the adapter will check view_type and show progress bar at bottom
                    leadListItems.add(null);
                    // The null entry is the placeholder row; it stays in the list when fetchdata
                    // runs, and fetchdata appends after it without clearing the list.
                    mAdapter.notifyDataSetChanged();

                    pageNumber++;

                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    // With totalPages 3, a scroll that raises pageNumber from 3 to 4 fails this
                    // test, so the placeholder just added is removed instead of fetching.
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        //load more when reached bottom
                        fetchdata();
                    }
                    else {

                        //remove progress item
                        leadListItems.remove(leadListItems.size() - 1);
                        // After the remove, size equals the index the placeholder had, which is
                        // the position notifyItemRemoved needs.
                        mAdapter.notifyItemRemoved(leadListItems.size());
                    }

                }
            });

            _isListLoaded = true;
        }
    }

    /**
     * Boxed flags compared with == true are unboxed; both start false so setup waits for both
     * callbacks.
     */
    private Boolean isVisible = false;
    private Boolean isStarted = false;

    @Override
    public void onStart() {
        super.onStart();
        // If the visibility hint already arrived, this is the call that triggers setup.
        isStarted = true;
        // Same block as in setUserVisibleHint; any change to one must be made to the other.
        if (isVisible == true && isStarted == true) {
            pDialog = new SweetAlertDialog(activity,
                    SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            leadListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(activity);
            mRecyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new Lead_Failed(leadListItems, mRecyclerView, activity);
            mRecyclerView.setAdapter(mAdapter);

            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);

            try {
                mRecyclerView.scrollToPosition(selected_position);
            } catch (Exception e) {
            }

            if (dv.gettAppValidity().equals("invalid")) {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    activity.stopService(new Intent(activity, Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent intent = new Intent(activity, Login.class);
                                startActivity(intent);
                                activity.finish();
                            }
                        })
                        .show();
            } else if (dv.getDevicestatus().equals("removed")) {
                new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your device removed,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    activity.stopService(new Intent(activity, Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent intent = new Intent(activity, Login.class);
                                startActivity(intent);
                                activity.finish();
                            }
                        })
                        .show();
            } else {
                fetchdata();
            }

            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    //add null , so the adapter will check view_type and show progress bar at bottom
                    leadListItems.add(null);
                    mAdapter.notifyDataSetChanged();

                    pageNumber++;

                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        //load more when reached bottom
                        fetchdata();
                    }
                    else {

                        //remove progress item
                        leadListItems.remove(leadListItems.size() - 1);
                        mAdapter.notifyItemRemoved(leadListItems.size());
                    }

                }
            });

            _isListLoaded = true;
        }
    }

    /**
     * Reads every "Failed" lead in one call, not per page, and appends a LeadListPojo for each to
     * leadListItems, rebuilding the adapter after every row.
     */
    private void fetchdata() {

        Log.e("fetchdata: ","////////////////////////////////");

        // The lead query runs twice, once here for the empty check and again below for the rows.
        if ((db.getLeadDetails("Failed").size() == 0)) {
            // Dismissed on both branches so the progress dialog never outlives the first load.
            pDialog.dismiss();
            relativelayoutleave.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            noleadcomp.setVisibility(View.VISIBLE);
            no_data_txt_leads.setText("No Failed Leads");
            Log.e("fetchdata: ","*********************************************");
        } else {
            pDialog.dismiss();
            relativelayoutleave.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            noleadcomp.setVisibility(View.GONE);
            LeadListPojo pojo;
            String[] projectidarray;

            ArrayList<AddLead_Pojo> arr = db.getLeadDetails("Failed");
            for (int i = 0; i < arr.size(); i++) {
                uniqueid = arr.get(i).getLeadid();
                System.out.println("Lead ID below" + uniqueid);
                created = arr.get(i).getTimestamp();
                System.out.println("Lead" + created);
                lead_status = arr.get(i).getLead_status();
                contact_person = arr.get(i).getClient_name();
                phone = arr.get(i).getPhones();
                email = arr.get(i).getEmails();
                lead_stage = arr.get(i).getLead_stage();
                timestamp = arr.get(i).getDatetime();
                // Date and time text are both derived from the lead's datetime value; created
                // keeps the raw timestamp separately.
                String outdate = new DateUtils().getDatetest(timestamp);
                String outtime = new DateUtils().getCorrectTime(timestamp);
                // Only the first comma-separated number is shown, so "a,b" yields "a"; null or
                // empty gives "".
                if (phone != null && !phone.isEmpty()) {
                    String[] items = convertStringToArray(phone);
                    final ArrayList<String> itemnamearray = new ArrayList<>(Arrays.asList(items));
                    phone_no = itemnamearray.get(0);
                } else {
                    phone_no = "";
                }
                System.out.println("Phone Number2" + phone_no);
                // Same first-entry rule as phones, applied to emails.
                if (email != null && !email.isEmpty()) {
                    String[] items = convertStringToArray(email);
                    final ArrayList<String> itemnamearray = new ArrayList<>(Arrays.asList(items));
                    email_id = itemnamearray.get(0);
                } else {
                    email_id = "";
                }

                String projects = arr.get(i).getProjects();
                // Only the first project id is looked up, and its name comes from the local
                // database; no projects gives an empty name.
                if ((projects != null) && !(projects.isEmpty())) {
                    projectidarray = convertStringToArray(projects);
                    pro_id = projectidarray[0];
                    project_name_temp = db.getprojectname(pro_id);
                    Log.e("fetchdata: ", "projectname_temp" + project_name_temp);
                } else {
                    project_name_temp = "";
                }

                // Argument order follows the LeadListPojo constructor: id, raw created, formatted
                // date, formatted time, status, contact, phone, email, stage, project name.
                pojo = new LeadListPojo(uniqueid, created, outdate, outtime, lead_status, contact_person, phone_no, email_id, lead_stage, project_name_temp);

                leadListItems.add(pojo);
                Log.e("fetchdata: ","||||||||||||||||||||||||||||||||||||||||");

                System.out.println("LeadList" + leadListItems.size());
                // A fresh adapter is set per row; because setup attaches the load-more listener
                // after fetchdata returns, that listener lands on the last adapter built here.
                mAdapter = new Lead_Failed(leadListItems, mRecyclerView, activity);
                mRecyclerView.setAdapter(mAdapter);
                try {
                    mRecyclerView.scrollToPosition(selected_position);
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // The dialog exists only if setup ran, hence the null check.
        if (pDialog != null)
            pDialog.dismiss();
        super.onDestroy();
    }



    @Override
    public void onAttach(Context context)    {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity; every later use of
        // activity relies on this assignment.
        this.activity = (Activity)context;
    }
}
