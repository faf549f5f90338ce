package com.google.android.gms.tasks;

/** Stand-in for Play services' Continuation: turns a finished task into a result. */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
