package app.animation.curve;

import app.render.curve.SampleCache;

public class CurveSampler2 {
    public SampleCache sampleCache;

    public CurveSampler2() {
    }

    public CurveSampler2(SampleCache sampleCache) {
        this.sampleCache = sampleCache;
    }

}
