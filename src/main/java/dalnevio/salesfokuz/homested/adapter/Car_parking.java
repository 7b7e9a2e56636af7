/*
 * Adapts a list of Parking_pojo to spinner rows, showing each entry's block name in a spinner_flat
 * layout.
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
import dalnevio.salesfokuz.homested.pojo.Parking_pojo;

public class Car_parking extends BaseAdapter {

    private ArrayList<Parking_pojo> categoryArray;
    private LayoutInflater inflater;

    public Car_parking(Context context, ArrayList<Parking_pojo> categoryArray) {
        super();
        this.categoryArray = categoryArray;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return categoryArray.size();
    }

    @Override
    public Object getItem(int position) {
        return (Object) categoryArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever entries move within the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        getItemViewType(position);
        // A fresh row is inflated on every call; convertView is not reused.
        View view = inflater.inflate(R.layout.spinner_flat, parent, false);


        TextView txt = (TextView) view.findViewById(R.id.text1);
        final Parking_pojo key = (Parking_pojo) getItem(position);

        txt.setText(key.getBlock_name());


        return view;
    }


}
