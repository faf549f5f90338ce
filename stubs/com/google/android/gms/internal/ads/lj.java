package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag key (shrunk name lj): a name and its default value. */
public final class lj {
    public final String a;
    public final Object b;

    public lj(String name, Object defaultValue) {
        a = name;
        b = defaultValue;
    }
}
