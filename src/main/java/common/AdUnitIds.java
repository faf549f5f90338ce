/*
 * Holds constant ad unit id strings; the three native slots share one value, while the splash
 * interstitial has its own.
 */
package common;

/** Default ad unit ids of the remote config (the ads SDK's published test units). */
public final class AdUnitIds {
    public static final String interstitialSplash = "ca-app-pub-3940256099942544/1033173712";
    public static final String homeScreenNative = "ca-app-pub-3940256099942544/2247696110";
    public static final String serverScreenNative = "ca-app-pub-3940256099942544/2247696110";
    public static final String disconnectedScreenNative = "ca-app-pub-3940256099942544/2247696110";
}
