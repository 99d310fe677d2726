/*
 * Exposes a single accessor that returns a Point33 of chunks.
 */
package app.aim;

import app.render4.Point33;

public interface ChunkSource {

	Point33 getChunks();

}
