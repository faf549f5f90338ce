package com.permissionx.guolindev.callback;

import java.util.List;

/** Stand-in for PermissionX's RequestCallback: the request's outcome. */
public interface RequestCallback {
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
