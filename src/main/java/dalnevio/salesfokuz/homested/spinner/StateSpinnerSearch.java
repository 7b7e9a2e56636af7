/*
 * Replaces the spinner's own dropdown with a dialog that lists State_pojo items under a search box
 * and lets the user pick one. The chosen state lives on the items themselves through their
 * selected flag. The spinner face is a one-entry adapter showing the first flagged item's name, or
 * the default text when none is flagged. setItems must run before a click, a cancel or either
 * getter, since each reads items. onCancel is the common refresh step: setItems and a row tap both
 * call it, and it passes the whole list to the stored listener.
 */
package dalnevio.salesfokuz.homested.spinner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.pojo.State_pojo;

public class StateSpinnerSearch extends AppCompatSpinner implements DialogInterface.OnCancelListener {
    private static final String TAG = "StateSpinnerSearch";

    private List<State_pojo> items;
    private StateListener listener;
    /**
     * Text shown when nothing is flagged; it starts as the title and setItems overwrites it with
     * the first flagged item's name.
     */
    private String defaultText = "";
    private String spinnerTitle = "";
    MyAdapterState adapter;

    /**
     * Static, so all instances share the last dialog shown; a row tap dismisses whichever dialog
     * performClick stored last.
     */
    public static AlertDialog ad;
    public static AlertDialog.Builder builder;

    public StateSpinnerSearch(Context context) {
        super(context);
    }

    /**
     * Only this constructor reads the title; the other two leave spinnerTitle and defaultText
     * empty.
     */
    public StateSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSpinnerSearch);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            // first attribute of the styleable holds the hint / title text
            if (attr == 0) {
                spinnerTitle = a.getString(attr);
                defaultText = spinnerTitle;
                break;
            }
        }
        Log.i(TAG, "spinnerTitle: " + spinnerTitle);
        a.recycle();
    }

    public StateSpinnerSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Returns the flagged items in list order, or an empty list when none is flagged; throws if
     * setItems has not run, since items is still null.
     */
    public List<State_pojo> getSelectedItems() {
        List<State_pojo> selectedItems = new ArrayList<>();
        for (State_pojo item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }

        return selectedItems;
    }

    /**
     * Same walk as getSelectedItems, keeping each flagged item's id boxed as a Long.
     */
    public List<Long> getSelectedIds() {
        List<Long> selectedIds = new ArrayList<>();
        for (State_pojo item : items) {
            if (item.isSelected()) {
                selectedIds.add(Long.valueOf(item.getId()));
            }
        }

        return selectedIds;
    }

    /**
     * Ignores its dialog argument, so setItems can pass null. It sets the spinner text by
     * installing a fresh one-entry adapter with the first flagged name or defaultText. It then
     * refreshes the dialog list if one was built and hands the full list, not only the selection,
     * to the listener.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // refresh text on spinner
        String spinnerText = null;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                spinnerText = items.get(i).getName();
                break;
            }
        }

        if (spinnerText == null) {
            spinnerText = defaultText;
        }

        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.textview_for_spinner, new String[]{spinnerText});
        setAdapter(adapter);

        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

        listener.onItemsSelected(items);
    }

    /**
     * Returning true marks the click as handled, so the default dropdown does not open. Each call
     * builds a new dialog and a new adapter over items, so a search typed in an earlier dialog
     * does not carry over.
     */
    @Override
    public boolean performClick() {

        builder = new AlertDialog.Builder(getContext());
        builder.setTitle(spinnerTitle);

        LayoutInflater ly = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogview = ly.inflate(R.layout.spinner_search_layout, null);
        builder.setView(dialogview);

        ListView listView = (ListView) dialogview.findViewById(R.id.alertSearchListView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setFastScrollEnabled(false);

        // The adapter starts with items itself, not a copy, so the flags it sets are seen by
        // getSelectedItems and onCancel.
        adapter = new MyAdapterState(getContext(), items);
        listView.setAdapter(adapter);

        // Scrolls to the first flagged item so the current choice is in view when the dialog
        // opens.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                listView.setSelection(i);
                break;
            }
        }

        TextView emptyTV = (TextView) dialogview.findViewById(R.id.empty);
        listView.setEmptyView(emptyTV);

        EditText editText = (EditText) dialogview.findViewById(R.id.alertSearchEditText);
        final Filter searchFilter = adapter.getFilter();
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter matches off the UI thread and publishes back on it; each keystroke
                // re-filters against the full snapshot.
                searchFilter.filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ad = builder.show();
        return true;
    }

    /**
     * position is an index into items, or -1 to keep the flags as given. Example: with items A, B,
     * C, none flagged, and position 1, the spinner first shows the title, then B is flagged and
     * onCancel shows B and calls the listener. Flagging position does not clear an item already
     * flagged.
     */
    public void setItems(List<State_pojo> items, int position, StateListener listener) {
        this.items = items;
        this.listener = listener;

        for (State_pojo item : items) {
            if (item.isSelected()) {
                defaultText = item.getName();
                break;
            }
        }

        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.textview_for_spinner, new String[]{defaultText});
        setAdapter(adapter);

        if (position != -1) {
            items.get(position).setSelected(true);
            onCancel(null);
        }
    }


    @SuppressLint("ResourceType")
    public class MyAdapterState extends BaseAdapter implements Filterable {
        List<State_pojo> arrayList;
        List<State_pojo> mOriginalValues; // Original Values
        LayoutInflater inflater;

        public MyAdapterState(Context context, List<State_pojo> arrayList) {
            this.arrayList = arrayList;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the State_pojo at it.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Log.i(TAG, "getView() enter");
            final ViewHolder holder;

            holder = new ViewHolder();
            // convertView is not reused; each call inflates a new row.
            convertView = inflater.inflate(R.layout.item_listview_single, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.alertTextView);

            convertView.setTag(holder);

            State_pojo item = arrayList.get(position);
            holder.textView.setText(item.getName());
            holder.textView.setTypeface(null, Typeface.NORMAL);

            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // position indexes the list currently shown, which may be filtered. Every
                    // item, also those the filter hides, is cleared, then the tapped one is flagged.
                    for (State_pojo other : items) other.setSelected(false);
                    // Filtered lists hold the same objects as items, so a flag set here is seen
                    // through items too. Example: with the search at "har" showing only Bihar,
                    // position 0 flags Bihar.
                    for (int i = 0, l = arrayList.size(); i < l; i++) {

                        arrayList.get(i).setSelected(false);
                        if (i == position) {
                            arrayList.get(i).setSelected(true);
                            Log.i(TAG, "On Click Selected Item : " + arrayList.get(i).getName() + " : " + arrayList.get(i).isSelected());
                        }
                    }
                    // dismiss does not invoke onCancel, so it is called directly to update the
                    // spinner text and notify the listener.
                    ad.dismiss();
                    onCancel(ad);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView textView;
        }

        @SuppressLint("DefaultLocale")
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected void publishResults(CharSequence constraint,
                                              FilterResults results) {
                    // Replaces only the displayed list; items keeps its full contents and order.
                    arrayList = (List<State_pojo>) results.values; // has the filtered values
                    notifyDataSetChanged();  // notifies the data with new filtered values
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                    List<State_pojo> FilteredArrList = new ArrayList<State_pojo>();

                    // The snapshot is taken once, on the first filtering, while arrayList still
                    // holds the full list. Later filters search this snapshot, so both narrowing
                    // and widening the search work.
                    if (mOriginalValues == null) {
                        mOriginalValues = new ArrayList<State_pojo>(arrayList); // saves the original data in mOriginalValues
                    }

                    if (constraint == null || constraint.length() == 0) {

                        // set the Original result to return
                        results.count = mOriginalValues.size();
                        results.values = mOriginalValues;
                    } else {
                        // The substring test is case-insensitive using the default locale: "HAR"
                        // becomes "har" and keeps "Bihar".
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            Log.i(TAG, "Filter : " + mOriginalValues.get(i).getName() + " -> " + mOriginalValues.get(i).isSelected());
                            String data = mOriginalValues.get(i).getName();
                            if (data.toLowerCase().contains(constraint.toString())) {
                                FilteredArrList.add(mOriginalValues.get(i));

                            }
                        }
                        // set the Filtered result to return
                        results.count = FilteredArrList.size();
                        results.values = FilteredArrList;
                    }
                    return results;
                }
            };
        }
    }

}
