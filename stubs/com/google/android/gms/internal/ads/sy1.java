package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Serialization type (shrunk name sy1). */
public interface sy1 {
}
