package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler. The Remote Config server is not
 * reached: {@link #template} stands in for the server's template (empty unless a test puts
 * values there) and a set {@link #serverError} makes fetches fail.
 */
public final class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;
    public static final Map<String, String> template = new HashMap<>();
    public static volatile Exception serverError;

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetchedCache;
        this.g = metadata;
    }
}
