/*
 * Queues runnables on the main thread through a Handler bound to the main looper.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class MainExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
