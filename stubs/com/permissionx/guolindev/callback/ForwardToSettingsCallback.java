package com.permissionx.guolindev.callback;

import java.util.List;

/** Stand-in for PermissionX's ForwardToSettingsCallback: permissions only settings can grant now. */
public interface ForwardToSettingsCallback {
    void onForwardToSettings(List<String> deniedList);
}
