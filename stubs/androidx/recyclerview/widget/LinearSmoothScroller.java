package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

/**
 * Stand-in for AndroidX LinearSmoothScroller: a subclass gives the scroll vector toward a position
 * and the dx that brings a child into place.
 */
public abstract class LinearSmoothScroller {
    public final Context context;

    public LinearSmoothScroller(Context context) {
        this.context = context;
    }

    public abstract PointF computeScrollVectorForPosition(int targetPosition);

    /**
     * Abstract here, unlike AndroidX, which computes this dx itself.
     */
    public abstract int calculateDxToMakeVisible(View child, int snapPreference);
}
