/*
 * Feeds a list of plain strings to a graph spinner. It uses the spinner_item_graph layout both for
 * the selected item and for each dropdown row.
 */
package dalnevio.salesfokuz.expense.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import dalnevio.salesfokuz.expense.R;

public class SpinnerAdapter_graph extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<String> categoryArray;

    public SpinnerAdapter_graph(Context context, ArrayList<String> arry){
        this.categoryArray =arry;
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
        // The id is the position itself, so it changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowview;
        int type = getItemViewType(position);
        // Inflates a fresh row on each call instead of reusing convertView; the text is the string
        // at that position.
        rowview = inflater.inflate(R.layout.spinner_item_graph, parent,false);
        TextView textview = (TextView)rowview.findViewById(R.id.text1);
        textview.setText(categoryArray.get(position));
        return rowview;
    }
    @Override
        public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View rowview;
        int type = getItemViewType(position);
        rowview = inflater.inflate(R.layout.spinner_item_graph, parent,false);
        TextView textview = (TextView)rowview.findViewById(R.id.text1);
        textview.setText(categoryArray.get(position));
        return rowview;
    }
}
