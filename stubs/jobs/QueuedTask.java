package jobs;

/** Stand-in for kotlinx.coroutines' DispatchedTask: its state is a value, or a Failed holding the exception. */
public class QueuedTask<T> {
    private static final Object TAKEN = new Object();
    private Object state;

    public QueuedTask(Object state) {
        this.state = state;
    }

    /** A completed-exceptionally state. */
    public static final class Failed {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }

    /** Returns the state and leaves none behind; a second take is an error. */
    public Object takeState() {
        Object s = state;
        // Always throws here; kotlinx.coroutines checks this only when its debug assertions are
        // on.
        if (s == TAKEN) throw new IllegalStateException("State was already taken");
        state = TAKEN;
        return s;
    }

    public Throwable exceptionOf(Object state) {
        return state instanceof Failed ? ((Failed) state).cause : null;
    }

    @SuppressWarnings("unchecked")
    public T successOf(Object state) {
        return (T) state;
    }
}
