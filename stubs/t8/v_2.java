package t8;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for PermissionX's PermissionBuilder (shrunk name v_2): the permissions asked for,
 * normal and special; q, r, p the explain, settings and result callbacks; e the orientation to
 * restore when the request ends.
 */
public final class v_2 {
    private final Activity activity;
    public final Set<String> normalPermissions;
    public final Set<String> specialPermissions;
    public ExplainReasonCallback q;
    public ForwardToSettingsCallback r;
    public RequestCallback p;
    public int e = -1;
    public final Set<String> granted = new LinkedHashSet<>();
    public final Set<String> denied = new LinkedHashSet<>();
    public final Set<String> permanentlyDenied = new LinkedHashSet<>();

    public v_2(Activity activity, Object fragment, Set<String> normalPermissions, Set<String> specialPermissions) {
        this.activity = activity;
        this.normalPermissions = normalPermissions;
        this.specialPermissions = specialPermissions;
    }

    public Activity a() {
        return activity;
    }

    /** Ends the request: reasons, settings, then the outcome to the result callback. */
    void finish() {
        activity.setRequestedOrientation(e);
        if (!denied.isEmpty() && q != null) {
            q.onExplainReason(new ArrayList<>(denied));
        }
        if (!permanentlyDenied.isEmpty() && r != null) {
            r.onForwardToSettings(new ArrayList<>(permanentlyDenied));
        }
        if (p != null) {
            ArrayList<String> refused = new ArrayList<>(denied);
            refused.addAll(permanentlyDenied);
            p.onResult(refused.isEmpty(), new ArrayList<>(granted), refused);
        }
    }
}
