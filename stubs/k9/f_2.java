package k9;

/** Stand-in for Kotlin's CoroutineContext (shrunk name f_2); c_2 is its element key. */
public interface f_2 {
    interface c_2 {
    }
}
