/*
 * Resolves a name to a Track through one lookup method.
 */
package app.sampling;

import app.curve4.Track;

public interface NameLookup {
   Track lookup(String name);
}
