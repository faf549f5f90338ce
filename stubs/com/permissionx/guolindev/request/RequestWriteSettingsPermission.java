package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's write settings permission task. */
public final class RequestWriteSettingsPermission extends SpecialPermissionTask {
    public RequestWriteSettingsPermission(PermissionBuilder builder) {
        super(builder, "android.permission.WRITE_SETTINGS");
    }
}
