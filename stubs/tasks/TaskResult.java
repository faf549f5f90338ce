package tasks;

/** Stand-in for Play services' Task, as far as a finished successful one goes. */
public final class TaskResult {
    private final Object result;

    TaskResult(Object result) {
        this.result = result;
    }

    public boolean isComplete() {
        return true;
    }

    public Object getResult() {
        return result;
    }
}
