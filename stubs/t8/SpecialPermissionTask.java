package t8;

import java.util.Collections;

/** Stand-in for PermissionX's task for one special permission, run when it is asked for. */
public abstract class SpecialPermissionTask extends ChainTask {
    private final String permission;

    protected SpecialPermissionTask(v_2 builder, String permission) {
        super(builder);
        this.permission = permission;
    }

    @Override
    protected final void request() {
        if (builder.specialPermissions.contains(permission)) {
            check(Collections.singleton(permission));
        } else {
            next();
        }
    }
}
