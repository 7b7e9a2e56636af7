package dalnevio.salesfokuz.expense.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.expense.R;
import dalnevio.salesfokuz.expense.pojo.Exp_Cat_pojo;

/**
 * Spinner that, on tap, opens a searchable single-choice dialog over a list of Exp_Cat_pojo. The
 * spinner itself only holds one row of text: the current choice, or the hint.
 */
public class ExpenseCategorySpinnerSearch extends Spinner implements DialogInterface.OnCancelListener {

    AlertDialog ad;
    private Exp_Cat_Listener listener;
    private List<Exp_Cat_pojo> items;
    private String defaultText = "";
    private String spinnerTitle = "";
    MyAdapterCategory adapter;

    public ExpenseCategorySpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSpinnerSearch);
        if (a.hasValue(R.styleable.MultiSpinnerSearch_hintText)) {
            spinnerTitle = a.getString(R.styleable.MultiSpinnerSearch_hintText);
            defaultText = spinnerTitle;
        }
        a.recycle();
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(spinnerTitle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_listview_search, null);
        builder.setView(view);

        ListView listView = view.findViewById(R.id.alertSearchListView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new MyAdapterCategory(items);
        listView.setAdapter(adapter);
        listView.setEmptyView(view.findViewById(R.id.empty));

        EditText editText = view.findViewById(R.id.alertSearchEditText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ad = builder.show();
        return true;
    }

    /**
     * allText is an index into items to preselect, or -1 for none. A preselection refreshes the
     * text and calls the listener at once.
     */
    public void setItems(List<Exp_Cat_pojo> items, int allText, Exp_Cat_Listener listener) {
        this.items = items;
        this.listener = listener;
        if (allText != -1) {
            for (Exp_Cat_pojo item : items) {
                item.setSelected(false);
            }
            items.get(allText).setSelected(true);
        }
        onCancel(null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        String text = defaultText;
        for (Exp_Cat_pojo item : items) {
            if (item.isSelected()) {
                text = item.getName();
                break;
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, new String[]{text}));
        listener.onItemsSelected(items);
    }

    /**
     * Rows of the dialog; a tap flags that item alone and closes the dialog.
     */
    public class MyAdapterCategory extends BaseAdapter implements Filterable {

        List<Exp_Cat_pojo> arrayList;
        final List<Exp_Cat_pojo> mOriginalValues;

        MyAdapterCategory(List<Exp_Cat_pojo> arrayList) {
            this.arrayList = arrayList;
            this.mOriginalValues = arrayList;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_listview_single, parent, false);
            final Exp_Cat_pojo item = arrayList.get(position);
            ((TextView) view.findViewById(R.id.alertTextView)).setText(item.getName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Exp_Cat_pojo other : items) {
                        other.setSelected(other == item);
                    }
                    ad.dismiss();
                    onCancel(ad);
                }
            });
            return view;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<Exp_Cat_pojo> results = new ArrayList<>();
                    String c = constraint == null ? "" : constraint.toString().toLowerCase();
                    for (Exp_Cat_pojo item : mOriginalValues) {
                        if (item.getName().toLowerCase().contains(c)) results.add(item);
                    }
                    FilterResults r = new FilterResults();
                    r.values = results;
                    r.count = results.size();
                    return r;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    arrayList = (List<Exp_Cat_pojo>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
    }
}
