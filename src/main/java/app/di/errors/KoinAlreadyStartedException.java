/*
 * Checked exception whose fixed message says a Koin application already started.
 */
package app.di.errors;

public final class KoinAlreadyStartedException extends Exception {
    public KoinAlreadyStartedException() {
        super("A Koin Application has already been started");
    }
}
