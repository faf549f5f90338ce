package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's background body sensors permission task. */
public final class RequestBodySensorsBackgroundPermission extends SpecialPermissionTask {
    public RequestBodySensorsBackgroundPermission(PermissionBuilder builder) {
        super(builder, "android.permission.BODY_SENSORS_BACKGROUND");
    }
}
