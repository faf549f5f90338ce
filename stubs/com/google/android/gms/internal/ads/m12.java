/*
 * Parses ChaCha20Poly1305Key proto bytes, rethrowing failures as m52; w gives the version, A the
 * key value.
 */
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import crypto.ProtoBytes;

/** Stand-in for Tink's ChaCha20Poly1305Key proto (shrunk name m12); Tink's proto class parses it. */
public final class m12 {
    private final ChaCha20Poly1305Key proto;

    private m12(ChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static m12 z(ByteString data, ExtensionRegistryLite registry) throws m52 {
        try {
            return new m12(ChaCha20Poly1305Key.parseFrom(data, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new m52(e.getMessage(), e);
        }
    }

    public int w() {
        return proto.getVersion();
    }

    public ProtoBytes A() {
        return new ProtoBytes(proto.getKeyValue());
    }
}
