package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's divider item decoration (shrunk name o). */
public class o {
    public final Context context;

    public o(Context context) {
        this.context = context;
    }
}
