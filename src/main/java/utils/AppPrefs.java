/*
 * Adds nothing to PrefsManager, so it opens the same vpn_prefs file.
 */
package utils;

import android.content.Context;

import util.PrefsManager;

/** The app's preferences as the server list uses them. */
public final class AppPrefs extends PrefsManager {
    public AppPrefs(Context context) {
        super(context);
    }
}
