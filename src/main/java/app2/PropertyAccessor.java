package app2;

import app.curve18.DomNode;

/**
 * Reads and writes a value on a {@link DomNode}.
 */
public interface PropertyAccessor {

  /**
   * Gets the value from a node.
   * @param dataSource node to read from
   * @return value read
   */
  Object read(DomNode dataSource);

  /**
   * Writes a value to a node.
   * @param dataSource node to write to
   * @param value value to write
   */
  void write(DomNode dataSource, Object value);
}
