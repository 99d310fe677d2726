/*
 * Declares a single method, describe, which returns a String description.
 */
package app.curve15;

public interface Describable {
    String describe();
}
