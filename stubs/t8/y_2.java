package t8;

/** Stand-in for PermissionX's install packages permission task (shrunk name y_2). */
public final class y_2 extends SpecialPermissionTask {
    public y_2(v_2 builder) {
        super(builder, "android.permission.REQUEST_INSTALL_PACKAGES");
    }
}
