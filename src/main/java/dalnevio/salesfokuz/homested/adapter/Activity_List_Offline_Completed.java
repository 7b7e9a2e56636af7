/*
 * Binds Details_Activity records to card rows in a RecyclerView, with each row inflated from the
 * layout id given to the constructor. onBindViewHolder splits the record's datetime into date and
 * time texts. It then colours the card and its side strip from the status, and picks icons, info
 * text and text colours from the activity type. At the end of each bind the record's key, type and
 * position are stored on the holder. The row's click listener reads them to record the position in
 * Activity_Completed.selected_position and to open Meeting_details or Call_details.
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
import dalnevio.salesfokuz.homested.fragments.Activity_Completed;
import dalnevio.salesfokuz.homested.pojo.Details_Activity;
import dalnevio.salesfokuz.homested.utils.DateUtils;
import dalnevio.salesfokuz.expense.common.utils.LogUtils;

public class Activity_List_Offline_Completed extends RecyclerView.Adapter<Activity_List_Offline_Completed.MovieViewHolder> {

    /**
     * Per instance, so each adapter and its getItemCount read only the list it was given.
     */
    private List<Details_Activity> activities;
    /**
     * Layout resource inflated for every row in onCreateViewHolder, so it must contain every view
     * id the holder looks up.
     */
    private int rowLayout;
    /**
     * Used only to resolve the colour resources of the side strip.
     */
    private Context mcontext;
    /**
     * Main icons read by fixed index in onBindViewHolder: 0 meeting, 1 call, 2 email, 3 any other
     * type. The order of the add calls decides which drawable each index gives.
     */
    ArrayList<Integer> itemsimg = new ArrayList<Integer>();
    /**
     * Secondary icons by index: 0 meeting, 1 call, 2 email, 3 other types, 4 chat. Chat also uses
     * index 4 for its main image.
     */
    ArrayList<Integer> itemsimg2 = new ArrayList<Integer>();
    /**
     * White variants used only for punched_in rows: meeting takes 0 and 2, other types take 1, and
     * both take 3 for the calendar image.
     */
    ArrayList<Integer> itemsimg2_white = new ArrayList<Integer>();

    /**
     * Looks up the row's views once per inflated row and keeps the data of its last bind for the
     * click listener.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        public MyTextView Datetxt, Desctxt, client_name;
        public LinearLayout view;
        public RelativeLayout relative;
        MyTextView Loctxt, time_txt;
        CardView card;
        LinearLayout linear_card;
        ImageView img, icon, calender;
        /**
         * These four fields are written at the end of every onBindViewHolder, so a recycled row
         * opens the record it shows now rather than the one it was created for.
         */
        String activity_type;
        String pk_id;
        public int postion;
        public Details_Activity details;

        public MovieViewHolder(View v) {
            super(v);
            Datetxt = (MyTextView) v.findViewById(R.id.date_txt_activity_list);
            Desctxt = (MyTextView) v.findViewById(R.id.activity_list_title);
            Loctxt = (MyTextView) v.findViewById(R.id.activity_info_txt);
            client_name = (MyTextView) v.findViewById(R.id.client_name);
            img = (ImageView) v.findViewById(R.id.img_activitylist);
            view = (LinearLayout) v.findViewById(R.id.view_activity_list);
            relative = (RelativeLayout) v.findViewById(R.id.relative_activity_list);
            icon = (ImageView) v.findViewById(R.id.map_ic_lead);
            time_txt = (MyTextView) v.findViewById(R.id.time_txt_lead_scheduled);
            card = (CardView) v.findViewById(R.id.card_view);
            linear_card = (LinearLayout) v.findViewById(R.id.linear_card);
            calender = (ImageView) v.findViewById(R.id.time_activity_img);
            // One listener per inflated row; it reads the holder fields at click time, not at
            // creation time.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Set before the next screen starts so Activity_Completed can read which row
                    // was opened.
                    Activity_Completed.selected_position = postion;
                    // Only the types meeting and site visit open Meeting_details; every other
                    // type, chat and email included, opens Call_details. Both wrap pk_id and the
                    // marker lead_details in a Bundle under the extra name meeting. A click before
                    // the first bind finds activity_type null and throws.
                    if (activity_type.equals("meeting") || activity_type.equals("site visit")){
                        Intent i = new Intent(view.getContext(), Meeting_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", pk_id);
                        b.putString("key", "lead_details");
                        i.putExtra("meeting",b);
                        view.getContext().startActivity(i);
                    } else {
                        Intent i = new Intent(view.getContext(), Call_details.class);
                        Bundle b = new Bundle();
                        b.putString("pk_id", pk_id);
                        b.putString("key", "lead_details");
                        i.putExtra("meeting",b);
                        view.getContext().startActivity(i);
                    }
                }
            });
        }
    }

    /**
     * Keeps the given list as it is; getItemCount and every bind read it directly.
     */
    public Activity_List_Offline_Completed(List<Details_Activity> actlist, int rowLayout, Context context) {
        this.activities = actlist;
        this.rowLayout = rowLayout;
        this.mcontext = context;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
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

        Details_Activity details_activity = activities.get(position);
        String datetime = details_activity.getDatetime();
        LogUtils.d("BUG DATE", datetime);
        // The first nextToken("T") switches the delimiter to T and returns the text before it; the
        // second returns the text after it. For a value of the form <date>T10:30 PM this gives the
        // date and "10:30 PM". A value without T makes the second call throw
        // NoSuchElementException.
        StringTokenizer st=new StringTokenizer(datetime);
        String datenew = st.nextToken("T");
        String Timenew = st.nextToken("T");
        holder.Datetxt.setText(datenew);
        holder.time_txt.setText(Timenew);
        holder.Desctxt.setText(details_activity.getTitle());
        holder.client_name.setText(details_activity.getName());
        LogUtils.d("Activity type",details_activity.getActivity_type());
        LogUtils.d("Activity email",details_activity.getEmail());
        LogUtils.d("Activity phone",details_activity.getPhno());
        // Joined with a space and rewritten so "10:30 PM" becomes "10:30 p.m."; only this
        // rewritten form is passed to compareDateTime_new, while the shown texts keep the raw
        // tokens.
        String date_time = datenew+" "+Timenew;
        LogUtils.d("BEFORE",date_time);
        String date_one = date_time.replace("PM","p.m.");
        String date_needed = date_one.replace("AM","a.m.");
        LogUtils.d("AFTER",date_needed);

        if(details_activity.getLoc() != null && !details_activity.getLoc().isEmpty()) {
            holder.Loctxt.setText(details_activity.getLoc());
        }

        LogUtils.d("STATUS",details_activity.getStatus());

        // Sets the card background and side-strip colour; only punched_in gets a blue card. A
        // status not listed keeps whatever colours the recycled row had, and a null status throws
        // NullPointerException from the string switch.
        switch (details_activity.getStatus()) {
            case "new":
                holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
                DateUtils dateUtils = new DateUtils();
                // Only new rows depend on the clock: the strip is colorPrimary when
                // compareDateTime_new of the current time and date_needed returns true, and
                // pending otherwise.
                if(dateUtils.compareDateTime_new(new DateUtils().CurrentDateTime_new(),date_needed)) {
                    holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.colorPrimary));
                } else {
                    holder.view.setBackgroundColor(mcontext.getResources().getColor(R.color.pending));
                }
                break;
            case "punched_in":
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
        // Runs after the status switch so it can match the card colour chosen there. Each branch
        // sets the main icon, the secondary icon, the info text source and grey text; the info
        // text is location for meeting, phone for call and chat, email for email, and project
        // otherwise.
        switch (details_activity.getActivity_type()) {

            case "meeting": {
                holder.img.setImageResource(itemsimg.get(0));
                holder.Loctxt.setText(details_activity.getLoc());
                holder.icon.setImageResource(itemsimg2.get(0));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                // Only the status "punched_in" switches to white icons and white text, matching
                // the blue card set by the status switch above.
                if (details_activity.getStatus().equals("punched_in")) {
                    holder.img.setImageResource(itemsimg2_white.get(0));
                    holder.Loctxt.setText(details_activity.getLoc());
                    holder.icon.setImageResource(itemsimg2_white.get(2));
                    holder.calender.setImageResource(itemsimg2_white.get(3));
                    holder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Desctxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.time_txt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Loctxt.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
            }

            case "call": {
                holder.img.setImageResource(itemsimg.get(1));
                holder.Loctxt.setText(details_activity.getPhno());
                holder.icon.setImageResource(itemsimg2.get(1));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                break;
            }

            case "email": {
                holder.img.setImageResource(itemsimg.get(2));
                holder.Loctxt.setText(details_activity.getEmail());
                holder.icon.setImageResource(itemsimg2.get(2));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                break;
            }

            // Chat shows the phone number and uses the same chat drawable for both image views.
            case "chat": {
                holder.img.setImageResource(itemsimg2.get(4));
                holder.Loctxt.setText(details_activity.getPhno());
                holder.icon.setImageResource(itemsimg2.get(4));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                break;
            }

            // Any other type, site visit included, takes the project as info text.
            default: {
                holder.img.setImageResource(itemsimg.get(3));
                holder.Loctxt.setText(details_activity.getProject());
                holder.icon.setImageResource(itemsimg2.get(3));
                holder.Datetxt.setTextColor(Color.parseColor("#808080"));
                holder.Desctxt.setTextColor(Color.parseColor("#808080"));
                holder.time_txt.setTextColor(Color.parseColor("#808080"));
                holder.Loctxt.setTextColor(Color.parseColor("#808080"));
                // Same white scheme as meeting, but with the white site visit icon in both image
                // views.
                if (details_activity.getStatus().equals("punched_in")) {
                    holder.img.setImageResource(itemsimg2_white.get(1));
                    holder.Loctxt.setText(details_activity.getProject());
                    holder.icon.setImageResource(itemsimg2_white.get(1));
                    holder.calender.setImageResource(itemsimg2_white.get(3));
                    holder.Datetxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Desctxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.time_txt.setTextColor(Color.parseColor("#ffffff"));
                    holder.Loctxt.setTextColor(Color.parseColor("#ffffff"));
                }
                break;
            }
        }
        // Stored last so the click listener sees this record's key, type and position.
        holder.pk_id = details_activity.getPk_id();
        holder.activity_type = details_activity.getActivity_type();
        holder.details = details_activity;
        holder.postion = position;
    }

    @Override
    public int getItemCount() {
        // Read from the list on each call, so the count follows any change made to that list.
        return activities.size();
    }

    double roundTwoDecimals(double d)
    {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Double.valueOf(twoDForm.format(d));
    }
}
