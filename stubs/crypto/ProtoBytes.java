package crypto;

import com.google.protobuf.ByteString;

/** Stand-in for protobuf's ByteString as the ads SDK's copy exposes it: e() is toByteArray. */
public final class ProtoBytes {
    private final ByteString bytes;

    public ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public byte[] e() {
        return bytes.toByteArray();
    }
}
