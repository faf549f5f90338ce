package h8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

import api.ApiService;

/**
 * Stand-in for FirebaseRemoteConfig (shrunk name g_2): b its executor, e the defaults, f the fetch
 * handler; a(key) gives the active value, else the default, else "".
 */
public class g_2 implements ApiService {
    public final Executor b;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient activated = new ConfigCacheClient();
    public final ConfigFetchHandler f;

    public g_2(Executor executor, ConfigFetchHandler fetchHandler) {
        this.b = executor;
        this.f = fetchHandler;
    }

    public String a(String key) {
        for (ConfigCacheClient client : new ConfigCacheClient[]{activated, e}) {
            i8.e container = client.b().getResult();
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }

    /** Makes the fetched values active unless they already are; the task says whether they changed. */
    public Task<Boolean> activate() {
        i8.e fetched = f.e.b().getResult();
        i8.e active = activated.b().getResult();
        if (fetched == null || fetched == active) {
            return Tasks.forResult(false);
        }
        activated.c(fetched);
        return Tasks.forResult(true);
    }
}
