package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import android.content.Intent;

import q9.l_2;

import r9.h_2;

import util.ToastUtil;

public final class ConnectToggleLambda extends h_2 implements l_2 {
    public final MainActivity activity;

    /**
     * Only a true argument does anything. A non-Boolean argument throws ClassCastException.
     */
    @Override
    public final Object h(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            if (!MainActivity.isVpnConnected && this.activity.isServerSelected) {
                MainActivity.connectVpn(this.activity);
            } else if (this.activity.isServerSelected || MainActivity.isVpnConnected) {
                String message = "Unable to connect the VPN";
                if (MainActivity.isVpnConnected && !this.activity.isServerSelected) {
                    message = "Disconnect First";
                }
                ToastUtil.show(this.activity, message);
            } else {
                // With neither, ChangeServerActivity opens for a result.
                MainActivity mainActivity = this.activity;
                mainActivity.startActivityForResult(new Intent(mainActivity, ChangeServerActivity.class), this.activity.changeServerRequestCode);
            }
        }
        return h9.h_2.a;
    }

    public ConnectToggleLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
