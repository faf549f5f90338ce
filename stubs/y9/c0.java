package y9;

/** Stand-in for kotlinx.coroutines' Delay interface (shrunk name c0). */
public interface c0 {
}
