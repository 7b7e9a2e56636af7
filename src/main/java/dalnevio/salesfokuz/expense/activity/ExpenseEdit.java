/*
 * Lets the user edit an existing expense that arrives in the "expense" bundle of the starting
 * intent, then sends the changes to the server. onCreate copies the bundle into string fields, and
 * resmapp fills the form and the category spinner from them. The date picker, file chooser, camera
 * and remove dialog then update those same fields. On save, save_addexp checks the network and a 5
 * MB size limit, file_send reads and rounds the form values, and send validates them before
 * choosing a plain request or a multipart upload from filePath and file_check. The stored
 * attachment is opened from a local copy or downloaded first under a progress dialog, and several
 * statics (exp_date, date_click, pdialog) are shared with the nested dialog fragments.
 */
package dalnevio.salesfokuz.expense.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialcamera.MaterialCamera;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadManager;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.adapter.Expense_Category_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.manager.MarshMallowPermission;
import dalnevio.salesfokuz.expense.common.receiver.ConnectivityReceiver;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.database.DatabaseHelper;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.pojo.Exp_Cat_pojo;
import dalnevio.salesfokuz.expense.request.ExpenseNoFileRequest;
import dalnevio.salesfokuz.expense.response.LoginResponse;
import dalnevio.salesfokuz.expense.spinner.Exp_Cat_Listener;
import dalnevio.salesfokuz.expense.spinner.ExpenseCategorySpinnerSearch;

public class ExpenseEdit extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, DialogInterface.OnClickListener {
    /**
     * exp_date is static so the static date picker fragment can read it as its start value and
     * write the chosen date back. It holds day-month-year joined by dashes, and both upload paths
     * send it as the date.
     */
    static String exp_date = "";
    /**
     * Static so StartDatePickerFragment.onDateSet can set its text directly. onDestroy clears it
     * so the static field stops holding this activity's view.
     */
    static Button date_click;
    public static int yr, mn, dy;
    static Calendar c;
    public static String startformattedDay, startformattedMonth;
    private static final int PERMISSION_REQUEST_CODE = 2;
    Exp_Cat_pojo my1;
    /**
     * String state of the expense being edited, seeded from the intent bundle. exp_name starts as
     * the category name and becomes the selected category's id when the spinner listener fires.
     * filePath is the stored document's address, or a local path once a new file is picked or
     * shot.
     */
    String exp_id = "", title = "", date = "", doc = "", description = "", amount = "", status = "", spcl_app = "", exp_name = "",
            filePath = "", filename = "", timeStamp = "";
    EditText title_et, amount_et, desc_et;
    Datavalues dv;
    AppCompatCheckBox checkbox;
    Button attachment_click;
    Intent inc;
    ExpenseCategorySpinnerSearch spinner;
    DatabaseHelper db;
    /**
     * Category rows for the spinner, in the same order as cat_names, so an index from one list is
     * valid in the other.
     */
    ArrayList<Exp_Cat_pojo> cat_set;
    public static int mDay;
    public static int mMonth;
    public static int mYear;
    List<String> cat_names = null;

    TextInputLayout title_TextInputLayout, amount_TextInputLayout, description_TextInputLayout;

    MaterialCamera materialCamera;
    SweetAlertDialog pDialog;
    /**
     * Folder on external storage for camera shots and downloads. It stays null until onStart sets
     * it, and on Android M and later onStart sets it only when write permission is granted.
     */
    File saveDir = null;
    /**
     * amount after rounding to two decimals in file_send.
     */
    double ex;

    RelativeLayout relative_photo, relative_camera;
    ImageButton fileremove_btn;

    /**
     * file1 is the attachment as a local File: the picked file, the compressed camera shot, or the
     * copy under saveDir used for viewing a download.
     */
    File f, file1;
    /**
     * Tells the server what happened to the attachment: "no_change" when the stored document is
     * kept, "empty" when there is none or it was removed, "change" when a new file was picked or
     * shot. send() also uses it to choose between the plain and the multipart request.
     */
    String file_check = "";
    private FragmentManager fm;

    Boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_add);

        SpannableString add_title = new SpannableString("Edit Expense");
        add_title.setSpan(new TypefaceSpan("sans-serif-light"), 0, add_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(add_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        inc = getIntent();
        // The starting intent must carry this bundle with every key read below set to a non-null
        // string, because resmapp calls isEmpty() on each value.
        Bundle bundle = inc.getBundleExtra("expense");

        exp_id = bundle.getString("pk_id");
        title = bundle.getString("title");
        date = bundle.getString("date");
        doc = bundle.getString("doc");
        description = bundle.getString("description");
        amount = bundle.getString("amount");
        status = bundle.getString("status");
        spcl_app = bundle.getString("spcl_app");
        exp_name = bundle.getString("category");
        filename = bundle.getString("filename");
        filePath = bundle.getString("filepath");

        // saveDir is still null here because onStart runs after onCreate, and java.io.File given a
        // null parent uses the child name as the whole path. resmapp repeats this step.
        if(!filename.isEmpty()){
            file1= new File(saveDir, filename);
        }



        resmapp();


    }


    /**
     * Static so Dialog_fragment, a static nested class, can create it while the download listener
     * updates and dismisses it.
     */
    private static ProgressDialog pdialog;
    /**
     * Request code passed to MaterialCamera.start; onActivityResult matches on it to read the
     * shot.
     */
    private static final int CAMERA_RQ = 6969;


    @Override
    protected void onStart() {
        super.onStart();

        // IMAGE_DIRECTORY_NAME is static and first set here, so download() depends on onStart
        // having run before it builds paths.
        IMAGE_DIRECTORY_NAME = getResources().getString(R.string.folder_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 0 is PackageManager.PERMISSION_GRANTED. Without write permission saveDir keeps its
            // previous value, which is null on the first start.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {

                saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                saveDir.mkdirs();

            }
        } else {
            saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            saveDir.mkdirs();
        }


        // A fresh camera builder is made on every onStart and aimed at saveDir; take_photo later
        // configures and starts it.
        materialCamera = new MaterialCamera(this)
                .saveDir(saveDir)
                .showPortraitWarning(false)
                .allowRetry(true)
                .defaultToFrontFacing(false)
                .allowRetry(true)
                .autoSubmit(false);
    }


    /**
     * Binds the views and fills them from the bundle values. Only non-empty values overwrite the
     * layout defaults, so an empty title or amount leaves that field as laid out.
     */
    public void resmapp() {
        db = new DatabaseHelper(getApplicationContext());
        dv = new Datavalues(getApplicationContext());


        title_et = (EditText) findViewById(R.id.title_et);
        amount_et = (EditText) findViewById(R.id.amount_et);
        desc_et = (EditText) findViewById(R.id.desc_et);

        spinner = (ExpenseCategorySpinnerSearch) findViewById(R.id.category_exp);
        date_click = (Button) findViewById(R.id.date_click);

        attachment_click = (Button) findViewById(R.id.attachment_click);
        checkbox = (AppCompatCheckBox) findViewById(R.id.checkbox_exp);

        relative_photo = (RelativeLayout) findViewById(R.id.relative_photo);
        relative_camera = (RelativeLayout) findViewById(R.id.relative_camera);

        fileremove_btn = (ImageButton) findViewById(R.id.fileremove_btn);

        title_TextInputLayout = (TextInputLayout) findViewById(R.id.title_TextInputLayout);
        amount_TextInputLayout = (TextInputLayout) findViewById(R.id.amount_TextInputLayout);
        description_TextInputLayout = (TextInputLayout) findViewById(R.id.description_TextInputLayout);

        fm=getSupportFragmentManager();

        if(!title.isEmpty()){
            title_et.setText(title);
        }
        if(!amount.isEmpty()){
            amount_et.setText(amount);
        }
        if(!description.isEmpty()){
            desc_et.setText(description);

        }
        if(!spcl_app.isEmpty()){
            // The match is case-sensitive: only exactly "True" checks the box. file_send writes
            // "True" or "False" back in the same form.
            if(spcl_app.equals("True")){
                checkbox.setChecked(true);
            }
            else{
                checkbox.setChecked(false);
            }
        }
        if(!doc.isEmpty()){
            // Here the check is for lowercase "true". A stored document shows the photo row and
            // marks the attachment as unchanged, and any other non-empty value shows the camera
            // row and marks it empty. An empty doc leaves file_check as "".
            if(doc.equals("true")){
                relative_camera.setVisibility(View.GONE);
                relative_photo.setVisibility(View.VISIBLE);
                file_check="no_change";

            }
            else {
                relative_photo.setVisibility(View.GONE);
                relative_camera.setVisibility(View.VISIBLE);
                file_check="empty";
            }
        }

        if(!date.isEmpty()){
            // Converts the stored date through DateUtils and keeps the result in exp_date, so the
            // picker starts on it and a save without changes sends it back.
            DateUtils du = new DateUtils();
            exp_date = du.getDate(date);
            date_click.setText(exp_date);
        }

        if(!filename.isEmpty()){
            file1= new File(saveDir, filename);
        }

        // Must run after db is created at the top of this method, because it reads the category
        // lists from it.
        initCustomSpinner();

    }

    /**
     * Builds the category spinner from two parallel database lists, names and ids, and pairs them
     * by index into Exp_Cat_pojo rows. When the table is empty, a single placeholder row with id
     * "0000" is used, and send() rejects that id as no category chosen.
     */
    private void initCustomSpinner() {
        LogUtils.d("EXPENSE", "1");
        cat_set = new ArrayList<Exp_Cat_pojo>();
        cat_names = new ArrayList<String>();

        // Replaces the empty list created just above, and the size check that follows needs this
        // result to be non-null.
        cat_names = db.getexp_catname();
        LogUtils.d("Array size is", String.valueOf(cat_names.size()));
        if (cat_names.size() == 0) {
            cat_names.add("Select a Taluk *");
        }
        LogUtils.d("2");

        List<String> len = new ArrayList<String>();
        len = db.getexp_catid();
        if (len.size() == 0) {
            len.add("0000");
        }
        LogUtils.d("3");
        //len is id
        if (cat_names != null) {

            for (int i = 0; i < cat_names.size(); i++) {
                if (cat_names != null) {
                    // Pairs the i-th id with the i-th name, so len must hold at least as many
                    // entries as cat_names.
                    my1 = new Exp_Cat_pojo(len.get(i), cat_names.get(i));
                }
                cat_set.add(i, my1);

            }
        }


        if (cat_names != null) {
            for (int j = 0; j < cat_names.size(); j++) {
                LogUtils.d(cat_names.get(j), len.get(j));
            }
        }

        spinner.setAdapter(new Expense_Category_Adapter(this, cat_set));
        // The starting selection is the index of the intent's category name in cat_names. For
        // example, names [Food, Travel] with exp_name "Travel" select index 1, and an unknown or
        // empty name selects index 0.
        if(!exp_name.isEmpty()){
            if(cat_names.contains(exp_name)){
                spinner.setItems(cat_set, cat_names.indexOf(exp_name), new Exp_Cat_Listener() {
                @Override
                public void onItemsSelected(List<Exp_Cat_pojo> items) {

                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isSelected()) {
                            System.out.println("VALUE IS" + items.get(i).getName() + " " + items.get(i).isSelected());
                            Exp_Cat_pojo vor = cat_set.get(i);
                            exp_name = vor.getId();
                            LogUtils.d("Item Name", exp_name);
                        }
                    }
                }
            });
            }else {
                spinner.setItems(cat_set, 0, new Exp_Cat_Listener() {
                    @Override
                    public void onItemsSelected(List<Exp_Cat_pojo> items) {

                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                System.out.println("VALUE IS" + items.get(i).getName() + " " + items.get(i).isSelected());
                                Exp_Cat_pojo vor = cat_set.get(i);
                                exp_name = vor.getId();
                                LogUtils.d("Item Name", exp_name);
                            }
                        }
                    }
                });
            }

        }else{
            spinner.setItems(cat_set, 0, new Exp_Cat_Listener() {
            @Override
            public void onItemsSelected(List<Exp_Cat_pojo> items) {

                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        System.out.println("VALUE IS" + items.get(i).getName() + " " + items.get(i).isSelected());
                        Exp_Cat_pojo vor = cat_set.get(i);
                        exp_name = vor.getId();
                        LogUtils.d("Item Name", exp_name);
                    }
                }
            }
        });
        }


    }


    public void selectdate_exp(View view) {

        StartDatePickerFragment dplfrag = new StartDatePickerFragment();
        // Passes exp_date as the picker's start value. The chosen date comes back through the
        // static exp_date and date_click that onDateSet sets.
        android.support.v4.app.DialogFragment dpFragment = StartDatePickerFragment.newInstance(exp_date);
        dpFragment.show(getSupportFragmentManager(), "StartDatePicker");

    }



    /**
     * Shows only an OK button, and tapping it calls okListener, which for the storage rationale is
     * this activity's onClick.
     */
    private static void showMessageOKCancel(String message, Activity context, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button of the rationale dialog asks for the storage permission again,
        // under PERMISSION_REQUEST_CODE.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    public void exp_attachfile(View view) {

        // On Android M and later the chooser opens only if READ_EXTERNAL_STORAGE is already
        // granted. Otherwise this call shows the request or its rationale dialog and ends without
        // opening it.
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

    /**
     * flag is set by removefile_expense() and by a file pick. Once it is set, the local file1 is
     * shown instead of downloading the stored document.
     */
    public void view_img(View view) {
        if(flag){
            System.out.println("haiiiiii"+flag);

        view1();
        }else {
            view();
        }
    }

    /**
     * Routes the stored document through download(), which opens a cached copy in saveDir if one
     * exists and otherwise fetches filePath first.
     */
    public void view(){
        Log.i( "view: ", filePath);
        download(filePath, filename);
    }

    @SuppressLint("WrongConstant")
    private boolean checkPermission() {
        // Below M, result stays 0, which equals PERMISSION_GRANTED, so the method returns true
        // without asking.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the user has denied before, an explanation dialog comes first, and its OK
            // button makes the request through onClick.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                showMessageOKCancel(getResources().getString(R.string.add_external_storage_permission),
                        ExpenseEdit.this,
                        ExpenseEdit.this,
                        ExpenseEdit.this);
            } else {
                this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        }
    }

    public void filechooser() {

        final CharSequence[] items = {"Take Photo", "Choose from Device", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add File!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Matching is by label text, so renaming an entry in items needs the same change
                // in these comparisons.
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

    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    private static String IMAGE_DIRECTORY_NAME;

    public void file_picker() {


        // Request code 1 is matched in onActivityResult to read the chosen path. The filter
        // pattern limits which file names are listed, keyed on the endings png, jpg, txt, jpeg,
        // pdf, doc and xls.
        new MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(1)
                .withFilterDirectories(false)
                .withFilter(Pattern.compile("([a-zA-Z0-9\\s_\\\\.\\-:])+(.png|.jpg|.txt|.jpeg|.pdf|.doc|.xls)$"))
                .withHiddenFiles(false)
                .start();


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Picked file: the path extra becomes filePath and file1, and flag is set so view_img
            // opens this local file instead of downloading the stored one.
            filePath = data.getStringExtra("result_file_path");
            LogUtils.d("Path", filePath);
            getFileSize(filePath);
            file1 = new File(filePath);
            filename = file1.getName();
            flag = true;
            relative_photo.setVisibility(View.VISIBLE);
            fileremove_btn.setVisibility(View.VISIBLE);
            relative_camera.setVisibility(View.GONE);

            file_check="change";


        } else if (requestCode == CAMERA_RQ) {
            // CAMERA_RQ is the code take_photo() starts MaterialCamera with.
            if (resultCode == RESULT_OK) {

                //The user has performed a still shot recording and confirmed it
                File file = new File(data.getData().getPath());
                // The shot is decoded and written again as JPEG at quality 50 into saveDir under a
                // timestamp name. For example, a shot taken at 14:05:09 gets a name ending in
                // "_140509.jpg". Scaling to its own width and height leaves the size unchanged.
                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, myBitmap.getWidth(), myBitmap.getHeight(), false);


                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());


                file1 = new File(saveDir, timeStamp + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(file1);
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    fos.flush();
                    fos.close();
                    myBitmap.recycle();
                    scaledBitmap.recycle();
                } catch (Exception e) {
                    // On a write failure the method returns before filePath, filename or
                    // file_check change, so the earlier attachment state stays in place.
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }

                // flag is not set in this branch, so view_img takes the download path. The shot
                // still opens locally, because download() finds this file under saveDir by its
                // filename.
                filePath = file1.getAbsolutePath();


                // filename is the part after the last slash, which is the timestamp name used
                // above.
                filename = filePath.substring(filePath.lastIndexOf("/") + 1);


                relative_photo.setVisibility(View.VISIBLE);
                fileremove_btn.setVisibility(View.VISIBLE);
                relative_camera.setVisibility(View.GONE);

                file_check="change";

            } else if (data != null) {
                // A cancelled or failed shot: MaterialCamera may put an exception in ERROR_EXTRA.
                // When none is there, nothing is shown and the attachment state is unchanged.
                Exception e = (Exception) data.getSerializableExtra(MaterialCamera.ERROR_EXTRA);
                if (e != null) {
                    e.printStackTrace();

                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();

                }
            }
        }
    }

    public void removefile_expense(View view) {

        // On confirm, clears the attachment state: filePath and filename become empty and
        // file_check becomes "empty". send() then takes the plain request and tells the server the
        // document is gone. flag is set so view_img no longer downloads the stored document.
        SweetAlertDialog sd = new SweetAlertDialog(this);
        sd.setTitleText("Do you want to Delete Image");
        sd.setConfirmText("Yes");
        sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                filePath = "";
                fileremove_btn.setVisibility(View.GONE);
                relative_photo.setVisibility(View.GONE);
                relative_camera.setVisibility(View.VISIBLE);
                filename="";
                file_check="empty";
                flag=true;
            }
        });
        sd.setCancelText("No");
        sd.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        sd.show();

    }

    /**
     * Size in megabytes from File.length. For example, 3,145,728 bytes gives 3.0, and a path with
     * no local file has length 0, so it gives 0.0.
     */
    double getFileSize(String filepath) {
        File file = new File(filepath);
        double bytes = file.length();


        double filesize = ((bytes / 1024) / 1024);
        LogUtils.d("File size is ", String.valueOf(filesize));
        return filesize;
    }

    public void take_photo() {
        // On Android M and later, camera permission is checked first and storage second. Each
        // missing permission is requested, and the camera does not start on that call.
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!marshMallowPermission.checkPermissionForCamera()) {
                marshMallowPermission.requestPermissionForCamera();
            } else {
                if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                    marshMallowPermission.requestPermissionForExternalStorage();
                } else {

                    // The 480p still-shot setup is applied only when no attachment row is shown;
                    // otherwise start() runs without it.
                    if (relative_photo.getVisibility() == View.GONE) {
                        materialCamera.stillShot()
                                .qualityProfile(MaterialCamera.QUALITY_480P)
                                .labelConfirm(R.string.confirm);
                    }
                    materialCamera.start(CAMERA_RQ);

                }
            }
        } else {

            if (relative_photo.getVisibility() == View.GONE) {
                materialCamera.stillShot()
                        .qualityProfile(MaterialCamera.QUALITY_480P)
                        .labelConfirm(R.string.confirm);
            }
            materialCamera.start(CAMERA_RQ);


        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The Up arrow, like back, finishes without saving, so edits in the form are dropped.
        if (id == android.R.id.home) {

            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the download threads only if a download was ever started, because download()
        // creates the manager lazily.
        if (downloadManager != null) {
            downloadManager.release();
        }
        // date_click is static and may point at a newer instance's button. Clearing it only when
        // it matches this activity's view leaves that other reference in place.
        if (date_click == findViewById(R.id.date_click)) {
            date_click = null;
        }
        super.onDestroy();
    }

    public void save_addexp(View view) {
        if (dv.isNetworkAvailable(this)) {
            // The 5 MB limit applies to any non-empty filePath. For example, 5,242,880 bytes is
            // exactly 5.0 and passes, while one more byte fails. When filePath is the stored
            // document's address there is no such local file, so its length is 0 and the check
            // passes.
            if (!filePath.isEmpty() && getFileSize(filePath) <= 5) {

                file_send();
            }else if(filePath.isEmpty()){
                file_send();

            }
            else {
                SweetAlertDialog sd= new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                sd.setTitleText("Select a file less than 5MB");
                sd.setConfirmText("OK");
                sd.show();
            }
        } else {
            SweetAlertDialog sd= new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sd.setTitleText(getResources().getString(R.string.no_internet));
            sd.setConfirmText("OK");
            sd.show();
        }


    }



    public void file_send() {
        // Reads the current text of each field at save time, so edits made after loading are what
        // get sent.
        title = title_TextInputLayout.getEditText().getText().toString();
        amount = amount_TextInputLayout.getEditText().getText().toString();

        description = description_TextInputLayout.getEditText().getText().toString();

        // The date sent is whatever the button shows. send() rejects the label "Select date *"
        // when no date was ever set.
        exp_date = date_click.getText().toString();

        if (checkbox.isChecked()) {
            spcl_app = "True";
        } else {
            spcl_app = "False";
        }


        // Clears an error left by an earlier failed save, and send() sets it again if the field is
        // still empty.
        if (!title.isEmpty()) {
            title_TextInputLayout.setError("");

        }
        if (!amount.isEmpty()) {
            amount_TextInputLayout.setError("");
        }
        // Rounds to two decimals with US symbols, so the dot separator parses back. For example,
        // "7.5" formats to "7.50" and is sent as "7.5", while "0.001" becomes "0.00" and then
        // "0.0", which send() rejects. A lone "." is skipped because it would not parse, and
        // send() rejects it.
        if (!amount.isEmpty() && !amount.equals(".")) {
            ex = Double.parseDouble(amount);
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            LogUtils.d("FORMAT", df.format(ex));

            ex = Double.parseDouble(df.format(ex));

            amount = String.valueOf(ex);

            LogUtils.d("String", amount);
        }


        send();

    }

    public void send() {
        // The checks run in this order and only the first failure is reported. The request starts
        // only when all of them pass.
        if (title.isEmpty()) {
            title_TextInputLayout.setError("Title");

        }
        else if (exp_name.equals("0000")) {

            // "0000" is the placeholder id that initCustomSpinner uses when no categories exist.
            SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sd.setTitleText("Select an Expense Category");
            sd.setConfirmText("OK");
            sd.show();
        }
        else if (amount.isEmpty()) {
            amount_TextInputLayout.setError("Amount");

        } else if (amount.equals(".")) {

            SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sd.setTitleText("Enter a valid Amount");
            sd.setConfirmText("OK");
            sd.show();

            amount = "";


        } else if (amount.equals("0.0")) {
            // Catches zero and anything that rounds to zero, because file_send rewrote amount as
            // String.valueOf of the rounded double.
            SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sd.setTitleText("Enter a valid Amount");
            sd.setConfirmText("OK");
            sd.show();
        }

        else if (date_click.getText().equals("Select date *")) {
            SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            sd.setTitleText("Select a Date");
            sd.setConfirmText("OK");
            sd.show();
        }
        else {
            // The progress dialog cannot be cancelled, and it stays until a response callback
            // turns it into a success or error dialog.
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            pDialog.setTitleText("Updating...");
            pDialog.setCancelable(false);
            pDialog.show();


            // The plain request carries no file. It is used when there is no path (nothing
            // attached, or the attachment removed) or when the stored document is kept. Every
            // other case, meaning a new local file, goes multipart.
            if(filePath.isEmpty() || file_check.equals("no_change")){
                Log.e( "file check", "send: 2"+file_check );
                uploadFile();
            }else{
                Log.e( "file check", "send: "+file_check );
                uploadFile(Uri.parse(filePath));
            }

        }
    }

    public void uploadFile() {
        api_interfaces apiInterface = ApiClient.getClient().create(api_interfaces.class);

        Call<LoginResponse> call;

        // Sends the edit as one request body carrying file_check and exp_id, with no file part.
        call = apiInterface.exp_edit(new ExpenseNoFileRequest(dv.getunique_id(), dv.getorg_id(), dv.gethash(), title, exp_name, exp_date, amount, spcl_app, description, file_check,exp_id));

        call.enqueue(new Callback<LoginResponse>() {


            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                // A non-successful HTTP status goes to the else branch with the general error, and
                // the body is read only for a successful one.
                if(response.isSuccessful()){

                    String response_string = response.body().getResponse_string();
                    String c = response.body().getResponse_code();
                    // "200" means success, and its confirm button closes the activity. "210" shows
                    // the server's own message, and any other code a general error.
                    if (c.equals("200")) {

                        pDialog.setTitleText(getResources().getString(R.string.success)).setContentText("Expense Updated").setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismiss();
                                finish();

                            }
                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                    } else if (c.equals("210")) {
                        pDialog.setTitleText("Oops..").setContentText(response_string).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    } else {
                        pDialog.setTitleText("Oops..").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                }else{
                    pDialog.setTitleText("Oops..").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }


            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network or conversion failure shows the general error and leaves the form open
                // for another try.
                pDialog.setTitleText("Oops..").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);

            }
        });
    }

    // Uploading the file to server

    private void uploadFile(Uri fileUri) {

        // Sends the same fields as the plain request, each as a text part keyed by the server's
        // field name, plus the file as the "file" part.
        api_interfaces apiService = ApiClient.getClient().create(api_interfaces.class);
        // fileUri is parsed from a plain local path, so it has no scheme and getPath returns that
        // same path.
        MultipartBody.Part file = prepareFilePart("file", fileUri);
        HashMap<String, RequestBody> map = new HashMap<>();

        RequestBody requestFile0 = createPartFromString(dv.getorg_id());
        RequestBody requestFile1 = createPartFromString(dv.getunique_id());
        RequestBody requestFile2 = createPartFromString(exp_id);
        RequestBody requestFile3 = createPartFromString(dv.gethash());
        RequestBody requestFile4 = createPartFromString(title);
        RequestBody requestFile5 = createPartFromString(amount);
        RequestBody requestFile6 = createPartFromString(description);
        RequestBody requestFile7 = createPartFromString(exp_date);
        RequestBody requestFile8 = createPartFromString(spcl_app);
        RequestBody requestFile9 = createPartFromString(exp_name);
        RequestBody requestFile10 = createPartFromString(file_check);

        map.put("organization_code", requestFile0);
        map.put("device_unique_id", requestFile1);
        map.put("expense_id", requestFile2);
        map.put("hashvalue", requestFile3);
        map.put("title", requestFile4);
        map.put("amount", requestFile5);
        // description is sent as "comment", and spcl_app is sent as "special_approval" below.
        map.put("comment", requestFile6);
        map.put("date", requestFile7);
        map.put("category_id", requestFile9);
        map.put("special_approval", requestFile8);
        map.put("file_check", requestFile10);


        // finally, execute the request
        Call<LoginResponse> call = apiService.uploadFileWithPartMap_Exp_Edit(map, file);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call,
                                   Response<LoginResponse> response) {
                // Logged for every response, including error codes.
                Log.v("Upload", "success");

                if(response.isSuccessful()){
                    String response_string = response.body().getResponse_string();
                    String c = response.body().getResponse_code();
                    // Each listed non-success code shows the server's message in the same error
                    // dialog, and any other code a general error. "200" closes the activity on
                    // confirm.
                    switch (c) {
                        case "200":

                            pDialog.setTitleText(getResources().getString(R.string.success)).setContentText("Expense Updated").setConfirmText("OK").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismiss();
                                    finish();
                                }
                            }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                            break;
                        case "210":
                            pDialog.setTitleText("Oops..").setContentText(response_string).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "211":
                            pDialog.setTitleText("Oops..").setContentText(response_string).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "250":
                            pDialog.setTitleText("Oops..").setContentText(response_string).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "216":
                            pDialog.setTitleText("Oops..").setContentText(response_string).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        default:
                            pDialog.setTitleText("Oops..").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                }else{
                    pDialog.setTitleText("Oops..").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // String.valueOf keeps a null message from reaching the log call as null.
                Log.e("Upload error:", String.valueOf(t.getMessage()));
                pDialog.setTitleText("Oops..").setContentText("Something went wrong!").changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });
    }

    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        // Wraps a string as a form-data part body, so the text parts and the file part share the
        // multipart/form-data type.
        return RequestBody.create(

                MultipartBody.FORM, descriptionString);
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        File file = new File(fileUri.getPath());

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                MultipartBody.FORM,
                file
        );

        // The part is named partName and carries the file's own name, so the server receives the
        // local name, such as a camera shot's timestamp name.
        MultipartBody.Part file_result = MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        return file_result;
    }

    /**
     * Created lazily by download() and released in onDestroy.
     */
    private ThinDownloadManager downloadManager;
    MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();
    /**
     * Id of the one tracked download. It starts at 0, and the listener ignores events for any
     * other id.
     */
    private int downloadId1;
    /**
     * Looks for a cached copy named name under saveDir. If one exists it opens in ImageActivity;
     * otherwise the progress dialog is shown, file_received is downloaded to that path, and the
     * listener opens it when done.
     */
    public void download(String file_received,String name){
        Log.e( "download: ",file_received );
        saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
        // java.io.File joins parent and child into one path, so the leading slash in the child
        // does not make the result absolute.
        f = new File(saveDir.getAbsolutePath(), "/" + name);
        file1 = new File(f.getAbsolutePath());

        if (file1.exists()) {



            try {
                Intent i = new Intent(Intent.ACTION_VIEW);


                saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                f = new File(saveDir.getAbsolutePath(), "/" + name);
                file1 = new File(f.getAbsolutePath());

                Intent intent=new Intent(getApplicationContext(), ImageActivity.class);
                intent.putExtra("image",file1.getAbsolutePath());
                startActivity(intent);

            } catch (Exception e) {
                LogUtils.d("Error file opening", e.getMessage());

                SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                sd.setTitleText("No supported viewer found");
                sd.setConfirmText("OK");
                sd.show();
            }

        } else {


            // Showing this fragment creates the static pdialog that the listener's progress and
            // dismiss calls use.
            Dialog_fragment dl= new Dialog_fragment();

            dl.show(fm,"dialog_fragment");
            // From here filePath holds the remote address being fetched.
            filePath=file_received;
            LogUtils.d("Clicked!!", filePath);
            if (downloadManager == null) {
                downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
            }

            Uri downloadUri = Uri.parse(filePath);
            Uri destinationUri = null;

            saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);

            destinationUri = Uri.fromFile(new File(saveDir, name));

            DownloadRequest downloadRequest1 = new DownloadRequest(downloadUri)
                    .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.NORMAL)
                    .setRetryPolicy(new DefaultRetryPolicy())
                    .setDownloadContext("Download1")
                    .setStatusListener(myDownloadStatusListener);

            // A new request is queued only if the manager no longer knows the last id, so repeated
            // taps during a running download do not queue a second one.
            if (downloadManager.query(downloadId1) == DownloadManager.STATUS_NOT_FOUND) {
                downloadId1 = downloadManager.add(downloadRequest1);
            }
        }
    }

    private class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            final int id = downloadRequest.getDownloadId();


            // Only the tracked download closes the dialog and opens the viewer.
            if (id == downloadId1) {

                pdialog.dismiss();
                Toast.makeText(getApplicationContext(), "Download Complete!", Toast.LENGTH_SHORT).show();

                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    int position = Integer.parseInt(dv.get_positionvalue());


                    // Opens saveDir/filename. This is the destination download() wrote to when
                    // name and filename are the same, as they are when called from view().
                    f = new File(saveDir.getAbsolutePath(), filename);
                    file1 = new File(f.getAbsolutePath());


                    Intent intent=new Intent(getApplicationContext(), ImageActivity.class);
                    intent.putExtra("image",file1.getAbsolutePath());
                    startActivity(intent);


                } catch (Exception e) {
                    LogUtils.d("Error file opening", e.getMessage());

                    SweetAlertDialog sd = new SweetAlertDialog(ExpenseEdit.this, SweetAlertDialog.ERROR_TYPE);
                    sd.setTitleText("No supported viewer found");
                    sd.setConfirmText("OK");
                    sd.show();
                }


            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            final int id = downloadRequest.getDownloadId();


            // A failure only closes the progress dialog and shows no message.
            if (id == downloadId1) {
                pdialog.dismiss();
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {

            final int id = downloadRequest.getDownloadId();


            if (id == downloadId1) {
                // progress is a percentage, matching the dialog's max of 100.
                pdialog.setProgress(progress);
            }

        }
    }

    /**
     * Its dialog is the static pdialog, a horizontal bar from 0 to 100 that the download listener
     * advances and then dismisses.
     */
    public static class Dialog_fragment extends android.support.v4.app.DialogFragment {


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

    /**
     * Opens file1 in ImageActivity directly, with no download. view_img uses it once flag is set.
     */
    public void view1(){


        try {
            Intent intent=new Intent(this, ImageActivity.class);
            intent.putExtra("image",file1.getAbsolutePath());
            startActivity(intent);


        } catch (Exception e) {
            LogUtils.d("Error file opening", e.getMessage());


            SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            sd.setTitleText("No supported viewer found");
            sd.setConfirmText("OK");
            sd.show();
        }
    }

    /**
     * Being static, it reaches the activity only through the static exp_date, date_click and date
     * fields.
     */
    public static class StartDatePickerFragment extends android.support.v4.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * The start value travels in the fragment arguments under "start", where onCreateDialog
         * reads it.
         */
        public static ExpenseEdit.StartDatePickerFragment newInstance(String start) {
            ExpenseEdit.StartDatePickerFragment frag = new ExpenseEdit.StartDatePickerFragment();

            Bundle args = new Bundle();
            args.putString("start", start);

            frag.setArguments(args);

            return frag;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            c = Calendar.getInstance();

            // The max date is one second before now, so today is the last day that can be picked
            // and later days are blocked.
            long now = System.currentTimeMillis() - 1000;

            // The start string is read as day-month-year separated by dashes, the same form
            // onDateSet writes. A null or empty argument falls back to today.
            String start_date = getArguments().getString("start");
            if (start_date != null && !start_date.isEmpty()) {
                StringTokenizer stringTokenizer = new StringTokenizer(start_date, "-");
                // For example, a start of "05-11-" plus a year gives mDay 5 and mMonth 11, then 10
                // after the decrement, because Calendar and DatePickerDialog count months from
                // zero.
                mDay = Integer.parseInt(stringTokenizer.nextToken());
                mMonth = Integer.parseInt(stringTokenizer.nextToken());
                mMonth-=1;
                mYear = Integer.parseInt(stringTokenizer.nextToken());
                // The log shows the sum of the three numbers, not a date.
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));

                c.set(mYear, mMonth, mDay);
            } else {
                // Use the current date as the default date for the picker
                mYear = c.get(Calendar.YEAR);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);

                mDay = c.get(Calendar.DAY_OF_MONTH);

                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));

            }
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
            // Applies the same cap to the picker when it opens on a stored date.
            dialog.getDatePicker().setMaxDate(now);
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Acts only while the picker view is shown; otherwise the fields are left unchanged.
            if (view.isShown()) {
                dy = day;
                // month is zero-based, so mn is the calendar month. The test month < 9 below is
                // the same as mn < 10.
                mn = month + 1;

                yr = year;

                startformattedDay = String.valueOf(day);
                startformattedMonth = String.valueOf(mn);

                if (day < 10) {
                    startformattedDay = "0" + day;
                }

                if (month < 9) {
                    startformattedMonth = "0" + startformattedMonth;
                }

                // For example, day 4 with month 2 (March) gives "04-03-" followed by the year.
                // This is the same dashed form onCreateDialog parses when the picker opens again.
                exp_date = startformattedDay + "-" + startformattedMonth + "-" + yr;
                date_click.setText(exp_date);


            }

        }
    }
}
