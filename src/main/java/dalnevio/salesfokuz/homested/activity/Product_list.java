/*
 * Lists products under a "Projects" title, loaded from the local DatabaseHandler by an AsyncTask
 * that each onResume rebuilds and starts. The task shows a non-cancelable progress dialog, posts
 * each row to the adapter through a main-thread Handler, then reveals the list layout. onCreate
 * first checks stored app validity and then device status, and shows a blocking error dialog that
 * leads to Login when either fails. Search text filters the adapter, and back or home restart
 * MainActivity as a new task. A panic countdown dialog and a connectivity callback, which starts
 * OfflineDB and toggles a no-internet dialog, run alongside.
 */
package dalnevio.salesfokuz.homested.activity;

import android.app.ActivityManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.Database.DatabaseHandler;
import dalnevio.salesfokuz.homested.MainActivity;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.adapter.ProductList;
import dalnevio.salesfokuz.homested.manager.AboutUs;
import dalnevio.salesfokuz.homested.manager.AppController;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Details_Product;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.homested.response.SourceData;
import dalnevio.salesfokuz.homested.services.Location_Tracker;
import dalnevio.salesfokuz.homested.services.OfflineDB;
import dalnevio.salesfokuz.homested.utils.CustomTypefaceSpan;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.homested.utils.RateThisApp;

public class Product_list extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    ProductList mAdapter;
    SweetAlertDialog no_internet,pDialog;
    Datavalues dv;
    DatabaseHandler db;
    CoordinatorLayout relativelayoutproduct;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Static and reset to 1 in every onResume. Values above 1 make the loader drop the list's last
     * row before appending.
     */
    public static int pageNumber;
    int totalPages;
    private List<Details_Product> expListItems;
    CountDownTimer timer;
    String extension;
    /**
     * Scratch fields that the loader overwrites for each product row.
     */
    String pkid,title,desc,doc_status,path,file,uniqueid,orgid,hash,timestamp;
    protected Handler handler;
    AsyncTaskRunner loader;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list);

        final Typeface CF = Typeface.createFromAsset(getAssets(), "fonts/Aleo_Light.otf");
        final String title = "Projects";
        SpannableString s = new SpannableString(title);
        s.setSpan(new CustomTypefaceSpan("", CF), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        dv = new Datavalues(getApplicationContext());
        db = new DatabaseHandler(getApplicationContext());
        // Validity is checked before device status, so at most one error dialog appears. When both
        // pass, onCreate builds nothing more, because the list is set up in onResume.
        if (dv.gettAppValidity().equals("invalid")) {

            SweetAlertDialog alertDialog = new SweetAlertDialog(Product_list.this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Alert")
                    .setContentText("Your App validity has been expired,please contact with your administrator")
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog s) {

                            // The tracker is stopped only while the dashboard status is "Punched
                            // In". The user is then sent to Login and this screen is closed.
                            if (dv.getstatus_dashboard().equals("Punched In")) {
                                stopService(new Intent(Product_list.this, Location_Tracker.class));
                            }
                            s.dismiss();
                            Intent i = new Intent(Product_list.this, Login.class);
                            startActivity(i);
                            finish();

                        }
                    });
            alertDialog.show();

        } else {

            if (dv.getDevicestatus().equals("removed")) {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Product_list.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Alert")
                        .setContentText("Your device removed,please contact with your administrator")
                        .setConfirmText("OK")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog s) {

                                if (dv.getstatus_dashboard().equals("Punched In")) {
                                    stopService(new Intent(Product_list.this, Location_Tracker.class));
                                }
                                s.dismiss();
                                Intent i = new Intent(Product_list.this, Login.class);
                                startActivity(i);
                                finish();

                            }
                        });
                sweetAlertDialog.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so MainActivity becomes its root.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Both submit and each text change filter the adapter. Returning false leaves
                // SearchView's default handling in place.
                mAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mAdapter.getFilter().filter(newText);
                return false;
            }
        });
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Home behaves like onBackPressed rather than plain up navigation.
        if(id==android.R.id.home) {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }else if(id== R.id.ratethisapp) {
            RateThisApp.showRateDialog(Product_list.this);
        } else if (id == R.id.panicbell) {
            alertdialog();
        } else if(id== R.id.msg) {
            Intent i = new Intent(getApplicationContext(),Messages_notifications.class);
            startActivity(i);
        }else if(id== R.id.aboutus) {
            new AboutUs(Product_list.this).getAlert();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each call cancels the previous countdown. The one-slot array lets the listeners, created
     * before the timer, reach this dialog's own timer instead of whatever the shared field later
     * holds.
     */
    public void alertdialog() {
        if (timer != null)
            timer.cancel();
        final CountDownTimer[] own = new CountDownTimer[1];
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(Product_list.this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Panic Alert!")
                .setConfirmText("Dismiss")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog s) {
                        own[0].cancel();
                        s.dismissWithAnimation();
                    }
                });
        // Covers closing by back or an outside tap, which does not go through the confirm button.
        sweetAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                own[0].cancel();
            }
        });
        sweetAlertDialog.show();
        // The field keeps the latest timer so onDestroy and the next call can cancel it.
        timer = own[0] = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                sweetAlertDialog.setContentText("Alert will be sent in 00:" + millisUntilFinished / 1000);
            }

            public void onFinish() {

                // Sent only when the three seconds run out uncancelled.
                dv.panic_alert();
                sweetAlertDialog.dismissWithAnimation();
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        // cancel(false) lets doInBackground finish without interruption, but onPostExecute will
        // not run afterwards, so the loader's progress dialog is dismissed here.
        if (pDialog != null)
            pDialog.dismiss();
        if (timer != null)
            timer.cancel();
        if (loader != null) {
            loader.cancel(false);
            if (loader.pDialog != null)
                loader.pDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        nointernet(isConnected);
    }
    /**
     * Offline, it reuses no_internet, setting its title and showing it. Online, it dismisses it
     * and replaces it with a fresh, unshown dialog ready for the next loss of connection.
     */
    public void nointernet(boolean isConnected){
        if (isConnected) {

            if (!isMyServiceRunning(OfflineDB.class)) {
                LogUtils.d("Connected to Internet");
                if (db.getAllLocations().isEmpty()) {
                    LogUtils.d("DATABASE","Empty");
                }else{
                    startService(new Intent(getBaseContext(), OfflineDB.class));
                }
            } else {
                LogUtils.d("Service already running");
            }

            if(no_internet != null && no_internet.isShowing()){
                no_internet.dismiss();
            }
            no_internet = new SweetAlertDialog(Product_list.this, SweetAlertDialog.WARNING_TYPE);
        } else {

            // dismiss is tried, then repeated if the dialog still reports showing.
            if(pDialog != null){
                pDialog.dismiss();
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
            if(no_internet != null){
                no_internet.dismiss();
                no_internet.setTitleText("No Internet Connection")
                        .setConfirmText("OK")
                        .show();
            }
        }
    }
    @Override
    protected void onResume() {
        // Runs on every resume. It hides the list layout until the loader finishes, disables swipe
        // refresh, and rebuilds the list, adapter and handler from scratch.
        relativelayoutproduct = (CoordinatorLayout)findViewById(R.id.relativelayoutpro);
        relativelayoutproduct.setVisibility(View.GONE);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout_pro);
        mSwipeRefreshLayout.setEnabled(false);
        db = new DatabaseHandler(getApplicationContext());
        mRecyclerView = (RecyclerView) findViewById(R.id.my_recycler_view_pro);
        dv = new Datavalues(getApplicationContext());
        if(no_internet != null){
            no_internet.dismiss();
        }
        // A fresh warning dialog for later offline notices.
        no_internet = new SweetAlertDialog(Product_list.this, SweetAlertDialog.WARNING_TYPE);
        pageNumber = 1;
        expListItems = new ArrayList<>();
        handler = new Handler();
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        FragmentManager map = getSupportFragmentManager();
        mAdapter = new ProductList(expListItems, mRecyclerView,getApplicationContext(),map);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        // A new loader each resume. The field keeps the latest one for onDestroy.
        loader = new AsyncTaskRunner();
        loader.execute();

        // Registers this screen for connectivity callbacks from AppController.
        AppController.getInstance().setConnectivityListener(this);

        super.onResume();
    }

    /**
     * onPreExecute shows the progress dialog, doInBackground reads all products, and onPostExecute
     * shows the list and closes the dialog. The result is "empty" when the table has no rows,
     * otherwise "full".
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        ArrayList<SourceData> projects_list;
        SweetAlertDialog pDialog;
        @Override
        protected String doInBackground(String... strings) {
            // The table is read once here to test for emptiness and again below for the rows to
            // add.
            projects_list=db.getproductsfull();
            if (projects_list.size() == 0 ) {
                return "empty";
            } else {
                ArrayList<SourceData> list = db.getproductsfull();

                if (list != null ) {
                    if (pageNumber > 1){
                        expListItems.remove(expListItems.size() - 1);
                        mAdapter.notifyItemRemoved(expListItems.size());
                    }
                    // Builds one Details_Product per database row, in database order.
                    for (int i = 0; i < list.size(); i++) {
                        file = list.get(i).getFile();
                        pkid = list.get(i).getId();
                        title = list.get(i).getName();
                        desc = list.get(i).getDescription();
                        doc_status = list.get(i).getDoc();
                        path = list.get(i).getPath();
                        // Extension is the part after the last dot of the file name
                        String[] v1 = file.split("\\.");
                        // For example, "plan.v2.pdf" splits into three parts and gives "pdf". A
                        // name with no dot gives the whole name.
                        String extension = v1[v1.length-1];
                        LogUtils.d("extension",extension);

                        final Details_Product myListData = new Details_Product(pkid,title,desc,doc_status,path,file,extension);
                        // Each item is added, and its insert notified, through the handler
                        // created in onResume.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The handler was created on the main thread in onResume, so the
                                // list change and the insert notice both happen there.
                                expListItems.add(myListData);
                                mAdapter.notifyItemInserted(expListItems.size() - 1);
                            }
                        });
                    }

                    // Called once, after every row has been posted.
                    mAdapter.setLoaded();
                    return "full";
                }
                return "full";
            }
        }
        @Override
        protected void onPostExecute(String result) {
            // Reveals the layout hidden in onResume once loading ends.
            relativelayoutproduct.setVisibility(View.VISIBLE);
            pDialog.dismiss();
        }
        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user waits for loading to end, or for onDestroy to close the
            // dialog.
            pDialog = new SweetAlertDialog(Product_list.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            pDialog.setTitleText("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }
    /**
     * Matches running services by fully qualified class name against the given class.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
