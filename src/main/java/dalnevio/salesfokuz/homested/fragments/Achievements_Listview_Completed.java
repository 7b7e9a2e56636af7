/*
 * Shows the closed-lead sale records of one lead, read from the local database, in a list that is
 * filled once, the first time the fragment becomes visible. onCreate takes the lead id from the
 * host activity, and onCreateView finds the views and opens Datavalues and the database.
 * setUserVisibleHint then builds the list and its adapter, and either blocks the user with an
 * error dialog when the stored app validity or device status calls for it, or calls fetchdata.
 * fetchdata turns each stored row's ids into display names through the database and appends the
 * row to the list the adapter shows.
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
import dalnevio.salesfokuz.homested.activity.Lead_Details_Completed_Results;
import dalnevio.salesfokuz.homested.activity.Lead_details_Completed;
import dalnevio.salesfokuz.homested.activity.Login;
import dalnevio.salesfokuz.homested.adapter.Achievements_adapater;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Achievements;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Achievements_Listview_Completed extends Fragment {

	boolean _isListLoaded = false;
	RecyclerView mRecyclerView;
	LinearLayoutManager mLayoutManager;
	Achievements_adapater mAdapter;
	private List<Achievements> actListItems;
	SweetAlertDialog pDialog;
	String timestamp,hash,dat,lead_id,uniqueid,orgid,product_id;
	/**
	 * Static, so every instance of this fragment shares one page counter; setUserVisibleHint
	 * resets it to 1.
	 */
	public static int pageNumber;
	protected Handler handler;
	int totalPages;
	Datavalues dv;
	DatabaseHandler db;
	RelativeLayout relativelayoutact,relative_nodata;
	String floor_name_,parking_name_,project,achieved,status,square_feet_rate,comments;
  MyTextView nodatatxt;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_schedule, container, false);
		relativelayoutact = (RelativeLayout)v.findViewById(R.id.relativelayout_activty_sch);
		// Stays hidden until fetchdata chooses between the list and the no-data panel.
		relativelayoutact.setVisibility(View.GONE);
		relative_nodata = (RelativeLayout)v.findViewById(R.id.pending_no_data_act_sch);
		mRecyclerView = (RecyclerView)v.findViewById(R.id.my_recycler_view__activty_sch);
    nodatatxt = (MyTextView)v.findViewById(R.id.no_data_txt);
    dv = new Datavalues(getActivity());
    db = new DatabaseHandler(getActivity());
    return v;
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Runs once per fragment instance: _isListLoaded is set at the end whether data was
		// fetched or a blocking dialog was shown, so later visibility changes do nothing.
		if (isVisibleToUser && !_isListLoaded) {

			pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);

			pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
			pageNumber = 1;
			actListItems = new ArrayList<>();
			handler = new Handler();
			mRecyclerView.setHasFixedSize(true);
			mLayoutManager = new LinearLayoutManager(getActivity());
			mRecyclerView.setLayoutManager(mLayoutManager);
			mAdapter= new Achievements_adapater(actListItems, mRecyclerView,getActivity());
			mRecyclerView.setAdapter(mAdapter);
            // An expired validity or a removed device takes priority over loading; data is fetched
            // only when neither stored value matches.
            if (dv.gettAppValidity().equals("invalid")) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The tracking service is stopped only while the stored dashboard
                                // status is Punched In; the user is then sent to Login and this
                                // activity finishes, the same as in the device-removed dialog
                                // below.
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
                fetchdata();
            }
			mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
				@Override
				public void onLoadMore() {
					//add null , so the adapter will check view_type and show progress bar at bottom
					actListItems.add(null);
					mAdapter.notifyDataSetChanged();
					pageNumber++;
					LogUtils.d("pagenumber", String.valueOf(pageNumber));
					// More data is fetched only while pageNumber stays within totalPages;
					// otherwise the null placeholder added above is the last item, so it is
					// removed and reported at the index it held, which is the size after removal.
					if (pageNumber <= totalPages) {
						LogUtils.d("pagenumber", String.valueOf(pageNumber));
						fetchdata();
					} else {
						actListItems.remove(actListItems.size() - 1);
						mAdapter.notifyItemRemoved(actListItems.size());
					}

				}
			});
			_isListLoaded = true;
		}
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dv = new Datavalues(getActivity());
		// The host's simple class name chooses the cast: any host other than
		// Lead_details_Completed is treated as Lead_Details_Completed_Results, and a host of some
		// other type would throw ClassCastException here.
		if(getActivity().getClass().getSimpleName().equals("Lead_details_Completed")){
			lead_id = ((Lead_details_Completed) getActivity()).get_leadid();
		} else{
			lead_id = ((Lead_Details_Completed_Results) getActivity()).get_leadid();
		}
	}
	@Override
	public void onDestroy() {
		// pDialog exists only after the fragment has become visible once, hence the null check.
		if (pDialog != null)
			pDialog.dismiss();
		super.onDestroy();
	}
	private void fetchdata() {
		// When the lead has no stored rows, nothing else happens: the container hidden in
		// onCreateView stays hidden, so neither the list nor the no-data panel appears.
		if(db.getCloseLead_Details(lead_id).size()!=0) {
			pDialog.dismiss();
			ArrayList<Achievements>closelead = db.getCloseLead_Details(lead_id);
			String ss = closelead.get(0).getFlat_name();
			// Only the first row's flat name decides the layout. A null, empty or literal "null"
			// value shows the no-sales message for the whole lead; otherwise every row is listed.
			// For example, if the first row's flat name is "null", the message shows even when
			// later rows have flat names.
			if(ss!=null && !ss.isEmpty() && !ss.equals("null")) {
				// The stored validity is set to valid in both branches once the lead has rows.
				dv.setAppValidity("valid");
				relativelayoutact.setVisibility(View.VISIBLE);
				relative_nodata.setVisibility(View.GONE);
				mRecyclerView.setVisibility(View.VISIBLE);
				ArrayList<Achievements> closeleadItems = db.getCloseLead_Details(lead_id);
				for (int i = 0; i < closeleadItems.size(); i++) {
					dat = closeleadItems.get(i).getDatetime();

					DateUtils dd = new DateUtils();
					String date = dd.getDatetestII(dat);

					String flat_name = closeleadItems.get(i).getFlat_name();
					// Each stored id is swapped for its display name through a database lookup:
					// flat to floor name, parking slot to parking name, and project to project
					// name.
					String floor_name = db.getflatname(flat_name);

					String parking_slot = closeleadItems.get(i).getParking_slot();
				    String parking = db.getparkingname(parking_slot);

				    String remnt_amt = closeleadItems.get(i).getLoan_req();
				    // project, achieved, status and the similar fields below are instance fields,
				    // so after the loop they hold the last row's values.
				    project = closeleadItems.get(i).getProject();
				    String projectnm = db.getprojectname(project);
				    achieved = closeleadItems.get(i).getAmount();
				    status = closeleadItems.get(i).getStatus();
				    LogUtils.d("status",status);
					square_feet_rate = closeleadItems.get(i).getSquare_feet_rate();
					comments = closeleadItems.get(i).getComment();
					floor_name_ = closeleadItems.get(i).getFlat_name_();
					parking_name_ = closeleadItems.get(i).getParking_name_();

					// The argument order must match the Achievements constructor: date, project
					// name, floor, parking, amount, the getLoan_req value, status, rate, comment,
					// then the two name fields.
					Achievements actpojo = new Achievements(date, projectnm, floor_name, parking, achieved, remnt_amt, status,square_feet_rate,comments,floor_name_,parking_name_);

					actListItems.add(actpojo);
					// This runs on the main thread, so each row's insert is reported at once, at
					// the index of that row.
					mAdapter.notifyItemInserted(actListItems.size() - 1);

				}
				mAdapter.setLoaded();

		    }else{
				dv.setAppValidity("valid");
				nodatatxt.setText(getResources().getString(R.string.no_sales));
				relativelayoutact.setVisibility(View.VISIBLE);
				relative_nodata.setVisibility(View.VISIBLE);
				mRecyclerView.setVisibility(View.GONE);
			}

		}else {
			LogUtils.d("Achievements Empty");
		}
	}
}
