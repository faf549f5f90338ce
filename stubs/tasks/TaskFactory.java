package tasks;

/** Stand-in for Play services' Tasks factory: completed() is Tasks.forResult. */
public final class TaskFactory {
    public static TaskResult completed(Object result) {
        return new TaskResult(result);
    }
}
