package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX LocalBroadcastManager: delivers an app's own broadcasts on the main thread
 * to the receivers registered for them at delivery time.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Object[]> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.appContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance here; AndroidX keeps the first one
        // it made.
        if (instance == null || instance.appContext != app) {
            instance = new LocalBroadcastManager(app);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Object[]{receiver, filter});
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.removeIf(entry -> entry[0] == receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        handler.post(() -> {
            ArrayList<Object[]> current;
            synchronized (this) {
                current = new ArrayList<>(receivers);
            }
            for (Object[] entry : current) {
                IntentFilter filter = (IntentFilter) entry[1];
                boolean registered;
                synchronized (this) {
                    registered = receivers.contains(entry);
                }
                if (registered && filter.match(appContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                    ((BroadcastReceiver) entry[0]).onReceive(appContext, intent);
                }
            }
        });
        // Always true here; AndroidX returns false when no registered receiver matches.
        return true;
    }
}
