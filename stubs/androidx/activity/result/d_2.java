package androidx.activity.result;

/** Stand-in for Firebase's continuation that drops the stored defaults (shrunk name d_2). */
public final class d_2 implements l5.i.SuccessContinuation<Object, Void> {
    @Override
    public l5.i<Void> then(Object storedDefaults) {
        return l5.l_2.e(null);
    }
}
