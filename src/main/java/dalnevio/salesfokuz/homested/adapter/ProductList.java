/*
 * Backs a RecyclerView of product documents with endless scrolling, text filtering, and opening or
 * downloading each item's file. The constructor attaches a scroll listener that asks an
 * OnLoadMoreListener for more rows, then stays in a loading state until setLoaded is called.
 * Filtering rebuilds the static prolist from prolist_temp, and the click handlers read prolist at
 * the holder's stored position. Tapping the file icon either opens a file already in the
 * external-storage folder or queues a ThinDownloadManager request. That request's status listener
 * updates the static ProgressDialog created by Dialog_fragment and opens the file when it
 * finishes.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.webkit.MimeTypeMap;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Availability_Chart;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.Details_Product;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

/**
 * Rows are Details_Product entries, and a null entry in the list is drawn as a progress row
 * instead of a product.
 */
public class ProductList extends RecyclerView.Adapter implements Filterable {

    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    Datavalues dv;
    /**
     * The list that is displayed and that every position lookup reads. It is static, so all
     * instances of this adapter share it, and publishResults replaces it.
     */
    private static List<Details_Product> prolist;
    /**
     * The source list for filtering; an empty query restores it. The constructor assigns the same
     * list object to both fields, so changes the caller makes to its list show up in both.
     */
    private static List<Details_Product> prolist_temp;
    private Context mcontext;
    //To find the last visible data item
    private int lastVisibleItem;
    //Default loading is false
    private boolean loading;
    /**
     * Load more fires when the last visible position is within 5 of the item count. For example,
     * with 20 items, position 15 becoming visible gives 20 <= 15 + 5 and triggers it.
     */
    private int visibleThreshold = 5;
    private int totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Scratch File fields shared by the icon click and the download-complete callback. They hold
     * the last path built, not a per-item value.
     */
    private File f, file, filesDir;

    /**
     * Id of the most recent download added by any holder; the status listener ignores callbacks
     * for every other id. It starts at 0.
     */
    private int downloadId1;
    /**
     * Set by Dialog_fragment.onCreateDialog and updated by the status listener. Because it is
     * static, only the most recently created dialog is reached.
     */
    private static ProgressDialog pDialog;
    private FragmentManager fm;
    public ProductList(List<Details_Product> prolist, RecyclerView recyclerView, Context context, FragmentManager fm) {
        this.prolist = prolist;
        this.prolist_temp = prolist;
        this.mcontext = context;
        this.dv = new Datavalues(context);
        this.fm = fm;


        //Checking for RecyclerView scrollstates
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            // The scroll listener is attached only for a LinearLayoutManager; with any other
            // layout manager, load more never fires.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            //Adding ScrollListener for the RecyclerView
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    //checking the visible items and lastVisibleItem
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // A load needs no load in progress and a downward scroll (dy > 0), so upward
                    // scrolls and passes with dy 0 never trigger it. loading is set even when no
                    // listener is registered, which blocks further triggers until setLoaded.
                    if (!loading && dy > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            //Load More at the scroll state
                            onLoadMoreListener.onLoadMore();

                        }
                        //Stay in loading state until setLoaded is called
                        loading = true;
                    }

                }
            });
        }
    }


    //getting viewtype
    @Override
    public int getItemViewType(int position) {
        // A null entry gives VIEW_PROG and any non-null entry gives VIEW_ITEM; onCreateViewHolder
        // picks the layout from this value.
        return prolist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        if (viewType == VIEW_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_item_list, parent, false);
            vh = new ExpenseListViewHolder(itemView);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);
            vh = new ProductProgressViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postion) {
        // Progress holders skip item binding. For product rows, everything the click handlers need
        // is copied into the holder here.
        if (holder instanceof ExpenseListViewHolder) {


            Details_Product Details_Product = prolist.get(postion);
            final ExpenseListViewHolder holders = (ExpenseListViewHolder) holder;

            // The holder's click listeners read prolist at this stored position, so it is
            // refreshed on every bind as views are recycled.
            holders.postion = postion;

            holders.Nametxt.setText(Details_Product.getName());
            holders.Desctxt.setText(Details_Product.getDesc());
            holders.details = Details_Product;

            holders.doc = Details_Product.getDoc();

            holders.pk_id = Details_Product.getPkid();

            LogUtils.d("File Path", Details_Product.getPath());

            LogUtils.d("File status", Details_Product.getDoc());

            // getExtension must not return null, because a switch on a null String throws
            // NullPointerException.
            String filename = Details_Product.getExtension();
            Details_Product.getDoc();


            // Matching is case-sensitive. "pdf" and "PDF" show the pdf icon, while "jpg", "jpeg",
            // "JPG" and "xlsx" show the jpg icon. Any other value, such as "Jpeg" or "docx", hides
            // the icon, which also removes the tap target for opening the file.
            switch (filename) {
                case "pdf":
                    holders.Fileicon.setImageResource(R.drawable.pdf_ic);
                    holders.Fileicon.setVisibility(View.VISIBLE);
                    break;
                case "PDF":
                    holders.Fileicon.setImageResource(R.drawable.pdf_ic);
                    holders.Fileicon.setVisibility(View.VISIBLE);
                    break;
                case "jpg":
                    holders.Fileicon.setImageResource(R.drawable.jpg_ic);
                    holders.Fileicon.setVisibility(View.VISIBLE);
                    break;
                case "jpeg":
                    holders.Fileicon.setImageResource(R.drawable.jpg_ic);
                    holders.Fileicon.setVisibility(View.VISIBLE);

                    break;
                case "JPG":
                    holders.Fileicon.setImageResource(R.drawable.jpg_ic);
                    holders.Fileicon.setVisibility(View.VISIBLE);

                    break;
                case "xlsx":
                    holders.Fileicon.setImageResource(R.drawable.jpg_ic);
                    holders.Fileicon.setVisibility(View.VISIBLE);

                    break;
                default:
                    holders.Fileicon.setImageResource(R.color.white);
                    holders.Fileicon.setVisibility(View.GONE);

                    break;

            }


        } else {
            // progressBar is static and holds the bar of the most recently created progress
            // holder, so that bar is the one set to indeterminate.
            ProductProgressViewHolder.progressBar.setIndeterminate(true);

        }
    }

    /**
     * Must be called once new items have been added; until then, the scroll listener will not call
     * onLoadMore again.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, prolist, including any null progress entries.
        return prolist.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Runs on the Filter's worker thread. A null constraint would throw on toString.
                String charString = charSequence.toString();
                List<Details_Product> result;

                if (charString.isEmpty()) {
                    result = prolist_temp;
                } else {
                    ArrayList<Details_Product> filteredList = new ArrayList<Details_Product>();


                    // Null entries of prolist_temp are skipped; the name and description of every
                    // other entry must be non-null here, or the loop throws.
                    for (Details_Product android : prolist_temp) {

                        // The name match ignores case, but the description match uses the raw
                        // constraint and is case-sensitive. For example, the query "villa" matches
                        // a name "Villa A" but not a description that contains only "Villa".
                        if (android != null && ((android.getName().toLowerCase().contains(charString.toLowerCase())) || ((android.getDesc().contains(charSequence))))) {

                            filteredList.add(android);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. The cast needs an ArrayList: filtered results always
                // are one, but an empty query passes back prolist_temp, so the list given to the
                // constructor must also be an ArrayList.
                prolist = (ArrayList<Details_Product>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private static class ProductProgressViewHolder extends RecyclerView.ViewHolder {
        public static ProgressBar progressBar;

        ProductProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }


    /**
     * Binds one product row and handles taps on its file icon and on the row itself. As an inner
     * class, it reads the adapter's prolist, dv, fm and download fields directly.
     */
    private class ExpenseListViewHolder extends RecyclerView.ViewHolder {

        private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
        /**
         * Folder under external storage where files are looked up and downloaded to.
         */
        private static final String IMAGE_DIRECTORY_NAME = "SalezFokuz";
        MyTextView Nametxt, Desctxt;
        ImageView Fileicon;
        int postion;
        public Details_Product details;
        String FILE1, doc, pk_id;
        /**
         * Each holder has its own listener, but every listener compares callbacks against the
         * adapter-wide downloadId1.
         */
        MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();


        /**
         * Held per holder, so each holder that starts a download gets its own manager.
         */
        private ThinDownloadManager downloadManager;


        ExpenseListViewHolder(View v) {
            super(v);
            Nametxt = (MyTextView) v.findViewById(R.id.name_txt_pro_list);
            Desctxt = (MyTextView) v.findViewById(R.id.pro_list_desc);
            Fileicon = (ImageView) v.findViewById(R.id.status_img_pro);

            Fileicon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {

                    // The local path is this folder plus the item's getFile name. An existing file
                    // is opened directly; otherwise it is downloaded if the network is available.
                    filesDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                    f = new File(filesDir.getAbsolutePath(), "/" + prolist.get(postion).getFile());
                    file = new File(f.getAbsolutePath());
                    if (file.exists()) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            filesDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                            f = new File(filesDir.getAbsolutePath(), "/" + prolist.get(postion).getFile());
                            file = new File(f.getAbsolutePath());
                            // The MIME type comes from the file URI's extension, and an unknown
                            // extension gives null. If no viewer matches, startActivity throws,
                            // and the catch below shows an error dialog.
                            String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                            String mimetype = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            intent.setDataAndType(Uri.fromFile(file), mimetype);
                            v.getContext().startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.d("Error file opening", e.getMessage());
                            new SweetAlertDialog(v.getContext(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("No supported viewer found")
                                    .setConfirmText("OK")
                                    .show();
                        }

                    } else {

                        if (dv.isNetworkAvailable(mcontext)) {
                            // The dialog fragment is shown before the request is queued; its
                            // onCreateDialog sets the static pDialog that the listener drives.
                            Dialog_fragment dialog_fragment = new Dialog_fragment();
                            dialog_fragment.show(fm, "dialog_fragment");
                            // getPath is used as the remote source URI, while getFile names the
                            // local destination file.
                            FILE1 = prolist.get(postion).getPath();

                            LogUtils.d("Clicked!!", FILE1);

                            // A manager with 4 threads is created on the first click and reused.
                            if (downloadManager == null) {
                                downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
                            }

                            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
                            filesDir = new File(Environment.getExternalStorageDirectory(), IMAGE_DIRECTORY_NAME);
                            Uri downloadUri1 = Uri.parse(FILE1);

                            // This is the same path checked at the top of the click, so a finished
                            // download is opened directly on the next tap.
                            Uri destinationUri1 = Uri.parse(filesDir + "/" + prolist.get(postion).getFile());


                            // The position is stored through Datavalues.
                            dv.set_positionvalue(String.valueOf(postion));

                            DownloadRequest downloadRequest1 = new DownloadRequest(downloadUri1)
                                    .setDestinationURI(destinationUri1).setPriority(DownloadRequest.Priority.NORMAL)
                                    .setRetryPolicy(retryPolicy)
                                    .setDownloadContext("Download1")//Optional
                                    .setStatusListener(myDownloadStatusListener);
                            // A request is added only when the manager reports status 64 for the
                            // stored id. The new id then replaces downloadId1, so the listener
                            // follows only this newest request.
                            if (downloadManager.query(downloadId1) == 64) {

                                downloadId1 = downloadManager.add(downloadRequest1);
                            }
                        } else {
                            new SweetAlertDialog(v.getContext(), SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText("No Internet Connection")
                                    .setConfirmText("OK")
                                    .show();
                        }
                    }
                }
            });


            // A tap elsewhere on the row opens Availability_Chart. It passes the item's pk_id and
            // the "Project List" origin in a Bundle stored under the "project_id" extra.
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    String pk_id = prolist.get(postion).getPkid();
                    Intent ins = new Intent(v.getContext(), Availability_Chart.class);
                    Bundle b = new Bundle();
                    b.putString("pk_id", pk_id);
                    b.putString("from", "Project List");

                    ins.putExtra("project_id", b);

                    v.getContext().startActivity(ins);
                }
            });


        }
    }

    /**
     * Every callback is filtered on downloadId1, so callbacks from a request whose id was replaced
     * are ignored and never touch the dialog.
     */
    private class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            if (downloadRequest.getDownloadId() == downloadId1) {
                pDialog.dismiss();
                Toast.makeText(mcontext, "Download Complete!", Toast.LENGTH_SHORT).show();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Opens the destination this request was downloaded to.
                    f = new File(downloadRequest.getDestinationURI().getPath());
                    file = new File(f.getAbsolutePath());
                    String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                    String mimetype = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    intent.setDataAndType(Uri.fromFile(file), mimetype);
                    // This flag lets startActivity work when mcontext is not an Activity context,
                    // unlike the icon path, which starts from the view's context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mcontext.startActivity(intent);
                } catch (Exception e) {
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
            // On failure, only the dialog is closed; no message is shown, and errorCode and
            // errorMessage are not read.
            if (downloadRequest.getDownloadId() == downloadId1) {
                pDialog.dismiss();
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if (downloadRequest.getDownloadId() == downloadId1) {

                // The dialog's max is set to 100, so progress is drawn on a 0-100 scale.
                pDialog.setProgress(progress);

            }
        }
    }

    /**
     * Public and static so the fragment manager can recreate it through its no-argument
     * constructor. It builds a horizontal ProgressDialog, stores it in the static pDialog, and
     * returns it as the fragment's dialog.
     */
    public static class Dialog_fragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The user can dismiss the dialog, but the download keeps running, and later callbacks
            // still call setProgress or dismiss on it.
            pDialog.setCancelable(true);
            pDialog.show();
            return pDialog;
        }
    }

    /**
     * Without a listener, a scroll near the end still sets the loading state but requests nothing.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
       this.onLoadMoreListener = onLoadMoreListener;
    }

}
