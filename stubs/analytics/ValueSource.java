package analytics;

/** Stand-in for a measurement SDK value supplier (a Supplier under another name). */
public interface ValueSource {
    Object loadConfig();
}
