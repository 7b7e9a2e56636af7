/*
 * Offers contact-name suggestions for a text field by filtering a copy of the Contact_Details list
 * taken at construction. performFiltering keeps contacts whose names start with the typed text,
 * ignoring case. publishResults then replaces the adapter's shown items with those matches, and
 * getView draws them. convertResultToString turns a chosen suggestion into its name.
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
import dalnevio.salesfokuz.homested.pojo.Contact_Details;

/**
 * gives contact name suggestions while a name is being entered
 */
public class CustomerAdapter extends ArrayAdapter<Contact_Details> {
  private final String MY_DEBUG_TAG = "CustomerAdapter";
  private ArrayList<Contact_Details> items;
  private ArrayList<Contact_Details> itemsAll;
  private ArrayList<Contact_Details> suggestions;
  private int viewResourceId;


  public CustomerAdapter(Context context, int viewResourceId, ArrayList<Contact_Details> items) {
    super(context, viewResourceId, items);
    this.items = items;
    // A shallow copy taken before any filtering. clear() and add() in publishResults change the
    // list the adapter was built on, which items also refers to, so each search reads from this
    // unchanged copy instead.
    this.itemsAll = (ArrayList<Contact_Details>) items.clone();
    this.suggestions = new ArrayList<Contact_Details>();
    this.viewResourceId = viewResourceId;
  }

  @NonNull
  @Override
  public View getView(int position, View convertView, @NonNull ViewGroup parent) {
    View v = convertView;

    if (v == null) {
      LayoutInflater vi;
      vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Inflated with no parent, so the layout's root layout params are not applied.
      v = vi.inflate(viewResourceId, null);
    }
    // items is the list the adapter shows, so positions here follow the latest published matches.
    Contact_Details customer = items.get(position);
    if (customer != null) {
      TextView customerNameLabel = (TextView) v.findViewById(R.id.text1);

        if (customerNameLabel != null) {

          customerNameLabel.setText(customer.getName());


      }
    }
    return v;
  }

  @NonNull
  @Override
  public Filter getFilter() {
    return nameFilter;
  }

  private Filter nameFilter = new Filter() {
    @Override
    public String convertResultToString(Object resultValue) {
      String str = ((Contact_Details) (resultValue)).getName();
      return str;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      if (constraint != null) {
        // A new suggestions list is filled and returned every time. Filter runs this method
        // off the UI thread.
        ArrayList<Contact_Details> suggestions = new ArrayList<Contact_Details>();
        for (Contact_Details customer : itemsAll) {
          // A case-insensitive prefix test: typing "ab" matches "Abc Traders" and "ABX" but not
          // "Cab". An empty constraint matches every contact, and a contact with a null name
          // throws.
          if (customer.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
            suggestions.add(customer);
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = suggestions;
        filterResults.count = suggestions.size();
        return filterResults;
      } else {
        // A null constraint gives empty results, with count 0, which publishResults ignores.
        return new FilterResults();
      }
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      ArrayList<Contact_Details> filteredList = (ArrayList<Contact_Details>) results.values;
      // With zero matches the shown list is left as it was rather than emptied, so the last
      // non-empty suggestions stay visible.
      if (results.count > 0) {
        clear();
              for (Contact_Details c : filteredList) {
                  add(c);
        }
        notifyDataSetChanged();
      }
    }
  };
}
