package i8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;

/**
 * Stand-in for Firebase Remote Config's fetch step (shrunk name f_2): fetches the server's template
 * (ConfigFetchHandler's stand-in server) and stores it as the fetched values.
 */
public final class f_2 implements Continuation<e, Task<e>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalSeconds;
    public final HashMap<String, String> customHeaders;

    public f_2(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, HashMap<String, String> customHeaders) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task<e> then(Task<e> cachedFetch) throws Exception {
        if (ConfigFetchHandler.serverError != null) {
            throw ConfigFetchHandler.serverError;
        }
        e fetched;
        synchronized (ConfigFetchHandler.template) {
            fetched = new e(new JSONObject(ConfigFetchHandler.template), new Date(), null, null, 0L);
        }
        return handler.e.c(fetched);
    }
}
