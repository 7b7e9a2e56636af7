/*
 * Binds a list of Details_Activity records to RecyclerView rows, one card per record.
 * onBindViewHolder splits each record's date-time string, picks card and strip colours from the
 * status, and picks icons and info text from the activity type. It then stores the record's key,
 * type and position on the holder. The click listener, set once in MovieViewHolder, reads those
 * holder fields, writes the position to Activty_Scheduled.selected_position and opens a details
 * screen chosen by type. The row layout passed to the constructor must contain every view id the
 * holder looks up.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import dalnevio.salesfokuz.homested.activity.Call_details;
import dalnevio.salesfokuz.homested.activity.Meeting_details;
import dalnevio.salesfokuz.homested.fragments.Activty_Scheduled;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_List_Offline extends RecyclerView.Adapter<Activity_List_Offline.MovieViewHolder> {

    /**
     * Drawable id lists read by index in onBindViewHolder. They are filled there before the first
     * read, and ids are always added in the same order, so a given index keeps pointing at the
     * same drawable.
     */
    ArrayList<Integer> itemsimg=new ArrayList<>();
    ArrayList<Integer> itemsimg2=new ArrayList<>();
    ArrayList<Integer> itemsimg2_white=new ArrayList<>();
    /**
     * Per instance, so each adapter and its getItemCount read only the list it was given.
     */
    private List<Details_Activity> activities;
    /**
     * Layout resource id inflated for every row in onCreateViewHolder.
     */
    private int rowLayout;
    /**
     * Used only to resolve colour resources in onBindViewHolder.
     */
    private Context mcontext;
    /**
     * Keeps the caller's list by reference, so changes the caller makes to it show up once the
     * adapter is notified.
     */
    public Activity_List_Offline(List<Details_Activity> activities, int rowLayout, Context context) {
        this.activities = activities;
        this.rowLayout = rowLayout;
        this.mcontext = context;
    }


    @Override
    public Activity_List_Offline.MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row root's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        Activity_List_Offline.MovieViewHolder mh = new Activity_List_Offline.MovieViewHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(Activity_List_Offline.MovieViewHolder holder,  int postion) {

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

        // postion comes from RecyclerView and lies between 0 and getItemCount() - 1.
        Details_Activity  details= activities.get(postion);
        String date_time=details.getDatetime();
        LogUtils.d("BUG DATE",date_time);
        // Date and time are separated by 'T'
        StringTokenizer t = new StringTokenizer(date_time);
        // nextToken("T") switches the delimiter set to 'T'. A value of the form dateTtime gives
        // the date and then the time, and any text after a second 'T' is dropped. A value without
        // 'T' makes the second call throw NoSuchElementException.
        String date = t.nextToken("T");
        String time = t.nextToken("T");
        holder.Datetxt.setText(date);
        holder.time_txt.setText(time);
        holder.Desctxt.setText(details.getTitle());
        holder.client_name.setText(details.getName());
        LogUtils.d("Activity type",details.getActivity_type());
        LogUtils.d("Activity email",details.getEmail());
        LogUtils.d("Activity phone",details.getPhno());

        // Rebuilds the value with a space in place of 'T' and rewrites the meridiem, so "10:30 PM"
        // ends as "10:30 p.m.", the form compareDateTime_new receives below.
        String time_new = date + " " + time;
        LogUtils.d("BEFORE",time_new);
        String t1 = time_new.replace("PM", "p.m.");
        String t2 = t1.replace("AM", "a.m.");

        LogUtils.d("AFTER",t2);
        // Sets the location only when one is present; every branch of the activity-type switch
        // below overwrites this text anyway.
        if (details.getLoc() != null && !details.getLoc().isEmpty()) {
            holder.Loctxt.setText(details.getLoc());

        }

        LogUtils.d("STATUS",details.getStatus());
        // A String switch needs a non-null status. A status matching no case leaves the card and
        // strip colours as the recycled row last had them.
        switch (details.getStatus()) {

            case "new":
                holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                // Compares the current date-time with this row's rebuilt value. True gives the
                // primary strip colour and false the pending one.
                if (new DateUtils().compareDateTime_new(new DateUtils().CurrentDateTime_new(), t2)) {
                    holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));

                } else {
                    holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));

                }
                break;
            case "punched_in":
                // Only punched-in rows get a blue card, which fits the white text and icons the
                // type switch below picks for that status.
                holder.card.setCardBackgroundColor(Color.parseColor("#3498db"));
                holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                break;
            case "punched_out":
                holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                break;
            case "completed":
                holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.approved));

                break;
            case "cancel":
                holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.Rejected));

                break;
            case "rescheduled":
                holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.rescheduled));

                break;
        }

        // The indexes point into the lists filled above: itemsimg 0 hand, 1 call, 2 mail, 3 site
        // visit; itemsimg2 4 chat. Any type not listed, "site visit" included, falls to default
        // and shows the project. The calendar is reset here, as only punched-in rows set it white.
        holder.calender.setImageResource(R.drawable.calander_ic);
        // The type must be non-null for this switch. Every branch sets the image, info text, icon
        // and text colours, so a recycled row never keeps another type's look.
        switch (details.getActivity_type()) {
            case "call":
                holder.img.setImageResource(itemsimg.get(1));
                // Calls show the phone number in the info line instead of the location.
                holder.Loctxt.setText(details.getPhno());
                holder.icon.setImageResource(itemsimg2.get(1));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                break;
            case "email":
                holder.img.setImageResource(itemsimg.get(2));
                holder.Loctxt.setText(details.getEmail());
                holder.icon.setImageResource(itemsimg2.get(2));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                break;
            case "meeting":
                holder.img.setImageResource(itemsimg.get(0));
                holder.Loctxt.setText(details.getLoc());
                holder.icon.setImageResource(itemsimg2.get(0));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                // For "punched_in" the white icon variants and white text replace the grey set.
                // itemsimg2_white index 2 is the white map icon and 3 is the white calendar.
                if (details.getStatus().equals("punched_in")) {
                    holder.img.setImageResource(itemsimg2_white.get(0));
                    holder.Loctxt.setText(details.getLoc());
                    holder.icon.setImageResource(itemsimg2_white.get(2));
                    holder.calender.setImageResource(itemsimg2_white.get(3));
                    holder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Desctxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.time_txt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Loctxt.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
            case "chat":
                holder.img.setImageResource(itemsimg2.get(4));
                // Chat rows also show the phone number in the info line.
                holder.Loctxt.setText(details.getPhno());
                holder.icon.setImageResource(itemsimg2.get(4));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                break;
            default:
                holder.img.setImageResource(itemsimg.get(3));
                // Any unlisted type shows the project name in the info line.
                holder.Loctxt.setText(details.getProject());
                holder.icon.setImageResource(itemsimg2.get(3));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                if (details.getStatus().equals("punched_in")) {
                    // itemsimg2_white index 1 is the white site-visit icon, used for both the main
                    // image and the small icon.
                    holder.img.setImageResource(itemsimg2_white.get(1));
                    holder.Loctxt.setText(details.getProject());
                    holder.icon.setImageResource(itemsimg2_white.get(1));
                    holder.calender.setImageResource(itemsimg2_white.get(3));
                    holder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Desctxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.time_txt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Loctxt.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
        }
        // The click listener set in the holder's constructor reads these fields, so a click acts
        // on the record bound last.
        holder.pk_id = details.getPk_id();
        holder.activity_type = details.getActivity_type();
        holder.details = details;
        holder.postion = postion;

    }

    /**
     * Holds the row's views, looked up once per inflated row, plus the bound record's key, type
     * and position.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {

        public MyTextView Datetxt, Desctxt;
        MyTextView Loctxt;
        ImageView img;
        CardView card;
        public RelativeLayout relative;
        public LinearLayout view;
        public MyTextView client_name;
        public Details_Activity details;
        public int postion;
        ImageView calender,icon;
        String pk_id, activity_type;
        LinearLayout linear_card;
       MyTextView time_txt;
        public MovieViewHolder(final View itemView) {
            super(itemView);


            Datetxt = itemView.findViewById(R.id.date_txt_activity_list);
            Desctxt = itemView.findViewById(R.id.activity_list_title);
            Loctxt = itemView.findViewById(R.id.activity_info_txt);
            img = itemView.findViewById(R.id.img_activitylist);
            client_name = itemView.findViewById(R.id.client_name);
            view = itemView.findViewById(R.id.view_activity_list);
            relative = itemView.findViewById(R.id.relative_activity_list);
            icon = itemView.findViewById(R.id.map_ic_lead);
            time_txt = itemView.findViewById(R.id.time_txt_lead_scheduled);
            card = itemView.findViewById(R.id.card_view);
            linear_card = itemView.findViewById(R.id.linear_card);
            calender = itemView.findViewById(R.id.time_activity_img);
            // Created once per holder, but it reads pk_id, activity_type and postion at click
            // time, so it follows each rebinding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static field is written before the new screen starts, so
                    // Activty_Scheduled can tell which row was opened.
                    Activty_Scheduled.selected_position = postion;
                    // "meeting" and "site visit" open Meeting_details, and every other type, call,
                    // email and chat included, opens Call_details. Both get the same bundle under
                    // the extra "meeting". activity_type is set at bind time and must be non-null
                    // here.
                    if(activity_type.equals("meeting") || activity_type.equals("site visit")) {
                        Intent intent = new Intent(v.getContext(), Meeting_details.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pk_id", pk_id);
                        bundle.putString("key", "lead_details");
                        intent.putExtra("meeting", bundle);
                        v.getContext().startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(v.getContext(), Call_details.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pk_id", pk_id);
                        bundle.putString("key", "lead_details");
                        intent.putExtra("meeting", bundle);
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so adding or removing items there needs a notify call
        // before the next layout.
        return activities.size() ;
    }

    /**
     * Formats to at most two fraction digits and parses the text back: 3.14159 becomes "3.14" and
     * then 3.14. Because "#.##" drops trailing zeros, 2.50 formats as "2.5".
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }


}
