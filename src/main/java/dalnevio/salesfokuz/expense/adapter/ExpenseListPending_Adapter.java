/*
 * Shows a paged list of pending expenses in a RecyclerView: each non-null entry becomes an
 * expandable expense row, and each null entry becomes a loading-spinner row. Scrolling down near
 * the end calls the load-more listener once, and it cannot fire again until setLoaded is called.
 * Each row offers three actions. Edit hands the expense's fields to ExpenseEdit in a Bundle, and
 * delete asks for confirmation, calls the delete API and reports through one shared alert.
 * Attachments open from external storage when already saved; otherwise they are downloaded behind
 * a progress dialog, which the status listener updates through a static reference and which opens
 * the file on completion.
 */
package dalnevio.salesfokuz.expense.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.activity.ExpenseEdit;
import dalnevio.salesfokuz.expense.common.ApiClient;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.interfaces.RemoveListener;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.interfaces.api_interfaces;
import dalnevio.salesfokuz.expense.pojo.ExpenseList_pojo;
import dalnevio.salesfokuz.expense.request.ExpenseDelete_Request;
import dalnevio.salesfokuz.expense.response.LoginResponse;

/**
 * Row data lives in exp_list, which is static, so every instance of this adapter reads and writes
 * the list most recently passed to a constructor.
 */
public class ExpenseListPending_Adapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType: 1 for an expense row, 0 for the progress row
     * drawn for a null list entry.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Progress alert created in delete after the user confirms; the delete callbacks and
     * showDeleteFailed change this same alert into the result, so it must exist before they run.
     */
    SweetAlertDialog Dialog;
    Datavalues dv;
    RemoveListener mRemoveListener;
    Context mcontext;
    Typeface tf;
    private OnLoadMoreListener onLoadMoreListener;
    private static List<ExpenseList_pojo> exp_list;
    /**
     * Set true right after a load-more trigger and cleared only by setLoaded; while true, further
     * scrolling requests nothing.
     */
    private boolean loading;
    /**
     * How many rows from the end a downward scroll may reach before more items are requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private FragmentManager fm;
    // Progress Dialog
    private static ProgressDialog pDialog;
    /**
     * Thread count for each ThinDownloadManager built in download.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    private ThinDownloadManager downloadManager;
    String FILE1;
    private File filesDir;
    private File f;
    private File file;
    /**
     * Filled from the folder_name string resource in the constructor; being static, it holds the
     * value read by the last constructed adapter.
     */
    private static String IMAGE_DIRECTORY_NAME = "";
    /**
     * Id of the download most recently added to a manager; the status listener ignores callbacks
     * for any other id. It is 0 until a request is added.
     */
    private int downloadId1;
    /**
     * One listener instance serves every download request this adapter queues.
     */
    MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();

    /**
     * Stores the list and callbacks and loads the bold Roboto typeface used for titles. Load-more
     * paging is wired only when the layout manager is a LinearLayoutManager, GridLayoutManager
     * included as its subclass; any other layout manager gets no paging.
     */
    public ExpenseListPending_Adapter(List<ExpenseList_pojo> list_pojos, RecyclerView recyclerView, Context mcontext, RemoveListener mRemoveListener, FragmentManager m) {
        this.exp_list = list_pojos;
        this.mcontext = mcontext;
        this.dv = new Datavalues(mcontext);
        this.mRemoveListener = mRemoveListener;
        this.fm = m;
        IMAGE_DIRECTORY_NAME=mcontext.getResources().getString(R.string.folder_name);

        tf = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto_Bold.ttf");
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Example: with 20 items and the last visible row at position 15, 20 <= 15 + 5
                    // holds and more items are requested; at position 14 it does not.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Upward and purely horizontal scrolls never trigger a load.
                    if (dy > 0) //check for scroll down
                    {
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so paging stays blocked
                            // until setLoaded is called.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as the progress row; every other entry as an expense row.
        return exp_list.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.expense_list_item, parent, false);

            vh = new ExpenseListPending_Adapter.ExpenseListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);

            vh = new ExpenseListPending_Adapter.ExpenseListProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpenseListPending_Adapter.ExpenseListViewHolder) {
            ExpenseList_pojo list_pojo = exp_list.get(position);
            String date = new DateUtils().getDateMonthShort(list_pojo.getDate());
            new DateUtils().getTime(list_pojo.getDate());
            ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).date_txt.setText(date);
            ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).title_txt.setText(list_pojo.getTitle());
            ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).title_txt.setTypeface(tf);
            ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).total_exp_txt.setText(mcontext.getResources().getString(R.string.Rs)+" "+list_pojo.getAmount());
            ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).postion = position;
            // An empty comment shows a fixed placeholder instead of blank text.
            if (list_pojo.getComment().isEmpty()) {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).desc_txt.setText("No Description Available");
            } else {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).desc_txt.setText(list_pojo.getComment());
            }
            ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).category_txt.setText(list_pojo.getCategory());
            // Compared case-sensitively: only the exact string False hides the special-approval
            // label; any other value, including false, shows it.
            if(list_pojo.getSpecial_approval().equals("False"))
            {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).special_approval_txt.setVisibility(View.GONE);
            }
            else
            {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).special_approval_txt.setVisibility(View.VISIBLE);
            }
            // Only the exact lowercase string true shows the attachment button.
            if (list_pojo.getDoc().equals("true")) {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).attach_btn.setVisibility(View.VISIBLE);
            } else {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).attach_btn.setVisibility(View.GONE);
            }
            // Rebinding is what applies expand and collapse, since the row click only flips the
            // flag and calls notifyDataSetChanged.
            if (exp_list.get(position).isExpanded()) {
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).relative_expanded.setVisibility(View.VISIBLE);
            } else
                ((ExpenseListPending_Adapter.ExpenseListViewHolder) holder).relative_expanded.setVisibility(View.GONE);
        }
        else
        {
            ((ExpenseListPending_Adapter.ExpenseListProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }
    /**
     * The owner calls this once a requested page has been added; until then the scroll listener
     * will not request another.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Counts null placeholder entries too, so a null in the list shows as a progress row.
        return exp_list.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The edit, delete and attach handlers look up the entry by postion, the position stored at
     * bind time, while the whole-row click uses getAdapterPosition.
     */
    public class ExpenseListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Rewritten in onBindViewHolder each time the holder is reused, so the buttons act on the
         * entry last bound to this holder.
         */
        public int postion;

        MyTextView date_txt, title_txt, desc_txt, total_exp_txt, category_txt,special_approval_txt;
        Button attach_btn;
        ImageButton edit, delete;
        RelativeLayout relative_expanded;

        public ExpenseListViewHolder(View m_view) {
            super(m_view);
            this.date_txt = (MyTextView) m_view.findViewById(R.id.date_txt);
            this.title_txt = (MyTextView) m_view.findViewById(R.id.title_txt);
            this.total_exp_txt = (MyTextView) m_view.findViewById(R.id.total_exp_txt);
            this.desc_txt = (MyTextView) m_view.findViewById(R.id.desc_txt);
            this.category_txt = (MyTextView) m_view.findViewById(R.id.category_txt);
            this.special_approval_txt = (MyTextView) m_view.findViewById(R.id.special_approval_txt);
            this.attach_btn = (Button) m_view.findViewById(R.id.attach_btn);
            this.edit = (ImageButton) m_view.findViewById(R.id.exp_edt_btn);
            this.delete = (ImageButton) m_view.findViewById(R.id.exp_dele_btn);
            this.relative_expanded = (RelativeLayout) m_view.findViewById(R.id.relative_expanded);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent go = new Intent(v.getContext(), ExpenseEdit.class);
                    // Every field goes into the Bundle as a string under the extra key expense;
                    // the keys here decide what the edit screen receives, so renaming one changes
                    // that contract.
                    Bundle b=new Bundle();
                    b.putString("pk_id",exp_list.get(postion).getExpense_id());
                    b.putString("title",exp_list.get(postion).getTitle());
                    b.putString("date",exp_list.get(postion).getDate());
                    b.putString("doc",exp_list.get(postion).getDoc());
                    b.putString("description",exp_list.get(postion).getComment());
                    b.putString("amount",exp_list.get(postion).getAmount());
                    b.putString("status",exp_list.get(postion).getStatus());
                    b.putString("spcl_app",exp_list.get(postion).getSpecial_approval());
                    b.putString("category",exp_list.get(postion).getCategory());
                    b.putString("filepath",exp_list.get(postion).getPath());
                    b.putString("filename",exp_list.get(postion).getFile());

                    go.putExtra("expense",b);
                    v.getContext().startActivity(go);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the expense id is passed; the confirmation and the request follow in
                    // delete.
                    delete(exp_list.get(postion).getExpense_id());
                }
            });
            attach_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     // The server path is used as the download URL and the file name as the local
                     // name.
                     download(exp_list.get(postion).getPath(),exp_list.get(postion).getFile(),postion);
                }
            });
            m_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpenseListPending_Adapter.ExpenseListViewHolder holder = (ExpenseListPending_Adapter.ExpenseListViewHolder) v.getTag();
                    // Uses the holder's current adapter position rather than postion.
                    ExpenseList_pojo model = exp_list.get(getAdapterPosition());
                    if (model.isExpanded()) {
                        exp_list.get(getAdapterPosition()).setExpanded(false);

                        notifyDataSetChanged();
                    } else {
                        // Null placeholder entries are skipped so the loop does not fail on the
                        // progress row; every other expanded row is collapsed, so after this
                        // branch only the tapped row is expanded.
                        for (int i = 0; i < exp_list.size(); i++) {
                            if (exp_list.get(i) != null && exp_list.get(i).isExpanded()) {
                                exp_list.get(i).setExpanded(false);
                            }
                        }
                        exp_list.get(getAdapterPosition()).setExpanded(true);
                        // A full rebind is used because the rows just collapsed can be anywhere in
                        // the list.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


    /**
     * Shows a Yes/No confirmation; No only closes it. Yes swaps it for a progress alert held in
     * the Dialog field and only then sends the request, so the alert exists before any callback
     * changes it.
     */
    public void delete(final String expid) {
        new SweetAlertDialog(mcontext).setContentText("Are you sure?").setTitleText("Delete Expense").setConfirmText("Yes").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                Dialog = new SweetAlertDialog(mcontext, SweetAlertDialog.PROGRESS_TYPE);
                Dialog.getProgressHelper().setBarColor(Color.parseColor("#1975B2"));
                Dialog.setTitleText("Loading...");
                // Not cancelable, so the user cannot dismiss it before the result replaces its
                // contents.
                Dialog.setCancelable(false);
                Dialog.show();
               delete_request(expid);


            }
        }).setCancelText("No").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        }).show();
    }

    /**
     * Sends the delete call asynchronously with the user's unique id, org id and hash from
     * Datavalues plus the expense id; the results only change the Dialog alert.
     */
    private void delete_request(String expid) {
        ApiClient.getClient().create(api_interfaces.class)
                .exp_delete(new ExpenseDelete_Request(dv.getunique_id(),dv.getorg_id(),dv.gethash(), expid))
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        // Codes "200" and "210" in a successful HTTP response get their own alert.
                        // Any other code, a non-2xx status or a failure in onFailure turns the
                        // loading dialog into a general error alert.
                        if(response.isSuccessful())
                        {
                            if (response.body().getResponse_code().equals("200")) {
                                Dialog
                                        .setTitleText(mcontext.getResources().getString(R.string.success))
                                        .setContentText("Expense Deleted")
                                        .setConfirmText("OK")
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                                // The remove listener is called only after the user
                                                // taps OK on the success alert, not when the
                                                // response arrives.
                                                mRemoveListener.Remove();

                                            }
                                        })
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            } else if (response.body().getResponse_code().equals("210")) {
                                // Code 210 shows the validation_error text and sets no confirm
                                // listener, so mRemoveListener is not called.
                                Dialog
                                        .setTitleText("Oops..")
                                        .setContentText(mcontext.getResources().getString(R.string.validation_error))
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            } else {
                                showDeleteFailed();
                            }
                        }
                        else
                        {
                            showDeleteFailed();
                        }

                    }
                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        showDeleteFailed();
                    }
                });

    }

    /**
     * Changes the in-progress alert into a generic error; it depends on delete having set Dialog
     * first.
     */
    private void showDeleteFailed() {
        Dialog
                .setTitleText("Oops..")
                .setContentText("Expense could not be deleted")
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }
    /**
     * Holder for the loading row; progressBar is static, so it refers to the bar of the most
     * recently created progress holder.
     */
    public static class ExpenseListProgressViewHolder extends RecyclerView.ViewHolder {
        public static ProgressBar progressBar;

        public ExpenseListProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);

        }
    }

    // doc_download
    public void download(String path,String name,int position){
        // Resolves name inside the storage folder. An existing file there opens in ImageActivity
        // without downloading; otherwise a progress dialog is shown and the path is queued for
        // download into that folder.
        System.out.println("hiiiiiiii"+name+"fiilepath"+path);
        filesDir = new File(Environment.getExternalStorageDirectory(),IMAGE_DIRECTORY_NAME);
        f = new File(filesDir.getAbsolutePath(), "/" + name);
        file = new File(f.getAbsolutePath());
        // Rejects names that resolve outside the folder, such as ../x.jpg; it logs and returns
        // before anything is opened or downloaded.
        if (!isInsideFolder(filesDir, file)) {
            LogUtils.d("Error file opening", name);
            return;
        }
        // An existing local copy is reused, and the server path is ignored in this branch.
        if(file.exists()){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                filesDir = new File(Environment.getExternalStorageDirectory(),IMAGE_DIRECTORY_NAME);
                f = new File(filesDir.getAbsolutePath(), "/" + name);
                file = new File(f.getAbsolutePath());
                Intent go = new Intent(mcontext, ImageActivity.class);
                go.putExtra("image", file.getAbsolutePath());
                mcontext.startActivity(go);

            } catch (Exception e) {
                // A failure to start ImageActivity shows an error alert instead of ending the
                // click with an exception.
                LogUtils.d("Error file opening", e.getMessage());
                SweetAlertDialog alert = new SweetAlertDialog(mcontext,SweetAlertDialog.ERROR_TYPE).setTitleText("No supported viewer found") .setConfirmText("OK");
                alert.show();
            }
        }
        else
        {
            // dialoge box
            Dialog_fragment newFragment = new ExpenseListPending_Adapter.Dialog_fragment();
            // The fragment's dialog becomes pDialog, which the status listener updates and
            // dismisses.
            newFragment.show(fm, "dialog_fragment");


            // url download
            FILE1=path;
            LogUtils.d("Clicked!!",FILE1);
            // A new manager is built on every click, while downloadId1 is shared by the adapter.
            // The query below therefore runs against a manager that has never seen that id. The
            // previous manager is released first, so its threads do not pile up.
            if (downloadManager != null) {
                downloadManager.release();
            }
            downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);

            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();



            filesDir = new File(Environment.getExternalStorageDirectory(),IMAGE_DIRECTORY_NAME);
            // path is parsed as it stands as the download URL.
            Uri downloadUri1 = Uri.parse(FILE1);
            // The destination is formed from the folder path and the name as a file,
            // matching the file that the completion handler opens later.
            Uri destinationUri1 = Uri.fromFile(new File(filesDir, name));

            // Persisted through Datavalues.
            dv.set_positionvalue(String.valueOf(position));
            // Retries follow DefaultRetryPolicy's defaults, and the shared listener receives all
            // progress, completion and failure events for this request.
            DownloadRequest downloadRequest1 = new DownloadRequest(downloadUri1)
                    .setDestinationURI(destinationUri1).setPriority(DownloadRequest.Priority.NORMAL)
                    .setRetryPolicy(retryPolicy)
                    .setDownloadContext("Download1")    //Optional
                    .setStatusListener(myDownloadStatusListener);

            // only queue when no download with this id is known to the manager
            if(downloadManager.query(downloadId1) == 64){
                // The returned id is stored so the listener can match its callbacks to this
                // request.
                downloadId1=downloadManager.add(downloadRequest1);
            }

        }



    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. A separator
     * is appended to the base so a sibling with the same prefix fails: base /sd/Exp rejects
     * /sd/Expenses/a.jpg but accepts /sd/Exp/a.jpg. Any IOException counts as outside.
     */
    private boolean isInsideFolder(File folder, File target) {
        try {
            String base = folder.getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // download_progress_bar
    public static class Dialog_fragment extends DialogFragment {
        /**
         * Builds a horizontal progress dialog and stores it in the static pDialog, which is how
         * the status listener reaches it. It is cancelable, and closing it does not cancel the
         * queued download.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // get progress bar built
            pDialog = new ProgressDialog(getActivity());

            // Progress dialog settings
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            // onProgress values are applied directly on this 0 to 100 scale.
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();

            return pDialog;
        }

    }

    /**
     * Each callback first compares the request id with downloadId1, so events from any other
     * request are ignored.
     */
    private class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            if(downloadRequest.getDownloadId() == downloadId1){
                // Closes the progress dialog before the downloaded file is opened.
                pDialog.dismiss();
                // progress bar disposed
                Toast.makeText(mcontext,"Download Complete!",Toast.LENGTH_SHORT).show();

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the destination this request was downloaded to.
                    f = new File(downloadRequest.getDestinationURI().getPath());
                    file = new File(f.getAbsolutePath());

                    // Opens the file in ImageActivity by absolute path, the same way download
                    // opens an existing copy.
                    Intent go = new Intent(mcontext, ImageActivity.class);
                    go.putExtra("image", file.getAbsolutePath());
                    mcontext.startActivity(go);
                } catch (Exception e) {
                    LogUtils.d("Error file opening", e.getMessage());
                    SweetAlertDialog alert = new SweetAlertDialog(mcontext,SweetAlertDialog.ERROR_TYPE).setTitleText("No supported viewer found") .setConfirmText("OK");
                    alert.show();
                }
            }



        }
        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            // A failure only closes the progress dialog; no message is shown to the user.
            if(downloadRequest.getDownloadId() == downloadId1){
                pDialog.dismiss();
            }



        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if(downloadRequest.getDownloadId() == downloadId1){
                pDialog.setProgress(progress);

            }
        }
    }

}
