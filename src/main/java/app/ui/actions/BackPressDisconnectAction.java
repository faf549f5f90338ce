/*
 * A no-argument Kotlin function object. When invoked, it calls onBackPressed on the
 * DisconnectActivity it holds and returns Unit, so it can be passed wherever a () -> Unit callback
 * is expected.
 */
package app.ui.actions;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.DisconnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressDisconnectAction extends Lambda implements Function0 {

    public final DisconnectActivity disconnectActivity;

    public BackPressDisconnectAction(DisconnectActivity activity) {
        super(0);
        this.disconnectActivity = activity;
    }

    @Override
    public final Object invoke() {
        this.disconnectActivity.onBackPressed();
        return Unit.INSTANCE;
    }

}
