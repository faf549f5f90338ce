package t8;

/** Stand-in for PermissionX's all files access permission task (shrunk name z_2). */
public final class z_2 extends SpecialPermissionTask {
    public z_2(v_2 builder) {
        super(builder, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }
}
