/*
 * Lists messages in a RecyclerView with a loading footer, search filtering and tap-to-open detail.
 * Two static lists share state: mess is what is displayed and counted, and messlist is the full
 * set the filter searches. Both start as the same list. getFilter swaps mess for a filtered copy
 * or back to messlist, then refreshes. Scroll-based paging calls OnLoadMoreListener when fewer
 * than five rows remain below the last visible one, and waits for setLoaded before calling again.
 * Card color reflects the message status.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.activity.Message_Noti_Detailed;
import dalnevio.salesfokuz.homested.interfaces.OnLoadMoreListener;
import dalnevio.salesfokuz.homested.pojo.Message_pojo;
import dalnevio.salesfokuz.homested.utils.DateUtils;

public class Messages_Notification_Adapter extends RecyclerView.Adapter implements Filterable {
    private final int VIEW_ITEM = 1;
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
    private int visibleThreshold = 5;
    /**
     * The list currently displayed. The filter replaces it, and clicks and binding read from it.
     */
    private static List<Message_pojo> mess;
    /**
     * The unfiltered list. An empty search restores it, so it must be an ArrayList, or the cast in
     * publishResults fails.
     */
    private static List<Message_pojo> messlist;
    private OnLoadMoreListener onLoadMoreListener;
    private Context mcontext;
    public Messages_Notification_Adapter(List<Message_pojo> messes, RecyclerView recyclerView, Context mcontext) {
        mess = messes;
        messlist = messes;
        this.mcontext = mcontext;
        // Paging is attached only for a LinearLayoutManager that is already set on the
        // RecyclerView.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager
                            .findLastVisibleItemPosition();
                    if (dy > 0) {
                        // Example: 12 items and the last visible position at 7 gives 12 <= 7 + 5,
                        // so a page is requested once and loading becomes true.
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            //End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            loading = true;
                        }
                    }
                }
            });
        }
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn with view type 0, the progress footer.
        return mess.get(position) != null ? VIEW_ITEM : 0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mess_layout_item, parent, false);
            vh = new Message_List_Holder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_bar, parent, false);
            vh = new MessageProgressViewHolder(v);
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Message_List_Holder) {
            // Uses the holder's current adapter position rather than the position argument. Both
            // agree during a normal bind.
            Message_pojo pojo = mess.get(holder.getAdapterPosition());
            ((Message_List_Holder) holder).Nametxt.setText(pojo.getSendby());
            ((Message_List_Holder) holder).Desctxt.setText(pojo.getMessage());
            // The date text is shown prefixed with "On ".
            String date_month = new DateUtils().getDateMonth(pojo.getDatetime());
            ((Message_List_Holder) holder).datetime.setText("On " + date_month);
            ((Message_List_Holder) holder).details = pojo;
            ((Message_List_Holder) holder).postion = holder.getAdapterPosition();
            String status = pojo.getStatus();
            int statuscode;
            // Status "0" draws the card in white_t and "1" in white. Any other value leaves the
            // recycled card's color unchanged. A null status throws in the String switch.
            switch (status) {
                case "0":
                    statuscode = 1;
                    break;
                case "1":
                    statuscode = 0;
                    break;
                default:
                    statuscode = -1;
                    break;
            }
            switch (statuscode) {
                case 0:
                    ((Message_List_Holder) holder).mycard.setCardBackgroundColor(mcontext.getResources().getColor(R.color.white));
                    break;
                case 1:
                    ((Message_List_Holder) holder).mycard.setCardBackgroundColor(mcontext.getResources().getColor(R.color.white_t));
                    break;
            }
        } else {
            ((MessageProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }
    /**
     * Call after new messages are added, so the next scroll near the end can request more.
     */
    public void setLoaded() {
        loading = false;
    }
    @Override
    public int getItemCount() {
        // Counts the displayed, possibly filtered, list, footer entries included.
        return mess.size();
    }
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint must be non-null. The search requires non-null message and sender
                // on each row, and no null footer entries in messlist while filtering.
                String charSequence = constraint.toString();
                if (charSequence.isEmpty()) {
                    results.values = messlist;
                } else {
                    List<Message_pojo> filteredList = new ArrayList<>();
                    for (Message_pojo row : messlist) {
                        // Message text and sender are both matched case-insensitively. Example:
                        // "ann" matches a message containing "Ann" and the sender "Ann".
                        if (row.getMessage().toLowerCase().contains(charSequence.toLowerCase()) || row.getSendby().toLowerCase().contains(charSequence.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    // Only the displayed list changes; messlist stays whole, so each new
                    // constraint searches every message.
                    results.values = filteredList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // From here on, binding, counting and clicks use the filtered list. The paging
                // listener also compares against this smaller count.
                mess = (ArrayList<Message_pojo>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
    /**
     * An inner, non-static class, so the click handler reads the outer static mess list directly.
     */
    private class Message_List_Holder extends RecyclerView.ViewHolder {
        MyTextView Nametxt;
        MyTextView Desctxt;
        int postion;
        CardView mycard;
        MyTextView datetime;
        public Message_pojo details;
        Message_List_Holder(View itemView) {
            super(itemView);
            Nametxt = (MyTextView) itemView.findViewById(R.id.name_txt);
            Desctxt = (MyTextView) itemView.findViewById(R.id.content_txt);
            datetime = (MyTextView) itemView.findViewById(R.id.date_mess_text);
            mycard = (CardView) itemView.findViewById(R.id.card_view_mess_item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position stored at bind time is looked up in mess when the tap happens.
                    // A filter applied since the last bind could make it point at a different
                    // message.
                    String pk_id = mess.get(postion).getPkid();
                    Intent intent = new Intent(view.getContext(), Message_Noti_Detailed.class);
                    Bundle args = new Bundle();
                    args.putString("pk_id", pk_id);
                    // The primary key travels in a nested Bundle under the extra key "messages".
                    intent.putExtra("messages", args);
                    view.getContext().startActivity(intent);
                }
            });
        }
    }
    private static class MessageProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        MessageProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar1);
        }
    }
}
