package com.permissionx.guolindev.request;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

/** Stand-in for PermissionX's chain task: the next task; runTask() runs this one, which then runs the next. */
public abstract class ChainTask {
    protected final PermissionBuilder builder;
    public ChainTask next;

    protected ChainTask(PermissionBuilder builder) {
        this.builder = builder;
    }

    /** Runs this task, which calls finishTask() when it is done. */
    protected abstract void request();

    public final void runTask() {
        request();
    }

    protected final void finishTask() {
        if (next != null) {
            next.runTask();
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
            if (builder.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                builder.granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finishTask();
            return;
        }
        ((ComponentActivity) builder.getActivity()).requestPermissions(missing.toArray(new String[0]), 1, grantResults -> {
            for (int i = 0; i < missing.size(); i++) {
                String permission = missing.get(i);
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    builder.granted.add(permission);
                } else if (builder.getActivity().shouldShowRequestPermissionRationale(permission)) {
                    builder.denied.add(permission);
                } else {
                    builder.permanentlyDenied.add(permission);
                }
            }
            finishTask();
        });
    }
}
