/*
 * Builds the fragments of a two-page pager, a new instance for each position the pager asks for.
 */
package dalnevio.salesfokuz.homested.viewpage_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import dalnevio.salesfokuz.homested.fragments.Activity_Completed;
import dalnevio.salesfokuz.homested.fragments.Activty_Scheduled;

/**
 * Supplies the activity list tabs in the order Activity_List adds them: Scheduled, Completed.
 */
public class Activitylist_PageAdapter extends FragmentStatePagerAdapter {

    /**
     * Comes from the caller, as the tab count; getItem knows only positions 0 and 1, so the count
     * must not exceed 2.
     */
    int mNumOfTabs;

    public Activitylist_PageAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * FragmentStatePagerAdapter calls this only for a position whose fragment it does not hold or
     * restore, so each call returns a new instance.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Activty_Scheduled();
            case 1:
                return new Activity_Completed();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

}
