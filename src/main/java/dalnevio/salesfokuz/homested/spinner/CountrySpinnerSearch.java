package dalnevio.salesfokuz.homested.spinner;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.Country_pojo;

/**
 * The Country_pojo spinner: a SearchSpinner whose choice is told to a CountryListener.
 */
public class CountrySpinnerSearch extends SearchSpinner<Country_pojo> {
    private CountryListener listener;

    public CountrySpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Flags the item at position (unless -1), shows it and tells the listener at once.
     */
    public void setItems(List<Country_pojo> items, int position, CountryListener listener) {
        this.listener = listener;
        show(items, position);
    }

    @Override
    protected String name(Country_pojo item) {
        return item.getName();
    }

    @Override
    protected boolean isChosen(Country_pojo item) {
        return item.isSelected();
    }

    @Override
    protected void choose(Country_pojo item, boolean chosen) {
        item.setSelected(chosen);
    }

    @Override
    protected void tell(List<Country_pojo> items) {
        listener.onItemsSelected(items);
    }
}
