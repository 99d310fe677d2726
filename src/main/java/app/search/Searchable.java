/*
 * Declares an empty interface in this package that requires no methods of implementers.
 */
package app.search;

public interface Searchable {
}
