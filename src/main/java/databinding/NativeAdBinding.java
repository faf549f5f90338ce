/*
 * Binds a native ad slot layout and fails fast when no conAd view exists under the given root.
 */
package databinding;

import android.view.View;

import com.valtavo.network.proxy.server.gpt.aitool.fast.R;

/** Views of the native ad slot (native_ad): conAd holds the ad. */
public final class NativeAdBinding {
    public final View root;
    public final View conAd;

    private NativeAdBinding(View root, View conAd) {
        this.root = root;
        this.conAd = conAd;
    }

    public static NativeAdBinding bind(View root) {
        // A missing conAd makes Views.require throw with the id's resource name.
        return new NativeAdBinding(root, Views.require(root, R.id.conAd));
    }
}
