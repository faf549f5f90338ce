package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's media Extractor type (shrunk name r_2). */
public interface r_2 {
}
