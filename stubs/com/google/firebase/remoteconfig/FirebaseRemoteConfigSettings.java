package com.google.firebase.remoteconfig;

/** Stand-in for FirebaseRemoteConfigSettings, built by its Builder (a: the minimum fetch interval, s). */
public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public static final class Builder {
        public long a = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.i;
    }
}
