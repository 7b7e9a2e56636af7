/*
 * Supplies a spinner with one row per string in the given array, each row inflated from
 * spinner_stages and showing that string. getItem always returns null and getItemId always returns
 * 0, so code reading the selection must use the selected position to index its own array. A new
 * view is inflated on every getView call instead of reusing the one passed in.
 */
package dalnevio.salesfokuz.homested.adapter;

import dalnevio.salesfokuz.expense.common.manager.MyTextView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dalnevio.salesfokuz.homested.R;

public class Spinner_adpater_stages extends BaseAdapter {
    Context context;
    String[] countryNames;
    LayoutInflater inflter;

    public Spinner_adpater_stages(Context applicationContext, String[] countryNames) {
        this.context = applicationContext;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return countryNames.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflated with a null parent, so layout parameters from the row's root element are not
        // applied.
        view = inflter.inflate(R.layout.spinner_stages, null);
        MyTextView names = (MyTextView) view.findViewById(R.id.textView_sp_stage);
        names.setText(countryNames[i]);
        return view;
    }
}
