package dalnevio.salesfokuz.homested.spinner;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.Budget_pojo;

/**
 * Told the whole list each time the BudgetSpinnerSearch choice is refreshed.
 */
public interface BudgetListener {
    void onItemsSelected(List<Budget_pojo> items);
}
