/*
 * Supplies spinner rows that show the block name of each Flat_pojo, one row per list entry.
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
import dalnevio.salesfokuz.homested.pojo.Flat_pojo;

public class Flats_Adapter extends BaseAdapter
{

    private LayoutInflater inflater;
    private ArrayList<Flat_pojo> categoryArray;


    public Flats_Adapter(Context context, ArrayList<Flat_pojo> aData)
    {
        // The list is kept by reference, so changes the caller makes to it show on the next
        // refresh.
        categoryArray = aData;
        inflater      = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount()
    {
        return categoryArray.size();
    }


    @Override
    public Object getItem(int position)
    {
        return categoryArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row position serves as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        getItemViewType(position);
        // A fresh row is inflated on every call; convertView is never read.
        View rowView = inflater.inflate(R.layout.spinner_flat, parent, false);
        TextView text1 = (TextView)rowView.findViewById(R.id.text1);
        text1.setText(((Flat_pojo)getItem(position)).getBlock_name());
        return rowView;
    }
}
