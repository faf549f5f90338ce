package measurement;

import android.util.Log;

/** Stand-in for the measurement SDK's logger: one channel per level, written to the "FA" log tag. */
public final class Logger extends Component {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    Logger(AnalyticsService host) {
        super(host);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ", " + value);
        }
    }
}
