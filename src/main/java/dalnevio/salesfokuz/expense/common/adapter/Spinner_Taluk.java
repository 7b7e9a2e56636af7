/*
 * Supplies spinner rows for a list of Taluk_pojo items, showing each item's title in a TextView
 * inflated from the spinner_item layout. The list is held by reference, not copied, so its
 * contents and size decide what getCount and getItem report.
 */
package dalnevio.salesfokuz.expense.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import dalnevio.salesfokuz.expense.common.R;
import dalnevio.salesfokuz.expense.common.pojo.Taluk_pojo;

public class Spinner_Taluk extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * List shown by the spinner; it must not be null, because getCount calls size() on it.
     */
    private ArrayList<Taluk_pojo> categoryArray;

    public Spinner_Taluk(Context context, ArrayList<Taluk_pojo> categoryArray){
        super();
        this.categoryArray=categoryArray;
        // The inflater is fetched once from the given context and reused for every row.
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public int getCount(){
        return categoryArray.size();
    }
    public Object getItem(int position){
        return categoryArray.get(position);
    }
    public long getItemId(int position){
        // Row ids are just the positions, so they change if the list is reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent){
        int sss= getItemViewType(position);

        // Each call inflates a new row view from spinner_item, and text1 must exist in that
        // layout.
        convertView=inflater.inflate(R.layout.spinner_item, parent, false);
        TextView textView=(TextView)convertView.findViewById(R.id.text1);
        // getItem returns Object, so the cast relies on every list element being a Taluk_pojo.
        textView.setText(((Taluk_pojo) getItem(position)).getTitle());
        return convertView;
    }


}
