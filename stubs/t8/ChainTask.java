package t8;

import android.content.pm.PackageManager;

/** Stand-in for PermissionX's chain task: b the next task; d() runs this one, then the next. */
public abstract class ChainTask {
    protected final v_2 builder;
    public ChainTask b;

    protected ChainTask(v_2 builder) {
        this.builder = builder;
    }

    protected abstract void request();

    public final void d() {
        request();
        if (b != null) {
            b.d();
        } else {
            builder.finish();
        }
    }

    /** Asks for permissions the framework hasn't granted, and sorts each by the framework's answer. */
    protected final void check(Iterable<String> permissions) {
        java.util.ArrayList<String> missing = new java.util.ArrayList<>();
        for (String permission : permissions) {
            if (builder.a().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            builder.a().requestPermissions(missing.toArray(new String[0]), 1);
        }
        for (String permission : permissions) {
            if (builder.a().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                builder.granted.add(permission);
            } else if (builder.a().shouldShowRequestPermissionRationale(permission)) {
                builder.denied.add(permission);
            } else {
                builder.permanentlyDenied.add(permission);
            }
        }
    }
}
