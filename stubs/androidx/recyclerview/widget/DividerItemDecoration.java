package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's divider item decoration. */
public class DividerItemDecoration {
    public final Context context;

    /**
     * Draws no dividers, unlike AndroidX.
     */
    public DividerItemDecoration(Context context) {
        this.context = context;
    }
}
