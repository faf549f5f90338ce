package app.ads;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the ads SDK's interstitial manager. No ad service is reached and no ad is ever
 * served, so every show request fails: onFailure runs.
 */
public final class AdManager {
    public static final Companion Companion = new Companion();
    public static AdManager instance;

    public void showInterstitial(Activity activity, String adUnitId, Function0<?> onClose, Function0<?> onFailure,
            Function0<?> onShow) {
        onFailure.invoke();
    }

    public static final class Companion {
    }
}
