package androidx.activity.result;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase's continuation that drops the stored defaults (shrunk name d_2). */
public final class d_2 implements SuccessContinuation<Object, Void> {
    @Override
    public Task<Void> then(Object storedDefaults) {
        return Tasks.forResult(null);
    }
}
