package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's background location permission task. */
public final class RequestBackgroundLocationPermission extends SpecialPermissionTask {
    public RequestBackgroundLocationPermission(PermissionBuilder builder) {
        super(builder, "android.permission.ACCESS_BACKGROUND_LOCATION");
    }
}
