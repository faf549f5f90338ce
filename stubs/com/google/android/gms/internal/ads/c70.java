package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's an ad web view's media content (shrunk name c70). */
public final class c70 {
}
