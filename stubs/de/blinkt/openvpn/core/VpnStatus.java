package de.blinkt.openvpn.core;

import android.os.HandlerThread;

import java.util.LinkedList;

/** Stand-in for the OpenVPN engine's VpnStatus: a the log, i the log writer's thread, q its handler. */
public final class VpnStatus {
    public static final LinkedList<e9.h_2> a = new LinkedList<>();
    public static HandlerThread i;
    public static e9.g_2 q;

    static synchronized void log(String message) {
        e9.h_2 item = new e9.h_2(message);
        a.add(item);
        if (q != null) {
            q.sendMessage(q.obtainMessage(103, item));
        }
    }
}
