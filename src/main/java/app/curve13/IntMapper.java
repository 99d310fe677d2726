/*
 * Functional interface that maps one int value to an int index.
 */
package app.curve13;

@FunctionalInterface
public interface IntMapper {
    int mapIndex(int value);
}
