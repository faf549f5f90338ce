package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's the placeholder kept beside an unresolved fallback ad (shrunk name f30). */
public final class f30 {
}
