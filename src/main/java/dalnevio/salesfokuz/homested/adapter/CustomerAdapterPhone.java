/*
 * Supplies phone-number suggestions for a list or auto-complete view. Each row shows a contact's
 * phone number, and a filter narrows the shown contacts to those whose number starts with the
 * typed text. The list passed in is the adapter's own backing list: getView reads it, and the
 * filter's clear and add calls rewrite it. A clone taken at construction keeps the full set for
 * every search. Matching runs off the UI thread, and the matches are published back on it.
 */
package dalnevio.salesfokuz.homested.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.R;
import dalnevio.salesfokuz.homested.pojo.Contact_Phone;

/**
 * Handling the CustomerAdapterPhone details List
 */
public class CustomerAdapterPhone extends ArrayAdapter<Contact_Phone> {
    private final String MY_DEBUG_TAG = "CustomerAdapter";
    private ArrayList<Contact_Phone> items;
    /**
     * Shallow copy made once at construction. Filtering always searches it, so contacts dropped
     * from the shown list by an earlier filter can match again.
     */
    private ArrayList<Contact_Phone> itemsAll;
    private ArrayList<Contact_Phone> suggestions;
    private int viewResourceId;

    public CustomerAdapterPhone(Context context, int viewResourceId, ArrayList<Contact_Phone> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = (ArrayList<Contact_Phone>) items.clone();
        this.suggestions = new ArrayList<Contact_Phone>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout parameters declared on the row layout's
            // root are not applied against the list.
            v = vi.inflate(viewResourceId, null);
        }
        Contact_Phone customer = items.get(position);
        if (customer != null) {
            TextView customerNameLabel = (TextView) v.findViewById(R.id.text1);
            if (customerNameLabel != null) {
                customerNameLabel.setText(customer.getPhno());

            }
        }
        return v;
    }

    @Override
    @NonNull
    public Filter getFilter() {
        return nameFilter;
    }

    private Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // A chosen suggestion turns into its phone number, the same text the row shows.
            return ((Contact_Phone) (resultValue)).getPhno();
        }

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Each pass gathers its matches into a fresh list, so a published result is
                // never changed by a later pass.
                ArrayList<Contact_Phone> suggestions = new ArrayList<Contact_Phone>();
                for (Contact_Phone customer : itemsAll) {
                    // Case-insensitive prefix test: typing "98" matches "9876543210" but not
                    // "0098765".
                    if (customer.getPhno().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(customer);
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new Filter.FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            ArrayList<Contact_Phone> filteredList = (ArrayList<Contact_Phone>) results.values;
            // With zero matches, or with a null constraint whose empty result has count 0, the
            // shown list is left as it was rather than emptied.
            if (results.count > 0) {
                clear();
                for (Contact_Phone c : filteredList) {
                    add(c);
                }
                notifyDataSetChanged();
            }
        }
    };
}
