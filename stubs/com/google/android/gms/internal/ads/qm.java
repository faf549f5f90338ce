package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's a native ad's attribution config (shrunk name qm). */
public final class qm {
}
