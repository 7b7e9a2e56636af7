/*
 * Lists the activities stored in the local database: either all of them, or only those of one
 * lead, depending on which activity hosts the fragment. Each onResume rebuilds everything: a new
 * progress dialog, an empty row list and a new DatabaseHandler, and it reads lead_id from the
 * host. It then runs the same stored app-validity and device checks as Activity_Todays. After that
 * it calls fetch_data_All for an Activity_List host and fetch_data otherwise. Both methods turn
 * each database row into a Details_Activity, show either the list or the empty view, and scroll to
 * the shared selected_position.
 */
package dalnevio.salesfokuz.homested.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Activity_List;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Search_Results;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.Activity_List_Offline;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activty_Scheduled extends Fragment {


    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    /**
     * Rows shown by the adapter. onResume replaces this with a new empty list every time, so
     * reloading doesn't duplicate entries.
     */
    private List<Details_Activity> actListItems;
    ArrayList<Activity_Pojo> activity_list;
    Datavalues dv;
    String dat;
    RelativeLayout relative_nodata,relativelayoutact;

    /**
     * lead_id comes from the host activity in onResume. pk_id is read in onCreate and is only
     * logged.
     */
    String orgid, uniqueid, hash, timestamp, lead_id,pk_id;
    SweetAlertDialog pDialog;
    DatabaseHandler db;

    String class_name;

    int totalPages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_schedule, container, false);
        relativelayoutact = (RelativeLayout) rootView.findViewById(R.id.relativelayout_activty_sch);
        // The container stays hidden until a fetch method chooses between the list and the empty
        // view.
        relativelayoutact.setVisibility(View.GONE);
        relative_nodata = (RelativeLayout) rootView.findViewById(R.id.pending_no_data_act_sch);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view__activty_sch);
        dv = new Datavalues(getActivity());

        return rootView;

    }

    /**
     * Shows only the activities of lead_id. It needs db, pDialog, actListItems and lead_id, which
     * onResume sets first.
     */
    public void fetch_data() {

        // The lead's activities are queried once for this size check and a second time below for
        // the rows themselves.
        if (db.getactivity_details_bylead(lead_id).size() != 0) {

            pDialog.dismiss();

            dv.setAppValidity("valid");
            relativelayoutact.setVisibility(View.VISIBLE);
            relative_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            activity_list = db.getactivity_details_bylead(lead_id);

            for (int i = 0; i < activity_list.size(); i++) {

                String timestamp = activity_list.get(i).getTimestamp();
                String description = activity_list.get(i).getDescription();
                String location = activity_list.get(i).getLocation();
                String time = activity_list.get(i).getTime();
                String date = activity_list.get(i).getDate();

                // Date and time are joined, with a literal "T" between them, into one field of the
                // row.
                String date_time = date + "T" + time;

                String phno = activity_list.get(i).getPhno();
                String email = activity_list.get(i).getEmail();
                String type = activity_list.get(i).getType();
                String status = activity_list.get(i).getStatus();
                String punch_status = activity_list.get(i).getPunch_status();
                String project_id = activity_list.get(i).getProject_id();
                // The project id is replaced by the project name from the database before it goes
                // into the row.
                project_id = db.getprojectname(project_id);
                String person = activity_list.get(i).getName();


                Details_Activity lead_pojo = new Details_Activity(timestamp, description, location, date_time, type, status, phno, email, punch_status, project_id, person);

                actListItems.add(lead_pojo);
                // A new adapter is set on every pass through the loop; the one set on the last
                // pass holds all the rows.
                mRecyclerView.setAdapter(new Activity_List_Offline(actListItems, R.layout.activity_list_item, getActivity()));


            }

            // selected_position is static, so every instance of this fragment shares it. If it is
            // never set it stays 0 and the list opens at the top.
            mRecyclerView.scrollToPosition(selected_position);
        } else {
            pDialog.dismiss();
            dv.setAppValidity("valid");
            LogUtils.d("i am here");
            relativelayoutact.setVisibility(View.VISIBLE);
            relative_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }


    }


    //ACT ALL CLASS
    public void fetch_data_All() {

        // Same steps as fetch_data, but over every stored activity with no lead filter. It is used
        // when the host is Activity_List.
        if (db.getactivity_details().size() != 0) {

            pDialog.dismiss();

            dv.setAppValidity("valid");
            relativelayoutact.setVisibility(View.VISIBLE);
            relative_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            activity_list = db.getactivity_details();

            for (int i = 0; i < activity_list.size(); i++) {

                String timestamp = activity_list.get(i).getTimestamp();
                String description = activity_list.get(i).getDescription();
                String location = activity_list.get(i).getLocation();
                String time = activity_list.get(i).getTime();
                String date = activity_list.get(i).getDate();

                String date_time = date + "T" + time;

                String phno = activity_list.get(i).getPhno();
                String email = activity_list.get(i).getEmail();
                String type = activity_list.get(i).getType();
                String status = activity_list.get(i).getStatus();
                String punch_status = activity_list.get(i).getPunch_status();
                String project_id = activity_list.get(i).getProject_id();
                project_id = db.getprojectname(project_id);
                String person = activity_list.get(i).getName();


                Details_Activity lead_pojo = new Details_Activity(timestamp, description, location, date_time, type, status, phno, email, punch_status, project_id, person);

                actListItems.add(lead_pojo);
                mRecyclerView.setAdapter(new Activity_List_Offline(actListItems, R.layout.activity_list_item, getActivity()));


            }

            mRecyclerView.scrollToPosition(selected_position);
        } else {
            pDialog.dismiss();
            dv.setAppValidity("valid");
            LogUtils.d("i am here");
            relativelayoutact.setVisibility(View.VISIBLE);
            relative_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }


    }


    public Activty_Scheduled() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dv = new Datavalues(getActivity());
        // onCreate runs after the fragment is attached, so getActivity is available here for
        // Datavalues.
        pk_id = dv.getid();
        LogUtils.d("ID::", pk_id);
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog only if it exists and is showing.
        dismissProgressDialog();
        super.onDestroy();
    }
    private void dismissProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // A dialog left over from an earlier resume is dismissed before it is replaced.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));

        // Each resume starts a fresh list, so returning to the screen re-reads the database
        // instead of adding to the old rows.
        actListItems = new ArrayList<Details_Activity>();
        db = new DatabaseHandler(getActivity());
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // lead_id comes from the host. Any host other than Activity_List or Lead_Details is cast
        // to Lead_Details_Search_Results, so a host of another type throws ClassCastException.
        if (isAdded()) {
            class_name = getActivity().getClass().getSimpleName();
            LogUtils.d("CLASS NAME", class_name);

            if (class_name.equals("Activity_List")) {

                Activity_List fa = (Activity_List) getActivity();
                lead_id = fa.getMyClassName();

            } else if (class_name.equals("Lead_Details")) {

                Lead_Details fa = (Lead_Details) getActivity();
                lead_id = fa.getMyData();

            } else {
                Lead_Details_Search_Results fa = (Lead_Details_Search_Results) getActivity();
                lead_id = fa.getMyData();

            }
        }


        // Same stored-status checks as Activity_Todays: an expired app or a removed device stops
        // Location_Tracker when punched in and then redirects to Login.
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


            pDialog.setTitleText("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);

            // An Activity_List host shows all activities; every other host shows only the
            // activities of lead_id.
            if (class_name.equals("Activity_List")) {
                fetch_data_All();
            } else {
                fetch_data();
            }
        }


        super.onResume();
    }
    /**
     * Row index scrolled to after each fetch. It belongs to the class rather than to any one
     * fragment instance.
     */
    public static int selected_position;
}
