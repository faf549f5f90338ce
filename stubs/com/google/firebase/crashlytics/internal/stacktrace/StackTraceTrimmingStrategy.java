package com.google.firebase.crashlytics.internal.stacktrace;

/** Stand-in for Crashlytics' StackTraceTrimmingStrategy. */
public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
