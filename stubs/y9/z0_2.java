package y9;

/** Stand-in for kotlinx.coroutines' executor-backed dispatcher base (shrunk name z0_2). */
public abstract class z0_2 {
}
