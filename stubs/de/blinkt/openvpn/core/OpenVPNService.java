package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Stand-in for the OpenVPN engine's service. The engine is not rebuilt: it takes the profile to
 * run and reports its states as the real one does, by the "connectionState" local broadcast; X
 * is the state it reported last. It reaches no server, so a started profile waits for one.
 */
public class OpenVPNService {
    public static String X;
    public static VpnProfile profile;
    private static Context context;

    /**
     * The engine's OpenVPNService is a VpnService started by intent; this static start only stores
     * the profile and reports WAIT.
     */
    public static synchronized void start(Context appContext, VpnProfile vpnProfile) {
        context = appContext.getApplicationContext();
        profile = vpnProfile;
        report("WAIT");
    }

    /** Stops the running profile, reporting DISCONNECTED. */
    public synchronized void stopVpn() {
        if (profile != null) {
            profile = null;
            report("DISCONNECTED");
        }
    }

    static void report(String state) {
        X = state;
        VpnStatus.log(state);
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
