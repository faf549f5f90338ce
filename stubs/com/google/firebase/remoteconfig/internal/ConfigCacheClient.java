package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: b gets, c puts a container. */
public final class ConfigCacheClient {
    private i8.e container;

    public synchronized l5.i<i8.e> b() {
        return l5.l_2.e(container);
    }

    public l5.i<i8.e> c(i8.e value) {
        synchronized (this) {
            container = value;
        }
        return l5.l_2.e(value);
    }
}
