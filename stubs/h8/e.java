package h8;

/** Stand-in for FirebaseRemoteConfig's fetch-then-activate step (shrunk name e). */
public final class e implements l5.i.SuccessContinuation<Object, Boolean> {
    public final g_2 remoteConfig;

    public e(g_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public l5.i<Boolean> then(Object unused) {
        return remoteConfig.activate();
    }
}
