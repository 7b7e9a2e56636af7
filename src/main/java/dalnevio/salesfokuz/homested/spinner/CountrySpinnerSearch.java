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
import dalnevio.salesfokuz.homested.pojo.Country_pojo;

/**
 * Single-choice spinner like StateSpinnerSearch: a tap opens a searchable dialog, the choice lives
 * in each Country_pojo's selected flag, and the spinner shows that Name or the hint text.
 */
public class CountrySpinnerSearch extends AppCompatSpinner {
    private List<Country_pojo> items;
    private CountryListener listener;
    private String defaultText = "";

    public CountrySpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSpinnerSearch);
        if (a.hasValue(0)) {
            defaultText = a.getString(0);
        }
        a.recycle();
    }

    /**
     * Flags the item at position (unless -1), shows it and tells the listener at once.
     */
    public void setItems(List<Country_pojo> items, int position, CountryListener listener) {
        this.items = items;
        this.listener = listener;
        if (position != -1) {
            items.get(position).setSelected(true);
        }
        refresh();
    }

    private void refresh() {
        String text = defaultText;
        for (Country_pojo item : items) {
            if (item.isSelected()) {
                text = item.getName();
                break;
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, new String[]{text}));
        listener.onItemsSelected(items);
    }

    @Override
    public boolean performClick() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_search_layout, null);
        final ListView list = (ListView) view.findViewById(R.id.alertSearchListView);
        final List<Country_pojo> shown = new ArrayList<>(items);
        final ArrayAdapter<String> names = new ArrayAdapter<>(getContext(), R.layout.item_listview_single, R.id.alertTextView);
        for (Country_pojo item : shown) {
            names.add(item.getName());
        }
        list.setAdapter(names);
        list.setEmptyView((TextView) view.findViewById(R.id.empty));
        final AlertDialog ad = new AlertDialog.Builder(getContext()).setTitle(defaultText).setView(view).show();
        ((EditText) view.findViewById(R.id.alertSearchEditText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                names.clear();
                for (Country_pojo item : items) {
                    if (item.getName().toLowerCase().contains(s.toString().toLowerCase())) {
                        shown.add(item);
                        names.add(item.getName());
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
                for (Country_pojo item : items) {
                    item.setSelected(item == shown.get(position));
                }
                ad.dismiss();
                refresh();
            }
        });
        return true;
    }
}
