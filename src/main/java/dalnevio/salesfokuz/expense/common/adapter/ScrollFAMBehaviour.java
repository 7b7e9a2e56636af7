/*
 * Moves a FloatingActionMenu for two reasons: it lifts the menu above any Snackbar that overlaps
 * it, and it hides or shows the menu button as the user scrolls nested content vertically.
 * CoordinatorLayout calls onDependentViewChanged whenever a Snackbar moves; getTranslationY then
 * works out how far the menu must rise, and updateTranslation applies that offset. mTranslationY
 * remembers the last offset applied, so repeated callbacks with the same value change nothing.
 * Both paths cast or test the child as a FloatingActionMenu, so this behavior is meant only for
 * that view type.
 */
package dalnevio.salesfokuz.expense.common.adapter;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

public class ScrollFAMBehaviour extends CoordinatorLayout.Behavior{

    /**
     * Last vertical offset applied to the menu by updateTranslation; starts at 0, which is the
     * menu's resting place.
     */
    private float mTranslationY;

    public ScrollFAMBehaviour(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Declaring Snackbar layouts as dependencies is what makes CoordinatorLayout call
        // onDependentViewChanged each time a Snackbar moves or resizes.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                       View dependency) {
        if (child instanceof FloatingActionMenu && dependency instanceof Snackbar.SnackbarLayout) {
            this.updateTranslation(parent, child, dependency);
        }
        // Always reports false, meaning the child's size and position in the layout are unchanged;
        // only its translation is touched.
        return false;
    }

    private void updateTranslation(CoordinatorLayout parent, View child, View dependency) {
        float translationY = getTranslationY(parent, child);
        if (translationY != mTranslationY) {
            // The delta is measured against the last applied offset rather than the view's current
            // translation, so a cancelled animation does not distort it.
            final float translationYDelta = translationY - mTranslationY;

            // Any running translation animation is cancelled first so it cannot overwrite the new
            // offset.
            ViewCompat.animate(child).cancel();

            // A jump by exactly the Snackbar's height (it appeared or vanished in one step, e.g. 0
            // to -48 for a 48 px bar) is animated; smaller steps while the bar slides are applied
            // directly to follow it frame by frame.
            if (Math.abs(translationYDelta) == dependency.getHeight()) {
                ViewCompat.animate(child).translationY(translationY)
                        .setListener(null);
            } else {
                ViewCompat.setTranslationY(child, translationY);
            }
            // Recorded even when an animation was started, so the next callback compares against
            // the target, not the in-flight value.
            mTranslationY = translationY;
        }
    }


    /**
     * Returns the most negative (highest) offset among overlapping Snackbars, or 0 when none
     * overlaps: a 48 px bar at translation 0 gives 0 - 48 = -48, while the same bar still slid 48
     * px down gives 0.
     */
    private float getTranslationY(CoordinatorLayout parent, View child) {
        float minOffset = 0;
        final List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            final View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, view)) {
                minOffset = Math.min(minOffset,
                        ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }
        return minOffset;
    }

    @Override
    public boolean onStartNestedScroll (CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes){
        // Vertical scrolls are accepted here; any other axis value defers to the base behavior's
        // answer.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL)
            return true;
        else
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll (CoordinatorLayout coordinatorLayout, View child, View target,
    int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed){
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Assumes the child is a FloatingActionMenu; attaching this behavior to another view type
        // throws ClassCastException on the first scroll.
        FloatingActionMenu fam = (FloatingActionMenu) child;

        // The hidden-state checks stop repeated scroll steps in the same direction from restarting
        // the hide or show animation.
        if (dyConsumed > 0 && !fam.isMenuButtonHidden()) {
            fam.hideMenuButton(true);

        } else if (dyConsumed < 0 && fam.isMenuButtonHidden()) {
            fam.showMenuButton(true);
        }
    }
}
