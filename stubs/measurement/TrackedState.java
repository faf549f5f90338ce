package measurement;

/** Stand-in for the measurement SDK's tracked state: a pending value that becomes the current one. */
public final class TrackedState {
    public Object current;
    public Object pending;
}
