/*
 * Dialog button listener that asks the held MainActivity to disconnect the VPN, passing "manual"
 * as the argument. It ignores the dialog and the button index.
 */
package app.ui.actions;

import android.content.DialogInterface;

import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ManualConnectDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ManualConnectDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        boolean mainActivityLoaded = MainActivity.isConnected;
        MainActivity mainActivity = this.activity;
        // If the listener was built with a null activity, this throws a null-check error before
        // disconnectVpn is reached.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        mainActivity.disconnectVpn("manual");
    }

}
