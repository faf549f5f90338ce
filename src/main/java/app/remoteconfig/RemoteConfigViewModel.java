/*
 * View model that, on each call, reads the current value under the remote_topic string key from
 * its holder's instance and parses it with Gson into a RemoteConfig.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigViewModel extends AndroidViewModel {
    public final RemoteDataHolder repository;

    /**
     * @param context context used to resolve the config key.
     * @return RemoteConfig object that is deserialized from Firebase Remote Config JSON.
     */
    public final RemoteConfig getRemoteConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing is cached: a new Gson parses the key's value on every call, and Gson returns
        // null for a null or empty string.
        return new Gson().fromJson(
                repository.remoteData.a(
                        context.getString(R.string.remote_topic)), RemoteConfig.class);
    }

    public RemoteConfigViewModel(Application application, RemoteDataHolder repository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repository, "repository");
        // The holder is supplied from outside; the view model keeps no other state.
        this.repository = repository;
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "application.applicationContext");
    }
}
