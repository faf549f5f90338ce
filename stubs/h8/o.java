package h8;

import android.content.Context;

import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

/** Stand-in for Firebase's RemoteConfigComponent (shrunk name o): c() gives the default instance. */
public final class o {
    private final Context context;
    private g_2 instance;

    public o(Context context) {
        this.context = context;
    }

    public synchronized g_2 c() {
        if (instance == null) {
            ConfigMetadataClient metadata = new ConfigMetadataClient(
                    context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
            instance = new g_2(DirectExecutor.INSTANCE,
                    new ConfigFetchHandler(DirectExecutor.INSTANCE, new ConfigCacheClient(), metadata));
        }
        return instance;
    }
}
