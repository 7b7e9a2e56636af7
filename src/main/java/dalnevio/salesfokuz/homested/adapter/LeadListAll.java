/*
 * Shows a paged list of sales leads in a RecyclerView, with a spinner row for any null entry, and
 * lets a lead be shared as a JPEG image. The constructor keeps the list in a static field and, for
 * linear layouts, adds a scroll listener that calls the load-more listener near the end of the
 * list; the loading flag then blocks further calls until setLoaded is called. Each row opens the
 * lead's detail screen when tapped. Its share icon opens a dialog with an editable message, builds
 * a one-page PDF from that message with iText, renders the page to a bitmap with Pdfium, saves it
 * as a JPEG and opens a share chooser. The holder class reads the list, the message and the file
 * paths through static and instance fields, not through parameters.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.itextpdf.text.Anchor;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfWriter;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Lead_Details;
import dalnevio.salesfokuz.homested.fragments.Lead_list;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.manager.Datavalues;
import dalnevio.salesfokuz.homested.pojo.LeadListPojo;

public class LeadListAll extends RecyclerView.Adapter {

    /**
     * View type for a real lead row; VIEW_PROG marks a null entry, shown as a progress row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private OnLoadMoreListener onLoadMoreListener;
    Context mcontext;
    /**
     * Gets three more entries on every row bind, but only indices 0 to 2 are ever read.
     */
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> status_indi = new ArrayList<>();
    /**
     * Static, so the holders' click handlers and every adapter instance share the list passed to
     * the most recent constructor call.
     */
    private static List<LeadListPojo> leadlist;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    /**
     * Both are refreshed on every scroll event and compared in the load-more test.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment load-more fires until setLoaded is called, so one approach to the list
     * end triggers only one load.
     */
    private boolean loading;
    /**
     * Fonts for the PDF built by addContent: catFont for the heading and subFont for the message.
     */
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.NORMAL, BaseColor.RED);
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16,
            Font.BOLD);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12,
            Font.BOLD);
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 18,
            Font.BOLD);
    /**
     * Static file state shared by all holders: saveDir is the output folder, file1 the PDF and
     * file2 the JPEG, each named from timeStamp.
     */
    static File saveDir=null;
    /**
     * Static, so the dialog's buttons dismiss the dialog most recently opened by any row.
     */
    static Dialog alertdialog;
    static String timeStamp;
    private static String IMAGE_DIRECTORY_NAME = null;
    static File file1;
    Dialog alertdialog1;
    static File file2;
    static Datavalues dv;
    String ordertype;

    /**
     * mroomAmenities must be non-null because its size is read at once. The folder name is also
     * set here, so creating any adapter is what makes saving work.
     */
    public LeadListAll(List<LeadListPojo> mroomAmenities, RecyclerView recyclerView, Context context) {
        System.out.println("Lead List Size" + mroomAmenities.size());
        leadlist = mroomAmenities;
        this.mcontext = context;
        IMAGE_DIRECTORY_NAME="SalesBuilders";
        dv=new Datavalues(context);

        // GridLayoutManager extends LinearLayoutManager and passes this test too; other layout
        // managers get no load-more.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Example with threshold 5: 20 items and last visible position 15 gives 20 <=
                    // 20, so more are loaded; at position 14 it gives 20 <= 19 and nothing
                    // happens.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Only downward scrolls (dy > 0) can trigger a load.
                    if (dy > 0) //check for scroll down
                    {
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even with no listener, so triggers stay blocked until setLoaded
                            // is called.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A caller shows the loading spinner by adding a null entry to the list.
        return leadlist.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;
        // Any type other than VIEW_ITEM gets the progress layout.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lead_list_item, parent, false);

            vh = new LeadListViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar, parent, false);

            vh = new LeaveProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        if (holder instanceof LeaveProgressViewHolder) {
            // The bar of this holder's own row.
            ((LeaveProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else if (holder instanceof LeadListViewHolder) {
            // Insertion order fixes the indices: 0 map, 1 phone, 2 mail.
            itemsimg.add(R.drawable.map_ic);
            itemsimg.add(R.drawable.phone_ic2);
            itemsimg.add(R.drawable.mail_ic);

            // Order is 0 hot, 1 cold, 2 warm, which is why Warm reads index 2 and Cold index 1
            // below.
            status_indi.add(R.drawable.hot_indicator);
            status_indi.add(R.drawable.cold_indicator);
            status_indi.add(R.drawable.warm_indicator);

            LeadListPojo pojo = leadlist.get(postion);
            ((LeadListViewHolder) holder).Titletxt.setText(pojo.getClient_name());
            ((LeadListViewHolder) holder).lead_productname.setText(pojo.getProductname());
            ((LeadListViewHolder) holder).timetxt.setText(pojo.getTime());
            ((LeadListViewHolder) holder).Datetxt.setText(pojo.getDate());

            // A switch on a null String throws NullPointerException; an unmatched status sets no
            // image, so the recycled view keeps its previous indicator.
            switch (pojo.getLead_status()) {
                case "Hot":
                    ((LeadListViewHolder) holder).status_indicator.setImageResource(status_indi.get(0));
                    break;
                case "Warm":
                    ((LeadListViewHolder) holder).status_indicator.setImageResource(status_indi.get(2));
                    break;
                case "Cold":
                    ((LeadListViewHolder) holder).status_indicator.setImageResource(status_indi.get(1));
                    break;
            }

            // Mail icon when the phone is null or empty, phone icon otherwise.
            if (pojo.getPhno() == null || pojo.getPhno().isEmpty()) {
                ((LeadListViewHolder) holder).status_img.setImageResource(itemsimg.get(2));
            } else {
                ((LeadListViewHolder) holder).status_img.setImageResource(itemsimg.get(1));
            }

            // Same test as above, so the icon always matches the contact shown: email without a
            // phone, phone when present.
            if (pojo.getPhno() == null || pojo.getPhno().isEmpty()) {
                ((LeadListViewHolder) holder).infotxt.setText(pojo.getEmail());
            } else {
                ((LeadListViewHolder) holder).infotxt.setText(pojo.getPhno());
            }
            ((LeadListViewHolder) holder).details = pojo;
            ((LeadListViewHolder) holder).postion = postion;
            // Colours the row's strip by stage; a null stage throws, and an unmatched one leaves
            // the recycled view's last colour.
            switch (pojo.getLead_stage()){
                case "New":
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_new));
                    break;
                case "Inprogress":
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_inprogress));
                    break;
                case "Proposal":
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_proposal));
                    break;
                case "Negotiation":
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_negotiation));
                    break;
                case "Completed":
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_completed));
                    break;
                case "Failed":
                    ((LeadListViewHolder) holder).view.setBackgroundColor(mcontext.getResources().getColor(R.color.color_failed));
                    break;
            }

        }

    }

    /**
     * Call after the new items are in the list, so the scroll listener can fire again.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Includes null spinner entries.
        return leadlist.size();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Row holding only an indeterminate spinner, shown for null list entries.
     */
    public static class LeaveProgressViewHolder extends RecyclerView.ViewHolder {

        /**
         * The bar of this progress holder.
         */
        public ProgressBar progressBar;

        public LeaveProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Static, so it reaches the adapter only through the static list, dialog and file fields.
     */
    private static class LeadListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind and used by both click handlers to index leadlist, so it must still be
         * a valid index when a tap arrives.
         */
        int postion;
        LeadListPojo details;
        MyTextView Datetxt;
        MyTextView timetxt;
        MyTextView Titletxt;
        ImageView status_img;
        ImageView shareimage;
        MyTextView infotxt;
        MyTextView lead_productname;
        LinearLayout view;
        EditText commentedittext;
        /**
         * Dialog text saved when OK is tapped; addContent prints it as the PDF's section heading.
         */
        String reason;
        ImageView status_indicator;

        LeadListViewHolder(View v) {
            super(v);

            Datetxt = (MyTextView) v.findViewById(R.id.date_txt_lead_list);
            timetxt = (MyTextView) v.findViewById(R.id.time_txt_lead);
            Titletxt = (MyTextView) v.findViewById(R.id.lead_list_title);
            status_img = (ImageView) v.findViewById(R.id.map_ic_lead);
            shareimage = (ImageView) v.findViewById(R.id.shareimage);

            infotxt = (MyTextView) v.findViewById(R.id.info_txt);
            lead_productname = (MyTextView) v.findViewById(R.id.lead_productname);
            view=(LinearLayout)v.findViewById(R.id.view_lead_list);
            status_indicator=(ImageView)v.findViewById(R.id.hot_lead_img);

            // Row tap opens Lead_Details with a bundle under "lead" holding the lead id and
            // position "0", and stores the row index in Lead_list.selected_position first.
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    String lead_id = leadlist.get(postion).getLead_id();
                    System.out.println("PKID:::" + lead_id);

                    Intent intent = new Intent(view.getContext(), Lead_Details.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("lead_id", lead_id);
                    bundle.putString("position","0");
                    intent.putExtra("lead", bundle);
                    Lead_list.selected_position=postion;
                    view.getContext().startActivity(intent);
                }
            });

            shareimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String cusname=leadlist.get(postion).getClient_name();
                    alertdialog = new Dialog(view.getContext());
                    alertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so only the OK button or the close image closes it.
                    alertdialog.setCancelable(false);
                    alertdialog.setContentView(R.layout.custum_layout_order);
                    commentedittext = (EditText) alertdialog.findViewById(R.id.edt_reason);

                    new DateUtils().CurrentDate();
                    new DateUtils().CurrentTime();
                    // Filled in ahead of time; the user may edit it before OK.
                    commentedittext.setText("Thank you for your enquiry.Our sales team will be get back to you shortly.");

                    final Button button = (Button) alertdialog.findViewById(R.id.dialog_positive_btn_one);
                    ImageView close_image = (ImageView) alertdialog.findViewById(R.id.img_button);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Stored before create_jpg runs, because addContent reads reason while
                            // building the PDF.
                            reason = commentedittext.getText().toString();
                            alertdialog.dismiss();
                            // Passing "jpg" means createTable does not share the PDF; only the
                            // rendered image is shared.
                            create_jpg(view.getContext(), "jpg");
                        }
                    });
                    close_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertdialog.dismiss();
                        }
                    });
                    alertdialog.show();

                }
            });

        }

        /**
         * Writes the PDF to file1, closes it, then passes its FileProvider URI to
         * generateImageFromPdf, which saves and shares the JPEG. Any exception is printed and
         * nothing is shared.
         */
        private void create_jpg(Context context,String fileype) {
            saveDir = new File(Environment.getExternalStorageDirectory() + File.separator + IMAGE_DIRECTORY_NAME);
            boolean success = true;
            if (!saveDir.exists()) {
                // mkdir creates only the last folder; if it fails, success stays false and no file
                // is written.
                success = saveDir.mkdir();
            }

            // Second precision: two shares in the same second reuse the name and the new file
            // overwrites the old.
            timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            file1=new File(saveDir, timeStamp + ".pdf");
            if (success) {
                try {
                    Document document=new Document();
                    // Binds the document to file1, so content added after open goes into that
                    // file.
                    PdfWriter.getInstance(document, new FileOutputStream(file1.getAbsolutePath()));
                    document.open();
                    addContent(document, context,fileype);
                    RandomAccessFile r = new RandomAccessFile(file1, "r");
                    byte[] buffer = new byte[(int) r.length()]; // you should do this efficiently for large files

                    r.readFully(buffer);
                    r.close();
                    document.close();
                    // getUriForFile throws IllegalArgumentException unless this authority matches
                    // a provider the app declares.
                    Uri imageFileUri = FileProvider.getUriForFile(context, "dalnevio.salesfokuz.homested.utils.GenericFileProviderhomested", file1);
                    // Runs after close, when the PDF on disk is complete.
                    generateImageFromPdf(imageFileUri,context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Renders only page 0, one pixel per point. iText's default Document page is A4, 595 by
         * 842 points, so the ARGB_8888 bitmap takes 595 * 842 * 4 = 2,003,960 bytes.
         */
        void generateImageFromPdf(Uri pdfUri,Context context) {
            int pageNumber = 0;
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            try {
                ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(pdfUri, "r");
                PdfDocument pdfDocument = pdfiumCore.newDocument(fd);

                pdfiumCore.openPage(pdfDocument, pageNumber);
                int width = pdfiumCore.getPageWidthPoint(pdfDocument, pageNumber);
                int height = pdfiumCore.getPageHeightPoint(pdfDocument, pageNumber);

                // ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
                // RGB_565 - little worse quality, twice less memory usage
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Draws the whole page from the top-left corner at full bitmap size.
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageNumber, 0, 0, width, height);

                saveImage(bitmap, context);

                // Frees the native document; an exception earlier in the try skips this call.
                pdfiumCore.closeDocument(pdfDocument); // important!

            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Saves the bitmap to file2 and opens a chooser to share it as image/jpeg with the subject
         * "Lead Details".
         */
        private void saveImage(Bitmap finalBitmap,Context context) {

            FileOutputStream out = null;
            try {
                saveDir = new File(Environment.getExternalStorageDirectory() + File.separator + IMAGE_DIRECTORY_NAME);
                // Unlike create_jpg's mkdir, mkdirs also creates missing parent folders.
                saveDir.mkdirs();

                // Taken again, so the JPEG usually shares its base name with the PDF unless the
                // second has changed.
                timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                file2=new File(saveDir, timeStamp + ".jpg");

                out = new FileOutputStream(file2);
                // Quality 100 is the least compression JPEG allows.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                Uri imageFileUri = FileProvider.getUriForFile(context, "dalnevio.salesfokuz.homested.utils.GenericFileProviderhomested", file2);
                share.putExtra(Intent.EXTRA_STREAM, imageFileUri);
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lead Details");
                context.startActivity(Intent.createChooser(share, "Share File"));

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try{
                    out.close();
                }catch(Exception e){}

            }
        }

        /**
         * Fills the PDF with a fixed heading, a section whose title is the dialog text, and four
         * blank lines, then calls createTable.
         */
        private void addContent(Document document, Context context,String pdfStatus) throws DocumentException {

            String title = leadlist.get(postion).getClient_name();
            String mobile = leadlist.get(postion).getProductname();
            String email = leadlist.get(postion).getDate();
            String bedrooms = leadlist.get(postion).getTime();
            Anchor anchor = new Anchor("Acme Leads", catFont);
            anchor.setName("Acme Leads");
            // Chapter number 0 with number depth 0, like the section below, so no numbers are
            // printed before the titles.
            Chapter catPart = new Chapter(new Paragraph(anchor), 0);
            catPart.setNumberDepth(0);
            Section subCatPart = catPart.addSection(new Paragraph(reason, subFont));
            subCatPart.setNumberDepth(0);
            Paragraph paragraph = new Paragraph();
            // Two calls of two lines each give four blank lines after the message.
            addEmptyLine(paragraph, 2);
            addEmptyLine(paragraph, 2);
            subCatPart.add(paragraph);
            // Adds no table; it only shares the PDF when the type is "pdf".
            createTable(subCatPart, context, pdfStatus);
            document.add(catPart);
        }

        private void createTable(Section subCatPart, Context context, String mailstatus) {
            // The type is compared exactly; a null type throws NullPointerException.
            if(mailstatus.equals("pdf")) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("application/pdf");
                Uri imageFileUri = FileProvider.getUriForFile(context, "dalnevio.salesfokuz.homested.utils.GenericFileProviderhomested", file1);
                share.putExtra(Intent.EXTRA_STREAM, imageFileUri);
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lead Details");
                context.startActivity(Intent.createChooser(share, "Share File"));
            }
        }

        /**
         * Adds one single-space paragraph per count; zero or a negative count adds nothing.
         */
        private static void addEmptyLine(Paragraph paragraph, int number) {
            for (int i = 0; i < number; i++) {
                paragraph.add(new Paragraph(" "));
            }
        }
    }
}
