/*
 * Wraps a given context so that every call passes through to it, adding nothing of its own.
 */
package app;

import android.content.Context;
import android.content.ContextWrapper;

/** The app's context wrapper around an activity's base context. */
public final class AppContext extends ContextWrapper {
    public AppContext(Context base) {
        super(base);
    }
}
