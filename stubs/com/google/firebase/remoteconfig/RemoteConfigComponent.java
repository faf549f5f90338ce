package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

/** Stand-in for Firebase's RemoteConfigComponent: c() gives the default instance. */
public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig instance;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig c() {
        if (instance == null) {
            ConfigMetadataClient metadata = new ConfigMetadataClient(
                    context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
            // Direct executors here run every step on the calling thread; Firebase's instance
            // works on background executors.
            instance = new FirebaseRemoteConfig(DirectExecutor.INSTANCE,
                    new ConfigFetchHandler(DirectExecutor.INSTANCE, new ConfigCacheClient(), metadata));
        }
        return instance;
    }
}
