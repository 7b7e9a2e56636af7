package dalnevio.salesfokuz.expense.common.spinner;

import java.util.List;

import dalnevio.salesfokuz.expense.common.pojo.Taluk_pojo;

/**
 * Receives the full item list from TalukSpinnerSearch once the dialog closes.
 */
public interface TalukListener {
    void onItemsSelected(List<Taluk_pojo> items);
}
