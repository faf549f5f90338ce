package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK multi-role class (shrunk name pe): the int picks the role. */
public final class pe {
    public final int a;

    public pe(int a) {
        this.a = a;
    }
}
