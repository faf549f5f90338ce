package com.permissionx.guolindev.request;

import java.util.Collections;

/** Stand-in for PermissionX's task for one special permission, run when it is asked for. */
public abstract class SpecialPermissionTask extends ChainTask {
    private final String permission;

    protected SpecialPermissionTask(PermissionBuilder builder, String permission) {
        super(builder);
        this.permission = permission;
    }

    @Override
    protected final void request() {
        // Unlike PermissionX, no Android version or existing-grant check comes first; membership
        // alone decides.
        if (builder.specialPermissions.contains(permission)) {
            check(Collections.singleton(permission));
        } else {
            finishTask();
        }
    }
}
