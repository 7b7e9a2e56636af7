/*
 * Builds the three pages of the lead list pager, creating each fragment by its position. The count
 * given at construction limits how many pages exist.
 */
package dalnevio.salesfokuz.homested.viewpage_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.homested.activity.Leads;
import dalnevio.salesfokuz.homested.fragments.Lead_list;
import dalnevio.salesfokuz.homested.fragments.Lead_completed;
import dalnevio.salesfokuz.homested.fragments.Failed_Activity_List;

/**
 * Supplies the lead list tabs in the order Scheduled, Completed, Failed.
 */
public class PageAdapter_leadlist extends FragmentStatePagerAdapter {

    /**
     * Returned by getCount; getItem covers positions 0 to 2 only, so the caller's tab count has to
     * be 3 or fewer.
     */
    int mNumOfTabs;

    public PageAdapter_leadlist(FragmentManager fm, int NumOfTabs, Leads context) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * Position 2 is the failed list. The switch order must stay in step with the order in which
     * the tabs are added.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Lead_list();
            case 1:
                return new Lead_completed();
            case 2:
                return new Failed_Activity_List();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
