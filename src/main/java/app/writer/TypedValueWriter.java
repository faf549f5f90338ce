package app.writer;

/** Typed version of {@link DataEncoder} which only writes one type of data. */
public interface TypedValueWriter<T> extends DataEncoder<T, ValueWriter> {}
