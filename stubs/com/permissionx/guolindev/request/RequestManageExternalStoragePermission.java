package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's all files access permission task. */
public final class RequestManageExternalStoragePermission extends SpecialPermissionTask {
    public RequestManageExternalStoragePermission(PermissionBuilder builder) {
        super(builder, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }
}
