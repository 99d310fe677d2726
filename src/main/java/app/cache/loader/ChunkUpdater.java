package app.cache.loader;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.curve.KeyframeTrack;

/** The step KeyframeTrack adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class ChunkUpdater implements ThrowingAction {
    public KeyframeTrack keyframeTrack;

    public ChunkUpdater() {
    }

    public ChunkUpdater(KeyframeTrack keyframeTrack) {
        this.keyframeTrack = keyframeTrack;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
