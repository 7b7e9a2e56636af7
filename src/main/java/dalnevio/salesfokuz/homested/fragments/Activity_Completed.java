/*
 * Shows completed activities from the local database in a list that is filled once, the first time
 * the fragment becomes visible. The host activity's class decides what is loaded: under
 * Activity_List every completed activity is shown, and under any other host only the activities of
 * the lead id that host provides. Before loading, the stored app validity and device status are
 * checked. If either fails, an error dialog stops the Location_Tracker service when the user is
 * punched in and returns to Login. fetch_data and fetch_data_All turn each stored Activity_Pojo
 * into a Details_Activity, joining date and time and resolving the project id to a name.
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
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.Activity_List_Offline_Completed;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Activity_Pojo;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_Completed extends Fragment {
	
	boolean _isListLoaded = false;
	RecyclerView mRecyclerView;
	LinearLayoutManager mLayoutManager;
	private List<Details_Activity> actListItems;
	SweetAlertDialog pDialog;
	String timestamp,hash,dat,lead_id,uniqueid,orgid,pk_id,status,class_name;
	/**
	 * Both are static, so all instances share them; pageNumber is reset to 1 on first load, and
	 * selected_position, the scroll target after loading, starts at 0.
	 */
	public static int pageNumber,selected_position = 0;
	protected Handler handler;
	int totalPages;
	Datavalues dv;
	DatabaseHandler db;
	RelativeLayout relativelayoutact,relative_nodata;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_completed, container, false);
		relativelayoutact = (RelativeLayout)v.findViewById(R.id.relativelayout_activty_com);
		// Stays hidden until a fetch method chooses between the list and the no-data panel.
		relativelayoutact.setVisibility(View.GONE);
		relative_nodata = (RelativeLayout)v.findViewById(R.id.no_act_comp);
		mRecyclerView = (RecyclerView)v.findViewById(R.id.my_recycler_view__activty_com);
            dv = new Datavalues(getActivity());
            db = new DatabaseHandler(getActivity());
		return v;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// _isListLoaded is set at the end in every branch, so this body runs once per fragment
		// instance even when a blocking dialog was shown.
		if (isVisibleToUser && !_isListLoaded) {
            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            pageNumber = 1;
            actListItems = new ArrayList<Details_Activity>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            // Lead id by host: Activity_List supplies its getMyClassName value,
            // Lead_Details_Search_Results its getMyData, and any other host is cast to
            // Lead_Details, which throws ClassCastException if the host is some other type.
            if (isAdded()) {
            	class_name = getActivity().getClass().getSimpleName();
            	if(class_name.equals("Activity_List")){
            		lead_id = ((Activity_List) getActivity()).getMyClassName();
	            } else if(class_name.equals("Lead_Details_Search_Results")){
		            lead_id = ((Lead_Details_Search_Results) getActivity()).getMyData();
	            } else{
            		lead_id = ((Lead_Details) getActivity()).getMyData();
	            }
            }
            mRecyclerView.scrollToPosition(0);
            // Either check blocks loading; the progress dialog is shown and a fetch method called
            // only when both checks pass.
            if (dv.gettAppValidity().equals("invalid")) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The tracking service is stopped only while the dashboard status
                                // is Punched In; the user is then sent to Login and this activity
                                // is finished.
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sweetAlertDialog.dismiss();
                                Intent in = new Intent(getActivity(), Login.class);
                                startActivity(in);
                                getActivity().finish();
                            }
                        })
                        .show();
            }else if(dv.getDevicestatus().equals("removed")){
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your device removed,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sweetAlertDialog.dismiss();
                                Intent in = new Intent(getActivity(), Login.class);
                                startActivity(in);
                                getActivity().finish();
                            }
                        })
                        .show();
            } else {
            	pDialog.setTitleText("Loading...");
                pDialog.show();
            	// Not cancelable, so the user can't dismiss it before the fetch method does; both
            	// fetch methods dismiss it in each branch.
            	pDialog.setCancelable(false);
                // Uses the class name read above; an Activity_List host loads without a lead
                // filter.
                if(class_name.equals("Activity_List")) {
	                fetch_data_All();
                }else{
                	fetch_data();
                }
            }
		    _isListLoaded = true;
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dv = new Datavalues(getActivity());
		pk_id = dv.getid();
		LogUtils.d("ID::",pk_id);

	}
	@Override
	public void onDestroy() {
		if (pDialog != null)
			pDialog.dismiss();
		super.onDestroy();
	}
	/**
	 * Loads the completed activities for lead_id. The database is queried twice, once to test for
	 * rows and once to read them; when there are none, the no-data panel replaces the list.
	 */
	public void fetch_data() {
if(db.getactivity_details_complete_bylead(lead_id).size()!=0){
	pDialog.dismiss();
	dv.setAppValidity("valid");
	relativelayoutact.setVisibility(View.VISIBLE);
	relative_nodata.setVisibility(View.GONE);
	mRecyclerView.setVisibility(View.VISIBLE);
	ArrayList<Activity_Pojo>activitys = db.getactivity_details_complete_bylead(lead_id);
	for (int i = 0; i < activitys.size(); i++) {
		activitys.get(i).getLead_id();
		String timestamp = activitys.get(i).getTimestamp();
		String description = activitys.get(i).getDescription();
		String Location = activitys.get(i).getLocation();
		// Joins date and time with a literal T between them and no spaces, giving the single
		// date_time value that Details_Activity receives.
		String date_time = activitys.get(i).getDate()+"T"+activitys.get(i).getTime();
		String phone = activitys.get(i).getPhno();
		String email = activitys.get(i).getEmail();
		String type = activitys.get(i).getType();
		String status = activitys.get(i).getStatus();
		String punch_status = activitys.get(i).getPunch_status();
		String proj_id = activitys.get(i).getProject_id();
		// The project id is resolved to a display name through the database.
		String project_name = db.getproject_name(proj_id);
		String source = activitys.get(i).getName();

		LogUtils.d("Project Name",project_name);
		// The argument order must match the Details_Activity constructor: timestamp, description,
		// location, date_time, type, status, phone, email, punch status, project name, then the
		// getName value as source.
		Details_Activity actpojo = new Details_Activity(timestamp, description, Location,date_time,type,status,phone,email,punch_status,project_name,source);

		actListItems.add(actpojo);
		// A new adapter over the same growing list is set on each pass, so the one set last shows
		// every row.
		mRecyclerView.setAdapter(new Activity_List_Offline_Completed(actListItems, R.layout.activity_list_item, getActivity()));
	}
	// Scrolls to the shared static selected_position, which is initialized to 0 here.
	mRecyclerView.scrollToPosition(selected_position);

}else {
	// With no rows, the dialog is still dismissed and validity is marked valid, and then the
	// no-data panel is shown in place of the list.
	pDialog.dismiss();
	dv.setAppValidity("valid");
	LogUtils.d("i am here");
	relativelayoutact.setVisibility(View.VISIBLE);
	relative_nodata.setVisibility(View.VISIBLE);
	mRecyclerView.setVisibility(View.GONE);
}
		
	}
	/**
	 * Works like fetch_data but reads every completed activity with no lead filter; it is used
	 * when the host is Activity_List.
	 */
	public void fetch_data_All(){
		if(db.getactivity_details_complete().size()!=0){
			pDialog.dismiss();
			dv.setAppValidity("valid");
			relativelayoutact.setVisibility(View.VISIBLE);
			relative_nodata.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
			// Read again after the size check, so the loop works on a second query result.
			ArrayList<Activity_Pojo>activitys = db.getactivity_details_complete();
			for (int i = 0; i < activitys.size(); i++) {
				activitys.get(i).getLead_id();
				String timestamp = activitys.get(i).getTimestamp();
				String description = activitys.get(i).getDescription();
				String Location = activitys.get(i).getLocation();
				String date_time = activitys.get(i).getDate()+"T"+activitys.get(i).getTime();
				String phone = activitys.get(i).getPhno();
				String email = activitys.get(i).getEmail();
				String type = activitys.get(i).getType();
				String status = activitys.get(i).getStatus();
				String punch_status = activitys.get(i).getPunch_status();
				String proj_id = activitys.get(i).getProject_id();
				String project_name = db.getproject_name(proj_id);
				String source = activitys.get(i).getName();
				Details_Activity actpojo = new Details_Activity(timestamp, description, Location,date_time,type,status,phone,email,punch_status,project_name,source);

				actListItems.add(actpojo);
				mRecyclerView.setAdapter(new Activity_List_Offline_Completed(actListItems, R.layout.activity_list_item, getActivity()));
			}
			mRecyclerView.scrollToPosition(selected_position);

		}else {
			pDialog.dismiss();
			dv.setAppValidity("valid");
			LogUtils.d("i am here");
			relativelayoutact.setVisibility(View.VISIBLE);
			relative_nodata.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
		}
	}
}
