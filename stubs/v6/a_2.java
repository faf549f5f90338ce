package v6;

import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture (shrunk name a_2): a future the ads SDK waits on. */
public interface a_2<V> extends Future<V> {
}
