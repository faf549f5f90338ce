package com.permissionx.guolindev.request;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Stand-in for PermissionX's PermissionBuilder: the permissions asked for,
 * normal and special; the explain, settings and result callbacks; the orientation to restore when
 * the request ends.
 */
public final class PermissionBuilder {
    private final Activity activity;
    public final Set<String> normalPermissions;
    public final Set<String> specialPermissions;
    public ExplainReasonCallback explainReasonCallback;
    public ForwardToSettingsCallback forwardToSettingsCallback;
    public RequestCallback requestCallback;
    public int originRequestOrientation = -1;
    public final Set<String> granted = new LinkedHashSet<>();
    public final Set<String> denied = new LinkedHashSet<>();
    public final Set<String> permanentlyDenied = new LinkedHashSet<>();

    public PermissionBuilder(Activity activity, Object fragment, Set<String> normalPermissions, Set<String> specialPermissions) {
        this.activity = activity;
        this.normalPermissions = normalPermissions;
        this.specialPermissions = specialPermissions;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Ends the request: reasons, settings, then the outcome to the result callback. */
    void finish() {
        // Here the explain and settings callbacks run only after the whole chain, followed at once
        // by the result; in PermissionX they run during the request, and the result waits for the
        // user's choice.
        activity.setRequestedOrientation(originRequestOrientation);
        if (!denied.isEmpty() && explainReasonCallback != null) {
            explainReasonCallback.onExplainReason(new ArrayList<>(denied));
        }
        if (!permanentlyDenied.isEmpty() && forwardToSettingsCallback != null) {
            forwardToSettingsCallback.onForwardToSettings(new ArrayList<>(permanentlyDenied));
        }
        if (requestCallback != null) {
            ArrayList<String> refused = new ArrayList<>(denied);
            refused.addAll(permanentlyDenied);
            requestCallback.onResult(refused.isEmpty(), new ArrayList<>(granted), refused);
        }
    }
}
