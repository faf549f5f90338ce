package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's notification permission task. */
public final class RequestNotificationPermission extends SpecialPermissionTask {
    public RequestNotificationPermission(PermissionBuilder builder) {
        super(builder, "android.permission.POST_NOTIFICATIONS");
    }
}
