/*
 * Shows Lead_Source_Sub names in a spinner, one text row per item, using the item's position as
 * its id.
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
import dalnevio.salesfokuz.homested.pojo.Lead_Source_Sub;

public class Lead_Source_Sub_Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Lead_Source_Sub> categoryArray = null;
    /**
     * The list is held by reference, so later changes to it appear after notifyDataSetChanged. It
     * must be non-null, or getCount throws.
     */
    public Lead_Source_Sub_Adapter(Context context, ArrayList<Lead_Source_Sub> categoryArray) {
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
        // Ids are positions, so they are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter reports type 0 for every position, so this branch always runs and inflates a
        // fresh row, never reusing convertView.
        if(getItemViewType(position)==0){
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            ((TextView) convertView.findViewById(R.id.text1)).setText(((Lead_Source_Sub) getItem(position)).getName());
        }
        return convertView;

    }
}
