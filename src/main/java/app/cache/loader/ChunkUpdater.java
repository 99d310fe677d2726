package app.cache.loader;

import app.curve.KeyframeTrack;

public class ChunkUpdater {
    public KeyframeTrack keyframeTrack;

    public ChunkUpdater() {
    }

    public ChunkUpdater(KeyframeTrack keyframeTrack) {
        this.keyframeTrack = keyframeTrack;
    }

}
