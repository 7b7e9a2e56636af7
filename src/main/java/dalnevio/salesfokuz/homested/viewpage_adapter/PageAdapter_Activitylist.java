/*
 * Builds the fragments of a four-page pager, creating each one when the pager first needs its
 * position. The count passed in decides how many of those four positions are shown.
 */
package dalnevio.salesfokuz.homested.viewpage_adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.homested.fragments.Activity_PendingList;
import dalnevio.salesfokuz.homested.fragments.Activity_Thismonth;
import dalnevio.salesfokuz.homested.fragments.Activity_Thisweek;
import dalnevio.salesfokuz.homested.fragments.Activity_Todays;

/**
 * Supplies the upcoming activity tabs in the order Activity_Upcominglist adds them: Pending, Today,
 * This Week, This Month.
 */
public class PageAdapter_Activitylist extends FragmentStatePagerAdapter {

    /**
     * getCount returns this unchanged; positions above 3 give null from getItem, so the count must
     * be at most 4.
     */
    int mNumOfTabs;
    Context context;

    public PageAdapter_Activitylist(FragmentManager fm, int NumOfTabs, Context context) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.context = context;
    }

    /**
     * The case order fixes the page order, and it must match the order in which the caller adds
     * its tabs. For example, position 2 is the week list.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Activity_PendingList();
            case 1:
                return new Activity_Todays();
            case 2:
                return new Activity_Thisweek();
            case 3:
                return new Activity_Thismonth();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
