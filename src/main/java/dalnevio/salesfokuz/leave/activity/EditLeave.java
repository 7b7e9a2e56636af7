/*
 * Lets the user change an existing leave request: onCreate reads the leave's id, dates, day type,
 * session, reason and document details from the "leavedetails" bundle, initView shows them, and
 * submit sends the edited values as a JSON request or, when a new file was picked or shot, as a
 * multipart upload. Static fields are shared with the static date-picker fragments and day-type
 * helpers, so picking a to date can lock or unlock Half Day. The file_check string tracks the
 * attachment, sets the file_status sent and decides whether view() opens a local file or downloads
 * the stored one. Up, back and a successful save return to Leave_Details with the leave id.
 */
package dalnevio.salesfokuz.leave.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialcamera.MaterialCamera;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.manager.MarshMallowPermission;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.leave.R;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.pojo.Addleave_pojo;
import dalnevio.salesfokuz.leave.request.LeaveNoFileEditRequest;
import dalnevio.salesfokuz.leave.response.LoginResponse;

/**
 * Implements three listener interfaces: onClick for the date rows, attach, submit and remove
 * controls; onCheckedChanged for the day-type group until initHalfDay replaces it with its own
 * listener; and the connectivity callback, which has an empty body.
 */
public class EditLeave extends AppCompatActivity implements
        ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    TextInputLayout textinput_leave_from, textinput_leave_to, textinput_leave_reason;
    TextView txt_file_click;
    ImageView file_remove,remove_button;
    /**
     * Static so the static initHalfDay/initFullDay helpers and the picker fragments can reach
     * these views; they hold the views of the EditLeave whose initView ran last.
     */
    static EditText ed_leave_reason;
    static RadioButton radioButton_fullday, radioButton_halfday;
    RadioButton radioButton_fornoon,radioButton_afternoon;
    /**
     * Session sent with the request: "Forenoon" or "Afternoon" for a half day, and "" after Full
     * Day is chosen in a day-type listener. onCreate overwrites the initial value with the
     * bundle's session.
     */
    static String value = "Forenoon";
    /**
     * Day type sent as leave_type, "Full Day" or "Half Day"; onCreate replaces it with the
     * bundle's leavetype and initView compares it case-insensitively to preset the radio buttons.
     */
    static String value1 = "Full Day";
    RadioGroup radiogroup_fornoon;
    String leave_reason;
    /**
     * Folder under the external storage root used as the MaterialCamera save directory, for
     * compressed camera shots and for downloaded attachments.
     */
    private static final String IMAGE_DIRECTORY_NAME = "SalesBuilders";

    /**
     * Id of the last download handed to downloadManager; listener callbacks ignore events with any
     * other id, and download() checks it before queuing another request.
     */
    private int downloadId1;
    /**
     * Thread count for the ThinDownloadManager that download() creates on first use.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    private ThinDownloadManager downloadManager;
    MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();
    String type;
    File file1;
    Intent inc;
    Button btn_leave_submit;
    SweetAlertDialog dialog;
    String timeStamp;


    String leave_from_date, leave_to_date, leave_from_reason;
    static RadioGroup radiogroup_fullday;
    String extension;
    /**
     * Absolute path of a newly picked or shot attachment, "" when there is none; a non-empty value
     * routes submit to the multipart upload and triggers the 5 MB check.
     */
    String filePath = "", temppath;
    String timestamp;


    ArrayList<Addleave_pojo> request;

    Datavalues dv;
    File f;


    /**
     * Calendar reassigned by each picker's onCreateDialog; it is set to the parsed start date when
     * an argument is given.
     */
    static Calendar c;
    /**
     * From and to dates sent to the server. initView fills them from the bundle's dates and the
     * picker fragments rewrite them as dd-MM-yyyy strings.
     */
    static String startday = "Created Date", end_day = "End Date";
    static MyTextView edt_leave_from, edt_leave_to;
    String startdate2;
    static String enddate;
    /**
     * Date parts written by both picker fragments: mYear/mMonth/mDay seed the dialog with a
     * zero-based month, while yr/mn/dy hold the picked date with mn one-based.
     */
    static public int mYear, mMonth, mDay, yr, mn, dy;
    public static String startformattedDay, startformattedMonth;
    static String startday2;
    static RelativeLayout relativelayout_fornoon;
    /**
     * pdialog is created by Dialog_fragment and updated and dismissed by the download listener; it
     * is static because the fragment class is static.
     */
    private static ProgressDialog pdialog;
    private static ProgressDialog pDialog;
    RelativeLayout relativelayout_attchfile, relative_todate, relative_fromdate, relative_photo;


    String bunble_leave_session;
    String bundle_leave_id,bundle_from_date,bundle_to_date,bundle_leave_type,bundle_leave_reason;

    private FragmentManager fm;
    File saveDir;
    String Dayselected,root;
    String check_empty = "";
    String filename = "";

    private static final int PERMISSION_REQUEST_CODE = 2;
    /**
     * Attachment state sent as file_status: "empty" when the leave already has a document, "true"
     * after a new file is picked or shot, "false" when the leave has no document or it was
     * removed. view() relies on "true" meaning file1 points to a local file.
     */
    String file_check = "";
    String remove_file = "nofile";

    String bundle_filename;
    /**
     * Request code for the WRITE_EXTERNAL_STORAGE request made in onStart.
     */
    private static final int PERMISSION_RQ = 84;
    MaterialCamera materialCamera;
    /**
     * Request code passed to MaterialCamera and matched in onActivityResult to handle the shot.
     */
    private static final int CAMERA_RQ = 6969;
    String bundle_filepath;
    String bundle_doc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstancetate) {
        super.onCreate(savedInstancetate);/* Activity view assigning to layout */
        setContentView(R.layout.fragment_apply_leave);
        /* Action bar format and title */
        SpannableString s = new SpannableString("Edit Leave");
        s.setSpan(new TypefaceSpan("sans-serif-light"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();       //  Calling action bar from Android support V7
        if (actionBar != null) {                       // In some level action bar is invisible because of compatibility
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        /*calling activity from intent bundle*/
        inc = getIntent();
        /* get bundle from intent*/
        Bundle b1 = inc.getBundleExtra("leavedetails");
        // The "leavedetails" bundle must be present because b1 is used directly; value1,
        // bundle_doc and filename are later used with equalsIgnoreCase or isEmpty, so those keys
        // need non-null values.
        bundle_leave_id =  b1.getString("leave_id");
        bundle_from_date = b1.getString("fromdate");
        bundle_to_date = b1.getString("todate");
        // Day type and session go straight into the shared statics, so initView and both send
        // paths use the stored values until the user changes them.
        value1 = b1.getString("leavetype");
        bundle_leave_reason = b1.getString("reason");
        value = b1.getString("session");
        filename = b1.getString("filename");
        // Remote location of the stored attachment, passed to download() by view() when no new
        // file has been chosen.
        bundle_filepath = b1.getString("path");
        System.out.println("filenameeee"+filename);

        bundle_doc = b1.getString("docstatus");
        System.out.println("bundle_doc"+bundle_doc);
        System.out.println("filepath"+filePath);

        // initView runs before dv is created; it does not use dv, which is first needed when
        // submit checks the network.
        initView();
        /*calling datavalues*/
        dv = new Datavalues(this);
    }
    /**
     * Shows the storage-permission rationale with only an OK button. The builder uses activity as
     * its context, and OK requests READ_EXTERNAL_STORAGE through onClickListener with
     * PERMISSION_REQUEST_CODE on Android 6.0 and later.
     */
    private static void showMessageOKCancel(String message, Activity activity, final EditLeave onClickListener, EditLeave view) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            onClickListener.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation starts Leave_Details with the leave id in a "leavelist" bundle and
        // finishes this screen, the same hand-off used by back and by the success alert.
        switch (item.getItemId()) {
            case android.R.id.home: // Navigation bar in toolbar
                Intent i = new Intent(EditLeave.this, Leave_Details.class);
                Bundle b4=new Bundle();
                b4.putString("leave_id",bundle_leave_id);
                i.putExtra("leavelist",b4);
                startActivity(i);
                finish();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /*Asigning View To Layout*/
    private void initView() {
        // Dismisses any leftover SweetAlert; on the first call from onCreate, dialog is still null
        // and nothing happens.
        if (dialog != null) {
            dialog.dismiss();
        }
        /*Calling layout GUI */
        relative_todate = (RelativeLayout) findViewById(R.id.relative_todate);
        relative_fromdate = (RelativeLayout) findViewById(R.id.relative_fromdate);
        textinput_leave_reason = (TextInputLayout) findViewById(R.id.textinput_leave_reason);

        relativelayout_attchfile = (RelativeLayout) findViewById(R.id.layout_3_RelativeLayout);

        relativelayout_fornoon = (RelativeLayout) findViewById(R.id.relativelayout_fornoon);
        // The session row and photo row start hidden; the day-type and docstatus checks below
        // decide whether to show them.
        relativelayout_fornoon.setVisibility(View.GONE);

        relative_photo = (RelativeLayout) findViewById(R.id.relative_photo);
        relative_photo.setVisibility(View.GONE);

        radiogroup_fullday = (RadioGroup) findViewById(R.id.radiogroup_fullday);
        radiogroup_fornoon = (RadioGroup) findViewById(R.id.radiogroup_fornoon);
        edt_leave_from = (MyTextView) findViewById(R.id.edt_leave_from);
        edt_leave_to = (MyTextView) findViewById(R.id.edt_leave_to);
        ed_leave_reason = (EditText) findViewById(R.id.ed_leave_reason);
        btn_leave_submit = (Button) findViewById(R.id.btn_leave_submit);
        radioButton_fullday = (RadioButton) findViewById(R.id.radioButton_fullday);
        radioButton_halfday = (RadioButton) findViewById(R.id.radioButton_halfday);

        radioButton_fornoon = (RadioButton) findViewById(R.id.radioButton_fornoon);
        radioButton_afternoon = (RadioButton) findViewById(R.id.radioButton_afternoon);

        txt_file_click = (TextView) findViewById(R.id.txt_file_click);
        file_remove = (ImageView) findViewById(R.id.file_remove);
        remove_button = (ImageView)findViewById(R.id.remove_button);
        fm=getSupportFragmentManager();

        /*Assigning Calling Bundle Values To Layout Fields*/

        if(value1.equalsIgnoreCase("Full Day")){
            radioButton_fullday.setChecked(true);
            radioButton_halfday.setClickable(false);
            relativelayout_fornoon.setVisibility(View.GONE);
        }
        else if(value1.equalsIgnoreCase("Half Day")){
            relativelayout_fornoon.setVisibility(View.VISIBLE);
            radioButton_halfday.setChecked(true);
            // Any stored session other than exactly "Forenoon" checks Afternoon.
            if(value.equals("Forenoon")){
                radioButton_fornoon.setChecked(true);
            }
            else{
                radioButton_afternoon.setChecked(true);
            }
        }
        // DateUtils converts the bundle dates for display, and the same converted strings become
        // startday and end_day, which submit sends unless a picker replaces them.
        startday=new DateUtils().getDateMonthShortconvert(bundle_from_date);
        edt_leave_from.setText(startday);
        end_day=new DateUtils().getDateMonthShortconvert(bundle_to_date);
        edt_leave_to.setText(end_day);
        ed_leave_reason.setText(bundle_leave_reason);
        // An empty docstatus leaves file_check at "" and both rows as set above. "true" means the
        // leave has a stored document: the photo row with its view and remove controls is shown
        // and file_check becomes "empty". Any other value shows the attach row and sets "false".
        if(!bundle_doc.isEmpty())
        {
            if(bundle_doc.equals("true"))
            {
                relative_photo.setVisibility(View.VISIBLE);
                relativelayout_attchfile.setVisibility(View.INVISIBLE);
                file_check ="empty";
            }
            else
            {
                relative_photo.setVisibility(View.INVISIBLE);
                System.out.println("nofileee");
                relativelayout_attchfile.setVisibility(View.VISIBLE);
                file_check ="false";
            }
        }
        // saveDir is still unset here because onStart has not run yet. File treats a null parent
        // as absent, so file1 is just the bare filename until a pick, shot or download replaces
        // it.
        if(!filename.isEmpty())
        {
            file1 = new File(saveDir, filename);
            System.out.println("insideisempty"+file1);
            System.out.println("absolutepath"+filePath);

        }

       /*Onclick*/
        txt_file_click.setOnClickListener(this);
        relative_fromdate.setOnClickListener(this);
        relative_todate.setOnClickListener(this);
        btn_leave_submit.setOnClickListener(this);
        file_remove.setOnClickListener(this);
        radiogroup_fullday.setOnCheckedChangeListener(this);

        /*Check The Radio Button*/
        radiogroup_fornoon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // The session choice writes the shared value directly. It stays in effect while
                // the row is hidden, until a day-type listener changes it.
                RadioButton rb=(RadioButton)radiogroup_fornoon.findViewById(checkedId);
                if(checkedId==R.id.radioButton_fornoon ){
                    value = "Forenoon";
                    Log.e("dayselected", ">>>>" + value);
                }
                else   if(checkedId==R.id.radioButton_afternoon ){
                    value = "Afternoon";
                    Log.e("dayselected", ">>>>" + value);
                }
            }
        });

    }


    /**
     * Click listener Method Containing Year and month and Day View Date Values
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            // On Android 6.0 and later the chooser opens only if READ_EXTERNAL_STORAGE is already
            // granted; otherwise the rationale or request is shown, and checkPermission runs again
            // on the next tap.
            case R.id.txt_file_click: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        filechooser();
                    }
                } else {
                    filechooser();
                }
            }
            break;
            case R.id.relative_fromdate:
                // Each picker gets its initial date string as an argument; when that string is
                // null, the picker opens on today.
                DialogFragment newFragmentStart = StartDatePickerFragment.newInstance(startday2);
                newFragmentStart.show(getSupportFragmentManager(), "StartDatePicker");
                break;
            case R.id.relative_todate:
                // The to date has its own fragment class because its onDateSet also re-evaluates
                // whether Half Day is allowed.
                DialogFragment newFragmentStart2 = StartDatePickerFragment1.newInstance(enddate);
                newFragmentStart2.show(getSupportFragmentManager(), "StartDatePicker");
                break;
            case R.id.btn_leave_submit:
                // The reason read here is the one both send paths put in the request; file_send
                // reads the field again only to check that it is not empty.
                leave_reason = ed_leave_reason.getText().toString();
                /*Check file attached for validation the file */
                new DateUtils().getTimeStamp();

                // The network is checked before any validation. A new file must be at most 5 MB:
                // 6,291,456 bytes is 6.0 MB and shows the warning, while 5,242,880 bytes is
                // exactly 5.0 and is sent. With no new file, the request goes out without a file
                // part.
                if (dv.isNetworkAvailable(EditLeave.this)) {

                    if (!(filePath.isEmpty()) && getFileSize(filePath) <= 5) {
                        file_send();
                    }
                    else if(filePath.isEmpty()){
                        file_send();
                    } else {

                        SweetAlertDialog pDialog = new SweetAlertDialog(EditLeave.this, SweetAlertDialog.WARNING_TYPE);
                        pDialog.setTitleText("Select a file less than 5MB").setConfirmText("OK").show();

                    }
                } else {

                    SweetAlertDialog pDialog = new SweetAlertDialog(EditLeave.this, SweetAlertDialog.WARNING_TYPE);
                    pDialog.setTitleText(getResources().getString(R.string.no_internet)).setConfirmText("OK").show();

                }
                break;
            case R.id.file_remove:
                remove_file();
                break;
        }
    }


    /**  this method was used to check permission is allowed or denied */

    private boolean checkPermission() {
        // Starts at 0, the value of PERMISSION_GRANTED, so below Android 6.0, where permissions
        // are granted at install time, this returns true.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * request storage read permission if not allowed
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the user has denied the permission before, the explanation dialog is shown first
            // and its OK button makes the request; otherwise the system prompt appears directly.
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                showMessageOKCancel(getResources().getString(R.string.add_external_storage_permission),
                       EditLeave.this,EditLeave.this,EditLeave.this);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Sending value to the api method
     */
    private void file_send() {

        timestamp = new DateUtils().getTimeStamp();

        leave_from_date = edt_leave_from.getText().toString();
        leave_to_date = edt_leave_to.getText().toString();
        leave_from_reason = ed_leave_reason.getText().toString();


        // Checks the displayed from date, to date and reason in that order, and marks only the
        // first empty one on its TextInputLayout before stopping.
        if (leave_from_date.isEmpty()) {
            textinput_leave_from.setError("From Date");
        } else if (leave_to_date.isEmpty()) {
            textinput_leave_to.setError("To Date");
        }  else if (leave_from_reason.isEmpty()) {
            textinput_leave_reason.setError("Leave Reason");
        }
        else {        /*progress Show */

            // The progress alert is kept in the dialog field because both send methods later turn
            // this same alert into the success or error message. It has to be assigned before the
            // call is queued.
            dialog=new SweetAlertDialog(EditLeave.this,SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            dialog.setTitleText("Updating...");
            dialog.setCancelable(false);
            dialog.show();
            System.out.println("File Path 12345" + filePath);
            // A non-empty filePath means a new attachment. Uri.parse on a plain absolute path
            // keeps that path as the Uri path, which prepareFilePart turns back into a File.
            if (!filePath.isEmpty())            /* check file attached or not */

                Send_AddLeave(leave_reason, Uri.parse(filePath), timestamp);

            /* call without file status*/
            else {
                SendLeavewithnoFiles();

            }
        }

    }



    /**
     * Sends the edit without a file part. The request carries the device id, organisation id and
     * hash from Datavalues, both dates, day type, session, reason, the current date-time from
     * DateUtils, the leave id and file_check as the attachment state.
     */
    private void SendLeavewithnoFiles() {
        try {
            /*Api Integration*/
            String date=new DateUtils().CurrentDateTime();
            api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
            Log.e("startdate", ">>>" + startday + ">>>" + end_day);

            Call<LoginResponse> call = apiService.api_leave_edit(new LeaveNoFileEditRequest(dv.getunique_id(),dv.getorg_id(),dv.gethash(),startday,
                    end_day,value1,value,leave_reason,date,bundle_leave_id,file_check));

            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // Only an HTTP success reaches the switch; response_code is a string, so codes
                    // are compared as text. 200 turns the progress alert into a success alert
                    // whose OK returns to Leave_Details. 210, 211 and 203 show fixed messages,
                    // while 218, 219, 228 and 229 show the server's own response_string.
                    if (response.isSuccessful()) {

                        LogUtils.d("Response", response.body().getResponse_code());
                        String status_code = response.body().getResponse_code();
                        String msg = response.body().getResponse_string();
                        switch (status_code) {
                            case "200": {    /*Success Response*/

                                dialog.setTitleText(getResources().getString(R.string.success))
                                        .setContentText("Leave Edited").setConfirmText("OK")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                                Intent i = new Intent(EditLeave.this, Leave_Details.class);
                                                Bundle b4=new Bundle();
                                                b4.putString("leave_id",bundle_leave_id);
                                                i.putExtra("leavelist",b4);
                                                startActivity(i);
                                                finish();
                                            }
                                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            }
                            break;
                            case "210": {   /*Network Error Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.network_problem)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                            break;

                            case "211": {  /*Validation Error Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.validation_error)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                            break;

                            case "203": { /*Not Exist Error Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.user_not_exist)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                            break;
                            case "219":
                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "218":
                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "228":

                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "229":

                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            // Any other code is shown as a network problem.
                            default: {   /*undefined Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.network_problem)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }

                        }

                    } else {       /*Connect To Server Error Response*/

                        // A non-success HTTP status or a transport failure only closes the
                        // progress alert; nothing else is shown to the user.
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {    /*Global Failure Response*/
                    dialog.dismiss();

                }
            });
        }catch (Exception e){
            // An exception while building or queuing the request also closes the progress alert.
            e.printStackTrace();
            dialog.dismiss();
        }
    }



    /**
     * this method was used for nullcheck values was empty or not
     */
    private boolean nullCheck() {
        // Returns false as soon as the from date, the to date or the reason text is empty, and
        // true only when all three have text.
        if (edt_leave_from.getText().toString().length() <= 0) {
            return false;
        } else if (edt_leave_to.getText().toString().length() <= 0) {
            return false;
        } else if (ed_leave_reason.getText().toString().length() <= 0) {
            return false;
        }

        return true;
    }


    /**
     * Passing to jsondata from server using Retrofit
     */
    private void Send_AddLeave(final String reasonedt, Uri fileUri, String timestampt) {


        // Builds a multipart request: the file goes under the part name "file", and each text
        // value goes into a map keyed by the server's field names. The values match the no-file
        // request, except that reason comes from the reasonedt argument.
        try {
            api_interfaces apiService =
                    ApiClient.getClient().create(api_interfaces.class);

            //creating a file
            MultipartBody.Part body = prepareFilePart("file", fileUri);
            RequestBody organizationcode = createPartFromString(dv.getorg_id());
            System.out.println("jsonrequest"+dv.getorg_id());
            RequestBody hashcode = createPartFromString(dv.gethash());
            RequestBody deviceid = createPartFromString(dv.getunique_id());
            System.out.println("jsonrequest"+dv.getunique_id());
            RequestBody fromdate = createPartFromString(startday);
            System.out.println("jsonrequest"+ startday);
            RequestBody enddate = createPartFromString(end_day);
            System.out.println("jsonrequest"+ end_day);
            RequestBody leave_type = createPartFromString(value1);
            System.out.println("jsonrequest"+value1);
            RequestBody reason = createPartFromString(reasonedt);
            System.out.println("jsonrequest"+reasonedt);
            RequestBody normal = createPartFromString(new DateUtils().CurrentDateTime());
            System.out.println("jsonrequest"+ new DateUtils().CurrentDateTime());
            RequestBody uploads = createPartFromString(value);
            System.out.println("jsonrequest"+value);
            RequestBody leaveid = createPartFromString(bundle_leave_id);
            System.out.println("jsonrequest"+leaveid);
            RequestBody filestatus = createPartFromString(file_check);
            System.out.println("jsonrequest"+file_check);

            Map<String, RequestBody> map = new HashMap<>();
            map.put("organization_code", organizationcode);
            map.put("hashvalue", hashcode);
            map.put("device_unique_id", deviceid);
            map.put("from_date", fromdate);
            map.put("to_date", enddate);
            map.put("leave_type", leave_type);
            map.put("reason", reason);
            map.put("datetime",normal);
            map.put("session",uploads);
            map.put("leave_id",leaveid);
            map.put("file_status",filestatus);
            Log.e("jsonrequest", ">>>>" + map);
            System.out.println("jsonrequest"+map);

            // Response handling mirrors SendLeavewithnoFiles code for code, reusing the same
            // dialog field.
            Call<LoginResponse> call = apiService.api_edit_leave(map,body);

            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful()) {

                        LogUtils.d("Response", response.body().getResponse_code());
                        String status_code = response.body().getResponse_code();
                        String msg = response.body().getResponse_string();
                        switch (status_code) {
                            case "200": {    /*Success Response*/
                                dialog.setTitleText(getResources().getString(R.string.success))
                                        .setContentText("Leave Edited").setConfirmText("OK")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                                Intent i = new Intent(EditLeave.this, Leave_Details.class);
                                                Bundle b4=new Bundle();
                                                b4.putString("leave_id",bundle_leave_id);
                                                i.putExtra("leavelist",b4);
                                                startActivity(i);
                                                finish();
                                            }
                                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);


                            }
                            break;
                            case "210": {   /*Network Error Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.network_problem)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                            break;

                            case "211": {      /*Validation Error Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.validation_error)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                            break;

                            case "203": {         /*Not Exist Error Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.user_not_exist)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                            break;
                            case "219":
                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "218":
                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "228":

                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "229":

                                dialog.setTitleText("Oops..").setContentText(msg).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            default: {     /*undefined Response*/
                                dialog.setTitleText("Oops..").setContentText(getResources().getString(R.string.network_problem)).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }

                        }

                    }
                    else
                        {       /*Connect To Server Error Response*/
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {   /*Global Failure Response*/
                    dialog.dismiss();
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Converting File Into Multipart value Using Retrofit
     */
    @android.support.annotation.NonNull
    private RequestBody createPartFromString(String filePath) {
        // Wraps any string value as a request body with the multipart/form-data media type so it
        // can go into the part map.
        return RequestBody.create( MultipartBody.FORM, filePath);

    }

    @android.support.annotation.NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // The part's filename is the last path segment: "/sdcard/SalesBuilders/a.jpg" is sent as
        // "a.jpg". The body reads the file from that path when the request is written.
        File file = new File(fileUri.getPath());
        RequestBody requestFile =
                RequestBody.create( MultipartBody.FORM, file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    private void remove_file() {
        // Restores the attach label and clears filePath, so the next submit sends no file part;
        // file_check is left as it is.
        txt_file_click.setText(R.string.attach);
        filePath = "";
        file_remove.setVisibility(View.GONE);
        txt_file_click.setClickable(true);
    }

    /**
     * Picker for the to date. Its argument is a dd-MM-yyyy string or null. The chosen date becomes
     * end_day and decides whether Half Day is offered.
     */
    public static class StartDatePickerFragment1 extends DialogFragment implements DatePickerDialog.OnDateSetListener {


        public static StartDatePickerFragment1 newInstance(String startday) {
            StartDatePickerFragment1 fragment = new StartDatePickerFragment1();
            Bundle args = new Bundle();
            args.putString("start", startday);
            fragment.setArguments(args);
            return fragment;
        }

        @android.support.annotation.NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) { //saveInstance
            // calendar
            c = Calendar.getInstance();

            /* Time Stamp in Milli seconds */
            long timeStamp = System.currentTimeMillis();
            // The minimum date is one second before now, so today stays selectable while earlier
            // days are blocked.
            long currentTime = timeStamp - 1000; // Set Current time limit
            String start_tokens = this.getArguments().getString("start");

            if (start_tokens != null) {
                // Splits on "-" into day, month and year; the month is reduced by one for
                // Calendar's zero-based months, so "09-03-yyyy" gives mDay 9 and mMonth 2. The
                // summed aai is only logged.
                StringTokenizer st = new StringTokenizer(start_tokens, "-");
                mDay = Integer.parseInt(st.nextToken());
                mMonth = Integer.parseInt(st.nextToken());
                mMonth = mMonth - 1;
                mYear = Integer.parseInt(st.nextToken());
                int aai = mDay + mMonth + mYear;
                LogUtils.d("start date", String.valueOf(aai));

                c.set(mYear, mMonth, mDay);

            } else {
                /*else condition use when diaplay current date */
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                int aai = mDay + mMonth + mYear;
                LogUtils.d("start date", String.valueOf(aai));

            }


            // New date picker with current date
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);


            DatePicker datePicker = dpd.getDatePicker();
            datePicker.setMinDate(currentTime);


            // returns datepicker
            return dpd;

        }

        @Override   //Assigning Date Slector Values
        public void onDateSet(DatePicker view, int Year, int monthOfYear, int dayOfMonth) {
            // Acts only while the picker view is still shown.
            if (view.isShown()) {
                dy = dayOfMonth;
                // monthOfYear is zero-based, so one is added, and both parts are zero-padded to
                // two digits: day 7 with monthOfYear 0 becomes "07-01-" followed by the year.
                mn = monthOfYear + 1;
                yr = Year;
                startformattedDay = String.valueOf(dayOfMonth);
                startformattedMonth = String.valueOf(mn);
                if (startformattedDay.length() < 2) {
                    startformattedDay = "0" + startformattedDay;
                }
                if (startformattedMonth.length() < 2) {
                    startformattedMonth = "0" + startformattedMonth;
                }
                end_day = startformattedDay + "-" + startformattedMonth + "-" + yr;

                edt_leave_to.setText(end_day);
                // Plain string comparison: when the from text equals the to text, initHalfDay
                // unlocks Half Day; any other pair forces Full Day through initFullDay. Both
                // strings need the same text format to match.
                if(startday.equals(end_day)){
                    initHalfDay();
                }else{
                    initFullDay();
                }
            }
        }


    }


    		/* Start date pick up*/
    public static class StartDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * Picker for the from date. It parses its argument and blocks past days like the to-date
         * picker, but only rewrites startday and the from field, leaving the day type to be
         * re-evaluated on the next to-date pick.
         */
        public static StartDatePickerFragment newInstance(String startday) {
            StartDatePickerFragment fragment = new StartDatePickerFragment();
            Bundle args = new Bundle();
            args.putString("start", startday);
            fragment.setArguments(args);
            return fragment;
        }

        @android.support.annotation.NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) { //saveInstance
            // calendar
            c = Calendar.getInstance();

            /* Time Stamp in Milli seconds */
            long timeStamp = System.currentTimeMillis();
            long currentTime = timeStamp - 1000; // Set Current time limit
            String start_tokens = this.getArguments().getString("start");

            if (start_tokens != null) {
                StringTokenizer st = new StringTokenizer(start_tokens, "-");
                mDay = Integer.parseInt(st.nextToken());
                mMonth = Integer.parseInt(st.nextToken());
                mMonth = mMonth - 1;
                mYear = Integer.parseInt(st.nextToken());
                int aai = mDay + mMonth + mYear;
                LogUtils.d("start date", String.valueOf(aai));

                c.set(mYear, mMonth, mDay);

            } else {
                /*else condition use when diaplay current date */
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                int aai = mDay + mMonth + mYear;
                LogUtils.d("start date", String.valueOf(aai));

            }


            // New date picker with current date
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);


            DatePicker datePicker = dpd.getDatePicker();
            datePicker.setMinDate(currentTime);


            // returns datepicker
            return dpd;

        }

        @Override  //Assigning Date Slector Values to edit Text Fields
        public void onDateSet(DatePicker view, int Year, int monthOfYear, int dayOfMonth) {
            if (view.isShown()) {
                mn = monthOfYear;
                dy = dayOfMonth;
                yr = Year;
                dy = dayOfMonth;
                mn = monthOfYear + 1;
                yr = Year;
                startformattedDay = String.valueOf(dayOfMonth);
                startformattedMonth = String.valueOf(mn);
                if (startformattedDay.length() < 2) {
                    startformattedDay = "0" + startformattedDay;
                }
                if (startformattedMonth.length() < 2) {
                    startformattedMonth = "0" + startformattedMonth;
                }
                /*Formats the date as dd-MM-yyyy*/
                startday = startformattedDay + "-" + startformattedMonth + "-" + yr;
                Log.e("dateformat",String.format(startday, c.getTime()));
                edt_leave_from.setText(startday);
            }
        }

    }




    public void filechooser() {
        // Options are matched by their text, so a renamed item must be changed in the array and in
        // the comparisons; Cancel only closes the list.
        final CharSequence[] items = {"Take Photo", "Choose from Device", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(EditLeave.this);
        builder.setTitle("Add File");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    captureImage();//Camera Function
                } else if (items[item].equals("Choose from Device")) {
                    file_picker();//Explorer Function
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    public void file_picker() {
        // Request code 1 is what onActivityResult matches to read "result_file_path". The pattern
        // accepts names ending in png, jpg, txt, jpeg, pdf, doc or xls; hidden files are excluded,
        // and directories stay visible for browsing.
        new MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(1)
                .withFilterDirectories(false)
                .withFilter(Pattern.compile("([a-zA-Z0-9\\s_\\\\.\\-:])+(.png|.jpg|.txt|.jpeg|.pdf|.doc|.xls)$"))
                .withHiddenFiles(false)
                .start();
    }
    /**
     * CLicking functionality for camera
     */
    private void captureImage() {
        // On Android 6.0 and later, a missing camera permission is requested first and a missing
        // storage permission next. Each request ends the call, so the camera starts only on a tap
        // when both are granted. materialCamera is built in onStart.
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(EditLeave.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!marshMallowPermission.checkPermissionForCamera()) {

                marshMallowPermission.requestPermissionForCamera();
            } else {
                if (!marshMallowPermission.checkPermissionForExternalStorage()) {

                    marshMallowPermission.requestPermissionForExternalStorage();
                } else {
                    // Still-shot mode with quality profile 4 and a Confirm label; the result
                    // arrives in onActivityResult under CAMERA_RQ.
                    materialCamera.stillShot().qualityProfile(4).labelConfirm(R.string.confirm);
                    materialCamera.start(CAMERA_RQ);
                }
            }
        } else {
            materialCamera.stillShot().qualityProfile(4).labelConfirm(R.string.confirm);
            materialCamera.start(CAMERA_RQ);
        }
    }


    int REQUEST_FILE = 0;
    @Override
    protected void onStart() {
        super.onStart();
        // Request storage write permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for write access to external storage on each start until it is granted. The
            // request is asynchronous, so the check just after it still sees the earlier state;
            // saveDir is created only when the grant is already in place, and always below Android
            // 6.0.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_RQ);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                saveDir.mkdirs();
            }
        } else {
            saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            saveDir.mkdirs();
        }


        // The camera is rebuilt on every start with the current saveDir as its save directory;
        // autoSubmit(false) leaves the shot for the user to confirm.
        materialCamera = new MaterialCamera(this)
                .saveDir(saveDir)
                .showPortraitWarning(true)
                .allowRetry(true)
                .defaultToFrontFacing(false)
                .allowRetry(true)
                .autoSubmit(false);

        // Today's date from DateUtils.
        startdate2 = new DateUtils().CurrentDate();
    }

    /**
     * getting filesize using file object
     */
    double getFileSize(String filepath) {

        // Also replaces file1 with this path. A missing file has length 0 and reports 0 MB. For
        // example, 2,621,440 bytes / 1024 = 2560 KB, and / 1024 = 2.5 MB.
        file1 = new File(filepath);
        System.out.println("insidegetfilesize"+file1);
        double bytes = file1.length();
        double kilobytes = (bytes / 1024);
        double megabytes = (kilobytes / 1024);
        LogUtils.d("File size is ", String.valueOf(megabytes));

        return megabytes;
    }


    public void remove_photo(View view) {
        // Click handler that drops the attachment: it shows the attach row again, clears any new
        // file and sets file_check to "false", so submit reports no document.
        relative_photo.setVisibility(View.GONE);
        relativelayout_attchfile.setVisibility(View.VISIBLE);
        filePath = "";
        file_check = "false";
    }

    /**
     * Activity-level day-type handler. Unlike the listener from initHalfDay, choosing Half Day
     * here shows the session row and takes the session from the checked session button.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        RadioButton rb = (RadioButton) radiogroup_fullday.findViewById(checkedId);
        // Full Day clears the session to "", so no forenoon or afternoon is sent. If neither
        // session button is checked, Half Day keeps the previous value.
        if (checkedId == R.id.radioButton_fullday) {
            value1 = "Full Day";
            relativelayout_fornoon.setVisibility(View.GONE);
            value = "";
            Log.e("dayselected", ">>>>" + value1);
        } else if (checkedId == R.id.radioButton_halfday) {
            value1 = "Half Day";
            if (value1.equals("Half Day")) {
                relativelayout_fornoon.setVisibility(View.VISIBLE);
                if (radioButton_afternoon.isChecked()) {
                    value = "Afternoon";
                } else if (radioButton_fornoon.isChecked()) {
                    value = "Forenoon";
                }
            }


            Log.e("dayselected", ">>>>" + value1);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the file picker. The size is only logged here; the 5 MB limit is
        // enforced on submit. file1 is set for view(), and file_check "true" marks a new local
        // attachment.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            filePath = data.getStringExtra("result_file_path");
            LogUtils.d("Path", filePath);
            getFileSize(filePath);

            file1 = new File(filePath);
            relative_photo.setVisibility(View.VISIBLE);
            remove_button.setVisibility(View.VISIBLE);
            relativelayout_attchfile.setVisibility(View.GONE);
            file_check="true";
        }
        else if (requestCode == CAMERA_RQ) {
            if (resultCode == Activity.RESULT_OK) {

                // The camera returns a file Uri. The shot is decoded, copied at its own width and
                // height, and saved again in saveDir as a JPEG at quality 50 under a name such as
                // yyyyMMdd_HHmmss.jpg, so the upload is the compressed copy.
                String absolute_path = new File(data.getData().getPath()).getAbsolutePath();
                Bitmap bitmap = BitmapFactory.decodeFile(absolute_path);
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

                file1 = new File(saveDir, timeStamp + ".jpg");

                // try-with-resources closes the stream. On any failure the error is shown as a
                // toast and the method returns before filePath or the rows change, so the earlier
                // attachment state stays.
                try (FileOutputStream out = new FileOutputStream(file1)) {
                    resized.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    out.flush();
                    bitmap.recycle();
                    resized.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                filePath = file1.getAbsolutePath();
                // filename becomes the text after the last "/", which is the timestamped name.
                filename = filePath.substring(filePath.lastIndexOf("/")+1);
                relative_photo.setVisibility(View.VISIBLE);
                remove_button.setVisibility(View.VISIBLE);
                relativelayout_attchfile.setVisibility(View.GONE);
                file_check="true";

            } else if (data != null) {
                // A result other than OK may carry the camera's exception under "mcam_error"; it
                // is only printed and shown as a toast.
                Exception e = (Exception) data.getSerializableExtra("mcam_error");
                if (e != null) {

                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }


    }

    /**
     * Receives ThinDownloadManager callbacks for requests queued by download(). Each callback acts
     * only for downloadId1 and uses the static pdialog that Dialog_fragment created.
     */
    private class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            final int downloadId = downloadRequest.getDownloadId();

            // On completion the progress dialog is closed and the saved copy at saveDir/filename
            // opens in ImageActivity; an exception while opening shows an error alert instead.
            if (downloadId == downloadId1) {
                pdialog.dismiss();
                Toast.makeText(getApplicationContext(), "Download Complete!",
                        Toast.LENGTH_SHORT).show();
                try {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    int position = Integer.parseInt(dv.get_positionvalue());
                    f = new File(saveDir.getAbsolutePath(), filename);
                    file1 = new File(f.getAbsolutePath());

                    Intent img = new Intent(EditLeave.this, ImageActivity.class);
                    img.putExtra("image", file1.getAbsolutePath());
                    startActivity(img);

                } catch (Exception e) {
                    LogUtils.d("Error file opening", e.getMessage());

                    SweetAlertDialog pDialog = new SweetAlertDialog(EditLeave.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("No supported viewer found").setConfirmText("OK").show();
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            final int downloadId = downloadRequest.getDownloadId();

            // A failed download only closes the progress dialog.
            if (downloadId == downloadId1) {
                pdialog.dismiss();

            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            final int downloadId = downloadRequest.getDownloadId();

            if (downloadId == downloadId1) {
                // progress is a percentage, matching the dialog's maximum of 100.
                pdialog.setProgress(progress);

            }
        }
    }

    /**
     * Called when the to date equals the from date. Checking Full Day first runs whichever
     * day-type listener is set, if the check state changes. The helper then replaces that listener
     * with one where Half Day shows the session row and sets "Forenoon" whichever session button
     * is checked; later day-type changes go through this listener.
     */
    private static void initHalfDay() {
        radioButton_fullday.setChecked(true);
        radioButton_halfday.setClickable(true);
        radiogroup_fullday.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton rb = (RadioButton) radiogroup_fullday.findViewById(checkedId);
                if (checkedId == R.id.radioButton_fullday) {
                    value1 = "Full Day";
                    relativelayout_fornoon.setVisibility(View.GONE);
                    value = "";
                    Log.e("dayselected", ">>>>" + value1);

                } else if (checkedId == R.id.radioButton_halfday) {
                    value1 = "Half Day";
                    if (value1.equals("Half Day")) {
                        radioButton_halfday.setClickable(true);
                        relativelayout_fornoon.setVisibility(View.VISIBLE);
                        value = "Forenoon";
                    }


                    Log.e("dayselected", ">>>>" + value1);

                }
            }
        });
    }

    /**
     * Called when the from and to dates differ: sets Full Day, unchecks and locks Half Day and
     * hides the session row. value is cleared only if checking Full Day changes the group and so
     * fires its listener.
     */
    private static void initFullDay() {
        value1 = "Full Day";
        radioButton_fullday.setChecked(true);
        radioButton_halfday.setChecked(false);
        radioButton_halfday.setClickable(false);
        relativelayout_fornoon.setVisibility(View.GONE);
    }
    private String readableFileSize(long size) {
        // Sizes of zero or less return "<size> B". The unit index is the integer part of log base
        // 1024: for 1536, log10(1536)/log10(1024) is about 1.06, giving index 1, and 1536/1024
        // formats as "1.5 KB". The units array runs from B to TB.
        if(size <= 0) return size + " B";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.##").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
    private String fileSize(File file) {

        // Formats a file's length with readableFileSize; a missing file has length 0 and gives "0
        // B".
        return readableFileSize(file.length());
    }




    public void view_img(View view) {

        // Click handler that only forwards to view().
        view();
    }
    /**
     * A file picked or shot here is shown from the device, as AddLeave shows it; otherwise the
     * stored file is fetched from the path Leave_Details passed.
     */
    public void view() {
        if (file_check.equals("true")) {
            Intent img = new Intent(this, ImageActivity.class);
            img.putExtra("image", file1.getAbsolutePath());
            startActivity(img);
        } else {
            download(bundle_filepath, filename);
        }
    }
    /**
     * If saveDir already holds filename, the local copy is opened. Otherwise filePath is
     * downloaded into saveDir under that name with a progress dialog, and the listener opens it on
     * completion. this.filePath, the file a submit uploads, is left as it is.
     */
    public void download(String filePath,String filename) {

        // Looks for the attachment in saveDir by filename; the leading "/" in the child name still
        // resolves to saveDir/filename.
        saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
        f = new File(saveDir.getAbsolutePath(), "/" + filename);
        file1 = new File(f.getAbsolutePath());
        if (file1.exists()) {
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                f = new File(saveDir.getAbsolutePath(), "/" + filename);
                file1 = new File(f.getAbsolutePath());

                Intent img=new Intent(this,ImageActivity.class);

                img.putExtra("image",file1.getAbsolutePath());
                startActivity(img);

            } catch (Exception e) {
                LogUtils.d("Error file opening", e.getMessage());

                SweetAlertDialog pDialog = new SweetAlertDialog(EditLeave.this, SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("No supported viewer found").setConfirmText("OK").show();
            }
        } else {

            // The progress dialog fragment is shown first, so pdialog is on screen while the
            // download runs and the listener can update and close it.
            Dialog_fragment exampleDialog = new Dialog_fragment();
            exampleDialog.show(fm, "dialog_fragment");
            LogUtils.d("Clicked!!", filePath);
            // The manager is created once per activity with four threads and released in
            // onDestroy.
            if (downloadManager == null) {
                downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
            }
            DefaultRetryPolicy retryPolicy1 = new DefaultRetryPolicy();

            saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);


            // The location passed in is the download source, and the file is written to
            // saveDir/filename, the same path the listener opens on completion.
            Uri downloadUri = Uri.parse(filePath);
            Uri destinationUri = Uri.fromFile(new File(saveDir, filename));

            DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                    .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.NORMAL)
                    .setRetryPolicy(retryPolicy1)
                    .setDownloadContext("Download1")
                    .setStatusListener(myDownloadStatusListener);

            // STATUS_NOT_FOUND means the manager holds no request under the last id, so taps
            // during an active download do not queue it again.
            if (downloadManager.query(downloadId1) == ThinDownloadManager.STATUS_NOT_FOUND) {
                downloadId1 = downloadManager.add(downloadRequest);
            }

        }
    }

    @Override
    protected void onDestroy() {
        if (downloadManager != null) {
            // Releases the download manager's threads before the activity is destroyed.
            downloadManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts Leave_Details for the same leave and finishes before the default back handling,
        // matching the toolbar Up action.
        Intent intent=new Intent(EditLeave.this,Leave_Details.class);
        Bundle b4=new Bundle();
        b4.putString("leave_id",bundle_leave_id);
        intent.putExtra("leavelist",b4);
        startActivity(intent);
        finish();
        super.onBackPressed();

    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    /**
     * Hosts the horizontal 0–100 progress dialog for downloads. The dialog is stored in the static
     * pdialog so the listener can update and dismiss it, and the user can cancel it.
     */
    public static class Dialog_fragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            pdialog = new ProgressDialog(getActivity());
            pdialog.setMessage("Downloading file. Please wait...");
            pdialog.setIndeterminate(false);
            pdialog.setMax(100);
            pdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pdialog.setCancelable(true);
            pdialog.show();
            return pdialog;


        }

    }




}
