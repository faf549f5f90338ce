/*
 * Adapts PermissionX's request result callback to a Kotlin function of one Boolean.
 */
package handlers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Hands the permission request's outcome, all granted or not, on to the screen's decision. */
public final class PermissionResultCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final Function1<Boolean, ?> onResult;

    public PermissionResultCallback(Function1<Boolean, ?> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        // Only the all-granted flag is passed on; the granted and denied lists are dropped.
        onResult.invoke(allGranted);
    }
}
