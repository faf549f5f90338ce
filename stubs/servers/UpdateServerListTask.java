package servers;

/** Stand-in for a crash reporter's stack-trace trimming strategy. */
public interface UpdateServerListTask {
    StackTraceElement[] collapseStackTrace(StackTraceElement[] stackTrace);
}
