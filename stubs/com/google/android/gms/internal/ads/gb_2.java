package com.google.android.gms.internal.ads;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

/** Stand-in for Tink's SecretBytes factory (shrunk name gb_2): e() copies key material. */
public final class gb_2 {
    public static SecretBytes e(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
