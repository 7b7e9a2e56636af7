/*
 * Feeds a list of State_pojo objects to an adapter view such as a spinner, one row per entry,
 * showing each state's name in the text1 view of the spinner_item layout. The list is kept by
 * reference, so the count and the rows follow whatever the list holds when the view asks for them.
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
import dalnevio.salesfokuz.homested.pojo.State_pojo;

public class Spinner_state extends BaseAdapter {
	
		private ArrayList<State_pojo> stateArray;
	    private LayoutInflater vi;
	
	    public Spinner_state(Context context,ArrayList<State_pojo> stateArray) {
	        this.stateArray = stateArray;
	        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	
	    @Override
	    public int getCount() {
	        return stateArray.size();
	    }
	
	    @Override
	    public Object getItem(int i) {
	        return stateArray.get(i);
	    }
	
	    @Override
	    public long getItemId(int i) {
	        return i;
	    }
	
	    @Override
	    public View getView(int i, View view, ViewGroup viewGroup) {
	        getItemViewType(i);
	
	        // Inflates a new row on every call instead of reusing the view argument; attachToRoot
	        // is false because the adapter view adds the row itself.
	        View vi = this.vi.inflate(R.layout.spinner_item, viewGroup, false);
	        TextView title = (TextView) vi.findViewById(R.id.text1);
	                   
	        State_pojo state = (State_pojo) getItem(i);
	        title.setText(state.getName());
	
	        return vi;
	    }
	}
