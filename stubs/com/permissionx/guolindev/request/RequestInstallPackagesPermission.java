package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's install packages permission task. */
public final class RequestInstallPackagesPermission extends SpecialPermissionTask {
    public RequestInstallPackagesPermission(PermissionBuilder builder) {
        super(builder, "android.permission.REQUEST_INSTALL_PACKAGES");
    }
}
