/*
 * Shows a lead's completed activities from the local database in a scrolling list, inside
 * whichever lead-details activity hosts it. onCreate reads the lead id from the host activity.
 * onCreateView then builds the list and a progress dialog, and either sends the user to Login when
 * the stored app validity or device status blocks use, or calls fetch_data. fetch_data turns each
 * stored activity row into a Details_Activity, keeping only the first comma-separated phone, email
 * and project value, and switches between the list and the no-data panel. The shared progress
 * dialog is dismissed on both fetch outcomes and in onDestroy.
 */
package dalnevio.salesfokuz.homested.fragments;

import android.content.Intent;
import android.graphics.Color;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Completed_Results;
import dalnevio.salesfokuz.homested.activity.Lead_details_Completed;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.Activity_completed_list;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_Completed_Lead extends Fragment {

    RecyclerView mRecyclerView;
    Activity_completed_list mAdapter;
    LinearLayoutManager mLayoutManager;
    protected Handler handler;
    /**
     * Backing list for the adapter. It is created empty in onCreateView and filled by fetch_data,
     * so fetch_data must run after the view exists.
     */
    private List<Details_Activity> actListItems;
    boolean _isListLoaded = false;
    int totalPages;
    /**
     * Static, so one value is shared by every instance of this fragment; onCreateView resets it to
     * 1 each time a view is built.
     */
    public static int pageNumber;
    RelativeLayout relativelayoutact, relative_nodata;
    SweetAlertDialog pDialog;
    Datavalues dv;
    DatabaseHandler db;
    String orgid, dat, status, activity_type, title, hash, place, uniqueid, pkid, timestamp;
    /**
     * Lead id read from the host activity in onCreate; fetch_data filters the database query by
     * it.
     */
    String pk_id;
    String phone_no;
    String email_id;

    String project_id;

    String project_name;
    /**
     * Passed to String.split, so it is used as a regular expression; a plain comma matches
     * literally.
     */
    public static String strSeparator = ",";

    /**
     * String.split drops trailing empty entries, so "a,b," gives {"a","b"}, and a string without
     * commas gives a one-element array holding the whole string.
     */
    public static String[] convertStringToArray(String str) {
        String[] arr = str.split(strSeparator);
        return arr;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_completed, container, false);
        relativelayoutact = (RelativeLayout) root.findViewById(R.id.relativelayout_activty_com);
        relativelayoutact.setVisibility(View.GONE);
        relative_nodata = (RelativeLayout) root.findViewById(R.id.no_act_comp);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.my_recycler_view__activty_com);
        db = new DatabaseHandler(getActivity());
        dv = new Datavalues(getActivity());
        // onCreateView can run again on the same instance when its view is recreated, so any
        // dialog still showing is closed before pDialog is replaced.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        this.pageNumber = 1;
        actListItems = new ArrayList<Details_Activity>();
        handler = new Handler();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Bound to the still-empty list here; fetch_data later replaces this adapter with new ones
        // over the filled list.
        mAdapter = new Activity_completed_list(actListItems, mRecyclerView, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.scrollToPosition(0);

        // The blocking checks run before any data load and compare exact strings, so only
        // "invalid" or "removed" stops the fetch.
        if (dv.gettAppValidity().equals("invalid")) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!").setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {

                            // The location tracking service is stopped only while the dashboard
                            // status reads "Punched In". Finishing the host after starting Login
                            // also removes this fragment.
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                            }
                            sweetAlertDialog.dismiss();
                            Intent it_logout = new Intent(getActivity(), Login.class);
                            startActivity(it_logout);
                            getActivity().finish();
                        }
                    }).show();


        } else if (dv.getDevicestatus().equals("removed")) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!").setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                            }
                            sweetAlertDialog.dismiss();
                            Intent it_logout = new Intent(getActivity(), Login.class);
                            startActivity(it_logout);
                            getActivity().finish();
                        }
                    }).show();

        } else {

            // The dialog is not cancelable, so it stays up until fetch_data dismisses it in either
            // outcome.
            pDialog.setTitleText("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);


            fetch_data();


        }


        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Datavalues is created here too, because onCreate runs before onCreateView.
        dv = new Datavalues(getActivity());

        LogUtils.d("Class Name", getActivity().getClass().getSimpleName());

        // The host's simple class name decides which activity type is cast to read get_leadid. A
        // host whose name matches neither check is cast to Lead_Details_Completed_Results, so it
        // must be that type.
        if (getActivity().getClass().getSimpleName().equals("Lead_Details")) {
            LogUtils.d("Lead Details");
            pk_id = ((Lead_details_Completed) getActivity()).get_leadid();
            LogUtils.d("ID:: Completed Lead", pk_id);
        } else {
            if (getActivity().getClass().getSimpleName().equals("Lead_details_Completed")) {
                pk_id = ((Lead_details_Completed) getActivity()).get_leadid();
                LogUtils.d("Inside loop", pk_id);
            } else {
                LogUtils.d("Lead Details Completed");
                pk_id = ((Lead_Details_Completed_Results) getActivity()).get_leadid();


                LogUtils.d("Bugging III", pk_id);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closing the dialog here keeps it from outliving the fragment's window.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    public void fetch_data() {


        // The row list is read synchronously on the calling thread; a non-empty result shows the
        // list and an empty one shows the no-data panel.
        ArrayList<Activity_Pojo> data = db.getactivity_details_complete_bylead(pk_id);
        if (data.size() != 0) {
            pDialog.dismiss();
            // Both branches record the app validity as "valid" once local data has been read.
            dv.setAppValidity("valid");
            relativelayoutact.setVisibility(View.VISIBLE);
            relative_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            ArrayList<Activity_Pojo> actLeadID = db.getactivity_details_complete_bylead(pk_id);
            for (int k = 0; k < actLeadID.size(); k++) {
                String id = actLeadID.get(k).getLead_id();
                String timeStam = actLeadID.get(k).getTimestamp();
                String title = actLeadID.get(k).getDescription();
                String loc = actLeadID.get(k).getLocation();
                // The date and time columns are joined with a literal "T" between them into one
                // string for the row.
                String date = actLeadID.get(k).getDate() + "T" + actLeadID.get(k).getTime();
                String phno = actLeadID.get(k).getPhno();

                // only the first entry of a comma-separated value is shown
                if (phno != null && !phno.isEmpty()) {

                    String str = phno;
                    String[] phnoarray = convertStringToArray(str);


                    List<String> wordList = new ArrayList<String>(Arrays.asList(phnoarray));
                    phone_no = wordList.get(0);
                } else {
                    phone_no = "";
                }

                String email = actLeadID.get(k).getEmail();
                // The email check also treats the literal text "null" as absent; for example
                // "x@a,y@b" keeps only "x@a".
                if (email != null && !email.isEmpty() && !email.equals("null")) {

                    String str = email;
                    String[] emailarray = convertStringToArray(str);

                    List<String> wordList = new ArrayList<String>(Arrays.asList(emailarray));
                    email_id = wordList.get(0);
                } else {
                    email_id = "";
                }

                String proid = actLeadID.get(k).getProject_id();
                // Only the first project id is used to look up the project name. When the id is
                // absent, only project_name is cleared and project_id keeps its earlier value.
                if (proid != null && !proid.isEmpty() && !proid.equals("null")) {
                    String str = proid;
                    String[] namearray = convertStringToArray(str);

                    List<String> wordList = new ArrayList<String>(Arrays.asList(namearray));
                    project_id = wordList.get(0);
                    project_name = db.getproject_name(project_id);
                } else {
                    project_name = "";
                }


                String type = actLeadID.get(k).getType();
                String status = actLeadID.get(k).getStatus();
                String punchin = actLeadID.get(k).getPunch_status();


                // phone_no, email_id and project_name are fields overwritten on each pass, so
                // every branch above must set them before the row is built.
                Details_Activity actlist = new Details_Activity(timeStam, title, loc, date, type, status, phone_no, email_id, punchin, project_name);
                actListItems.add(actlist);
                // A new adapter is attached on every pass over the same growing list, so the one
                // left after the last row shows every item.
                mRecyclerView.setAdapter(new Activity_completed_list(actListItems, mRecyclerView, getActivity()));
            }

        } else {
            pDialog.dismiss();
            dv.setAppValidity("valid");
            LogUtils.d("i am here");
            // The outer layout stays visible while the list is hidden and the no-data panel is
            // shown.
            relativelayoutact.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            relative_nodata.setVisibility(View.VISIBLE);
        }
    }

}
