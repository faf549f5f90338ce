package l5;

/** Stand-in for Google Play services' OnCompleteListener (shrunk name d_2). */
public interface d_2 {
    void d(i task);
}
