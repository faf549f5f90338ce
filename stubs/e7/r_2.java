package e7;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's direct executor (shrunk name r_2): runs each command at once. */
public enum r_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
