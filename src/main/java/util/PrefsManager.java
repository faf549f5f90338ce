/*
 * Opens the private vpn_prefs preferences file and keeps one editor on it; edits made through that
 * editor take effect only after apply or commit.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences file, where the chosen server is kept. */
public class PrefsManager {
    public static final String NAME = "vpn_prefs";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        sharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
