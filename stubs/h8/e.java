package h8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for FirebaseRemoteConfig's fetch-then-activate step (shrunk name e). */
public final class e implements SuccessContinuation<Object, Boolean> {
    public final g_2 remoteConfig;

    public e(g_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return remoteConfig.activate();
    }
}
