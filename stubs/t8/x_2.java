package t8;

/** Stand-in for PermissionX's background body sensors permission task (shrunk name x_2). */
public final class x_2 extends SpecialPermissionTask {
    public x_2(v_2 builder) {
        super(builder, "android.permission.BODY_SENSORS_BACKGROUND");
    }
}
