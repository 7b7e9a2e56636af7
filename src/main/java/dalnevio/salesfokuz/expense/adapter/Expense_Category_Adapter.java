/*
 * Supplies expense category rows to a spinner, showing each Exp_Cat_pojo's name in the
 * spinner_item layout.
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
import dalnevio.salesfokuz.expense.pojo.Exp_Cat_pojo;

public class Expense_Category_Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Exp_Cat_pojo> categoryArray;

    public Expense_Category_Adapter(Context context, ArrayList<Exp_Cat_pojo> arry){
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
        // Every row reports id 0, so a selection must be read by position or getItem, not by id.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowview;
        int type = getItemViewType(position);
        // A new row is inflated on each call and convertView is not reused; BaseAdapter's default
        // dropdown view is also built by this method.
        rowview = inflater.inflate(R.layout.spinner_item, parent,false);
        TextView textview = (TextView)rowview.findViewById(R.id.text1);
        textview.setText(((Exp_Cat_pojo)getItem(position)).getName());
        return rowview;
    }
}
