package dalnevio.salesfokuz.homested.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * A contact name field whose suggestions show from the first character (threshold 0 is allowed).
 */
public class InstantAutoComplete extends AutoCompleteTextView {

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
