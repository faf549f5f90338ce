package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the OpenVPN engine's log file writer: LOG_INIT opens the log file in the given
 * directory, LOG_MESSAGE appends a log item to it.
 */
public final class LogFileHandler extends Handler {
    public static final int LOG_INIT = 102;
    public static final int LOG_MESSAGE = 103;

    private Writer writer;

    public LogFileHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (msg.what == LOG_INIT) {
                // Unlike the engine's binary log cache, which init reads back, this appends plain
                // text lines and reads nothing.
                writer = new FileWriter(new File((File) msg.obj, "openvpn.log"), true);
            } else if (msg.what == LOG_MESSAGE && writer != null) {
                LogItem item = (LogItem) msg.obj;
                writer.write(item.time + " " + item.message + "\n");
                writer.flush();
            }
        } catch (IOException e) {
            writer = null;
        }
    }
}
