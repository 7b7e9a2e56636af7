package dalnevio.salesfokuz.homested.spinner;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.MyClass;

/**
 * The MyClass spinner: a SearchSpinner whose choice is told to a ProjectListener.
 */
public class ProjectSpinnerSearch extends SearchSpinner<MyClass> {
    private ProjectListener listener;

    public ProjectSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flags the item at position (unless -1), shows it and tells the listener at once.
     */
    public void setItems(List<MyClass> items, int position, ProjectListener listener) {
        this.listener = listener;
        show(items, position);
    }

    @Override
    protected String name(MyClass item) {
        return item.getTitle();
    }

    @Override
    protected boolean isChosen(MyClass item) {
        return item.isSelected();
    }

    @Override
    protected void choose(MyClass item, boolean chosen) {
        item.setSelected(chosen);
    }

    @Override
    protected void tell(List<MyClass> items) {
        listener.onItemsSelected(items);
    }
}
