package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: b gets, c puts a container. */
public final class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    /**
     * Kept in memory only; Firebase's cache also writes the container to a file.
     */
    public Task<ConfigContainer> c(ConfigContainer value) {
        synchronized (this) {
            container = value;
        }
        return Tasks.forResult(value);
    }
}
