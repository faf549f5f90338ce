package com.google.android.gms.tasks;

/** Stand-in for Play services' SuccessContinuation: turns a task's value into a new task. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
