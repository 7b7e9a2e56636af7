/*
 * Offers email suggestions for a text field by filtering a copy of the Contact_Email list taken at
 * construction. performFiltering keeps entries whose email starts with the typed text, ignoring
 * case. publishResults then replaces the adapter's shown items with those matches, and getView
 * draws them. convertResultToString turns a chosen suggestion into its email.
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
import dalnevio.salesfokuz.homested.pojo.Contact_Email;

/**
 * gives email suggestion when new email wants to be enter
 */
public class CustomerAdapterEmail extends ArrayAdapter<Contact_Email> {
  private final String MY_DEBUG_TAG = "CustomerAdapter";
  private ArrayList<Contact_Email> items;
  private ArrayList<Contact_Email> itemsAll;
  private ArrayList<Contact_Email> suggestions;
  private int viewResourceId;


  public CustomerAdapterEmail(Context context, int viewResourceId, ArrayList<Contact_Email> items) {
    super(context, viewResourceId, items);
    this.items = items;
    // A shallow copy taken before any filtering. clear() and add() in publishResults change the
    // list the adapter was built on, which items also refers to, so each search reads from this
    // unchanged copy.
    this.itemsAll = (ArrayList<Contact_Email>) items.clone();
    this.suggestions = new ArrayList<Contact_Email>();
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
    Contact_Email customer = items.get(position);
    if (customer != null) {
      TextView customerNameLabel = (TextView) v.findViewById(R.id.text1);

      if (customerNameLabel != null) {

        customerNameLabel.setText(customer.getEmail());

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
      String str = ((Contact_Email) (resultValue)).getEmail();
      return str;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      if (constraint != null) {
        // A new suggestions list is made for every run. Filter calls this method off the UI
        // thread.
        ArrayList<Contact_Email> suggestions = new ArrayList<Contact_Email>();
        for (Contact_Email customer : itemsAll) {
          // A case-insensitive prefix test: typing "in" matches entries starting "info" or "INBOX"
          // but not "admin". An empty constraint matches every entry, and an entry with a null
          // email throws.
          if (customer.getEmail().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
      ArrayList<Contact_Email> filteredList = (ArrayList<Contact_Email>) results.values;
      // With zero matches the shown list is kept rather than emptied, so the previous suggestions
      // remain visible.
      if (results.count > 0) {
        clear();
        for (Contact_Email c : filteredList) {
          add(c);
        }
        notifyDataSetChanged();
      }
    }
  };
}
