/*
 * Checked exception wrapping a cause Exception with a message; a null message throws.
 */
package app.di.errors;

import kotlin.jvm.internal.Intrinsics;

public final class KoinWrappedException extends Exception {
    public KoinWrappedException(String msg, Exception e) {
        super(msg, e);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
