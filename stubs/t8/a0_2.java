package t8;

/** Stand-in for PermissionX's normal-permissions task (shrunk name a0_2). */
public final class a0_2 extends ChainTask {
    public a0_2(v_2 builder) {
        super(builder);
    }

    @Override
    protected void request() {
        check(builder.normalPermissions);
    }
}
