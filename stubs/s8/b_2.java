package s8;

import java.util.Set;

/** Stand-in for PermissionX's permission lists (shrunk name b_2): a the special permissions. */
public final class b_2 {
    public static final Set<String> a = Set.of("android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.POST_NOTIFICATIONS", "android.permission.BODY_SENSORS_BACKGROUND");
}
