package com.google.android.gms.internal.ads;

/** Stand-in for one of the ads SDK's media extractors (shrunk name n4_2). */
public final class n4_2 implements r_2 {
}
