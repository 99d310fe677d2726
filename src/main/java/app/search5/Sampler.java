package app.search5;

import app.render.FrameCallback;

public class Sampler {
    private FrameCallback frameCallback;

    public Sampler(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }
}
