package analytics;

/** Stand-in for a measurement SDK config supplier. */
public interface ConfigLoader {
    Object loadConfig();
}
