package dalnevio.salesfokuz.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.expense.activity.ExpenseListActivity;
import dalnevio.salesfokuz.expense.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    private static ExpenseListActivity openList() {
        ExpenseListActivity list = AppTestSupport.open(AppTestSupport.startHome(), R.id.home_expenses, ExpenseListActivity.class);
        ViewPager pager = list.findViewById(R.id.viewpager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);
        return list;
    }

    @Test
    public void openListRefreshesCategories() {
        ExpenseListActivity list = openList();
        assertEquals(4, ((TabLayout) list.findViewById(R.id.tabs)).getTabCount());
        assertEquals(Arrays.asList("Select a Category *", "Travel", "Food", "Client meeting"),
                new DatabaseHelper(AppTestSupport.app()).getexp_catname());
    }
}
