package k9;

/** Stand-in for Kotlin's AbstractCoroutineContextElement (shrunk name a_2): an element under a key. */
public abstract class a_2 implements f_2 {
    public final f_2.c_2 key;

    public a_2(f_2.c_2 key) {
        this.key = key;
    }
}
