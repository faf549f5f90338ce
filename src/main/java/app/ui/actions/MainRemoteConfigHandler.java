/*
 * One-argument Kotlin callback that receives a fetched RemoteConfig on the main screen. It copies
 * the splash interstitial and home native ad ids into AppUtils, then may show an interstitial.
 * Whether the ad is shown depends on the config that RemoteConfigViewModel returns for the
 * activity, not on the argument. The view model comes from the activity's ViewModelLazy, which
 * this method fills by hand on first use. The AdManager singleton is created on demand under a
 * lock and given the Main* close, failure and shown callbacks.
 */
package app.ui.actions;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteConfig;
import com.valtavo.network.proxy.server.gpt.aitool.fast.remote_config.RemoteDefaultVal;
import com.valtavo.network.proxy.server.gpt.aitool.fast.views.MainActivity;

import app.ads.AdManager;
import app.remoteconfig.RemoteConfigViewModel;
import app.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainRemoteConfigHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public MainRemoteConfigHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {

        RemoteConfig remoteConfig = (RemoteConfig) obj;

        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");

        Log.d("AdsRemoteFirebase", String.valueOf(remoteConfig));

        // store ad ids for main screen
        String interstitialSplashId = remoteConfig.getInterstitial_splash().getAd_id();
        // Kotlin's setter null check for the AppUtils fields means a null ad id throws here and is
        // never stored.
        Intrinsics.checkNotNullParameter(interstitialSplashId, "<set-?>");
        AppUtils.interstitialSplashId = interstitialSplashId;

        String homeScreenNativeAdId = remoteConfig.getHome_screen_native().getAd_id();
        Intrinsics.checkNotNullParameter(homeScreenNativeAdId, "<set-?>");
        AppUtils.homeScreenNativeId = homeScreenNativeAdId;

        // get the view model instance
        BaseActivity baseActivity = this.activity;
        // Mirrors ViewModelLazy's own lookup. It reuses the cached view model if there is one.
        // Otherwise it builds a ViewModelProvider from the activity's store, the Koin factory and
        // the lazy's creation extras, then caches the result so later calls share one instance.
        ViewModelLazy viewModelLazy = baseActivity.remoteConfigViewModel;
        ViewModel viewModel = viewModelLazy.cached;
        if (viewModel == null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) viewModelLazy.factoryProducer.invoke();
            ViewModelStore viewModelStore = (ViewModelStore) viewModelLazy.storeProducer.invoke();
            viewModel = new ViewModelProvider(viewModelStore, factory, (CreationExtras) viewModelLazy.extrasProducer.invoke())
                    .get(JvmClassMappingKt.getJavaClass(viewModelLazy.viewModelClass));
            viewModelLazy.cached = viewModel;
        }
        RemoteConfigViewModel remoteConfigViewModel = (RemoteConfigViewModel) viewModel;
        boolean interstitialSplash = false;

        // The argument supplies only the ad ids. The enable switch comes from the view model's
        // config, and when that config is null no ad is shown.
        RemoteConfig config = remoteConfigViewModel.getRemoteConfig(baseActivity);

        // check if interstitial splash ad is enabled
        if (config != null) {
            RemoteDefaultVal defaultVal = config.getInterstitial_splash();
            // A missing interstitial_splash entry also leaves the flag false, so the default is
            // not to show an ad.
            if (defaultVal != null) interstitialSplash = defaultVal.getValue();
        }

        if (interstitialSplash) {

            // The ad unit is the id stored a few lines above from this same callback's argument.
            String adId = AppUtils.interstitialSplashId;
            AdManager.Companion companion = AdManager.Companion;
            AdManager adManager = AdManager.instance;
            if (adManager == null) {
                // The second null check inside the lock on the companion means that two threads
                // which both saw null still create only one AdManager.
                synchronized (companion) {
                    adManager = AdManager.instance;
                    if (adManager == null) {
                        adManager = new AdManager();
                        AdManager.instance = adManager;
                    }
                }
            }

            // These are shared singleton callbacks, the Main variants rather than the Splash ones,
            // so the main screen decides what follows the ad.
            MainAdClosedAction onClose = MainAdClosedAction.instance;
            MainAdFailedAction onFailure = MainAdFailedAction.instance;
            MainAdShownAction onShow = MainAdShownAction.instance;

            adManager.showInterstitial(
                    baseActivity, adId,
                    onClose, onFailure, onShow
            );

        }

        // Unit satisfies Function1. The caller gets no result about whether an ad was shown.
        return Unit.INSTANCE;

    }

}
