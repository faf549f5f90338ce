package com.permissionx.guolindev.request;

/** Stand-in for PermissionX's normal-permissions task. */
public final class RequestNormalPermissions extends ChainTask {
    public RequestNormalPermissions(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    protected void request() {
        check(builder.normalPermissions);
    }
}
