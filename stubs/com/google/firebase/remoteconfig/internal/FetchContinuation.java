package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;

/**
 * Stand-in for Firebase Remote Config's fetch step: fetches the server's template
 * (ConfigFetchHandler's stand-in server) and stores it as the fetched values.
 */
public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalSeconds;
    public final HashMap<String, String> customHeaders;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, HashMap<String, String> customHeaders) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetch) throws Exception {
        // The minimum fetch interval and custom headers are ignored, so every call fetches;
        // Firebase reuses the cached fetch while that interval has not passed.
        if (ConfigFetchHandler.serverError != null) {
            throw ConfigFetchHandler.serverError;
        }
        ConfigContainer fetched;
        synchronized (ConfigFetchHandler.template) {
            fetched = new ConfigContainer(new JSONObject(ConfigFetchHandler.template), new Date(), null, null, 0L);
        }
        return handler.e.c(fetched);
    }
}
