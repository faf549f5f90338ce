/*
 * Wraps a native ad slot's layout in its binding, which requires a conAd view under that layout.
 */
package ads;

import android.view.View;

import databinding.NativeAdBinding;

/** Binds a native ad slot. No ad is served in this build, so the slot shows its placeholder. */
public final class NativeAdUtils {
    public static NativeAdBinding bind(View nativeAdLayout) {
        return NativeAdBinding.bind(nativeAdLayout);
    }
}
