/*
 * Builds the three pages of a lead's detail pager, creating scheduled, completed and notes
 * fragments by position. The caller sets how many pages are shown.
 */
package dalnevio.salesfokuz.homested.viewpage_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.homested.fragments.Activty_Scheduled;
import dalnevio.salesfokuz.homested.fragments.Activity_Completed;
import dalnevio.salesfokuz.homested.fragments.Notes;

/**
 * Supplies the open lead's tabs in the order Scheduled, Completed, Notes.
 */
public class PageAdapter_leaddetails extends FragmentStatePagerAdapter {

    /**
     * Only positions 0 to 2 have a fragment, so a count above 3 lets the pager reach a null page.
     */
    int mNumOfTabs;

    public PageAdapter_leaddetails(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * Called for positions the pager lacks, so each call returns a new fragment and holds no state
     * between calls.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Activty_Scheduled();
            case 1:
                return new Activity_Completed();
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
