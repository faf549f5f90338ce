package app.di.errors;

import r9.g_2;

/**
 * Keeps the original exception as its cause, so that stack trace stays attached.
 */
public final class KoinWrappedException extends Exception {
    public KoinWrappedException(String msg, Exception e) {
        super(msg, e);
        g_2.e(msg, "msg");
    }
}
