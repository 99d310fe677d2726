package app.render5;

import app.layout.ChunkRenderer;

public class EventProcessor {
    public EventProcessor() {
    }

    public EventProcessor(ChunkRenderer chunkRenderer) {
    }
}
