/*
 * Shows the locally stored leads whose status is Completed in a vertical list, with an empty-state
 * panel when there are none. Setup runs only once the fragment is both started and visible to the
 * user, so it happens in whichever of onStart or setUserVisibleHint comes second, and both paths
 * run the same steps. Those steps build the list and adapter, restore the scroll position, and
 * then either block the user with an account alert or load rows through fetchdata. fetchdata reads
 * lead records from DatabaseHandler, cuts each record's comma-separated phones, emails and
 * projects down to their first entry, and appends LeadListPojo rows to the shared leadListItems
 * list.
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
import dalnevio.salesfokuz.homested.adapter.Lead_Completed;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.AddLead_Pojo;
import dalnevio.salesfokuz.homested.pojo.LeadListPojo;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Lead_completed extends Fragment {
    /**
     * The two flags gate setup. Each lifecycle path sets its own flag and runs setup only when the
     * other flag is already true, so loading waits until the views are bound and the page is
     * shown.
     */
    private Boolean isStarted = false;
    private Boolean isVisible=false;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    protected Handler handler;
    RelativeLayout relativelayoutleave,noleadcomp;
    /**
     * Backing list shared with the adapter. It is rebuilt empty at each setup, grown by fetchdata,
     * and given a trailing null while a further page is requested.
     */
    private List<LeadListPojo> leadListItems;
    int status;
    String created,timestamp,time;
    /**
     * phone_no and email_id hold the current row's first phone and email while fetchdata builds
     * that row. Each loop pass assigns both, so no value carries over from the previous lead.
     */
    String pk_id,title,orgid,hash,uniqueid,email_id,phone_no;
    /**
     * Static, so the value outlives this instance and is shared by all instances. It is only read
     * here, as the row to scroll back to after the list is rebuilt.
     */
    public static int  selected_position;
    String lead_status,lead_stage;
    String email,phone;
    SweetAlertDialog pDialog;
    /**
     * pro_id and project_name_temp are per-row scratch values like phone_no. project_name_temp is
     * reset to an empty string when a lead has no projects.
     */
    String pro_id,contact_person,project_name_temp;
    Lead_Completed mAdapter;
    DatabaseHandler db;
    Datavalues dv;
    /**
     * String.split treats this as a regular expression, so changing it to a character such as a
     * dot or a pipe would need escaping.
     */
    public static String strSeparator = ",";

    boolean _isListLoaded = false;
    /**
     * pageNumber starts at 1 in onCreateView and only grows in the load-more callback. It is
     * compared with totalPages to decide whether another fetch runs.
     */
    int pageNumber,totalPages;
    /**
     * Splits a comma-separated value. split drops trailing empty pieces, so "a,b," gives two
     * elements, while ",b" gives an empty first element. Callers check for null and empty input
     * first, because null would throw and an empty string yields one empty element.
     */
    public static String[] convertStringToArray(String str){
        return str.split(strSeparator);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the views, the database helper and the stored values are bound here; nothing is
        // loaded until the fragment is both started and visible.
        View rootView = inflater.inflate(R.layout.lead_completed_list, container, false);
        // Resets paging to the first page each time the view is recreated.
        pageNumber=1;
        db=new DatabaseHandler(getActivity());
        dv=new Datavalues(getActivity());
        relativelayoutleave =(RelativeLayout)rootView.findViewById(R.id.relativelayout_lead_comp);
        noleadcomp=(RelativeLayout)rootView.findViewById(R.id.no_leads_comp);
        mRecyclerView=(RecyclerView) rootView.findViewById(R.id.my_recycler_view_lead_comp);
        return rootView;
    }
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Setup runs here only if onStart has already happened. A visibility hint that arrives
        // earlier just records the flag and leaves setup to onStart.
        if (isVisible && isStarted) {
            // The progress dialog is created but not shown here; fetchdata only dismisses it.
            pDialog=new SweetAlertDialog(getActivity(),SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            // A fresh list and adapter are built on each setup, so rows from an earlier visit are
            // discarded rather than duplicated.
            leadListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new Lead_Completed(leadListItems, mRecyclerView, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            // Scrolls to the last row first, then to selected_position. Any exception from the
            // second scroll is swallowed, so a stale position cannot stop loading.
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            Log.e("setUserVisibleHint: ", String.valueOf(selected_position));
            try {
                mRecyclerView.scrollToPosition(selected_position);
            }
            catch (Exception e){

            }

            // The account checks come before any loading, with app validity checked first. An
            // invalid app or a removed device shows a blocking alert instead of the list.
            if (dv.gettAppValidity().equals("invalid")) {

                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // On OK, location tracking stops only if the dashboard status says
                                // the user is punched in. Then Login opens and the host activity
                                // finishes, so Back does not return here.
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent intent = new Intent(getActivity(), Login.class);
                                startActivity(intent);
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
                                Intent intent = new Intent(getActivity(), Login.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        })
                        .show();

            } else {
                fetchdata();
            }
            // The listener is registered on the adapter built in this setup.
            mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // A null entry is appended as a temporary placeholder row before the code
                    // decides whether another page exists.
                    leadListItems.add(null);
                    mAdapter.notifyDataSetChanged();
                    pageNumber += 1;
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    // Example: on the first load-more, pageNumber goes from 1 to 2. fetchdata runs
                    // only if totalPages is at least 2; otherwise the placeholder is taken off
                    // again.
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        fetchdata();
                    } else {
                        // After the removal, the size equals the index the placeholder held. With
                        // five leads the list holds six entries, so index 5 is removed and
                        // position 5 is reported as removed.
                        leadListItems.remove(leadListItems.size() - 1);
                        mAdapter.notifyItemRemoved(leadListItems.size());


                    }
                }

            });
            _isListLoaded = true;
        }
    }
    /**
     * Mirrors setUserVisibleHint: it marks the fragment as started and, if it is already visible,
     * runs the identical setup.
     */
    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted) {
            pDialog=new SweetAlertDialog(getActivity(),SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            leadListItems = new ArrayList<>();
            handler = new Handler();
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mAdapter = new Lead_Completed(leadListItems, mRecyclerView, getActivity());
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            Log.e("setUserVisibleHint: ", String.valueOf(selected_position));
            try {
                mRecyclerView.scrollToPosition(selected_position);
            }
            catch (Exception e){

            }

            // These are the same account checks as on the visibility path; keep the two copies in
            // step when either one changes.
            if (dv.gettAppValidity().equals("invalid")) {

                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert!")
                        .setContentText("Your App validity has been expired,please contact with your administrator!")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    getActivity().stopService(new Intent(getActivity(), Location_Tracker.class));
                                }
                                sDialog.dismiss();
                                Intent intent = new Intent(getActivity(), Login.class);
                                startActivity(intent);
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
                                Intent intent = new Intent(getActivity(), Login.class);
                                startActivity(intent);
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
                    leadListItems.add(null);
                    mAdapter.notifyDataSetChanged();
                    pageNumber += 1;
                    LogUtils.d("pagenumber", String.valueOf(pageNumber));
                    if (pageNumber <= totalPages) {
                        LogUtils.d("pagenumber", String.valueOf(pageNumber));
                        fetchdata();
                    } else {
                        leadListItems.remove(leadListItems.size() - 1);
                        mAdapter.notifyItemRemoved(leadListItems.size());


                    }
                }

            });
            _isListLoaded = true;
        }
    }
    /**
     * Loads every Completed lead from the local database in one pass; the query runs once for the
     * size check and again for the rows. Each row is appended to leadListItems, and after every
     * append the adapter is rebuilt and reattached and the scroll position is restored.
     */
    private void fetchdata()
    {


        if(db.getLeadDetails("Completed").size()!=0){
            relativelayoutleave.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            noleadcomp.setVisibility(View.GONE);
            // The progress dialog is dismissed in both branches.
            pDialog.dismiss();
            ArrayList<AddLead_Pojo> leadDetails = db.getLeadDetails("Completed");
            for(int i=0; i<leadDetails.size();i++){
                String leadid = leadDetails.get(i).getLeadid();
                System.out.println("Lead"+leadid);
                String timestamp = leadDetails.get(i).getTimestamp();
                System.out.println("Lead"+timestamp);
                String datetime = leadDetails.get(i).getDatetime();
                String lead_status = leadDetails.get(i).getLead_status();
                String client_name = leadDetails.get(i).getClient_name();
                String phones = leadDetails.get(i).getPhones();
                String emails = leadDetails.get(i).getEmails();
                String lead_stage = leadDetails.get(i).getLead_stage();

                // The display date and time are both derived from the stored datetime by
                // DateUtils; the raw timestamp is passed on unchanged.
                String datetest=new DateUtils().getDatetest(datetime);
                String correctTime = new DateUtils().getCorrectTime(datetime);

                // Only the first of the comma-separated phone numbers is shown, so "98765,12345"
                // becomes "98765". A null or empty value gives an empty string.
                if (phones != null && !phones.isEmpty()) {
                    String[] phonetemp = convertStringToArray(phones);
                    ArrayList<String> phone = new ArrayList<String>(Arrays.asList(phonetemp));
                    phone_no = phone.get(0);
                }
                else{
                    phone_no="";
                }


                System.out.println("Phone Number2"+phone_no);


                // Emails follow the same rule: the first entry of the list, or an empty string.
                if (emails != null && !emails.isEmpty()) {
                    String[] emailtemp = convertStringToArray(emails);
                    ArrayList<String> email = new ArrayList<String>(Arrays.asList(emailtemp));
                    email_id = email.get(0);
                }
                else{
                    email_id="";
                }

                String projects = leadDetails.get(i).getProjects();
                // Only the first project id is resolved to a name, through db.getprojectname.
                if (projects != null && !projects.isEmpty()) {
                    String[] protemp = convertStringToArray(projects);
                    ArrayList<String> pro = new ArrayList<String>(Arrays.asList(protemp));
                    pro_id = pro.get(0);
                    project_name_temp=db.getprojectname(pro_id);
                    Log.e("fetchdata: ","projectname_temp"+project_name_temp);
                }
                else{
                    project_name_temp="";
                }
                // The arguments must stay in this constructor order: id, timestamp, date, time,
                // status, client, phone, email, stage, project.
                LeadListPojo leadListPojo = new LeadListPojo(
                        leadid,timestamp,datetest,correctTime,lead_status,client_name,phone_no,email_id,lead_stage,project_name_temp);

                leadListItems.add(leadListPojo);
                System.out.println("LeadList"+leadListItems.size());
                // A new adapter over the same list is set on every iteration, so the view shows
                // all rows added so far.
                mAdapter= new Lead_Completed(leadListItems,mRecyclerView,getActivity());
                Log.e("fetchdata: ", String.valueOf(selected_position));
                mRecyclerView.setAdapter(mAdapter);
                try {
                    mRecyclerView.scrollToPosition(selected_position);
                }
                catch (Exception e){

                }
            }
        }


        else{
            // On an empty result, the outer layout stays visible, the list is hidden and the
            // no-leads panel is shown.
            relativelayoutleave.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            noleadcomp.setVisibility(View.VISIBLE);
            pDialog.dismiss();


        }

    }

    @Override
    public void onDestroy() {
        // pDialog is null if setup never ran, hence the check. Dismissing it here keeps the dialog
        // from outliving the fragment.
        if (pDialog!= null) {
            pDialog.dismiss();
        }
        super.onDestroy();

    }
}
