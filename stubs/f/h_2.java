package f;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AppCompat's AppCompatDelegate (shrunk name h_2): t the default night mode
 * (1 no, 2 yes), y the live delegates under lock z; d applies the mode to its activity.
 */
public class h_2 {
    public static int t = -100;
    public static final s.g_2<WeakReference<h_2>> y = new s.g_2<>();
    public static final Object z = new Object();

    public final android.app.Activity activity;

    public h_2(android.app.Activity activity) {
        this.activity = activity;
    }

    /** Applies the default night mode to the activity's configuration; true when it changed. */
    public boolean d() {
        int night;
        if (t == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (t == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else {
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
