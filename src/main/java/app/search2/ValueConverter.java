package app.search2;

/**
 * Describes one kind of value by its name and class, and lets callers check a value and turn it
 * into text.
 */
public interface ValueConverter<V> {

  /**
   * The name of the value
   */
  String getName();

  /**
   * Validator for the given value.
   *
   * @param value the value to validate
   * @return {@code true} if valid; {@code false} otherwise
   */
  boolean isValid(V value);

  /**
   * Get the type of the value
   */
  Class<V> getType();

  /**
   * Format the object as a string
   *
   * @param value the value to format
   * @return the formatted string
   */
  String format(V value);
}
