package h8;

import java.util.concurrent.Callable;

/** Stand-in for FirebaseRemoteConfig's set-settings step (shrunk name d_2): stores the settings. */
public final class d_2 implements Callable<Void> {
    public final g_2 remoteConfig;
    public final l_2 settings;

    public d_2(g_2 remoteConfig, l_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.g.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
