package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK constants holder (shrunk name u_2): a is its first flag value. */
public final class u_2 {
    public static final int a = 1;
}
