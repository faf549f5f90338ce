package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;

import k8.i;

import r9.g_2;

public final class RemoteConfigViewModel extends AndroidViewModel {
    public final RemoteDataHolder repository;

    /**
     * @param context context used to resolve the config key.
     * @return RemoteConfig object that is deserialized from Firebase Remote Config JSON.
     */
    public final RemoteConfig getRemoteConfig(Context context) {
        g_2.e(context, "context");
        return (RemoteConfig) new i().b(
                repository.remoteData.a(
                        context.getString(R.string.remote_topic)));
    }

    public RemoteConfigViewModel(Application application, RemoteDataHolder repository) {
        super(application);
        g_2.e(application, "application");
        g_2.e(repository, "repository");
        this.repository = repository;
        Context context = application.getApplicationContext();
        g_2.d(context, "application.applicationContext");
    }
}
