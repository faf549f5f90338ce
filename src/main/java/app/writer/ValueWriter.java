package app.writer;

import java.io.IOException;

/**
 * Writes values of the supported types for a given field; each method returns a ValueWriter.
 */
public interface ValueWriter {

  /**
   * Each method returns the writer, so several field writes can be chained in one expression.
   */
  ValueWriter writeLong(FieldHandle handle, long value) throws IOException;

  ValueWriter writeInt(FieldHandle handle, int value) throws IOException;

  ValueWriter writeBoolean(FieldHandle handle, boolean value) throws IOException;

  ValueWriter writeObject(FieldHandle handle, Object value) throws IOException;
}
