package com.google.android.gms.internal.ads;

/** Stand-in for Tink's ProtoParametersSerialization (shrunk name py1): b is its key template. */
public final class py1 implements sy1 {
    public final x12 b;

    public py1(x12 keyTemplate) {
        b = keyTemplate;
    }
}
