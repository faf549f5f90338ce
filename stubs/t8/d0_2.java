package t8;

/** Stand-in for PermissionX's write settings permission task (shrunk name d0_2). */
public final class d0_2 extends SpecialPermissionTask {
    public d0_2(v_2 builder) {
        super(builder, "android.permission.WRITE_SETTINGS");
    }
}
