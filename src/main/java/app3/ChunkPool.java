package app3;

import app.TypeDescriptor;
import app.curve20.Chunk;

/**
 * The type descriptor of Chunk values.
 */
public class ChunkPool extends TypeDescriptor<Chunk> {
	public ChunkPool() {
		super(Chunk.class);
	}
}
