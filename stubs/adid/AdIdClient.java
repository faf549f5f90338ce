package adid;

import android.content.Context;

import java.io.IOException;

/** Stand-in for Play services' AdvertisingIdClient: no Play services here, so only an id set on `device` is found. */
public final class AdIdClient {
    /** The device's advertising id info; null while the id service is unavailable. */
    public static volatile Info device;

    public static Info fetchInfo(Context context) throws IOException {
        Info info = device;
        if (info == null) throw new IOException("Advertising id service not available");
        return info;
    }

    public static final class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }
}
