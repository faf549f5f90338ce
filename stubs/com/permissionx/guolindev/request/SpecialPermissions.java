package com.permissionx.guolindev.request;

import java.util.Set;

/** Stand-in for PermissionX's special permissions. */
public final class SpecialPermissions {
    public static final Set<String> allSpecialPermissions = Set.of("android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS",
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.REQUEST_INSTALL_PACKAGES",
            "android.permission.POST_NOTIFICATIONS", "android.permission.BODY_SENSORS_BACKGROUND");
}
