package app.writer;

/** Encodes values of type T with a writer of type W. */
public interface DataEncoder<T, W> {
}
