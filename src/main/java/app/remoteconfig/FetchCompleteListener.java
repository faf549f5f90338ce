package app.remoteconfig;

import android.app.Activity;
import android.util.Log;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the remote config JSON once the fetch task completes and passes the parsed
 * {@link RemoteConfig} to the listener.
 */
public final class FetchCompleteListener implements OnCompleteListener {
    public final RemoteConfigFetcher fetcher;
    public final FirebaseRemoteConfig remoteConfig;
    public final Function1 listener;
    public final Activity activity;

    /**
     * @param fetcher      the fetcher that registered this listener.
     * @param context      activity whose string resources give the config key.
     * @param remoteConfig Firebase Remote Config instance.
     * @param listener     receives the parsed remote config.
     */
    public FetchCompleteListener(RemoteConfigFetcher fetcher, Activity context, FirebaseRemoteConfig remoteConfig, Function1 listener) {
        this.fetcher = fetcher;
        this.activity = context;
        this.remoteConfig = remoteConfig;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$context");
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfigObj");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed fetch or activation still calls the listener: the key then reads the values
        // activated before, else the defaults. Uses the same string-resource key that
        // initRemoteConfig registers the default JSON under.
        String topic = remoteConfig.a(activity.getString(R.string.remote_topic));
        Log.e("TAG", "getRemoteConfig\n".concat(topic));
        listener.invoke(new Gson().fromJson(topic, RemoteConfig.class));
    }
}
