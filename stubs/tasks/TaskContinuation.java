package tasks;

/** Stand-in for Play services' SuccessContinuation: turns a task's value into a new task. */
public interface TaskContinuation {
    TaskResult wrapVoid(Object value);
}
