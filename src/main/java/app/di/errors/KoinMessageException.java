/*
 * Checked exception with a caller's message; a null message throws at construction.
 */
package app.di.errors;

import kotlin.jvm.internal.Intrinsics;

public final class KoinMessageException extends Exception {
    public KoinMessageException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
