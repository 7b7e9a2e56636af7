// Stand-in for CircularReveal's ViewAnimationUtils: reveals through the platform's animator.
package io.codetail.animation;

import android.view.View;

public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY,
                                                       float startRadius, float endRadius) {
        // This stub accepts any parent, while the library throws unless the parent is its reveal
        // layout.
        return new SupportAnimator(view, centerX, centerY, startRadius, endRadius);
    }
}
