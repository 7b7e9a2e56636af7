/*
 * A Spinner whose tap opens a searchable single-choice dialog over a list of Taluk_pojo items,
 * keeping the choice as the isSelected flag on the items themselves rather than in the spinner.
 * setItems must run first, since it stores the list and listener that performClick, onCancel and
 * the getters all read. performClick builds a fresh dialog with a MyAdapterTaluk and a text
 * filter. Tapping a row clears every flag, sets the tapped one, dismisses the dialog and calls
 * onCancel. onCancel shows the first selected title on the spinner face and hands the whole list
 * to the listener. The builder and dialog are static, so all instances share them.
 */
package dalnevio.salesfokuz.expense.common.spinner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dalnevio.salesfokuz.expense.common.R;
import dalnevio.salesfokuz.expense.common.pojo.Taluk_pojo;

public class TalukSpinnerSearch extends Spinner implements DialogInterface.OnCancelListener {

	public static AlertDialog.Builder builder;
	public static AlertDialog ad;
	private TalukListener listener;
	private List<Taluk_pojo> items;

	private String defaultText = "";
	private String spinnerTitle = "";
	private static final String TAG = TalukSpinnerSearch.class.getSimpleName();
	MyAdapterTaluk adapter;

	/**
	 * Only this constructor reads the hintText attribute, using it both as the dialog title and as
	 * the fallback face text; the other two constructors leave both empty.
	 */
	public TalukSpinnerSearch(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSpinnerSearch);
		final int N = a.getIndexCount();
		for (int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			if (attr == R.styleable.MultiSpinnerSearch_hintText) {
				spinnerTitle = a.getString(attr);
				defaultText = spinnerTitle;
				break;
			}
		}
		Log.i(TAG, "spinnerTitle: " + spinnerTitle);
		// The TypedArray must be recycled once read so the framework can reuse it.
		a.recycle();
	}

	public TalukSpinnerSearch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TalukSpinnerSearch(Context context) {
		super(context);
	}

	/**
	 * Returns true without calling super, so the stock dropdown never opens; each tap builds a new
	 * adapter, so a filter typed on an earlier open is not kept.
	 */
	@Override
	public boolean performClick() {
		builder = new AlertDialog.Builder(getContext());
		builder.setTitle(spinnerTitle);


		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.alert_dialog_listview_search, null);
		builder.setView(view);

		final ListView listView = view.findViewById(R.id.alertSearchListView);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setFastScrollEnabled(false);

		//		Set Adapter;
		adapter = new MyAdapterTaluk(getContext(), items);
		listView.setAdapter(adapter);

		//To scroll to the first selected item
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isSelected()) {
				listView.setSelection(i);
				break;
			}
		}

		TextView emptyText = view.findViewById(R.id.empty);
		listView.setEmptyView(emptyText);

		EditText editText = view.findViewById(R.id.alertSearchEditText);
		// Fetched once and reused for every keystroke; the full-list snapshot it filters from
		// lives in the adapter and is taken on the first keystroke.
		final Filter searchFilter = adapter.getFilter();
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filter runs performFiltering off the UI thread and publishResults back on it, so
				// the list updates shortly after the text changes.
				searchFilter.filter(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// The shown dialog is kept in the static ad so a row's click listener can dismiss it.
		ad = builder.show();
		return true;
	}

	//To get Selected Items only
	public List<Taluk_pojo> getSelectedItems() {
		// Returns selected items in list order, or an empty list; it can hold more than one, since
		// setItems marks its index without clearing earlier flags.
		List<Taluk_pojo> selectedItems = new ArrayList<>();
		for (Taluk_pojo item : items) {
			if (item.isSelected()) {
				selectedItems.add(item);
			}
		}
		return selectedItems;
	}

	//To get Selected Items ids only
	public List<Long> getSelectedIds() {
		// Same scan as getSelectedItems, returning each selected item's id as a Long in list
		// order.
		List<Long> selectedItemsPosition = new ArrayList<>();
		for (Taluk_pojo item : items) {
			if (item.isSelected()) {
				selectedItemsPosition.add(Long.valueOf(item.getId()));
			}
		}
		return selectedItemsPosition;
	}

	/**
	 * allText is an index into items to preselect, or -1 for none; for example allText 2 sets
	 * items[2] selected and, through onCancel, reports to the listener at once. listener must be
	 * non-null, because onCancel calls it.
	 */
	public void setItems(List<Taluk_pojo> items, int allText, final TalukListener listener) {
		this.items = items;
		this.listener = listener;

		// The first preselected title replaces defaultText, which onCancel later falls back to
		// when nothing is selected.
		for (Taluk_pojo taluk_pojo : items) {
			if (taluk_pojo.isSelected()) {
				defaultText = taluk_pojo.getTitle();
				break;
			}
		}

		// The face is a one-entry adapter holding only the text to show; the real list appears
		// only in the dialog.
		String[] allPlaceholderText = new String[] { defaultText };
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, allPlaceholderText);
		setAdapter(adapter);

		if (allText != -1) {
			// An index outside 0 to size-1 throws IndexOutOfBoundsException.
			items.get(allText).setSelected(true);
			onCancel(null);
		}
	}

	/**
	 * Called from setItems and from a row tap, and the dialog argument is not read. Shows the
	 * first selected title, or defaultText when none is selected, and passes the entire list, not
	 * only the selected items, to the listener.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {

		String text = null;

		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isSelected()) {
				text = items.get(i).getTitle();
				break;
			}
		}

		if (text == null) text = defaultText;

		String[] allPlaceholderText = new String[] { text };
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.textview_for_spinner, allPlaceholderText);
		setAdapter(adapter);
		// this.adapter stays null until the dialog has been opened once.
		if (this.adapter != null) this.adapter.notifyDataSetChanged();

		listener.onItemsSelected(items);
	}

	/**
	 * Holds a row's text view; getView stores it as the row tag but never reads it back.
	 */
	private class ViewHolder {
		TextView textView;
	}

	/**
	 * arrayList is the list currently shown: at first the same object as items, and after
	 * filtering a result list. mOriginalValues is a copy of the full list taken on the first
	 * filter, holding the same item objects, so selection flags are shared with items.
	 */
	public class MyAdapterTaluk extends BaseAdapter implements Filterable //For Filter the Data
	{

		List<Taluk_pojo> arrayList;
		List<Taluk_pojo> mOriginalValues;
		LayoutInflater inflater;

		public MyAdapterTaluk(Context context, List<Taluk_pojo> arrayList) {
			this.arrayList = arrayList;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return arrayList.size();
		}

		/**
		 * Returns the position itself, not the Taluk_pojo; the item is read from arrayList by
		 * index.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a new row on every call and ignores convertView.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Log.i(TAG, "getView() enter");
			final ViewHolder holder = new ViewHolder();
			final View view = inflater.inflate(R.layout.item_listview_single, parent, false);
			holder.textView = view.findViewById(R.id.alertTextView);

			view.setTag(holder);

			final Taluk_pojo taluk_pojo = arrayList.get(position);
			holder.textView.setText(taluk_pojo.getTitle());
			holder.textView.setTypeface(null, Typeface.NORMAL);

			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Clears every item, also those the filter hides, so only the tapped one stays selected.
					for (Taluk_pojo item : items) item.setSelected(false);
					// position indexes the filtered list, not items: with items A, B, C, D and a
					// filter showing B and D, tapping position 1 selects D after the loop above
					// has cleared all four.
					int listSize = arrayList.size();
					for (int i = 0; i < listSize; i++) {
						arrayList.get(i).setSelected(false);

						if (i == position) {
							arrayList.get(i).setSelected(true);
							Log.i(TAG, "On Click Selected Item : " + arrayList.get(i).getTitle() + " : " + arrayList.get(i).isSelected());
						}
					}

					// Dismissing does not fire cancel listeners, so onCancel is called directly to
					// update the face and notify the listener.
					ad.dismiss();
					onCancel(ad);
				}
			});
			return view;
		}

		@SuppressLint("DefaultLocale")
		@Override
		public Filter getFilter() {
			return new Filter() {

				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// Swaps in the result list; items itself is never reordered or shrunk.
					arrayList = (List<Taluk_pojo>) results.values;
					notifyDataSetChanged();
				}

				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					FilterResults oReturn = new FilterResults();
					final List<Taluk_pojo> results = new ArrayList<>();
					// Snapshot taken on the first call, while arrayList still holds the full list,
					// so later filters always start from every item.
					if (mOriginalValues == null) mOriginalValues = new ArrayList<>(arrayList);

					// An empty or null query restores the full snapshot.
					if (constraint == null || constraint.length() == 0) {
						oReturn.count = mOriginalValues.size();
						oReturn.values = mOriginalValues;
					} else {
						// Matching is a case-insensitive substring test on the title, lowercased
						// in the default locale; for example "ab" matches "Cabin". Matches keep
						// their original order.
						constraint = constraint.toString().toLowerCase();
						for (int i = 0; i < mOriginalValues.size(); i++) {
							Log.i(TAG, "Filter : " + mOriginalValues.get(i).getTitle() + " -> " + mOriginalValues.get(i).isSelected());
							String value = mOriginalValues.get(i).getTitle().toLowerCase();

							if (value.contains(constraint.toString())) results.add(mOriginalValues.get(i));
						}
						oReturn.count = results.size();
						oReturn.values = results;
					}
					return oReturn;
				}
			};
		}
	}
}
