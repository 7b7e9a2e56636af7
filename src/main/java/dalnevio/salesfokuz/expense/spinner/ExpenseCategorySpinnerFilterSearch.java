package dalnevio.salesfokuz.expense.spinner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The category spinner of the expense filter panel; it behaves as ExpenseCategorySpinnerSearch.
 */
public class ExpenseCategorySpinnerFilterSearch extends ExpenseCategorySpinnerSearch {

    public ExpenseCategorySpinnerFilterSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
