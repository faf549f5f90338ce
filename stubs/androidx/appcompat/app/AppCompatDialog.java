/*
 * Calls Dialog directly, with no AppCompat delegate, unlike AndroidX.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AppCompat's AppCompatDialog. */
public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
