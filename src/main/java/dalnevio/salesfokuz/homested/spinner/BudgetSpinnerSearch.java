package dalnevio.salesfokuz.homested.spinner;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.Budget_pojo;

/**
 * The Budget_pojo spinner: a SearchSpinner whose choice is told to a BudgetListener.
 */
public class BudgetSpinnerSearch extends SearchSpinner<Budget_pojo> {
    private BudgetListener listener;

    public BudgetSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flags the item at position (unless -1), shows it and tells the listener at once.
     */
    public void setItems(List<Budget_pojo> items, int position, BudgetListener listener) {
        this.listener = listener;
        show(items, position);
    }

    @Override
    protected String name(Budget_pojo item) {
        return item.getName();
    }

    @Override
    protected boolean isChosen(Budget_pojo item) {
        return item.isSelected();
    }

    @Override
    protected void choose(Budget_pojo item, boolean chosen) {
        item.setSelected(chosen);
    }

    @Override
    protected void tell(List<Budget_pojo> items) {
        listener.onItemsSelected(items);
    }
}
