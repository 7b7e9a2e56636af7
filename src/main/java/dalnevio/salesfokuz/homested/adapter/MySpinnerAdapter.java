/*
 * Shows plain strings in a spinner, one inflated spinner_item row per entry, using the item's
 * position as its id.
 */
package dalnevio.salesfokuz.homested.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import dalnevio.salesfokuz.homested.R;

public class MySpinnerAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<String> categoryArray = null;
    /**
     * The list is kept by reference and must be non-null, since getCount calls size() on it.
     */
    public MySpinnerAdapter(Context context, ArrayList<String> categoryArray) {
        this.categoryArray = categoryArray;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return categoryArray.size();
    }
    @Override
    public Object getItem(int position) {
        return categoryArray.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they change if the list is reordered.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default view type is 0 for every position, so a new row is always inflated
        // and convertView is never reused.
        if(getItemViewType(position)==0){
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            ((TextView) convertView.findViewById(R.id.text1)).setText(categoryArray.get(position));
        }
        return convertView;

    }
}
