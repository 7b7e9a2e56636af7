package dalnevio.salesfokuz.expense.spinner;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import dalnevio.salesfokuz.expense.pojo.Exp_Cat_pojo;
import dalnevio.salesfokuz.homested.spinner.SearchSpinner;

/**
 * The expense category spinner: a SearchSpinner whose choice is told to an Exp_Cat_Listener.
 */
public class ExpenseCategorySpinnerSearch extends SearchSpinner<Exp_Cat_pojo> {
    private Exp_Cat_Listener listener;

    public ExpenseCategorySpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * allText is an index into items to preselect alone, or -1 for none. The text is refreshed and
     * the listener called at once.
     */
    public void setItems(List<Exp_Cat_pojo> items, int allText, Exp_Cat_Listener listener) {
        this.listener = listener;
        if (allText != -1) {
            for (Exp_Cat_pojo item : items) {
                item.setSelected(false);
            }
        }
        show(items, allText);
    }

    @Override
    protected String name(Exp_Cat_pojo item) {
        return item.getName();
    }

    @Override
    protected boolean isChosen(Exp_Cat_pojo item) {
        return item.isSelected();
    }

    @Override
    protected void choose(Exp_Cat_pojo item, boolean chosen) {
        item.setSelected(chosen);
    }

    @Override
    protected void tell(List<Exp_Cat_pojo> items) {
        listener.onItemsSelected(items);
    }
}
