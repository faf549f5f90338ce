package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: b gets, c puts a container. */
public final class ConfigCacheClient {
    private i8.e container;

    public synchronized Task<i8.e> b() {
        return Tasks.forResult(container);
    }

    public Task<i8.e> c(i8.e value) {
        synchronized (this) {
            container = value;
        }
        return Tasks.forResult(value);
    }
}
