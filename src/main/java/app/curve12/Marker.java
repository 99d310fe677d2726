/*
 * Declares an empty interface that adds a type but requires no methods.
 */
package app.curve12;

public interface Marker { }
