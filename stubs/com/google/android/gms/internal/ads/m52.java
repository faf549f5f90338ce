package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException as the ads SDK ships it (shrunk name m52). */
public class m52 extends IOException {
    public m52(String message, Throwable cause) {
        super(message, cause);
    }

    /** The invalid-UTF-8 failure. */
    public static m52 b() {
        return new m52("Protocol message had invalid UTF-8.", null);
    }
}
