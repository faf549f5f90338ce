package de.blinkt.openvpn.core;

/** Stand-in for the OpenVPN engine's LogItem: a message and its time. */
public final class LogItem {
    public final String message;
    public final long time = System.currentTimeMillis();

    public LogItem(String message) {
        this.message = message;
    }
}
