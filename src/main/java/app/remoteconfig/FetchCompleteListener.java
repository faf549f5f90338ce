package app.remoteconfig;

import android.app.Activity;
import android.util.Log;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;

import h8.g_2;

import l5.i;

import q9.l_2;

/**
 * Reads the remote config JSON once the fetch task succeeds and passes the parsed
 * {@link RemoteConfig} to the listener.
 */
public final class FetchCompleteListener implements l5.d_2 {
    public final RemoteConfigFetcher fetcher;
    public final g_2 remoteConfig;
    public final l_2 listener;
    public final Activity activity;

    /**
     * @param fetcher      the fetcher that registered this listener.
     * @param context      activity whose string resources give the config key.
     * @param remoteConfig Firebase Remote Config instance.
     * @param listener     receives the parsed remote config.
     */
    public FetchCompleteListener(RemoteConfigFetcher fetcher, Activity context, g_2 remoteConfig, l_2 listener) {
        this.fetcher = fetcher;
        this.activity = context;
        this.remoteConfig = remoteConfig;
        this.listener = listener;
    }

    @Override
    public final void d(i task) {
        r9.g_2.e(fetcher, "this$0");
        r9.g_2.e(activity, "$context");
        r9.g_2.e(remoteConfig, "$remoteConfigObj");
        r9.g_2.e(listener, "$listener");
        r9.g_2.e(task, "task");
        // Only a successful task is parsed. On failure the listener is never called, so callers
        // get no callback at all.
        if (task.n()) {
            // Uses the same string-resource key that initRemoteConfig registers the default JSON
            // under.
            String topic = remoteConfig.a(activity.getString(R.string.remote_topic));
            Log.e("TAG", "getRemoteConfig\n".concat(topic));
            listener.h((RemoteConfig) new k8.i().b(topic));
        }
    }
}
