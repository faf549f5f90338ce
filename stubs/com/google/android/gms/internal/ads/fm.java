package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's a native ad's image asset (shrunk name fm). */
public final class fm {
}
