package t8;

/** Stand-in for PermissionX's notification permission task (shrunk name b0_2). */
public final class b0_2 extends SpecialPermissionTask {
    public b0_2(v_2 builder) {
        super(builder, "android.permission.POST_NOTIFICATIONS");
    }
}
