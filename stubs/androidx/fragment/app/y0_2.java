package androidx.fragment.app;

/** Stand-in for Firebase's continuation that drops a fetch response (shrunk name y0_2). */
public final class y0_2 implements l5.i.SuccessContinuation<Object, Void> {
    @Override
    public l5.i<Void> then(Object fetchResponse) {
        return l5.l_2.e(null);
    }
}
