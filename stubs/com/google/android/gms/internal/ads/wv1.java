/*
 * Maps Tink output prefix types to AES-GCM variants; LEGACY and CRUNCHY both give CRUNCHY.
 */
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters.Variant;
import com.google.crypto.tink.internal.EnumTypeProtoConverter;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-GCM proto serialization (shrunk name wv1): its variant converter. */
public final class wv1 {
    public static final dy1 a = new dy1(EnumTypeProtoConverter.<OutputPrefixType, Variant>builder()
            .add(OutputPrefixType.RAW, Variant.NO_PREFIX)
            .add(OutputPrefixType.TINK, Variant.TINK)
            .add(OutputPrefixType.CRUNCHY, Variant.CRUNCHY)
            .add(OutputPrefixType.LEGACY, Variant.CRUNCHY)
            .build());

    public static Variant a(OutputPrefixType type) throws GeneralSecurityException {
        return (Variant) a.a(type);
    }
}
