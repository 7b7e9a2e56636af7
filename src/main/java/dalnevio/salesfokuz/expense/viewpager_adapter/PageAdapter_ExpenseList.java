/*
 * Supplies the expense-list pager with a newly built fragment for each tab position: overview,
 * pending, approved and rejected for positions 0 to 3. The tab count comes from the caller and is
 * passed straight through getCount.
 */
package dalnevio.salesfokuz.expense.viewpager_adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.expense.fragments.Expense_Approved;
import dalnevio.salesfokuz.expense.fragments.Expense_Overview;
import dalnevio.salesfokuz.expense.fragments.Expense_Pending;
import dalnevio.salesfokuz.expense.fragments.Expense_Rejected;

public class PageAdapter_ExpenseList extends FragmentStatePagerAdapter {

    /**
     * Page count reported by getCount, as given by the caller; getItem builds pages only for
     * positions 0 to 3.
     */
    int mNumOfTabs;
    Context context;

    public PageAdapter_ExpenseList(FragmentManager fm, int NumOfTabs,Context context) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.context = context;
    }
    @Override
    public Fragment getItem(int position) {

        // Each call returns a new fragment instance; any position outside 0 to 3 yields null.
        switch (position) {
            case 0:
                return new Expense_Overview();
            case 1:
                return new Expense_Pending();
            case 2:
                return new Expense_Approved();
            case 3:
                return new Expense_Rejected();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
