/*
 * Supplies a Kotlin Function0 that ignores its call and yields Unit, for callers that need a
 * callback value but no action.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless callback that does nothing. One instance serves every caller.
 */
public final class SplashAdClosedAction extends Lambda implements Function0 {

    public static final SplashAdClosedAction instance = new SplashAdClosedAction();

    public SplashAdClosedAction() {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
