/*
 * A no-argument Kotlin function object that finishes the held NetworkTestActivity and returns
 * Unit. The arity 0 passed to Lambda matches Function0, so it works as a () -> Unit callback.
 */
package app.ui.actions;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.NetworkTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishNetworkTestAction extends Lambda implements Function0 {

    public final NetworkTestActivity networkTestActivity;

    public FinishNetworkTestAction(NetworkTestActivity activity) {
        super(0);
        this.networkTestActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.networkTestActivity.finish();
        return Unit.INSTANCE;
    }

}
