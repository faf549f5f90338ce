package com.google.android.gms.internal.ads;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.Variant;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's ChaCha20Poly1305Key (shrunk name cw1); Tink's own class checks and holds it. */
public final class cw1 {
    public static Key s(Variant variant, SecretBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        return ChaCha20Poly1305Key.create(variant, keyBytes, idRequirement);
    }
}
