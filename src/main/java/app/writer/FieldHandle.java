package app.writer;

/** Names the field that a {@link ValueWriter} call writes. */
public interface FieldHandle {
}
