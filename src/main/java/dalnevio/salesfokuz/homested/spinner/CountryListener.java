package dalnevio.salesfokuz.homested.spinner;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.Country_pojo;

/**
 * Told the whole list each time the CountrySpinnerSearch choice is refreshed.
 */
public interface CountryListener {
    void onItemsSelected(List<Country_pojo> items);
}
