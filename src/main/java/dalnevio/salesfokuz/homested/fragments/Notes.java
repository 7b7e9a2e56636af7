/*
 * Lists the notes stored on the device for one lead. Every onResume rebuilds the list state and
 * reads the lead id from whichever activity hosts the fragment. It then either shows the same
 * account alerts used elsewhere, or shows a non-cancelable progress dialog and calls fetch_data.
 * fetch_data reads the lead's notes from DatabaseHandler, copies each into a Note_details row and
 * shows them through a Notes_List_Offline adapter, or shows the empty panel when there are none.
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
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Activity_List;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.activity.Lead_Details_Search_Results;
import dalnevio.salesfokuz.homested.activity.Lead_details_Completed;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.Notes_List_Offline;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddNote_Pojo;
import dalnevio.salesfokuz.homested.pojo.Note_details;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Notes extends Fragment {

    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    ArrayList<AddNote_Pojo> note_list;
    Datavalues dv;
    SweetAlertDialog pDialog;
    protected Handler handler;
    DatabaseHandler db;
    RelativeLayout relativelayoutact;
    String pk_id;
    String orgid;
    String hash;
    RelativeLayout relative_nodata;
    String uniqueid;
    String timestamp,dat,status, lead_id;
    public static int pageNumber;
    int totalPages;
    String class_name;
    /**
     * The rows shown in the list. The list is replaced with an empty one at each onResume, so
     * fetch_data must not run before onResume has set it and pDialog.
     */
    private List<Note_details> noteListItems;

    boolean _isListLoaded = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.noteslist, container, false);
        relativelayoutact = (RelativeLayout) rootView.findViewById(R.id.relativelayout_activty_com);
        // The content container stays hidden until fetch_data decides between the list and the
        // empty panel.
        relativelayoutact.setVisibility(View.GONE);
        relative_nodata = (RelativeLayout) rootView.findViewById(R.id.no_act_comp);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view__activty_com);
        dv = new Datavalues(getActivity());
        db=new DatabaseHandler(getActivity());
        return rootView;
    }
    /**
     * Depends on lead_id, pDialog and noteListItems being set by onResume. Whether or not notes
     * exist, it dismisses the progress dialog and records the app validity as valid.
     */
    public void fetch_data(){

        // The notes query runs twice, once for the count and once for the rows.
        if(db.getNotesBylead(lead_id).size()!=0){

            pDialog.dismiss();
            dv.setAppValidity("valid");
            relativelayoutact.setVisibility(View.VISIBLE);
            relative_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            note_list=db.getNotesBylead(lead_id);
            for(int p=0;p<note_list.size();p++) {
                String leadid,meet_id,note_title,note_description,datetime,timestamp,update_status;
                leadid = note_list.get(p).getLeadid();
                meet_id = note_list.get(p).getMeet_id();
                note_title = note_list.get(p).getNote_title();
                note_description = note_list.get(p).getNote_description();
                datetime = note_list.get(p).getDatetime();
                timestamp = note_list.get(p).getTimestamp();
                update_status = note_list.get(p).getUpdate_status();

                // The seven fields are passed in constructor order: lead id, meeting id, title,
                // description, datetime, timestamp, update status.
                Note_details note_details = new Note_details(leadid,meet_id, note_title, note_description, datetime,timestamp,update_status);
                noteListItems.add(note_details);
                // The adapter is recreated over the full row list after each note is added, bound
                // to the note_list_items row layout.
                mRecyclerView.setAdapter(new Notes_List_Offline(noteListItems, R.layout.note_list_items, getActivity()));

            }
        }


        else{

            pDialog.dismiss();
            dv.setAppValidity("valid");
            LogUtils.d("i am here");
            relativelayoutact.setVisibility(View.VISIBLE);
            // The container is made visible with the empty panel inside it and the list hidden.
            relative_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pk_id is read from the stored values when the fragment is created, before any view
        // exists.
        dv = new Datavalues(getActivity());
        pk_id = dv.getid();
        LogUtils.d("ID::",pk_id);

    }


    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();

    }

    /**
     * Dismisses only a dialog that exists and is showing, so it does nothing when onResume never
     * ran.
     */
    private void dismissProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }


    @Override
    public void onResume() {
        // Any dialog left from a previous resume is dismissed before a new one replaces it.
        if (pDialog!= null) {
            pDialog.dismiss();

        }

        pDialog=new SweetAlertDialog(getActivity(),SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        noteListItems = new ArrayList<>();
        db=new DatabaseHandler(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The host is matched by its simple class name, so renaming one of these activities stops
        // it matching. Any host other than the first three is cast to Lead_Details_Search_Results,
        // which throws a ClassCastException for any other activity.
        if(isAdded()){
            class_name=getActivity().getClass().getSimpleName();
            LogUtils.d("CLASS NAME",class_name);


            if(class_name.equals("Activity_List")) {

                // Activity_List gives the lead id through getMyClassName; the other hosts use
                // getMyData.
                lead_id = ((Activity_List) getActivity()).getMyClassName();

            }
            else if(class_name.equals("Lead_Details")) {
                lead_id = ((Lead_Details) getActivity()).getMyData();

            }

            else if(class_name.equals("Lead_details_Completed")) {
                lead_id = ((Lead_details_Completed) getActivity()).getMyData();

            }
            else{

                lead_id = ((Lead_Details_Search_Results) getActivity()).getMyData();
            }
        }



        // App validity is checked before device status; either failure shows an alert and skips
        // loading.
        if(dv.gettAppValidity().equals("invalid")){

            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your App validity has been expired,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // On OK, location tracking stops only for a punched-in user. Then
                            // Login opens and the host activity finishes.
                            if(dv.getstatus_dashboard().equals("Punched In")){
                                getActivity().stopService(new Intent(getActivity(),Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent intent=new Intent(getActivity(),Login.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    })
                    .show();
        }

        else if(dv.getDevicestatus().equals("removed")){
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert!")
                    .setContentText("Your device removed,please contact with your administrator!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            if(dv.getstatus_dashboard().equals("Punched In")){
                                getActivity().stopService(new Intent(getActivity(),Location_Tracker.class));
                            }
                            sDialog.dismiss();
                            Intent intent=new Intent(getActivity(),Login.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    })
                    .show();

        }


        else{
            // The dialog cannot be cancelled while fetch_data runs, and fetch_data dismisses it in
            // both of its branches.
            pDialog.setTitleText("Loading...");
            pDialog.show();
            pDialog.setCancelable(false);
            fetch_data();
        }

        super.onResume();
    }
}
