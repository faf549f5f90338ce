/*
 * Sets up the default Firebase Remote Config instance and runs one fetch-and-activate cycle whose
 * outcome reaches a caller callback. initRemoteConfig stores the instance in the shared field,
 * applies new settings, and registers one default: the JSON of an empty RemoteConfig under a key
 * taken from a string resource. fetchRemoteConfig calls initRemoteConfig first. It then chains
 * fetch, a null-result step and activation as tasks, and ends with a FetchCompleteListener bound
 * to the activity, which parses the config for the callback.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.NullResultContinuation;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;

import com.google.firebase.concurrent.DirectExecutor;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;

import com.google.gson.Gson;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigFetcher {
    /**
     * Null until initRemoteConfig runs; each call of it replaces the value with the instance it
     * returns.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * Fetches and activates the remote config, then passes the parsed config to the listener.
     *
     * @param context  activity the completion listener is bound to.
     * @param listener receives the parsed remote config.
     */
    public final void fetchRemoteConfig(Activity context, Function1<? super RemoteConfig, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "context");

        // This runs on every fetch, so settings and defaults are reapplied before each fetch is
        // chained.
        FirebaseRemoteConfig remoteConfigObj = initRemoteConfig(context);

        ConfigFetchHandler fetcher = remoteConfigObj.f;
        ConfigMetadataClient configSettings = fetcher.g;
        // Uses the stored minimum fetch interval, or ConfigFetchHandler.i when none has been
        // stored.
        long minimumFetchInterval = configSettings.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
        // A copy, so the added fetch-type header does not change the handler's own header map.
        HashMap customHeaders = new HashMap(fetcher.h);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        Task fetchAndActivateTask = fetcher.e.b()
                .continueWithTask(fetcher.c, new FetchContinuation(fetcher , minimumFetchInterval, customHeaders));

        // Each onSuccessTask stage runs only when the one before it succeeded; a failure passes
        // straight to the final task.
        fetchAndActivateTask = fetchAndActivateTask
                .onSuccessTask(DirectExecutor.INSTANCE, new NullResultContinuation());

        fetchAndActivateTask = fetchAndActivateTask.onSuccessTask(remoteConfigObj.b, new ActivateContinuation(remoteConfigObj));


        // The listener is bound to the activity, so the Tasks library drops it when the activity
        // stops; it fires on failure as well as success.
        fetchAndActivateTask.addOnCompleteListener(context, new FetchCompleteListener(this, context, remoteConfigObj, listener));
    }

    /**
     * @param context context used to resolve the config key.
     * @return Firebase Remote Config instance.
     */
    public final FirebaseRemoteConfig initRemoteConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // FirebaseApp.getInstance throws IllegalStateException if the default app has not been
        // initialized.
        FirebaseApp app = FirebaseApp.getInstance();
        app.a();
        FirebaseRemoteConfig remoteConfig = app.get(RemoteConfigComponent.class).c();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.remoteConfig = remoteConfig;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.a = 11L;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder);

        FirebaseRemoteConfig remoteConfigObj = this.remoteConfig;
        if (remoteConfigObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }

        // Tasks.call only schedules the settings callable on the given executor; this method does
        // not wait for it.
        Tasks.call(remoteConfigObj.b, new SetConfigSettingsCallable(remoteConfigObj, configSettings));
        remoteConfigObj = this.remoteConfig;
        if (remoteConfigObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }

        // The default is the JSON of a RemoteConfig with no values set. It is written with the
        // same Gson type that parses it later, so the default reads back as a RemoteConfig.
        String defaultConfigJson = new Gson().toJson(
                new RemoteConfig());
        // The key must stay equal to the one the listener and view model read, or their reads will
        // not find this default.
        Map defaultConfigs = MapsKt.mapOf(new Pair<>(context.getString(R.string.remote_topic), defaultConfigJson));
        HashMap<String, String> defaultConfigsStr = new HashMap<>();
        Set<Map.Entry<String, Object>> set = defaultConfigs.entrySet();
        Iterator<Map.Entry<String, Object>> iterator = set.iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object value = entry.getValue();
            // Only a String value is put in the map above, so the toString branch is the one
            // taken.
            if(value instanceof byte[])
                defaultConfigsStr.put(entry.getKey(), new String((byte[]) value));
            else {
                defaultConfigsStr.put(entry.getKey(), value.toString());
            }
        }

        try {
            // none of the calls below declares JSONException; this keeps the handler valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            Date defaultFetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
            JSONObject firstLevelJsonObject = new JSONObject();
            JSONArray defaultConfigsArray = new JSONArray();
            JSONObject personalizationMetadata = new JSONObject();
            // For key K and default JSON J this gives {"K": "J"}, with J stored as text, so
            // reading K returns it whole for Gson.
            JSONObject defaultConfigJSONObj = new JSONObject(defaultConfigsStr);
            ConfigContainer defaultsContainer = new ConfigContainer(defaultConfigJSONObj, defaultFetchTime, defaultConfigsArray, personalizationMetadata, 0L);
            // The returned task is not awaited, so the method can return before this task
            // completes.
            Task setDefaultsTask = remoteConfigObj.e.c(defaultsContainer).onSuccessTask(DirectExecutor.INSTANCE, new NullResultContinuation());
        } catch (JSONException exception) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception);
            Tasks.forResult(null);
        }

        return this.remoteConfig;
    }
}
