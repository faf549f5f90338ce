package com.google.android.gms.internal.ads;

/** Stand-in for one of the ads SDK's media extractors (shrunk name k3_2). */
public final class k3_2 implements r_2 {
}
