/*
 * Gathers static helpers that the screens share: mutable ad unit id slots, an ad-free check, a
 * connectivity check, visibility toggles, a short toast, drawable lookup by name and click binding
 * to a Kotlin callback. All state is static and process-wide.
 */
package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

/** The app's shared helpers and the ad unit ids in use. */
public final class AppUtils {
    /**
     * These start empty and are public and mutable, so whichever code assigns them decides which
     * ad units are used.
     */
    public static String interstitialSplashId = "";
    public static String homeScreenNativeId = "";
    public static String serverScreenNativeId = "";
    public static String disconnectedScreenNativeId = "";

    /** Set by a completed ad-free purchase; billing isn't part of this build, so it stays false. */
    static boolean adFreePurchased;

    public static boolean isAdFree(Context context) {
        // Ignores the context and returns the static flag.
        return adFreePurchased;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // GONE, unlike INVISIBLE, also gives up the view's layout space.
        view.setVisibility(View.GONE);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The id of the drawable with this name, or 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static void setOnClick(View view, Function0<?> action) {
        // The callback's return value is discarded.
        view.setOnClickListener(v -> action.invoke());
    }
}
