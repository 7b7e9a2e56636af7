package dalnevio.salesfokuz.homested.spinner;

import java.util.List;

import dalnevio.salesfokuz.homested.pojo.MyClass;

/**
 * Told the whole list each time the ProjectSpinnerSearch choice is refreshed.
 */
public interface ProjectListener {
    void onItemsSelected(List<MyClass> items);
}
