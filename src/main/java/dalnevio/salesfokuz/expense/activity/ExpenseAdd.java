/*
 * Screen for entering one expense and sending it to the server, with an optional attachment that
 * is either picked from storage or taken with the camera. onCreate binds the views and fills the
 * category spinner from the local database. The static date picker fragment writes the chosen date
 * into static fields and into the date button's text. The attach flow checks permissions, offers
 * camera or file picker, and onActivityResult stores the chosen file in filePath and file1. Saving
 * goes through save_addexp (network and size check), file_send (read and normalise inputs), send
 * (validate, show progress) and then one of the two uploadFile overloads, chosen by whether
 * filePath is empty.
 */
package dalnevio.salesfokuz.expense.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.afollestad.materialcamera.MaterialCamera;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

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
import retrofit2.Response;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.adapter.Expense_Category_Adapter;
import dalnevio.salesfokuz.expense.common.ApiClient;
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

public class ExpenseAdd extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener, DialogInterface.OnClickListener {
    /**
     * Request code for both read-storage permission requests made by this screen: the one in
     * onClick and the one in requestPermission.
     */
    private final static int PERMISSION_REQUEST_CODE = 2;
    /**
     * Request code handed to MaterialCamera.start and matched in onActivityResult. It differs from
     * the literal 1 that the file picker uses, so the two results can be told apart.
     */
    private static final int CAMERA_RQ = 6969;
    /**
     * Static so the nested static fragment can reach it. The fragment has no reference to the
     * activity instance, so these static fields are the only channel between the two.
     */
    static Calendar c;
    /**
     * Static for the same reason. onDestroy clears it only while it still points at this
     * instance's button, because a static field outlives the activity.
     */
    static Button date_click;
    static String exp_date = "";
    /**
     * Holds the last chosen date as day-month-year joined by '-'. onCreate seeds it and the picker
     * parses it, so the dialog reopens on the previously picked day.
     */
    static String startday = "";
    /**
     * mYear, mMonth and mDay are the date the dialog opens on, with a zero-based month for
     * Calendar. dy, mn and yr are the last date picked, with a one-based month.
     */
    public static int mYear, mMonth, mDay, mn, dy, yr;
    public static String startformattedDay, startformattedMonth;
    SweetAlertDialog pDialog;
    ImageButton fileremove_btn;
    RelativeLayout relative_photo, relative_camera;
    AppCompatCheckBox checkbox_exp;
    List<String> cat_names = null;
    double ex;
    /**
     * Attachment file set by both result branches. view() builds its content URI from this, not
     * from filePath.
     */
    File file1;
    MaterialCamera materialCamera;
    /**
     * An empty value means there is no attachment. save_addexp, send and the back/up handlers all
     * branch on this.
     */
    String filePath = "";
    String filename = "";
    Button camera_but;
    TextInputLayout title_TextInputLayout, amount_TextInputLayout, description_TextInputLayout;
    String title = "";
    String amount = "";
    String timeStamp;
    String description = "";
    /**
     * Sent to the server as the text "True" or "False". It is derived from checkbox_exp in
     * file_send.
     */
    String special_app = "";
    ExpenseCategorySpinnerSearch expense_cat;
    DatabaseHelper db;
    /**
     * Both are set together by the spinner listener. exp_name stays null until the user picks a
     * category, and send rejects that case.
     */
    String exp_cat_id, exp_name;
    ArrayList<Exp_Cat_pojo> cat_set;
    Exp_Cat_pojo my1;
    /**
     * Read from a string resource in onStart. Used as the folder name under external storage for
     * captured photos.
     */
    private static String IMAGE_DIRECTORY_NAME;
    /**
     * Stays null when, on API 23 and above, write permission is missing at onStart. It is both the
     * camera's save directory and the folder that receives the re-encoded JPEG.
     */
    File saveDir = null;
    Datavalues dv;
    /**
     * Shows a dialog with the message and a single OK button wired to okListener. Here the
     * activity itself is that listener, and its onClick handles the positive button.
     */
    private static void showMessageOKCancel(String message, Activity activity, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .create()
                .show();
    }
    /**
     * Order matters: resmapp must bind expense_cat before initCustomSpinner uses it, and db must
     * exist before the categories are read. startday is seeded last so the first picker opens on
     * today.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_add);
        final SpannableString spannableString = new SpannableString("Add Expense");
        // The light typeface span covers the whole title string, from index 0 to its length.
        spannableString.setSpan(new TypefaceSpan("sans-serif-light"), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(spannableString);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        resmapp();
        db = new DatabaseHelper(getApplicationContext());
        dv=new Datavalues(getApplicationContext());
        LogUtils.d("EXPENSE","0");
        initCustomSpinner();
        DateUtils dateUtils = new DateUtils();
        startday = dateUtils.CurrentDate();
    }

    /**
     * Runs on every start, so a write permission granted since the last start takes effect here.
     * The camera builder is also rebuilt, which discards any still-shot settings take_photo
     * applied earlier.
     */
    @Override
    protected void onStart() {
        super.onStart();
        IMAGE_DIRECTORY_NAME =getResources().getString(R.string.folder_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                // The result of mkdirs is not checked. An already existing folder is fine, and a
                // failure only shows up later, when the photo is written.
                saveDir.mkdirs();
            }
        } else {
            saveDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            saveDir.mkdirs();
        }
        // autoSubmit(false) makes the user confirm the capture before the result is returned.
        // defaultToFrontFacing(false) opens the back camera.
        materialCamera = new MaterialCamera(this)
                .saveDir(saveDir)
                .showPortraitWarning(false)
                .allowRetry(true)
                .defaultToFrontFacing(false)
                .allowRetry(true)
                .autoSubmit(false);

    }

    /**
     * Binds every view field. It must run after setContentView and before any method that reads
     * these fields.
     */
    public void resmapp() {
        title_TextInputLayout = (TextInputLayout) findViewById(R.id.title_TextInputLayout);
        amount_TextInputLayout = (TextInputLayout) findViewById(R.id.amount_TextInputLayout);
        description_TextInputLayout = (TextInputLayout) findViewById(R.id.description_TextInputLayout);
        expense_cat = (ExpenseCategorySpinnerSearch) findViewById(R.id.category_exp);
        fileremove_btn = (ImageButton) findViewById(R.id.fileremove_btn);
        date_click = (Button) findViewById(R.id.date_click);
        checkbox_exp = (AppCompatCheckBox) findViewById(R.id.checkbox_exp);
        camera_but = (Button) findViewById(R.id.attachment_click);
        relative_photo = (RelativeLayout) findViewById(R.id.relative_photo);
        relative_camera = (RelativeLayout) findViewById(R.id.relative_camera);

    }

    /**
     * Takes a View so it can serve as a click handler. newInstance replaces the fragment created
     * on the line before, carrying the current startday as its argument.
     */
    public void selectdate_exp(View view) {
        DialogFragment newFragment = new StartDatePickerFragment();
        newFragment = StartDatePickerFragment.newInstance(startday);
        newFragment.show(this.getSupportFragmentManager(), "StartDatePicker");
    }

    /**
     * Static nested dialog fragment that edits the expense date. It reads and writes the outer
     * class's static fields because it holds no activity instance.
     */
    public static class StartDatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {
        /**
         * The date string goes into the fragment arguments under "start", so it survives the
         * fragment being recreated.
         */
        public static StartDatePickerFragment newInstance(String s) {
            StartDatePickerFragment myFragment = new StartDatePickerFragment();
            Bundle args = new Bundle();
            args.putString("start", s);
            myFragment.setArguments(args);
            return myFragment;
        }

        /**
         * Parses the "start" argument into the fields the dialog opens on, or falls back to today.
         * It also caps the selectable range at the present.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            c = Calendar.getInstance();
            String start_date = "";
            long now = 0;


            // One second before now is used as the picker's maximum date, so any future day is
            // unselectable.
            now = System.currentTimeMillis() - 1000;
            Bundle bundle = getArguments();
            start_date = bundle.getString("start");
            // A non-null string must have three '-'-separated integer tokens, or nextToken or
            // parseInt throws. For example, a month token of 03 becomes mMonth 2 after the
            // decrement, because Calendar months start at 0.
            if (start_date != null) {
                // Start date is stored as dd-MM-yyyy
                StringTokenizer sk1 = new StringTokenizer(start_date, "-");
                String dayToken = sk1.nextToken();
                String monthToken = sk1.nextToken();
                String yearToken = sk1.nextToken();
                mDay = Integer.parseInt(dayToken);
                mMonth = Integer.parseInt(monthToken);
                mMonth = mMonth - 1;
                mYear = Integer.parseInt(yearToken);

                // Logs the arithmetic sum of the three ints, not a formatted date. For example, 5
                // + 2 + 2024 logs 2031.
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
                // The static Calendar is set to the parsed day. The dialog itself is built from
                // mYear, mMonth and mDay.
                c.set(mYear, mMonth, mDay);
            } else {
                // With no argument, today from the fresh Calendar is used and the month stays
                // zero-based.
                mYear = c.get(Calendar.YEAR);
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                LogUtils.d("start date", String.valueOf(mDay + mMonth + mYear));
            }
            // This fragment is the date-set listener, so a pick comes back in onDateSet.
            DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, mYear, mMonth, mDay);
            dpd.getDatePicker().setMaxDate(now);
            return dpd;
        }

        /**
         * The date is handled only while the picker view is shown. The zero-based month is shifted
         * to one-based and both day and month are padded to two digits.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            if (view.isShown()) {
                dy = day;
                mn = month + 1;
                yr = year;
                startformattedDay = String.valueOf(day);
                startformattedMonth = String.valueOf(mn);

                if (day < 10) {
                    startformattedDay = "0" + day;
                }
                // month < 9 means the one-based mn is below 10. For example, day 4 with month 8
                // gives "04" and "09".
                if (month < 9) {
                    startformattedMonth = "0" + startformattedMonth;
                }
                // startday makes the next dialog open on this pick, exp_date keeps it, and the
                // button shows it. file_send later re-reads the button text as the date to send.
                startday = startformattedDay + "-" + startformattedMonth + "-" + yr;
                exp_date = startday;
                date_click.setText(exp_date);
            }
        }
    }

    /**
     * Builds the spinner from two parallel lists read from the database, category names and
     * category ids, paired by index. Each list gets a single placeholder entry when it comes back
     * empty.
     */
    private void initCustomSpinner() {
        LogUtils.d( "EXPENSE","1");
        cat_set= new ArrayList<>();
        cat_names=new ArrayList<>();
        // The list allocated above is replaced by the one the database returns.
        cat_names=db.getexp_catname();
        LogUtils.d("Array size is" , String.valueOf(cat_names.size()));
        if(cat_names.size()==0)
        {
            cat_names.add("Select a Taluk *");
        }
        LogUtils.d("2");
        List<String> exp_taluk_id = new ArrayList<>();
        // The ids must be at least as many as the names. Otherwise exp_taluk_id.get(i) throws
        // IndexOutOfBoundsException in the loops below.
        exp_taluk_id=db.getexp_catid();
        if(exp_taluk_id.size()==0)
        {
            exp_taluk_id.add("0000");
        }
        LogUtils.d("3");
        if(cat_names!=null) {
            for (int i = 0; i < cat_names.size(); i++) {
                if (cat_names != null) {
                    // cat_set ends up index-aligned with cat_names. For example, name 0 is paired
                    // with id 0 and placed at position 0.
                    my1 = new Exp_Cat_pojo(exp_taluk_id.get(i), cat_names.get(i));
                }
                cat_set.add(i, my1);
            }
        }
        if(cat_names!=null) {
            for (int i = 0; i < cat_names.size(); i++) {
                LogUtils.d(cat_names.get(i), exp_taluk_id.get(i));
            }
        }
        expense_cat.setAdapter(new Expense_Category_Adapter(ExpenseAdd.this, cat_set));
        // Starts with index 0. The listener maps each selected entry back to cat_set by position,
        // so the order of list must match cat_set. If several entries are selected, the last one
        // wins.
        expense_cat.setItems(cat_set, 0, new Exp_Cat_Listener() {
            @Override
            public void onItemsSelected(List<Exp_Cat_pojo> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        System.out.println("VALUE IS" + list.get(i).getName() + " " + list.get(i).isSelected());
                        Exp_Cat_pojo pos_val=cat_set.get(i);
                        exp_name=pos_val.getName();
                        LogUtils.d("Item Name",exp_name);
                        exp_cat_id=pos_val.getId();

                    }
                }
            }
        });
    }


    /**
     * Connectivity changes are ignored here. save_addexp checks the network itself at the moment
     * the user saves.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    /**
     * The static button is cleared only when it still refers to this instance's view. A newer
     * instance of the screen can reassign date_click, and this check keeps that reference intact.
     */
    @Override
    protected void onDestroy() {
        if (date_click == findViewById(R.id.date_click)) {
            date_click = null;
        }
        super.onDestroy();
    }


    /**
     * Reached from the OK button of the rationale dialog, because the activity is passed as that
     * listener. Below API 23 nothing happens, since requestPermissions does not exist there.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * Click handler for attaching a file. From API 23 a missing read permission triggers a request
     * and stops there, so the chooser opens only on a later tap once permission is granted. Older
     * versions go straight to the chooser, since permissions are granted at install.
     */
    public void exp_attachfile(View view) {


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
     * Read-storage permission is treated as present below API 23.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }


    }

    /**
     * When the system says an explanation is due, the rationale dialog is shown and its OK button
     * requests the permission. Otherwise the permission is requested directly.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showMessageOKCancel(getResources().getString(R.string.add_external_storage_permission),
                        ExpenseAdd.this,
                        ExpenseAdd.this,
                        ExpenseAdd.this);

            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Choices are dispatched by comparing label text. The items array and the equals checks below
     * must stay identical.
     */
    public void filechooser() {

        final CharSequence[] items = {"Take Photo",  "Choose from Device",
                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(ExpenseAdd.this);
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
     * The literal request code 1 is matched in onActivityResult. The filter accepts names made of
     * letters, digits, whitespace, underscores, backslashes, dots, hyphens and colons whose ending
     * matches one of the png, jpg, txt, jpeg, pdf, doc or xls alternatives.
     */
    public void file_picker() {
        new MaterialFilePicker()
                .withActivity(this)
                .withRequestCode(1)
                .withFilterDirectories(false)
                .withFilter(Pattern.compile("([a-zA-Z0-9\\s_\\\\.\\-:])+(.png|.jpg|.txt|.jpeg|.pdf|.doc|.xls)$"))
                .withHiddenFiles(false)
                .start();
    }

    /**
     * Handles the two attachment results. Both branches end by hiding the camera panel and showing
     * the photo panel and its remove button, which is what the back/up handlers and take_photo
     * later read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker branch assumes data is non-null whenever the result is OK. The size is
            // logged here, but the 5 MB limit is enforced only in save_addexp.
            filePath = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
            LogUtils.d("Path",filePath);
            getFileSize(filePath);
            file1 = new File(filePath);
            relative_camera.setVisibility(View.GONE);
            relative_photo.setVisibility(View.VISIBLE);
            fileremove_btn.setVisibility(View.VISIBLE);

        }
        else if (requestCode == CAMERA_RQ) {
            if (resultCode == RESULT_OK) {

                 File file = new File(data.getData().getPath());
                 Bitmap yourUncompressedBmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                 Bitmap compressedBmp =Bitmap.createScaledBitmap(yourUncompressedBmp,yourUncompressedBmp.getWidth(),yourUncompressedBmp.getHeight(),false);




                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                file1= new File(saveDir, timeStamp + ".jpg");

                FileOutputStream fOut1;
                try {
                    fOut1 = new FileOutputStream(file1);
                    compressedBmp.compress(Bitmap.CompressFormat.JPEG, 50, fOut1);
                    fOut1.flush();
                    fOut1.close();
                    // The bitmaps are only recycled after a successful write. If the write throws,
                    // nothing is attached.
                    yourUncompressedBmp.recycle();
                    compressedBmp.recycle();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // filePath and filename are set only after the write succeeded. The catch returns
                // early, so a failed write leaves the previous attachment state unchanged.
                filePath=file1.getAbsolutePath();
                filename = filePath.substring(filePath.lastIndexOf("/") + 1);
                relative_camera.setVisibility(View.GONE);
                relative_photo.setVisibility(View.VISIBLE);
                fileremove_btn.setVisibility(View.VISIBLE);
            }
            else if (data != null) {
                Exception e = (Exception) data.getSerializableExtra(MaterialCamera.ERROR_EXTRA);
                if (e != null) {
                    e.printStackTrace();
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }

    }


    /**
     * After confirmation, clearing filePath is what switches saving to the no-attachment request
     * and lets the back handler finish without asking. file1 is left as it was.
     */
    public void removefile_expense(View view) {
        SweetAlertDialog delete_dialog = new SweetAlertDialog(ExpenseAdd.this);
        delete_dialog.setTitleText("Do you want to Delete Image");
        delete_dialog.setConfirmText("Yes");
        delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                filePath = "";
                relative_camera.setVisibility(View.VISIBLE);
                fileremove_btn.setVisibility(View.GONE);
                relative_photo.setVisibility(View.GONE);
                filename = "";
            }
        });
        delete_dialog.setCancelText("No");
        delete_dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        delete_dialog.show();
    }

    public void view_img(View view) {
        view();
    }

    /**
     * Opens file1 in another app through a FileProvider content URI. The authority string must
     * match the FileProvider the app declares.
     */
    public void view() {
        try {
            Intent photo_intent = new Intent(Intent.ACTION_VIEW);
            Uri contentUri = FileProvider.getUriForFile(
                    ExpenseAdd.this,
                    "dalnevio.salesfokuz.expense.utils.GenericFileProviderhomested",
                    file1);

            // The MIME type comes from the URI's extension. An unknown extension yields a null
            // type on the intent.
            String extension = MimeTypeMap.getFileExtensionFromUrl(contentUri.toString());

            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            photo_intent.setDataAndType(contentUri, mimeTypeMap.getMimeTypeFromExtension(extension));

            // The read grant lets the receiving app open the content URI without storage
            // permission of its own.
            photo_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(photo_intent);
        }
        catch (Exception ex)
        {
            LogUtils.d("Error file opening",ex.getMessage());
            SweetAlertDialog failure_rply = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.ERROR_TYPE);
            failure_rply.setTitleText("No supported viewer found");
            String yesButton = "OK";
            failure_rply.setConfirmText(yesButton);
            failure_rply.show();

        }


    }

    /**
     * A missing file has length 0, so it reports 0.0. For example, 5,767,168 bytes divided by
     * 1,048,576 gives 5.5, which is over the limit in save_addexp.
     */
    double getFileSize(String filePath)
    {
        // Get the file
        File file = new File(filePath);
        long fileSizeInBytes = file.length();
        // Convert the bytes to megabytes (1 MB = 1024 * 1024 bytes)
        double fileSizeMBfl = fileSizeInBytes * 1.0d / (1024 * 1024);
        LogUtils.d("File size is ",String.valueOf(fileSizeMBfl));
        return  fileSizeMBfl;
    }

    /**
     * Checks the network first, then size. An attachment of at most 5.0 MB (5,242,880 bytes
     * exactly still passes) or no attachment at all continues to file_send; a larger file gets a
     * warning and nothing is sent.
     */
    public void save_addexp(View view) {
        if(dv.isNetworkAvailable(ExpenseAdd.this)) {
            if (!filePath.isEmpty() && getFileSize(filePath)<=5 ) {
                file_send();
            }
            else if(filePath.isEmpty())
            {
                file_send();
            }
            else
            {
                SweetAlertDialog dialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.WARNING_TYPE);
                dialog.setTitleText("Select a file less than 5MB");
                dialog.setConfirmText("OK");
                dialog.show();
            }

        }

        else
        {
            SweetAlertDialog dialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText(getResources().getString(R.string.no_internet));
            dialog.setConfirmText("OK");
            dialog.show();

        }

    }



    /**
     * Copies the inputs into fields that send and both uploads read, so it must run before send.
     * Errors are cleared for non-empty title and amount, and the amount is rounded to two
     * decimals.
     */
    public void file_send() {
        title = title_TextInputLayout.getEditText().getText().toString();
        amount = amount_TextInputLayout.getEditText().getText().toString();
        description = description_TextInputLayout.getEditText().getText().toString();
        exp_date = date_click.getText().toString();

        if (checkbox_exp.isChecked()) {
            special_app = "True";
        }
        else
        {
            special_app = "False";
        }

        if (!title.isEmpty()) {
            title_TextInputLayout.setError("");
        }
        if (!amount.isEmpty()) {
            amount_TextInputLayout.setError("");
        }
        // An empty amount and a lone '.' are screened out before parsing. Any other non-numeric
        // text, such as "1.2.3", makes parseDouble throw.
        if(!amount.isEmpty() && !amount.equals("."))
        {
            ex=Double.parseDouble(amount);
            // Locale.US symbols keep '.' as the decimal separator whatever the device locale is.
            // For example, "3.456" formats to "3.46" and ends as "3.46", while "7.5" becomes
            // "7.50" and then "7.5".
            DecimalFormat f = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            LogUtils.d("FORMAT",f.format(ex));
            ex=Double.parseDouble(f.format(ex));
            // Zero-like input ends as "0.0". For example, "0" and "0.001" both format to "0.00"
            // and become "0.0", which send rejects.
            amount=String.valueOf(ex);
            LogUtils.d("String",amount);

        }
        send();
    }


    /**
     * Validates in a fixed order: title, category, empty amount, '.', zero amount, then date
     * placeholder. The first failure shows its message and stops. When everything passes, a
     * non-cancelable progress dialog is shown that only the upload callbacks change.
     */
    public void send() {
        if (title.isEmpty())
        {
            title_TextInputLayout.setError("Title");
        }


        else if(exp_name == null || exp_name.equals("Select a Category *")){
            SweetAlertDialog dialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("Select a Category");
            dialog.setConfirmText("OK");
            dialog.show();

        }

        else if (amount.isEmpty())
        {
            amount_TextInputLayout.setError("Amount");
        }
        else if(amount.equals("."))
        {
            SweetAlertDialog dialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("Enter a valid Amount");
            dialog.setConfirmText("OK");
            dialog.show();
            // The amount is cleared after a lone '.', but file_send reads the field again on the
            // next save anyway.
            amount="";
        }
        else if(amount.equals("0.0"))
        {
            SweetAlertDialog dialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("Enter a valid Amount");
            dialog.setConfirmText("OK");
            dialog.show();

        }
        else if(date_click.getText().equals("Select date *"))
        {
            SweetAlertDialog dialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("Select a Date");
            dialog.setConfirmText("OK");
            dialog.show();
        }
        else {

            // pDialog must be assigned before either upload starts, because both callbacks change
            // this same dialog into the success or error state.
            pDialog = new SweetAlertDialog(ExpenseAdd.this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
            pDialog.setTitleText("Adding...");
            pDialog.setCancelable(false);
            pDialog.show();
            if (!filePath.isEmpty()) {
                // The plain path is wrapped as a Uri only to be turned back into a File by
                // prepareFilePart, using getPath.
                uploadFile(Uri.parse(filePath));
            } else {
                uploadFile();
            }
        }
    }



    /**
     * Sends the expense without a file as one request object, carrying the stored device id,
     * organisation code and hash. Codes 210, 216, 250 and 211 show the server's message, any other
     * code or HTTP failure shows a generic error, and only 200 leads to a confirm that finishes
     * the screen.
     */
    public void uploadFile() {
        api_interfaces service = ApiClient.getClient().create(api_interfaces.class);
        ExpenseNoFileRequest request = new ExpenseNoFileRequest(dv.getunique_id(),dv.getorg_id(),
                dv.gethash(),
                title,exp_cat_id,exp_date,amount,special_app,description);
        Call<LoginResponse> call = service.exp_add(request);
        call.enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // A successful HTTP status is taken to carry a body. The response code text,
                    // not the HTTP status, decides the outcome.
                    String response_string=response.body().getResponse_string();
                    String response_code = response.body().getResponse_code();
                    switch (response_code)
                    {
                        case "200":
                            pDialog.setTitleText(getResources().getString(R.string.success))
                                    .setContentText("Expense Added")
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(new SweetAlertDialog. OnSweetClickListener(){
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            finish();

                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            break;
                        case "210":
                            pDialog.setTitleText("Oops..")
                                    .setContentText(response_string)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "216":
                            pDialog.setTitleText("Oops..")
                                    .setContentText(response_string)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        case "250":
                            pDialog.setTitleText("Oops..")
                                    .setContentText(response_string)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;

                        case "211":
                            pDialog.setTitleText("Oops..")
                                    .setContentText(response_string)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        default:
                            pDialog.setTitleText("Oops..")
                                    .setContentText("Something went wrong!")
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                } else {
                    pDialog.setTitleText("Oops..")
                            .setContentText("Something went wrong!")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }


            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                pDialog.setTitleText("Oops..")
                        .setContentText("Something went wrong!")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });

    }


    /**
     * Sends the expense as a multipart request: a "file" part plus one text part per field. The
     * map keys are the form field names the server receives.
     */
    private void uploadFile(Uri fileUri) {
        api_interfaces service = ApiClient.getClient().create(api_interfaces.class);
        MultipartBody.Part body2 = prepareFilePart("file",fileUri);
        RequestBody org_cde = createPartFromString(dv.getorg_id());
        RequestBody dv_id = createPartFromString(dv.getunique_id());
        RequestBody hash = createPartFromString(dv.gethash());
        RequestBody title11 = createPartFromString(title);
        RequestBody amt = createPartFromString(amount);
        RequestBody comment = createPartFromString(description);
        RequestBody date_1 = createPartFromString(exp_date);
        RequestBody app = createPartFromString(special_app);
        RequestBody catg = createPartFromString(exp_cat_id);

        HashMap<String, RequestBody> partMap = new HashMap<>();
        partMap.put("organization_code", org_cde);
        partMap.put("device_unique_id", dv_id);
        partMap.put("hashvalue", hash);
        partMap.put("title", title11);
        partMap.put("amount", amt);
        partMap.put("comment", comment);
        partMap.put("date", date_1);
        partMap.put("category_id", catg);
        partMap.put("special_approval", app);
        Call<LoginResponse> call = service.uploadFileWithPartMap_Exp(partMap,body2);
        call.enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                Log.v("Upload", "success");
                if (response.isSuccessful()) {
                    String response_string=response.body().getResponse_string();
                    // Unlike the no-file request, only codes 200 and 210 are told apart here.
                    // Every other code gets the generic message.
                    if(response.body().getResponse_code().equals("200"))
                    {
                        pDialog.setTitleText(getResources().getString(R.string.success))
                                .setContentText("Expense Added")
                                .setConfirmText("OK")
                                .setConfirmClickListener(new SweetAlertDialog. OnSweetClickListener(){
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        finish();

                                    }
                                })
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    }

                    else if(response.body().getResponse_code().equals("210"))
                    {
                        pDialog.setTitleText("Oops..")
                                .setContentText(response_string)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                    else
                    {
                        pDialog.setTitleText("Oops..")
                                .setContentText("Something went wrong!")
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }
                } else {
                    pDialog.setTitleText("Oops..")
                            .setContentText("Something went wrong!")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                pDialog.setTitleText("Oops..")
                        .setContentText("Something went wrong!")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        });
    }


    /**
     * Wraps a string as a text part with the multipart/form-data media type.
     */
    @NonNull
    private RequestBody createPartFromString(String partFormValue) {
        return RequestBody.create(MultipartBody.FORM, partFormValue);
    }

    /**
     * The file part's content type is also multipart/form-data. The part reads the file from the
     * Uri's path.
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = new File(fileUri.getPath());

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MultipartBody.FORM,
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * From API 23, the camera and then storage permissions are each requested and the call stops,
     * so the camera opens on a later tap once both are granted. Still-shot mode is configured only
     * while no attachment panel is shown; otherwise the builder keeps its current settings until
     * onStart rebuilds it.
     */
    public void take_photo() {

        MarshMallowPermission marshMallowPermission=new MarshMallowPermission(ExpenseAdd.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!marshMallowPermission.checkPermissionForCamera()) {
                marshMallowPermission.requestPermissionForCamera();
            } else {
                if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                    marshMallowPermission.requestPermissionForExternalStorage();
                } else {
                    if(relative_photo.getVisibility()==View.GONE)
                    {
                        materialCamera.stillShot()
                                .qualityProfile(4)
                                .labelConfirm(R.string.confirm);
                    }
                    materialCamera.start(CAMERA_RQ);
                }
            }
        } else {
            if(relative_photo.getVisibility()==View.GONE)
            {
                materialCamera.stillShot()
                        .qualityProfile(4)
                        .labelConfirm(R.string.confirm);
            }
            materialCamera.start(CAMERA_RQ);
        }
    }
    /**
     * The up arrow leaves at once when title, amount, description and attachment are all empty.
     * Otherwise it asks before discarding. Category, date and checkbox are not part of this check.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (title_TextInputLayout.getEditText().getText().toString().isEmpty() &&
                        amount_TextInputLayout.getEditText().getText().toString().isEmpty() &&
                        description_TextInputLayout.getEditText().getText().toString().isEmpty() &&
                        filePath.isEmpty()
                        ) {
                    finish();
                }
                else
                {
                    SweetAlertDialog delete_dialog = new SweetAlertDialog(ExpenseAdd.this);
                    delete_dialog.setTitleText("Data unsaved!");
                    delete_dialog.setContentText("Proceed without saving");
                    delete_dialog.setConfirmText("Yes");
                    delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            finish();
                        }
                    });
                    delete_dialog.setCancelText("No");
                    delete_dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }

                    });
                    delete_dialog.show();
                }
                break;
        }
        // super is still called after the home case, including when finish has already been
        // requested.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Applies the same emptiness rule as the up arrow. It finishes directly rather than calling
     * super, so a confirm dialog can stop the exit.
     */
    @Override
    public void onBackPressed() {
        if (title_TextInputLayout.getEditText().getText().toString().isEmpty() &&
                amount_TextInputLayout.getEditText().getText().toString().isEmpty() &&
                description_TextInputLayout.getEditText().getText().toString().isEmpty() &&
                filePath.isEmpty()
                ) {
            finish();
        }
        else
        {
            SweetAlertDialog delete_dialog = new SweetAlertDialog(ExpenseAdd.this);
            delete_dialog.setTitleText("Data unsaved!");
            delete_dialog.setContentText("Proceed without saving");
            delete_dialog.setConfirmText("Yes");
            delete_dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    finish();
                }
            });
            delete_dialog.setCancelText("No");
            delete_dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                }

            });
            delete_dialog.show();
        }
    }  }
