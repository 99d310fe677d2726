/*
 * Declares a callback that maps an index and a source object to an int.
 */
package app.curve9;

public interface IndexMapper<T> {

	int applyAt(int index, T source);
}
