/*
 * Runs one of three jobs chosen by taskType, casting payload to the type that job needs. Type 0
 * resumes the remote ad behind an ad view. Type 1 makes one attempt to fetch a deferred deep link:
 * it counts the attempt in persisted config, gives up for good after five earlier attempts,
 * otherwise gets the advertising id (cached until an expiry), checks that id collection is
 * allowed, tracking is not limited and a network is connected, builds the request URL and
 * schedules a DeepLinkRequest on the worker scheduler. Any other type copies a pending value into
 * the current one.
 */
package app.deeplink;

import adinternal.AdController;
import adinternal.RemoteAd;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.kx;
import com.google.android.gms.internal.ads.t20;

import measurement.AnalyticsService;
import measurement.ConfigFlags;
import measurement.DeepLinkCallback;
import measurement.DeepLinkRequest;
import measurement.DeepLinkRetriever;
import measurement.Logger;
import measurement.MeasurementUtils;
import measurement.NetworkHelper;
import measurement.PersistedConfig;
import measurement.TrackedState;
import measurement.WorkerScheduler;

import java.net.MalformedURLException;
import java.net.URL;

public final class DeepLinkTask implements Runnable {

    /**
     * Selects the branch in run(): 0, 1, or anything else for the default branch.
     */
    public final int taskType;
    /**
     * Must match taskType: an AdBaseView for 0, a DeepLinkRetriever for 1, a TrackedState
     * otherwise; a mismatch throws ClassCastException in run().
     */
    public final Object payload;

    public DeepLinkTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                {
                    AdBaseView adView = (AdBaseView) payload;
                    try {
                        AdController controller = adView.adController;
                        try {
                            RemoteAd remoteAd = controller.remoteAd;
                            if (remoteAd != null) {
                                remoteAd.resume();
                            }
                        } catch (RemoteException e) {
                            // A RemoteException from resume() is logged and swallowed, so a dead
                            // remote ad does not crash the task.
                            t20.i("#007 Could not call remote method.", e);
                        }
                    } catch (IllegalStateException e) {
                        // An IllegalStateException from reading the controller or resuming is
                        // reported with the tag "BaseAdView.resume" instead of propagating.
                        kx.b(adView.getContext()).a("BaseAdView.resume", e);
                    }
                }
                break;
            case 1:
                {
                    final DeepLinkRetriever retriever = (DeepLinkRetriever) payload;
                    // Every step below reads and writes config on the worker thread, so this check
                    // must come first.
                    retriever.checkOnWorkerThread();
                    PersistedConfig config = ((AnalyticsService) retriever.host).config;
                    AnalyticsService.requireNonNull(config);
                    // Once the retrieved flag is true, every later run only logs and returns
                    // without touching the retry count.
                    if (!config.deepLinkRetrieved.get()) {
                        PersistedConfig countConfig = ((AnalyticsService) retriever.host).config;
                        AnalyticsService.requireNonNull(countConfig);
                        long retries = countConfig.deepLinkRetryCount.get();
                        PersistedConfig updateConfig = ((AnalyticsService) retriever.host).config;
                        AnalyticsService.requireNonNull(updateConfig);
                        // The count is raised before the attempt, so an attempt that fails later
                        // or never gets a response still counts. Example: stored 0 becomes 1 and
                        // this run proceeds; the run that reads 5 sets 6 and gives up, so five
                        // attempts (retries 0 to 4) can proceed.
                        updateConfig.deepLinkRetryCount.set(1L + retries);
                        if (retries >= 5L) {
                            Logger logger = ((AnalyticsService) retriever.host).logger;
                            AnalyticsService.requireInitialized(logger);
                            logger.warn.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                            PersistedConfig doneConfig = ((AnalyticsService) retriever.host).config;
                            AnalyticsService.requireNonNull(doneConfig);
                            // Setting the retrieved flag here makes the give-up permanent: later
                            // runs take the "already retrieved" branch.
                            doneConfig.deepLinkRetrieved.set(true);
                        } else {
                            final AnalyticsService service = (AnalyticsService) retriever.host;
                            WorkerScheduler scheduler = service.scheduler;
                            AnalyticsService.requireInitialized(scheduler);
                            scheduler.checkOnWorkerThread();
                            NetworkHelper network = service.network;
                            AnalyticsService.requireInitialized(network);
                            AnalyticsService.requireInitialized(network);
                            final String packageName = service.getIdentity().getAppId();
                            PersistedConfig adIdConfig = service.config;
                            AnalyticsService.requireNonNull(adIdConfig);
                            adIdConfig.checkOnWorkerThread();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            String cachedAdId = adIdConfig.cachedAdId;
                            final Pair<String, Boolean> adIdPair;
                            // Reuse the cached advertising id until it expires
                            if (cachedAdId != null && elapsedRealtime < adIdConfig.adIdExpiry) {
                                adIdPair = new Pair<>(cachedAdId, adIdConfig.cachedLimitAdTracking);
                            } else {
                                // The expiry is set before the lookup, so a failed lookup also
                                // caches its empty id until expiry and the deep link is skipped
                                // until then.
                                adIdConfig.adIdExpiry = ((AnalyticsService) adIdConfig.host).settings
                                        .getLong(packageName, ConfigFlags.adIdCacheTime) + elapsedRealtime;
                                try {
                                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(((AnalyticsService) adIdConfig.host).context);
                                    // Resetting to an empty string first means a null id from the
                                    // service leaves an empty id, not a stale one.
                                    adIdConfig.cachedAdId = "";
                                    String id = info.getId();
                                    if (id != null) {
                                        adIdConfig.cachedAdId = id;
                                    }
                                    adIdConfig.cachedLimitAdTracking = info.isLimitAdTrackingEnabled();
                                } catch (Exception e) {
                                    Logger logger = ((AnalyticsService) adIdConfig.host).logger;
                                    AnalyticsService.requireInitialized(logger);
                                    logger.debug.logValue(e, "Unable to get advertising id");
                                    adIdConfig.cachedAdId = "";
                                }
                                adIdPair = new Pair<>(adIdConfig.cachedAdId, adIdConfig.cachedLimitAdTracking);
                            }

                            final Boolean adIdSetting = service.settings.getManifestBoolean("google_analytics_adid_collection_enabled");
                            // A missing manifest setting (null) counts as enabled; only an
                            // explicit false disables id collection.
                            final boolean adIdEnabled = adIdSetting == null || adIdSetting.booleanValue();
                            Logger logger = service.logger;

                            // All three must hold: collection enabled, ad tracking not limited,
                            // and a non-empty id. The empty id left by a failed or null lookup
                            // falls to the "ADID unavailable" branch.
                            if (adIdEnabled && !adIdPair.second && !TextUtils.isEmpty(adIdPair.first)) {
                                AnalyticsService.requireInitialized(network);
                                network.checkInitialized();
                                ConnectivityManager connectivityManager = (ConnectivityManager) ((AnalyticsService) network.host).context
                                        .getSystemService("connectivity");
                                URL finalBowUrl = null;
                                NetworkInfo activeNetworkInfo;
                                if (connectivityManager != null) {
                                    try {
                                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                    } catch (SecurityException e) {
                                        activeNetworkInfo = null;
                                    }
                                } else {
                                    activeNetworkInfo = null;
                                }

                                // Check network connectivity
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                    MeasurementUtils utils = service.utils;
                                    AnalyticsService.requireNonNull(utils);
                                    ((AnalyticsService) service.getIdentity().host).settings.getSdkVersion();
                                    String adId = adIdPair.first;
                                    long retryIndex = adIdConfig.deepLinkRetryCount.get() + -1L;
                                    // Call BOW to retrieve Deferred DL intent
                                    try {
                                        // Preconditions.checkNotEmpty throws
                                        // IllegalArgumentException on an empty value; the catch
                                        // below logs it and leaves finalBowUrl null.
                                        Preconditions.checkNotEmpty(adId);
                                        Preconditions.checkNotEmpty(packageName);
                                        // sdk_version is built as "v" followed by the fixed number
                                        // and the GMS version from utils, joined by a dot.
                                        String bowUrl = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                                                String.format("v%s.%s", Long.valueOf(73000L), Integer.valueOf(utils.getGmsVersion())),
                                                adId, packageName, Long.valueOf(retryIndex));
                                        // When the debug setting equals this package name,
                                        // "&ddl_test=1" is appended to mark the request as a test.
                                        String requestUrl = packageName.equals(((AnalyticsService) utils.host).settings.getString("debug.deferred.deeplink"))
                                                ? bowUrl.concat("&ddl_test=1") : bowUrl;
                                        finalBowUrl = new URL(requestUrl);
                                    } catch (MalformedURLException | IllegalArgumentException e) {
                                        Logger utilsLogger = ((AnalyticsService) utils.host).logger;
                                        AnalyticsService.requireInitialized(utilsLogger);
                                        String message = e.getMessage();
                                        utilsLogger.error.logValue(message, "Failed to create BOW URL for Deferred Deep Link. exception");
                                    }
                                    // A null URL means building failed and was already logged;
                                    // nothing is scheduled and no network warning is logged
                                    // either.
                                    if (finalBowUrl != null) {
                                        AnalyticsService.requireInitialized(network);
                                        DeepLinkCallback callback = new DeepLinkCallback(service);
                                        network.checkOnWorkerThread();
                                        network.checkInitialized();
                                        WorkerScheduler networkScheduler = ((AnalyticsService) network.host).scheduler;
                                        AnalyticsService.requireInitialized(networkScheduler);
                                        // The request runs later on the worker scheduler; the
                                        // response goes to the DeepLinkCallback built from the
                                        // service, not back to this task.
                                        networkScheduler.schedule(new DeepLinkRequest(network, packageName, finalBowUrl, callback));
                                    }
                                    // Returning here keeps the "network is not available" warning
                                    // for the disconnected case only.
                                    return;
                                }
                                AnalyticsService.requireInitialized(logger);
                                logger.warn.log("Network is not available for Deferred Deep Link request. Skipping");
                            } else {
                                AnalyticsService.requireInitialized(logger);
                                logger.debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                            }
                        }
                    } else {
                        Logger logger = ((AnalyticsService) retriever.host).logger;
                        AnalyticsService.requireInitialized(logger);
                        logger.debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                    }
                }
                break;
            default:
                {
                    TrackedState state = (TrackedState) payload;
                    // Reached for every taskType other than 0 and 1.
                    state.current = state.pending;
                }
                break;
        }
    }
}
