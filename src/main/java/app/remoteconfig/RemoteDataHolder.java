package app.remoteconfig;

import h8.g_2;

/**
 * Holds the Remote Config instance that RemoteConfigViewModel reads its values from.
 */
public final class RemoteDataHolder {
    public RemoteDataHolder(g_2 remoteData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteData, "remoteData");
        this.remoteData = remoteData;
    }

    public final g_2 remoteData;
}
