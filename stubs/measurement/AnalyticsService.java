package measurement;

import android.content.Context;

/** Stand-in for the measurement SDK's service object: it makes and starts its components. */
public final class AnalyticsService {
    public final Context context;
    public final Settings settings;
    public final WorkerScheduler scheduler;
    public final Logger logger;
    public final PersistedConfig config;
    public final NetworkHelper network;
    public final MeasurementUtils utils;
    private final Identity identity;

    public AnalyticsService(Context context) {
        this.context = context.getApplicationContext();
        settings = new Settings(this);
        scheduler = start(new WorkerScheduler(this));
        logger = start(new Logger(this));
        config = new PersistedConfig(this);
        network = start(new NetworkHelper(this));
        utils = new MeasurementUtils(this);
        identity = start(new Identity(this));
    }

    private static <T extends Component> T start(T component) {
        component.initialized = true;
        return component;
    }

    public Identity getIdentity() {
        return identity;
    }

    public static void requireNonNull(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void requireInitialized(Component component) {
        requireNonNull(component);
        if (!component.initialized) throw new IllegalStateException("Component not initialized: " + component.getClass());
    }
}
