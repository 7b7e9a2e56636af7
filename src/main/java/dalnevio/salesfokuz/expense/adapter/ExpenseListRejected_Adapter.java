/*
 * Shows a list of expenses in a RecyclerView with endless scrolling, expandable rows and
 * attachment viewing. The constructor adds a scroll listener that calls the OnLoadMoreListener for
 * more rows, then blocks further requests until setLoaded is called. Null entries in the list
 * render as a progress row. Tapping a row expands it and collapses any other, and the edit button
 * opens ExpenseEdit with the expense fields. The attachment button calls download, which either
 * opens the local copy in ImageActivity or fetches it with ThinDownloadManager while a progress
 * dialog tracks the request whose id is in downloadId1.
 */
package dalnevio.salesfokuz.expense.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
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

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.activity.ExpenseEdit;
import dalnevio.salesfokuz.expense.common.ImageActivity;
import dalnevio.salesfokuz.expense.common.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;
import dalnevio.salesfokuz.expense.pojo.ExpenseList_pojo;

public class ExpenseListRejected_Adapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType: VIEW_ITEM for a real expense, VIEW_PROG for a
     * null entry that renders the loading spinner.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Static, so every instance and every view holder reads the list passed to the most recent
     * constructor; entries may be null to mark the loading row.
     */
    private static List<ExpenseList_pojo> exp_list;
    private FragmentManager fm;
    /**
     * How many rows from the end the last visible row may be before another page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment onLoadMore fires until setLoaded is called, so one scroll burst
     * requests at most one page.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    Context mcontext;
    private File f;
    private File filesDir,file;
    /**
     * Folder under external storage where attachments are saved; the constructor fills it from the
     * folder_name string resource.
     */
    private static String IMAGE_DIRECTORY_NAME = "";
    SweetAlertDialog Dialog;
    Typeface tf;
    Datavalues dv;
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    private ThinDownloadManager downloadManager;
    /**
     * Id of the latest download handed to the manager; the status listener ignores callbacks for
     * any other id.
     */
    private int downloadId1;
    /**
     * Static so the download listener can reach the dialog that Dialog_fragment creates.
     */
    private static ProgressDialog pDialog;
    /**
     * Remote address of the attachment currently being downloaded.
     */
    String FILE1;
    MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();
    public ExpenseListRejected_Adapter(List<ExpenseList_pojo> exp_list, RecyclerView recyclerView, Context mcontext, FragmentManager fm) {
        this.exp_list=exp_list;
        this.mcontext=mcontext;
        dv=new Datavalues(mcontext);
        this.fm=fm;
        IMAGE_DIRECTORY_NAME=mcontext.getResources().getString(R.string.folder_name);
        tf=Typeface.createFromAsset(mcontext.getAssets(),"fonts/Roboto_Bold.ttf");

        // Endless scrolling is wired only for a LinearLayoutManager; with any other layout manager
        // this adapter never triggers onLoadMore.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    // Only downward scrolls count. Example: with 20 items and the last visible row
                    // at position 15, 20 <= 15 + 5 holds, so the next page is requested; at
                    // position 14 it is not.
                    if (dy > 0) {
                            if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {


                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                // Set even when no listener is registered, so loading stays
                                // blocked until setLoaded.
                                loading = true;
                            }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the load-more footer.
        return exp_list.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.expense_list_item, parent, false);

            vh = new ExpenseListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar, parent, false);

            vh =new ExpenseListProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postion) {
        // Progress holders carry no data, so only expense rows are filled from the list.
        if (holder instanceof ExpenseListViewHolder) {
            ExpenseList_pojo expenseList_pojo = exp_list.get(postion);
            DateUtils du = new DateUtils();
            String date = du.getDateMonthShort(expenseList_pojo.getDate());
            DateUtils d = new DateUtils();

            String time = d.getTime(expenseList_pojo.getDate());
            ExpenseListViewHolder holder1 = (ExpenseListViewHolder)holder;
            holder1.date_txt.setText(date);
            holder1.title_txt.setText(expenseList_pojo.getTitle());
            holder1.title_txt.setTypeface(tf);
            // The amount is shown after the currency label from resources, e.g. the label followed
            // by " 250".
            holder1.total_exp_txt.setText(mcontext.getResources().getString(R.string.Rs)+" "+expenseList_pojo.getAmount());
            holder1.linear.setVisibility(View.GONE);
            // Stored so the edit and attachment click listeners act on the row this holder
            // currently shows after recycling.
            holder1.postion=postion;

            if(expenseList_pojo.getComment().isEmpty())
            {
                holder1.desc_txt.setText("No Description Available");
            }
            else{
                holder1.desc_txt.setText(expenseList_pojo.getComment());
            }
            holder1.category_txt.setText(expenseList_pojo.getCategory());
            // Only the exact string "False" hides the special-approval badge; any other value,
            // including "false", shows it.
            if(expenseList_pojo.getSpecial_approval().equals("False")) {
                holder1.special_approval_txt.setVisibility(View.GONE);
            }
            else{
                holder1.special_approval_txt.setVisibility(View.VISIBLE);
            }

            // The attachment button appears only when doc is exactly "true", and it is labelled
            // with the file name.
            if(expenseList_pojo.getDoc().equals("true")) {
                holder1.attach_btn.setVisibility(View.VISIBLE);
                holder1.attach_btn.setText(expenseList_pojo.getFile());
            }
            else{
                holder1.attach_btn.setVisibility(View.GONE);
            }


            // Expansion state lives on the pojo rather than the holder, so it survives recycling.
            if (expenseList_pojo.isExpanded()) {
                holder1.relative_expanded.setVisibility(View.VISIBLE);
            } else {
                holder1.relative_expanded.setVisibility(View.GONE);
            }

        } else {
            // Static field: it points to the bar of the most recently created progress holder.
            ExpenseListProgressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * The load-more handler must call this once new rows are added; otherwise the scroll listener
     * never requests another page.
     */
    public void setLoaded() {
        loading = false;
    }
    @Override
    public int getItemCount() {
        return exp_list.size();
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    /**
     * Binds one expense row and owns its click behaviour: edit, attachment opening, and
     * expand/collapse.
     */
    public class ExpenseListViewHolder extends RecyclerView.ViewHolder{
        MyTextView date_txt,title_txt,total_exp_txt,desc_txt,category_txt,special_approval_txt;
        Button attach_btn;
        public int postion;
        ImageButton edit,delete;
        LinearLayout linear;
        RelativeLayout relative_expanded;
        public ExpenseListViewHolder(View itemView) {
            super(itemView);
            date_txt=(MyTextView)itemView.findViewById(R.id.date_txt);
            title_txt=(MyTextView)itemView.findViewById(R.id.title_txt);
            total_exp_txt=(MyTextView)itemView.findViewById(R.id.total_exp_txt);
            desc_txt=(MyTextView)itemView.findViewById(R.id.desc_txt);
            category_txt=(MyTextView)itemView.findViewById(R.id.category_txt);
            special_approval_txt=(MyTextView)itemView.findViewById(R.id.special_approval_txt);
            attach_btn=(Button)itemView.findViewById(R.id.attach_btn);
            edit = (ImageButton)itemView.findViewById(R.id.exp_edt_btn);
            delete = (ImageButton)itemView.findViewById(R.id.exp_dele_btn);
            linear = (LinearLayout)itemView.findViewById(R.id.linear_leave1);
            relative_expanded = (RelativeLayout)itemView.findViewById(R.id.relative_expanded);

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ExpenseEdit.class);
                    Bundle extras = new Bundle();
                    // All fields go into a Bundle stored under the "expense" extra, so ExpenseEdit
                    // has to read them from that bundle rather than from top-level extras.
                    extras.putString("pk_id", exp_list.get(postion).getExpense_id());
                    extras.putString("title",exp_list.get(postion).getTitle());
                    extras.putString("date",exp_list.get(postion).getDate());
                    extras.putString("doc",exp_list.get(postion).getDoc());
                    extras.putString("description",exp_list.get(postion).getComment());
                    extras.putString("amount",exp_list.get(postion).getAmount());
                    extras.putString("status",exp_list.get(postion).getStatus());
                    extras.putString("spcl_app",exp_list.get(postion).getSpecial_approval());
                    extras.putString("category",exp_list.get(postion).getCategory());
                    extras.putString("filepath",exp_list.get(postion).getPath());
                    extras.putString("filename",exp_list.get(postion).getFile());
                    intent.putExtra("expense", extras);
                    v.getContext().startActivity(intent);

                }
            });

            attach_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the remote path as the download source and the file name as the local
                    // name.
                    download(exp_list.get(postion).getPath(),
                            exp_list.get(postion).getFile(),
                            postion);
                }
            });


            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    ExpenseListViewHolder viewHolder = (ExpenseListViewHolder) view.getTag();
                    // Uses getAdapterPosition rather than postion so the toggle hits the row at
                    // its current place in the list.
                    if (exp_list.get(getAdapterPosition()).isExpanded()) {
                        exp_list.get(getAdapterPosition()).setExpanded(false);
                        notifyDataSetChanged();
                    } else {
                        // Collapses every other row first so at most one row is expanded; null
                        // footer entries are skipped.
                        for (int i = 0; i < exp_list.size(); i++) {
                            if (exp_list.get(i) != null && exp_list.get(i).isExpanded()) {
                                exp_list.get(i).setExpanded(false);
                            }

                        }
                        exp_list.get(getAdapterPosition()).setExpanded(true);
                        // Rebinds all rows so both the newly expanded row and the previously
                        // expanded row update their visibility.
                        notifyDataSetChanged();
                    }
                }
            });
        }

    }

    /**
     * Holder for the null footer entry; it only shows a progress bar.
     */
    public static class ExpenseListProgressViewHolder extends RecyclerView.ViewHolder{
        public static ProgressBar progressBar;

        public ExpenseListProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar)itemView.findViewById(R.id.progressBar1);

        }
    }

    /**
     * FILE is the remote address, FILE2 the local file name and postion the tapped row. If the
     * file already exists under the attachment folder it is opened directly; otherwise a progress
     * dialog is shown and a download to that path is queued.
     */
    public void download(String FILE,String FILE2,int postion){

        filesDir = new File(Environment.getExternalStorageDirectory(),
                IMAGE_DIRECTORY_NAME);
        f=new File(filesDir.getAbsolutePath(),"/"+FILE2);
        file = new File (f.getAbsolutePath());

        // Stops when the name resolves outside the attachment folder, such as a name containing
        // "../"; nothing is shown to the user.
        if (!isWithinDirectory(filesDir, file)) {
            LogUtils.d("Invalid file name", FILE2);
            return;
        }

        // A previously downloaded copy is reused without contacting the server.
        if (file.exists()) {

            try {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);

                filesDir = new File(Environment.getExternalStorageDirectory(),
                        IMAGE_DIRECTORY_NAME);
                f=new File(filesDir.getAbsolutePath(),"/"+FILE2);
                file = new File (f.getAbsolutePath());
                Intent intent = new Intent (mcontext,ImageActivity.class);
                intent.putExtra("image", file.getAbsolutePath());
                mcontext.startActivity(intent);
            }catch (Exception e)
            {
                LogUtils.d("Error file opening",e.getMessage());
                new SweetAlertDialog(mcontext, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("No supported viewer found")
                        .setConfirmText("OK")
                        .show();
            }
        } else {

            // The dialog is shown before the request is added so the listener has a pDialog to
            // update.
            Dialog_fragment dialogFragment = new Dialog_fragment ();
            dialogFragment.show(fm, "dialog_fragment");
                FILE1 =FILE;
                LogUtils.d("Clicked!!", FILE1);
                // Only one manager is kept: any earlier one is released before a new one with a
                // four-thread pool replaces it.
                if (downloadManager != null) {
                    downloadManager.release();
                }
                downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
                filesDir = new File(Environment.getExternalStorageDirectory(),
                        IMAGE_DIRECTORY_NAME);
                Uri downloadUri = Uri.parse(FILE1);
                // The download target is the same file checked above, inside the attachment
                // folder.
                Uri destinationUri = Uri.fromFile(file);
              // Persisted through Datavalues.
              dv.set_positionvalue(String.valueOf(postion));
                // Status callbacks go to the shared listener, which filters on downloadId1.
                DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                        .setDestinationURI(destinationUri)
                        .setPriority(DownloadRequest.Priority.NORMAL)
                        .setRetryPolicy(retryPolicy)
                        .setDownloadContext("Download1")
                        .setStatusListener(myDownloadStatusListener);
            // The manager was just created and knows no earlier id, so the query on the old
            // downloadId1 leads to the new request being added and its id stored.
            int fragMentStatus = downloadManager.query(downloadId1);
            // 64: no download with this id is known to the manager
            if (fragMentStatus == 64) {
                downloadId1 = downloadManager.add(downloadRequest);
            }
            }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and requires the separator
     * after the base so a sibling named base + "2" does not match. Example: with base /x/Folder,
     * the target /x/Folder/a.pdf gives true, while /x/Folder/../b.pdf becomes /x/b.pdf and gives
     * false. An IOException while resolving also gives false.
     */
    private static boolean isWithinDirectory(File dir, File target) {
        try {
            String base = dir.getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Shows a horizontal 0–100 progress dialog and publishes it through the static pDialog for the
     * download listener.
     */
    public static  class Dialog_fragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cancelling only dismisses the dialog; nothing here cancels the request.
            pDialog.setCancelable(true);
            pDialog.show();
            return pDialog;
        }
    }

    /**
     * Receives ThinDownloadManager callbacks and acts only on the request whose id equals
     * downloadId1.
     */
    private class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {

            final int id = downloadRequest.getDownloadId();
            if (id == downloadId1) {

               // Dismisses the progress dialog before opening the saved file in ImageActivity.
               pDialog.dismiss();
                Toast.makeText(mcontext,"Download Complete!",Toast.LENGTH_SHORT).show();

                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);

                    // Opens the destination this request was downloaded to.
                    f = new File(downloadRequest.getDestinationURI().getPath());
                    file = new File(f.getAbsolutePath());
                    Intent intent  = new Intent (mcontext,ImageActivity.class);
                    intent.putExtra("image", file.getAbsolutePath());
                    mcontext.startActivity(intent);
                } catch (Exception e) {
                    // If starting the viewer throws, the error is logged and an alert is shown
                    // instead.
                    LogUtils.d("Error file opening", e.getMessage());
                    new SweetAlertDialog(mcontext, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("No supported viewer found")
                            .setConfirmText("OK")
                            .show();
                }

            }

        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            final int id = downloadRequest.getDownloadId();
            // On failure only the dialog is closed; no message reaches the user.
            if (id == downloadId1) {
               pDialog.dismiss();
            }

        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long _downloadedBytes, int progress) {
            // progress is the percentage reported by the library, which matches the dialog's
            // maximum of 100.
            int downloadProgress = progress;
            final int id = downloadRequest.getDownloadId();
            if (id == downloadId1) {
                pDialog.setProgress(downloadProgress);
            }

        }
    }
}
