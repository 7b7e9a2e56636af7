/*
 * Hides a floating action menu's button while content scrolls down and shows it again on scrolling
 * up. It reacts only after scrolling in one direction has built up past a threshold. The threshold
 * is measured when each nested scroll starts, and the running distance is cleared on a direction
 * change and when the scroll ends.
 */
package dalnevio.salesfokuz.homested.adapter;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Hide the fab menu button vertical scrolling
 */
public class FabMenuBehavior extends CoordinatorLayout.Behavior<FloatingActionMenu> {

    private int threshold = 0;
    private int accumulator = 0;

    public FabMenuBehavior() {
        super();
    }

    /**
     * Lets the behavior be declared through layout XML attributes.
     */
    public FabMenuBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionMenu child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Half the height of the first child, or of the menu itself if it has none; for example, a
        // 56-pixel button gives 28.
        threshold = (child.getChildCount() > 0 ? child.getChildAt(0).getHeight() : child.getHeight()) / 2;
        // Accepts every nested scroll, on any axis.
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionMenu child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A negative product means the direction flipped, so distance gathered the other way is
        // discarded. With a threshold of 28, downward steps of 10, 10 and 10 reach 30 and hide the
        // button.
        if ((accumulator * dyConsumed) < 0) {
            accumulator = 0;
        }
        accumulator += dyConsumed;
        if (accumulator > threshold && !child.isMenuButtonHidden()) {
            child.hideMenuButton(true);
        } else if (accumulator < -threshold && child.isMenuButtonHidden()) {
            child.showMenuButton(true);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionMenu child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
        accumulator = 0;
    }
}
