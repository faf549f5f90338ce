package h8;

/** Stand-in for FirebaseRemoteConfigSettings (shrunk name l_2), built by a_2 (a: fetch interval, s). */
public final class l_2 {
    public final long minimumFetchIntervalInSeconds;

    public l_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public static final class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.i;
    }
}
