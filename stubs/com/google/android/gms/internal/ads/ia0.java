package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK multi-role class (shrunk name ia0): the int picks the role. */
public final class ia0 {
    public final int a;

    public ia0(int a) {
        this.a = a;
    }
}
