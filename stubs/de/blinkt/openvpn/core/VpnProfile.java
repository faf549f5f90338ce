package de.blinkt.openvpn.core;

/** Stand-in for the OpenVPN engine's VpnProfile: a named config and the server it connects to. */
public final class VpnProfile {
    public String mName = "";
    public final String config;
    public final String host;
    public final int port;
    public final String protocol;

    VpnProfile(String config, String host, int port, String protocol) {
        this.config = config;
        this.host = host;
        this.port = port;
        this.protocol = protocol;
    }
}
