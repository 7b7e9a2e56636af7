/*
 * Hides a FloatingActionButton inside a CoordinatorLayout while the user scrolls toward the end of
 * nested scrolling content, and brings it back when they scroll the other way. CoordinatorLayout
 * first asks onStartNestedScroll whether to follow a scroll, and only then passes each step to
 * onNestedScroll, which starts a linear translation animation.
 */
package dalnevio.salesfokuz.expense.common.adapter;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    /**
     * The (Context, AttributeSet) constructor lets CoordinatorLayout create this behavior when it
     * is named in a layout; the attributes are not read.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Equality, not a bit test, so only a purely vertical scroll is followed; a scroll
        // reporting both axes (SCROLL_AXIS_VERTICAL | SCROLL_AXIS_HORIZONTAL) is ignored and never
        // reaches onNestedScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A positive dyConsumed means the content moved toward its end; zero consumed distance
        // starts no animation, so the button stays where it is.
        if (dyConsumed > 0) {
            // Slide the button out below the bottom edge
            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            int fab_bottomMargin = p.bottomMargin;
            // Moving by height plus bottom margin clears the margin as well: a 56 px button with a
            // 16 px margin moves 72 px down.
            child.animate().translationY(child.getHeight() + fab_bottomMargin).setInterpolator(new LinearInterpolator()).start();
        } else if (dyConsumed < 0) {
            // Bring the button back into place
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }


}
