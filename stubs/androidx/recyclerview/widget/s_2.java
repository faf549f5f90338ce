package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

/**
 * Stand-in for AndroidX LinearSmoothScroller (shrunk name s_2): a subclass gives the scroll vector
 * toward a position (a) and the dx that brings a child into place (f).
 */
public abstract class s_2 {
    public final Context context;

    public s_2(Context context) {
        this.context = context;
    }

    public abstract PointF a(int targetPosition);

    public abstract int f(View child, int snapPreference);
}
