/*
 * Declares an empty interface with no methods.
 */
package app.render5;

public interface Marker {

}
