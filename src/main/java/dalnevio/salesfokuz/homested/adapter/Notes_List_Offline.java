/*
 * Shows a list of note records as RecyclerView rows with each note's title, date and time, and
 * opens a note details screen when a row is tapped. The row layout passed to the constructor is
 * inflated for each holder, and the holder finds its views and sets its click listener once.
 * Binding picks a date format from the note's update status, then stores the row position and the
 * shared list on the holder. The click listener reads those two values later to copy the note's
 * fields into a Bundle for the details screen.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Note_detailsActivity;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.pojo.Note_details;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Notes_List_Offline extends RecyclerView.Adapter<Notes_List_Offline.MovieViewHolder> {
    ArrayList<Integer> itemsimg = new ArrayList<>();
    ArrayList<Integer> itemsimg2 = new ArrayList<>();

    ArrayList<Integer> itemsimg2_white = new ArrayList<>();
    /**
     * Each adapter keeps its own list and hands it to the holders it binds, so their click
     * listeners read it.
     */
    private List<Note_details> notes;
    /**
     * Layout resource id inflated for every row, so any layout used here must contain the view ids
     * the holder looks up.
     */
    private int rowLayout;
    private Context mcontext;


    public Notes_List_Offline(List<Note_details> notes, int rowLayout, Context context) {
        this.notes = notes;
        this.rowLayout = rowLayout;
        this.mcontext = context;

    }


    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(rowLayout, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int postion) {
        itemsimg.add(R.drawable.hand_fill_ic);
        itemsimg.add(R.drawable.call_fill_ic);
        itemsimg.add(R.drawable.mail_ic);
        itemsimg.add(R.drawable.sitevisit);

        itemsimg2.add(R.drawable.map_ic);
        itemsimg2.add(R.drawable.call_lineic);
        itemsimg2.add(R.drawable.mail_ic);
        itemsimg2.add(R.drawable.sitevisit);
        itemsimg2.add(R.drawable.chat_icon);

        itemsimg2_white.add(R.drawable.hand_fill_ic_white);
        itemsimg2_white.add(R.drawable.sitevisit_white);
        itemsimg2_white.add(R.drawable.map_ic_white);
        itemsimg2_white.add(R.drawable.calander_ic_white);


        // postion indexes the adapter's own list, the same list getItemCount sizes.
        Note_details list1 = notes.get(postion);
        String datatime = list1.getDatetime();
        // The null check hands the tokenizer an empty string instead of null.
        StringTokenizer st = new StringTokenizer(datatime == null ? "" : datatime);
        String str = list1.getUpdate_status();
        holder.Desctxt.setText(list1.getTitle());

        String date = null;
        String time = null;
        // Notes created offline keep their date in a different format
        if (str.equals("added_offline")) {
            DateUtils newdate = new DateUtils();
            date = newdate.getDatetestII(list1.getDatetime());

            DateUtils newdate2 = new DateUtils();
            time = newdate2.gettimenew(list1.getDatetime());

            holder.Datetxt.setText(date);
            holder.time_txt.setText(time);
        } else {
            // A null or empty datetime leaves date and time null, and those nulls are still set on
            // the two text views below.
            if (null != datatime && !datatime.isEmpty())
            {
                DateUtils newdate = new DateUtils();
                date = newdate.getDate(datatime);

                DateUtils newdate2 = new DateUtils();
                time = newdate2.getTime(datatime);
            }
            holder.Datetxt.setText(date);
            holder.time_txt.setText(time);

            // Used only for the log lines; if date or time is null, the string concatenation
            // writes the word "null" in its place.
            String sn = date + " " + time;
            LogUtils.d("BEFORE", sn);
            sn = sn.replace("PM", "PM.");
            sn = sn.replace("AM", "AM");

            LogUtils.d("AFTER", sn);

        }
        // Saved on the holder because the click listener is created once per holder and must see
        // the row it was last bound to.
        holder.postion = postion;
        // Rebinding a recycled holder overwrites both this list and the position set just above.
        holder.notes = notes;
    }


    @Override
    public int getItemCount() {
        return notes.size();
    }
    /**
     * Formats with at most two fractional digits, then parses back, for example 3.14159 gives
     * "3.14" and so 3.14. With 2.5 it gives "2.5", because # drops trailing zeros.
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Holds one row's views plus the bound position and list that its click handler needs.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView img,calender;
        public MyTextView Datetxt, Desctxt, datetime;
        MyTextView time_txt;
        public LinearLayout view;
        public RelativeLayout relative;
        MyTextView Loctxt;
        public int postion;
        List<Note_details> notes;
        public MovieViewHolder(View view) {
            super(view);
            Datetxt = (MyTextView) view.findViewById(R.id.date_txt_activity_list);
            Desctxt = (MyTextView) view.findViewById(R.id.activity_list_title);
            Loctxt = (MyTextView) view.findViewById(R.id.activity_info_txt);
            img = (ImageView) view.findViewById(R.id.img_activitylist);
            this.view = (LinearLayout) view.findViewById(R.id.view_activity_list);
            this.relative = (RelativeLayout) view.findViewById(R.id.relative_activity_list);
            icon=(ImageView)view.findViewById(R.id.map_ic_lead);
            time_txt=view.findViewById(R.id.time_txt_lead_scheduled);
            card=view.findViewById(R.id.card_view);
            linear_card=view.findViewById(R.id.linear_card);
            calender=view.findViewById(R.id.time_activity_img);

            // Opens the note details screen for the tapped row
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Relies on postion still being a valid index into notes; every field sent
                    // below comes from that same entry.
                    String lead_id=notes.get(postion).getLeadid();
                    String meet=notes.get(postion).getMeet_id();
                    String title=notes.get(postion).getTitle();
                    String description=notes.get(postion).getDescription();
                    String datetime=notes.get(postion).getDatetime();
                    String status=notes.get(postion).getUpdate_status();

                    Intent i=new Intent(view.getContext(), Note_detailsActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("lead_id",lead_id);
                    bundle.putString("meetid",meet);
                    bundle.putString("title",title);
                    bundle.putString("description",description);
                    bundle.putString("datetime",datetime);
                    bundle.putString("status",status);
                    // Every row sends the fixed value "2" here, whichever row was tapped.
                    bundle.putString("position","2");
                    // The extras go in as one Bundle under the key "data", so the details screen
                    // reads them from that Bundle and not as separate extras.
                    i.putExtra("data",bundle);
                    view.getContext().startActivity(i);

                }
            });
        }
        /**
         * These fields are declared after the constructor but are still set inside it, since Java
         * allows field declarations in any order.
         */
        public Details_Activity details;
        LinearLayout linear_card;
        String pk_id,activity_type;
        CardView card;
        ImageView icon;
    }

}
