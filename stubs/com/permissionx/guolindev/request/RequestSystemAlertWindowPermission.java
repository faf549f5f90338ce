package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's overlay permission task. */
public final class RequestSystemAlertWindowPermission extends SpecialPermissionTask {
    public RequestSystemAlertWindowPermission(PermissionBuilder builder) {
        super(builder, "android.permission.SYSTEM_ALERT_WINDOW");
    }
}
