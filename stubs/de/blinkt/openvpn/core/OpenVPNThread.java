package de.blinkt.openvpn.core;

/** Stand-in for the OpenVPN engine's process thread: destroy ends the running profile's process. */
public final class OpenVPNThread {
    public void destroy() {
        synchronized (OpenVPNService.class) {
            OpenVPNService.profile = null;
        }
    }
}
