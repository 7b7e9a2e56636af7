// Stand-in for CircularReveal's RevealFrameLayout: a plain FrameLayout, since the platform's
// circular reveal (used by io.codetail.animation.ViewAnimationUtils here) clips by itself.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
