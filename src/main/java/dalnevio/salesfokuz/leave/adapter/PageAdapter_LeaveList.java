/*
 * Supplies the leave-list tabs to a ViewPager. Positions 0 to 3 map to the pending, approved,
 * rejected and cancelled fragments, and getItem builds a new fragment each time it is asked.
 * getCount returns the tab count passed to the constructor, so any position it allows beyond 3
 * reaches the default branch, which returns null.
 */
package dalnevio.salesfokuz.leave.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.leave.fragments.Leavelist_Approved;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Cancelled;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Pending;
import dalnevio.salesfokuz.leave.fragments.Leavelist_Rejected;

public class PageAdapter_LeaveList extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    Context context;
    public PageAdapter_LeaveList(FragmentManager fm, int NumOfTabs,Context context) {
        super(fm);
        this.mNumOfTabs=NumOfTabs;
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                return new Leavelist_Pending();
            case 1:
                return new Leavelist_Approved();
            case 2 :
                return new Leavelist_Rejected();
            case 3:
                return new Leavelist_Cancelled();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
