package com.valtavo.network.proxy.server.gpt.aitool.fast.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.Gson;
import com.valtavo.network.proxy.server.gpt.aitool.fast.R;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteDefaultVal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.ads.AdManager;
import app.utils.AppUtils;
import databinding.SplashBinding;
import testing.AppTestCase;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestCase {

    /**
     * Only the splash flag varies. Every entry gets a distinct id so that each assertion shows
     * which field landed where.
     */
    private static void serve(boolean splashAdOn) {
        RemoteConfig served = new RemoteConfig(new RemoteDefaultVal(splashAdOn, 5, "remote-inter"),
                new RemoteDefaultVal(true, 5, "remote-home"), new RemoteDefaultVal(true, 5, "remote-server"),
                new RemoteDefaultVal(true, 5, "remote-disconnected"));
        // Keyed by the app's remote_topic string, the same resource the app is expected to look
        // up.
        ConfigFetchHandler.template.put(RuntimeEnvironment.getApplication().getString(R.string.remote_topic),
                new Gson().toJson(served));
    }

    @Test
    public void progressStepsByFourThenWrapsAndShowsStart() {
        SplashBinding binding = Robolectric.buildActivity(SplashActivity.class).setup().get().binding();
        assertEquals(100, binding.seekBar.getMax());
        // One step of 4 has already run during setup.
        assertEquals(4, binding.seekBar.getProgress());
        // Each further 70 ms advances the bar by one step of 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
        assertEquals(8, binding.seekBar.getProgress());
        assertEquals(View.GONE, binding.btnStart.getVisibility());

        // 23 more steps: 8 + 23 × 4 = 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70 * 23));
        assertEquals(100, binding.seekBar.getProgress());
        // The next step wraps the bar to 0, hides it and reveals Start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
        assertEquals(0, binding.seekBar.getProgress());
        assertEquals(View.VISIBLE, binding.btnStart.getVisibility());
        assertEquals(View.GONE, binding.seekBar.getVisibility());
    }

    @Test
    public void fetchedConfigStoresAllAdIdsAndAsksForTheSplashInterstitial() {
        // Cleared so that assertNotNull proves this launch created the instance.
        AdManager.instance = null;
        serve(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the callbacks that the config fetch posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("remote-inter", AppUtils.interstitialSplashId);
        assertEquals("remote-home", AppUtils.homeScreenNativeId);
        assertEquals("remote-server", AppUtils.serverScreenNativeId);
        assertEquals("remote-disconnected", AppUtils.disconnectedScreenNativeId);
        assertNotNull(AdManager.instance);
    }

    @Test
    public void splashInterstitialOffInTheStoredConfigAsksNoAd() {
        AdManager.instance = null;
        // With the flag off, the ids are still stored but no AdManager is made.
        serve(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("remote-inter", AppUtils.interstitialSplashId);
        assertNull(AdManager.instance);
    }

    @Test
    public void withoutNetworkNoConfigIsFetchedButStartStillShows() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, the app sees itself offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        serve(true);
        SplashBinding binding = Robolectric.buildActivity(SplashActivity.class).setup().get().binding();
        // Three seconds exceeds the 25 × 70 = 1,750 ms the bar needs to wrap, so Start must be
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The id is still the resource default, not "remote-home", proving the served template was
        // not read.
        assertEquals(app.getString(R.string.home_screen_native), AppUtils.homeScreenNativeId);
        assertEquals(View.VISIBLE, binding.btnStart.getVisibility());
    }

    @Test
    public void defaultConfigIsLoggedAndStartOpensMain() {
        // Nothing is served here, so the logged config must equal a default RemoteConfig, which
        // relies on RemoteConfig.equals.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("AdsRemote").stream()
                .anyMatch(log -> new Gson().fromJson(log.msg, RemoteConfig.class).equals(new RemoteConfig())));

        splash.binding().btnStart.performClick();
        // Robolectric only records the started intent; the splash also finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
