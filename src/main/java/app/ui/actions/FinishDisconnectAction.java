/*
 * A no-argument Kotlin function object that finishes the held DisconnectActivity and returns Unit.
 * The arity 0 given to Lambda matches Function0, so it fits any () -> Unit callback.
 */
package app.ui.actions;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.DisconnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishDisconnectAction extends Lambda implements Function0 {

    public final DisconnectActivity disconnectActivity;

    public FinishDisconnectAction(DisconnectActivity activity) {
        super(0);
        this.disconnectActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.disconnectActivity.finish();
        return Unit.INSTANCE;
    }

}
