package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/** Stand-in for Play services' AdvertisingIdClient: no Play services here, so only an id set on `device` is found. */
public final class AdvertisingIdClient {
    /** The device's advertising id info; null while the id service is unavailable. */
    public static volatile Info device;

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        Info info = device;
        // There is no main-thread check and no Play services exception here; the real client
        // throws IllegalStateException on the main thread.
        if (info == null) throw new IOException("Advertising id service not available");
        return info;
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
