/*
 * Parses AesGcmKeyFormat bytes, rethrowing parse failures as m52, and exposes the key size and
 * version.
 */
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stand-in for Tink's AesGcmKeyFormat proto (shrunk name g12); Tink's proto class parses it. */
public final class g12 {
    private final AesGcmKeyFormat proto;

    private g12(AesGcmKeyFormat proto) {
        this.proto = proto;
    }

    public static g12 A(ByteString data, ExtensionRegistryLite registry) throws m52 {
        try {
            return new g12(AesGcmKeyFormat.parseFrom(data, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new m52(e.getMessage(), e);
        }
    }

    public int w() {
        return proto.getKeySize();
    }

    public int x() {
        return proto.getVersion();
    }
}
