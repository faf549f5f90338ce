package t8;

/** Stand-in for PermissionX's overlay permission task (shrunk name c0). */
public final class c0 extends SpecialPermissionTask {
    public c0(v_2 builder) {
        super(builder, "android.permission.SYSTEM_ALERT_WINDOW");
    }
}
