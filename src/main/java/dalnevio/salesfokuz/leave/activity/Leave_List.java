/*
 * Shows leaves in a tabbed pager whose four tabs and pages are kept in step by a pair of
 * listeners. It opens on the tab index passed in by the caller. The pager is rebuilt each time the
 * screen restarts, for example after returning from the add screen. A rebuilt pager creates new
 * fragments, so each tab loads its list again.
 */
package dalnevio.salesfokuz.leave.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.view.View;

import dalnevio.salesfokuz.leave.R;
import dalnevio.salesfokuz.leave.adapter.PageAdapter_LeaveList;

/**
 * Leaves in four tabs (Pending, Approved, Rejected, Cancelled), opened on the tab given by the
 * String extra "position". The add button opens AddLeave; coming back reloads the tabs from that tab.
 */
public class Leave_List extends AppCompatActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Read once from the intent and never updated, so each rebuild opens this tab, not the tab
     * last viewed.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_list);
        SpannableString s = new SpannableString("Leave List");
        s.setSpan(new TypefaceSpan("sans-serif-light"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(s);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The extra must be numeric text from "0" to "3". A missing or non-numeric extra makes
        // parseInt throw, and onCreate fails.
        position = Integer.parseInt(getIntent().getStringExtra("position"));
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout.addTab(tabLayout.newTab().setText("Pending"));
        tabLayout.addTab(tabLayout.newTab().setText("Approved"));
        tabLayout.addTab(tabLayout.newTab().setText("Rejected"));
        tabLayout.addTab(tabLayout.newTab().setText("Cancelled"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The pager listener moves the tab strip when pages are swiped, and the tab listener moves
        // the pager when a tab is tapped. Both listeners are needed for two-way sync.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        setupViewPager();
    }

    /**
     * Each call sets a new adapter, which discards the old pages, then jumps to the start tab.
     */
    private void setupViewPager() {
        // The adapter's count is taken from the tabs already added, so the tabs must exist before
        // this runs.
        viewPager.setAdapter(new PageAdapter_LeaveList(getSupportFragmentManager(), tabLayout.getTabCount(), this));
        viewPager.setCurrentItem(position, true);
        // all four pages stay built, so a tab's first load never runs before its view exists
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void onRestart() {
        // Runs when the user comes back to this screen, so the lists show any leave added or
        // changed meanwhile.
        super.onRestart();
        setupViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Its View parameter is the signature an XML onClick handler needs.
     */
    public void leave_add(View v) {
        startActivity(new Intent(this, AddLeave.class));
    }
}
