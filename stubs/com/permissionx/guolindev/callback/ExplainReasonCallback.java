package com.permissionx.guolindev.callback;

import java.util.List;

/** Stand-in for PermissionX's ExplainReasonCallback: refused permissions whose reason should show. */
public interface ExplainReasonCallback {
    void onExplainReason(List<String> deniedList);
}
