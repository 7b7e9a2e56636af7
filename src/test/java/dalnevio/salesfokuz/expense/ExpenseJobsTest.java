package dalnevio.salesfokuz.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import dalnevio.salesfokuz.AppTestSupport;
import dalnevio.salesfokuz.expense.activity.ExpenseListActivity;
import dalnevio.salesfokuz.expense.common.manager.Datavalues;
import dalnevio.salesfokuz.expense.common.utils.DateUtils;
import dalnevio.salesfokuz.expense.database.DatabaseHelper;
import dalnevio.salesfokuz.homested.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    private static ExpenseListActivity openList(Activity home) {
        ExpenseListActivity list = AppTestSupport.open(home, R.id.home_expenses, ExpenseListActivity.class);
        ViewPager pager = list.findViewById(R.id.viewpager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);
        return list;
    }

    /** An expense of the registered user, stored on the stand-in as the app's add-expense does. */
    private static void addOnServer(String title, String amount, String date) {
        Datavalues dv = new Datavalues(AppTestSupport.app());
        JsonObject e = new JsonObject();
        e.addProperty("organization_code", dv.getorg_id());
        e.addProperty("device_unique_id", dv.getunique_id());
        e.addProperty("hashvalue", dv.gethash());
        e.addProperty("title", title);
        e.addProperty("amount", amount);
        e.addProperty("date", date);
        e.addProperty("category_id", "72");
        AppTestSupport.post(AppTestSupport.server().baseUrl() + "add-expense", e);
    }

    /** The shown text view with this text, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Shows the tab and waits until a row with the title is listed; returns that row. */
    private static View row(ExpenseListActivity list, int tab, String title) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(tab).select();
        AppTestSupport.waitFor(() -> find(list, title) != null);
        return (View) find(list, title).getParent();
    }

    private static SweetAlertDialog sweet() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        sweet().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void openListRefreshesCategories() {
        ExpenseListActivity list = openList(AppTestSupport.startHome());
        assertEquals(4, ((TabLayout) list.findViewById(R.id.tabs)).getTabCount());
        assertEquals(Arrays.asList("Select a Category *", "Travel", "Food", "Client meeting"),
                new DatabaseHelper(AppTestSupport.app()).getexp_catname());
    }

    @Test
    public void overviewChartsTheChosenMonth() {
        MainActivity home = AppTestSupport.startHome();
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        addOnServer("Hotel", "750", "15-01-" + lastYear);
        ExpenseListActivity list = openList(home);
        Spinner month = list.findViewById(R.id.spinner_month);
        Spinner year = list.findViewById(R.id.spinner_year);
        AppTestSupport.waitFor(() -> !sweet().isShowing());
        month.setSelection(0);
        AppTestSupport.idle();
        year.setSelection(0);
        TextView pending = list.findViewById(R.id.pending_txt1);
        AppTestSupport.waitFor(() -> pending.getText().toString().equals("\u20b9750"));
        assertEquals("\u20b90", ((TextView) list.findViewById(R.id.approved_txt1)).getText().toString());
    }

    @Test
    public void approvedAndRejectedTabsListTheirExpenses() {
        ExpenseListActivity list = openList(AppTestSupport.startHome());
        View taxi = row(list, 2, "Taxi to site");
        assertEquals("\u20b9 450.0", ((TextView) taxi.findViewById(R.id.total_exp_txt)).getText().toString());
        assertEquals("02 May 2024", ((TextView) taxi.findViewById(R.id.date_txt)).getText().toString());
        View lunch = row(list, 3, "Client lunch");
        lunch.performClick();
        AppTestSupport.idle();
        assertNotNull(find(list, "Over the limit"));
    }

    @Test
    public void pendingListLoadsTheNextPageOnScroll() {
        MainActivity home = AppTestSupport.startHome();
        for (int i = 1; i <= 9; i++) addOnServer("Fuel " + i, "100", "0" + i + "-02-2020");
        ExpenseListActivity list = openList(home);
        RecyclerView rows = (RecyclerView) row(list, 1, "Fuel 9").getParent();
        int first = rows.getAdapter().getItemCount();
        assertEquals(8, first);
        rows.scrollBy(0, 2000);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() > first);
        List<JsonObject> asked = AppTestSupport.server().received("expense-list");
        assertEquals("2", asked.get(asked.size() - 1).get("page").getAsString());
    }

    @Test
    public void deletePendingExpenseReloadsList() {
        MainActivity home = AppTestSupport.startHome();
        addOnServer("Parking", "40", new DateUtils().CurrentDate());
        ExpenseListActivity list = openList(home);
        View parking = row(list, 1, "Parking");
        parking.performClick();
        AppTestSupport.idle();
        parking.findViewById(R.id.exp_dele_btn).performClick();
        AppTestSupport.idle();
        assertEquals("Delete Expense", sweet().getTitleText());
        confirm();
        AppTestSupport.waitFor(() -> "Expense Deleted".equals(sweet().getContentText()));
        int lists = AppTestSupport.server().received("expense-list").size();
        confirm();
        View page = (View) parking.getParent().getParent();
        AppTestSupport.waitFor(() -> AppTestSupport.server().received("expense-list").size() > lists
                && page.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        assertNull(find(list, "Parking"));
    }
}
