package app.di.errors;

import r9.g_2;

/**
 * Checked exception that carries only a message and no cause.
 */
public final class KoinMessageException extends Exception {
    public KoinMessageException(String msg) {
        super(msg);
        g_2.e(msg, "msg");
    }
}
