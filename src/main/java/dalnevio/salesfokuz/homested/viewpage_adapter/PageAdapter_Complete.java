/*
 * Builds the three pages of a completed lead's pager, a new fragment for each position requested.
 * The page count comes from the caller.
 */
package dalnevio.salesfokuz.homested.viewpage_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.homested.fragments.Activity_Completed_Lead;
import dalnevio.salesfokuz.homested.fragments.Achievements_Listview_Completed;
import dalnevio.salesfokuz.homested.fragments.Notes;

/**
 * Supplies the closed lead's tabs in the order Completed, Sales, Notes.
 */
public class PageAdapter_Complete extends FragmentStatePagerAdapter {

    /**
     * Must be at most 3, since getItem returns null for any position from 3 on.
     */
    int mNumOfTabs;

    public PageAdapter_Complete(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * The page order is completed activities, then the sales list, then notes; the tabs added by
     * the screen must follow the same order.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Activity_Completed_Lead();
            case 1:
                return new Achievements_Listview_Completed();
            case 2:
                return new Notes();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
