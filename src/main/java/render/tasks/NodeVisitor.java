package render.tasks;

import app.curve22.ChunkCodec;

/**
 * Handles the packets that route themselves to it.
 */
public interface NodeVisitor {
    void visitChunkCodec(ChunkCodec packet);
}
