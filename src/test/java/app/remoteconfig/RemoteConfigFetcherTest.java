/*
 * Tests RemoteConfigFetcher. initRemoteConfig must set an 11-second minimum fetch interval and a
 * default value for the remote_topic key that parses to a default RemoteConfig. fetchRemoteConfig
 * passes the callback the RemoteConfig parsed from the fetched and activated JSON. After a failed
 * fetch it passes the defaults instead. The test controls what the fetch yields through the static
 * ConfigFetchHandler.template and serverError fields.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.Gson;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteDefaultVal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import testing.AppTestCase;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetcherTest extends AppTestCase {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<RemoteConfig> received = new ArrayList<>();

    private void fetch() {
        // The callback is a Kotlin function type, so Java must return Unit.INSTANCE.
        new RemoteConfigFetcher().fetchRemoteConfig(activity, config -> {
            received.add(config);
            return Unit.INSTANCE;
        });
        // Idling the main looper runs the posted completion work, so received is filled before
        // fetch() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initStoresIntervalAndDefaultConfig() {
        FirebaseRemoteConfig remoteConfig = new RemoteConfigFetcher().initRemoteConfig(activity);
        assertEquals(11L, remoteConfig.f.g.a.getLong("minimum_fetch_interval_in_seconds", 0));
        RemoteConfig defaults = new Gson().fromJson(remoteConfig.a(activity.getString(R.string.remote_topic)), RemoteConfig.class);
        // This relies on RemoteConfig equality by value. The default JSON must round-trip to a
        // freshly built RemoteConfig.
        assertEquals(new RemoteConfig(), defaults);
    }

    @Test
    public void fetchActivatesTheServerValueAndHandsItOn() {
        RemoteConfig served = new RemoteConfig();
        served.setHome_screen_native(new RemoteDefaultVal(false, 3, "served-native"));
        // The served JSON is stored under the topic key, the same key the fetcher reads back after
        // activation.
        ConfigFetchHandler.template.put(activity.getString(R.string.remote_topic), new Gson().toJson(served));

        fetch();

        assertEquals(List.of(served), received);
        // A new fetcher and view model still see the served value, so activation persists beyond
        // the callback.
        RemoteConfigViewModel viewModel = new RemoteConfigViewModel(activity.getApplication(),
                new RemoteDataHolder(new RemoteConfigFetcher().initRemoteConfig(activity)));
        assertEquals("served-native", viewModel.getRemoteConfig(activity).getHome_screen_native().getAd_id());
    }

    @Test
    public void failedFetchHandsOnTheDefaults() {
        // The fetch fails with this exception, yet the callback still runs, with defaults.
        ConfigFetchHandler.serverError = new IOException("unreachable");
        fetch();
        assertEquals(List.of(new RemoteConfig()), received);
    }
}
