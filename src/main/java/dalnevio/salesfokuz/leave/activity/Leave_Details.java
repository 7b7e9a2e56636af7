/*
 * Loads one leave record from the server, using the id passed in the launching intent's
 * "leavelist" bundle, and shows it with controls to view its attachment, edit it, delete it or
 * cancel it. onCreate reads the id. InitilizeId then binds the views and builds the shared
 * progress dialog, and fetchdata checks connectivity before calling LeavelistDetails. That call
 * copies the reply into String fields, which edit_Leave, fileDownload and view read later. The one
 * SweetAlertDialog held in dialog is the loader for fetch, delete and cancel; when a reply arrives
 * it is either dismissed or turned into an error alert. The nested AsyncTask copies a URL's body
 * into a folder on external storage and reports percent progress through the static ProgressDialog
 * that Dialog_fragment creates.
 */
package dalnevio.salesfokuz.leave.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.clans.fab.FloatingActionButton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.leave.R;
import dalnevio.salesfokuz.leave.interfaces.api_interfaces;
import dalnevio.salesfokuz.leave.request.CancelLeaveRequest;
import dalnevio.salesfokuz.leave.request.DeleteLeaveRequest;
import dalnevio.salesfokuz.leave.request.LeaveList_details_Request;
import dalnevio.salesfokuz.leave.response.LeaveListDetailsResponse;
import dalnevio.salesfokuz.leave.response.LeaveListDtailsModel;
import dalnevio.salesfokuz.leave.response.LoginResponse;

public class Leave_Details extends AppCompatActivity implements View.OnClickListener {
    MyTextView leavedetails_date, leavedetails_type, leavedetails_from_value, leavedetails_to_value, leave_details, leave_comment, leavedetails_filetype, file_view;
    SwipeRefreshLayout swipe;
    /**
     * These String fields hold values copied from the last successful details reply and stay null
     * until one arrives. edit_Leave, fileDownload, view and the attachment listeners all read
     * them.
     */
    String reason, comment, status, doc, from_date, to_date, leave_type, session, path, filename, leave_id, created, dat_from, dat_to, dat;
    /**
     * Name of the folder under the external storage root where an attachment is looked for and
     * where DownloadFileFromURL writes it.
     */
    private static final String IMAGE_DIRECTORY_NAME = "SalesBuilders";
    /**
     * Static, so it is shared by every instance. Dialog_fragment.onCreateDialog assigns it, and
     * DownloadFileFromURL uses it to set progress and to dismiss.
     */
    private static ProgressDialog pDialog;
    Datavalues dv;
    SweetAlertDialog dialog;
    RelativeLayout file_download, relative_main, relativelayoutcomment;
    ImageView remove_button;
    String root;
    /**
     * aFile, f and file are rebuilt on each fileDownload or view call. They hold the folder, the
     * attachment path inside it and a copy of that path.
     */
    File aFile;
    File f;
    File file;
    String tim, extension;
    Intent inc;
    FloatingActionButton floatbtn_edit, floatbtn_delete;
    /**
     * Cancel-leave control. Its visibility is decided from the status field of each successful
     * reply.
     */
    View mCancelLeave;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_leave_details);
        // Wrapping the title in a span over the whole string makes the action bar draw it in the
        // light sans-serif font.
        SpannableString s = new SpannableString("Leave Details");
        s.setSpan(new TypefaceSpan("sans-serif-light"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        // Themes without an action bar return null here, and then the title and the up arrow are
        // simply skipped.
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        inc = getIntent();

        // If the intent carries no "leavelist" bundle, leave_id stays null and the details request
        // is still built with that null id.
        Bundle getleave = inc.getBundleExtra("leavelist");
        if (getleave != null) {
            leave_id = getleave.getString("leave_id");
        }
        // InitilizeId must run before fetchdata, because fetchdata reads dv and dialog, and both
        // are null until InitilizeId creates them.
        InitilizeId();
        fetchdata();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes this screen, the same way onBackPressed does,
            // instead of starting a parent activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchdata() {

        // When offline, only a warning is shown: the loader never opens and relative_main stays
        // hidden.
        if (dv.isNetworkAvailable(Leave_Details.this)) {
            dialog.setTitleText("Loading...");
            dialog.show();
            // The loader cannot be dismissed by the user, so it stays up until one of the
            // LeavelistDetails callbacks closes or changes it.
            dialog.setCancelable(false);
            LeavelistDetails();
        } else {
            new SweetAlertDialog(Leave_Details.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("No Internet Connection")
                    .setConfirmText("OK")
                    .show();
        }
    }

    private void LeavelistDetails() {

        // The request carries the organisation id, unique id and hash from Datavalues plus
        // leave_id. enqueue sends it off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread, so the callbacks can touch views.
        Call<LeaveListDetailsResponse> call = ApiClient.getClient().create(api_interfaces.class).api_leave_list_details(new LeaveList_details_Request(dv.getorg_id(), dv.getunique_id(), dv.gethash(), leave_id));
        call.enqueue(new Callback<LeaveListDetailsResponse>() {
            @Override
            public void onResponse(Call<LeaveListDetailsResponse> call, Response<LeaveListDetailsResponse> response) {
                // The swipe spinner is stopped for every response, whatever the HTTP status or
                // the response code.
                swipe.setRefreshing(false);
                // A non-2xx HTTP reply turns the loader into an error alert with the server_error
                // text and leaves the content hidden.
                if (response.isSuccessful()) {
                    String response_code = response.body().getResponse_code();

                    switch (response_code) {
                        case "200":
                            // Once one load succeeds, pull-to-refresh is switched off, so the
                            // screen cannot be reloaded by swiping.
                            swipe.setEnabled(false);
                            dialog.dismiss();
                            // The content is revealed only here. InitilizeId hides it until a
                            // "200" reply arrives.
                            relative_main.setVisibility(View.VISIBLE);
                            LeaveListDtailsModel get_leavelistdetailsmodel = response.body().getGet_leavelistdetailsmodel();
                            // leave_id is replaced with the id from the reply, and edit_Leave,
                            // delete_LeaveDetails and cancel_LeaveDetails send this value.
                            leave_id = get_leavelistdetailsmodel.getLeave_id();
                            from_date = get_leavelistdetailsmodel.getFrom_date();
                            to_date = get_leavelistdetailsmodel.getTo_date();
                            reason = get_leavelistdetailsmodel.getReason();
                            status = get_leavelistdetailsmodel.getStatus();
                            // The cancel control is hidden for status "3", "4" and "6" and shown
                            // for any other value. For example, status "1" falls to the last
                            // branch and makes it visible.
                            if (status.equals("3")) {
                                mCancelLeave.setVisibility(View.GONE);
                            }
                            else if (status.equals("4")) {
                                mCancelLeave.setVisibility(View.GONE);
                            }
                            else if (status.equals("6")) {
                                mCancelLeave.setVisibility(View.GONE);
                            }
                            else{
                                mCancelLeave.setVisibility(View.VISIBLE);
                            }
                            leave_type = get_leavelistdetailsmodel.getLeave_type();
                            comment = get_leavelistdetailsmodel.getComment();
                            // An empty comment hides the whole comment block. The text view is
                            // only written when there is a comment to show.
                            if (comment.equals("")) {
                                relativelayoutcomment.setVisibility(View.GONE);
                            } else {
                                relativelayoutcomment.setVisibility(View.VISIBLE);
                                leave_comment.setText(comment);
                            }

                            doc = get_leavelistdetailsmodel.getDoc();
                            session = get_leavelistdetailsmodel.getSession();
                            path = get_leavelistdetailsmodel.getPath();
                            Log.e("path>>>>>", "@@@@@@@@@@@@@@@" + path);

                            filename = get_leavelistdetailsmodel.getFile();
                            System.out.println("filename" + filename);
                            Log.e("filename>>>>>", "@@@@@@@@@@@@@@@" + filename);

                            // This local variable shadows the created field, which therefore stays
                            // null.
                            String created = get_leavelistdetailsmodel.getCreated();
                            // With no created value, dat keeps whatever an earlier load set. On a
                            // first load it is null, so the date view shows no text.
                            if (created != null && !created.isEmpty()) {
                                dat = new DateUtils().getDateMonthShort(created);
                                tim = new DateUtils().getTime(created);
                            }
                            leavedetails_date.setText(dat);
                            // For a leave type of "Half Day" in any letter case, the view shows
                            // the session value instead of the type. For example, type "half day"
                            // shows the session string, while any other type is shown as is.
                            if (leave_type.equalsIgnoreCase("Half Day")) {
                                String halfDay = session;
                                leavedetails_type.setText(halfDay);
                            } else {
                                String full_day = leave_type;
                                leavedetails_type.setText(full_day);
                            }
                            // Both range dates go through DateUtils.getDateMonthShort, and the
                            // empty-string concatenation turns each result into the String handed
                            // to setText.
                            dat_from = new DateUtils().getDateMonthShort(from_date);
                            new DateUtils().Currentday();
                            leavedetails_from_value.setText("" + dat_from);
                            dat_to = new DateUtils().getDateMonthShort(to_date);
                            new DateUtils().Currentday();
                            leavedetails_to_value.setText("" + dat_to);
                            leave_details.setText(reason);

                            // Only the exact string "true" counts as having an attachment. The
                            // attachment is then looked for under IMAGE_DIRECTORY_NAME on external
                            // storage, using the server's file name.
                            if (doc.equals("true")) {
                                File directory = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                                File f_url = new File(directory.getAbsolutePath(), filename);
                                final File f = new File(f_url.getAbsolutePath());
                                String fname = filename;
                                // The regex dot is escaped because a bare "." matches any
                                // character. The extension is the text after the last dot:
                                // "leave.pdf" splits into ["leave", "pdf"] and gives "pdf", and a
                                // name with no dot yields the whole name.
                                String[] tokens = fname.split("\\.");
                                extension = tokens[tokens.length - 1];
                                // When a local copy exists, this listener replaces the one
                                // InitilizeId gave the label. It opens ImageActivity with the
                                // server path, not the local file.
                                if (f.exists()) {
                                    LogUtils.d("file exists");
                                    leavedetails_filetype.setClickable(true);
                                    leavedetails_filetype.setText(R.string.view_file);
                                    leavedetails_filetype.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(Leave_Details.this, ImageActivity.class);
                                            in.putExtra("image", path);
                                            startActivity(in);
                                        }
                                    });

                                } else {
                                    leavedetails_filetype.setText(R.string.view_file);
                                    // When there is no local copy, the download area's listener is
                                    // replaced with one that calls fileDownload directly, the same
                                    // call the activity's onClick would make.
                                    file_download.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fileDownload();
                                        }
                                    });
                                }
                            } else {
                                // With no attachment, the view and remove controls are hidden, and
                                // the label and download area are made non-clickable.
                                leavedetails_filetype.setText(R.string.no_file);
                                file_view.setVisibility(View.GONE);
                                remove_button.setVisibility(View.GONE);
                                file_download.setClickable(false);
                                leavedetails_filetype.setClickable(false);

                            }
                            break;

                        // Code "216" only closes the loader. The content stays hidden and no
                        // message is shown.
                        case "216":
                            dialog.dismiss();
                            break;

                        // Any other response code turns the loader into an error alert with the
                        // network_problem text.
                        default:
                            dialog.setTitleText("Oops..")
                                    .setContentText(getResources().getString(R.string.network_problem))
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                } else {

                    dialog.setTitleText("Oops..")
                            .setContentText(getResources().getString(R.string.server_error))
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);

                }

            }

            @Override
            public void onFailure(Call<LeaveListDetailsResponse> call, Throwable t) {
                // A network failure closes the loader and stops the swipe spinner. No message is
                // shown.
                swipe.setRefreshing(false);
                dialog.dismissWithAnimation();
            }
        });

    }

    private void InitilizeId() {
        // Datavalues must exist before any request, because every request reads the organisation
        // id, unique id and hash from it.
        dv = new Datavalues(this);
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // This single progress dialog is reused by fetch, delete and cancel. changeAlertType later
        // turns it into an error alert in place.
        dialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
        leavedetails_date = (MyTextView) findViewById(R.id.leavedetails_date);
        mCancelLeave = findViewById(R.id.cancel_leave);
        leavedetails_type = (MyTextView) findViewById(R.id.leavedetails_type);
        leave_comment = (MyTextView) findViewById(R.id.leave_comment);
        leavedetails_from_value = (MyTextView) findViewById(R.id.leavedetails_from_value);
        leavedetails_to_value = (MyTextView) findViewById(R.id.leavedetails_to_value);
        leave_details = (MyTextView) findViewById(R.id.leave_details);
        leavedetails_filetype = (MyTextView) findViewById(R.id.leavedetails_filetype);
        file_download = (RelativeLayout) findViewById(R.id.file_download);
        remove_button = (ImageView) findViewById(R.id.remove_button);
        relative_main = (RelativeLayout) findViewById(R.id.relative_main);
        relativelayoutcomment = (RelativeLayout) findViewById(R.id.relativelayoutcomment);
        // Hidden until LeavelistDetails gets a "200" reply, so no empty fields are seen while
        // loading.
        relative_main.setVisibility(View.GONE);
        file_view = (MyTextView) findViewById(R.id.file_view);
        // The activity's onClick handles these three views. LeavelistDetails may later swap the
        // label's and the download area's listeners for its own.
        leavedetails_filetype.setOnClickListener(this);
        file_download.setOnClickListener(this);
        file_view.setOnClickListener(this);

        // Does the same as fetchdata, except that when offline it also stops the swipe spinner
        // itself, because no request callback will run to stop it.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (dv.isNetworkAvailable(Leave_Details.this)) {
                    dialog.setTitleText("Loading...");
                    dialog.show();
                    dialog.setCancelable(false);
                    LeavelistDetails();
                } else {
                    new SweetAlertDialog(Leave_Details.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("No Internet Connection")
                            .setConfirmText("OK")
                            .show();
                    swipe.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leavedetails_filetype) {
            view();
        } else if (id == R.id.file_download) {
            fileDownload();
        } else if (id == R.id.file_view) {
            view();
        }
    }

    /**
     * Both branches end in ImageActivity with the server path: through view when the local copy
     * exists, or directly when it does not. When doc is not "true", only a log line is written.
     */
    private void fileDownload() {
        if (doc.equals("true")) {
            aFile = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            f = new File(aFile.getAbsolutePath(), filename);
            file = new File(f.getAbsolutePath());
            if (file.exists()) {
                view();
            } else {
                Intent in = new Intent(Leave_Details.this, ImageActivity.class);
                in.putExtra("image", path);
                startActivity(in);
            }
        } else {
            LogUtils.d("NO FIle");
        }
    }

    /**
     * The local path is only built and printed. The viewer is given path from the server. If
     * building the path or starting ImageActivity throws, the exception is logged and an error
     * alert is shown instead.
     */
    private void view() {
        try {
            new Intent(Intent.ACTION_VIEW);
            aFile = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            f = new File(aFile.getAbsolutePath(), filename);
            file = new File(f.getAbsolutePath());
            System.out.println("FILE LOCATION:::" + file);
            Intent in = new Intent(Leave_Details.this, ImageActivity.class);
            in.putExtra("image", path);
            startActivity(in);
        } catch (Exception e) {
            LogUtils.d("Error file opening", e.getMessage());
            SweetAlertDialog dialog = new SweetAlertDialog(Leave_Details.this, SweetAlertDialog.ERROR_TYPE);
            dialog.setTitleText("No supported viewer found")
                    .setConfirmText("OK")
                    .show();
        }
    }

    /**
     * Packs the loaded fields into a "leavedetails" bundle for EditLeave. Any field is null if no
     * load has succeeded yet.
     */
    public void edit_Leave(View v) {
        Intent i = new Intent(getApplicationContext(), EditLeave.class);
        Bundle b = new Bundle();
        b.putString("leave_id", leave_id);
        b.putString("fromdate", from_date);
        b.putString("todate", to_date);
        b.putString("leavetype", leave_type);
        b.putString("reason", reason);
        b.putString("session", session);
        b.putString("path", path);
        b.putString("filename", filename);
        b.putString("docstatus", doc);
        i.putExtra("leavedetails", b);
        startActivity(i);
        // Finishing here removes this screen from the back stack, so leaving EditLeave does not
        // come back to these possibly outdated details.
        finish();
    }

    /**
     * Asks for confirmation first. "Yes" dismisses the prompt and sends the delete request, while
     * "No" only dismisses the prompt.
     */
    public void delete_leave(View v) {
        SweetAlertDialog dialog = new SweetAlertDialog(Leave_Details.this);
        dialog.setTitleText("Delete");
        dialog.setContentText("Are you Sure?");
        dialog.setConfirmText("Yes");
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                delete_LeaveDetails();
            }
        });
        dialog.setCancelText("No");
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        dialog.show();
    }
    /**
     * Same confirmation flow as delete_leave, but "Yes" sends the cancel request instead.
     */
    public void cancel_leave(View v) {
        SweetAlertDialog dialog = new SweetAlertDialog(Leave_Details.this);
        dialog.setTitleText("Cancel Leave");
        dialog.setContentText("Are you Sure?");
        dialog.setConfirmText("Yes");
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                cancel_LeaveDetails();
            }
        });
        dialog.setCancelText("No");
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
        dialog.show();
    }

    /**
     * Reuses the shared loader and sends the same credentials and leave_id that the details
     * request used.
     */
    private void delete_LeaveDetails() {
        dialog.setTitleText("Loading...");
        dialog.show();
        dialog.setCancelable(false);
        Call<LoginResponse> call_deleteLeave = ApiClient.getClient().create(api_interfaces.class).api_leave_delete(new DeleteLeaveRequest(dv.getorg_id(), dv.getunique_id(), dv.gethash(), leave_id));
        call_deleteLeave.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    String response_code = response.body().getResponse_code();
                    String response_string = response.body().getResponse_string();
                    switch (response_code) {
                        case "200":
                            // The success alert cannot be dismissed by tapping outside, so the
                            // user must press OK. OK closes both dialogs, opens Leave_List and
                            // finishes this screen.
                            SweetAlertDialog success = new SweetAlertDialog(Leave_Details.this, SweetAlertDialog.SUCCESS_TYPE);
                            success.setTitleText("Leave deleted successfully");
                            success.setCancelable(false);
                            success.setConfirmText("OK");
                            success.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    dialog.dismiss();
                                    Intent i = new Intent(Leave_Details.this, Leave_List.class);
                                    // The position extra is passed as the String "0", not as an
                                    // int.
                                    i.putExtra("position", "0");
                                    startActivity(i);
                                    finish();
                                }
                            });
                            success.show();
                            break;
                        // For "216" the server's response_string is shown.
                        case "216":
                            dialog.setTitleText("Oops..")
                                    .setContentText(response_string)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                        default:
                            // Any other code turns the loader into an error alert with the
                            // network_problem text.
                            dialog.setTitleText("Oops..")
                                    .setContentText(getResources().getString(R.string.network_problem))
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            break;
                    }
                } else {
                    dialog.setTitleText("Oops..")
                            .setContentText(getResources().getString(R.string.server_error))
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network failure only closes the loader, with no message.
                dialog.dismissWithAnimation();
            }
        });
    }
    /**
     * Mirrors delete_LeaveDetails with the cancel endpoint. Unlike delete, the loader is dismissed
     * before the success alert appears, and an HTTP error shows fixed text instead of a string
     * resource.
     */
    private void cancel_LeaveDetails() {
        dialog.setTitleText("Loading...");
        dialog.show();
        dialog.setCancelable(false);
        Call<LoginResponse> call_cancelLeave = ApiClient.getClient().create(api_interfaces.class).api_cancel_leave(new CancelLeaveRequest(dv.getorg_id(), dv.getunique_id(), dv.gethash(), leave_id));
        call_cancelLeave.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    String response_code = response.body().getResponse_code();
                    String response_string = response.body().getResponse_string();
                    switch (response_code) {
                        case "200":
                            SweetAlertDialog success = new SweetAlertDialog(Leave_Details.this, SweetAlertDialog.SUCCESS_TYPE);
                            success.setTitleText("Leave canceled successfully ");
                            // The loader is closed here, before the success alert is shown, so
                            // only the success alert stays on screen.
                            dialog.dismiss();
                            success.setConfirmText("OK")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            dialog.dismiss();
                                            Intent i = new Intent(Leave_Details.this, Leave_List.class);
                                            i.putExtra("position", "0");
                                            startActivity(i);
                                            finish();
                                        }
                                    })
                                    .show();
                            break;
                        case "216":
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
                    // Literal text is used here instead of the server_error resource that the
                    // other requests use.
                    dialog.setTitleText("Oops..")
                            .setContentText("something went wrong")
                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                dialog.dismissWithAnimation();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly, the same as the up arrow.
        finish();
    }

    /**
     * Inner, non-static class, so it reads filename and file_download from the activity. The first
     * execute argument is the URL to fetch, and the body is written to filename inside
     * IMAGE_DIRECTORY_NAME.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing Dialog_fragment is what assigns pDialog, which onProgressUpdate and
            // onPostExecute then use.
            new Dialog_fragment().show(getSupportFragmentManager(), "dialog_fragment");
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                // This first connection is used only to read the content length. url.openStream
                // below opens a separate connection for the body.
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Output stream to write file
                // SDCard Directory
                root = Environment.getExternalStorageDirectory().toString();
                // mkdirs creates the folder and any missing parent folders when the folder does
                // not exist yet.
                File file = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // FileOutputStream truncates any existing file with the same name, so an earlier
                // copy is replaced.
                OutputStream output = new FileOutputStream(new File(file, filename));

                // The body is copied in 4096-byte chunks. Progress is total * 100 / length in long
                // arithmetic, so large files do not overflow int. For example, 2048 bytes of 8192
                // gives 25.
                byte data[] = new byte[4096];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // Any exception in the connect, read or write steps is logged with its message.
                // The method returns null on both paths, and onPostExecute does not read the
                // result.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            pDialog.dismiss();

            // After the toast, the download area stops being clickable and the view text is
            // hidden.
            Toast.makeText(getApplicationContext(), "Download completed", Toast.LENGTH_SHORT).show();
            file_download.setClickable(false);
            file_view.setVisibility(View.GONE);
        }
    }

    /**
     * Static because the framework must be able to recreate a fragment without an enclosing
     * activity instance. It builds a horizontal progress dialog from 0 to 100, stores it in the
     * static pDialog and returns it as the fragment's dialog.
     */
    public static class Dialog_fragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The user may dismiss the progress dialog. Nothing here links that dismissal to the
            // AsyncTask, so the copy keeps running.
            pDialog.setCancelable(true);
            pDialog.show();
            return pDialog;
        }
    }
}
