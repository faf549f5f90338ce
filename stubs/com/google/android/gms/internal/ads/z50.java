package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK constants holder (shrunk name z50): O is the extractor flags value. */
public final class z50 {
    public static final int O = 0;
}
