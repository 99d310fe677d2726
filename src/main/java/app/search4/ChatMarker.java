/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package app.search4;

public interface ChatMarker {
}
