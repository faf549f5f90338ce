/*
 * Opens the same vpn_prefs file through PrefsManager's NAME constant, so writes made through
 * either class are visible to the other.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import util.PrefsManager;

/** The main screen's view of the app's preferences file, where the chosen server is kept. */
public final class ServersSharedPreference {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public ServersSharedPreference(Context context) {
        prefs = context.getSharedPreferences(PrefsManager.NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
