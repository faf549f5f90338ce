/*
 * Supplies a Kotlin Function0 whose call does nothing and returns Unit, for any caller that
 * expects a callback.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback passed to the ad manager. It keeps one shared instance.
 */
public final class MainAdShownAction extends Lambda implements Function0 {

    public static final MainAdShownAction instance = new MainAdShownAction();

    public MainAdShownAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

}
