package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native asset update (shrunk name bp0): type, name, text and image. */
public final class bp0 {
    public final int a;
    public final String b;
    public final String c;
    public final fm d;

    public bp0(int type, String name, String text, fm image) {
        a = type;
        b = name;
        c = text;
        d = image;
    }
}
