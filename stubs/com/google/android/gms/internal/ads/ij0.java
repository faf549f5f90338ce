package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK function callback (shrunk name ij0): maps a failure to a result value. */
public interface ij0 {
    Object describeException(Object value);
}
