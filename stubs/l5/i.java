package l5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' Task (shrunk name i): n() tells success; h chains a
 * continuation, o a success continuation, b adds a completion listener run on the main thread.
 */
public class i<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean n() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** continueWithTask: the continuation gets this task once complete. */
    public <R> i<R> h(Executor executor, Continuation<T, R> continuation) {
        i<R> next = new i<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                i<R> task = continuation.then(this);
                task.whenComplete(() -> next.copyTask(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** onSuccessTask: the continuation gets the result; a failure passes on without it. */
    public <R> i<R> o(Executor executor, SuccessContinuation<? super T, R> continuation) {
        i<R> next = new i<>();
        whenComplete(() -> {
            if (!n()) {
                next.setException(getException());
                return;
            }
            executor.execute(() -> {
                try {
                    i<R> task = continuation.then(getResult());
                    task.whenComplete(() -> next.copyTask(task));
                } catch (Exception e) {
                    next.setException(e);
                }
            });
        });
        return next;
    }

    private void copyTask(i<T> task) {
        if (task.n()) {
            setResult(task.getResult());
        } else {
            setException(task.getException());
        }
    }

    /** addOnCompleteListener(activity, listener): the listener runs on the main thread. */
    public i<T> b(Activity activity, d_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.d(this)));
        return this;
    }

    public interface Continuation<T, R> {
        i<R> then(i<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        i<R> then(T result) throws Exception;
    }
}
