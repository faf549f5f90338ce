package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger (shrunk name t20). */
public final class t20 {
    /** Logs an error with its cause under the SDK's tag. */
    public static void i(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
