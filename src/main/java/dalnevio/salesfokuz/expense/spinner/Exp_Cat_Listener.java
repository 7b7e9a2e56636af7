package dalnevio.salesfokuz.expense.spinner;

import java.util.List;

import dalnevio.salesfokuz.expense.pojo.Exp_Cat_pojo;

/**
 * Receives the full category list from ExpenseCategorySpinnerSearch once a choice is made.
 */
public interface Exp_Cat_Listener {
    void onItemsSelected(List<Exp_Cat_pojo> items);
}
