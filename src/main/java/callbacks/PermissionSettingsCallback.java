/*
 * Implements PermissionX's forward-to-settings callback by opening the system details page of this
 * app, where the user can grant denied permissions by hand.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/** Sends the user to the app's settings for permissions that can no longer be asked for. */
public final class PermissionSettingsCallback implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final Activity activity;

    public PermissionSettingsCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onForwardToSettings(List<String> deniedList) {
        // The denied list is not read; the intent targets the activity's own package through a
        // package URI.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
