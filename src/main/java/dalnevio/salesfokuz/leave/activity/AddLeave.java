/*
 * Collects a leave request (from date, to date, full or half day with a session, a reason and an
 * optional attachment) and posts it to the server. The two static date-picker fragments write the
 * chosen dates into static fields and static views, and `file_send` later reads them back, so
 * those statics are the state that passes from picking to submitting. `onStart` must run before
 * `take_photo`, because it builds `materialCamera` and `saveDir`. A submit runs in this order:
 * `onClick` checks the network and the attachment size, `file_send` validates the form and shows a
 * progress dialog, and then either a multipart upload or a no-file request is enqueued. Its
 * callback turns that same dialog into a success or error message.
 */
package dalnevio.salesfokuz.leave.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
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
import dalnevio.salesfokuz.leave.request.LeaveNoFileRequest;
import dalnevio.salesfokuz.leave.response.LoginResponse;

/**
 * The activity is the click listener for every view registered in `initView`. Its connectivity
 * callback is empty, so a change in connectivity alone does nothing here.
 */
public class AddLeave extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {
    /**
     * Several views and strings are static because the static picker fragments and the static
     * helpers `initFullDay` and `initHalfDay` must reach them without an activity reference.
     */
    static RelativeLayout relativelayout_fornoon;
    RelativeLayout relative_todate, relative_fromdate, relativelayout_attchfile, relative_photo;
    RadioGroup radiogroup_fornoon;
    static RadioGroup radiogroup_fullday;
    RadioButton radioButton_fornoon, radioButton_afternoon;
    static MyTextView edt_leave_from, edt_leave_to;
    static EditText ed_leave_reason;
    TextInputLayout textinput_leave_from, textinput_leave_to, textinput_leave_reason;
    Button btn_leave_submit;
    SweetAlertDialog dialog;
    private static final int PERMISSION_REQUEST_CODE = 2;
    Datavalues dv;
    /**
     * These hold the zero-padded day and month text that both pickers build before joining them
     * into a dd-MM-yyyy string.
     */
    public static String startformattedDay, startformattedMonth;
    /**
     * `mYear`, `mMonth` and `mDay` hold the date a picker opens at, with `mMonth` 0-based as
     * `Calendar` expects. `yr`, `mn` and `dy` hold the date just picked, with `mn` converted to
     * 1-based.
     */
    public static int yr, mYear, mMonth, mDay, mn, dy;
    static Calendar c;
    String leave_reason, leave_to_date, leave_from_date;
    /**
     * `startday` holds the placeholder until the from picker stores a dd-MM-yyyy string; that
     * string is sent as the from date. `startday2` and `enddate` are handed to the pickers as
     * their opening date, and a null value makes a picker open at today.
     */
    static String startday = "Created Date", startday2, enddate;
    /**
     * `end_day` keeps its placeholder until the to picker runs. Because the placeholder never
     * equals a real date, picking only the from date always leads to `initFullDay`.
     */
    static String end_day = "End Date";
    TextView txt_file_click;
    /**
     * `value` is the session sent with the request. It is cleared to "" for a full day, and for a
     * half day it takes the checked session button's label.
     */
    static String value;
    String timestamp, startdate2;
    ArrayList<Addleave_pojo> request;
    /**
     * `value1` is the leave type sent with the request. `file_send` overwrites it with the label
     * of the checked full/half radio button.
     */
    static String value1 = "Full Day";
    /**
     * `CAMERA_RQ` is the request code that routes the camera result in `onActivityResult`. The
     * file picker uses request code 1 instead.
     */
    private static final int CAMERA_RQ = 6969;
    private static final int PERMISSION_RQ = 84;
    /**
     * `file1` is the file most recently written by the camera or measured by `getFileSize`, and
     * `view()` opens whatever it points to.
     */
    File file1;
    MaterialCamera materialCamera;
    String timeStamp;
    private static String IMAGE_DIRECTORY_NAME;
    static RadioButton radioButton_fullday, radioButton_halfday;
    /**
     * An empty `file_path` means there is no attachment. A non-empty path makes `file_send` choose
     * the multipart upload instead of the plain request.
     */
    String file_path = "", filename, type;
    /**
     * `saveDir` stays null until `onStart` creates the storage folder. On API 23+ that happens
     * only after write permission has been granted.
     */
    File saveDir = null;
    ImageView file_remove, remove_button;
    String remove_file = "nofile", leave_from_reason;

    /**
     * Shows the storage-permission rationale. Only an OK button is added, and tapping it asks for
     * read access under `PERMISSION_REQUEST_CODE`; the last two parameters are not read.
     */
    private static void showMessageOKCancel(String message, Activity activity, AddLeave onClickListener, AddLeave confirmListener) {
        final Activity host = activity;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // `requestPermissions` exists only from API 23, so the request is skipped
                        // on older systems, where the permission is granted at install.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            host.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Runs when both picked dates are the same string. It checks Full Day, lets Half Day be chosen
     * and installs the listener that shows or hides the session row, replacing any earlier
     * listener on the group.
     */
    private static void initHalfDay() {
        radioButton_fullday.setChecked(true);
        radioButton_halfday.setClickable(true);
        Log.e("halfdayclick", ">>>>>>");
        radiogroup_fullday.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                RadioButton rg_language = (RadioButton) radiogroup_fullday.findViewById(checkedId);

                // Switching back to Full Day hides the session row and clears `value`, so a
                // session picked earlier is not sent with a full-day request.
                if (checkedId == R.id.radioButton_fullday) {

                    value1 = "Full Day";
                    relativelayout_fornoon.setVisibility(View.GONE);
                    value = "";
                    Log.e("dayselected", ">>>>" + value1);
                } else if (checkedId == R.id.radioButton_halfday) {

                    // `value1` has just been set, so the inner check always passes. Choosing half
                    // day makes the session row visible, which `file_send` uses to demand a
                    // session.
                    value1 = "Half Day";
                    if (value1.equals("Half Day")) {
                        radioButton_halfday.setClickable(true);
                        relativelayout_fornoon.setVisibility(View.VISIBLE);
                    }
                    Log.e("dayselected", ">>>>" + value1);
                }
            }
        });
    }

    /**
     * Runs when the two dates differ. A multi-day leave can only be full day, so Half Day is
     * unchecked and made unclickable, the session row is hidden and `value` is cleared.
     */
    private static void initFullDay() {
        value1 = "Full Day";
        value = "";
        radioButton_fullday.setChecked(true);
        radioButton_halfday.setChecked(false);
        radioButton_halfday.setClickable(false);
        relativelayout_fornoon.setVisibility(View.GONE);

    }

    /**
     * Sets the layout and a title drawn in a light typeface, and enables the up arrow handled in
     * `onOptionsItemSelected`. `initView` then binds the views and listeners before `Datavalues`
     * is created for the network check and credentials used at submit.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_apply_leave);
        SpannableString s = new SpannableString("Apply Leave");
        // The span covers the whole title, from index 0 to its length.
        s.setSpan(new TypefaceSpan("sans-serif-light"), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        initView();
        dv = new Datavalues(this);
    }

    /**
     * The up arrow leaves at once when nothing has been entered; otherwise it asks before
     * discarding. There is no early return, so the result of `super` is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Both date fields must be exactly empty, but the reason is trimmed, so a reason
                // made only of spaces still counts as nothing entered.
                if (edt_leave_from.getText().toString().equals("") && edt_leave_to.getText().toString().equals("") && ed_leave_reason.getText().toString().trim().equals("")) {
                    finish();
                } else {
                    final SweetAlertDialog edit = new SweetAlertDialog(this);
                    edit.setTitleText("Data unsaved!");
                    edit.setContentText("Proceed without saving");
                    edit.setConfirmText("Yes");
                    edit.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            edit.dismiss();
                            finish();
                        }
                    });
                    edit.setCancelText("No");
                    edit.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            edit.dismissWithAnimation();
                        }
                    });
                    edit.show();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a progress dialog, binds every view, hides the session row and the photo preview,
     * and routes clicks on attach, both date rows, submit and remove-file to `onClick`. The
     * session group's listener stores "Forenoon" or "Afternoon" in `value`.
     */
    private void initView() {
        if (dialog != null)
            dialog.dismiss();
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));


        relative_todate = (RelativeLayout) findViewById(R.id.relative_todate);
        relative_fromdate = (RelativeLayout) findViewById(R.id.relative_fromdate);
        textinput_leave_reason = (TextInputLayout) findViewById(R.id.textinput_leave_reason);

        relativelayout_attchfile = (RelativeLayout) findViewById(R.id.layout_3_RelativeLayout);
        relativelayout_fornoon = (RelativeLayout) findViewById(R.id.relativelayout_fornoon);
        // The session row starts hidden; it appears only when `initHalfDay`'s listener sees Half
        // Day chosen.
        relativelayout_fornoon.setVisibility(View.GONE);
        relative_photo = (RelativeLayout) findViewById(R.id.relative_photo);
        // The preview row starts hidden and becomes visible once a file or photo is attached in
        // `onActivityResult`.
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

        remove_button = (ImageView) findViewById(R.id.remove_button);
        txt_file_click.setOnClickListener(this);

        relative_fromdate.setOnClickListener(this);
        relative_todate.setOnClickListener(this);
        btn_leave_submit.setOnClickListener(this);
        file_remove.setOnClickListener(this);

        // This listener sets `value` as soon as a session is tapped, but `file_send` reads the
        // checked button again, so the label sent is the layout's text for that button.
        radiogroup_fornoon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                RadioButton rg_language = (RadioButton) radiogroup_fornoon.findViewById(checkedId);

                if (checkedId == R.id.radioButton_fornoon) {

                    value = "Forenoon";
                    Log.e("dayselected", ">>>>" + value);
                } else if (checkedId == R.id.radioButton_afternoon) {

                    value = "Afternoon";
                    Log.e("dayselected", ">>>>" + value);
                }
            }
        });
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    /**
     * Dispatches on the clicked view's id. Attach may first need storage permission, the date rows
     * open their pickers, submit runs the network and size checks, and remove-file clears the
     * attachment.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.txt_file_click) {
            // On API 23+ the chooser opens only when read permission is already held. Otherwise a
            // permission request is made and the user has to tap attach again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    filechooser();
                }
            } else {
                filechooser();
            }
        } else if (id == R.id.relative_fromdate) {
            DialogFragment startdate = new StartDatePickerFragment();
            // The fragment built on the line above is discarded; `newInstance` builds the one that
            // is shown and passes it the opening date through its arguments.
            startdate = StartDatePickerFragment.newInstance(startday2);
            startdate.show(getSupportFragmentManager(), "StartDatePicker");
            hideKeyboard();
        } else if (id == R.id.relative_todate) {

            DialogFragment enddate = new StartDatePickerFragment1();
            // Both pickers use the same fragment tag, and this one opens at the date held in the
            // static `enddate`.
            enddate = StartDatePickerFragment1.newInstance(AddLeave.enddate);
            enddate.show(getSupportFragmentManager(), "StartDatePicker");
            hideKeyboard();
        } else if (id == R.id.btn_leave_submit) {

            leave_reason = ed_leave_reason.getText().toString();

            // `timestamp` is taken here and passed along to `Send_AddLeave`.
            timestamp = new DateUtils().getTimeStamp();

            if (dv.isNetworkAvailable(AddLeave.this)) {

                // `getFileSize` returns megabytes, so the limit is 5 × 1024 × 1024 bytes. A file
                // of 5,242,880 bytes measures 5.0 and is sent; one byte more measures just over
                // 5.0 and gets the warning.
                if (!file_path.isEmpty() && getFileSize(file_path) <= 5.0) {
                    file_send();

                } else if (file_path.isEmpty()) {

                    file_send();

                } else {
                    new SweetAlertDialog(AddLeave.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Select a file less than 5MB")
                            .setConfirmText("OK")

                            .show();
                }
            } else {

                new SweetAlertDialog(AddLeave.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getResources().getString(R.string.no_internet))
                        .setConfirmText("OK")
                        .show();
            }

        } else if (id == R.id.file_remove) {
            remove_file();
        }
    }

    /**
     * Below API 23 the permission is treated as granted, because it is granted at install there.
     */
    private boolean checkPermission() {
        int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                : PackageManager.PERMISSION_GRANTED;
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * When the system says a rationale is due, the explanation dialog asks for the permission from
     * its OK button. Otherwise the read permission is requested directly with the same request
     * code.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showMessageOKCancel(getResources().getString(R.string.add_external_storage_permission),
                        AddLeave.this,
                        AddLeave.this, AddLeave.this);


            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Validates the form in a fixed order: session, from date, to date, date range, then reason.
     * The first failure shows its message and stops. Only after every check passes is the
     * non-cancelable progress dialog shown and the request chosen by whether `file_path` is empty.
     */
    private void file_send() {

        leave_from_date = edt_leave_from.getText().toString();
        leave_to_date = edt_leave_to.getText().toString();
        leave_from_reason = ed_leave_reason.getText().toString();

        int selectedId = radiogroup_fullday.getCheckedRadioButtonId();
        RadioButton btn_text = (RadioButton) findViewById(selectedId);
        // The leave type sent is the checked button's visible label.
        value1 = btn_text.getText().toString();

        // A visible session row means Half Day was chosen for a single day, so a session button
        // must be checked.
        if (relativelayout_fornoon.getVisibility() == View.VISIBLE) {
            int selectedId1 = radiogroup_fornoon.getCheckedRadioButtonId();
            RadioButton btn_text2 = (RadioButton) findViewById(selectedId1);
            // With no session button checked the lookup returns null, and the method returns
            // before any dialog or request is created.
            if (btn_text2 == null) {
                new SweetAlertDialog(AddLeave.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Session is Required")
                        .setConfirmText("OK")
                        .show();
                return;
            }
            value = btn_text2.getText().toString();

        } else {
            value = "";
        }

        // The field's "Select Date *" text is treated the same as an empty field.
        if (leave_from_date.isEmpty() || leave_from_date.equals("Select Date *"))

        {
            new SweetAlertDialog(AddLeave.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("From Date is  Required")
                    .setConfirmText("OK")
                    .show();

        } else if (leave_to_date.isEmpty() || leave_to_date.equals("Select Date *")) {

            new SweetAlertDialog(AddLeave.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("To Date is Required")
                    .setConfirmText("OK")
                    .show();

        } else if (!new DateUtils().compareDateTime(startday, end_day)) {


            new SweetAlertDialog(AddLeave.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Enter a valid leave period")
                    .setConfirmText("OK")
                    .show();
        } else if (leave_from_reason.isEmpty()) {
            // A missing reason is shown as an error on the input layout instead of a dialog. The
            // reason is not trimmed here, so text made only of spaces passes this check.
            textinput_leave_reason.setError("Leave Reason");

        } else {

            // A fresh progress dialog replaces the one from `initView`. Both request callbacks
            // reuse this instance by changing its title, text and alert type, so it must stay
            // assigned until the response arrives.
            dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            dialog.setTitleText("Adding...");
            dialog.setCancelable(false);
            dialog.show();
            if (!file_path.isEmpty()) {
                // The stored path is wrapped in a `Uri`, and `prepareFilePart` turns it back into
                // a `File` through `getPath()`.
                Send_AddLeave(leave_reason, Uri.parse(file_path), timestamp);
            } else {
                SendLeavewithnoFiles();
            }
        }
    }

    /**
     * Sends the leave as a single `LeaveNoFileRequest` holding the device id, org id, hash, both
     * dates, type, session, reason and the current date-time. The call is enqueued, so the result
     * arrives later in the callback and updates the shared progress dialog.
     */
    private void SendLeavewithnoFiles() {
        try {
            String currentDateTime = new DateUtils().CurrentDateTime();

            api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);

            // The constructor takes leave type, session and reason in that order. This differs
            // from the order of the multipart map in `Send_AddLeave`, so the two must be changed
            // together with care.
            Call<LoginResponse> call = apiService.api_leave_add(new LeaveNoFileRequest(dv.getunique_id(), dv.getorg_id(), dv.gethash(), startday, AddLeave.end_day, value1, value, leave_reason,currentDateTime));

            call.enqueue(new retrofit2.Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful()) {
                        LogUtils.d("Response", response.body().getResponse_code());
                        String response_code = response.body().getResponse_code();
                        final String response_string = response.body().getResponse_string();

                        // Server codes are matched as strings. "200" means success, "207" shows
                        // the local user-not-found text, and "210", "215", "216" and "217" show
                        // the server's own message. Any other code falls to the network-problem
                        // text.
                        switch (response_code) {
                            case "200":
                                // On success the progress dialog becomes a success dialog. Its OK
                                // both dismisses the dialog and closes the activity, which is the
                                // only path here that finishes after a submit.
                                dialog.setTitleText(getResources().getString(R.string.success))
                                        .setContentText("Leave Added")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                dialog.dismiss();
                                                finish();


                                            }
                                        })
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                                break;

                            case "207":
                                dialog.setTitleText("Oops..")
                                        .setContentText(getResources().getString(R.string.user_not_exist))
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;

                            case "210":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;


                            case "216":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "215":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "217":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            default:
                                dialog.setTitleText("Oops..")
                                        .setContentText(getResources().getString(R.string.network_problem))
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                        }
                    } else {
                        // An HTTP error status is shown the same way as a transport failure, with
                        // the network-problem message.
                        dialog.setTitleText("Oops..")
                                .setContentText(getResources().getString(R.string.network_problem))
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // On a transport failure the progress dialog turns into the network-problem
                    // message.
                    dialog.setTitleText("Oops..")
                            .setContentText(getResources().getString(R.string.network_problem))
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            });

        } catch (Exception e) {
            // The catch covers only building and enqueuing the call. Failures after that arrive
            // through `onFailure`, which keeps the dialog open and shows the error there.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Returns true only when all three fields contain at least one character; the reason is not
     * trimmed here.
     */
    private boolean nullCheck() {
        return edt_leave_from.getText().toString().length() > 0 && edt_leave_to.getText().toString().length() > 0 && ed_leave_reason.getText().toString().length() > 0;
    }

    /**
     * Builds a multipart request: each text field becomes a form part stored in a map under the
     * name the server reads, and the attachment is sent as the part named "file". The response
     * handling matches `SendLeavewithnoFiles` code for code.
     */
    private void Send_AddLeave(String leave_reason, Uri fileUri, String time_stamp) {
        try {
            HashMap<String, RequestBody> map;
            api_interfaces getResponse = ApiClient.getClient().create(api_interfaces.class);
            @NonNull
            MultipartBody.Part filePart = prepareFilePart("file", fileUri);
            System.out.println("jsonrequestfilepath" + fileUri);

            @NonNull RequestBody org = createPartFromString(dv.getorg_id());
            System.out.println("jsonrequest" + dv.getorg_id());
            @NonNull RequestBody hash = createPartFromString(dv.gethash());
            @NonNull RequestBody uniqueid = createPartFromString(dv.getunique_id());
            System.out.println("jsonrequest" + dv.getunique_id());
            @NonNull RequestBody fromdate = createPartFromString(AddLeave.startday);
            System.out.println("jsonrequest" + AddLeave.startday);
            @NonNull RequestBody todate = createPartFromString(AddLeave.end_day);
            System.out.println("jsonrequest" + AddLeave.end_day);
            @NonNull RequestBody leave_type = createPartFromString(value1);
            System.out.println("jsonrequest" + value1);
            // This uses the `leave_reason` parameter, which shadows the field of the same name;
            // `onClick` fills both from the reason box.
            @NonNull RequestBody reason = createPartFromString(leave_reason);
            System.out.println("jsonrequest" + leave_reason);
            @NonNull RequestBody datetime = createPartFromString(new DateUtils().CurrentDateTime());
            System.out.println("jsonrequest" + new DateUtils().CurrentDateTime());
            @NonNull RequestBody session = createPartFromString(value);
            System.out.println("jsonrequest" + value);

            // The map keys are the form-field names sent to the server, so renaming one changes
            // the request.
            map = new HashMap<>();
            map.put("organization_code", org);
            map.put("hashvalue", hash);
            map.put("device_unique_id", uniqueid);
            map.put("from_date", fromdate);
            map.put("to_date", todate);
            map.put("leave_type", leave_type);
            map.put("reason", reason);
            map.put("datetime", datetime);
            map.put("session", session);

            Log.e("jsonrequest", ">>>>" + map);
            System.out.println("jsonrequest" + map);

            // The text parts map and the file part travel together in a single call.
            Call<LoginResponse> call1 = getResponse.api_add_leave(map, filePart);


            call1.enqueue(new retrofit2.Callback<LoginResponse>() {

                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    Log.v("Upload", "success" + response);
                    if (response.isSuccessful()) {
                        LogUtils.d("Response", response.body().getResponse_code());
                        String response_code = response.body().getResponse_code();
                        final String response_string = response.body().getResponse_string();


                        switch (response_code) {
                            case "200":

                                dialog.setTitleText(getResources().getString(R.string.success))
                                        .setContentText("Leave Added")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                dialog.dismiss();
                                                finish();


                                            }
                                        })
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                                break;

                            case "207":
                                dialog.setTitleText("Oops..")
                                        .setContentText(getResources().getString(R.string.user_not_exist))
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;

                            case "210":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "216":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "215":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                            case "217":
                                dialog.setTitleText("Oops..")
                                        .setContentText(response_string)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;

                            default:
                                dialog.setTitleText("Oops..")
                                        .setContentText(getResources().getString(R.string.network_problem))
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                break;
                        }
                    } else {
                        dialog.setTitleText("Oops..")
                                .setContentText(getResources().getString(R.string.network_problem))
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    dialog.setTitleText("Oops..")
                            .setContentText(getResources().getString(R.string.network_problem))
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            });

        } catch (Exception e) {
            // If building the parts throws, for example while reading the attachment path, the
            // progress dialog is dismissed and nothing is sent.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Clears the attachment so the next submit goes without a file. It also restores the attach
     * label and makes it clickable, and hides the remove icon.
     */
    private void remove_file() {

        txt_file_click.setText(R.string.attach);
        file_path = "";
        file_remove.setVisibility(View.GONE);
        txt_file_click.setClickable(true);
    }


    /**
     * Wraps a string as a multipart form part.
     */
    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    /**
     * Rebuilds a `File` from the `Uri` path and streams it as a form-data part. The part's
     * filename is the last path segment; for example, a path ending in "/scan.pdf" gives the
     * filename "scan.pdf".
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = new File(fileUri.getPath());
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Picker for the from date. It writes startday and the from field and switches the day-type
     * controls the same way as the to picker.
     */
    public static class StartDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * Stores the date the picker should open at under the key "start". A null value makes the
         * picker open at today.
         */
        public static  StartDatePickerFragment newInstance(String s) {
            StartDatePickerFragment f = new StartDatePickerFragment();

            Bundle args = new Bundle();
            args.putString("start", s);
            f.setArguments(args);

            return f;
        }

        /**
         * Opens the dialog at the stored dd-MM-yyyy date or at today. The month token is
         * decremented because `DatePickerDialog` and `Calendar` count months from 0; for example,
         * the tokens "07" and "03" open at day 7 with month index 2.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // `c` is a single static calendar shared by both pickers; each call resets it to now.
            c = Calendar.getInstance();
            final long present = System.currentTimeMillis();
            String startdate = getArguments().getString("start");

            if (startdate != null) {

                StringTokenizer sto = new StringTokenizer(startdate, "-");
                mDay = Integer.parseInt(sto.nextToken());
                mMonth = Integer.parseInt(sto.nextToken());
                mMonth--;
                mYear = Integer.parseInt(sto.nextToken());
                // This logs the sum of the three numbers, not the date itself.
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
                c.set(mYear, mMonth, mDay);

            } else {

                mYear = c.get(Calendar.YEAR);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
            }

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);

        }

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {


            // The pick is handled only while the picker view is on screen; otherwise this call
            // changes nothing.
            if (view.isShown()) {
                dy = dayOfMonth;
                mn = monthOfYear + 1;
                yr = year;
                startformattedDay = String.valueOf(dy);
                startformattedMonth = String.valueOf(mn);

                // Days below 10 get a leading zero, so day 7 becomes "07".
                if (dy < 10) {
                    startformattedDay = "0" + dy;
                }
                // `monthOfYear` is 0-based, so values below 9 are months 1 to 9 and need padding.
                // For example, index 8 gives mn 9 and "09", while index 9 gives "10" with no
                // padding.
                if (monthOfYear < 9) {
                    startformattedMonth = "0" + startformattedMonth;
                }

                // The result has the form dd-MM-yyyy, the same format `onCreateDialog` parses back
                // with its "-" tokenizer.
                startday = startformattedDay + "-" + startformattedMonth + "-" + yr;

                // `startday` is used as the format string. It holds no format specifiers, so the
                // log shows `startday` as it is and the calendar argument is ignored.
                Log.e("dateformat", String.format(startday, c.getTime()));
                edt_leave_from.setText(startday);

                // Equal strings mean a single-day leave, so half day is offered; any difference,
                // including `end_day` still holding its placeholder, forces full day.
                if (!startday.equals(end_day)) {
                    initFullDay();
                } else {
                    initHalfDay();
                }
            }
        }
    }

    /**
     * Picker for the to date. Like the from picker, it also switches the day-type controls.
     */
    public static class StartDatePickerFragment1 extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        /**
         * Stores the opening date under the same "start" key the from picker uses.
         */
        public static StartDatePickerFragment1 newInstance(String s) {
            StartDatePickerFragment1 f = new StartDatePickerFragment1();

            Bundle args = new Bundle();
            args.putString("start", s);
            f.setArguments(args);

            return f;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            c = Calendar.getInstance();
            final long present = System.currentTimeMillis();
            String enddate = getArguments().getString("start");

            if (enddate != null) {

                StringTokenizer sto = new StringTokenizer(enddate, "-");
                mDay = Integer.parseInt(sto.nextToken());
                mMonth = Integer.parseInt(sto.nextToken());
                mMonth--;
                mYear = Integer.parseInt(sto.nextToken());
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
                c.set(mYear, mMonth, mDay);

            } else {

                mYear = c.get(Calendar.YEAR);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
            }

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);

        }

        /**
         * This mirrors the from picker, but stores the result in `end_day` and the to field.
         */
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {


            if (view.isShown()) {
                dy = dayOfMonth;
                mn = monthOfYear + 1;
                yr = year;
                startformattedDay = String.valueOf(dy);
                startformattedMonth = String.valueOf(mn);

                // Zero-padding of the day and month works as in the from picker; for example, day
                // 3 with month index 10 gives "03-11-" followed by the year.
                if (dy < 10) {
                    startformattedDay = "0" + dy;
                }
                if (monthOfYear < 9) {
                    startformattedMonth = "0" + startformattedMonth;
                }

                // `end_day` is sent as the to date, and `file_send` compares it against `startday`
                // to check the range.
                end_day = startformattedDay + "-" + startformattedMonth + "-" + yr;
                edt_leave_to.setText(end_day);

                // The full/half day choice is decided by comparing the two date strings whenever
                // either date is picked.
                if (!startday.equals(end_day)) {

                    initFullDay();

                } else {
                    initHalfDay();

                }

            }
        }
    }

    /**
     * Offers the three items in a list dialog and dispatches by comparing the tapped item's text.
     * Changing any label therefore means changing its matching check below.
     */
    public void filechooser() {
        final CharSequence[] items = {"Take Photo", "Choose from Device", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add File!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Take Photo")) {
                    take_photo();

                } else if (items[item].equals("Choose from Device")) {
                    file_picker();

                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();

                }

            }
        });
        builder.show();
    }

    /**
     * On API 23+, camera and then storage permission must both already be held. When one is
     * missing, only that permission is requested and the camera does not start on this tap. The
     * camera comes from `onStart`, and a successful shot returns through `onActivityResult` with
     * `CAMERA_RQ`.
     */
    public void take_photo() {

        final MarshMallowPermission marshMallowPermission = new MarshMallowPermission(AddLeave.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!marshMallowPermission.checkPermissionForCamera()) {
                marshMallowPermission.requestPermissionForCamera();
            } else {
                if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                    marshMallowPermission.requestPermissionForExternalStorage();
                } else {

                    // Still-shot mode and the confirm label are applied only while no preview is
                    // showing; the camera then starts in either case.
                    if (relative_photo.getVisibility() == View.GONE) {
                        materialCamera
                                .stillShot() // launches the Camera in stillshot mode
                                .qualityProfile(4)
                                .labelConfirm(R.string.confirm);

                    }
                    materialCamera.start(CAMERA_RQ);

                }
            }


        } else {
            if (relative_photo.getVisibility() == View.GONE) {
                materialCamera
                        .stillShot() // launches the Camera in stillshot mode
                        .qualityProfile(4)
                        .labelConfirm(R.string.confirm);  // changes label of confirmation button
            }
            materialCamera.start(CAMERA_RQ);

        }
    }

    /**
     * Request code 1 is the value `onActivityResult` checks. The filter limits the listed names to
     * letters, digits, whitespace, underscore, backslash, dot, hyphen and colon, followed by one
     * of the listed extensions.
     */
    public void file_picker() {

        new MaterialFilePicker()

                .withActivity(AddLeave.this)
                .withRequestCode(1)
                .withFilterDirectories(false)
                .withFilter(Pattern.compile("([a-zA-Z0-9\\s_\\\\.\\-:])+(.png|.jpg|.txt|.jpeg|.pdf|.doc|.xls)$"))
                .withHiddenFiles(false)
                .start();

    }

    /**
     * Runs on each visit to the foreground. It asks for write permission if it is missing, creates
     * the photo folder only once that permission is held (or always below API 23), and rebuilds
     * the camera builder with that folder. When permission is still pending, the builder gets a
     * null `saveDir`.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IMAGE_DIRECTORY_NAME = "SalesBuilders";// whatever you want folder name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_RQ);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                saveDir.mkdirs();
            }
        } else {
            saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            saveDir.mkdirs();
        }
        materialCamera = new MaterialCamera(this)
                .saveDir(saveDir)
                .showPortraitWarning(true)
                .allowRetry(true)
                .defaultToFrontFacing(false)
                .allowRetry(true)
                .autoSubmit(false);
        // `startdate2` is stored here but is not passed to either picker; they open at the dates
        // in `startday2` and `enddate`.
        startdate2 = new DateUtils().CurrentDate();
    }

    /**
     * Handles results from the file picker (request code 1) and from the camera (`CAMERA_RQ`).
     * Either path stores the attachment path in `file_path`, shows the preview row and hides the
     * attach row. The size limit is checked later, at submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String FilePath = data.getStringExtra("result_file_path");
            this.file_path = FilePath;
            LogUtils.e("Pathfrom file", this.file_path);
            // The value returned here is not used, but the call points `file1` at the picked file,
            // and `view()` later opens `file1`.
            double file_size = getFileSize(file_path);
            relative_photo.setVisibility(View.VISIBLE);
            remove_button.setVisibility(View.VISIBLE);
            relativelayout_attchfile.setVisibility(View.GONE);
        } else if (requestCode == CAMERA_RQ) {
            if (resultCode == RESULT_OK) {

                File mFile_ = new File(data.getData().getPath());
                String filePath = mFile_.getAbsolutePath();
                Bitmap bitmappicture = BitmapFactory.decodeFile(filePath);

                // The bitmap is copied at its own width and height, so only the JPEG compression
                // below reduces the file size.
                Bitmap scaled_image = Bitmap.createScaledBitmap(bitmappicture, bitmappicture.getWidth(), bitmappicture.getHeight(), false);
                // The timestamped name gives each photo its own file in `saveDir`, in the form
                // yyyyMMdd_HHmmss.jpg.
                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                file1 = new File(saveDir, timeStamp + ".jpg");

                // The stream closes even when compression throws. On an error the toast is shown
                // and the method returns, so `file_path` keeps its earlier value.
                try (FileOutputStream out = new FileOutputStream(file1)) {
                    // JPEG quality 50 is used to keep the upload under the 5 MB check applied at
                    // submit.
                    scaled_image.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    out.flush();
                    bitmappicture.recycle();
                    scaled_image.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                this.file_path = file1.getAbsolutePath();
                filename = file_path.substring(file_path.lastIndexOf("/") + 1);

                relative_photo.setVisibility(View.VISIBLE);
                remove_button.setVisibility(View.VISIBLE);
                relativelayout_attchfile.setVisibility(View.GONE);

            } else if (data != null) {
                Exception e = (Exception) data.getSerializableExtra("mcam_error");
                if (e != null) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Divides the byte count by 1024 twice. For example, 3,145,728 bytes gives 3072 KB and then
     * 3.0 MB; a path with no file measures 0 bytes and so 0.0. It also points `file1` at the
     * measured file.
     */
    double getFileSize(String mFileUri) {
        file1 = new File(mFileUri);
        double bytes = file1.length();
        double kilobytes = bytes / 1024;

        double megabytes = kilobytes / 1024;
        LogUtils.d("File size is ", String.valueOf(megabytes));
        return megabytes;
    }

    /**
     * Called from the layout with the tapped view. After the user confirms, it hides the preview,
     * shows the attach row and clears `file_path`, so the next submit goes without a file.
     */
    public void remove_photo(View v) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Delete");
        pDialog.setContentText("Are you Sure?");
        pDialog.setConfirmText("Yes");
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                pDialog.dismiss();
                relative_photo.setVisibility(View.GONE);
                relativelayout_attchfile.setVisibility(View.VISIBLE);
                file_path = "";
                file_path = "";
            }
        });
        pDialog.setCancelText("No");
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pDialog.dismissWithAnimation();
            }
        });
        pDialog.show();

    }

    /**
     * Picks the largest 1024-based unit that fits. For example, 1536 bytes gives
     * log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, so it prints "1.5 KB". Zero or a
     * negative size returns the number followed by " B".
     */
    private String readableFileSize(long size) {
        if (size <= 0) {
            return size + " B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Formats the file's length in bytes using `readableFileSize`.
     */
    private String fileSize(File file) {
        return readableFileSize(file.length());
    }

    /**
     * Click handler set from the layout; it opens the attached image.
     */
    public void view_img(View view) {
        view();
    }

    /**
     * Passes `file1`'s absolute path to `ImageActivity`. If `file1` is null, the call throws and
     * the catch shows the error dialog instead.
     */
    public void view() {
        try {
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("image", file1.getAbsolutePath());
            startActivity(intent);

        } catch (Exception e) {
            LogUtils.d("Error file opening", e.getMessage());
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("No supported viewer found")
                    .setConfirmText("OK")

                    .show();

        }

    }

    /**
     * Hides the keyboard only when a view has focus, since its window token is needed.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Behaves like the up arrow: with all three fields empty it finishes, otherwise it asks before
     * leaving. `super` is never called, so leaving always goes through `finish()`.
     */
    @Override
    public void onBackPressed() {
        if (edt_leave_from.getText().toString().equals("") && edt_leave_to.getText().toString().equals("") && ed_leave_reason.getText().toString().trim().equals("")) {
            finish();
        } else {
            final SweetAlertDialog edit = new SweetAlertDialog(this);
            edit.setTitleText("Data unsaved!");
            edit.setContentText("Proceed without saving");
            edit.setConfirmText("Yes");
            edit.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    edit.dismiss();
                    finish();
                }
            });
            edit.setCancelText("No");
            edit.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    edit.dismissWithAnimation();
                }
            });
            edit.show();
        }
    }
}
