package render3;

import app.TypeDescriptor;
import app.curve20.Chunk;

/**
 * The type descriptor of Chunk values.
 */
public class ChunkStore extends TypeDescriptor<Chunk> {
    public ChunkStore() {
        super(Chunk.class);
    }
}
