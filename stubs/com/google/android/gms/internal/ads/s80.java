package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK multi-role class (shrunk name s80): the int picks the role. */
public final class s80 {
    public final int a;

    public s80(int a) {
        this.a = a;
    }
}
