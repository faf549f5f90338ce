package y9;

import k9.f_2;

/** Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (shrunk name s_2); s_2.a_2.s is its key. */
public interface s_2 {
    void M(f_2 context, Throwable exception) throws Exception;

    final class a_2 implements f_2.c_2 {
        public static final a_2 s = new a_2();
    }
}
