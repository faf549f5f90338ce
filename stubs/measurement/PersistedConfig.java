package measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the measurement SDK's persisted config: deep-link state in preferences, the ad id cache in memory. */
public final class PersistedConfig extends Component {
    private final SharedPreferences prefs;
    public final BooleanPref deepLinkRetrieved = new BooleanPref("deferred_deep_link_retrieved");
    public final LongPref deepLinkRetryCount = new LongPref("deferred_deep_link_retries");
    public String cachedAdId;
    public long adIdExpiry;
    public boolean cachedLimitAdTracking;

    PersistedConfig(AnalyticsService host) {
        super(host);
        prefs = host.context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            return prefs.getBoolean(key, false);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
