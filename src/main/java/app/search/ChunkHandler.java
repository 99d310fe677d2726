package app.search;

import java.io.IOException;

import app.Interval;

/**
 * Callback that receives one Interval at a time.
 */
public interface ChunkHandler {

	/**
	 * May throw IOException, so callers must handle or propagate it.
	 */
	void handle(Interval chunk) throws IOException;
}
