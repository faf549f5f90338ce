package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for the ads SDK's media ParserException (shrunk name s40); a() makes the malformed-container one. */
public class s40 extends IOException {
    public final boolean contentIsMalformed;

    public s40(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static s40 a(String message, Throwable cause) {
        return new s40(message, cause, true);
    }
}
