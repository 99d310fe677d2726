/*
 * Declares a lookup that maps a path string to a Provider.
 */
package app.layout;

import app.curve21.Provider;

public interface Resolver {
	public Provider lookup(String path);
}
