/*
 * A no-argument Kotlin callback that opens ChangeServerActivity from the held DisconnectActivity
 * as the root of a cleared task.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.ChangeServerActivity;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.DisconnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartChangeServerAction extends Lambda implements Function0 {

    public final DisconnectActivity disconnectActivity;

    public StartChangeServerAction(DisconnectActivity activity) {
        super(0);
        this.disconnectActivity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = this.disconnectActivity;
        Intent intent = new Intent(context, ChangeServerActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity already in the target task
        // before the new one starts. If the disconnect screen shares that task it is removed too,
        // so Back from the change-server screen does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

}
