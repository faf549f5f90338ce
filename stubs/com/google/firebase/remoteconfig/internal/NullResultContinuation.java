package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase's continuations that drop a value (a fetch response, the stored defaults). */
public final class NullResultContinuation implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object droppedValue) {
        return Tasks.forResult(null);
    }
}
