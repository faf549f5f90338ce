package measurement;

/** Stand-in for the measurement SDK's config flags: a name and a default. */
public final class ConfigFlags {
    public static final Flag adIdCacheTime = new Flag("measurement.ad_id_cache_time", 10000L);

    public static final class Flag {
        public final String name;
        public final long defaultValue;

        Flag(String name, long defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
