package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

/** Stand-in for Tink's KeyTemplate proto (shrunk name x12), over Tink's own proto class. */
public final class x12 {
    private final KeyTemplate proto;

    public x12(KeyTemplate proto) {
        this.proto = proto;
    }

    public OutputPrefixType A() {
        return proto.getOutputPrefixType();
    }

    public ByteString B() {
        return proto.getValue();
    }

    public String C() {
        return proto.getTypeUrl();
    }
}
