package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Stand-in for the ads SDK's native ad JSON helpers (shrunk name xo0). */
public final class xo0 {
    /** A mute reason from {"reason": text, "ping_reason": code}; null when absent or without text. */
    public static a4.q2_2 e(JSONObject json) {
        if (json == null) return null;
        String reason = json.optString("reason");
        String ping = json.optString("ping_reason");
        if (reason.isEmpty() || ping.isEmpty()) return null;
        return new a4.q2_2(reason, ping);
    }
}
