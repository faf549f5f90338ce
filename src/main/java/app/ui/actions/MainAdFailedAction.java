/*
 * Supplies a Kotlin Function0 that has no effect and returns Unit, for callers that must pass some
 * callback.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless no-op callback. The single static instance is reused on every call.
 */
public final class MainAdFailedAction extends Lambda implements Function0 {

    public static final MainAdFailedAction instance = new MainAdFailedAction();

    public MainAdFailedAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
