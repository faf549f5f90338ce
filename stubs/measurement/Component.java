package measurement;

/** Stand-in for the measurement SDK's component base: its service (host) and the thread and start checks. */
public abstract class Component {
    public final Object host;
    boolean initialized;

    Component(AnalyticsService host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        ((AnalyticsService) host).scheduler.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
