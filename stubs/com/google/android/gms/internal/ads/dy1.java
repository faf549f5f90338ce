package com.google.android.gms.internal.ads;

import com.google.crypto.tink.internal.EnumTypeProtoConverter;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

/** Stand-in for Tink's EnumTypeProtoConverter (shrunk name dy1): output prefix type to a key variant. */
public final class dy1 {
    private final EnumTypeProtoConverter<OutputPrefixType, ?> converter;

    public dy1(EnumTypeProtoConverter<OutputPrefixType, ?> converter) {
        this.converter = converter;
    }

    public Object a(OutputPrefixType type) throws GeneralSecurityException {
        return converter.fromProtoEnum(type);
    }
}
