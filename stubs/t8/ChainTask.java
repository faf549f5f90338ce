package t8;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

/** Stand-in for PermissionX's chain task: b the next task; d() runs this one, which then runs the next. */
public abstract class ChainTask {
    protected final v_2 builder;
    public ChainTask b;

    protected ChainTask(v_2 builder) {
        this.builder = builder;
    }

    /** Runs this task, which calls next() when it is done. */
    protected abstract void request();

    public final void d() {
        request();
    }

    protected final void next() {
        if (b != null) {
            b.d();
        } else {
            builder.finish();
        }
    }

    /**
     * Asks for the permissions the framework hasn't granted and waits for the user's answer; then
     * sorts each by it and goes on with the chain. With nothing missing it goes on at once.
     */
    protected final void check(Iterable<String> permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (builder.a().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                builder.granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            next();
            return;
        }
        ((ComponentActivity) builder.a()).requestPermissions(missing.toArray(new String[0]), 1, grantResults -> {
            for (int i = 0; i < missing.size(); i++) {
                String permission = missing.get(i);
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    builder.granted.add(permission);
                } else if (builder.a().shouldShowRequestPermissionRationale(permission)) {
                    builder.denied.add(permission);
                } else {
                    builder.permanentlyDenied.add(permission);
                }
            }
            next();
        });
    }
}
