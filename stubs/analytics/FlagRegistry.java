package analytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the measurement SDK's flag overrides: flag name to value. */
public final class FlagRegistry {
    public static final Map<String, Object> flags = new ConcurrentHashMap<>();
}
