package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK multi-role class (shrunk name ri0): the int picks the role. */
public final class ri0 {
    public final int a;

    public ri0(int a) {
        this.a = a;
    }
}
