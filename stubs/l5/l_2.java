package l5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Google Play services' Tasks (shrunk name l_2): c runs a callable, e a done task. */
public final class l_2 {
    public static <T> i<T> c(Callable<T> callable, Executor executor) {
        i<T> task = new i<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static <T> i<T> e(T result) {
        i<T> task = new i<>();
        task.setResult(result);
        return task;
    }
}
