package e9;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the OpenVPN engine's log file writer (shrunk name g_2): message 102 opens the log
 * file in the given directory, 103 appends a log item to it.
 */
public final class g_2 extends Handler {
    private Writer writer;

    public g_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (msg.what == 102) {
                writer = new FileWriter(new File((File) msg.obj, "openvpn.log"), true);
            } else if (msg.what == 103 && writer != null) {
                h_2 item = (h_2) msg.obj;
                writer.write(item.time + " " + item.message + "\n");
                writer.flush();
            }
        } catch (IOException e) {
            writer = null;
        }
    }
}
