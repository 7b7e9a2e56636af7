/*
 * A TextView subclass that adds no behaviour: its three constructors forward to the matching
 * TextView ones, so layouts can inflate it with attributes and a default style.
 */
package dalnevio.salesfokuz.expense.common.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that the app's layouts use for their labels.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
