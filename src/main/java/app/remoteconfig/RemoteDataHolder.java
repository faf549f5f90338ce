/*
 * Holds one non-null FirebaseRemoteConfig instance, fixed at construction, for the view model to
 * read from.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteDataHolder {
    public RemoteDataHolder(FirebaseRemoteConfig remoteData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteData, "remoteData");
        this.remoteData = remoteData;
    }

    public final FirebaseRemoteConfig remoteData;
}
