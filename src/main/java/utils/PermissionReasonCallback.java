/*
 * Answers PermissionX's explain-reason step with a short toast on the given activity, showing the
 * same text whatever the denied list holds.
 */
package utils;

import android.app.Activity;

import java.util.List;

import app.utils.AppUtils;

/** Tells the user why the permissions just refused are asked for. */
public final class PermissionReasonCallback implements com.permissionx.guolindev.callback.ExplainReasonCallback {
    public final Activity activity;

    public PermissionReasonCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onExplainReason(List<String> deniedList) {
        AppUtils.showToast(activity, "Notifications show the VPN connection's status");
    }
}
