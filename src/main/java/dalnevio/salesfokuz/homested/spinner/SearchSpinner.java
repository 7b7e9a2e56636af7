/*
 * Generic base where subclasses supply the name, the get and set of each item's flag, and the call
 * to their listener. The base keeps the caller's list, shows the chosen name through a one-entry
 * adapter, and runs the search dialog. show must run before the first tap, because items is unset
 * until then. Flags are changed on the caller's own objects, so the caller's list reflects the
 * choice.
 */
package dalnevio.salesfokuz.homested.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.homested.R;

/**
 * Single-choice spinner like StateSpinnerSearch: a tap opens a searchable dialog, the choice lives
 * in each item's selected flag, and the spinner shows that item's name or the hint text. The
 * project, country and budget spinners differ only in their item type and listener.
 */
public abstract class SearchSpinner<T> extends AppCompatSpinner {
    private List<T> items;
    /**
     * Serves both as the text shown when nothing is chosen and as the dialog title. It stays ""
     * when the attribute is absent.
     */
    private String defaultText = "";

    public SearchSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the first attribute of the MultiSpinnerSearch styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSpinnerSearch);
        if (a.hasValue(0)) {
            defaultText = a.getString(0);
        }
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    /**
     * Flags the item at position (unless -1), shows it and tells the listener at once.
     */
    protected void show(List<T> items, int position) {
        this.items = items;
        // -1 leaves every flag as it is. Other flags are not cleared here, so an earlier item that
        // is already flagged is the one refresh shows.
        if (position != -1) {
            choose(items.get(position), true);
        }
        refresh();
    }

    protected abstract String name(T item);

    protected abstract boolean isChosen(T item);

    protected abstract void choose(T item, boolean chosen);

    /** Hands the whole list to the caller's listener. */
    protected abstract void tell(List<T> items);

    private void refresh() {
        String text = defaultText;
        // The first flagged item wins. If none is flagged, defaultText is shown.
        for (T item : items) {
            if (isChosen(item)) {
                text = name(item);
                break;
            }
        }
        // A single-string adapter makes the spinner display just this text. The normal dropdown is
        // never used, because performClick is overridden.
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, new String[]{text}));
        // The listener receives the whole list, not the chosen item, and finds the flagged one
        // itself.
        tell(items);
    }

    @Override
    public boolean performClick() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_search_layout, null);
        final ListView list = (ListView) view.findViewById(R.id.alertSearchListView);
        // shown and names are kept index for index, so a clicked list position maps straight to
        // its item.
        final List<T> shown = new ArrayList<>(items);
        final ArrayAdapter<String> names = new ArrayAdapter<>(getContext(), R.layout.item_listview_single, R.id.alertTextView);
        for (T item : shown) {
            names.add(name(item));
        }
        list.setAdapter(names);
        list.setEmptyView((TextView) view.findViewById(R.id.empty));
        final AlertDialog ad = new AlertDialog.Builder(getContext()).setTitle(defaultText).setView(view).show();
        ((EditText) view.findViewById(R.id.alertSearchEditText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both lists are rebuilt together on each change, matching by case-insensitive
                // substring: "ind" keeps "India", and empty text keeps everything.
                shown.clear();
                names.clear();
                for (T item : items) {
                    if (name(item).toLowerCase().contains(s.toString().toLowerCase())) {
                        shown.add(item);
                        names.add(name(item));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                for (T item : items) {
                    // The check is by identity, so exactly the clicked item ends up flagged and
                    // every other item is cleared.
                    choose(item, item == shown.get(position));
                }
                ad.dismiss();
                // refresh after dismiss updates the shown text and tells the listener about the
                // new choice.
                refresh();
            }
        });
        // Returning true marks the click as handled, and the spinner's own dropdown is never
        // opened.
        return true;
    }
}
