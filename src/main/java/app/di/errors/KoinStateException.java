package app.di.errors;

import r9.g_2;

/**
 * Checked exception that carries only a message and no cause.
 */
public final class KoinStateException extends Exception {
    public KoinStateException(String msg) {
        super(msg);
        g_2.e(msg, "msg");
    }
}
