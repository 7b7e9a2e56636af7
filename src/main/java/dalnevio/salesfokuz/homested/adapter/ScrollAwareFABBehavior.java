/*
 * Hides a FloatingActionButton while content in its CoordinatorLayout scrolls down, and brings it
 * back when the content scrolls up. The coordinator first asks onStartNestedScroll whether to
 * follow a nested scroll, and only a purely vertical one is accepted. onNestedScroll then reads
 * the consumed vertical distance at each step and starts a linear translation animation. The
 * (Context, AttributeSet) constructor is the form CoordinatorLayout uses when a behavior is named
 * in layout XML.
 */
package dalnevio.salesfokuz.homested.adapter;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * The check is an equality test, so a scroll reporting both axes at once is not followed; only
     * SCROLL_AXIS_VERTICAL alone returns true.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton child, View directTargetChild, View target,
                                       int nestedScrollAxes) {
        // Ensure we react to vertical scroll
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               FloatingActionButton fab, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed,
                dyConsumed, dxUnconsumed, dyUnconsumed);
        // User scrolled down -> hide the FAB
        if (dyConsumed > 0) {
            CoordinatorLayout.LayoutParams coordinatorLayout_params = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
            int margin_bottom = coordinatorLayout_params.bottomMargin;
            // Translating by the button's height plus its bottom margin moves it fully below its
            // resting spot. For example, a 56px button with a 16px margin slides down 72px.
            fab.animate().translationY(fab.getHeight() + margin_bottom).setInterpolator(new LinearInterpolator()).start();
        }  else if (dyConsumed < 0) {
            // An upward scroll animates back to translation 0, the laid-out position; a dyConsumed
            // of 0 starts no animation.
            fab.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
