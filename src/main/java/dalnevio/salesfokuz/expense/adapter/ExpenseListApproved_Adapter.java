/*
 * Displays approved expenses in a RecyclerView that loads more pages as the user scrolls, expands
 * one row at a time, opens rows for editing and shows attachments. A null entry in the list is
 * drawn as a progress row. When the list nears its end while scrolling down, the adapter calls
 * onLoadMore and then waits until the caller calls setLoaded before it triggers again. Tapping an
 * attachment checks that the file name stays inside the app folder. It then opens a local copy in
 * ImageActivity, or downloads the file with ThinDownloadManager; progress goes to the static
 * dialog built by Dialog_fragment, and the file opens when the download completes.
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

public class ExpenseListApproved_Adapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType: a non-null item gets VIEW_ITEM, and a null
     * entry gets VIEW_PROG, which is the loading row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    Context mcontext;

    /**
     * The list is static, so it is shared by every instance. Each constructor replaces it, and the
     * holder click listeners read it by position.
     */
    private static List<ExpenseList_pojo> exp_list;
    /**
     * Set to true when onLoadMore fires and cleared only by setLoaded. This stops the scroll
     * listener from asking for the same page again.
     */
    private boolean loading;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Written by Dialog_fragment.onCreateDialog and read by the download listener to show progress
     * and to dismiss the dialog.
     */
    private static ProgressDialog pDialog;
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    private ThinDownloadManager downloadManager;
    /**
     * Id of the current download request. The listener ignores callbacks whose request id differs
     * from it.
     */
    private int downloadId1;
    String FILE1;
    private  FragmentManager fm;
    private File filesDir, file,f;
    /**
     * Static, and overwritten by each constructor from R.string.folder_name. Downloads and the
     * local-file check both use this folder under external storage.
     */
    private static String IMAGE_DIRECTORY_NAME="";
    Typeface tf;
    Datavalues dv;
    SweetAlertDialog Dialog;
    MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();

    /**
     * Receives ThinDownloadManager callbacks for every request. It acts only on the request whose
     * id matches downloadId1.
     */
    private class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {
        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            final int id = downloadRequest.getDownloadId();
            if (id == downloadId1) {
                pDialog.dismiss();
                Toast.makeText(mcontext, "Download Complete!", Toast.LENGTH_SHORT).show();

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the destination this request was downloaded to.
                    f = new File(downloadRequest.getDestinationURI().getPath());
                    file = new File(f.getAbsolutePath());
                    // Passes the absolute path of the downloaded file to ImageActivity under the
                    // "image" extra. This is the same way download opens a file that already
                    // exists.
                    Intent intent1 = new Intent(mcontext, ImageActivity.class);
                    intent1.putExtra("image", file.getAbsolutePath());
                    mcontext.startActivity(intent1);

                } catch (Exception e) {
                    LogUtils.d("Error file opening", e.getMessage());
                    new SweetAlertDialog(mcontext, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("No supported viewer found").setConfirmText("OK").show();
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            final int id = downloadRequest.getDownloadId();
            if (id == downloadId1) {
                // A failed download only closes the progress dialog; the user gets no error
                // message.
                pDialog.dismiss();
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            final int id = downloadRequest.getDownloadId();

            if (id == downloadId1) {
                // progress is a percentage, which matches the dialog maximum of 100 set in
                // Dialog_fragment.
                pDialog.setProgress(progress);
            }
        }
    }

    /**
     * The number of rows left before the end at which the next page is requested. For example,
     * with 20 items and position 15 last visible, 20 <= 15 + 5 holds and loading starts.
     */
    private int visibleThreshold = 5;


    /**
     * Load-more works only when the RecyclerView already has a LinearLayoutManager. With any other
     * layout manager, no scroll listener is added and onLoadMore never fires.
     */
    public ExpenseListApproved_Adapter(List<ExpenseList_pojo> expenses, RecyclerView recyclerView, Context mcontext, FragmentManager fm) {
        exp_list = expenses;
        this.mcontext = mcontext;
        dv = new Datavalues(mcontext);
        this.fm = fm;
        IMAGE_DIRECTORY_NAME = mcontext.getResources().getString(R.string.folder_name);
        tf = Typeface.createFromAsset(mcontext.getAssets(), "fonts/Roboto_Bold.ttf");

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Upward scrolls and scrolls with no vertical movement are ignored, so the
                    // request fires only while moving toward the end.
                    if (dy > 0) //check for scroll down
                    {
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // This is set even when no listener is registered. After that, nothing
                            // triggers again until setLoaded is called.
                            loading = true;
                        }
                    }


                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The caller appends null to show a loading footer. It is drawn with the progress_bar
        // layout.
        return exp_list.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.expense_list_item, parent, false);
            vh = new ExpenseListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);

            vh = new ExpenseListProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full rows get their fields bound. Progress rows only get an indeterminate spinner.
        if (holder instanceof ExpenseListViewHolder) {
            String mont = "";
            String time = "";
            ExpenseList_pojo value = exp_list.get(position);
            DateUtils dutils = new DateUtils();
            mont = dutils.getDateMonthShort(value.getDate());

            time = dutils.getTime(value.getDate());
            ((ExpenseListViewHolder) holder).date_txt.setText(mont);
            ((ExpenseListViewHolder) holder).title_txt.setText(value.getTitle());
            ((ExpenseListViewHolder) holder).title_txt.setTypeface(tf);
            ((ExpenseListViewHolder) holder).total_exp_txt.setText(mcontext.getResources().getString(R.string
                    .Rs) + " " + value.getAmount());
            ((ExpenseListViewHolder) holder).linear.setVisibility(View.GONE);
            ((ExpenseListViewHolder) holder).postion = position;

            // An empty comment shows placeholder text instead of a blank description.
            if (value.getComment().isEmpty()) {
                ((ExpenseListViewHolder) holder).desc_txt.setText("No Description Available");

            } else {

                ((ExpenseListViewHolder) holder).desc_txt.setText(value.getComment());
            }

            ((ExpenseListViewHolder) holder).category_txt.setText(value.getCategory());

            // Only the exact string "False" hides the special-approval label. Any other value
            // shows it.
            if (value.getSpecial_approval().equals("False")) {
                ((ExpenseListViewHolder) holder).special_approval_txt.setVisibility(View.GONE);
            } else {
                ((ExpenseListViewHolder) holder).special_approval_txt.setVisibility(View.VISIBLE);
            }

            // Only the exact string "true" shows the attachment button, labelled with the
            // attachment's file name.
            if (value.getDoc().equals("true")) {
                ((ExpenseListViewHolder) holder).attach_btn.setVisibility(View.VISIBLE);
                ((ExpenseListViewHolder) holder).attach_btn.setText(value.getFile());
            } else {
                ((ExpenseListViewHolder) holder).attach_btn.setVisibility(View.GONE);

            }

            // Expansion state lives in the item, not the view, so recycled views show the right
            // state after each rebind.
            if (value.isExpanded()) {
                ((ExpenseListViewHolder) holder).relative_expanded.setVisibility(View.VISIBLE);
            } else {
                ((ExpenseListViewHolder) holder).relative_expanded.setVisibility(View.GONE);
            }
        } else {
            ((ExpenseListProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }


    /**
     * The caller must call this once the requested page has been handled. Otherwise the scroll
     * listener never calls onLoadMore again.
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
     * Holds the views of one expense row and wires up its edit, attach and expand/collapse clicks.
     */
    public class ExpenseListViewHolder extends RecyclerView.ViewHolder {
        MyTextView date_txt, title_txt, total_exp_txt, desc_txt, category_txt, special_approval_txt;
        Button attach_btn;
        RelativeLayout relative_expanded;
        public int postion;
        LinearLayout linear;

        ImageButton edit, delete;


        public ExpenseListViewHolder(View itemView) {
            super(itemView);
            date_txt = (MyTextView) itemView.findViewById(R.id.date_txt);
            title_txt = (MyTextView) itemView.findViewById(R.id.title_txt);
            total_exp_txt = (MyTextView) itemView.findViewById(R.id.total_exp_txt);
            desc_txt = (MyTextView) itemView.findViewById(R.id.desc_txt);
            category_txt = (MyTextView) itemView.findViewById(R.id.category_txt);
            special_approval_txt = (MyTextView) itemView.findViewById(R.id.special_approval_txt);
            attach_btn = (Button) itemView.findViewById(R.id.attach_btn);
            edit = (ImageButton) itemView.findViewById(R.id.exp_edt_btn);
            delete = (ImageButton) itemView.findViewById(R.id.exp_dele_btn);
            linear = (LinearLayout) itemView.findViewById(R.id.linear_leave1);
            relative_expanded = (RelativeLayout)itemView.findViewById(R.id.relative_expanded);

            // Copies every field of the bound item into a Bundle under the "expense" extra and
            // opens ExpenseEdit with it.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ExpenseEdit.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("pk_id", exp_list.get(postion).getExpense_id());
                    bundle.putString("title", exp_list.get(postion).getTitle());
                    bundle.putString("date", exp_list.get(postion).getDate());
                    bundle.putString("doc", exp_list.get(postion).getDoc());
                    bundle.putString("description", exp_list.get(postion).getComment());
                    bundle.putString("amount", exp_list.get(postion).getAmount());
                    bundle.putString("status", exp_list.get(postion).getStatus());
                    bundle.putString("spcl_app", exp_list.get(postion).getSpecial_approval());
                    bundle.putString("category", exp_list.get(postion).getCategory());
                    bundle.putString("filepath", exp_list.get(postion).getPath());
                    bundle.putString("filename", exp_list.get(postion).getFile());
                    intent.putExtra("expense", bundle);
                    v.getContext().startActivity(intent);

                }
            });

            // Downloads or opens the attachment of the bound item, using its path as the URL and
            // its file name as the local name.
            attach_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    download(exp_list.get(postion).getPath(), exp_list.get(postion).getFile(), postion);

                }
            });


            // Works as an accordion. Tapping an expanded row collapses it; tapping any other row
            // collapses all rows and expands that one. A full notifyDataSetChanged rebinds every
            // row to the new states.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpenseListViewHolder vh = (ExpenseListViewHolder) v.getTag();
                    if (exp_list.get(getAdapterPosition()).isExpanded()) {
                        exp_list.get(getAdapterPosition()).setExpanded(false);
                        notifyDataSetChanged();
                    } else {
                        // The null check skips progress placeholders, which have no expansion
                        // state.
                        for (int i = 0; i < exp_list.size(); i++) {
                            if (exp_list.get(i) != null && exp_list.get(i).isExpanded()) {
                                exp_list.get(i).setExpanded(false);
                            }
                        }
                        exp_list.get(getAdapterPosition()).setExpanded(true);
                        notifyDataSetChanged();
                    }

                }
            });
        }

    }

    /**
     * progressBar is static, so it always points to the bar in the most recently created progress
     * holder. onBindViewHolder sets that bar to indeterminate.
     */
    public static class ExpenseListProgressViewHolder extends RecyclerView.ViewHolder {
        public static ProgressBar progressBar;

        public ExpenseListProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Builds a cancellable horizontal progress dialog with a range of 0–100 and stores it in the
     * static pDialog. The download listener then updates and dismisses that dialog.
     */
    public static class Dialog_fragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();

            return pDialog;
        }
    }


    //**************************************************************File Download*****************************************************

    private static boolean isInsideFolder(File base, File target) {
        // Canonical paths resolve ".." segments and links before comparing. Appending the
        // separator stops a sibling folder that shares a prefix from matching, and the base folder
        // itself is rejected. If the paths cannot be resolved, the method returns false.
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens the attachment from the app folder if it is already there. Otherwise it downloads it
     * to that location. postion is saved through Datavalues before the download starts.
     */
    public void download(String Url, String fil, int postion) {
        filesDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
        // The file name is joined under the app folder. For example, "../x.jpg" resolves outside
        // the folder and is rejected by the check below.
        f = new File(filesDir.getAbsolutePath(), "/" + fil);
        file = new File(f.getAbsolutePath());

        // A null name builds a path ending in "null", so the null test is needed in addition to
        // the folder check.
        if (fil == null || !isInsideFolder(filesDir, file)) {
            LogUtils.d("Invalid file name", String.valueOf(fil));
            new SweetAlertDialog(mcontext, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Invalid file name").setConfirmText("OK").show();
            return;
        }

        // An existing local copy is opened directly, with no network request and no progress
        // dialog.
        if (file.exists()) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                filesDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                f = new File(filesDir.getAbsolutePath(), "/" + fil);
                file = new File(f.getAbsolutePath());

                Intent intent1 = new Intent(mcontext, ImageActivity.class);
                intent1.putExtra("image", file.getAbsolutePath());
                mcontext.startActivity(intent1);

            } catch (Exception e) {
                LogUtils.d("Error file opening", e.getMessage());
                new SweetAlertDialog(mcontext, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("No supported viewer found").setConfirmText("OK").show();
            }
        } else {
            // The fragment creates pDialog when the FragmentManager runs it, not during this call.
            DialogFragment download_fragment = new Dialog_fragment();
            download_fragment.show(fm, "dialog_fragment");
            FILE1 = Url;
            LogUtils.d("Clicked!!", FILE1);
            //For file download
            if (downloadManager != null) {
                // Releases the previous manager before a new one with a pool of four threads
                // replaces it.
                downloadManager.release();
            }
            downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
            DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy();
            filesDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
            Uri downloadUri = Uri.parse(FILE1);
            // The destination is the file that passed the folder check, so the download listener
            // later opens this same path.
            Uri destinationUri = Uri.fromFile(file);

            //Remember which item is being downloaded
            dv.set_positionvalue(String.valueOf(postion));

            DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                    .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.NORMAL)
                    .setRetryPolicy(defaultRetryPolicy).setDownloadContext("Download1") //Optional
                    .setStatusListener(myDownloadStatusListener);

            // The request is added only when the manager does not know downloadId1. The returned
            // id is stored so the listener can match this request's callbacks.
            if (downloadManager.query(downloadId1) == ThinDownloadManager.STATUS_NOT_FOUND) {
                downloadId1 = downloadManager.add(downloadRequest);
            }
        }
    }
}
