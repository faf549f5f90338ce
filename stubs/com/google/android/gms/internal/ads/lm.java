package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's a native ad's settings (shrunk name lm). */
public final class lm {
}
