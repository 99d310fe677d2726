/*
 * Declares an empty interface with no members, so it adds no behaviour.
 */
package app.curve2;

public interface Placeholder {}
