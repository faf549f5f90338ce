package androidx.appcompat.app;

import android.content.res.Configuration;
import android.content.res.Resources;

import android.util.ArraySet;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AppCompat's AppCompatDelegate: the default night mode, the live delegates under
 * their lock; applyDayNight applies the mode to its activity.
 */
public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static int sDefaultNightMode = -100;
    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<>();
    public static final Object sActivityDelegatesLock = new Object();

    public final android.app.Activity activity;

    public AppCompatDelegate(android.app.Activity activity) {
        this.activity = activity;
    }

    /** Applies the default night mode to the activity's configuration; true when it changed. */
    public boolean applyDayNight() {
        int night;
        if (sDefaultNightMode == MODE_NIGHT_NO) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (sDefaultNightMode == MODE_NIGHT_YES) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else {
            // Any other mode, such as following the system, leaves the configuration alone here;
            // AppCompat resolves those modes too.
            return false;
        }
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) {
            return false;
        }
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return true;
    }
}
