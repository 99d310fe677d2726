package app.render5;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.layout.ChunkRenderer;

/** The listener ChunkRenderer adds; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class EventProcessor implements ThrowingAction {
    public ChunkRenderer chunkRenderer;

    public EventProcessor() {
    }

    public EventProcessor(ChunkRenderer chunkRenderer) {
        this.chunkRenderer = chunkRenderer;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
