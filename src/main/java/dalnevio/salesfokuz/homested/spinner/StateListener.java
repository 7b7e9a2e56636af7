package dalnevio.salesfokuz.homested.spinner;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.State_pojo;

/**
 * Told the whole list each time the StateSpinnerSearch choice is refreshed.
 */
public interface StateListener {
    void onItemsSelected(List<State_pojo> items);
}
