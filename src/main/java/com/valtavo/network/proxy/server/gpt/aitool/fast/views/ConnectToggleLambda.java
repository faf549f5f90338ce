/*
 * Handles the connect toggle in MainActivity. A true value starts the VPN, shows a toast, or opens
 * server selection, depending on whether the VPN is connected and whether a server is chosen.
 */
package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import android.content.Intent;

import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectToggleLambda extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // A false argument does nothing; only true is acted on.
        if (((Boolean) obj).booleanValue()) {
            if (!MainActivity.isConnected && this.activity.hasServer) {
                MainActivity.toggleVpn(this.activity);
            } else if (this.activity.hasServer || MainActivity.isConnected) {
                String message = "Unable to connect the VPN";
                // Connected with no server shows "Disconnect First"; every other case in this
                // branch, such as connected with a server, keeps the generic message.
                if (MainActivity.isConnected && !this.activity.hasServer) {
                    message = "Disconnect First";
                }
                AppUtils.showToast(this.activity, message);
            } else {
                // Neither connected nor holding a server, so server selection opens and its result
                // returns under changeServerRequestCode.
                MainActivity mainActivity = this.activity;
                mainActivity.startActivityForResult(new Intent(mainActivity, ChangeServerActivity.class), this.activity.changeServerRequestCode);
            }
        }
        return Unit.INSTANCE;
    }

    public ConnectToggleLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
