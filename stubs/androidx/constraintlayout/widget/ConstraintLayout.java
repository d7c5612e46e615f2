/*
 * Stand-in for AndroidX ConstraintLayout, which can't be had here: a FrameLayout that can be built
 * in code or inflated from XML, and lays its children out as a FrameLayout does.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Constraint attributes are ignored here; the real layout places children by them.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
