/*
 * Tests DeepLinkTask, which runs a different job depending on its first argument and the object
 * passed with it. Code 0 resumes an AdBaseView's remote ad, 1 runs deferred deep-link retrieval
 * through a DeepLinkRetriever, and 2 copies a TrackedState's pending value into current.
 * retrieve() drives code 1 through the AnalyticsService scheduler: it schedules the task, runs it
 * and takes the DeepLinkRequest it queued. The other tests trace the request URL, the cached
 * advertising id and its expiry, the retry counter, and the give-up and skip paths, checking the
 * service config and log lines under the "FA" tag.
 */
package app.deeplink;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.kx;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.AnalyticsService;
import measurement.DeepLinkRequest;
import measurement.DeepLinkRetriever;
import measurement.TrackedState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeepLinkTaskTest {
    /**
     * The app's package name. It appears as bundleid in the URL, and debug.deferred.deeplink must
     * equal it to add ddl_test.
     */
    static final String PKG = "com.valtavo.network.proxy.server.gpt.aitool.fast";
    final Application app = RuntimeEnvironment.getApplication();
    final AnalyticsService service = new AnalyticsService(app);

    @After
    public void clearAdId() {
        // The device advertising id is static, so it is cleared after each test to stop one test's
        // id leaking into the next.
        AdvertisingIdClient.device = null;
    }

    /** Runs task 1 on the worker; the URL of the request it scheduled, or null. */
    String retrieve() {
        service.scheduler.schedule(new DeepLinkTask(1, new DeepLinkRetriever(service)));
        // runNext executes just the scheduled task, and any request it made is left in queue for
        // poll to take.
        service.scheduler.runNext();
        DeepLinkRequest request = (DeepLinkRequest) service.scheduler.queue.poll();
        return request == null ? null : request.url.toString();
    }

    static boolean logged(String message) {
        // Only the start of each message is compared, so log lines with details appended still
        // match.
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.startsWith(message));
    }

    @Test
    public void resumeTaskResumesTheRemoteAdAndHandlesItsErrors() {
        AdBaseView view = new AdBaseView(app);
        // Without a remoteAd the task must return without calling anything or throwing.
        new DeepLinkTask(0, view).run();
        AtomicInteger resumed = new AtomicInteger();
        view.adController.remoteAd = resumed::incrementAndGet;
        new DeepLinkTask(0, view).run();
        assertEquals(1, resumed.get());

        view.adController.remoteAd = () -> { throw new RemoteException("gone"); };
        new DeepLinkTask(0, view).run();
        // A RemoteException is logged under "Ads" with this fixed message instead of propagating.
        assertEquals("#007 Could not call remote method.", ShadowLog.getLogsForTag("Ads").get(0).msg);

        IllegalStateException state = new IllegalStateException("bad");
        view.adController.remoteAd = () -> { throw state; };
        new DeepLinkTask(0, view).run();
        // An unchecked exception is not logged like the RemoteException. It is recorded with the
        // tag "BaseAdView.resume" and the same exception object.
        assertEquals("BaseAdView.resume", kx.b(app).tags.get(0));
        assertSame(state, kx.b(app).errors.get(0));
    }

    @Test
    public void retrievalSchedulesTheRequestAndCachesTheAdId() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // This version code appears after the dot in sdk_version=v73000.12451000.
        gms.versionCode = 12451000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        AdvertisingIdClient.device = new AdvertisingIdClient.Info("abc", false);
        String base = "https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid"
                + "&sdk_version=v73000.12451000&rdid=";

        assertEquals(base + "abc&bundleid=" + PKG + "&retry=0", retrieve());
        // A fetched id is cached for 10000 ms from the current elapsed time.
        assertEquals(SystemClock.elapsedRealtime() + 10000L, service.config.adIdExpiry);

        // The cached id is used until it expires; the debug setting naming the package adds ddl_test.
        AdvertisingIdClient.device = new AdvertisingIdClient.Info("xyz", false);
        ShadowSystemProperties.override("debug.deferred.deeplink", PKG);
        // The id stays "abc" because it has not expired, and retry rises by one per request.
        assertEquals(base + "abc&bundleid=" + PKG + "&retry=1&ddl_test=1", retrieve());
        ShadowSystemProperties.override("debug.deferred.deeplink", "other.app");
        // Advancing by exactly 10000 ms reaches the expiry, so the next run fetches "xyz".
        ShadowSystemClock.advanceBy(Duration.ofMillis(10000));
        assertEquals(base + "xyz&bundleid=" + PKG + "&retry=2", retrieve());
    }

    @Test
    public void retrievalGivesUpAfterFiveTries() {
        service.config.cachedAdId = "abc";
        service.config.adIdExpiry = Long.MAX_VALUE;
        service.config.deepLinkRetryCount.set(4);
        // Retry values 0 through 4 make five requests. After this one the count is 5.
        assertTrue(retrieve().endsWith("&retry=4"));
        assertNull(retrieve());
        // The sixth run still raises the count, to 6, but sends nothing and marks the link
        // retrieved.
        assertEquals(6, service.config.deepLinkRetryCount.get());
        assertTrue(service.config.deepLinkRetrieved.get());
        assertTrue(logged("Permanently failed to retrieve Deferred Deep Link"));
        assertNull(retrieve());
        // Once retrieved, a run stops before touching the count.
        assertEquals(6, service.config.deepLinkRetryCount.get());
        assertTrue(logged("Deferred Deep Link already retrieved"));
    }

    @Test
    public void retrievalSkipsWithoutAnIdCollectionOrNetwork() {
        // The id service is unavailable: the id is cleared and nothing is requested.
        assertNull(retrieve());
        // A failed id lookup leaves an empty cached id instead of a stale one.
        assertEquals("", service.config.cachedAdId);
        assertTrue(logged("Unable to get advertising id"));
        assertTrue(logged("ADID unavailable"));

        service.config.cachedAdId = "abc";
        service.config.adIdExpiry = Long.MAX_VALUE;
        service.config.cachedLimitAdTracking = true;
        // A user who limits ad tracking gets no request even with a valid cached id.
        assertNull(retrieve());

        service.config.cachedLimitAdTracking = false;
        Bundle meta = new Bundle();
        meta.putBoolean("google_analytics_adid_collection_enabled", false);
        // Turning off id collection in the app's manifest metadata also blocks the request.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PKG).applicationInfo.metaData = meta;
        assertNull(retrieve());

        meta.putBoolean("google_analytics_adid_collection_enabled", true);
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        assertNull(retrieve());
        assertTrue(logged("Network is not available for Deferred Deep Link request"));
        assertFalse(service.config.deepLinkRetrieved.get());
        // Each of the four skipped runs still raised the count, but none marked the link
        // retrieved.
        assertEquals(4, service.config.deepLinkRetryCount.get());
    }

    @Test
    public void otherTasksCopyThePendingState() {
        TrackedState state = new TrackedState();
        state.pending = "screen";
        new DeepLinkTask(2, state).run();
        assertEquals("screen", state.current);
    }
}
