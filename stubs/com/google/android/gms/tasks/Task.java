package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' Task: whether it succeeded, its result or exception; chains a
 * continuation or a success continuation, and adds a completion listener run on the main thread.
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the stored result even while incomplete or after failure, giving null then; Play
     * services' getResult throws IllegalStateException when incomplete and a
     * RuntimeExecutionException when the task failed.
     */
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
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                Task<R> task = continuation.then(this);
                task.whenComplete(() -> next.copyTask(task));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    /** onSuccessTask: the continuation gets the result; a failure passes on without it. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> {
            if (!isSuccessful()) {
                next.setException(getException());
                return;
            }
            executor.execute(() -> {
                try {
                    Task<R> task = continuation.then(getResult());
                    task.whenComplete(() -> next.copyTask(task));
                } catch (Exception e) {
                    next.setException(e);
                }
            });
        });
        return next;
    }

    private void copyTask(Task<T> task) {
        if (task.isSuccessful()) {
            setResult(task.getResult());
        } else {
            setException(task.getException());
        }
    }

    /** addOnCompleteListener(activity, listener): the listener runs on the main thread. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // The activity is ignored here; Play services removes such a listener when that activity
        // stops.
        Handler main = new Handler(Looper.getMainLooper());
        whenComplete(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }
}
