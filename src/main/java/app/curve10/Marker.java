/*
 * Marker is an empty interface that declares no members.
 */
package app.curve10;

public interface Marker {
}
