/*
 * Feeds a spinner from a list of MyClass items, showing each item's getTitle in the spinner_item
 * layout. Positions serve as item ids, and getItem returns the MyClass object, so a selection
 * listener can cast it to read other fields. The list is kept by reference, so changes made by the
 * caller appear after notifyDataSetChanged.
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
import dalnevio.salesfokuz.homested.pojo.MyClass;

public class Spinner_product extends BaseAdapter {
    private ArrayList<MyClass> categoryArray;
    private LayoutInflater inflater;

    public Spinner_product(Context context, ArrayList<MyClass> results) {
        categoryArray = results;
        inflater =  (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return categoryArray.size();
    }

    public Object getItem(int position) {
        return categoryArray.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        getItemViewType(position);

        // A new row is built on every call; BaseAdapter's default getDropDownView calls getView,
        // so dropdown rows share this layout.
        convertView = inflater.inflate(R.layout.spinner_item, parent, false);

        TextView  title = (TextView) convertView.findViewById(R.id.text1);
        title.setText(((MyClass) getItem(position)).getTitle());

        return convertView;
    }


}
