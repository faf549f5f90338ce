package de.blinkt.openvpn.core;

import android.os.HandlerThread;

import java.util.LinkedList;

/** Stand-in for the OpenVPN engine's VpnStatus: the log, the log writer's thread and its handler. */
public final class VpnStatus {
    public static final LinkedList<LogItem> logbuffer = new LinkedList<>();
    public static HandlerThread mHandlerThread;
    public static LogFileHandler mLogFileHandler;

    static synchronized void log(String message) {
        LogItem item = new LogItem(message);
        // Unlike the engine, which caps logbuffer, this stub never drops old items.
        logbuffer.add(item);
        if (mLogFileHandler != null) {
            mLogFileHandler.sendMessage(mLogFileHandler.obtainMessage(LogFileHandler.LOG_MESSAGE, item));
        }
    }
}
