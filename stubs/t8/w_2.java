package t8;

/** Stand-in for PermissionX's background location permission task (shrunk name w_2). */
public final class w_2 extends SpecialPermissionTask {
    public w_2(v_2 builder) {
        super(builder, "android.permission.ACCESS_BACKGROUND_LOCATION");
    }
}
