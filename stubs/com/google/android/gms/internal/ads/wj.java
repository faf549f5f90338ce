package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's flag table (shrunk name wj): only the flags the app reads. */
public final class wj {
    /** Keep the native fallback ad as an unresolved future. */
    public static final lj u4 = new lj("gads:native_fallback_ad_future:enabled", Boolean.FALSE);
}
