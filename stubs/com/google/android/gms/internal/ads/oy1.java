package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stand-in for Tink's ProtoKeySerialization (shrunk name oy1): type URL a, key proto c, prefix type e, id f. */
public final class oy1 implements sy1 {
    public final String a;
    public final ByteString c;
    public final OutputPrefixType e;
    public final Integer f;

    public oy1(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        a = typeUrl;
        c = value;
        e = outputPrefixType;
        f = idRequirement;
    }
}
