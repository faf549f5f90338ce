package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase Remote Config's ConfigMetadataClient: settings in a preferences file. */
public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
