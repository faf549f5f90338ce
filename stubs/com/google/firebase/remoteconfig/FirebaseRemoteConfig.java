package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import api.ApiService;

/**
 * Stand-in for FirebaseRemoteConfig: b its executor, e the defaults, f the fetch
 * handler; a(key) gives the active value, else the default, else "".
 */
public class FirebaseRemoteConfig implements ApiService {
    public final Executor b;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient activated = new ConfigCacheClient();
    public final ConfigFetchHandler f;

    public FirebaseRemoteConfig(Executor executor, ConfigFetchHandler fetchHandler) {
        this.b = executor;
        this.f = fetchHandler;
    }

    public String a(String key) {
        for (ConfigCacheClient client : new ConfigCacheClient[]{activated, e}) {
            ConfigContainer container = client.b().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }

    /** Makes the fetched values active unless they already are; the task says whether they changed. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = f.e.b().getResult();
        ConfigContainer active = activated.b().getResult();
        // An identity test here; Firebase instead activates only fetched values with a newer fetch
        // time, and clears the fetched cache afterwards.
        if (fetched == null || fetched == active) {
            return Tasks.forResult(false);
        }
        activated.c(fetched);
        return Tasks.forResult(true);
    }
}
