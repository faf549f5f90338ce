package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK consumer callback (shrunk name v_2): takes one value. */
public interface v_2 {
    void g(Object value);
}
