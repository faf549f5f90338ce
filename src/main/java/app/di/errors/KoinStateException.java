/*
 * Checked exception for a caller-given state message; null messages are rejected on construction.
 */
package app.di.errors;

import kotlin.jvm.internal.Intrinsics;

public final class KoinStateException extends Exception {
    public KoinStateException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
